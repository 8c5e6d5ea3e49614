/*
 * Searches poets and poems for the typed text and shows both groups of results. Poet matches come
 * at once from DataManager. Poems come from two HTTP searches, Tang and then Song, run on a
 * background thread that posts its results back to the UI thread. A keyword passed under the
 * Keyword extra starts a search when the screen opens; after that, every text change and every
 * button press starts another. queryCount links each background result to its own search, so an
 * older search that finishes late cannot overwrite a newer one.
 */
package com.eltano.huqi.ui.activity;

import android.content.Intent;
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
import com.eltano.huqi.common.adapter.PoemAdapter;
import com.eltano.huqi.common.adapter.PoetAdapter;
import com.eltano.huqi.common.data.DataManager;
import com.mitatro.haiqu.common.data.Poem;
import com.mitatro.haiqu.common.data.PoemDetail;
import com.mitatro.haiqu.common.data.Poet;
import com.mitatro.haiqu.databinding.ActivitySearchBinding;
import com.mitatro.haiqu.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class SearchActivity extends BaseActivity {
    private static final String TAG = "SearchActivity";
    /**
     * Intent extra key for an initial keyword; if it is null or empty, the screen opens without a
     * search.
     */
    public static final String Keyword = "Keyword";
    ActivitySearchBinding viewBinding;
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
        Intent intent = getIntent();
        String q = intent.getStringExtra(Keyword);
        if (q != null && !q.isEmpty()) {
            // The text is set before setupView attaches the TextWatcher, so it triggers no query
            // and the explicit call below is the only search for this keyword.
            viewBinding.searchInput.setText(q);
            query(viewBinding.searchInput.getText());
        }
        setupView();
        // Shows the poet matches right away, and poem results arrive later through the posted
        // refresh; with no keyword both lists are empty and the result area is hidden.
        refresh();
    }

    private void setupView() {
        viewBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit, including a deletion, starts a new search with its own thread and two
                // requests.
                query(viewBinding.searchInput.getText());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        viewBinding.searchButton.setOnClickListener((v) -> {
            query(viewBinding.searchInput.getText());
        });
    }

    /**
     * Poet matches come from DataManager on the calling thread. Poem lookups block on the network,
     * so they run on a new background thread that fills its own list.
     */
    public void query(Editable text) {
        // The lists are replaced, not cleared, since the shown adapters still hold the old ones.
        poems = new ArrayList<>();
        // The poet list changes here, but it is redrawn only when this search's poem thread posts
        // its refresh.
        poets = dataManager.queryPoet(text.toString());
        final String typed = text.toString();
        // All the callers shown here run on the UI thread, and so does the posted check, so
        // queryCount is read and written only there. For example, typing a and then ab gives ids 1
        // and 2; if search 1 finishes last, 1 != 2 and its poems are dropped.
        final int queryId = ++queryCount;
        new Thread(() -> {
            List<Poem> found = new ArrayList<>();
            OkHttpClient client = new OkHttpClient();
            try {
                // Spaces become plus signs and non-ASCII characters become percent-escaped UTF-8
                // bytes, so the text can be placed in the query string.
                String keyword = URLEncoder.encode(typed, "UTF-8");
                Request.Builder builder = new Request.Builder();
                builder.url("https://api.jisuapi.com/tangshi/search?appkey=YOUR_APP_KEY&keyword=" + keyword + "&pagesize=4&pagenum=1");
                builder.addHeader("Authorization", "APPCODE " + "YOUR_APP_KEY");
                builder.addHeader("Content-Type", "application/json; charset=UTF-8");
                String res = client.newCall(builder.build()).execute().body().string();
                Log.d(TAG, "query1: " + res);
                JSONObject obj = JSON.parseObject(res);
                // The result list is parsed only when status is 0; otherwise this half adds no
                // poems.
                if (obj.getInteger("status") == 0) {
                    JSONArray arr = obj.getJSONObject("result").getJSONArray("list");
                    for (int i = 0; i < arr.size(); i++) {
                        JSONObject obj1 = arr.getJSONObject(i);
                        PoemDetail poem = JSON.toJavaObject(obj1, PoemDetail.class);
                        // Poems from the first search are tagged with the first dynasty and those
                        // from the second with the second, matching cates 0 and 1 in
                        // PoemsActivity.
                        poem.setDynasty(dataManager.dynasties.get(0));
                        found.add(poem);
                    }
                }

                // This request runs after the first one on the same client; because both share one
                // try block, an exception in the first request skips this one.
                Request.Builder builder1 = new Request.Builder();
                builder1.url("https://api.jisuapi.com/songci/search?appkey=YOUR_APP_KEY&keyword=" + keyword + "&pagesize=4&pagenum=1");
                builder1.addHeader("Authorization", "APPCODE " + "YOUR_APP_KEY");
                builder1.addHeader("Content-Type", "application/json; charset=UTF-8");
                String res2 = client.newCall(builder1.build()).execute().body().string();
                Log.d(TAG, "query2: " + res2);
                JSONObject obj2 = JSON.parseObject(res2);
                if (obj2.getInteger("status") == 0) {
                    JSONArray arr = obj2.getJSONObject("result").getJSONArray("list");
                    for (int i = 0; i < arr.size(); i++) {
                        JSONObject obj1 = arr.getJSONObject(i);
                        PoemDetail poem = JSON.toJavaObject(obj1, PoemDetail.class);
                        poem.setDynasty(dataManager.dynasties.get(1));
                        found.add(poem);
                    }
                }

            } catch (Exception err) {
                // Poems parsed before the exception stay in found and are still shown.
                err.printStackTrace();
            } finally {
                // Views can only be touched on the UI thread, so refresh is posted back to it,
                // also after a failed request; a newer search's results replace this one's.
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
        // Each group is hidden when it is empty, and the whole result area is hidden when both
        // are.
        boolean poemNull = poems.size() == 0;
        boolean poetNull = poets.size() == 0;
        if (poemNull && poetNull) {
            viewBinding.searchResult.setVisibility(View.GONE);
            return;
        }
        viewBinding.searchResult.setVisibility(View.VISIBLE);
        if (poemNull) {
            viewBinding.poems.setVisibility(View.GONE);
        } else {
            viewBinding.poems.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are built on every refresh, so each result set
            // replaces the previous one instead of being merged with it.
            PoemAdapter poemAdapter = new PoemAdapter(R.layout.item_poem_search, poems, this);
            viewBinding.poemsRv.setAdapter(poemAdapter);
            viewBinding.poemsRv.setLayoutManager(new LinearLayoutManager(this));
        }
        if (poetNull) {
            viewBinding.poets.setVisibility(View.GONE);
        } else {
            viewBinding.poets.setVisibility(View.VISIBLE);
            PoetAdapter poetAdapter = new PoetAdapter(R.layout.item_poet_search, poets, this);
            viewBinding.poetsRv.setAdapter(poetAdapter);
            viewBinding.poetsRv.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
