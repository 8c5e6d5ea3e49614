/*
 * Settings screen that links rows of its layout to other screens. Four rows each open the user
 * agreement, privacy agreement, about or feedback activity, and the favorite row opens
 * PoemsActivity on the collected poems.
 */
package com.eltano.huqi.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity {
    ActivitySettingBinding viewBinding;
    ConstraintLayout mFavorite;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            controller.setAppearanceLightStatusBars(true);
        }
        setupButtons();

        mFavorite = viewBinding.favorite;
        mFavorite.setOnClickListener(v -> {
            Intent intent = new Intent(this, PoemsActivity.class);
            // Category 2 is the case in PoemsActivity that loads the collected poems and sets the
            // matching title.
            intent.putExtra(PoemsActivity.Cate, 2);
            startActivity(intent);
        });
    }

    void setupButtons() {
        registerActivitySwitch(viewBinding.userAgreement, UserAgreementActivity.class);
        registerActivitySwitch(viewBinding.privateAgreement, PrivacyAgreementActivity.class);
        registerActivitySwitch(viewBinding.aboutUs, AboutUsActivity.class);
        registerActivitySwitch(viewBinding.feedback, FeedbackActivity.class);
    }

    /**
     * The bound on the class parameter allows only BaseActivity subclasses as targets; each click
     * sends an Intent that carries no extras.
     */
    void registerActivitySwitch(View btn, Class<? extends BaseActivity> activity) {
        btn.setOnClickListener(v -> {
            startActivity(new Intent(this, activity));
        });
    }

    @Override
    protected String titleName() {
        return "设置";
    }
}
