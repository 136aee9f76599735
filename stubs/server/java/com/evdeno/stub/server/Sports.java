// Stand-in for the app's backend: sport records (upload, history by month, last one, week summary) and the sport catalogues.
package com.evdeno.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.evdeno.stub.server.StubServer.*;

final class Sports {
    private static final String P = "api/app/sportshealth/sports/";
    /** Sport type ids of running, cycling and walking, as the app's sport type table names them. */
    private static final Set<String> RUN = Set.of("1", "2", "6", "16", "1001", "1002"), CYCLE = Set.of("3", "11", "1004"), WALK = Set.of("7", "17", "1003");

    static void register(StubServer s) {
        s.on(P + "save", c -> {
            JsonObject o = c.o().deepCopy();
            long start = Health.sec((long) num(o, "startingTime"));
            o.addProperty("userId", c.uid());
            o.addProperty("batchNo", date(start, "yyyyMMdd"));
            o.addProperty("platformSource", "2");
            o.addProperty("updateTime", date(now(), "yyyy-MM-dd HH:mm:ss"));
            Health.stamp(o, dayStart(date(start, "yyyyMMdd")), start, 3);
            List<JsonObject> rows = c.mine("sport");
            rows.removeIf(x -> num(x, "startingTime") == num(o, "startingTime") && String.valueOf(str(x, "mac")).equals(String.valueOf(str(o, "mac"))));
            rows.add(o);
            return obj("statisticsCount", rows.size());
        });
        s.on(P + "findList", c -> {
            List<JsonObject> rows = ofType(c, c.s("sportType"));
            Map<String, List<JsonObject>> months = new LinkedHashMap<>();
            for (JsonObject o : rows) months.computeIfAbsent(str(o, "batchNo").substring(0, 6), k -> new ArrayList<>()).add(o);
            JsonArray list = new JsonArray();
            months.forEach((m, l) -> {
                JsonObject x = sums(l);
                double run = 0, cycle = 0, walk = 0;
                for (JsonObject o : l) {
                    String t = str(o, "sportType");
                    if (RUN.contains(t)) run += num(o, "distance");
                    if (CYCLE.contains(t)) cycle += num(o, "distance");
                    if (WALK.contains(t)) walk += num(o, "distance");
                }
                x.add("sportsList", arr(l));
                list.add(x);
                for (Object[] kv : new Object[][]{{"runDistance", run}, {"cyclingDistance", cycle}, {"stepDistance", walk}}) x.addProperty((String) kv[0], Math.round((Double) kv[1]));
                x.addProperty("year", m.substring(0, 4));
                x.addProperty("month", m.substring(4));
                x.addProperty("yearMonth", m.substring(0, 4) + "-" + m.substring(4));
            });
            JsonObject r = sums(rows);
            r.add("sportsMonthVOList", list);
            return r;
        });
        s.on(P + "getLastItem", c -> {
            List<JsonObject> rows = ofType(c, null);
            return rows.isEmpty() ? null : rows.get(0);
        });
        s.on(P + "getSportHomePage", c -> {
            JsonObject q = obj("timeType", 2, "currentTime", c.l("currentTime"));
            long[] p = Health.period(q);
            List<JsonObject> rows = ofType(c, c.s("sportType")), week = new ArrayList<>();
            long total = 0;
            for (JsonObject o : rows) {
                total += (long) num(o, "distance");
                long t = Health.sec((long) num(o, "startingTime"));
                if (t >= p[0] && t <= p[1]) week.add(o);
            }
            JsonObject w = sums(week);
            return obj("totalDistance", total, "weekCalorie", w.get("statisticsCalorie"), "weekCount", week.size(),
                    "weekDistance", w.get("statisticsDistance"), "weekTotalTime", w.get("statisticsTotalTime"));
        });
        s.on(P + "getAdvert", c -> arr(where(s.table("advert"), "adCode", c.s("adCode"))));
        s.on(P + "resourceFile", c -> arr(where(s.table("sportResource"), "resourceCode", c.s("resourceCode"))));
    }

    /** The user's sports of a type ("0", empty or null: all), newest first. */
    private static List<JsonObject> ofType(Call c, String type) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : c.mine("sport")) if (empty(type) || "0".equals(type) || type.equals(str(o, "sportType"))) r.add(o);
        r.sort(Comparator.comparingDouble((JsonObject o) -> num(o, "startingTime")).reversed());
        return r;
    }

    private static JsonObject sums(List<JsonObject> l) {
        long time = 0, dist = 0, kcal = 0;
        for (JsonObject o : l) { time += (long) num(o, "totalTime"); dist += (long) num(o, "distance"); kcal += (long) num(o, "kcal"); }
        return obj("statisticsTotalTime", time, "statisticsCount", l.size(), "statisticsDistance", dist, "statisticsCalorie", kcal);
    }
}
