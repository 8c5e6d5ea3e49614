/*
 * Shows the privacy agreement from its own inflated layout under a fixed title and does nothing
 * else.
 */
package com.eltano.huqi.ui.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.databinding.ActivityPrivacyAgreementBinding;

public class PrivacyAgreementActivity extends BaseActivity {
    ActivityPrivacyAgreementBinding viewBinding;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityPrivacyAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // controller is checked for null before use; passing false selects light-coloured status
        // bar icons, which suit a dark bar.
        if (controller != null)
            controller.setAppearanceLightStatusBars(false);
    }

    @Override
    protected String titleName() {
        return "隐私协议";
    }
}
