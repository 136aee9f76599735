/*
 * Keeps the on/off state and the last-shown time of three tips (device, keep-alive and sport) in
 * one NotifyViewModel, stored as JSON under a single key. Each method loads the model through
 * getModel, which saves the defaults on first use, then changes fields and writes the model back.
 * The can-show checks combine a tip's flag with the time elapsed since its recorded last time.
 */
package com.evdeno.common.storage;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.evdeno.common.utils.DateUtil;

public class NotifyViewManager {

    private static final Gson GSON = new Gson();

    private static final String NOTIFY_VIEW_KEY = "NOTIFY_VIEW_KEY";

    public static void setKeepAliveTip(Boolean open) {
        NotifyViewModel model = getModel();
        model.isOpenKeepAliveTip = open;
        saveModel(model);
    }

    public static void closeDeviceTip() {
        NotifyViewModel model = getModel();
        model.isOpenDeviceTip = false;
        saveModel(model);
    }

    private static boolean isOpenDeviceTip() {

        return getModel().isOpenDeviceTip;
    }

    /**
     * 检测距上次提示是否已超过3天
     */
    public static boolean canShowKeepAliveTip() {
        NotifyViewModel model = getModel();
        if (!model.isOpenKeepAliveTip) {
            return false;
        }

        long now = DateUtil.getDayStartTime();
        // The threshold is 3*24*60*60 = 259200, three days counted in seconds; while the last time
        // is still 0, the check passes as soon as the tip is opened.
        return now - model.keepAliveTipLastTime >= 3 * 24 * 60 * 60;
    }

    /**
     * 检测距上次提示是否已超过1天
     */
    public static boolean canShowDeiceTip() {

        if (!isOpenDeviceTip()) {
            return false;
        }

        long now = DateUtil.getDayStartTime();
        // The threshold is 1*24*60*60 = 86400; the model is loaded twice here, once inside
        // isOpenDeviceTip.
        return now - getModel().deviceTipLastTime >= 1 * 24 * 60 * 60;
    }

    public static void refreshDeviceTipLastTime() {
        NotifyViewModel model = getModel();
        model.deviceTipLastTime = DateUtil.getDayStartTime();
        saveModel(model);
    }

    /**
     * 重置
     * 清空上次显示时间，便于再次超期再次显示，以及开启
     */
    public static void resetDeviceTip() {
        NotifyViewModel model = getModel();
        // A zero last time makes the next canShowDeiceTip pass at once, as long as the current day
        // start is at least 86400.
        model.deviceTipLastTime = 0;
        model.isOpenDeviceTip = true;
        saveModel(model);
    }

    public static void refreshKeepAliveTipLastTime() {
        NotifyViewModel model = getModel();
        model.keepAliveTipLastTime = DateUtil.getDayStartTime();
        saveModel(model);
    }

    public static boolean isOpenSportTip() {
        NotifyViewModel model = getModel();
        if (!model.isOpenSportTip) {
            return false;
        }
        long lastTime = model.sportTipLastTime;
        // Both times are reduced to day starts before the difference is taken, and the tip shows
        // again once that difference is 2 or more.
        long lastDayStart = DateUtil.getDayStartTime(lastTime);
        long now = DateUtil.getDayStartTime(System.currentTimeMillis() / 1000);
        int days = DateUtil.getTimeDifferenceDays(lastDayStart, now);
        return days >= 2;
    }

    /**
     * 完全不显示运动提示
     */
    public static void closeSportTip() {
        NotifyViewModel model = getModel();
        model.isOpenSportTip = false;
        saveModel(model);
    }

    /**
     * 记录本次关闭运动提示的时间
     */
    public static void closeTodaySportTip() {
        NotifyViewModel model = getModel();
        // Stored in seconds, matching the division by 1000 in isOpenSportTip.
        model.sportTipLastTime = System.currentTimeMillis() / 1000;
        saveModel(model);
    }

    private static NotifyViewModel getModel() {
        String json = CacheManager.INSTANCE.getString(NOTIFY_VIEW_KEY);
        if (TextUtils.isEmpty(json)) {
            NotifyViewModel model = new NotifyViewModel();
            // The first access writes the defaults, so later reads parse the same values.
            saveModel(model);
            return model;
        }

        return GSON.fromJson(json, NotifyViewModel.class);
    }

    private static void saveModel(NotifyViewModel model) {

        CacheManager.INSTANCE.saveString(NOTIFY_VIEW_KEY, GSON.toJson(model));
    }

    /**
     * By default the device and sport tips are on, the keep-alive tip is off until
     * setKeepAliveTip(true), and all last times are zero.
     */
    private static class NotifyViewModel {
        public boolean isOpenDeviceTip = true;
        public long deviceTipLastTime = 0L;
        public boolean isOpenKeepAliveTip = false;
        public long keepAliveTipLastTime = 0L;
        //默认情况下，打开该提醒
        public boolean isOpenSportTip = true;
        public long sportTipLastTime = 0L;
    }
}
