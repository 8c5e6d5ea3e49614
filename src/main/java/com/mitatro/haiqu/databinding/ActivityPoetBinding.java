/*
 * Wraps the activity_poet layout, a LinearLayout holding an ImageView and a TextView. bind looks
 * up both by id, avatar first and then desc, and throws on the first absent one; the inflate
 * overloads only build the tree and call bind.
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
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.R;

public final class ActivityPoetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView desc;

  /**
   * Private so that instances come only from bind, after both views were found.
   */
  private ActivityPoetBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView desc) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.desc = desc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // activity_main also has a view with the avatar id. The lookup is limited to this root, so
      // it returns this layout's view.
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, and it throws ClassCastException otherwise.
      return new ActivityPoetBinding((LinearLayout) rootView, avatar, desc);
    }
    // If both views are absent, id still holds avatar, because the block breaks at the first
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
