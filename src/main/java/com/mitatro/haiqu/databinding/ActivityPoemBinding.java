/*
 * Wraps the activity_poem layout, whose root is a LinearLayout, and exposes its seven TextViews
 * through fields. The inflate overloads build the tree and pass it to bind. bind finds each view
 * by id and either returns a complete binding or throws, naming the first id it did not find.
 */
package com.mitatro.haiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.R;

public final class ActivityPoemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView annotationBtn;

  @NonNull
  public final TextView appreciationBtn;

  @NonNull
  public final TextView poemAuthor;

  @NonNull
  public final TextView poemContent;

  @NonNull
  public final TextView poemTitle;

  @NonNull
  public final TextView textSwitch;

  @NonNull
  public final TextView translationBtn;

  /**
   * Called only from bind, once all seven lookups have returned a view.
   */
  private ActivityPoemBinding(@NonNull LinearLayout rootView, @NonNull TextView annotationBtn,
      @NonNull TextView appreciationBtn, @NonNull TextView poemAuthor,
      @NonNull TextView poemContent, @NonNull TextView poemTitle, @NonNull TextView textSwitch,
      @NonNull TextView translationBtn) {
    this.rootView = rootView;
    this.annotationBtn = annotationBtn;
    this.appreciationBtn = appreciationBtn;
    this.poemAuthor = poemAuthor;
    this.poemContent = poemContent;
    this.poemTitle = poemTitle;
    this.textSwitch = textSwitch;
    this.translationBtn = translationBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params here, and attaching happens in the addView below.
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that failed, for the message below.
    int id;
    // Lookups run in the listed order. If poem_title and text_switch are both absent, the block
    // breaks at poem_title and the message names poem_title, not text_switch.
    missingId: {
      // Field and id names differ in style: the field annotationBtn comes from the id
      // annotation_btn, so renaming the id in the layout changes this lookup.
      id = R.id.annotation_btn;
      TextView annotationBtn = rootView.findViewById(id);
      if (annotationBtn == null) {
        break missingId;
      }

      id = R.id.appreciation_btn;
      TextView appreciationBtn = rootView.findViewById(id);
      if (appreciationBtn == null) {
        break missingId;
      }

      id = R.id.poem_author;
      TextView poemAuthor = rootView.findViewById(id);
      if (poemAuthor == null) {
        break missingId;
      }

      id = R.id.poem_content;
      TextView poemContent = rootView.findViewById(id);
      if (poemContent == null) {
        break missingId;
      }

      id = R.id.poem_title;
      TextView poemTitle = rootView.findViewById(id);
      if (poemTitle == null) {
        break missingId;
      }

      id = R.id.text_switch;
      TextView textSwitch = rootView.findViewById(id);
      if (textSwitch == null) {
        break missingId;
      }

      id = R.id.translation_btn;
      TextView translationBtn = rootView.findViewById(id);
      if (translationBtn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, and it throws ClassCastException
      // otherwise.
      return new ActivityPoemBinding((LinearLayout) rootView, annotationBtn, appreciationBtn,
          poemAuthor, poemContent, poemTitle, textSwitch, translationBtn);
    }
    // Turns the stored id into its readable name, such as one ending in id/poem_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
