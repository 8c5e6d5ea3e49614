/*
 * Home screen. It sets a custom font on the main buttons and opens the search, settings, category,
 * dynasty, poet and selected-poem screens from their tap targets. It also loads up to four
 * recommended poems from a remote search API for a random keyword and dynasty: a background thread
 * fills recommends and posts refreshRecommend to the UI thread. onCreate also requests storage
 * permission and finishes the activity if it is denied. A consent layer is shown until an "agree"
 * marker file exists in private storage.
 */
package com.eltano.huqi.ui.activity;

import android.Manifest;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltano.huqi.common.adapter.PoemAdapter;
import com.eltano.huqi.common.data.DataManager;
import com.mitatro.haiqu.common.data.Poem;
import com.mitatro.haiqu.common.data.PoemDetail;
import com.mitatro.haiqu.common.ui.CustomUrlSpan;
import com.mitatro.haiqu.databinding.ActivityMainBinding;
import com.mitatro.haiqu.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MainActivity extends BaseActivity {

    /**
     * Pool of single-character search keywords; setupRecommend picks one at random.
     */
    public static final String[] Keywords = new String[]{"白", "李", "海", "夜", "乡", "清", "梦", "月", "日", "星"};

    DataManager dataManager;

    /**
     * Filled from the background thread in query and read by refreshRecommend on the UI thread;
     * entries are only added, so each call to query appends to what is already there.
     */
    List<Poem> recommends = new ArrayList<>();

    private static final int OPEN_SET_REQUEST_CODE = 100;

    ActivityMainBinding viewBinding;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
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
        // 修改主按钮文字字体
        Typeface typeface = Typeface.createFromAsset(getAssets(),"zhushiti-Regular.ttf");
        viewBinding.tang.setTypeface(typeface);
        viewBinding.song.setTypeface(typeface);
        viewBinding.shi.setTypeface(typeface);
        viewBinding.ci.setTypeface(typeface);
    }

    public void setupButtons(){
        // 查询背景
        viewBinding.searchBackground.setOnClickListener(view->{
            Intent intent = new Intent(this,SearchActivity.class);
            // The input's current text goes as a CharSequence extra under "Keyword"; the
            // background and the input both open the same search screen.
            intent.putExtra("Keyword", viewBinding.searchInput.getText());
            startActivity(intent);
        });

        viewBinding.searchInput.setOnClickListener(view->{
            Intent intent = new Intent(this,SearchActivity.class);
            intent.putExtra("Keyword", viewBinding.searchInput.getText());
            startActivity(intent);
        });

        // 切换到设置页
        viewBinding.avatar.setOnClickListener(view->{
            Intent intent = new Intent(this,SettingActivity.class);
            startActivity(intent);
        });

        // 切换到唐诗
        viewBinding.tangLayout.setOnClickListener(view->{
            Intent intent = new Intent(this,PoemsActivity.class);
            intent.putExtra("Cate",0);
            startActivity(intent);
        });
        // 切换到宋词
        viewBinding.songLayout.setOnClickListener(view->{
            Intent intent = new Intent(this,PoemsActivity.class);
            intent.putExtra("Cate",1);
            startActivity(intent);
        });
        // 切换到朝代
        viewBinding.dynastyLayout.setOnClickListener(view->{
            Intent intent = new Intent(this,DynastyActivity.class);
            startActivity(intent);
        });
        // 切换到诗人
        viewBinding.poetLayout.setOnClickListener(view->{
            Intent intent = new Intent(this,PoetsActivity.class);
            startActivity(intent);
        });

        // 切换到热门精选
        viewBinding.imageView16.setOnClickListener(view->{
            // GoodPoemsActivity maps 0, 1 and 2 to its three titled lists; any other value would
            // leave its list empty.
            Intent intent = new Intent(this,GoodPoemsActivity.class);
            intent.putExtra("Cate",2);
            startActivity(intent);
        });
        // 切换到唐诗精选
        viewBinding.imageView17.setOnClickListener(view->{
            Intent intent = new Intent(this,GoodPoemsActivity.class);
            intent.putExtra("Cate",0);
            startActivity(intent);
        });
        // 切换到宋词精选
        viewBinding.imageView18.setOnClickListener(view->{
            Intent intent = new Intent(this,GoodPoemsActivity.class);
            intent.putExtra("Cate",1);
            startActivity(intent);
        });
    }

    void setupRecommend(){
        // Math.random() lies in [0,1), so the index spans 0 to 9; e.g. 0.37 gives 3.7, which is
        // truncated to 3.
        int keywordIndex = (int)(Math.random()*Keywords.length);
        String keyword = Keywords[keywordIndex];

        // Rounding a value in [0,1) gives 0 below 0.5 and 1 from 0.5 up, so each of the two
        // endpoints is chosen with about equal chance.
        int dynastyId = (int) Math.round(Math.random());
        query(dynastyId,keyword);
    }

    public void query(int cate, String keyword){
        String url ;
        // cate 0 and 1 select the two search endpoints; any other value returns without making a
        // request.
        switch (cate){
            case 0: url = "https://api.jisuapi.com/tangshi/search";break;
            case 1: url = "https://api.jisuapi.com/songci/search";break;
            default: return;
        }

        final String app_code = "YOUR_APP_KEY";
        Thread t = new Thread(()->{
            OkHttpClient client = new OkHttpClient();
            try {
                // Requests page 1 with a page size of 4, and sends the key both as a query
                // parameter and in the Authorization header.
                String url2 = url + "?appkey="+app_code+"&keyword="+keyword+"&pagesize=4&pagenum=1";
                Request.Builder builder = new Request.Builder();
                builder.url(url2); //设置请求地址
                builder.addHeader("Authorization", "APPCODE " + app_code); //头部增加APPCODE认证
                builder.addHeader("Content-Type", "application/json; charset=UTF-8");
                // execute blocks until the response arrives, which is why the whole request runs
                // on this separate thread.
                okhttp3.Response resp = client.newCall(builder.build()).execute();// 同步调用

                // 返回结果
                String data = resp.body().string();
                JSONObject jsonObject = JSON.parseObject(data);
                // A null body, a non-JSON body or a missing status throws and lands in the catch
                // below, so nothing is shown; a non-zero status also leaves the list unchanged.
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    JSONObject result = jsonObject.getJSONObject("result");
                    JSONArray list = result.getJSONArray("list");
                    for (int i = 0; i < list.size(); i++) {
                        PoemDetail poemDetail = JSON.toJavaObject(list.getJSONObject(i), PoemDetail.class);
                        // The dynasty is looked up by using cate as an index into DataManager's
                        // dynasty list, so indices 0 and 1 must line up with the two endpoints.
                        poemDetail.setDynasty(dataManager.dynasties.get(cate));
                        recommends.add(poemDetail);
                    }
                    // Views may only be touched on the UI thread, so the adapter is built there.
                    runOnUiThread(this::refreshRecommend);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        t.start();
    }

    void refreshRecommend(){
        // Builds a new adapter over the same recommends list on each call instead of notifying an
        // existing one.
        PoemAdapter adapter = new PoemAdapter(R.layout.item_poem, recommends, this);
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
    }

    void requestPermissions(){
        requestPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    void requestPermission(String... permissions) {
        // Requests all of the given permissions together as soon as any one of them is not yet
        // granted.
        if (!checkPermission(permissions)) {
            ActivityCompat.requestPermissions(this, permissions, OPEN_SET_REQUEST_CODE);
        }
    }

    public boolean checkPermission(String... permissions) {
        for (String permission : permissions) {
            // Stops at the first permission that is not granted, so later ones are neither checked
            // nor logged.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                System.out.println("[权限]"+permission+" 申请失败");
                return false;
            }else{
                System.out.println("[权限]"+permission+" 申请成功");
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == OPEN_SET_REQUEST_CODE) {
            // grantResults matches permissions by index, and any denied entry finishes the
            // activity; an empty result, as when the request is interrupted, finishes nothing.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    System.out.println("[权限]"+permissions[i]+" 申请成功");
                } else {
                    System.out.println("[权限]"+permissions[i]+" 申请失败");
                    finish();
                }
            }
        }
    }
    void setupPromptWindow(){
        viewBinding.agree.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // The marker file is written before the layer is hidden, so the prompt stays
                // hidden on later launches.
                setAgree();
                viewBinding.promptLayer.setVisibility(View.GONE);
            }
        });
        viewBinding.disagree.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Ends the whole process rather than only finishing this activity.
                System.exit(0);
            }
        });
        // Link spans are rewritten before the layer is shown, so a tap on a link in the tips is
        // handled by CustomUrlSpan.
        interceptHyperLink(viewBinding.promptTips);
        viewBinding.promptLayer.setVisibility(checkAgree()? View.GONE: View.VISIBLE);
    }

    public boolean checkAgree(){
        try {
            // Only the file's existence matters: the line read may be null for the empty file that
            // setAgree writes, and any failure to open the file, such as it not existing, yields
            // false.
            InputStream inputStream = openFileInput("agree");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String data = reader.readLine();
            System.out.println("Data: "+data);
            inputStream.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void setAgree(){
        try {
            FileOutputStream outputStream
                    = openFileOutput("agree", MODE_PRIVATE);
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream));
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    private void interceptHyperLink(TextView textMessage) {

        // LinkMovementMethod is needed for spans in a TextView to react to taps.
        textMessage.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textMessage.getText();
        // Plain, non-spannable text is left as it is, and so is spannable text that has no URL
        // spans.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable spannable = (Spannable) textMessage.getText();
            URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);
            if (urlSpans.length == 0) {
                return;
            }
            SpannableStringBuilder stylesBuilder = new SpannableStringBuilder(text);
            //清除所有的样式
            stylesBuilder.clearSpans();
            for (URLSpan urlSpan : urlSpans) {
                String url = urlSpan.getURL();
                if (url.indexOf("http://") == 0) {
                    System.out.println("url: "+ url);
                    CustomUrlSpan customUrlSpan = new CustomUrlSpan(this, url);
                    stylesBuilder.setSpan(customUrlSpan, spannable.getSpanStart(urlSpan),
                            spannable.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            textMessage.setText(stylesBuilder);
        }
    }
}
