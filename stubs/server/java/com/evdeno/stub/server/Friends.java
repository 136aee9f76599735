// Stand-in for the app's backend: friends - requests, list, shared health data, likes and rankings, messages, locations, content checks.
package com.evdeno.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.evdeno.stub.server.StubServer.*;

/**
 * Registers request handlers on the server for the friend, location, push-message, content-check,
 * like, ranking and shared-health routes, all reading and writing the server's in-memory tables:
 * per-user tables reached through c.mine and c.of, shared tables such as friendRequest,
 * friendMessage and like, and single-row tables that one() creates on first use. Most writes end
 * by throwing fail with one of the success codes instead of returning data. Friendship gates most
 * routes: relation() throws 20601 unless the caller's friend table holds the other user, and that
 * row appears only after friends_request/add stores a pending request and the receiver approves it
 * through friends_request/audits, which writes a row into both users' friend tables. push/list
 * marks each delivered message read, so friends/home counts only messages push/list has not yet
 * returned.
 */
final class Friends {
    private static final String R = "relative/api/";
    /**
     * The writes answer these codes, with no data, when done: the screens, LocationSharingManager and the
     * watch's friend messages check for them. Location writes, friend requests, messages and likes DONE,
     * request audits AUDITED, friend updates and like cancels UPDATED, friend deletes DELETED.
     */
    private static final int DONE = 10000, AUDITED = 10001, UPDATED = 10002, DELETED = 10003;

    static void register(StubServer s) {
        s.on(R + "location/empower", c -> {
            if (c.method.equals("GET")) return obj("empower", (int) num(one(c.s, c.uid(), "empower"), "empower"));
            one(c.s, c.uid(), "empower").addProperty("empower", c.i("empower"));
            throw fail(DONE, "success");
        });
        s.on(R + "location/add", c -> { one(s, c.uid(), "location").add("at", pick(c.o(), "#longitude #latitude #timestamp")); throw fail(DONE, "success"); });
        s.on(R + "location/battery", c -> { one(s, c.uid(), "battery").add("at", pick(c.o(), "#battery #timestamp")); throw fail(DONE, "success"); });
        s.on(R + "location/friend_location", c -> {
            int f = friend(c, c.i("friend_user_id"));
            if (!shares(s, f)) throw fail(20604, "friend does not share the location");
            return latest(s, f, "location", "#longitude #latitude #timestamp");
        });
        s.on(R + "location/friend_battery", c -> latest(s, friend(c, c.i("friend_user_id")), "battery", "#battery #timestamp"));
        s.on(R + "location/contact_info", c -> obj("friend_user_contact_details", str(relation(c, c.i("friend_user_id")), "friend_user_contact_details")));
        s.on(R + "location/list", c -> {
            // The user's friends only: the friends map adds the user's own entry itself.
            JsonArray out = new JsonArray();
            for (JsonObject f : c.mine("friend")) {
                int id = (int) num(f, "friend_user_id");
                JsonObject r = relation(c, id), loc = latest(s, id, "location", "#longitude #latitude #timestamp");
                boolean seen = shares(s, id);
                out.add(obj("battery", (int) num(latest(s, id, "battery", "#battery"), "battery"), "friend_user_avatar", avatar(s, id), "friend_user_id", id,
                        "friend_user_remark", remark(s, r, id), "latitude", seen ? num(loc, "latitude") : 0, "longitude", seen ? num(loc, "longitude") : 0,
                        "timestamp", seen ? (long) num(loc, "timestamp") : 0, "location_empower", seen ? 1 : 0,
                        "friend_user_contact_details", str(r, "friend_user_contact_details"), "empower", String.valueOf(str(r, "empower")),
                        "friend_empower", String.valueOf(str(theirs(s, id, c.uid()), "empower")), "isOwen", false));
            }
            return out;
        });
        s.on(R + "user/detail", c -> {
            Integer id = c.s("user_account") != null ? s.accounts.get(key(c.s("user_account"))) : (Integer) c.i("user_id");
            JsonObject u = id == null ? null : s.users.get(id);
            if (u == null) throw fail(20600, "user does not exist");
            c.user();
            return obj("user_id", id, "user_account", String.valueOf(str(u, "userAccount")), "user_nickname", name(s, id),
                    "user_avatar", avatar(s, id), "user_sex", (int) num(u, "sex"));
        });
        s.on(R + "user/list_detail", c -> {
            JsonArray out = new JsonArray();
            c.user();
            for (String phone : String.valueOf(c.s("phones")).split("[,;\\s]+")) {
                Integer id = s.accounts.get(key(phone));
                if (id != null && !phone.contains("@")) out.add(obj("user_id", id, "user_phone", phone, "nick_name", name(s, id), "avatar", avatar(s, id)));
            }
            if (out.size() == 0) throw fail(20602, "none of these numbers is registered");
            return out;
        });
        s.on(R + "friends/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject r : c.mine("friend")) {
                int id = (int) num(r, "friend_user_id");
                out.add(obj("friend_user_avatar", avatar(s, id), "friend_user_id", id, "friend_user_remark", remark(s, r, id),
                        "empower", String.valueOf(str(r, "empower")), "friend_empower", String.valueOf(str(theirs(s, id, c.uid()), "empower")),
                        "flame_days", flameDays(s, c.uid(), id), "is_concerns", (int) num(r, "is_concerns"), "create_timestamp", (long) num(r, "create_timestamp"),
                        "friend_user_contact_details", String.valueOf(str(r, "friend_user_contact_details"))));
            }
            return out;
        });
        s.on(R + "friends/home", c -> {
            long requests = s.table("friendRequest").stream().filter(q -> num(q, "audits_user_id") == c.uid() && num(q, "status") == 0).count();
            long messages = s.table("friendMessage").stream().filter(m -> num(m, "reception_user_id") == c.uid() && num(m, "read") == 0).count();
            return obj("friends_request_count", requests, "friends_message_count", messages);
        });
        s.on(R + "friends_request/add", c -> {
            int to = c.i("audits_user_id");
            if (!s.users.containsKey(to)) throw fail(20600, "user does not exist");
            if (to == c.uid()) throw fail(20605, "cannot add yourself");
            if (first(c.mine("friend"), "friend_user_id", String.valueOf(to)) != null) throw fail(20606, "already friends");
            s.table("friendRequest").removeIf(q -> num(q, "request_user_id") == c.uid() && num(q, "audits_user_id") == to && num(q, "status") == 0);
            JsonObject q = pick(c.o(), "#audits_user_id request_remark empower friend_user_contact_details");
            q.addProperty("request_user_id", c.uid());
            q.addProperty("status", 0);
            s.table("friendRequest").add(q);
            throw fail(DONE, "success");
        });
        s.on(R + "friends_request/list", c -> {
            JsonArray pending = new JsonArray(), done = new JsonArray();
            for (JsonObject q : s.table("friendRequest")) {
                boolean toMe = num(q, "audits_user_id") == c.uid();
                if (!toMe && num(q, "request_user_id") != c.uid()) continue;
                int other = (int) num(q, toMe ? "request_user_id" : "audits_user_id");
                JsonObject x = obj("user_id", other, "user_avatar", avatar(s, other), "user_nick_name", name(s, other), "request_remark", String.valueOf(str(q, "request_remark")),
                        "is_my_audits", toMe ? 1 : 0, "request_status", (int) num(q, "status"));
                (num(q, "status") == 0 ? pending : done).add(x);
            }
            return obj("pending_list", pending, "processed_list", done);
        });
        s.on(R + "friends_request/audits", c -> {
            JsonObject q = null;
            for (JsonObject x : s.table("friendRequest"))
                if (num(x, "request_user_id") == c.i("request_user_id") && num(x, "audits_user_id") == c.uid() && num(x, "status") == 0) q = x;
            if (q == null) throw fail(20607, "no pending request from this user");
            boolean agree = c.i("status") == 1;
            q.addProperty("status", agree ? 1 : 2);
            if (agree) {
                int other = c.i("request_user_id");
                upsert(c.mine("friend"), "friend_user_id", obj("friend_user_id", other, "empower", c.s("empower"),
                        "friend_user_contact_details", c.s("friend_user_contact_details"), "is_concerns", 0, "create_timestamp", System.currentTimeMillis()));
                upsert(c.of(other, "friend"), "friend_user_id", obj("friend_user_id", c.uid(), "empower", str(q, "empower"),
                        "friend_user_contact_details", str(q, "friend_user_contact_details"), "is_concerns", 0, "create_timestamp", System.currentTimeMillis()));
            }
            throw fail(AUDITED, "success");
        });
        s.on(R + "friends/update", c -> {
            JsonObject r = relation(c, c.i("friend_user_id"));
            c.o().entrySet().forEach(e -> { if (!e.getValue().isJsonNull()) r.add(e.getKey(), e.getValue()); });
            throw fail(UPDATED, "success");
        });
        s.on(R + "friends/delete", c -> {
            int f = friend(c, c.i("friend_user_id"));
            c.mine("friend").removeIf(r -> num(r, "friend_user_id") == f);
            c.of(f, "friend").removeIf(r -> num(r, "friend_user_id") == c.uid());
            throw fail(DELETED, "success");
        });
        s.on(R + "push/register", c -> {
            upsert(c.mine("pushDevice"), "device_push_id", pick(c.o(), "device_push_id remark"));
            return obj("data", c.s("device_push_id"));
        });
        s.on(R + "push/unregister", c -> { c.mine("pushDevice").removeIf(d -> String.valueOf(str(d, "device_push_id")).equals(c.s("device_push_id"))); return ""; });
        s.on(R + "push/send", c -> {
            if (first(c.mine("friend"), "friend_user_id", String.valueOf(c.i("reception_user_id"))) == null) throw fail(20506, "not friends");
            JsonObject m = pick(c.o(), "#reception_user_id message_type_code #created_ts #longitude #latitude location_name");
            JsonObject type = first(s.table("messageType"), "code", c.s("message_type_code"));
            m.addProperty("sender_user_id", c.uid());
            m.addProperty("message_content", type == null ? c.s("message_type_code") : str(type, "content"));
            m.addProperty("interactive_messages_url", type == null ? "" : String.valueOf(str(type, "url")));
            if (type != null && str(type, "type") != null) m.addProperty("message_type", (int) num(type, "type"));
            m.addProperty("read", 0);
            s.table("friendMessage").add(m);
            throw fail(DONE, "success");
        });
        s.on(R + "push/list", c -> {
            // Each message is handed to its receiver once, then marked read (friends/home counts the unread).
            JsonArray out = new JsonArray();
            for (JsonObject m : s.table("friendMessage"))
                if (num(m, "reception_user_id") == c.uid() && num(m, "read") == 0) {
                    int from = (int) num(m, "sender_user_id");
                    JsonObject x = pick(m, "#sender_user_id message_type_code message_content interactive_messages_url ?message_type #longitude #latitude location_name");
                    x.addProperty("sender_user_remark", remark(s, first(c.mine("friend"), "friend_user_id", String.valueOf(from)), from));
                    x.addProperty("sender_user_avatar", avatar(s, from));
                    x.addProperty("create_timestamp", (long) num(m, "created_ts"));
                    out.add(x);
                    m.addProperty("read", 1);
                }
            JsonArray newest = new JsonArray();
            for (int i = out.size() - 1; i >= 0; i--) newest.add(out.get(i));
            return newest;
        });
        s.on("green/api/image/check", c -> {
            c.user();
            String url = c.s("url");
            return obj("isLegal", !empty(url) && first(s.table("bannedImage"), "url", url) == null);
        });
        s.on("green/api/text/check", c -> {
            c.user();
            String text = String.valueOf(c.s("nickName")), masked = text;
            for (JsonObject w : s.table("bannedWord")) if (!empty(str(w, "word"))) masked = masked.replace(str(w, "word"), "*".repeat(str(w, "word").length()));
            return obj("isLegal", !text.isEmpty() && masked.equals(text), "content", masked);
        });
        s.on(R + "ranking/friends", c -> ranking(c, c.s("batch_no")));
        s.on(R + "ranking/top", c -> {
            JsonArray r = ranking(c, c.s("batch_no"));
            JsonObject me = null;
            for (int i = 0; i < r.size(); i++) if (num(r.get(i).getAsJsonObject(), "userId") == c.uid()) me = r.get(i).getAsJsonObject();
            return obj("rank", (int) num(me, "rank"), "step", (int) num(me, "step"), "top_user_name", str(r.get(0).getAsJsonObject(), "userName"));
        });
        s.on(R + "ranking/add_likes", c -> {
            int f = friend(c, c.i("friend_user_id"));
            String today = date(now(), "yyyyMMdd");
            if (like(s, c.uid(), f, today) != null) throw fail(20608, "already liked today");
            s.table("like").add(obj("from", c.uid(), "to", f, "batch_no", today));
            throw fail(DONE, "success");
        });
        s.on(R + "ranking/cancel_likes", c -> {
            JsonObject l = like(s, c.uid(), friend(c, c.i("friend_user_id")), date(now(), "yyyyMMdd"));
            if (l == null) throw fail(20609, "not liked today");
            s.table("like").remove(l);
            throw fail(UPDATED, "success");
        });
        s.on(R + "sports_health/clover_status", c -> { upsert(c.mine("clover"), "batch_no", pick(c.o(), "#clover_status batch_no")); return ""; });
        s.on(R + "sports_health/detail", c -> {
            int f = c.i("friend_user_id") == c.uid() ? c.uid() : friend(c, c.i("friend_user_id"));
            String b = c.s("batch_no");
            JsonObject hr = day(c, f, "heartRate", b), ox = day(c, f, "oxygen", b), bp = day(c, f, "bloodPressure", b), tp = day(c, f, "temperature", b),
                    ua = day(c, f, "uricAcid", b), bs = day(c, f, "bloodSugar", b), bf = day(c, f, "bloodFat", b), sl = day(c, f, "sleep", b);
            JsonArray detail = new JsonArray();
            long time = 0, kcal = 0;
            for (JsonObject o : where(c.of(f, "sport"), "batchNo", b)) {
                detail.add(obj("total_time", (int) num(o, "totalTime"), "kcal", (int) num(o, "kcal"), "sport_type", String.valueOf(str(o, "sportType"))));
                time += (long) num(o, "totalTime");
                kcal += (long) num(o, "kcal");
            }
            JsonObject fat = new JsonObject();
            for (String k : new String[]{"cholesterol", "triglyceride", "lowCholesterol", "highCholesterol"}) {
                fat.addProperty(k + "Max", num(bf, k + "Max"));
                fat.addProperty(k + "Min", num(bf, k + "Min"));
                fat.addProperty(k + "Average", String.valueOf(num(bf, k + "Average")));
            }
            return obj("empower", f == c.uid() ? "" : String.valueOf(str(theirs(s, f, c.uid()), "empower")),
                    "active", obj("step", (int) num(day(c, f, "step", b), "step"), "stand", (int) num(day(c, f, "stand", b), "totalCount"),
                            "calorie", (int) num(day(c, f, "activityCalories", b), "calorie"), "strength", (int) num(day(c, f, "strength", b), "totalDuration")),
                    "heart_rate", range(hr, true), "oxygen", range(ox, true), "uric_acid", range(ua, true), "temperature", range(tp, false), "blood_sugar", range(bs, false),
                    "sleep", obj("abed_time", (int) (num(sl, "totalDuration") + num(sl, "soberDuration")), "sleep_time", (int) num(sl, "totalDuration")),
                    "blood_pressure", obj("max_diastole", (int) num(bp, "maxDiastole"), "min_diastole", (int) num(bp, "minDiastole"),
                            "max_systolic", (int) num(bp, "maxSystolic"), "min_systolic", (int) num(bp, "minSystolic"),
                            "average_systolic", String.valueOf((int) num(bp, "averageSystolic")), "average_diastole", String.valueOf((int) num(bp, "averageDiastole"))),
                    "sports_profile", obj("sports_time", time, "sports_kcal", kcal, "sports_detail", detail), "blood_fat", fat,
                    "clover_status", (int) num(first(c.of(f, "clover"), "batch_no", b), "clover_status"));
        });
    }

    /** A single-row table of the user, made on first use. */
    private static JsonObject one(StubServer s, int uid, String name) {
        List<JsonObject> l = s.table(name + "@" + uid);
        if (l.isEmpty()) l.add(new JsonObject());
        return l.get(0);
    }

    private static JsonObject latest(StubServer s, int uid, String name, String spec) {
        JsonObject at = one(s, uid, name).getAsJsonObject("at");
        return pick(at == null ? new JsonObject() : at, spec);
    }

    /** The location is shared unless the user set the location empower to 0. */
    private static boolean shares(StubServer s, int uid) {
        JsonObject e = one(s, uid, "empower");
        return !e.has("empower") || num(e, "empower") != 0;
    }

    private static JsonObject relation(Call c, int friendId) {
        JsonObject r = first(c.mine("friend"), "friend_user_id", String.valueOf(friendId));
        if (r == null) throw fail(20601, "not friends");
        return r;
    }

    private static int friend(Call c, int friendId) { relation(c, friendId); return friendId; }

    private static JsonObject theirs(StubServer s, int owner, int friendId) { return first(s.table("friend@" + owner), "friend_user_id", String.valueOf(friendId)); }

    static String name(StubServer s, int id) {
        JsonObject u = s.users.get(id);
        String n = str(u, "userNickname");
        return empty(n) ? String.valueOf(str(u, "userAccount")) : n;
    }

    static String avatar(StubServer s, int id) { return String.valueOf(empty(str(s.users.get(id), "avatar")) ? "" : str(s.users.get(id), "avatar")); }

    private static String remark(StubServer s, JsonObject relation, int id) {
        String r = str(relation, "friend_user_remark");
        return empty(r) ? name(s, id) : r;
    }

    /** Days on which the two sent each other messages. */
    private static int flameDays(StubServer s, int a, int b) {
        Set<String> days = new HashSet<>();
        for (JsonObject m : s.table("friendMessage")) {
            double from = num(m, "sender_user_id"), to = num(m, "reception_user_id");
            if (from == a && to == b || from == b && to == a) days.add(date(Health.sec((long) num(m, "created_ts")), "yyyyMMdd"));
        }
        return days.size();
    }

    private static JsonObject like(StubServer s, int from, int to, String batch) {
        for (JsonObject l : s.table("like")) if (num(l, "from") == from && num(l, "to") == to && batch.equals(str(l, "batch_no"))) return l;
        return null;
    }

    /** The user and their friends by steps on that day, most first. */
    private static JsonArray ranking(Call c, String batch) {
        List<JsonObject> l = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        ids.add(c.uid());
        for (JsonObject r : c.mine("friend")) ids.add((int) num(r, "friend_user_id"));
        for (int id : ids) {
            JsonObject step = day(c, id, "step", batch);
            long likes = c.s.table("like").stream().filter(x -> num(x, "to") == id && String.valueOf(batch).equals(str(x, "batch_no"))).count();
            l.add(obj("userId", id, "userName", id == c.uid() ? name(c.s, id) : remark(c.s, relation(c, id), id), "avatar", avatar(c.s, id),
                    "step", (int) num(step, "step"), "likes", likes, "time", (long) num(step, "timeLong"), "isPraise", like(c.s, c.uid(), id, String.valueOf(batch)) != null ? 1 : 0));
        }
        l.sort(Comparator.comparingDouble((JsonObject o) -> num(o, "step")).reversed());
        for (int i = 0; i < l.size(); i++) l.get(i).addProperty("rank", i + 1);
        return arr(l);
    }

    private static JsonObject day(Call c, int uid, String type, String batch) { return first(c.of(uid, "health:" + type), "batchNo", batch); }

    private static JsonObject range(JsonObject rec, boolean whole) {
        return whole ? obj("max", (int) num(rec, "max"), "min", (int) num(rec, "min"), "average", String.valueOf(num(rec, "average")))
                : obj("max", num(rec, "max"), "min", num(rec, "min"), "average", String.valueOf(num(rec, "average")));
    }
}
