/*
 * Binds the item_poet layout to a holder that exposes an avatar image, text views for dynasty,
 * intro and name, and the root layout again under the name view. inflate builds the view tree and
 * passes it to bind. bind looks up the four children by id in a fixed order, and the first one
 * missing throws. The root itself is reused for view without any lookup.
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

public final class ItemPoetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Unlike the dynasty field in the dynasty item holder, this one is a TextView, so the same id
   * name maps to a different widget type in each layout.
   */
  @NonNull
  public final TextView dynasty;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  /**
   * The same object as rootView and getRoot, because bind fills it from the root cast.
   */
  @NonNull
  public final ConstraintLayout view;

  /**
   * Private, so every instance comes from bind after its null checks.
   */
  private ItemPoetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView dynasty, @NonNull TextView intro, @NonNull TextView name,
      @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dynasty = dynasty;
    this.intro = intro;
    this.name = name;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params here; adding the view to the parent is a separate
    // step below.
    View root = inflater.inflate(R.layout.item_poet, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked in the order avatar, dynasty, intro, name, and only the first missing id is
      // reported.
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.dynasty;
      TextView dynasty = rootView.findViewById(id);
      if (dynasty == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = rootView.findViewById(id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // view needs no null check, since it is the root; a root of another type throws
      // ClassCastException here.
      ConstraintLayout view = (ConstraintLayout) rootView;

      return new ItemPoetBinding((ConstraintLayout) rootView, avatar, dynasty, intro, name, view);
    }
    // id holds the failing lookup: with avatar and dynasty found but intro missing, the message
    // names R.id.intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
