/*
 * Settings screen with light status bar icons. Four rows each open a fixed screen through
 * registerActivitySwitch, and the favorite row opens PoemsActivity with Cate set to 2, so that it
 * lists collected poems.
 */
package com.mitatro.haiqu.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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
            // The light status bar icon style is applied only on Android 11 (API 30) and later.
            controller.setAppearanceLightStatusBars(true);
        }
        setupButtons();
        mFavorite = viewBinding.favorite;
        mFavorite.setOnClickListener(v -> {
            Intent intent = new Intent(this, PoemsActivity.class);
            // The value 2 selects the collected poems case in PoemsActivity.setupRecycleView; its
            // heading there becomes 收藏 (favorites).
            intent.putExtra(PoemsActivity.Cate, 2);
            startActivity(intent);
        });
    }

    @NonNull
    @Override
    protected String titleName() {
        return "设置";
    }

    void setupButtons() {
        registerActivitySwitch(viewBinding.userAgreement, UserAgreementActivity.class);
        registerActivitySwitch(viewBinding.privateAgreement, PrivacyAgreementActivity.class);
        registerActivitySwitch(viewBinding.aboutUs, AboutUsActivity.class);
        registerActivitySwitch(viewBinding.feedback, FeedbackActivity.class);
    }

    /**
     * 注册按钮点击事件
     * @param button 按钮
     * @param clazz 活动类型
     */
    void registerActivitySwitch(View button, Class<? extends BaseActivity> clazz) {
        // Each click builds a new Intent with no extras, so the target screen can read nothing but
        // its class from it.
        button.setOnClickListener(view -> {
            Intent intent = new Intent(this, clazz);
            startActivity(intent);
        });
    }
}
