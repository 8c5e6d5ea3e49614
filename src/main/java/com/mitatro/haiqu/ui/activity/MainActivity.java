/*
 * Runs the home screen. It holds navigation buttons to search, settings, category, dynasty, poet
 * and selection screens, and a list of up to four recommended poems fetched from a search web API.
 * It also makes a storage permission request and shows a first-launch agreement prompt. onCreate
 * wires these up in order. The recommendation fetch runs on a worker thread that fills the shared
 * recommends list and then hands off to the UI thread to show it. Agreement is remembered by the
 * existence of a private file, so the prompt appears until that file has been created.
 */
package com.mitatro.haiqu.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mitatro.haiqu.R;
import com.mitatro.haiqu.common.adapter.PoemAdapter;
import com.mitatro.haiqu.common.data.DataManager;
import com.mitatro.haiqu.common.data.Poem;
import com.mitatro.haiqu.common.data.PoemDetail;
import com.mitatro.haiqu.common.ui.CustomUrlSpan;
import com.mitatro.haiqu.common.utils.Utils;
import com.mitatro.haiqu.databinding.ActivityMainBinding;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MainActivity extends BaseActivity {

    /**
     * Single-character search terms; one is picked at random on each launch to seed the
     * recommendations.
     */
    public static final String[] Keywords = {"白", "李", "海", "夜", "乡", "清", "梦","月", "日", "星",} ;
    /**
     * Request code that ties the permission request made here to its result callback.
     */
    private static final int OPEN_SET_REQUEST_CODE = 100;

    ActivityMainBinding viewBinding;

    DataManager dataManager;

    /**
     * Filled on the worker thread in query and read on the UI thread only after runOnUiThread
     * posts refreshRecommend.
     */
    List<Poem> recommends = new ArrayList<>();

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }


    /**
     * The recommendation request starts before the prompt is set up, so it runs whether or not the
     * user has agreed yet.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            controller.setAppearanceLightStatusBars(true);
        }

        dataManager = DataManager.get();

        setupViews();
        setupButtons();
        setupRecommend();

        requestPermissions();

        setupPromptWindow();
    }

    public void setupViews(){
        // Loads the custom font from the app's assets and applies it to four category labels; the
        // asset must be present under this exact name.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "zhushiti-Regular.ttf");
        viewBinding.tang.setTypeface(typeface);
        viewBinding.song.setTypeface(typeface);
        viewBinding.shi.setTypeface(typeface);
        viewBinding.ci.setTypeface(typeface);
    }

    public void setupButtons(){


        // Tapping either the search box background or the input opens search with whatever text is
        // typed, which may be empty.
        viewBinding.searchBackground.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, SearchActivity.class);
            intent.putExtra("Keyword",viewBinding.searchInput.getText().toString());
            startActivity(intent);
        });

        viewBinding.searchInput.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, SearchActivity.class);
            intent.putExtra("Keyword",viewBinding.searchInput.getText().toString());
            startActivity(intent);
        });

        viewBinding.avatar.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, SettingActivity.class);
            startActivity(intent);
        });

        // PoemsActivity gets the category under the literal key "Cate": 0 for the Tang block and 1
        // for the Song block.
        viewBinding.tangLayout.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, PoemsActivity.class);
            intent.putExtra("Cate",0);
            startActivity(intent);
        });

        viewBinding.songLayout.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, PoemsActivity.class);
            intent.putExtra("Cate",1);
            startActivity(intent);
        });


        viewBinding.dynastyLayout.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, DynastyActivity.class);
            startActivity(intent);
        });

        viewBinding.poetLayout.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, PoetsActivity.class);
            startActivity(intent);
        });

        // The three image tiles open the selections screen: imageView16 with category 2,
        // imageView17 with 0 and imageView18 with 1, matching GoodPoemsActivity's hot, Tang and
        // Song titles.
        viewBinding.imageView16.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, GoodPoemsActivity.class);
            intent.putExtra(GoodPoemsActivity.Cate,2);
            startActivity(intent);
        });

        viewBinding.imageView17.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, GoodPoemsActivity.class);
            intent.putExtra(GoodPoemsActivity.Cate,0);
            startActivity(intent);
        });

        viewBinding.imageView18.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, GoodPoemsActivity.class);
            intent.putExtra(GoodPoemsActivity.Cate,1);
            startActivity(intent);
        });
    }

    void setupRecommend(){
        // Math.random is in [0, 1), so with 10 keywords the product is below 10 and the cast gives
        // an index from 0 to 9; for example, 0.37 gives 3.7 and index 3.
        String keyword = Keywords[(int)(Math.random() * Keywords.length)];
        // Rounding a value in [0, 1) gives 0 below 0.5 and 1 from 0.5 up, so Tang and Song are
        // picked about equally often.
        int dynastyId = (int)Math.round(Math.random());

        query(dynastyId, keyword);
    }

    /**
     * Dynasty 0 searches the Tang poem endpoint and 1 the Song ci endpoint; any other id returns
     * without making a request.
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

        // The lambda can only capture an effectively final variable, so the chosen URL is copied
        // here.
        String finalHost = host;
        // execute blocks until the response arrives, so the call runs off the main thread, where
        // Android refuses network access.
        new Thread(() -> {
            OkHttpClient httpClient = new OkHttpClient();
            try {
                Request.Builder requestBuilder = new Request.Builder();
                // Asks for the first page with a page size of 4, so at most four poems are
                // requested.
                requestBuilder.url(finalHost + "?appkey=YOUR_APP_KEY&keyword=" + keyword + "&pagesize=4&pagenum=1");
                requestBuilder.addHeader("Authorization","APPCODE YOUR_APP_KEY");
                requestBuilder.addHeader("Content-Type","application/json; charset=UTF-8");

                Request httpRequest = requestBuilder.build();
                Call call = httpClient.newCall(httpRequest);
                Response response = call.execute();

                String data = response.body().string();
                JSONObject json = JSON.parseObject(data);
                // Only a status of 0 is handled; otherwise nothing is shown and recommends stays
                // empty.
                if(json.getInteger("status") == 0){
                    JSONObject result = json.getJSONObject("result");
                    JSONArray list = result.getJSONArray("list");

                    for(int i = 0 ; i < list.size() ; i++){
                        JSONObject obj = list.getJSONObject(i);
                        PoemDetail poemDetail = JSON.toJavaObject(obj, PoemDetail.class);
                        // The dynasty id doubles as an index into the manager's dynasty list, so
                        // entries 0 and 1 of that list are attached to Tang and Song results
                        // respectively.
                        poemDetail.setDynasty(dataManager.dynasties.get(dynastyId));
                        // Results are appended, so calling query twice would list both sets
                        // together.
                        recommends.add(poemDetail);
                    }

                    // Views may only be changed on the UI thread, so the list is redrawn there
                    // once all results have been added.
                    runOnUiThread(()->{
                        refreshRecommend();
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Builds a fresh adapter over the whole recommends list on each call.
     */
    void refreshRecommend(){
        PoemAdapter adapter = new PoemAdapter(R.layout.item_poem, recommends, this);
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
    }

    void requestPermissions(){
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * If any one of the given permissions is missing, all of them are requested together under
     * OPEN_SET_REQUEST_CODE.
     */
    void requestPermission(String... permissions){

        //没有该权限则动态申请
        if(checkPermission(permissions) == false){
            ActivityCompat.requestPermissions(this, permissions, OPEN_SET_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for this screen's request code are handled here; others are left to the
        // superclass.
        if (requestCode == OPEN_SET_REQUEST_CODE)
        {
            // 任一权限被拒绝则关闭页面
            for(int i = 0 ; i < permissions.length ; i++){
                // Each denied permission calls finish, so a single refusal closes the home screen.
                if(grantResults[i] == PackageManager.PERMISSION_GRANTED){
                    System.out.println("[权限]" + permissions[i] + " 申请成功");
                }
                else{
                    System.out.println("[权限]" + permissions[i] + " 申请失败");
                    finish();
                }
            }
        }
    }

    /**
     * Returns true only if every permission is granted, and stops at the first missing one, so
     * later ones are not logged. An empty argument list yields true.
     */
    public boolean checkPermission(String... permissions) {
        boolean ret = true;
        for(int i = 0 ; i < permissions.length ; i++){
            if(ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED){
                System.out.println("[权限]" + permissions[i] + " 申请失败");
                ret = false;
                break;
            }
            else{
                System.out.println("[权限]" + permissions[i] + " 申请成功");
            }
        }
        return ret;
    }

    /**
     * Agree records consent and hides the overlay; disagree ends the whole process at once through
     * System.exit.
     */
    void setupPromptWindow(){
        viewBinding.agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAgree();
                viewBinding.promptLayer.setVisibility(View.GONE);
            }
        });

        viewBinding.disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.exit(0);
            }
        });

        // Link handling is set up on every launch, even when the overlay is then hidden.
        interceptHyperLink(viewBinding.promptTips);

        // When a record from an earlier agree tap exists, the prompt never shows again.
        if(checkAgree() == true){
            viewBinding.promptLayer.setVisibility(View.GONE);
        }
        else{
            viewBinding.promptLayer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true whenever the agree file can be opened, whatever it holds; readLine on the empty
     * file written by setAgree just yields null. Any failure to open, such as the file not
     * existing, counts as not agreed.
     */
    public boolean checkAgree(){
        // 检查本地是否有协议同意的记录
        try{
            InputStream fis = openFileInput("agree");

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fis));
            String data = bufferedReader.readLine();   // 只读取一行
            System.out.println("Data: " + data);
            fis.close();
        }catch(Exception e){
            return false;
        }
        return true;
    }

    /**
     * Opening and closing the writer creates an empty private file in the app's files directory,
     * and its presence is the record. If this throws, the trace is printed and the prompt shows
     * again on the next launch.
     */
    public void setAgree(){
        // agree 目录在 /data/data/(包名)/files/
        FileOutputStream out = null;
        BufferedWriter writer = null;
        try {
            // 创建空文件作为同意记录
            out = openFileOutput("agree", Context.MODE_PRIVATE);
            writer = new BufferedWriter(new OutputStreamWriter(out));
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void interceptHyperLink(TextView tv) {
        //获取 TextView 中设置的文本
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = tv.getText();
        if (text instanceof Spannable)
        {
            int end = text.length();
            Spannable spannable = (Spannable) tv.getText();
            URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);
            if (urlSpans.length == 0)
            {
                return;
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            //清除 TextView 默认的链接样式
            spannableStringBuilder.clearSpans();
            for (URLSpan uri : urlSpans)
            {
                String url = uri.getURL();
                if(url.indexOf("http://") == 0){
                    //用 CustomUrlSpan 处理链接点击
                    System.out.println("url: " + url);
                    CustomUrlSpan cus = new CustomUrlSpan(this, url);
                    // Offsets are read from the original spannable, which still holds the spans;
                    // the builder has the same text, so the positions line up.
                    spannableStringBuilder.setSpan(cus, spannable.getSpanStart(uri), spannable.getSpanEnd(uri), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            //然后给 TextView 设置清除样式后的文本
            tv.setText(spannableStringBuilder);
        }
    }
}
