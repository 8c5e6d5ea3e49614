/*
 * Stand-in for the jisuapi poem API (tangshi/search, songci/search, tangshi/detail), which can't be
 * reached here: a small HTTP server on 127.0.0.1 that answers from poem-data.json beside it, in the
 * shape the app's requests read. Tests and the start command run it in their own JVM; alone:
 *   mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
 *   java -cp "target/test-classes:$(cat target/cp.txt)" jisuapi.PoemApiServer 8089
 */
package jisuapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PoemApiServer {
    static final int NotFound = 201;
    static final int MissingParameter = 202;

    private final HttpServer server;
    private final JSONObject data;

    public PoemApiServer(int port) throws IOException {
        try (InputStream in = PoemApiServer.class.getResourceAsStream("poem-data.json")) {
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Scheme, host and port to point the app's jisuapi.host setting at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        // No appkey is read or checked, unlike the public jisuapi service, which refuses calls
        // without a valid one.
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JSONObject answer;
        if (path.length != 3 || !data.containsKey(path[1])) {
            answer = error(NotFound, "没有该接口");
        } else if (path[2].equals("search")) {
            answer = search(data.getJSONArray(path[1]), query);
        } else if (path[2].equals("detail") && path[1].equals("tangshi")) {
            answer = detail(data.getJSONArray(path[1]), query);
        } else {
            answer = error(NotFound, "没有该接口");
        }
        byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JSONObject search(JSONArray poems, Map<String, String> query) {
        String keyword = query.get("keyword");
        if (keyword == null || keyword.isEmpty()) {
            return error(MissingParameter, "关键词为空");
        }
        int pageSize = Integer.parseInt(query.getOrDefault("pagesize", "10"));
        int pageNum = Integer.parseInt(query.getOrDefault("pagenum", "1"));
        JSONArray matches = new JSONArray();
        for (int i = 0; i < poems.size(); i++) {
            JSONObject poem = poems.getJSONObject(i);
            if (poem.getString("title").contains(keyword) || poem.getString("author").contains(keyword)
                    || poem.getString("content").contains(keyword)) {
                matches.add(poem);
            }
        }
        int from = Math.min((pageNum - 1) * pageSize, matches.size());
        JSONArray page = new JSONArray(matches.subList(from, Math.min(from + pageSize, matches.size())));
        if (page.isEmpty()) {
            return error(NotFound, "没有信息");
        }
        JSONObject result = new JSONObject();
        result.put("keyword", keyword);
        result.put("total", matches.size());
        result.put("pagenum", pageNum);
        result.put("pagesize", pageSize);
        result.put("list", page);
        return ok(result);
    }

    private static JSONObject detail(JSONArray poems, Map<String, String> query) {
        String id = query.get("detailid");
        if (id == null || id.isEmpty()) {
            return error(MissingParameter, "详情ID为空");
        }
        for (int i = 0; i < poems.size(); i++) {
            if (poems.getJSONObject(i).getString("detailid").equals(id)) {
                return ok(poems.getJSONObject(i));
            }
        }
        return error(NotFound, "没有信息");
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static JSONObject ok(Object result) {
        JSONObject answer = new JSONObject(true);
        answer.put("status", 0);
        answer.put("msg", "ok");
        answer.put("result", result);
        return answer;
    }

    private static JSONObject error(int status, String message) {
        JSONObject answer = new JSONObject(true);
        answer.put("status", status);
        answer.put("msg", message);
        answer.put("result", "");
        return answer;
    }

    public static void main(String[] args) throws IOException {
        PoemApiServer server = new PoemApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Poem API stand-in at " + server.baseUrl());
    }
}
