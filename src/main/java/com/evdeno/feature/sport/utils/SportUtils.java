/*
 * Static helpers for the sport screens: they format durations, distances and paces as text, build
 * axis labels and kilometre markers for charts, and clamp or convert speed and pace values. They
 * also pick voice prompt resources and track, in SharedPreferences, whether a dialog was already
 * shown today. shouldShowDialog reads the timestamp that saveLastDialogDate writes, and both use
 * the same preference file and key. Every other method is a pure function of its arguments, apart
 * from the broadcast voice setting that getVoice reads.
 */
package com.evdeno.feature.sport.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdeno.common.utils.CommonUtil;
import com.evdeno.componentui.chart.SportLineChart;
import com.evdeno.componentui.utils.NumberUtils;
import com.evdeno.feature.sport.R;
import com.evdeno.feature.sport.manager.BroadcastManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SportUtils {

    private SportUtils() {
    }

    /**
     * Clears hours and minutes and puts the whole duration into SECOND. The lenient Calendar
     * carries the extra seconds into minutes and hours, so 3725 prints as 01:02:05. The output is
     * a time of day, so totals of 24 hours or more wrap around.
     */
    public static String formatDate(int duration) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, duration);
        return format.format(calendar.getTime());
    }

    /**
     * Converts metres to kilometres with two decimals, so 12345.0 gives the text for 12.35 as
     * NumberUtils formats it. The Double is unboxed, so a null argument throws
     * NullPointerException.
     */
    public static String formatDistance(Double distance) {
        double distanceKm = distance / 1000;
        return NumberUtils.formatNumberToStr(distanceKm, 2);
    }

    /**
     * Splits seconds per unit into minutes and zero-padded seconds, so 345 gives 5'45" and 45
     * gives 0'45".
     */
    public static String formatPace(int pace) {
        int mn = pace / 60;
        int sec = pace % 60;
        String secStr = String.valueOf(sec);
        if (sec < 10) {
            secStr = "0" + secStr;
        }
        if (mn == 0){
            return "0\'" + secStr + "\"";
        }else{
            return mn + "\'" + secStr + "\"";
        }
    }

    public static List<SportLineChart.SportScaleLabel> getXLabel(int duration) {
        List<SportLineChart.SportScaleLabel> labelList = new ArrayList<>();
        // Rounds the duration up to whole minutes, so 361 seconds counts as 7 minutes and leaves
        // the fixed 0–6 scale.
        int mn = (duration / 60) + (duration % 60 > 0 ? 1 : 0);
        if (mn <= 6) {
            labelList.add(new SportLineChart.SportScaleLabel(0, "0"));
            labelList.add(new SportLineChart.SportScaleLabel(60, "1"));
            labelList.add(new SportLineChart.SportScaleLabel(120, "2"));
            labelList.add(new SportLineChart.SportScaleLabel(180, "3"));
            labelList.add(new SportLineChart.SportScaleLabel(240, "4"));
            labelList.add(new SportLineChart.SportScaleLabel(300, "5"));
            labelList.add(new SportLineChart.SportScaleLabel(360, "6"));
            return labelList;
        } else {
            // For longer runs the step is 5 minutes per started half hour. For 2000 s, mn is 34,
            // interval is 2 and perScale is 10, which gives six labels of 0–50 minutes at
            // positions 0–3000 seconds.
            int interval = mn / 30 + (mn % 30 > 0 ? 1 : 0);
            int perScale = 5 * interval;
            for (int i = 0; i < 6; i++) {
                int value = perScale * i;
                labelList.add(new SportLineChart.SportScaleLabel(value * 60, String.valueOf(value)));
            }
        }
        return labelList;
    }

    /**
     * Writes only the parts that are non-zero, so 3725 gives 1 hour, 2 min and 5 second labels run
     * together, and 0 gives an empty string.
     */
    public static String getDurationDesc(Context context, int duration) {
        StringBuilder target = new StringBuilder();
        int hour = duration / (60 * 60);
        int min = duration % 3600 / 60;
        int sec = duration % 60;
        if (hour > 0) {
            target.append(hour).append(context.getString(R.string.hour));
        }
        if (min > 0) {
            target.append(min).append(context.getString(R.string.min));
        }
        if (sec > 0) {
            target.append(sec).append(context.getString(R.string.second));
        }
        return target.toString();
    }

    /**
     * Unlike getDurationDesc, this always appends both minutes and seconds, even when either one
     * is zero.
     */
    public static String getPaceDesc(Context context, int pace) {
        StringBuilder target = new StringBuilder();
        int min = pace / 60;
        int sec = pace % 60;
        target.append(min).append(context.getString(R.string.min));
        target.append(sec).append(context.getString(R.string.second));
        return target.toString();
    }

    /**
     * Truncates to whole kilometres and chooses a step of 1, 2, 3 or 5 from the size of the
     * distance. When the step does not divide the total, the total is appended as a last marker,
     * so 15 km gives 2,4,…,14,15 and 40 km gives 5,…,40. Below 1 km the list is empty.
     */
    public static List<Integer> getKmList(int distanceM) {
        int distance = distanceM / 1000;
        List<Integer> kmList = new ArrayList<>();
        if (distance <= 10) {
            for (int i = 1; i <= distance; i++) {
                kmList.add(i);
            }
        } else if (distance > 10 && distance <= 20) {
            boolean out = distance % 2 != 0;
            int i = 2;
            while (i <= distance) {
                kmList.add(i);
                i = i + 2;
            }
            if (out) {
                kmList.add(distance);
            }
        } else if (distance > 20 && distance <= 30) {
            boolean out = distance % 3 != 0;
            int i = 3;
            while (i <= distance) {
                kmList.add(i);
                i = i + 3;
            }
            if (out) {
                kmList.add(distance);
            }
        } else {
            boolean out = distance % 5 != 0;
            int i = 5;
            while (i <= distance) {
                kmList.add(i);
                i = i + 5;
            }
            if (out) {
                kmList.add(distance);
            }
        }
        return kmList;
    }

    /**
     * Caps the speed at 70 when imperial and at 40 otherwise. It does no unit conversion.
     */
    public static float kmSpeedConversion(float kmSpeed, boolean isImperial) {
        float maxSpeed = isImperial ? 70 : 40;
        return Math.min(kmSpeed, maxSpeed);
    }

    /**
     * Raises a pace below the floor (51 or 90) up to the floor, then multiplies by 1.609344 unless
     * isImperial is set. Pace 300 with both flags false gives 482.
     */
    public static int paceConversion(int pace, boolean isImperial, boolean isImperialOverload) {
        float output;
        float maxPace = isImperialOverload ? 51 : 90;
        if (pace < maxPace) {
            output = isImperial ? maxPace : maxPace * 1.609344f;
        } else {
            output = isImperial ? pace : pace * 1.609344f;
        }
        return (int) output;
    }

    /**
     * Returns the larger of pace and the floor, 51 when the device supports imperial and 90
     * otherwise, so a pace of 40 becomes 51 or 90.
     */
    public static int paceConversion(int pace, boolean isDeviceSupportImperial) {
        float output = pace;
        float maxPace = isDeviceSupportImperial ? 51 : 90;
        return (int) Math.max(maxPace, output);
    }


    /**
     * Converts m/s to km/h and caps the result at 40, or 70 with isImperialOverload. It divides by
     * 1.609344 unless isImperial is set, so 5 m/s gives 18 km/h, or about 11.18 when not imperial.
     */
    public static float speedConversion(float speedMs, boolean isImperial, boolean isImperialOverload) {
        float output = speedMs * 3.6f;
        float maxSpeed = isImperialOverload ? 70 : 40;
        if (output > maxSpeed) {
            return isImperial ? maxSpeed : maxSpeed / 1.609344f;
        } else {
            return isImperial ? output : output / 1.609344f;
        }
    }

    /**
     * Turns seconds per unit into units per hour: 360 gives 10.0. A pace of 0 gives Infinity
     * through float division.
     */
    public static float paceToSpeed(int paceSecond) {
        return 3600f / paceSecond;
    }

    public static int speedToPace(float speedKmH) {
        // 10 gives 360. A speed of 0 gives Infinity, which the int cast turns into
        // Integer.MAX_VALUE.
        return (int) (3600 / speedKmH);
    }

    /**
     * The type codes run from 0 to 4 and any other code returns -1. Voice type 0 picks the woman
     * recording and any other value picks the man recording. The _en file is used when
     * CommonUtil.isOver() returns true, and the _zh file otherwise.
     */
    public static int getVoice(int type) {
        int voiceType = BroadcastManager.Companion.getInstance().getBroadcastVoiceType();
        switch (type){
            case 0: // start
                return voiceType == 0?(CommonUtil.isOver()?R.raw.sport_start_woman_en:R.raw.sport_start_woman_zh):(CommonUtil.isOver()?R.raw.sport_start_man_en:R.raw.sport_start_man_zh);
            case 1: // pause
                return voiceType == 0?(CommonUtil.isOver()?R.raw.sport_stop_woman_en:R.raw.sport_stop_woman_zh):(CommonUtil.isOver()?R.raw.sport_stop_man_en:R.raw.sport_stop_man_zh);
            case 2: // complete
                return voiceType == 0?(CommonUtil.isOver()?R.raw.sport_end_woman_en:R.raw.sport_end_woman_zh):(CommonUtil.isOver()?R.raw.sport_end_man_en:R.raw.sport_end_man_zh);
            case 3: // continue
                return voiceType == 0?(CommonUtil.isOver()?R.raw.sport_restart_woman_en:R.raw.sport_restart_woman_zh):(CommonUtil.isOver()?R.raw.sport_restart_man_en:R.raw.sport_restart_man_zh);
            case 4: // battery low
                return voiceType == 0?(CommonUtil.isOver()?R.raw.sport_wifi_low_woman_en:R.raw.sport_wifi_low_woman_zh):(CommonUtil.isOver()?R.raw.sport_wifi_low_man_en:R.raw.sport_wifi_low_man_zh);
            default:
                return -1;
        }
    }

    /**
     * shouldShowDialog and saveLastDialogDate share this preference file and key, so a change to
     * one must be made to the other.
     */
    private static final String PREF_NAME = "DialogPref";
    private static final String LAST_DIALOG_DATE_KEY = "lastDialogDate";

    // 检查是否需要显示Dialog
    public static boolean shouldShowDialog(Context context) {
        // With no saved value, the default of 0 is compared as a timestamp, so it only counts as
        // the same day when today falls on that calendar date.
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        long lastDate = prefs.getLong(LAST_DIALOG_DATE_KEY, 0);
        long currentDate = System.currentTimeMillis();

        // 判断上次Dialog显示日期是否不同于今天
        return isDifferentDay(lastDate, currentDate);
    }

    // 保存上次显示Dialog的日期
    public static void saveLastDialogDate(Context context) {
        // apply() writes to disk asynchronously. The in-memory value is updated at once, so a
        // later shouldShowDialog call in the same process sees it.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(LAST_DIALOG_DATE_KEY, System.currentTimeMillis());
        editor.apply();
    }

    // 判断两个日期是否不同（忽略时分秒）
    private static boolean isDifferentDay(long lastDate, long currentDate) {
        // Both instants are read in the default time zone. Comparing year and day-of-year ignores
        // the time of day, so 23:59 and 00:01 of the next day count as different days.
        Calendar lastCalendar = Calendar.getInstance();
        lastCalendar.setTime(new Date(lastDate));

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(new Date(currentDate));

        return lastCalendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR) ||
                lastCalendar.get(Calendar.DAY_OF_YEAR) != currentCalendar.get(Calendar.DAY_OF_YEAR);
    }



    /**
     * Builds hours, a dot and then whole minutes, dropping seconds. Zero minutes are left out, so
     * 5400 gives "1.30", 3600 gives "1." and 600 gives "0.10".
     */
    public static String getDuration(Context context, int duration) {
        StringBuilder target = new StringBuilder();
        int hour = duration / (60 * 60);
        if (hour > 0){
            target.append(hour).append(".");
        }else{
            target.append("0.");
        }
        int min = duration % 3600 / 60;
        if (min > 0) {
            target.append(min);
        }
        return target.toString();
    }



}
