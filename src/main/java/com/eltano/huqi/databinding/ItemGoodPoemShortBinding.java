/*
 * Binds the item_good_poem_short layout to a holder that exposes its author and title text views.
 * inflate creates the view tree and hands it to bind. bind looks up both children by id, stops at
 * the first one that is absent, and otherwise wraps the root together with the two views.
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

public final class ItemGoodPoemShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView poemAuthor;

  @NonNull
  public final TextView poemsName;

  /**
   * Reachable only from bind, so both TextView fields are known to be non-null once an instance
   * exists.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodPoemShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; the view is attached below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_good_poem_short, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodPoemShortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // that order is reported.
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

      // Casting the root throws ClassCastException when bind receives a view that is not a
      // ConstraintLayout.
      return new ItemGoodPoemShortBinding((ConstraintLayout) rootView, poemAuthor, poemsName);
    }
    // id still holds the id that failed: with poem_author present and poems_name absent, the
    // message carries the resource name of R.id.poems_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
