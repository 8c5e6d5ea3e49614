/*
 * Gives typed access to the item_poet_short layout: avatar image, a plain cover view, name text,
 * and the root ConstraintLayout again as view. inflate inflates R.layout.item_poet_short and
 * passes the root to bind. bind finds the three children in order, builds the binding only when
 * all exist, and otherwise throws naming the first missing id.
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

public final class ItemPoetShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Typed only as View, so any widget under the id cover satisfies bind.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout view;

  private ItemPoetShortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull View cover, @NonNull TextView name, @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cover = cover;
    this.name = name;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoetShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent, so no parent LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoetShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done in the branch below, not by the inflater, and that branch needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_poet_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoetShortBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // Example: with avatar found and cover missing, id is left at R.id.cover, so the error names
      // cover, not name.
      id = R.id.cover;
      View cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root is reused as view without a lookup; only the cast can fail, if the root is not a
      // ConstraintLayout.
      ConstraintLayout view = (ConstraintLayout) rootView;

      return new ItemPoetShortBinding((ConstraintLayout) rootView, avatar, cover, name, view);
    }
    // The message carries the package:type/entry resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
