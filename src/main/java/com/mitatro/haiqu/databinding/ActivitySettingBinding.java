/*
 * Wraps the activity_setting layout, whose root is a LinearLayout. It holds four TextViews and one
 * ConstraintLayout. bind finds each view by id and fails with the first absent id's name; the
 * inflate overloads only build the tree and call bind.
 */
package com.mitatro.haiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final ConstraintLayout favorite;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView privateAgreement;

  @NonNull
  public final TextView userAgreement;

  /**
   * Called only by bind, once all five lookups have succeeded.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUs,
      @NonNull ConstraintLayout favorite, @NonNull TextView feedback,
      @NonNull TextView privateAgreement, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.favorite = favorite;
    this.feedback = feedback;
    this.privateAgreement = privateAgreement;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached with default layout params for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.about_us;
      TextView aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      // The lookup is typed by the variable. If the view with the favorite id is not a
      // ConstraintLayout, this line throws ClassCastException instead of reaching the null check.
      id = R.id.favorite;
      ConstraintLayout favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      // The field privateAgreement comes from the id private_agreement, so renaming the id in the
      // layout changes this lookup.
      id = R.id.private_agreement;
      TextView privateAgreement = rootView.findViewById(id);
      if (privateAgreement == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutUs, favorite, feedback,
          privateAgreement, userAgreement);
    }
    // If both feedback and user_agreement are absent, this names feedback, the first failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
