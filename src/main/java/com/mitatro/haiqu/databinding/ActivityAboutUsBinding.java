/*
 * Binds the about-us layout to typed fields: a ConstraintLayout root, two TextViews, and the
 * included title bar wrapped in a DefaultTitleBinding. inflate creates the views, and bind then
 * looks up each required view by id in a fixed order. The first id with no matching view is
 * reported by its resource name in a NullPointerException, so each of these ids must be present in
 * the layout.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView context;

  @NonNull
  public final DefaultTitleBinding include;

  @NonNull
  public final TextView poemsName;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView context,
      @NonNull DefaultTitleBinding include, @NonNull TextView poemsName) {
    this.rootView = rootView;
    this.context = context;
    this.include = include;
    this.poemsName = poemsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the view is added below only when asked.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.context;
      TextView context = rootView.findViewById(id);
      if (context == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include tag's view is wrapped in a DefaultTitleBinding, so its children are reached
      // through that binding.
      DefaultTitleBinding binding_include = DefaultTitleBinding.bind(include);

      id = R.id.poems_name;
      TextView poemsName = rootView.findViewById(id);
      if (poemsName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, context, binding_include,
          poemsName);
    }
    // Reached only after a failed lookup. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
