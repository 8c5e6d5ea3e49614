/*
 * Binds the item_poem_short layout to a holder that exposes an image view (imageView10) and the
 * author and title text views. inflate creates the view tree and hands it to bind. bind resolves
 * the three children by id in order, and the first one missing throws with its resource name.
 * Otherwise bind wraps them together with the root.
 */
package com.eltano.huqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.R;

public final class ItemPoemShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView poemAuthor;

  @NonNull
  public final TextView poemsName;

  /**
   * Private, so instances exist only after bind has checked all three children against null.
   */
  private ItemPoemShortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView10,
      @NonNull TextView poemAuthor, @NonNull TextView poemsName) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.poemAuthor = poemAuthor;
    this.poemsName = poemsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoemShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoemShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the root the parent's layout params
    // without attaching it yet.
    View root = inflater.inflate(R.layout.item_poem_short, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoemShortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The image lookup comes first, so a layout missing both imageView10 and poem_author reports
      // imageView10.
      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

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

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemPoemShortBinding((ConstraintLayout) rootView, imageView10, poemAuthor,
          poemsName);
    }
    // Reached only through a break; id holds the failing id, for example R.id.poems_name when only
    // the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
