/*
 * Wraps the fragment_home layout, whose root is a LinearLayout. It holds two ImageButtons and
 * three grade TextViews, each paired with an underline ImageView. bind looks up every view by id
 * in the listed order and fails with the first absent id's name. The inflate overloads build the
 * tree and then call bind.
 */
package com.mitatro.haiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton exam;

  @NonNull
  public final TextView gradeEight;

  @NonNull
  public final ImageView gradeEightUnderline;

  @NonNull
  public final TextView gradeNine;

  @NonNull
  public final ImageView gradeNineUnderline;

  @NonNull
  public final TextView gradeSeven;

  @NonNull
  public final ImageView gradeSevenUnderline;

  @NonNull
  public final ImageButton wrongBook;

  /**
   * Private: only bind builds an instance, after all eight lookups have returned a view.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton exam,
      @NonNull TextView gradeEight, @NonNull ImageView gradeEightUnderline,
      @NonNull TextView gradeNine, @NonNull ImageView gradeNineUnderline,
      @NonNull TextView gradeSeven, @NonNull ImageView gradeSevenUnderline,
      @NonNull ImageButton wrongBook) {
    this.rootView = rootView;
    this.exam = exam;
    this.gradeEight = gradeEight;
    this.gradeEightUnderline = gradeEightUnderline;
    this.gradeNine = gradeNine;
    this.gradeNineUnderline = gradeNineUnderline;
    this.gradeSeven = gradeSeven;
    this.gradeSevenUnderline = gradeSevenUnderline;
    this.wrongBook = wrongBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match it, and the false flag keeps the
    // inflater from attaching. The addView below does that instead, and it throws if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that failed.
    int id;
    // Lookups run in the listed order: exam, then each grade and its underline, then wrong_book.
    // With both grade_nine_underline and wrong_book missing, the block breaks at
    // grade_nine_underline and only that id is reported.
    missingId: {
      id = R.id.exam;
      ImageButton exam = rootView.findViewById(id);
      if (exam == null) {
        break missingId;
      }

      id = R.id.grade_eight;
      TextView gradeEight = rootView.findViewById(id);
      if (gradeEight == null) {
        break missingId;
      }

      // The underlines are bound like any other view, so a layout missing one underline fails here
      // even when its grade text is present.
      id = R.id.grade_eight_underline;
      ImageView gradeEightUnderline = rootView.findViewById(id);
      if (gradeEightUnderline == null) {
        break missingId;
      }

      id = R.id.grade_nine;
      TextView gradeNine = rootView.findViewById(id);
      if (gradeNine == null) {
        break missingId;
      }

      id = R.id.grade_nine_underline;
      ImageView gradeNineUnderline = rootView.findViewById(id);
      if (gradeNineUnderline == null) {
        break missingId;
      }

      id = R.id.grade_seven;
      TextView gradeSeven = rootView.findViewById(id);
      if (gradeSeven == null) {
        break missingId;
      }

      id = R.id.grade_seven_underline;
      ImageView gradeSevenUnderline = rootView.findViewById(id);
      if (gradeSevenUnderline == null) {
        break missingId;
      }

      id = R.id.wrong_book;
      ImageButton wrongBook = rootView.findViewById(id);
      if (wrongBook == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, exam, gradeEight, gradeEightUnderline,
          gradeNine, gradeNineUnderline, gradeSeven, gradeSevenUnderline, wrongBook);
    }
    // Gives a name such as one ending in id/wrong_book when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
