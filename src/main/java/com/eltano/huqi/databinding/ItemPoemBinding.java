/*
 * Binds the item_poem layout to a holder exposing its author, content and title text views plus a
 * plain view under the id view2. inflate builds the view tree and passes it to bind. bind finds
 * each of the four children by id in a fixed order, and the first one missing ends the binding
 * with an exception. Otherwise bind returns a holder whose references never change.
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
   * Typed as a plain View, so bind accepts any widget under this id, and callers get only the View
   * API through it.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so every instance comes from bind after its four null checks.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root but is not attached to at this step; a null
    // parent is allowed here.
    View root = inflater.inflate(R.layout.item_poem, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order matters only for the error message: the earliest missing id in this sequence is the
      // one reported.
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

      id = R.id.poems_name;
      TextView poemsName = rootView.findViewById(id);
      if (poemsName == null) {
        break missingId;
      }

      id = R.id.view2;
      // Because the expected type is View, a view of any class with this id passes; only its
      // absence fails.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemPoemBinding((ConstraintLayout) rootView, poemAuthor, poemContent, poemsName,
          view2);
    }
    // Only a break reaches this line; for example, if the first three views are found and view2 is
    // not, id is R.id.view2 and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
