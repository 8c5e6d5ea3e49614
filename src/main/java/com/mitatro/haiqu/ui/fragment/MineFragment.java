/*
 * Profile screen. After the base class inflates its binding, it gives the status bar a dark
 * appearance and makes the feedback button open FeedbackActivity.
 */
package com.mitatro.haiqu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitatro.haiqu.databinding.FragmentMineBinding;
import com.mitatro.haiqu.ui.activity.FeedbackActivity;

public class MineFragment extends BaseFragment {
    FragmentMineBinding viewBinding;

    @Override
    protected void setViewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentMineBinding.inflate(inflater, container, false);
    }

    @Override
    protected FragmentMineBinding getViewBinding() {
        return viewBinding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (controller != null) {
            controller.setAppearanceLightStatusBars(false);
        }
        setupButtons();
        return v;
    }

    /**
     * Must run after the super call in onCreateView, because viewBinding is only set once
     * setViewBinding has run.
     */
    public void setupButtons() {
        viewBinding.feedback.setOnClickListener(v -> {
            // An explicit intent to FeedbackActivity, with the hosting activity as context. It
            // carries no extras and no result is expected.
            Intent intentToFeedback = new Intent(getActivity(),
                    FeedbackActivity.class);
            startActivity(intentToFeedback);
        });
    }

}
