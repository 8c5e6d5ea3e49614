/*
 * Lists every poet held by the shared DataManager in a vertical RecyclerView under a fixed title.
 */
package com.eltano.huqi.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.eltano.huqi.common.adapter.PoetAdapter;
import com.eltano.huqi.common.data.DataManager;
import com.mitatro.haiqu.common.data.Poet;
import com.mitatro.haiqu.databinding.ActivityPoetsBinding;
import com.mitatro.haiqu.R;

import java.util.List;

public class PoetsActivity extends BaseActivity {

    ActivityPoetsBinding viewBinding;
    DataManager dataManager;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityPoetsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataManager = DataManager.get();
        setupViews();
    }

    public void setupViews() {
        // The poets field is read once, in onCreate, so the list shows the poets held at the
        // moment the screen is created.
        List<Poet> poets = dataManager.poets;
        PoetAdapter adapter = new PoetAdapter(R.layout.item_poet, poets, this);
        // Setting the adapter before the layout manager also works, because RecyclerView lays out
        // its items only once both are present.
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected String titleName() {
        return "诗人";
    }
}
