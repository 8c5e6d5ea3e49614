/*
 * Shows one poem's title, author and text, plus a tabbed annotation, translation or appreciation,
 * all fetched by a background search on the title passed in the intent. The query stores the first
 * match in poemDetail and posts refresh to the UI thread; until then, refresh and tab switches
 * only record state. The collect button toggles the poem in DataManager's collection and redraws
 * the icon.
 */
package com.eltano.huqi.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltano.huqi.common.data.DataManager;
import com.mitatro.haiqu.common.data.PoemDetail;
import com.mitatro.haiqu.databinding.ActivityPoemBinding;
import com.mitatro.haiqu.R;

import java.net.URLEncoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class PoemActivity extends BaseActivity {

    private static final String TAG = "PoemActivity";
    /**
     * Intent keys: Title holds the search keyword, and Dynasty holds the 0 or 1 category that
     * chooses the endpoint.
     */
    public static final String Title = "Title";
    public static final String Dynasty = "Dynasty";

    public static final int SelectedColor = 0xffCA0915;
    public static final int NormalColor = 0xff9E9E9E;

    int tabId = 1; // 1:注释 2:译文 3:赏析

    ActivityPoemBinding viewBinding;

    DataManager dataManager;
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
        queryPoemDetail();
        // poemDetail is normally still null here, since the query has only just been started; the
        // refresh posted by the query is what draws the page.
        refresh();
    }

    private void setupViews(){

    }
    private void setupButtons(){
        // collectBtn is looked up by id rather than taken from the binding, and drawCollect uses
        // it as well.
        collectBtn = findViewById(R.id.collect_btn);
        collectBtn.setOnClickListener(view->{
            // Nothing to collect before the detail has arrived, or when the query failed.
            if(poemDetail == null) return;
            // Toggles membership: a collected poem is removed and an uncollected one is added,
            // then refresh redraws the icon.
            if(dataManager.queryPoemIsCollected(poemDetail)){
                dataManager.deletePoemRecord(poemDetail);
            }else{
                dataManager.addPoem(poemDetail);
            }
            refresh();
        });
        viewBinding.annotationBtn.setOnClickListener((view)->{
            setTabId(1);
        });
        viewBinding.translationBtn.setOnClickListener((view)->{
            setTabId(2);
        });
        viewBinding.appreciationBtn.setOnClickListener((view)->{
            setTabId(3);
        });
    }

    void queryPoemDetail(){
        String keyword = getIntent().getStringExtra(Title);
        // A missing Dynasty extra defaults to 0; a missing title means no request is made and the
        // page stays blank.
        int cate  = getIntent().getIntExtra(Dynasty,0);
        if(keyword == null) return;
        query(cate, keyword);
    }

    void setTabId(int id){
        tabId = id;
        // Before the detail has arrived the tab is only remembered; refresh draws it later.
        if(poemDetail != null) drawTabContent();
    }

    public void query(int cate,String keyword){
        String url ;
        switch (cate){
            case 0: url = "https://api.jisuapi.com/tangshi/search";break;
            case 1: url = "https://api.jisuapi.com/songci/search";break;
            default: return;
        }

        final String app_code = "YOUR_APP_KEY";
        Thread t = new Thread(()->{
            OkHttpClient client = new OkHttpClient();
            try {
                // No page size is sent; only the first returned entry is used. The keyword is
                // URL-encoded so that reserved characters stay part of it.
                String url2 = url + "?appkey="+app_code+"&keyword="+URLEncoder.encode(keyword, "UTF-8");
                Request.Builder builder = new Request.Builder();
                builder.url(url2); //设置请求地址
                builder.addHeader("Authorization", "APPCODE " + app_code); //头部增加APPCODE认证
                builder.addHeader("Content-Type", "application/json; charset=UTF-8");
                okhttp3.Response resp = client.newCall(builder.build()).execute();// 同步调用

                // 返回结果
                String data = resp.body().string();
                Log.d(TAG,"query: "+data);
                JSONObject jsonObject = JSON.parseObject(data);
                // A body that is not JSON, a missing status or an empty list throws into the
                // catch, which leaves poemDetail null and the page blank; a non-zero status has
                // the same result without an exception.
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    JSONObject result = jsonObject.getJSONObject("result");
                    JSONArray list = result.getJSONArray("list");
                    // poemDetail is assigned on this background thread and read on the UI thread
                    // once runOnUiThread runs refresh.
                    poemDetail = JSON.toJavaObject(list.getJSONObject(0), PoemDetail.class);
                    // The dynasty index follows cate, so DataManager's list must hold the matching
                    // entries at 0 and 1.
                    poemDetail.setDynasty(dataManager.dynasties.get(cate));
                    runOnUiThread(this::refresh);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        t.start();
    }

    void refresh(){
        if(poemDetail == null) return;

        // The main content, the collect icon and the current tab are all redrawn from poemDetail,
        // so a collect toggle or a late arrival of data keeps them consistent.
        drawMainContent();
        drawCollect();
        drawTabContent();
    }

    void drawMainContent(){
        viewBinding.poemTitle.setText(poemDetail.getTitle());
        viewBinding.poemAuthor.setText(poemDetail.getAuthor());
        String content = poemDetail.getContent();
        // The content is treated as HTML, so tags in the returned text are rendered instead of
        // shown.
        viewBinding.poemContent.setText(Html.fromHtml(content));
    }

    private void drawCollect() {
        boolean collected = dataManager.queryPoemIsCollected(poemDetail);
        collectBtn.setImageResource(collected ? R.mipmap.collected: R.mipmap.uncollected);
    }

    void drawTabContent(){
        // All tabs are reset to NormalColor first so that only the chosen one shows SelectedColor;
        // a tabId outside 1 to 3 leaves every tab in NormalColor and the text unchanged.
        clearTabs();
        switch(tabId){
            case 1: drawAnnotation(); break;
            case 2: drawTranslation(); break;
            case 3: drawAppreciation(); break;
        }
    }

    void clearTabs(){
        viewBinding.annotationBtn.setTextColor(NormalColor);
        viewBinding.translationBtn.setTextColor(NormalColor);
        viewBinding.appreciationBtn.setTextColor(NormalColor);
    }

    void drawAnnotation(){
        viewBinding.annotationBtn.setTextColor(SelectedColor);
        // Each tab writes into the same textSwitch view, replacing whatever the previous tab
        // showed.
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

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
