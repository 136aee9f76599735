/*
 * Gets weather to the connected device in one of two ways: it reuses the last fetched forecast for
 * up to an hour, or it fetches a fresh forecast for a location and caches it. Both paths end in
 * LefunSdk.startPushWeatherToDevice.
 */
package com.evdeno.feature.device.func.other.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.evdeno.common.utils.Preferences;
import com.evdeno.component.module.temp.OldNet;
import com.evdeno.lefun.sdk.LefunSdk;
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils;
import com.evdeno.lefun.sdk.other.DeviceInfoDao;
import com.evdeno.lefun.sdk.other.settings.model.WeatherModel;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncWeatherUtil {

    private static final ThreadLocal<SimpleDateFormat> formatHH = new ThreadLocal<>();

    /**
     * Returns true only after pushing the cached list, so a true result means the push has already
     * started and the caller need not fetch.
     */
    public static boolean isValidCache(boolean showToast) {
        long lastTime = SpHelper.getLastSyncWeatherTime();
        // Both times are in seconds, and the cache goes stale once now minus an hour passes
        // lastTime; for example, lastTime 1000 is still valid at 4500 (900) but not at 4700
        // (1100).
        long currentTime = System.currentTimeMillis() / 1000;

        int altitude = SpHelper.getAltitude();

        // 缓存超过一小时视为失效
        if (currentTime - (60 * 60L) > lastTime) return false;

        String weatherJson = SpHelper.getLastSyncWeatherJson();
        if (TextUtils.isEmpty(weatherJson)) return false;
        List<WeatherModel.ListDTO> list;
        try {
            list = JSON.parseArray(weatherJson, WeatherModel.ListDTO.class);
        } catch (Exception e) {
            return false;
        }
        // An empty or missing list also sends the caller to a fresh fetch.
        if (list == null || list.size() < 1) return false;

        Preferences.putBoolean("TJD_WEATHER_TOAST", showToast);

        LefunSdk.INSTANCE.startPushWeatherToDevice(list, (double) altitude);

        return true;
    }

    public static void syncWeather(Context mContext,double latitude, double longitude, double altitude, boolean showToast) {
        Preferences.putBoolean("TJD_WEATHER_TOAST", showToast);

        SpHelper.setAltitude((int) altitude);

        // Asks for 7 days when isHisi is true or the connected device supports a 7-day forecast,
        // and for 3 otherwise.
        String cnt = !DevicePlatformUtils.INSTANCE.isHisi() && !DeviceInfoDao.INSTANCE.getWristbandOtherFunction(LefunSdk.INSTANCE.getConnectingMac()).isSupportWeather7Day() ? "3" : "7";

        Map<String, String> params = new HashMap<>();
        params.put("lat", "" + latitude);
        params.put("lon", "" + longitude);
        params.put("cnt", cnt);
        params.put("units", "metric");
        params.put("appid", "YOUR_OPENWEATHERMAP_APP_ID");

        new OldNet().getWeather(params, model -> {
            // A null model ends the callback before the sync time is saved, so the next
            // isValidCache still reports the cache as stale.
            if (model == null) return;

            SpHelper.setLastSyncWeatherTime();
            SpHelper.setLastSyncWeatherJson(GsonUtils.getGson().toJson(model.list));

            LefunSdk.INSTANCE.startPushWeatherToDevice(model.list, altitude);
        });
    }
}
