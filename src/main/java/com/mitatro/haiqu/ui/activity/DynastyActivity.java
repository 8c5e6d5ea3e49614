/*
 * Lists the dynasties held by the shared data manager in a vertical list with dark status bar
 * icons. The base activity supplies the layout and title before this class fills the list.
 */
package com.mitatro.haiqu.ui.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.common.adapter.DynastyAdapter;
import com.mitatro.haiqu.common.data.DataManager;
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
        // Uses the same version test the base uses to create the controller, so the controller is
        // non-null whenever this line runs.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            controller.setAppearanceLightStatusBars(true);
        }

        dataManager = DataManager.get();

        setupViews();

    }

    /**
     * Must run after dataManager is fetched in onCreate. It passes the manager's dynasty list
     * straight to the adapter and then attaches a vertical layout manager.
     */
    public void setupViews(){
        List<Dynasty> dynasties = dataManager.dynasties;
        DynastyAdapter adapter = new DynastyAdapter(dynasties, this);
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
    }

}
