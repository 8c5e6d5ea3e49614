/*
 * Shows the profile screen, whose one wired action opens the feedback activity. onCreateView
 * inflates through the base and sets the status bar appearance flag to false when a controller
 * exists. It then attaches the click listener.
 */
package com.eltano.huqi.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitatro.haiqu.databinding.FragmentMineBinding;
import com.eltano.huqi.ui.activity.FeedbackActivity;

public class MineFragment extends BaseFragment {
    FragmentMineBinding viewBinding;

    @Override
    protected void setViewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentMineBinding.inflate(inflater, container, false);
    }

    @Override
    protected FragmentMineBinding getViewBinding() { return viewBinding; }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        // Dark status bar icons, when a controller was found.
        if (controller != null) controller.setAppearanceLightStatusBars(false);
        setupButtons();
        return root;
    }

    public void setupButtons() {
        // Each click starts a new FeedbackActivity, with the host activity as context. The
        // listener is set after super.onCreateView, so viewBinding is non-null here.
        viewBinding.feedback.setOnClickListener(v -> startActivity(new Intent(getActivity(), FeedbackActivity.class)));
    }
}
