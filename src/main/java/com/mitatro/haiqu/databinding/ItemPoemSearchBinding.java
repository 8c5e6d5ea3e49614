/*
 * Gives typed access to the item_poem_search layout: the author, poem-name and textView22 text
 * views plus the root ConstraintLayout as the field view. inflate creates the tree and calls bind.
 * bind finds the three text views by id and then reuses the root for view. A missing child stops
 * the build with an exception that names its resource.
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
   * Not found by id: bind fills it with the root itself, so view and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout view;

  private ItemPoemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView poemAuthor, @NonNull TextView poemsName, @NonNull TextView textView22,
      @NonNull ConstraintLayout view) {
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
    // Detached inflate; a null parent means the root's layout attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that adding to the parent happens once, in the branch below,
    // which needs parent non-null.
    View root = inflater.inflate(R.layout.item_poem_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoemSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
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

      // Checked last; if both poem-name and textView22 are missing, only poems_name is reported,
      // because the first failed lookup ends the block.
      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      // The root cannot be missing, so no id check guards it. Only the cast can fail, if the root
      // is not a ConstraintLayout.
      ConstraintLayout view = (ConstraintLayout) rootView;

      return new ItemPoemSearchBinding((ConstraintLayout) rootView, poemAuthor, poemsName,
          textView22, view);
    }
    // id still holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
