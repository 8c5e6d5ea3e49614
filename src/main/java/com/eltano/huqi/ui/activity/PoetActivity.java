/*
 * Shows one poet passed in as a Parcelable under the Poet extra: its name as the title, its
 * description, and an avatar image looked up by name. onCreate reads the poet before calling
 * refresh, because refresh reads the poet's fields.
 */
package com.eltano.huqi.ui.activity;

import android.app.Application;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.common.data.Poet;
import com.mitatro.haiqu.databinding.ActivityPoetBinding;

public class PoetActivity extends BaseActivity {
    public static final String Poet = "Poet";
    ActivityPoetBinding viewBinding;
    Poet poet;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityPoetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupPoet();
        refresh();
    }

    void setupPoet() {
        poet = getIntent().getParcelableExtra(Poet);
    }

    /**
     * Resolves a mipmap resource whose name equals the given string in this app's package;
     * Resources.getIdentifier returns 0 when no such resource exists.
     */
    private int findResource(String image) {
        Application application = (Application) getApplicationContext();
        return application.getResources().getIdentifier(image, "mipmap", application.getPackageName());
    }

    void refresh() {
        title.setText(poet.getName());
        viewBinding.avatar.setImageResource(findResource(poet.getAvatar()));
        viewBinding.desc.setText(poet.getDescription());
    }
}
