/*
 * Binds the item_poet_short layout to a holder that exposes an avatar image, a plain view called
 * cover, a name text view, and the root layout again under the name view. inflate builds the view
 * tree and hands it to bind. bind resolves avatar, cover and name by id in that order and throws
 * on the first one that is absent. The root itself serves as view.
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

public final class ItemPoetShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Typed as a plain View, so any widget with this id satisfies bind, and callers get only the
   * View API through it.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final TextView name;

  /**
   * The same object as rootView, taken from the root in bind.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoetShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with the parent present gives the root the parent's
    // layout params without attaching it.
    View root = inflater.inflate(R.layout.item_poet_short, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoetShortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cover;
      // Only the presence of this view is checked; its class does not matter, since the expected
      // type is View.
      View cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // No lookup is needed, since view is the root; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      ConstraintLayout view = (ConstraintLayout) rootView;

      return new ItemPoetShortBinding((ConstraintLayout) rootView, avatar, cover, name, view);
    }
    // id holds the first id that was not found: with avatar present and cover absent, the message
    // names R.id.cover even if name is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
