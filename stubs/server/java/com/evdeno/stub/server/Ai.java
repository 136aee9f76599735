// Stand-in for the app's backend: the AI agent square, each user's remaining AI uses, and a plain stand-in for the text-translation service (a small Chinese-English dictionary, word by word).
package com.evdeno.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.evdeno.stub.server.StubServer.*;

final class Ai {
    private static final String P = "api/aigc/v1/";
    private static final String AGENT = "agentId avatar createTime nickname promptType name tags openingRemark profile #type ?isCustom ?isLefun ?like ?dislike";
    /** Agents that agent/random hands out at most. */
    private static final int RANDOM = 6;
    /**
     * The counted AI functions by group (funcId / 100, as the watch's function codes name them:
     * 18001xx AI dial, 18002xx assistant, 18003xx translation) and the field of func/remain.
     */
    private static final Map<Integer, String> FUNCS = Map.of(18001, "aiDrawings", 18002, "lefunGpt", 18003, "lefunAITranslated");

    static void register(StubServer s) {
        s.on(P + "agent/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : where(s.table("agent"), "promptType", c.s("promptType"))) out.add(pick(a, AGENT));
            return out;
        });
        s.on(P + "agent/random", c -> {
            List<JsonObject> l = new ArrayList<>(s.table("agent"));
            Collections.shuffle(l, s.random);
            JsonArray out = new JsonArray();
            for (JsonObject a : l.subList(0, Math.min(RANDOM, l.size()))) out.add(pick(a, AGENT));
            return out;
        });
        s.on(P + "func/remain", c -> {
            JsonObject o = new JsonObject();
            FUNCS.forEach((group, field) -> o.addProperty(field, remain(c, group)));
            return o;
        });
        s.on(P + "func/consume", c -> {
            int group = c.i("funcId") / 100;
            if (!FUNCS.containsKey(group)) throw fail(20030, "no such AI function");
            int left = remain(c, group);
            if (left <= 0) throw fail(20031, "no uses left");
            c.mine("aiUse").add(obj("funcId", c.i("funcId"), "group", group, "time", now()));
            return obj("remainNumber", left - 1);
        });
        s.on("v2/ots", Ai::translate);
    }

    /** The user's uses of a function group left: the free allowance (setting aiFreeUses, else 10) less those counted. */
    private static int remain(Call c, int group) {
        int free = Integer.parseInt(Devices.setting(c.s, "aiFreeUses", "10"));
        return Math.max(0, free - where(c.mine("aiUse"), "group", String.valueOf(group)).size());
    }

    // ---- translation: the service's own envelope {code, message, sid, data} ----

    /** Pairs Chinese, English; phrases before their words so the longest match wins. */
    private static final String[][] WORDS = {
            {"早上好", "good morning"}, {"晚上好", "good evening"}, {"晚安", "good night"}, {"谢谢", "thank you"}, {"对不起", "sorry"},
            {"你好", "hello"}, {"再见", "goodbye"}, {"请", "please"}, {"是", "yes"}, {"不", "no"},
            {"我", "i"}, {"你", "you"}, {"他", "he"}, {"她", "she"}, {"我们", "we"}, {"他们", "they"}, {"这", "this"}, {"那", "that"},
            {"的", "of"}, {"和", "and"}, {"在", "at"}, {"有", "have"}, {"要", "want"}, {"喜欢", "like"}, {"爱", "love"}, {"去", "go"},
            {"来", "come"}, {"吃", "eat"}, {"喝", "drink"}, {"看", "see"}, {"说", "speak"}, {"知道", "know"}, {"需要", "need"},
            {"帮助", "help"}, {"哪里", "where"}, {"什么", "what"}, {"多少", "how much"}, {"时间", "time"}, {"今天", "today"},
            {"明天", "tomorrow"}, {"昨天", "yesterday"}, {"现在", "now"}, {"好", "good"}, {"坏", "bad"}, {"大", "big"}, {"小", "small"},
            {"水", "water"}, {"茶", "tea"}, {"咖啡", "coffee"}, {"饭", "rice"}, {"朋友", "friend"}, {"家", "home"}, {"医院", "hospital"},
            {"车站", "station"}, {"机场", "airport"}, {"酒店", "hotel"}, {"手表", "watch"}, {"手机", "phone"}, {"中文", "chinese"},
            {"英文", "english"}, {"世界", "world"}, {"天气", "weather"}, {"运动", "sport"}, {"健康", "health"}, {"睡觉", "sleep"},
            {"一", "one"}, {"二", "two"}, {"三", "three"}, {"很", "very"}, {"吗", "?"},
    };
    private static final Map<String, String> CN_EN = new HashMap<>(), EN_CN = new HashMap<>();
    private static final String[][] MARKS = {{"，", ","}, {"。", "."}, {"？", "?"}, {"！", "!"}, {"：", ":"}, {"；", ";"}};
    private static int longestCn, longestEn;

    static {
        for (String[] w : WORDS) {
            CN_EN.put(w[0], w[1]);
            EN_CN.putIfAbsent(w[1], w[0]);
            longestCn = Math.max(longestCn, w[0].length());
            longestEn = Math.max(longestEn, w[1].split(" ").length);
        }
        for (String[] m : MARKS) { CN_EN.put(m[0], m[1]); EN_CN.put(m[1], m[0]); }
    }

    /** The text (Base64 of UTF-8 in data.text) from business.from to business.to, "cn" or "en". */
    private static Object translate(Call c) {
        JsonObject business = c.o().getAsJsonObject("business"), data = c.o().getAsJsonObject("data");
        String from = str(business, "from"), to = str(business, "to"), sid = "ots" + UUID.randomUUID().toString().replace("-", "");
        String text;
        try { text = new String(Base64.getDecoder().decode(String.valueOf(str(data, "text"))), StandardCharsets.UTF_8); }
        catch (IllegalArgumentException e) { return new Raw(obj("code", 10160, "message", "text is not Base64", "sid", sid)); }
        String dst = from != null && from.equals(to) ? text : "cn".equals(from) && "en".equals(to) ? toEnglish(text) : "en".equals(from) && "cn".equals(to) ? toChinese(text) : null;
        if (dst == null) return new Raw(obj("code", 10110, "message", "language pair is not supported", "sid", sid));
        JsonObject result = obj("from", from, "to", to, "trans_result", obj("src", text, "dst", dst));
        return new Raw(obj("code", 0, "message", "success", "sid", sid, "data", obj("result", result)));
    }

    /** Longest dictionary match at each place; characters not in it are kept; words joined by spaces. */
    static String toEnglish(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int n = Math.min(longestCn, text.length() - i);
            while (n > 1 && !CN_EN.containsKey(text.substring(i, i + n))) n--;
            String piece = text.substring(i, i + n), word = CN_EN.getOrDefault(piece, piece);
            i += n;
            if (piece.isBlank()) continue;
            if (out.length() > 0 && !word.matches("\\p{Punct}")) out.append(' ');
            out.append(word.equals("i") ? "I" : word);
        }
        String s = out.toString().trim();
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    /** Longest run of up to a few dictionary words at each place; unknown words are kept, set apart by spaces. */
    static String toChinese(String text) {
        List<String> tokens = new ArrayList<>();
        Matcher m = Pattern.compile("[A-Za-z']+|\\d+|\\S").matcher(text);
        while (m.find()) tokens.add(m.group());
        StringBuilder out = new StringBuilder();
        boolean lastKept = false;
        for (int i = 0; i < tokens.size(); ) {
            int n = Math.min(longestEn, tokens.size() - i);
            while (n > 1 && !EN_CN.containsKey(String.join(" ", tokens.subList(i, i + n)).toLowerCase())) n--;
            String piece = String.join(" ", tokens.subList(i, i + n)), word = EN_CN.get(piece.toLowerCase());
            if (word == null) {
                if (lastKept) out.append(' ');
                out.append(piece);
            } else out.append(word);
            lastKept = word == null;
            i += n;
        }
        return out.toString();
    }
}
