/*
 * Shows a vertical list of poems picked by the int extra under the key Cate: 0 lists the first
 * dynasty's poems, 1 the second's, and 2 the collected poems from DataManager. After
 * super.onCreate, onCreate gets the DataManager singleton and then builds the list, so
 * setupRecycleView can rely on dataManager being set.
 */
package com.mitatro.haiqu.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.R;
import com.mitatro.haiqu.common.adapter.PoemAdapter;
import com.mitatro.haiqu.common.data.DataManager;
import com.mitatro.haiqu.common.data.Poem;
import com.mitatro.haiqu.common.utils.SpaceItemDecoration;
import com.mitatro.haiqu.databinding.ActivityPoemsBinding;

import java.util.List;

public class PoemsActivity extends BaseActivity {
    private static final String TAG = "PoemsActivity";
    ActivityPoemsBinding viewBinding;
    /**
     * Intent extra key for the list category; SettingActivity sends 2 here to open the collected
     * poems.
     */
    public static final String Cate = "Cate";
    DataManager dataManager;
    PoemAdapter adapter;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityPoemsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String titleName() {
        Intent intent = getIntent();
        // Gives null when the caller put no "title" extra.
        return intent.getStringExtra("title");
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar icons are switched to the light-background style only on Android 11 (API
        // 30) and later.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            controller.setAppearanceLightStatusBars(true);
        }
        dataManager = DataManager.get();
        setupRecycleView();
    }

    public void setupRecycleView(){
        viewBinding.poemsRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Both decorations stack on each row: an 8-unit spacing and then a vertical divider line.
        viewBinding.poemsRv.addItemDecoration(new SpaceItemDecoration(8));
        viewBinding.poemsRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        List<Poem> poems;
        // A missing extra falls back to 0, so a bare Intent opens the Tang poems (唐诗) list.
        int cate = getIntent().getIntExtra(Cate, 0);
        switch (cate) {
            case 0:
                title.setText("唐诗");
                poems = dataManager.dynasties.get(0).getPoems();
                break;
            case 1:
                title.setText("宋词");
                poems = dataManager.dynasties.get(1).getPoems();
                break;
            case 2:
                title.setText("收藏");
                // Unlike the two dynasty cases, this list comes from a DataManager query at the
                // moment the screen is built.
                poems = dataManager.queryCollectedPoemList();
                break;
            // Any other value returns early, leaving the RecyclerView with no adapter and the
            // heading unchanged.
            default:
                return;
        }
        adapter = new PoemAdapter(R.layout.item_poem_short, poems, this);
        viewBinding.poemsRv.setAdapter(adapter);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
