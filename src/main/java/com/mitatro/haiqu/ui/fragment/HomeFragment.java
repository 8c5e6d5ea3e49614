/*
 * Home screen with three grade tabs, each made of a text label and an underline image. Tapping a
 * tab turns the previously selected label gray and hides its underline, then makes the tapped
 * label black with a visible underline. setupView runs after the base class has inflated the
 * binding. It copies the views out of the binding, starts with grade seven as the selection, and
 * attaches the click handlers. The status bar is given a light appearance.
 */
package com.mitatro.haiqu.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitatro.haiqu.databinding.FragmentHomeBinding;

public class HomeFragment extends BaseFragment {
    FragmentHomeBinding viewBinding;
    /**
     * selected always refers to one of seven, eight or nine. selectedUnderline is its matching
     * underline, and every click updates the two together.
     */
    TextView seven, eight, nine, selected;
    ImageView sevenUnderline, eightUnderline, nineUnderline, selectedUnderline;
    ImageButton exam, wrongBook;

    @Override
    protected void setViewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected FragmentHomeBinding getViewBinding() {
        return viewBinding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (controller != null) {
            controller.setAppearanceLightStatusBars(true);
        }
        setupView();
        return v;
    }

    public void setupView() {
        seven = viewBinding.gradeSeven;
        eight = viewBinding.gradeEight;
        nine = viewBinding.gradeNine;
        // Grade seven is the starting selection here. The layout's initial colours and visibility
        // are not set in code, so the first tap relies on them matching this choice.
        selected = seven;
        sevenUnderline = viewBinding.gradeSevenUnderline;
        eightUnderline = viewBinding.gradeEightUnderline;
        nineUnderline = viewBinding.gradeNineUnderline;
        selectedUnderline = sevenUnderline;
        exam = viewBinding.exam;
        wrongBook = viewBinding.wrongBook;
        setupGradeClicks();
        initButtons();
    }

    private void setupGradeClicks() {
        setupGradeClick(seven, sevenUnderline);
        setupGradeClick(eight, eightUnderline);
        setupGradeClick(nine, nineUnderline);
    }

    private void setupGradeClick(TextView gradeText, ImageView gradeUnderline) {
        // Tapping the tab that is already selected grays its label and then turns it black again,
        // so nothing visibly changes.
        gradeText.setOnClickListener((v) -> {
            selected.setTextColor(Color.GRAY);
            selectedUnderline.setVisibility(View.INVISIBLE);
            gradeText.setTextColor(Color.BLACK);
            gradeUnderline.setVisibility(View.VISIBLE);
            // Remembering the new pair is what lets the next tap find the right label and
            // underline to reset.
            selected = gradeText;
            selectedUnderline = gradeUnderline;
        });
    }

    private void initButtons() {
    }

}
