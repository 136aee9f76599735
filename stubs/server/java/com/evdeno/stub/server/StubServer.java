// Stand-in for the app's backend: an HTTP server on 127.0.0.1 that keeps what the app sends in memory and answers in the app's own shapes.
package com.evdeno.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Envelope {code, msg, data}: code 200 is success (BaseResult.isSuccess, TJDResp.isSuccess). A
 * request the token doesn't cover gets code 401. Unknown paths get HTTP 404.
 * <p>
 * Catalogues start empty but question and questionUrl, which hold a page for each question type the app asks for (Misc.questions); a test
 * fills them with seed(name, json), rows in the app's field names:
 * dial (+collectionCode, tagCode, devId), dialCollection, dialTag, dialKong, dialKeyword,
 * dialMember, question, questionUrl, advert (+adCode), ads, article, appVersion, device,
 * deviceConfiguration, ota, firmware, redemptionCode (+exchangeCode), messageCenter, homeFunction,
 * sportResource, game, gameMember, gameAd, product, prizePool, pointsTask, signInPoints
 * {consecutiveDays, bonusPoints}, level (+privilege_infos), levelTask, messageType {code, content,
 * url, type}, bannedWord {word}, bannedImage {url}, weather, setting {name, value}, agent (the AI
 * agent square: agentId, name, promptType, ...).
 */
public final class StubServer {

    interface Route { Object answer(Call c) throws Exception; }

    /** An answer other than 200 (a failure, or a done write of an API that answers those so): the envelope carries this code and message and no data. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** An answer sent as it is, outside the envelope. */
    static final class Raw {
        final String type; final byte[] body;
        Raw(String type, byte[] body) { this.type = type; this.body = body; }
        Raw(JsonElement json) { this("application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8)); }
    }

    static final Gson GSON = new Gson();
    final Random random = new Random();
    final Map<String, Route> routes = new HashMap<>();
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<Integer, String> passwords = new HashMap<>();
    /** Phone, e-mail or "third:type:openId" to user id. */
    final Map<String, Integer> accounts = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    /** Catalogues by name, and each user's rows as "name@userId". */
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    /**
     * Object storage: the OSS SDK PUTs an object's bytes to /key (/bucket/key when its endpoint
     * is an IP) and GETs them back from there; kept by that path. Signatures ("OSS " + key id and
     * signature in Authorization) only mark a request as one for the store; they are not checked.
     */
    final Map<String, byte[]> objects = new HashMap<>();
    int seq;
    private HttpServer http;

    private StubServer() {
        Accounts.register(this);
        Health.register(this);
        Sports.register(this);
        Devices.register(this);
        Friends.register(this);
        Points.register(this);
        Misc.register(this);
        Ai.register(this);
    }

    public static StubServer start() throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        Misc.questions(s);
        return s;
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    /**
     * For the app's OSS endpoint setting. A host name, not an IP: with an IP endpoint the OSS SDK
     * sends a Host header taken from a client setting the app leaves unset (null), which OkHttp rejects.
     */
    public String ossEndpoint() { return "http://localhost:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    // ---- for tests ----

    /** The last verification code issued for this phone number or e-mail, or null. */
    public synchronized String lastCode(String account) { return codes.get(key(account)); }

    /** Adds catalogue rows (a JSON object or array), e.g. seed("dial", "{\"dialId\":1,...}"). */
    public synchronized void seed(String catalogue, String json) {
        JsonElement e = JsonParser.parseString(json);
        for (JsonElement x : e.isJsonArray() ? e.getAsJsonArray() : single(e)) table(catalogue).add(x.getAsJsonObject());
    }

    /** The rows of a catalogue, or of one user's table when userId > 0, as a JSON array. */
    public synchronized String rows(String table, int userId) {
        return GSON.toJson(table(userId > 0 ? table + "@" + userId : table));
    }

    /** Stores a file at this path (e.g. "/ota/fw.bin"), as an upload would; returns its URL. */
    public synchronized String store(String path, byte[] body) {
        objects.put(path, body);
        return baseUrl() + path.replaceFirst("^/+", "");
    }

    /** The user record stored for this phone number or e-mail, as JSON, or null. */
    public synchronized String user(String account) {
        Integer id = accounts.get(key(account));
        return id == null ? null : users.get(id).toString();
    }

    // ---- shared helpers ----

    void on(String path, Route r) { routes.put(path, r); }

    static Fail fail(int code, String msg) { return new Fail(code, msg); }

    static String key(String account) { return account == null ? "" : account.trim().toLowerCase(); }

    List<JsonObject> table(String name) { return tables.computeIfAbsent(name, k -> new ArrayList<>()); }

    static JsonArray single(JsonElement e) { JsonArray a = new JsonArray(); a.add(e); return a; }

    static JsonArray arr(List<JsonObject> l) { JsonArray a = new JsonArray(); l.forEach(a::add); return a; }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        String v = str(o, k);
        try { return v == null || v.isEmpty() ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    static boolean empty(String s) { return s == null || s.isEmpty(); }

    /** Rows whose field k has the text v. */
    static List<JsonObject> where(List<JsonObject> l, String k, String v) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : l) if (v != null && v.equals(str(o, k))) r.add(o);
        return r;
    }

    static JsonObject first(List<JsonObject> l, String k, String v) {
        List<JsonObject> r = where(l, k, v);
        return r.isEmpty() ? null : r.get(0);
    }

    /** Puts o in l, replacing the row with the same value of k. */
    static JsonObject upsert(List<JsonObject> l, String k, JsonObject o) {
        l.removeIf(x -> str(x, k) != null && str(x, k).equals(str(o, k)));
        l.add(o);
        return o;
    }

    /** A page of l (pageNum from 1); pageSize 0 means all. */
    static List<JsonObject> page(List<JsonObject> l, int pageNum, int pageSize) {
        if (pageSize <= 0) return l;
        int from = Math.max(0, (Math.max(pageNum, 1) - 1) * pageSize);
        return from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + pageSize));
    }

    /**
     * Copies the named fields of src: "name" is text (default ""), "#name" a number (default 0),
     * "?name" is copied only when present.
     */
    static JsonObject pick(JsonObject src, String spec) {
        JsonObject o = new JsonObject();
        for (String f : spec.trim().split("\\s+")) {
            String n = f.replaceFirst("^[#?]", "");
            JsonElement v = src.get(n);
            if (v != null && !v.isJsonNull()) o.add(n, v);
            else if (f.startsWith("#")) o.addProperty(n, 0);
            else if (!f.startsWith("?")) o.addProperty(n, "");
        }
        return o;
    }

    static String date(long seconds, String pattern) { return new SimpleDateFormat(pattern).format(new Date(seconds * 1000)); }

    static long now() { return System.currentTimeMillis() / 1000; }

    /** Start of the day yyyyMMdd in seconds, local time. */
    static long dayStart(String yyyyMMdd) {
        try { return new SimpleDateFormat("yyyyMMdd").parse(yyyyMMdd).getTime() / 1000; }
        catch (Exception e) { return 0; }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            if (String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).startsWith("OSS ")) { object(ex); return; }
            Call c = new Call(this, ex);
            Route r = routes.get(c.path);
            if (r == null && "GET".equals(c.method) && stored(ex.getRequestURI().getPath()) != null) { object(ex); return; }
            if (r == null) { send(ex, 404, "text/plain", ("no such path: " + c.path).getBytes(StandardCharsets.UTF_8)); return; }
            JsonObject env = new JsonObject();
            Object out;
            try {
                synchronized (this) { out = r.answer(c); }
                env.addProperty("code", 200);
                env.addProperty("msg", "success");
            } catch (Fail f) {
                out = null;
                env.addProperty("code", f.code);
                env.addProperty("msg", f.getMessage());
            }
            if (out instanceof Raw) { send(ex, 200, ((Raw) out).type, ((Raw) out).body); return; }
            JsonElement data = out instanceof JsonElement ? (JsonElement) out : GSON.toJsonTree(out);
            env.add("data", data);
            if (data.isJsonArray()) env.addProperty("total", data.getAsJsonArray().size());
            send(ex, 200, "application/json; charset=utf-8", env.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized byte[] stored(String path) { return objects.get(path); }

    /**
     * A request the OSS SDK signed: PUT stores the object, GET and HEAD read it; a missing one is
     * OSS's NoSuchKey. A plain GET of a stored object's path (a file URL the server handed out) reads it too.
     */
    private void object(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        byte[] body;
        synchronized (this) {
            if ("PUT".equals(method)) objects.put(path, ex.getRequestBody().readAllBytes());
            body = objects.get(path);
        }
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        if (body == null) {
            send(ex, 404, "application/xml", "HEAD".equals(method) ? new byte[0] : ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                    + "<Message>The specified key does not exist.</Message><Key>" + path + "</Key></Error>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().set("ETag", "\"" + String.format("%032X", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(body))) + "\"");
        send(ex, 200, "application/octet-stream", "GET".equals(method) ? body : new byte[0]);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** One request: path without the leading slash, query, JSON or form body, caller's token, app version and language. */
    static final class Call {
        final StubServer s;
        final String method, path, token, appVersion, language, ip;
        final Map<String, String> query = new HashMap<>();
        final JsonElement body;

        Call(StubServer s, HttpExchange ex) throws IOException {
            this.s = s;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            token = ex.getRequestHeaders().getFirst("Authorization");
            appVersion = ex.getRequestHeaders().getFirst("App-Version");
            language = ex.getRequestHeaders().getFirst("Language");
            ip = ex.getRemoteAddress().getAddress().getHostAddress();
            parseForm(ex.getRequestURI().getRawQuery(), query);
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (text.startsWith("{") || text.startsWith("[")) body = JsonParser.parseString(text);
            else if (type.contains("x-www-form-urlencoded")) {
                Map<String, String> form = new HashMap<>();
                parseForm(text, form);
                JsonObject o = new JsonObject();
                form.forEach(o::addProperty);
                body = o;
            } else body = JsonNull.INSTANCE;
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (empty(raw)) return;
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) into.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        JsonObject o() { return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }

        JsonArray a() { return body.isJsonArray() ? body.getAsJsonArray() : new JsonArray(); }

        /** A body field, else a query parameter. */
        String s(String k) { String v = str(o(), k); return v != null ? v : query.get(k); }

        long l(String k) { String v = s(k); try { return empty(v) ? 0 : (long) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; } }

        int i(String k) { return (int) l(k); }

        /** The signed-in user, from the Authorization header. */
        JsonObject user() {
            Integer id = token == null ? null : s.tokens.get(token);
            if (id == null || !s.users.containsKey(id)) throw fail(401, "token invalid or expired");
            return s.users.get(id);
        }

        int uid() { return user().get("userId").getAsInt(); }

        /** This user's rows of a table. */
        List<JsonObject> mine(String name) { return s.table(name + "@" + uid()); }

        List<JsonObject> of(int userId, String name) { return s.table(name + "@" + userId); }
    }

    static JsonPrimitive p(Object v) { return v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v)); }

    /** A JSON object from name/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v != null) o.add((String) kv[i], p(v));
        }
        return o;
    }
}
