/*
 * Gives typed access to the item_poet layout: avatar image, dynasty, intro and name text views,
 * and the root again as view. The inflate overloads inflate R.layout.item_poet and hand the root
 * to bind. bind finds the four children in order, reuses the root for the fifth field, and calls
 * the private constructor. The first missing child stops it with an exception naming that id.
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

public final class ItemPoetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Here dynasty is a TextView, not the LinearLayout that ItemDynastyBinding binds under the same
   * id, so each binding must be used with its own layout.
   */
  @NonNull
  public final TextView dynasty;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  /**
   * Not found by id: bind fills it with the root, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout view;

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
    // Returns an unattached view with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView below is called on it
    // without a check.
    View root = inflater.inflate(R.layout.item_poet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // Example: with avatar present and dynasty absent, the block exits here and the message
      // names dynasty, even if intro and name are also missing.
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

      // The root needs no lookup; only the cast can fail, if it is not a ConstraintLayout.
      ConstraintLayout view = (ConstraintLayout) rootView;

      return new ItemPoetBinding((ConstraintLayout) rootView, avatar, dynasty, intro, name, view);
    }
    // Resolves the failed int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
