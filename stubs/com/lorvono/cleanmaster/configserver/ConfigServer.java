/**
 * Stand-in for the maker's config server, which cannot be had: serves on 127.0.0.1 the bottom
 * navigation config (GET /icons), the download configs (GET /downloadConfig?downType=&downFlag=)
 * and the agreement pages (GET /privacy.html, /service.html: its "pages", keyed by file name)
 * from a JSON data file (stubs/config-server.json), read again on each request.
 * Usage: ConfigServer [port (8090)] [data file (stubs/config-server.json)]
 */
package com.lorvono.cleanmaster.configserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ConfigServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File data = new File(args.length > 1 ? args[1] : "stubs/config-server.json");
        HttpServer server = start(port, data);
        System.out.println("Config server on http://127.0.0.1:" + server.getAddress().getPort() + "/ serving " + data);
    }

    /** Starts the server on [port] (0: a free one) and returns it; stop it with stop(0). */
    public static HttpServer start(int port, File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/icons", exchange -> reply(exchange, read(data).get("iconList")));
        server.createContext("/downloadConfig", exchange -> {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonObject answer = new JsonObject();
            for (JsonElement config : read(data).getAsJsonArray("downloadConfigs")) {
                JsonObject item = config.getAsJsonObject();
                if (matches(item, "downType", query) && matches(item, "downFlag", query)) {
                    answer.add("data", item);
                }
            }
            answer.addProperty("code", answer.has("data") ? "200" : "404");
            answer.addProperty("msg", answer.has("data") ? "成功" : "没有匹配的下载配置");
            reply(exchange, answer);
        });
        server.createContext("/", exchange -> {
            JsonElement page = read(data).getAsJsonObject("pages").get(exchange.getRequestURI().getPath().substring(1));
            send(exchange, page == null ? 404 : 200, "text/html", page == null ? "Not found" : page.getAsString());
        });
        server.start();
        return server;
    }

    private static boolean matches(JsonObject item, String key, Map<String, String> query) {
        return item.has(key) && item.get(key).getAsString().equals(query.get(key));
    }

    private static JsonObject read(File data) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void reply(HttpExchange exchange, JsonElement body) throws IOException {
        send(exchange, 200, "application/json", String.valueOf(body));
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
