/*
 * Shows the static about screen: BaseActivity inflates the binding and sets the header title, then
 * onCreate asks the window insets controller for a dark status bar appearance.
 */
package com.eltano.huqi.ui.activity;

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is only obtained on API 30 and later, so this null check keeps older
        // devices from reaching it.
        if(controller!=null){
            controller.setAppearanceLightStatusBars(false);
        }
    }

    @Override
    protected String titleName() {
        return "关于我们";
    }
}
