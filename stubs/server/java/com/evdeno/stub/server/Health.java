// Stand-in for the app's backend: health day records (upload, read back by day/week/month/year with statistics), check-ins, plan, cycle.
package com.evdeno.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.evdeno.stub.server.StubServer.*;

/**
 * Keeps each user's health day records, check-in days, plan and cycle settings in per-user tables,
 * one row per day keyed by batchNo (yyyyMMdd), and answers reads for a day, week, month or year,
 * with totals for the type's additive field or averages and extremes for the others, next to the
 * period before it. All day boundaries come from Calendar in the JVM's default time zone, so the
 * answers depend on where the stub runs.
 */
final class Health {
    private static final String P = "api/app/sportshealth/";
    static final String[] TYPES = {"step", "heartRate", "oxygen", "bloodPressure", "bloodSugar", "activityCalories",
            "sleep", "stand", "strength", "temperature", "uricAcid", "bloodFat"};
    /** The field each additive type totals; the other types report averages and extremes. */
    private static final Map<String, String> TOTAL = Map.of("step", "step", "activityCalories", "calorie", "stand", "totalCount", "strength", "totalDuration");
    private static final String[] ACTIVE = {"step", "activityCalories", "stand", "strength"};

    static void register(StubServer s) {
        for (String t : TYPES) {
            s.on(P + t + "/saveBatch", c -> {
                for (JsonElement e : c.a()) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    if (empty(str(o, "batchNo"))) o.addProperty("batchNo", date(sec((long) num(o, "timeLong")), "yyyyMMdd"));
                    o.addProperty("userId", c.uid());
                    o.addProperty("updateTime", date(now(), "yyyy-MM-dd HH:mm:ss"));
                    upsert(c.mine("health:" + t), "batchNo", o);
                }
                return "";
            });
            s.on(P + t + "/findList", c -> find(c, t, c.o()));
        }
        s.on(P + "healthClock/saveHealthClock", c -> {
            for (JsonElement e : c.a()) {
                JsonObject o = e.getAsJsonObject();
                if (empty(str(o, "batchNo"))) o.addProperty("batchNo", date(sec((long) num(o, "timeLong")), "yyyyMMdd"));
                upsert(c.mine("healthClock"), "batchNo", o);
            }
            return "";
        });
        // The plan is the task list of the user's latest check-in day, targets as set there; real values count only for today.
        s.on(P + "healthClock/healthClockTaskPlanList", c -> {
            JsonObject last = null;
            for (JsonObject d : c.mine("healthClock")) if (last == null || str(d, "batchNo").compareTo(str(last, "batchNo")) > 0) last = d;
            boolean today = last != null && date(now(), "yyyyMMdd").equals(str(last, "batchNo"));
            JsonArray plan = new JsonArray();
            for (JsonObject t : tasks(last)) {
                JsonObject x = pick(t, "taskCode #taskTarget #taskReal expand");
                if (!today) x.addProperty("taskReal", 0);
                plan.add(x);
            }
            return obj("healthClockViewVOList", plan);
        });
        s.on(P + "healthClock/getHealthClockInfo", c -> {
            long[] p = period(c.o());
            JsonArray out = new JsonArray();
            for (JsonObject d : in(c.mine("healthClock"), p[0], p[1])) {
                JsonArray tasks = new JsonArray();
                for (JsonObject t : tasks(d)) {
                    JsonObject x = t.deepCopy();
                    x.addProperty("continuousClockDays", streak(c.mine("healthClock"), str(d, "batchNo"), str(t, "taskCode")));
                    tasks.add(x);
                }
                long day = dayStart(str(d, "batchNo"));
                JsonObject x = obj("batchNo", str(d, "batchNo"), "cloverStatus", clover(d) ? 1 : 0, "healthClockVOList", tasks,
                        "timeLong", str(d, "timeLong"));
                stamp(x, day, day, (int) num(c.o(), "timeType"));
                x.addProperty("axisX", str(x, "axisX"));
                out.add(x);
            }
            return out;
        });
        s.on(P + "healthClock/getCloverCountInfo", c -> {
            int n = 0;
            for (JsonObject d : c.mine("healthClock")) if (clover(d)) n++;
            return obj("cloverTotal", n);
        });
        s.on(P + "activeRecord/findList", c -> {
            JsonObject r = new JsonObject();
            String[] names = {"stepVO", "caloriesVO", "standVO", "strengthVO"};
            for (int i = 0; i < ACTIVE.length; i++) r.add(names[i], find(c, ACTIVE[i], c.o()));
            long[] p = period(c.o());
            Map<String, JsonObject> days = new TreeMap<>();
            String[] day = {"stepDay", "caloriesDay", "standDay", "strengthDay"}, target = {"targetStep", "targetCalories", "targetStand", "targetStrength"};
            // Every day of the period, with the user's targets where the day has no record.
            JsonObject u = c.user(), plan = u.has("healthPlan") ? u.getAsJsonObject("healthPlan") : new JsonObject();
            int[] own = {plan(u, plan, "targetSteps", 6000), plan(u, plan, "targetKcal", 200), plan(u, plan, "targetStandUp", 12), plan(u, plan, "targetStrength", 30)};
            for (long d = dayStart(date(p[0], "yyyyMMdd")); d <= p[1]; d = dayStart(date(d + 36 * 3600, "yyyyMMdd"))) {
                JsonObject x = obj("weekNum", weekday(d));
                for (int i = 0; i < 4; i++) { x.addProperty(day[i], 0); x.addProperty(target[i], own[i]); }
                days.put(date(d, "yyyyMMdd"), x);
            }
            for (int i = 0; i < ACTIVE.length; i++)
                for (JsonObject o : in(c.mine("health:" + ACTIVE[i]), p[0], p[1])) {
                    JsonObject d = days.computeIfAbsent(str(o, "batchNo"), k -> obj("weekNum", weekday(dayStart(k))));
                    d.addProperty(day[i], Math.round(num(o, TOTAL.get(ACTIVE[i]))));
                    d.addProperty(target[i], Math.round(num(o, "target")));
                }
            JsonArray list = new JsonArray();
            for (JsonObject d : days.values()) {
                boolean all = true;
                for (int i = 0; i < 4; i++) all &= num(d, target[i]) > 0 && num(d, day[i]) >= num(d, target[i]);
                d.addProperty("cloverStatus", all ? 1 : 0);
                list.add(d);
            }
            r.add("activeRecordDayVOList", list);
            return r;
        });
        s.on(P + "menstrualCycleLog/updateMenstrualCycle", c -> {
            JsonObject v = cycle(c);
            v.addProperty("intervalDays", c.i("intervalDays"));
            v.addProperty("periodDays", c.i("periodDays"));
            if (c.l("lastStartTime") > 0) {
                v.addProperty("lastStartTime", date(sec(c.l("lastStartTime")), "yyyy-MM-dd"));
                period(c, sec(c.l("lastStartTime")), c.i("periodDays"));
            }
            return "";
        });
        s.on(P + "menstrualCycleLog/updateMenstrualCycleRemind", c -> {
            JsonObject v = cycle(c);
            v.addProperty("advanceReminder", c.i("advanceReminder"));
            v.addProperty("deviceRemind", c.i("deviceRemind"));
            v.addProperty("remindTime", c.s("remindTime"));
            return "";
        });
        s.on(P + "menstrualCycleLog/getMenstrualCycle", c -> {
            JsonObject v = c.user().getAsJsonObject("userMenstrualCycleVO");
            return v == null ? null : pick(v, "#advanceReminder #deviceRemind #intervalDays #periodDays remindTime");
        });
        s.on("api/app/cuser/authcenter/userCenter/getHealthPlan", c -> {
            JsonObject u = c.user();
            if (u.has("healthPlan")) return u.get("healthPlan");
            // Never saved: the app's own default plan (HealCheckInPlanHelp.getDefHealthPlan), nothing
            // switched on and the user's four targets, unset ones as UserDao reads them.
            return pick(obj("targetKcal", target(u, "targetKcal", 200), "targetStandUp", target(u, "targetStandUp", 12),
                    "targetSteps", target(u, "targetSteps", 6000), "targetStrength", target(u, "targetStrength", 30)), PLAN);
        });
        s.on("api/app/cuser/authcenter/userCenter/saveHealthPlan", c -> { c.user().add("healthPlan", c.o()); return ""; });
    }

    /** The fields of the app's UserHealthPlanViewVO, as pick() takes them. */
    private static final String PLAN = "#bedEarlyRemind #bedEarlySwitch #bedEarlyTime #bloodPressureBedtime bloodPressureCustomTime #bloodPressureMorning"
            + " #bloodPressureRemind #bloodPressureSwitch bloodPressureWeekTime #customRemind #customSwitch customTaskName #customTime"
            + " #drinkWaterEndTime #drinkWaterRemind #drinkWaterStartTime #drinkWaterSwitch #kcalRemind #kcalTime #sleepRemind #sleepSwitch"
            + " #standUpRemind #standUpTime #stepsRemind #stepsTime #strengthRemind #strengthTime #targetBedEarly #targetDrinkWater"
            + " #targetKcal #targetSleep #targetStandUp #targetSteps #targetStrength";

    private static int target(JsonObject user, String k, int unset) { return num(user, k) == 0 ? unset : (int) num(user, k); }

    /** A target of the saved health plan, else the user's own (unset ones as getHealthPlan answers them). */
    private static int plan(JsonObject user, JsonObject plan, String k, int unset) { return num(plan, k) > 0 ? (int) num(plan, k) : target(user, k, unset); }

    /** Seconds, also when given in milliseconds. */
    static long sec(long v) { return v > 100_000_000_000L ? v / 1000 : v; }

    /** Monday 1 .. Sunday 7. */
    static int weekday(long seconds) {
        int d = cal(seconds).get(Calendar.DAY_OF_WEEK);
        return d == Calendar.SUNDAY ? 7 : d - 1;
    }

    static Calendar cal(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000);
        return c;
    }

    /**
     * {start, end, previous start, previous end} in seconds. timeType 1 is a day, 2 a week, 3 a
     * month, 4 a year; without start and end, the one holding currentTime (or now).
     */
    static long[] period(JsonObject q) {
        int type = (int) num(q, "timeType");
        long start = sec((long) num(q, "startTime")), end = sec((long) num(q, "endTime")), cur = sec((long) num(q, "currentTime"));
        int unit = type == 2 ? Calendar.WEEK_OF_YEAR : type == 3 ? Calendar.MONTH : type == 4 ? Calendar.YEAR : Calendar.DAY_OF_MONTH;
        if (start <= 0 || end <= 0) {
            long day = dayStart(date(cur > 0 ? cur : now(), "yyyyMMdd"));
            Calendar c = cal(day);
            if (type == 2) c.add(Calendar.DAY_OF_MONTH, 1 - weekday(day));
            if (type == 3) c.set(Calendar.DAY_OF_MONTH, 1);
            if (type == 4) c.set(Calendar.DAY_OF_YEAR, 1);
            start = c.getTimeInMillis() / 1000;
            c.add(unit, 1);
            end = c.getTimeInMillis() / 1000 - 1;
        }
        Calendar p = cal(start);
        p.add(unit, -1);
        return new long[]{start, end, p.getTimeInMillis() / 1000, start - 1};
    }

    /** Day rows whose day (batchNo) lies in [from, to], by day. */
    static List<JsonObject> in(List<JsonObject> rows, long from, long to) {
        long first = dayStart(date(from, "yyyyMMdd"));
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : rows) {
            long d = dayStart(String.valueOf(str(o, "batchNo")));
            if (d >= first && d <= to) r.add(o);
        }
        r.sort(Comparator.comparing(o -> str(o, "batchNo")));
        return r;
    }

    /** Sums numeric fields; keeps the extreme of max/min fields; averages average, score, time and target fields. */
    static JsonObject agg(List<JsonObject> rows) {
        Map<String, double[]> acc = new LinkedHashMap<>();
        for (JsonObject o : rows)
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                String k = e.getKey();
                if (!e.getValue().isJsonPrimitive() || !e.getValue().getAsJsonPrimitive().isNumber() || k.equals("timeLong") || k.equals("userId") || k.equals("axisX")) continue;
                double v = e.getValue().getAsDouble();
                double[] a = acc.computeIfAbsent(k, x -> new double[]{0, -Double.MAX_VALUE, Double.MAX_VALUE, 0, 1});
                a[0] += v; a[1] = Math.max(a[1], v); a[2] = Math.min(a[2], v); a[3]++;
                if (v != Math.rint(v)) a[4] = 0;
            }
        JsonObject r = new JsonObject();
        acc.forEach((k, a) -> {
            String n = k.toLowerCase();
            double v = n.startsWith("max") || n.endsWith("max") ? a[1] : n.startsWith("min") || n.endsWith("min") ? a[2]
                    : n.contains("average") || n.contains("score") || n.contains("time") || n.equals("target") ? a[0] / a[3] : a[0];
            r.addProperty(k, a[4] == 1 ? (Number) Math.round(v) : (Number) v);
        });
        return r;
    }

    /** The findList answer of one type: statistics of the period and of the one before, and its rows. */
    static JsonObject find(Call c, String type, JsonObject q) {
        long[] p = period(q);
        List<JsonObject> all = c.mine("health:" + type), cur = in(all, p[0], p[1]), prev = in(all, p[2], p[3]);
        JsonObject a = agg(cur), r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : a.entrySet()) {
            String k = e.getKey();
            r.add(k, e.getValue());
            r.add("statistics" + Character.toUpperCase(k.charAt(0)) + k.substring(1), e.getValue());
            if (k.startsWith("intervalDegree")) r.add(k + "Sum", e.getValue());
        }
        String total = TOTAL.get(type);
        if (total != null) {
            r.addProperty("currentTotal", Math.round(num(a, total)));
            r.addProperty("lastTimeTotal", Math.round(num(agg(prev), total)));
            r.addProperty("effectiveCount", cur.stream().filter(o -> num(o, total) > 0).count());
            r.addProperty("lastEffectiveCount", prev.stream().filter(o -> num(o, total) > 0).count());
        }
        if (type.equals("sleep")) sleep(c, r, cur, prev);
        int tt = (int) num(q, "timeType");
        JsonArray list = new JsonArray();
        if (tt == 4) {
            Map<String, List<JsonObject>> months = new TreeMap<>();
            for (JsonObject o : cur) months.computeIfAbsent(str(o, "batchNo").substring(0, 6), k -> new ArrayList<>()).add(o);
            months.forEach((m, l) -> {
                JsonObject x = agg(l);
                x.addProperty("batchNo", m);
                x.add("timeLong", l.get(0).get("timeLong"));
                stamp(x, dayStart(m + "01"), dayStart(m + "01"), tt);
                list.add(x);
            });
        } else for (JsonObject o : cur) {
            JsonObject x = o.deepCopy();
            stamp(x, dayStart(str(o, "batchNo")), sec((long) num(o, "timeLong")), tt);
            list.add(x);
        }
        r.add("dataList", list);
        return r;
    }

    /** Date parts and the chart position: hour (day view), weekday (week), day of month (month), month 0-11 (year). */
    static void stamp(JsonObject x, long day, long time, int tt) {
        x.addProperty("day", date(day, "yyyy-MM-dd"));
        x.addProperty("week", date(day, "w"));
        x.addProperty("month", date(day, "MM"));
        x.addProperty("year", date(day, "yyyy"));
        Calendar c = cal(tt == 1 && time > 0 ? time : day);
        x.addProperty("axisX", tt == 2 ? weekday(day) : tt == 3 ? c.get(Calendar.DAY_OF_MONTH) : tt == 4 ? c.get(Calendar.MONTH) : c.get(Calendar.HOUR_OF_DAY));
    }

    private static void sleep(Call c, JsonObject r, List<JsonObject> cur, List<JsonObject> prev) {
        JsonObject t = c.user().getAsJsonObject("sleepTargetModel");
        double target = t == null ? 480 : num(t, "targetSleep");
        JsonObject a = agg(cur), b = agg(prev);
        double n = Math.max(cur.size(), 1), pn = Math.max(prev.size(), 1);
        double deep = num(a, "deepDuration"), light = num(a, "shallowDuration"), sober = num(a, "soberDuration"), total = num(a, "totalDuration");
        double parts = Math.max(deep + light + sober, 1);
        long met = cur.stream().filter(o -> num(o, "totalDuration") >= target).count();
        Object[] kv = {"statisticsDeepSleep", deep, "statisticsLightSleep", light, "statisticsSober", sober, "statisticsTotalSleep", total,
                "averageDeepSleep", deep / n, "averageLightSleep", light / n, "averageSleep", total / n, "averageWakefulness", sober / n,
                "averageBedRest", (total + sober) / n, "averageDeepSleepChain", deep / n, "averageLightSleepChain", light / n,
                "averageLastDeepSleepChain", num(b, "deepDuration") / pn, "averageLastLightSleepChain", num(b, "shallowDuration") / pn};
        for (int i = 0; i < kv.length; i += 2) r.addProperty((String) kv[i], Math.round((Double) kv[i + 1]));
        r.addProperty("averageDeepSleepRatio", deep / parts);
        r.addProperty("averageLightSleepRatio", light / parts);
        r.addProperty("averageWakefulnessRatio", sober / parts);
        r.addProperty("averageSleepScore", num(a, "sleepScore"));
        r.addProperty("sleepDurationDays", met);
        r.addProperty("sleepDeprivedDays", cur.size() - met);
        r.addProperty("targetDay", met);
    }

    private static List<JsonObject> tasks(JsonObject day) {
        List<JsonObject> l = new ArrayList<>();
        JsonArray a = day == null ? null : day.getAsJsonArray("healthClockTaskDTOList");
        if (a != null) for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    private static boolean reached(JsonObject t) { return num(t, "taskReal") >= num(t, "taskTarget"); }

    /** Every task of the day reached its target. */
    static boolean clover(JsonObject day) {
        List<JsonObject> l = tasks(day);
        return !l.isEmpty() && l.stream().allMatch(Health::reached);
    }

    /** Days in a row, ending on this one, on which the task reached its target. */
    private static int streak(List<JsonObject> days, String batchNo, String code) {
        int n = 0;
        for (long d = dayStart(batchNo); ; d = dayStart(date(d - 43200, "yyyyMMdd")), n++) {
            JsonObject t = first(tasks(first(days, "batchNo", date(d, "yyyyMMdd"))), "taskCode", code);
            if (t == null || !reached(t)) return n;
        }
    }

    /**
     * Keeps the period set from this start day in the user's cycle file, which friends she shares
     * her cycle with read from the object store (user/health/menstrualPeriod/cycle/<uid>.json): a
     * list of {beginTimestamp, endTimestamp, type 0 (a period), updateTime, userId}, its first and
     * last day at 08:00 in seconds, as the family space compares 08:00 of the day it shows.
     */
    private static void period(Call c, long start, int days) {
        Calendar day = cal(dayStart(date(start, "yyyyMMdd")) + 8 * 3600);
        long begin = day.getTimeInMillis() / 1000;
        day.add(Calendar.DAY_OF_MONTH, Math.max(days, 1) - 1);
        upsert(c.mine("menstrualPeriod"), "beginTimestamp", obj("beginTimestamp", begin, "endTimestamp", day.getTimeInMillis() / 1000,
                "type", 0, "updateTime", now(), "userId", c.uid()));
        c.s.objects.put("/user/health/menstrualPeriod/cycle/" + c.uid() + ".json", arr(c.mine("menstrualPeriod")).toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject cycle(Call c) {
        JsonObject u = c.user();
        if (!u.has("userMenstrualCycleVO")) u.add("userMenstrualCycleVO", new JsonObject());
        return u.getAsJsonObject("userMenstrualCycleVO");
    }
}
