/*
 * Binds the item_poem layout's author, content and poem-name text views and a plain view2 to typed
 * fields on one object. The inflate overloads create the tree from R.layout.item_poem and pass it
 * to bind. bind looks up the four children in declaration order and hands them to the private
 * constructor. If any child is absent, no instance is made, and the exception names the first
 * missing id.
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

public final class ItemPoemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView poemAuthor;

  @NonNull
  public final TextView poemContent;

  @NonNull
  public final TextView poemsName;

  /**
   * Typed only as View, so bind checks that view2 exists but not what kind of widget it is.
   */
  @NonNull
  public final View view2;

  private ItemPoemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView poemAuthor,
      @NonNull TextView poemContent, @NonNull TextView poemsName, @NonNull View view2) {
    this.rootView = rootView;
    this.poemAuthor = poemAuthor;
    this.poemContent = poemContent;
    this.poemsName = poemsName;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the caller must add the returned root to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because the parent is used there
    // without a check.
    View root = inflater.inflate(R.layout.item_poem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.poem_author;
      TextView poemAuthor = rootView.findViewById(id);
      if (poemAuthor == null) {
        break missingId;
      }

      // Traced example: if poem_author is found but poem_content is not, the break leaves id equal
      // to R.id.poem_content, and the exception names that resource.
      id = R.id.poem_content;
      TextView poemContent = rootView.findViewById(id);
      if (poemContent == null) {
        break missingId;
      }

      id = R.id.poems_name;
      TextView poemsName = rootView.findViewById(id);
      if (poemsName == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has succeeded.
      return new ItemPoemBinding((ConstraintLayout) rootView, poemAuthor, poemContent, poemsName,
          view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
