/*
 * Gives typed access to the author and poem-name text views of the item_good_poem_short layout,
 * whose root is a ConstraintLayout. inflate builds the view tree and hands it to bind. bind finds
 * both children by id, and if either is absent it throws with the readable name of the first
 * missing one.
 */
package com.mitatro.haiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.R;

public final class ItemGoodPoemShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView poemAuthor;

  @NonNull
  public final TextView poemsName;

  private ItemGoodPoemShortBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView poemAuthor, @NonNull TextView poemsName) {
    this.rootView = rootView;
    this.poemAuthor = poemAuthor;
    this.poemsName = poemsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodPoemShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached and has no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodPoemShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutParams are built for it; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_good_poem_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodPoemShortBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, author before name, so a layout missing both is reported as
      // poem_author.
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

      // The cast comes last, so a missing child is always reported before a wrong root type would
      // show.
      return new ItemGoodPoemShortBinding((ConstraintLayout) rootView, poemAuthor, poemsName);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
