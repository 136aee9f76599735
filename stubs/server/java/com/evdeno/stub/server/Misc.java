// Stand-in for the app's backend: feedback, reports, app-update checks, ads, articles, upload credentials, weather, AI answers, old app's install/update/firmware calls.
package com.evdeno.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static com.evdeno.stub.server.StubServer.*;

/**
 * Answers the app's miscellaneous calls from seeded tables on the server (question pages,
 * articles, app versions, firmware, weather, ads) and appends what the app sends (feedback,
 * reports, AI jobs, installs). Feedback codes and old-app user ids are numbered from one counter
 * they share on the server.
 */
final class Misc {
    private static final String UPGRADE = "appRegions appType appVersion channelCode description descriptionTitle #id #renewRate renewType renewUrl runOs";

    static void register(StubServer s) {
        s.on("api/app/dialsmall/0.4/problem/addProblemList", c -> {
            JsonObject o = stamped(c);
            o.addProperty("issueCode", "FB" + date(now(), "yyyyMMdd") + String.format("%04d", ++s.seq));
            s.table("feedback").add(o);
            return str(o, "issueCode");
        });
        s.on("v1/interface/report", c -> { s.table("report").add(stamped(c)); return ""; });
        s.on("api/app/dialsmall/ad/get", c -> obj("adSwitch", Devices.setting(s, "adSwitch", "0"), "ads", arr(s.table("ads"))));
        s.on("api/app/dialsmall/question/getHtmlUrl", c -> {
            JsonObject q = first(s.table("questionUrl"), "questionType", c.s("questionType"));
            if (q == null) throw fail(10017, "no page for this question type");
            return "zh".equals(c.language) ? str(q, "url").replace("_en.html", "_zh.html") : str(q, "url");
        });
        // Each question type's page in English and in Chinese, which its rows seeded by questions name.
        for (String[] q : QUESTIONS) {
            s.on("help/" + q[0] + "_en.html", c -> new Raw("text/html; charset=utf-8", page(q[1],
                    "Questions about the app or the watch? Tell us through Feedback in Mine.")));
            s.on("help/" + q[0] + "_zh.html", c -> new Raw("text/html; charset=utf-8", page(q[2],
                    "对应用或手表有疑问？在“我的”的意见反馈里告诉我们。")));
        }
        s.on("api/app/dialsmall/app/help/center/queryArticleList", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : where(s.table("article"), "levelTwoCode", c.s("levelTwoCode")))
                if (!a.has("dataType") || String.valueOf(c.s("dataType")).equals(str(a, "dataType"))) l.add(a);
            return arr(Devices.ranked(l, "rank"));
        });
        s.on("api/app/cuser/authcenter/app/checkUpgrade", c -> {
            JsonObject best = latest(s, c.appVersion);
            return best != null ? pick(best, UPGRADE) : pick(obj("appVersion", c.appVersion == null ? "" : c.appVersion), UPGRADE);
        });
        // Short-lived upload credentials, made up for each call; the whole body is the answer.
        s.on("api/app/cuser/authcenter/sts/get", c -> {
            c.user();
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            return new Raw(obj("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""), "AccessKeySecret", UUID.randomUUID().toString().replace("-", ""),
                    "SecurityToken", UUID.randomUUID().toString(), "Expiration", iso.format(new java.util.Date((now() + 3600) * 1000)), "StatusCode", 200));
        });
        s.on("data/2.5/forecast/daily", Misc::weather);

        // ---- AI: images are colour swatches made from the prompt; chat echoes the prompt ----
        s.on("api/aigc/v1/images/generations", c -> {
            String id = UUID.randomUUID().toString().replace("-", "");
            s.table("aiJob").add(obj("jobId", id, "prompt", c.s("prompt"), "sn", c.s("sn"), "userId", c.uid(), "time", now()));
            return obj("jobId", id);
        });
        // A job is drawn in the "setting" aiImageSeconds after it was made (none by default); until then its query answers 50010, not ready.
        s.on("api/aigc/v1/images/detail", c -> {
            JsonObject job = first(s.table("aiJob"), "jobId", c.s("jobId"));
            if (job == null) throw fail(10018, "job does not exist");
            if (now() - num(job, "time") < Integer.parseInt(Devices.setting(s, "aiImageSeconds", "0"))) throw fail(50010, "the picture is still being drawn");
            return obj("jobId", c.s("jobId"), "imageUrl", s.baseUrl() + "api/aigc/v1/images/file?jobId=" + c.s("jobId"));
        });
        s.on("api/aigc/v1/images/file", c -> {
            JsonObject job = first(s.table("aiJob"), "jobId", c.s("jobId"));
            if (job == null) throw fail(10018, "job does not exist");
            return new Raw("image/png", png(256, 256, String.valueOf(str(job, "prompt")).hashCode() & 0xFFFFFF));
        });
        s.on("api/aigc/v1/chat/completions", c -> {
            StringBuilder sb = new StringBuilder();
            for (String w : String.valueOf(c.s("prompt")).split("(?<=\\s)"))
                sb.append("data: ").append(obj("part", w, "ended", 0, "needClearHistory", 0)).append("\n\n");
            sb.append("data: ").append(obj("part", "", "ended", 1, "needClearHistory", 0)).append("\n\n");
            return new Raw("text/event-stream; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
        });

        // ---- the old app's own envelope {status, result} ----
        s.on("api/app/0.2/sttt/op/json", c -> {
            JsonObject i = first(s.table("install"), "MobileDevId", c.s("MobileDevId"));
            if (i == null) s.table("install").add(i = obj("MobileDevId", c.s("MobileDevId"), "AppUserID", String.valueOf(++s.seq)));
            return new Raw(obj("status", "OK", "result", obj("AppUserID", str(i, "AppUserID"), "AppUserName", "", "ActiveCode", "")));
        });
        s.on("api/app/0.2/verup/dat/json", c -> {
            JsonArray urls = new JsonArray();
            JsonObject best = latest(s, c.s("myVer"));
            if (best != null) urls.add(obj("URLName", "app", "URLValue", str(best, "renewUrl"), "Ver", str(best, "appVersion")));
            return new Raw(obj("status", "OK", "result", obj("URLList", urls)));
        });
        s.on("api/ota/0.1/brlt/inf.new", c -> {
            JsonObject best = null;
            for (JsonObject f : where(s.table("firmware"), "devType", c.s("devtype")))
                if (Devices.newer(str(f, "sVer"), best == null ? c.s("sver") : str(best, "sVer"))) best = f;
            return best == null ? new Raw("text/plain", "NULL".getBytes(StandardCharsets.UTF_8)) : new Raw(best);
        });
    }

    /** Each question type the app's screens open a page for: type, English title, Chinese title. */
    private static final String[][] QUESTIONS = {
            {"app_help_center", "Help center", "帮助中心"},
            {"issues_market", "Dial market questions", "表盘市场常见问题"},
            {"after_sales_guide", "After-sales guide", "售后指南"},
            {"after_sales_guide_for_dial", "Dial after-sales questions", "表盘售后问题"},
            {"installation_guide_for_dial", "Dial installation guide", "表盘安装指南"},
            {"ai_service_terms_of_use", "AI service terms of use", "AI服务使用条款"},
            {"ai_dial_instructions", "AI dial instructions", "AI表盘使用说明"},
            {"ai_disclaimer", "AI agent disclaimer", "AI智能体免责声明"},
            {"ai_present_count_translated", "AI translation uses", "AI翻译次数说明"},
            {"ai_audio_broadcast_instructions_android", "Reading translations aloud", "翻译语音播报说明"},
            {"lefun_instructions_friends_map", "Friends map instructions", "好友地图使用说明"},
            {"lefun_instructions_friends_map_function", "Location sharing", "位置功能介绍"},
            {"lefun_instructions_friends_map_unauthorized", "Allowing location access", "位置授权说明"},
            {"relative_instructions", "Family and friends instructions", "亲友使用说明"},
            {"ugs_levle_rules", "Level rules", "等级规则"},
            {"ugs_points_rules", "Points rules", "积分规则"},
            {"ugs_points_prize_rules", "Prize draw rules", "抽奖规则"},
            {"ten_meter_sensory_games", "Motion games service", "体感游戏服务说明"},
            {"instructions_for_using_the_ebook", "E-book instructions", "电子书使用说明"},
            {"heart_rate_description", "About heart rate", "心率说明"},
            {"blood_oxygen_description", "About blood oxygen", "血氧说明"},
            {"blood_pressure_description", "About blood pressure", "血压说明"},
            {"strain_description", "About stress", "压力说明"},
            {"sleep_instructions", "About sleep", "睡眠说明"},
            {"heart_rate_measurement", "Measuring heart rate", "心率测量说明"},
            {"blood_oxygen_measurement", "Measuring blood oxygen", "血氧测量说明"},
            {"blood_pressure_measurement", "Measuring blood pressure", "血压测量"},
            {"blood_pressure_measurement_instructions", "Blood pressure measurement instructions", "血压测量说明"},
            {"walk", "Walking", "步行"},
            {"drink_water_daily", "Drinking water daily", "每日饮水"},
            {"bed_early_article", "Going to bed early", "早睡"},
            {"activity_heat", "Activity calories", "活动热量"},
            {"medium_to_high_strength", "Medium to high intensity activity", "中高强度活动"},
            {"standing_activities", "Standing activities", "站立活动"},
            {"sleep_duration", "Sleep duration", "睡眠时长"},
            {"know_about_it", "About the four-leaf clover", "了解四叶草"},
    };

    /** The question catalogue: a row for each of QUESTIONS (ids from 1, the help center first), its pages' addresses on this server; and a questionUrl row naming its English page, whose Chinese one getHtmlUrl answers in Chinese. */
    static void questions(StubServer s) {
        for (int i = 0; i < QUESTIONS.length; i++) {
            String[] q = QUESTIONS[i];
            String en = s.baseUrl() + "help/" + q[0] + "_en.html";
            s.table("question").add(obj("questionType", q[0], "code", q[0], "id", i + 1, "moduleNameEn", q[1], "moduleNameZh", q[2],
                    "rank", String.valueOf(i + 1), "status", "1", "copywritingEnUrl", en,
                    "copywritingUrl", s.baseUrl() + "help/" + q[0] + "_zh.html"));
            s.table("questionUrl").add(obj("questionType", q[0], "url", en));
        }
    }

    /** A small HTML page with this title and one paragraph. */
    private static byte[] page(String title, String text) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static JsonObject stamped(Call c) {
        JsonObject o = c.o().deepCopy();
        try { o.addProperty("userId", c.uid()); } catch (Fail signedOut) { /* kept without a user */ }
        o.addProperty("receivedAt", now());
        return o;
    }

    /** The newest "appVersion" catalogue row above the given version, or null. */
    private static JsonObject latest(StubServer s, String than) {
        JsonObject best = null;
        for (JsonObject v : s.table("appVersion"))
            if (Devices.newer(str(v, "appVersion"), best == null ? than : str(best, "appVersion"))) best = v;
        return best;
    }

    /**
     * Days of the "weather" catalogue ({lat, lon, date yyyyMMdd, temp, weather, humidity, speed,
     * rain, pressure} in Celsius) at the seeded place nearest the coordinates, from today on, cnt
     * of them, in the requested units; sunrise is worked out from the coordinates and the date.
     */
    private static Object weather(Call c) {
        // Only lat, lon, cnt and units are read, and no API key is checked, unlike the public
        // daily-forecast service these answers follow, which rejects calls without a valid key.
        double lat = Double.parseDouble(c.s("lat")), lon = Double.parseDouble(c.s("lon"));
        JsonObject near = null;
        for (JsonObject w : c.s.table("weather"))
            if (near == null || dist(lat, lon, w) < dist(lat, lon, near)) near = w;
        String today = date(now(), "yyyyMMdd");
        List<JsonObject> days = new ArrayList<>();
        for (JsonObject w : c.s.table("weather"))
            if (near != null && num(w, "lat") == num(near, "lat") && num(w, "lon") == num(near, "lon") && String.valueOf(str(w, "date")).compareTo(today) >= 0) days.add(w);
        days.sort((a, b) -> str(a, "date").compareTo(str(b, "date")));
        JsonArray list = new JsonArray();
        for (JsonObject w : days.subList(0, Math.min(days.size(), c.i("cnt") > 0 ? c.i("cnt") : 7))) {
            JsonObject x = w.deepCopy();
            x.remove("lat"); x.remove("lon"); x.remove("date");
            x.addProperty("dt", dayStart(str(w, "date")) + 43200);
            if (!x.has("sunrise")) x.addProperty("sunrise", sunrise(lat, lon, str(w, "date")));
            if (x.has("temp"))
                for (var t : x.getAsJsonObject("temp").entrySet()) {
                    double v = t.getValue().getAsDouble();
                    t.setValue(p("metric".equals(c.s("units")) ? v : "imperial".equals(c.s("units")) ? v * 9 / 5 + 32 : v + 273.15));
                }
            list.add(x);
        }
        return new Raw(obj("cod", "200", "cnt", list.size(), "list", list));
    }

    private static double dist(double lat, double lon, JsonObject w) {
        double dLat = lat - num(w, "lat"), dLon = (lon - num(w, "lon")) * Math.cos(Math.toRadians(lat));
        return dLat * dLat + dLon * dLon;
    }

    /** Sunrise (UTC seconds) at the coordinates on the day yyyyMMdd, by the NOAA approximation; 0 in polar day or night. */
    static long sunrise(double lat, double lon, String yyyyMMdd) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            long midnight = f.parse(yyyyMMdd).getTime() / 1000;
            int n = Health.cal(midnight + 43200).get(java.util.Calendar.DAY_OF_YEAR);
            double g = 2 * Math.PI / 365 * (n - 1), phi = Math.toRadians(lat);
            double eq = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g) - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
            double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g) + 0.000907 * Math.sin(2 * g)
                    - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
            double ha = Math.acos(Math.cos(Math.toRadians(90.833)) / (Math.cos(phi) * Math.cos(decl)) - Math.tan(phi) * Math.tan(decl));
            return Double.isNaN(ha) ? 0 : midnight + Math.round((720 - 4 * (lon + Math.toDegrees(ha)) - eq) * 60);
        } catch (Exception e) {
            return 0;
        }
    }

    /** A w x h PNG of one colour. */
    static byte[] png(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) { z.write(rgb >> 16); z.write(rgb >> 8); z.write(rgb); }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
