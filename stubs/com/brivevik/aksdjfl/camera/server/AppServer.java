package com.brivevik.aksdjfl.camera.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server (not to be had): on 127.0.0.1 it serves the privacy policy
 * (GET /policy?type=0) and the user agreement (type=1) and takes feedback (POST /feedback, form
 * fields content and contact), which it keeps in {@link #feedback}. Replies take the PolicyModel
 * form: {"code":200,"msg":...,"obj":{"privContent":...}}.
 * Start: java -cp target/classes com.brivevik.aksdjfl.camera.server.AppServer [port, 8090]
 */
public class AppServer {
    public static final String[] TEXTS = {
            "隐私政策：本应用不收集你的个人信息。图片只在本机处理，反馈内容只用于改进应用。",
            "用户协议：使用本应用即表示你同意按法律法规使用其中的图片与文案，不得用于违法用途。"};
    public final List<Map<String, String>> feedback = new ArrayList<>();
    private final HttpServer server;

    public AppServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/policy", exchange -> {
            String type = form(exchange.getRequestURI().getRawQuery()).get("type");
            if ("0".equals(type) || "1".equals(type)) {
                reply(exchange, 200, "ok", TEXTS[Integer.parseInt(type)]);
            } else {
                reply(exchange, 0, "没有这份文本", null);
            }
        });
        server.createContext("/feedback", exchange -> {
            Map<String, String> fields = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            synchronized (feedback) {
                feedback.add(fields);
            }
            System.out.println("feedback: " + fields);
            reply(exchange, 200, "反馈成功，感谢你的建议", null);
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> form(String query) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return fields;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            fields.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static void reply(HttpExchange exchange, int code, String msg, String content) throws IOException {
        String json = "{\"code\":" + code + ",\"msg\":\"" + msg + "\""
                + (content == null ? "" : ",\"obj\":{\"privContent\":\"" + content + "\"}") + "}";
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("app server on http://127.0.0.1:" + server.port() + "/");
    }
}
