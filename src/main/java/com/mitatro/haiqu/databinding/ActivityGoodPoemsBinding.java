/*
 * Binds the good-poems layout to typed fields: a ConstraintLayout root, a RecyclerView, and an
 * included title bar wrapped in a DefaultTitleBinding. inflate creates the views and hands them to
 * bind. bind looks up good_poems_rv and then include3. The first id it cannot find is reported by
 * resource name in a NullPointerException, so both ids must be in the layout.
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

public final class ActivityGoodPoemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView goodPoemsRv;

  @NonNull
  public final DefaultTitleBinding include3;

  private ActivityGoodPoemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goodPoemsRv, @NonNull DefaultTitleBinding include3) {
    this.rootView = rootView;
    this.goodPoemsRv = goodPoemsRv;
    this.include3 = include3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodPoemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodPoemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent afterwards only on request. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_good_poems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodPoemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.good_poems_rv;
      RecyclerView goodPoemsRv = rootView.findViewById(id);
      if (goodPoemsRv == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding, so its children are reached through
      // that object.
      DefaultTitleBinding binding_include3 = DefaultTitleBinding.bind(include3);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityGoodPoemsBinding((ConstraintLayout) rootView, goodPoemsRv,
          binding_include3);
    }
    // Runs only after a failed lookup and puts the missing view's resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
