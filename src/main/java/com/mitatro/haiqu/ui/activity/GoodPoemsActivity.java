/*
 * Shows a chosen collection of poems, selected by an integer category passed in the starting
 * intent. Category 0, 1 or 2 sets the title and fills a vertical list from the data manager's
 * selection for that category. Any other value returns early, leaving the list empty.
 */
package com.mitatro.haiqu.ui.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.R;
import com.mitatro.haiqu.common.adapter.PoemAdapter;
import com.mitatro.haiqu.common.data.DataManager;
import com.mitatro.haiqu.common.utils.SpaceItemDecoration;
import com.mitatro.haiqu.databinding.ActivityGoodPoemsBinding;

public class GoodPoemsActivity extends BaseActivity {

    /**
     * Intent extra key for the category; it is read with a default of 0.
     */
    public static final String Cate = "Cate";

    private static final String TAG = "GoodPoemsActivity";

    ActivityGoodPoemsBinding viewBinding;
    PoemAdapter adapter;

    DataManager dataManager;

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
        // This is only the initial title. For categories 0 to 2, setupRecycleView overwrites it,
        // so this value stays visible only for other categories and may be null when the extra is
        // absent.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            controller.setAppearanceLightStatusBars(true);
        }
        dataManager = DataManager.get();

        setupRecycleView();
    }

    private void setupRecycleView(){
        // A missing extra gives 0, so the Tang selection is shown.
        int cate = getIntent().getIntExtra(Cate,0);

        switch (cate){
            case 0:
                title.setText("唐诗精选");
                break;
            case 1:
                title.setText("宋词精选");
                break;
            case 2:
                title.setText("热门精选");
                break;
            // For an unknown category no layout manager or adapter is set, so nothing is listed.
            default:
                return;
        }

        viewBinding.goodPoemsRv.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // Both decorations are added on every call, so this method must run only once per activity
        // or the spacing and dividers would stack.
        viewBinding.goodPoemsRv.addItemDecoration(new SpaceItemDecoration(8));
        viewBinding.goodPoemsRv.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));

        // Uses the short item layout and the data manager's poems for the same category number
        // used for the title.
        adapter = new PoemAdapter(R.layout.item_good_poem_short, dataManager.goodPoems(cate), this);
        viewBinding.goodPoemsRv.setAdapter(adapter);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
