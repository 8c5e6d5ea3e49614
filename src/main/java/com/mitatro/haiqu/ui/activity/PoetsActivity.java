/*
 * Lists every poet held by DataManager in a vertical RecyclerView, one item_poet row each, under
 * the fixed heading 诗人 (poets).
 */
package com.mitatro.haiqu.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.R;
import com.mitatro.haiqu.common.adapter.PoetAdapter;
import com.mitatro.haiqu.common.data.DataManager;
import com.mitatro.haiqu.common.data.Poet;
import com.mitatro.haiqu.databinding.ActivityPoetsBinding;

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
        // dataManager must be set here, before setupViews reads its poets list.
        dataManager = DataManager.get();
        setupViews();
    }

    public void setupViews() {
        // DataManager's own list is handed to the adapter as is; this code makes no copy of it.
        List<Poet> poets = dataManager.poets;
        PoetAdapter adapter = new PoetAdapter(R.layout.item_poet, poets,this);
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @NonNull
    @Override
    protected String titleName() {
        return "诗人";
    }
}
