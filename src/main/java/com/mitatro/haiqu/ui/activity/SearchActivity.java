/*
 * Searches poets locally and poems over the network for the text in the search box, and shows both
 * groups of results. query fills poets at once from DataManager, then runs two HTTP searches, one
 * for Tang poems and one for Song ci, on a background thread and hands the parsed poems back on
 * the UI thread, where refresh rebuilds the adapters. queryCount is shared by query and that
 * UI-thread callback, and a result is applied only if no newer search has started since. A Keyword
 * extra opens the screen with a search already running.
 */
package com.mitatro.haiqu.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mitatro.haiqu.R;
import com.mitatro.haiqu.common.adapter.PoemAdapter;
import com.mitatro.haiqu.common.adapter.PoetAdapter;
import com.mitatro.haiqu.common.data.DataManager;
import com.mitatro.haiqu.common.data.Poem;
import com.mitatro.haiqu.common.data.PoemDetail;
import com.mitatro.haiqu.common.data.Poet;
import com.mitatro.haiqu.common.utils.Utils;
import com.mitatro.haiqu.databinding.ActivitySearchBinding;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SearchActivity extends BaseActivity {
    private static final String TAG = "SearchActivity";
    ActivitySearchBinding viewBinding;
    public static final String Keyword = "Keyword";
    DataManager dataManager;

    List<Poem> poems = new ArrayList<>();
    List<Poet> poets = new ArrayList<>();
    // Counts the searches started, so that only the latest one's poems are shown.
    int queryCount;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivitySearchBinding.inflate(getLayoutInflater());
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

        String keyword = getIntent().getStringExtra(Keyword);
        if (keyword != null && !keyword.isEmpty()){
            // The text is set before setupView adds the watcher, so filling the box here does not
            // start a second search.
            viewBinding.searchInput.setText(keyword);
            query(viewBinding.searchInput.getText());
        }

        setupView();
        // Right after opening, poems is still empty, so this call can show at most the poets that
        // query already found.
        refresh();
    }

    private void setupView() {
        viewBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a new search thread; earlier threads are not cancelled,
                // but their results are dropped.
                query(viewBinding.searchInput.getText());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBinding.searchButton.setOnClickListener(v -> {
            query(viewBinding.searchInput.getText());
        });
    }

    /**
     * 根据输入匹配诗人、诗词
     *
     * @param keyword 输入
     */
    public void query(final Editable keyword) {
        // The lists are replaced, not cleared, since the shown adapters still hold the old ones.
        poems = new ArrayList<>();
        // Poets are replaced at once, but they appear on screen only when this search's thread
        // reports back and calls refresh.
        poets = dataManager.queryPoet(keyword.toString());
        final String text = keyword.toString();
        // The id is taken on the UI thread. For example, typing "李" and then "李白" gives ids 1 and
        // 2; if search 1 finishes last, 1 != 2 and its poems are dropped.
        final int queryId = ++queryCount;
        // Network calls cannot run on the main thread, so both requests run on a plain thread that
        // fills its own list, handed over and shown only through runOnUiThread.
        new Thread(() -> {
            List<Poem> found = new ArrayList<>();
            OkHttpClient okHttpClient = new OkHttpClient();
            try {
                // The keyword is URL-encoded as UTF-8 so that Chinese characters and spaces
                // survive in the query string.
                String encodedKeyword = URLEncoder.encode(text, "UTF-8");
                Request.Builder tangShiBuilder = new Request.Builder();
                // The request asks for page 1 with a page size of 4, so each category adds at most
                // the results on that first page.
                tangShiBuilder.url(Utils.apiHost + "/tangshi/search?appkey=YOUR_APP_KEY&keyword=" + encodedKeyword+"&pagesize=4&pagenum=1");
                tangShiBuilder.addHeader("Authorization", "APPCODE YOUR_APP_CODE");
                tangShiBuilder.addHeader("Content-Type", "application/json; charset=UTF-8");
                Response tangShiResponse = okHttpClient.newCall(tangShiBuilder.build()).execute();
                String tangShiJson = tangShiResponse.body().string();
                Log.d(TAG, "query1: " + tangShiJson);
                JSONObject jsonObject = JSON.parseObject(tangShiJson);
                // Only status 0 adds results; any other status adds nothing from this request, but
                // the Song ci request below still runs.
                if (jsonObject.getInteger("status").equals(0)) {
                    JSONArray tangShiArray = jsonObject.getJSONObject("result").getJSONArray("list");
                    for (int i = 0; i < tangShiArray.size(); i++) {
                        JSONObject singleObject = tangShiArray.getJSONObject(i);
                        PoemDetail poem = JSON.toJavaObject(singleObject, PoemDetail.class);
                        // Each Tang result gets the first dynasty from DataManager, the same one
                        // PoemsActivity shows for category 0.
                        poem.setDynasty(dataManager.dynasties.get(0));
                        found.add(poem);
                    }
                }

                Request.Builder songCiBuilder = new Request.Builder();
                songCiBuilder.url(Utils.apiHost + "/songci/search?appkey=YOUR_APP_KEY&keyword=" + encodedKeyword+"&pagesize=4&pagenum=1");
                songCiBuilder.addHeader("Authorization", "APPCODE YOUR_APP_CODE");
                songCiBuilder.addHeader("Content-Type", "application/json; charset=UTF-8");
                Response songCiResponse = okHttpClient.newCall(songCiBuilder.build()).execute();
                String songCiJson = songCiResponse.body().string();
                Log.d(TAG, "query2: " + songCiJson);
                JSONObject songObject = JSON.parseObject(songCiJson);
                if (songObject.getInteger("status").equals(0)) {
                    JSONArray songCiArray = songObject.getJSONObject("result").getJSONArray("list");
                    for (int i = 0; i < songCiArray.size(); i++) {
                        JSONObject singleObject = songCiArray.getJSONObject(i);
                        PoemDetail poem = JSON.toJavaObject(singleObject, PoemDetail.class);
                        // Each Song ci result gets the second dynasty from DataManager.
                        poem.setDynasty(dataManager.dynasties.get(1));
                        found.add(poem);
                    }
                }
            } catch (Exception e) {
                // Any exception, such as a failed call or an absent field, skips the rest of the
                // try block, including the second request, while poems already added to found are
                // kept.
                e.printStackTrace();
            } finally {
                // Shows what was found even when a request failed, unless a newer search started.
                runOnUiThread(() -> {
                    if (queryId == queryCount) {
                        poems = found;
                        refresh();
                    }
                });
            }
        }).start();
    }

    void refresh() {
        // Both lists are read as they are now, and each call builds fresh adapters and layout
        // managers for the groups that are shown.
        boolean isEmptyPoem = poems.size() == 0;
        boolean isEmptyPoet = poets.size() == 0;
        if (isEmptyPoem && isEmptyPoet) {
            // The whole result block is hidden only when both groups are empty; otherwise each
            // group is hidden or shown on its own.
            viewBinding.searchResult.setVisibility(View.GONE);
        } else {
            viewBinding.searchResult.setVisibility(View.VISIBLE);
            if (isEmptyPoem) {
                viewBinding.poems.setVisibility(View.GONE);
            } else {
                viewBinding.poems.setVisibility(View.VISIBLE);
                PoemAdapter poemAdapter = new PoemAdapter(R.layout.item_poem_search, poems, this);
                viewBinding.poemsRv.setAdapter(poemAdapter);
                viewBinding.poemsRv.setLayoutManager(new LinearLayoutManager(this));
            }
            if (isEmptyPoet) {
                viewBinding.poets.setVisibility(View.GONE);
            } else {
                viewBinding.poets.setVisibility(View.VISIBLE);
                PoetAdapter poetAdapter = new PoetAdapter(R.layout.item_poet_search, poets, this);
                viewBinding.poetsRv.setAdapter(poetAdapter);
                viewBinding.poetsRv.setLayoutManager(new LinearLayoutManager(this));
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
