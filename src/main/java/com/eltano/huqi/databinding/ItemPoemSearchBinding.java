/*
 * Binds the item_poem_search layout to a holder with its author, title and textView22 text views,
 * plus a second reference to the root layout under the name view. inflate builds the view tree and
 * hands it to bind. bind looks up the three text views by id, stopping at the first missing one,
 * and reuses the root itself for view.
 */
package com.eltano.huqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.R;

public final class ItemPoemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView poemAuthor;

  @NonNull
  public final TextView poemsName;

  @NonNull
  public final TextView textView22;

  /**
   * Points at the same ConstraintLayout object that getRoot returns, since bind assigns it from
   * the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout view;

  /**
   * Private, so every instance comes from bind.
   */
  private ItemPoemSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView poemAuthor,
      @NonNull TextView poemsName, @NonNull TextView textView22, @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.poemAuthor = poemAuthor;
    this.poemsName = poemsName;
    this.textView22 = textView22;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent supplies only layout params; attaching happens
    // below and only on request.
    View root = inflater.inflate(R.layout.item_poem_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoemSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.poem_author;
      TextView poemAuthor = rootView.findViewById(id);
      if (poemAuthor == null) {
        break missingId;
      }

      id = R.id.poems_name;
      TextView poemsName = rootView.findViewById(id);
      if (poemsName == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      // No lookup here, so view can never be the missing id. A root that is not a ConstraintLayout
      // throws ClassCastException on this cast instead.
      ConstraintLayout view = (ConstraintLayout) rootView;

      return new ItemPoemSearchBinding((ConstraintLayout) rootView, poemAuthor, poemsName,
          textView22, view);
    }
    // id is the first lookup that returned null: with poem_author and poems_name present but
    // textView22 absent, the message names R.id.textView22.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
