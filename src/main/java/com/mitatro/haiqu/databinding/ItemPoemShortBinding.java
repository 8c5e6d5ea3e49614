/*
 * Binds the item_poem_short layout's image, author text and poem-name text to final typed fields
 * under a ConstraintLayout root. inflate inflates R.layout.item_poem_short and passes the result
 * to bind. bind checks the three ids in a fixed order and builds the object only when all are
 * found. Otherwise it throws with the resource name of the first gap.
 */
package com.mitatro.haiqu.databinding;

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

  /**
   * The only ImageView in this layout; bind requires an ImageView under the id imageView10.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView poemAuthor;

  @NonNull
  public final TextView poemsName;

  private ItemPoemShortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView10, @NonNull TextView poemAuthor, @NonNull TextView poemsName) {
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
    // Shortcut for a detached view: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoemShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_poem_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoemShortBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Order matters for the message: the image is checked first, so a layout missing the image
      // and the author reports imageView10.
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

      // The root is cast to ConstraintLayout only after all lookups succeed, so a wrong root type
      // shows up as a ClassCastException.
      return new ItemPoemShortBinding((ConstraintLayout) rootView, imageView10, poemAuthor,
          poemsName);
    }
    // For example, a missing poem_author leaves id at R.id.poem_author, and getResourceName yields
    // a package:type/entry name ending in id/poem_author.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
