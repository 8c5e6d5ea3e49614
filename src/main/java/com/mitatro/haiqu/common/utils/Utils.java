/*
 * Gathers static helpers: a Realm key built from a repeated string, a millisecond to mm:ss
 * formatter, and readers that parse an asset file into a fastjson array or object. It also holds a
 * background fetch that stores a poem's details in the shared poems map. The JSON readers return
 * an empty array or object on any failure instead of throwing. queryPoem returns at once and its
 * result lands in poems later from another thread, so readers of the map see it only after the
 * request has finished.
 */
package com.mitatro.haiqu.common.utils;

import android.content.res.AssetManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Utils {
    // Filled from several query threads at once, so the map is synchronized.
    public static JSONObject poems=new JSONObject(Collections.synchronizedMap(new HashMap<>()));

    /**
     * Scheme and host of the poem API, e.g. "http://127.0.0.1:8089" from the system property
     * jisuapi.host; the real API's when the property is unset.
     */
    public static String apiHost = System.getProperty("jisuapi.host", "https://api.jisuapi.com");

    /**
     * Repeats the text four times and returns its bytes in the platform default charset. For
     * example, 16 ASCII characters give 64 bytes, the key length that Realm encryption takes.
     */
    public static byte[] getRealmKey(String partMessage) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            stringBuilder.append(partMessage);
        }
        return stringBuilder.toString().getBytes();
    }

    /**
     * Treats the value as milliseconds, drops any part below a second, and pads minutes and
     * seconds to two digits, so 125000 gives "02:05". Minutes are not folded into hours, so
     * 6000000 gives "100:00".
     */
    public static String time2Str(Long time) {
        if (time == null) {
            return "";
        }
        time = time / 1000;
        long min = time / 60;
        long sec = time % 60;
        return (min > 9 ? min + "" : "0" + min) + ":" + (sec > 9 ? sec + "" : "0" + sec);
    }

    /**
     * Joins the asset's lines without separators before parsing. A failure to open, read or parse
     * the file is printed and yields an empty array.
     */
    public static JSONArray readJSONArray(AssetManager manager, String name) {
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(manager.open(name)))) {
            String line;
            StringBuilder result = new StringBuilder();
            while (true) {
                if ((line = bf.readLine()) == null)
                    break;
                result.append(line);
            }
            return JSON.parseArray(result.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONArray();
    }

    /**
     * Reads the asset the same way as readJSONArray but parses it as one object. A failure yields
     * an empty object.
     */
    public static JSONObject readJSONObject(AssetManager manager, String name) {
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(manager.open(name)))) {
            String line;
            StringBuilder result = new StringBuilder();
            while (true) {
                if ((line = bf.readLine()) == null)
                    break;
                result.append(line);
            }
            return JSON.parseObject(result.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * Each call starts its own thread and its own OkHttpClient. Several calls therefore run at the
     * same time, and the caller never waits for a response.
     */
    public static void queryPoem(Integer id) throws Exception {
        new Thread(() -> {
            OkHttpClient client = new OkHttpClient();
            Request.Builder request = null;
            try {
                request = new Request.Builder();
                request.url(apiHost + "/tangshi/detail?appkey=YOUR_APP_KEY&detailid="+id);
                request.addHeader("Content-Type","application/json; charset=UTF-8");
                // execute blocks only this worker thread until the server answers.
                Response response = client.newCall(request.build()).execute();//从服务器拿数据
                JSONObject res=JSON.parseObject(response.body().string());
                // Only the inner "result" object is kept, not the wrapper it came in.
                JSONObject aim=res.getJSONObject("result");
                // Results are keyed by title, so a second poem with the same title replaces the
                // first. A failed request, a missing "result" or an absent body stores nothing.
                poems.put(aim.getString("title"),aim);
            } catch (Exception e) {
                System.out.println("Error in query");
                e.printStackTrace();
            }
        }).start();
    }
}
