/*
 * Binds the item_poet_search layout, which has one name text view and the root ConstraintLayout,
 * also exposed as view. inflate creates the tree and calls bind. bind needs only the name lookup
 * to succeed, then reuses the root for view.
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

public final class ItemPoetSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Filled with the root in bind, so it and getRoot() refer to the same object.
   */
  @NonNull
  public final ConstraintLayout view;

  private ItemPoetSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.name = name;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attach false; the caller adds the view where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_poet_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoetSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // name is the only required child, so it is the only id the error message can report.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root needs no lookup; a root of another type fails at this cast with
      // ClassCastException.
      ConstraintLayout view = (ConstraintLayout) rootView;

      return new ItemPoetSearchBinding((ConstraintLayout) rootView, name, view);
    }
    // getResourceName maps the id back to its package:type/entry name, ending in id/name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
