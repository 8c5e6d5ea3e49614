/*
 * Wraps the activity_poems layout and exposes its single RecyclerView. inflate builds the tree and
 * calls bind. bind either returns a binding holding that list or throws, naming the missing id.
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

public final class ActivityPoemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView poemsRv;

  private ActivityPoemsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView poemsRv) {
    this.rootView = rootView;
    this.poemsRv = poemsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // activity_search also has a view with the poems_rv id. This lookup searches only under this
      // root, so it finds this layout's own list.
      id = R.id.poems_rv;
      RecyclerView poemsRv = rootView.findViewById(id);
      if (poemsRv == null) {
        break missingId;
      }

      // The layout's root has to be a ConstraintLayout for this cast.
      return new ActivityPoemsBinding((ConstraintLayout) rootView, poemsRv);
    }
    // Reached only when the lookup above failed, so id is poems_rv and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
