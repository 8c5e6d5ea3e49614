/*
 * Binds the feedback layout to typed fields: an EditText, two TextViews, a Button and an included
 * title bar wrapped in a DefaultTitleBinding, all under a ConstraintLayout root. inflate creates
 * the views and bind wires them up. bind looks the views up in a fixed order: content, include,
 * leftNumber, submit, textView. The first one it cannot find stops the process with a
 * NullPointerException naming that id, so later views are never checked once one is missing.
 */
package com.mitatro.haiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final DefaultTitleBinding include;

  @NonNull
  public final TextView leftNumber;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView textView;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText content,
      @NonNull DefaultTitleBinding include, @NonNull TextView leftNumber, @NonNull Button submit,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.content = content;
    this.include = include;
    this.leftNumber = leftNumber;
    this.submit = submit;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The root is added to the parent below only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup first stores its id, so a break out of this block leaves id holding the view
    // that was not found.
    missingId: {
      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included title bar is bound through DefaultTitleBinding, so its children are reached
      // through that object rather than through fields of this class.
      DefaultTitleBinding binding_include = DefaultTitleBinding.bind(include);

      id = R.id.leftNumber;
      TextView leftNumber = rootView.findViewById(id);
      if (leftNumber == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, content, binding_include,
          leftNumber, submit, textView);
    }
    // Turns the failing numeric id into its resource name so the exception message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
