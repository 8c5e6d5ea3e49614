/*
 * Shows a fixed about page through the shared base activity, supplying its binding and title, then
 * asks for light status bar icons.
 */
package com.mitatro.haiqu.ui.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity {

    ActivityAboutUsBinding viewBinding;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected String titleName() {
        return "关于我们";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is only set on Android 11 and later, so on older devices it stays null
        // and this step is skipped.
        if(controller != null){
            controller.setAppearanceLightStatusBars(false);
        }
    }
}
