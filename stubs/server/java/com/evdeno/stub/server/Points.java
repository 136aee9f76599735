// Stand-in for the app's backend: points (tasks, sign-in, products, prize draws, rewards, ledger) and growth levels with privileges.
package com.evdeno.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.evdeno.stub.server.StubServer.*;

final class Points {
    private static final String P = "api/app/cuser/authcenter/points/", L = "userLevel/api/";

    static void register(StubServer s) {
        s.on(P + "getUserPointsInfo", Points::wallet);
        s.on(P + "getProductList", c -> arr(s.table("product")));
        s.on(P + "getPrizePoolList", c -> arr(s.table("prizePool")));
        s.on(P + "getPrizePodcast", c -> newest(s.table("prizePodcast")));
        s.on(P + "getRedeemPodcast", c -> newest(s.table("redeemPodcast")));
        s.on(P + "task/getList", c -> {
            JsonArray daily = new JsonArray(), once = new JsonArray();
            for (JsonObject t : s.table("pointsTask")) {
                JsonObject x = pick(t, "#bonusPointsValue taskCode taskCycle taskDescriptionEn taskDescriptionZh taskNameEn taskNameZh");
                JsonObject done = done(c, str(t, "taskCode"), str(t, "taskCycle"), c.s("dataString"));
                x.addProperty("status", done == null ? "0" : str(done, "status"));
                ("1".equals(str(t, "taskCycle")) ? daily : once).add(x);
            }
            return obj("daily", daily, "first", once);
        });
        s.on(P + "task/saveInfo", c -> { mark(c, "1"); return ""; });
        s.on(P + "task/saveTaskPoints", c -> { mark(c, "2"); return wallet(c); });
        s.on(P + "task/saveLevelUpPoints", c -> {
            JsonObject priv = privilege(s, c.i("level_id"), c.s("privilege_code"));
            if (priv == null || !unlocked(c, c.i("level_id"))) throw fail(20011, "privilege is not unlocked");
            if (claimed(c, c.i("level_id"), c.s("privilege_code")) != null) throw fail(20012, "privilege was already claimed");
            c.mine("claimed").add(obj("level_id", c.i("level_id"), "privilege_code", c.s("privilege_code"), "exchange_count", c.i("exchange_count"),
                    "avatarPendant", String.valueOf(str(priv, "avatarPendant"))));
            add(c, (int) num(priv, "points"), (int) num(priv, "prizeCount"), "1", "levelUp", str(priv, "privilege_code"), str(priv, "privilege_code"));
            return "";
        });
        s.on(P + "signIn", c -> {
            String day = c.s("dataString");
            boolean fresh = first(c.mine("signIn"), "day", day) == null;
            if (fresh) c.mine("signIn").add(obj("day", day));
            int days = 0;
            for (long d = dayStart(day); first(c.mine("signIn"), "day", date(d, "yyyyMMdd")) != null; d = dayStart(date(d - 43200, "yyyyMMdd"))) days++;
            int bonus = 0;
            for (JsonObject r : Devices.ranked(s.table("signInPoints"), "consecutiveDays")) if (num(r, "consecutiveDays") <= days) bonus = (int) num(r, "bonusPoints");
            if (fresh) add(c, bonus, 0, "1", "signIn", "Sign in", "签到");
            JsonObject w = wallet(c);
            return obj("addedBonusPoints", fresh ? bonus : 0, "bonusPoints", bonus, "consecutiveDays", days, "signInStatusToday", fresh ? 1 : 0,
                    "points", w.get("points"), "prizeCount", w.get("prizeCount"));
        });
        s.on(P + "productExchange", c -> {
            JsonObject p = first(s.table("product"), "productId", c.s("productId"));
            if (p == null) throw fail(20001, "product does not exist");
            if (num(p, "stock") <= 0) throw fail(20002, "product is out of stock");
            if (num(wallet(c), "points") < num(p, "points")) throw fail(20003, "not enough points");
            p.addProperty("stock", (int) num(p, "stock") - 1);
            add(c, (int) num(p, "points"), 0, "2", "exchange", str(p, "productNameEn"), str(p, "productNameZh"));
            reward(c, p, str(p, "productNameEn"), str(p, "productNameZh"), str(p, "typeCode"), String.valueOf(num(p, "points")), "redeemPodcast");
            return wallet(c);
        });
        s.on(P + "drawPrize", c -> {
            if (num(wallet(c), "prizeCount") <= 0) throw fail(20004, "no prize draws left");
            List<JsonObject> stocked = new ArrayList<>();
            for (JsonObject p : s.table("prizePool")) if (num(p, "stock") > 0) stocked.add(p);
            if (stocked.isEmpty()) throw fail(20005, "prize pool is empty");
            JsonObject p = stocked.get(s.random.nextInt(stocked.size()));
            p.addProperty("stock", (int) num(p, "stock") - 1);
            add(c, (int) num(p, "points"), -1 + (int) num(p, "prizeCount"), "1", "prize", str(p, "prizeNameEn"), str(p, "prizeNameZh"));
            reward(c, p, str(p, "prizeNameEn"), str(p, "prizeNameZh"), str(p, "prizeCode"), String.valueOf(num(p, "points")), "prizePodcast");
            return p;
        });
        s.on(P + "getMyPointsLog", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : c.mine("pointsLog")) if (empty(c.s("operationType")) || c.s("operationType").equals(str(o, "operationType"))) l.add(0, o);
            return arr(page(l, c.i("pageNum"), c.i("pageSize")));
        });
        for (String p : new String[]{"getMyRewards", "getMyRedeemCode"})
            s.on(P + p, c -> {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject o : c.mine("reward"))
                    if ((empty(c.s("status")) || c.s("status").equals(str(o, "status"))) && (p.equals("getMyRewards") || !empty(str(o, "redeemCode")))) l.add(0, o);
                return arr(page(l, c.i("pageNum"), c.i("pageSize")));
            });

        // ---- growth levels ----
        s.on(L + "score/report", c -> {
            if (empty(c.s("order_number")) || first(c.mine("growth"), "order_number", c.s("order_number")) == null)
                c.mine("growth").add(obj("level_task_code", c.s("level_task_code"), "score", c.i("score"), "order_number", c.s("order_number"),
                        "upload_date", Integer.parseInt(date(Health.sec(c.l("upload_timestamp") > 0 ? c.l("upload_timestamp") : now()), "yyyyMMdd"))));
            return "";
        });
        s.on(L + "score/logs", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : c.mine("growth"))
                if (num(g, "upload_date") >= ymd(c.l("start_date")) && num(g, "upload_date") <= ymd(c.l("end_date"))) out.add(pick(g, "level_task_code #score #upload_date"));
            return out;
        });
        s.on(L + "privilege/info", c -> {
            int total = 0, week = 0;
            for (JsonObject g : c.mine("growth")) {
                total += (int) num(g, "score");
                if (num(g, "upload_date") >= ymd(c.l("start_date")) && num(g, "upload_date") <= ymd(c.l("end_date"))) week += (int) num(g, "score");
            }
            JsonArray levels = new JsonArray();
            int level = 1;
            for (JsonObject l : Devices.ranked(s.table("level"), "exp_min")) {
                JsonObject x = l.deepCopy();
                boolean open = total >= num(l, "exp_min");
                x.addProperty("has_unlocked", open ? 1 : 0);
                if (open) level = (int) num(l, "level_id");
                if (x.has("privilege_infos")) for (var e : x.getAsJsonArray("privilege_infos")) e.getAsJsonObject().addProperty("has_unlocked", open ? 1 : 0);
                levels.add(x);
            }
            // Unset, the stand-in's own caps: 1000 a week (the level screen's own scale), 150 a day.
            return obj("user_level", level, "daily_max_value", Integer.parseInt(Devices.setting(s, "dailyMaxGrowth", "150")),
                    "weekly_max_value", Integer.parseInt(Devices.setting(s, "weeklyMaxGrowth", "1000")),
                    "weekly_growth_value", week, "total_growth_value", total, "level_infos", levels);
        });
        s.on(L + "task/pending", c -> {
            JsonObject out = obj("task_once", new JsonArray(), "task_daily", new JsonArray(), "task_loop", new JsonArray());
            String today = date(Health.sec(c.l("upload_timestamp") > 0 ? c.l("upload_timestamp") : now()), "yyyyMMdd");
            for (JsonObject t : s.table("levelTask")) {
                String cycle = String.valueOf(str(t, "task_cycle")), code = str(t, "task_code");
                boolean done = false;
                for (JsonObject g : where(c.mine("growth"), "level_task_code", code)) done |= cycle.equals("once") || cycle.equals("daily") && today.equals(str(g, "upload_date"));
                if (!done && out.has("task_" + cycle)) out.getAsJsonArray("task_" + cycle).add(pick(t, "task_code #bonus_exp_value #upper_value task_cycle"));
            }
            return out;
        });
        s.on(L + "privilege/claimed", c -> arr(where(c.mine("claimed"), "privilege_code", c.s("privilege_code"))));
        s.on(L + "privilege/unclaimed", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : s.table("level")) {
                int id = (int) num(l, "level_id");
                JsonObject pr = privilege(s, id, c.s("privilege_code"));
                if (pr != null && unlocked(c, id))
                    out.add(obj("level_id", id, "privilege_code", c.s("privilege_code"), "exchange_count", (int) num(pr, "exchange_count"),
                            "status", claimed(c, id, c.s("privilege_code")) != null ? 1 : 0));
            }
            return out;
        });
    }

    /** The user's points and prize draws, from their ledger. */
    private static JsonObject wallet(Call c) {
        int points = 0, prizes = 0;
        for (JsonObject o : c.mine("pointsLog")) {
            points += ("2".equals(str(o, "operationType")) ? -1 : 1) * (int) num(o, "points");
            prizes += (int) num(o, "prizes");
        }
        return obj("points", points, "prizeCount", prizes);
    }

    /** A ledger entry; operationType 1 earns, 2 spends. */
    private static void add(Call c, int points, int prizes, String op, String type, String en, String zh) {
        c.mine("pointsLog").add(obj("createTimestamp", now(), "logId", ++c.s.seq, "nameEn", en, "nameZh", zh, "operationType", op,
                "points", points, "prizes", prizes, "type", type, "typeCode", type, "userId", c.uid()));
    }

    private static void reward(Call c, JsonObject item, String en, String zh, String code, String value, String podcast) {
        c.mine("reward").add(obj("effectiveTime", now(), "expireTime", (long) num(item, "endTime"), "redeemCode", Long.toString(Math.abs(c.s.random.nextLong()), 36).toUpperCase(),
                "rewardNameEn", en, "rewardNameZh", zh, "rewardType", code, "rewardValue", value, "status", "0", "validityStatus", "1"));
        c.s.table(podcast).add(obj("nickname", Friends.name(c.s, c.uid()), "rewardCode", code, "rewardNameEn", en, "rewardNameZh", zh, "userId", c.uid()));
    }

    /** A task's completion: status 1 done, 2 points claimed; daily tasks ("1") count per day, first tasks ("0") once. */
    private static JsonObject done(Call c, String code, String cycle, String day) {
        for (JsonObject d : where(c.mine("taskDone"), "taskCode", code)) if (!"1".equals(cycle) || String.valueOf(day).equals(str(d, "day"))) return d;
        return null;
    }

    private static void mark(Call c, String status) {
        for (var e : c.o().getAsJsonArray("taskCodeList")) {
            String code = e.getAsString();
            JsonObject t = first(c.s.table("pointsTask"), "taskCode", code);
            if (t == null) throw fail(20006, "task does not exist: " + code);
            JsonObject d = done(c, code, str(t, "taskCycle"), c.s("dataString"));
            if (d != null && "2".equals(str(d, "status"))) continue;
            if (d == null) c.mine("taskDone").add(d = obj("taskCode", code, "day", c.s("dataString")));
            d.addProperty("status", status);
            if ("2".equals(status)) add(c, (int) num(t, "bonusPointsValue"), 0, "1", "task", str(t, "taskNameEn"), str(t, "taskNameZh"));
        }
    }

    private static JsonObject privilege(StubServer s, int level, String code) {
        JsonObject l = first(s.table("level"), "level_id", String.valueOf(level));
        if (l == null || !l.has("privilege_infos")) return null;
        for (var e : l.getAsJsonArray("privilege_infos")) if (String.valueOf(code).equals(str(e.getAsJsonObject(), "privilege_code"))) return e.getAsJsonObject();
        return null;
    }

    private static boolean unlocked(Call c, int level) {
        int total = 0;
        for (JsonObject g : c.mine("growth")) total += (int) num(g, "score");
        JsonObject l = first(c.s.table("level"), "level_id", String.valueOf(level));
        return l != null && total >= num(l, "exp_min");
    }

    private static JsonObject claimed(Call c, int level, String code) {
        for (JsonObject x : where(c.mine("claimed"), "privilege_code", code)) if (num(x, "level_id") == level) return x;
        return null;
    }

    /** yyyyMMdd of a date given as yyyyMMdd or as a timestamp. */
    private static long ymd(long v) { return v < 100_000_000L ? v : Long.parseLong(date(Health.sec(v), "yyyyMMdd")); }

    private static JsonArray newest(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (int i = l.size() - 1; i >= 0; i--) a.add(l.get(i));
        return a;
    }
}
