/*
 * Shows the selected poems of one category, taken from the "Cate" extra, using the shared
 * DataManager and a PoemAdapter with the short item layout. The header title set by BaseActivity
 * is replaced once the category is known.
 */
package com.eltano.huqi.ui.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltano.huqi.common.adapter.PoemAdapter;
import com.eltano.huqi.common.data.DataManager;
import com.mitatro.haiqu.common.utils.SpaceItemDecoration;
import com.mitatro.haiqu.databinding.ActivityGoodPoemsBinding;
import com.mitatro.haiqu.R;

public class GoodPoemsActivity extends BaseActivity {

    private static final String TAG = "GoodPoemsActivity";

    /**
     * Intent key for the category; MainActivity puts the same literal "Cate" with 0, 1 or 2.
     */
    public static final String Cate = "Cate";

    ActivityGoodPoemsBinding viewBinding;
    DataManager dataManager;
    PoemAdapter adapter;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityGoodPoemsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected String titleName() {
        // Reads a "title" extra, which is null when it is absent; setupRecycleView overwrites the
        // text for every known category anyway.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            controller.setAppearanceLightStatusBars(true);
        }

        dataManager = DataManager.get();
        setupRecycleView();
    }

    private void setupRecycleView() {
        // A missing extra gives 0. Any value outside 0 to 2 returns before the layout manager and
        // adapter are set, which leaves an empty list under the intent's title.
        int cate = getIntent().getIntExtra(Cate,0);
        switch(cate){
            case 0: title.setText("唐诗精选");break;
            case 1: title.setText("宋词精选");break;
            case 2: title.setText("热门精选");break;
            default: return;
        }

        viewBinding.goodPoemsRv.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        viewBinding.goodPoemsRv.addItemDecoration(new SpaceItemDecoration(8));
        viewBinding.goodPoemsRv.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        // dataManager.goodPoems(cate) supplies the items, so this must run after dataManager is
        // assigned in onCreate.
        adapter = new PoemAdapter(R.layout.item_good_poem_short,dataManager.goodPoems(cate), this);
        viewBinding.goodPoemsRv.setAdapter(adapter);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
