/*
 * Shows one poet's name, avatar and description, taken from a Parcelable Poet passed under the key
 * Poet. onCreate reads the extra before refresh, since refresh reads every field from poet.
 */
package com.mitatro.haiqu.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.common.data.Poet;
import com.mitatro.haiqu.databinding.ActivityPoetBinding;

public class PoetActivity extends BaseActivity {
    /**
     * Where a name in an expression could mean either this field or the Poet type, Java resolves
     * it to this field, so getParcelableExtra(Poet) receives this key string.
     */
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

    void setupPoet(){
        Intent intent = getIntent();
        poet = intent.getParcelableExtra(Poet);
    }

    /**
     * Finds a mipmap resource id by its name at runtime; getIdentifier gives 0 when no mipmap has
     * that name.
     */
    private int findResource(String res){
        Application application = (Application) getApplicationContext();
        return application.getResources().getIdentifier(res, "mipmap", application.getPackageName());
    }

    void refresh() {
        title.setText(poet.getName());
        viewBinding.avatar.setImageResource(findResource(poet.getAvatar()));
        viewBinding.desc.setText(poet.getDescription());
    }
}
