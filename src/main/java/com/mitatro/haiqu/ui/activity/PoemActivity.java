/*
 * Shows one poem fetched from a search web API, using the title and dynasty id passed in the
 * intent, with a collect toggle and three tabs for annotation, translation and appreciation.
 * onCreate starts the fetch on a worker thread and calls refresh, which does nothing until the
 * detail exists. The worker then stores the first result and posts refresh to the UI thread, which
 * draws the text, collect icon and current tab. Tab taps and collect taps update state and redraw
 * through the same drawing methods.
 */
package com.mitatro.haiqu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mitatro.haiqu.R;
import com.mitatro.haiqu.common.data.DataManager;
import com.mitatro.haiqu.common.data.PoemDetail;
import com.mitatro.haiqu.common.utils.Utils;
import com.mitatro.haiqu.databinding.ActivityPoemBinding;

import java.net.URLEncoder;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PoemActivity extends BaseActivity {
    /**
     * Intent extra keys for the title used as the search keyword and for the dynasty id, 0 for
     * Tang and 1 for Song.
     */
    public static final String Title = "Title";
    public static final String Dynasty = "Dynasty";

    /**
     * ARGB colours: grey for unselected tab labels and red for the selected one.
     */
    public static final int NormalColor = 0xFF9E9E9E;
    public static final int SelectedColor = 0xFFCA0915;

    private static final String TAG = "PoemActivity";

    ActivityPoemBinding viewBinding;

    DataManager dataManager;

    /**
     * Current tab: 1 is annotation, 2 translation and 3 appreciation; the screen starts on
     * annotation.
     */
    int tabId = 1;

    /**
     * Null until the worker thread's query succeeds; every drawing method reads it, so each is
     * reached only after that.
     */
    PoemDetail poemDetail;

    ImageView collectBtn;


    @Override
    protected void setViewBinding() {
        viewBinding = ActivityPoemBinding.inflate(getLayoutInflater());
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
        setupButtons();

        // The fetch is asynchronous, so the refresh right after it usually returns at once because
        // the detail is still null.
        queryPoemDetail();
        refresh();
    }

    private void setupButtons(){
        collectBtn = findViewById(R.id.collect_btn);
        collectBtn.setOnClickListener((v)->{
            // Nothing to collect before the detail has arrived, or when the fetch failed.
            if(poemDetail == null) return;
            // Toggles the collection state in the data manager, then redraws so the icon shows the
            // new state.
            if(dataManager.queryPoemIsCollected(poemDetail)){
                dataManager.deletePoemRecord(poemDetail);
            }
            else{
                dataManager.addPoem(poemDetail);
            }
            refresh();
        });

        viewBinding.annotationBtn.setOnClickListener((v) -> {
             setTabId(1);
        });

        viewBinding.translationBtn.setOnClickListener((v) -> {
                setTabId(2);
        });

        viewBinding.appreciationBtn.setOnClickListener((v) -> {
                setTabId(3);
        });
    }

    private void setupViews(){

    }



    /**
     * A missing dynasty extra defaults to 0 (Tang); a missing title skips the query and leaves the
     * page blank.
     */
    void queryPoemDetail(){
        Intent intent = getIntent();
        String title = intent.getStringExtra(Title);
        int dynastyId = intent.getIntExtra(Dynasty,0);
        if(title != null){
            query(dynastyId,title);
        }
    }

    /**
     * Draws everything that depends on the detail; it is skipped while the detail is null.
     */
    void refresh(){
        if(poemDetail == null){
            return;
        }
        drawMainContent();
        drawCollect();
        drawTabContent();
    }

    void drawMainContent(){
        viewBinding.poemTitle.setText(poemDetail.getTitle());
        viewBinding.poemAuthor.setText(poemDetail.getAuthor());
        String content = poemDetail.getContent();
        // The content is HTML from the service, so it is parsed into styled text rather than shown
        // as markup.
        viewBinding.poemContent.setText(Html.fromHtml(content));
    }

    private void drawCollect(){
        // Asks the data manager each time instead of caching, so the icon matches the stored state
        // after every toggle.
        boolean isCollected = dataManager.queryPoemIsCollected(poemDetail);
        if(isCollected){
            collectBtn.setImageResource(R.mipmap.collected);
        }
        else{
            collectBtn.setImageResource(R.mipmap.uncollected);
        }
    }

    void setTabId(int id){
        tabId = id;
        // Before the detail has arrived the tab is only remembered; refresh draws it later.
        if(poemDetail != null) drawTabContent();
    }

    void drawTabContent(){
        // All three labels are reset before one is highlighted; an id outside 1 to 3 leaves every
        // label grey and the text unchanged.
        clearTabs();

        switch (tabId){
            case 1:
                drawAnnotation();
                break;
            case 2:
                drawTranslation();
                break;
            case 3:
                drawAppreciation();
                break;
        }
    }

    void clearTabs(){
        viewBinding.annotationBtn.setTextColor(NormalColor);
        viewBinding.translationBtn.setTextColor(NormalColor);
        viewBinding.appreciationBtn.setTextColor(NormalColor);
    }

    void drawAnnotation(){
        viewBinding.annotationBtn.setTextColor(SelectedColor);
        viewBinding.textSwitch.setText(Html.fromHtml(poemDetail.getExplanation()));
    }
    void drawTranslation(){
        viewBinding.translationBtn.setTextColor(SelectedColor);
        viewBinding.textSwitch.setText(Html.fromHtml(poemDetail.getTranslation()));
    }
    void drawAppreciation(){
        viewBinding.appreciationBtn.setTextColor(SelectedColor);
        viewBinding.textSwitch.setText(Html.fromHtml(poemDetail.getAppreciation()));
    }

    /**
     * Uses the same endpoint choice as the home screen's query: 0 for Tang, 1 for Song, and any
     * other id returns without a request.
     */
    public void query(int dynastyId, String keyword){
        String host = "";
        if(dynastyId == 0){
            host = Utils.apiHost + "/tangshi/search";
        }
        else if(dynastyId == 1){
            host = Utils.apiHost + "/songci/search";
        }
        else{
            return;
        }

        String finalHost = host;
        new Thread(() -> {
            OkHttpClient httpClient = new OkHttpClient();
            try {
                Request.Builder requestBuilder = new Request.Builder();
                // No page size is given, and only the first entry of the returned list is used.
                // The title is URL-encoded so that reserved characters stay part of the keyword.
                requestBuilder.url(finalHost + "?appkey=YOUR_APP_KEY&keyword=" + URLEncoder.encode(keyword, "UTF-8"));
                requestBuilder.addHeader("Authorization","APPCODE YOUR_APP_KEY");
                requestBuilder.addHeader("Content-Type","application/json; charset=UTF-8");

                Request httpRequest = requestBuilder.build();
                Call call = httpClient.newCall(httpRequest);
                Response response = call.execute();

                String data = response.body().string();

                Log.d(TAG,"query: " + data);

                JSONObject json = JSON.parseObject(data);

                // Only status 0 is handled; other statuses leave the detail null and nothing is
                // drawn.
                if(json.getInteger("status") == 0){
                    JSONObject result = json.getJSONObject("result");
                    JSONArray list = result.getJSONArray("list");
                    // An empty list makes this lookup throw, and the catch below handles it,
                    // leaving the detail null.
                    JSONObject obj = list.getJSONObject(0);
                    poemDetail = JSON.toJavaObject(obj, PoemDetail.class);
                    // The dynasty id also serves as an index into the manager's dynasty list.
                    poemDetail.setDynasty(dataManager.dynasties.get(dynastyId));

                    // The field is set on the worker thread, and the redraw is posted to the UI
                    // thread, where views may be touched.
                    runOnUiThread(()->{
                        refresh();
                    });
                }

            } catch (Exception e) {
                // Failures are only printed; the page stays empty and the collect button does
                // nothing.
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
