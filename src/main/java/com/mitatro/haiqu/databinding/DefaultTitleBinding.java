/*
 * Wraps the default_title layout, a ConstraintLayout holding an ImageButton and a TextView. bind
 * looks up back_btn and then title_text and throws on the first one it does not find. The inflate
 * overloads build the tree and call bind, or bind can wrap a title bar that is already inflated.
 */
package com.mitatro.haiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.R;

public final class DefaultTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView titleText;

  private DefaultTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens through addView below when
    // asked for. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.default_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are absent, the message names back_btn, because the block breaks at the
      // first failure.
      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, and it throws
      // ClassCastException otherwise.
      return new DefaultTitleBinding((ConstraintLayout) rootView, backBtn, titleText);
    }
    // Turns the failed id into its readable name, such as one ending in id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
