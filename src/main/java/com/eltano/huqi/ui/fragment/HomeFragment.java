/*
 * Shows a grade selector of three tabs, each a text view paired with an underline image.
 * onCreateView lets the base inflate the binding, sets the status bar appearance, then setupView
 * caches the views and wires the click listeners. The listeners share the selected and
 * selectedUnderline fields. These always point at the pair that was last styled as chosen.
 */
package com.eltano.huqi.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitatro.haiqu.databinding.FragmentHomeBinding;

public class HomeFragment extends BaseFragment {
    FragmentHomeBinding viewBinding;
    TextView selected, seven, eight, nine;
    ImageView selectedUnderline, sevenUnderline, eightUnderline, nineUnderline;
    ImageButton exam, wrongBook;

    @Override
    protected void setViewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected FragmentHomeBinding getViewBinding() { return viewBinding; }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // This must come before setupView, because the binding field is only assigned inside the
        // base call.
        View root = super.onCreateView(inflater, container, savedInstanceState);

        // 浅色状态栏（深色图标）
        if (controller != null) controller.setAppearanceLightStatusBars(true);

        setupView();
        return root;
    }

    public void setupView() {
        // The seventh-grade pair starts as the selection, so the first click on another tab greys
        // it and hides its underline.
        selected = seven = viewBinding.gradeSeven;
        eight = viewBinding.gradeEight;
        nine = viewBinding.gradeNine;

        selectedUnderline = sevenUnderline = viewBinding.gradeSevenUnderline;
        eightUnderline = viewBinding.gradeEightUnderline;
        nineUnderline = viewBinding.gradeNineUnderline;

        exam = viewBinding.exam;
        wrongBook = viewBinding.wrongBook;

        setupGradeClicks();
        initButtons();
    }

    private void setupGradeClick(TextView v, ImageView i) {
        // The old selection is restyled before the new one. Clicking the tab that is already
        // selected greys it and hides its underline, then at once restores black text and a
        // visible underline, so nothing changes.
        v.setOnClickListener(view -> {
            selected.setTextColor(Color.GRAY);
            selectedUnderline.setVisibility(View.INVISIBLE);
            v.setTextColor(Color.BLACK);
            i.setVisibility(View.VISIBLE);
            selected = v;
            selectedUnderline = i;
        });
    }

    private void setupGradeClicks() {
        setupGradeClick(seven, sevenUnderline);
        setupGradeClick(eight, eightUnderline);
        setupGradeClick(nine, nineUnderline);
    }

    private void initButtons() {

    }
}
