/*
 * Shows the user agreement screen from its bound layout under the fixed heading 用户协议 (user
 * agreement), with dark status bar icons.
 */
package com.mitatro.haiqu.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.databinding.ActivityUserAgreementBinding;

public class UserAgreementActivity extends BaseActivity {
    ActivityUserAgreementBinding viewBinding;
    @Override
    protected void setViewBinding() {
        viewBinding = ActivityUserAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The icon style is set only when controller is not null.
        if (controller != null) {
            controller.setAppearanceLightStatusBars(false);
        }
    }

    @NonNull
    @Override
    protected String titleName() {
        return "用户协议";
    }
}
