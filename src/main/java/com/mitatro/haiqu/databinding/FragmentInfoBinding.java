/*
 * Binds the fragment_info layout, whose root is cast to a LinearLayout and which exposes no child
 * views. Both inflate overloads end in bind, which keeps the root for getRoot.
 */
package com.mitatro.haiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.R;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout parameters for the root; attaching is
    // done separately with addView.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming rootView, before the cast to
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentInfoBinding((LinearLayout) rootView);
  }
}
