/*
 * Shows a vertical list of poems chosen by an integer passed under the Cate extra: the poems of
 * the first or second dynasty held by DataManager, or the collected poems. onCreate gets the
 * shared DataManager and then builds the list once. The title text is set from the chosen category
 * after the base class's onCreate has run.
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
import com.mitatro.haiqu.common.data.Poem;
import com.mitatro.haiqu.common.utils.SpaceItemDecoration;
import com.mitatro.haiqu.databinding.ActivityPoemsBinding;
import com.mitatro.haiqu.R;

import java.util.List;

public class PoemsActivity extends BaseActivity {
    /**
     * Intent extra key for the category; SettingActivity sends 2 here to open the collected poems.
     */
    public static final String Cate = "Cate";
    private static final String TAG = "PoemsActivity";
    ActivityPoemsBinding viewBinding;
    DataManager dataManager;
    PoemAdapter adapter;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityPoemsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String titleName() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            controller.setAppearanceLightStatusBars(true);
        }
        dataManager = DataManager.get();
        setupRecycleView();
    }

    public void setupRecycleView() {
        viewBinding.poemsRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        viewBinding.poemsRv.addItemDecoration(new SpaceItemDecoration(8));
        viewBinding.poemsRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // A missing extra reads as 0, so the first dynasty's poems are shown by default.
        int cate = getIntent().getIntExtra(Cate, 0);
        List<Poem> poems = null;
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
                poems = dataManager.queryCollectedPoemList();
                break;
            // Any other value returns before an adapter is set, so the list stays empty and the
            // title text is not set here.
            default:
                return;

        }
        // The poems are read once, so for cate 2 the collected list is the one returned when the
        // screen was built.
        adapter = new PoemAdapter(R.layout.item_poem_short, poems, this);
        viewBinding.poemsRv.setAdapter(adapter);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
