/*
 * Wraps an inflated item_dynasty layout in a holder with direct references to its arrow image,
 * dynasty row, name text and nested RecyclerView, so callers avoid repeated view lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves every child by id and
 * builds the holder, whose references are all final. bind can also be called alone on a view tree
 * that was inflated elsewhere.
 */
package com.eltano.huqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.R;

public final class ItemDynastyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout dynasty;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private ItemDynastyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout dynasty, @NonNull TextView name, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.dynasty = dynasty;
    this.name = name;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynastyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynastyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing the parent lets the parent supply
    // layout params for the root, and leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.item_dynasty, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws a NullPointerException
      // before any binding is built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynastyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.dynasty;
      LinearLayout dynasty = rootView.findViewById(id);
      if (dynasty == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemDynastyBinding((ConstraintLayout) rootView, arrow, dynasty, name, rv);
    }
    // Reached only through a break, so id holds the first lookup that came back null: if arrow is
    // found but dynasty is not, the message names R.id.dynasty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
