/*
 * Binds the dynasty layout to typed fields: a ConstraintLayout root, an included title bar wrapped
 * in a DefaultTitleBinding, and a RecyclerView. inflate creates the views and hands them to bind.
 * bind checks include3 first and then rv. If either is absent, it throws a NullPointerException
 * naming the missing id, so both ids must exist in the layout.
 */
package com.mitatro.haiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.R;

public final class ActivityDynastyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultTitleBinding include3;

  @NonNull
  public final RecyclerView rv;

  private ActivityDynastyBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultTitleBinding include3, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.include3 = include3;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynastyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynastyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to the parent afterwards only on request. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dynasty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynastyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.include3;
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding before the next lookup runs.
      DefaultTitleBinding binding_include3 = DefaultTitleBinding.bind(include3);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityDynastyBinding((ConstraintLayout) rootView, binding_include3, rv);
    }
    // Runs only after a failed lookup and names that view's resource in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
