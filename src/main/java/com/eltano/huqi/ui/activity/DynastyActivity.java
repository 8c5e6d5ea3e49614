/*
 * Lists the dynasties held by the shared DataManager in a vertical RecyclerView, under the title
 * set by BaseActivity, with a light status bar appearance on API 30 and later.
 */
package com.eltano.huqi.ui.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.eltano.huqi.common.adapter.DynastyAdapter;
import com.eltano.huqi.common.data.DataManager;
import com.mitatro.haiqu.common.data.Dynasty;
import com.mitatro.haiqu.databinding.ActivityDynastyBinding;

import java.util.List;

public class DynastyActivity extends BaseActivity {

    ActivityDynastyBinding viewBinding;
    DataManager dataManager;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityDynastyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected String titleName() {
        return "朝代";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is the same version check that guarded creating the controller in BaseActivity,
        // which keeps the controller non-null here.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            controller.setAppearanceLightStatusBars(true);
        }

        dataManager = DataManager.get();
        setupViews();
    }

    /**
     * Must run after dataManager is assigned in onCreate; the adapter is given DataManager's own
     * dynasty list and this activity as context.
     */
    public void setupViews(){
        List<Dynasty> dynasties = dataManager.dynasties;

        DynastyAdapter adapter = new DynastyAdapter(dynasties,this);
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
    }
}
