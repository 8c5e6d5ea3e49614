/*
 * Wraps the item_dynasty layout so callers get its arrow icon, dynasty row, name text and nested
 * RecyclerView as typed fields instead of repeated lookups. Both inflate overloads end in bind.
 * bind finds each child by id once and passes them to the private constructor. The fields are
 * final, so a holder can keep one instance for as long as the row view lives.
 */
package com.mitatro.haiqu.databinding;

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

  /**
   * A list nested inside each item; it shows nothing until the caller gives it an adapter and a
   * layout manager.
   */
  @NonNull
  public final RecyclerView rv;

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
    // With a null parent the inflater has no parent to build LayoutParams from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynastyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams for that
    // parent, while adding the view is left to the next step. attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_dynasty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynastyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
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

      // The cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-id
      // message.
      return new ItemDynastyBinding((ConstraintLayout) rootView, arrow, dynasty, name, rv);
    }
    // For example, if arrow is found but dynasty is not, id still holds R.id.dynasty.
    // getResourceName then gives a package:type/entry string ending in id/dynasty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
