/*
 * Helpers for app updates: they parse the update server's JSON, pick a version out of it, and open
 * the store or a browser. handResponse flattens a URL list into a map of name to
 * "value___version". getVersion splits that string back to get the version for one key, so the two
 * methods must agree on the "___" separator. The remaining methods only start activities.
 */
package com.evdeno.lelife.netMoudle;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.evdeno.lelife.netMoudle.update.AppUpdatePack;

import java.util.HashMap;

import libs.tjd_module_base.log.core.TJDLog;

import org.json.JSONArray;
import org.json.JSONException;

public class AppUpdateUtils {
    /**
     * 获取json串中我们需要的实体
     *
     * @param json
     * @return
     */
    public static AppUpdatePack getAppUpdatePack(String json) {
        // Maps the JSON onto AppUpdatePack with fastjson, by property names.
        return JSONObject.parseObject(json, AppUpdatePack.class);
    }

    /**
     * 直接处理返回信息，返回 URLName -> URLValue___Ver
     *
     * @param
     */
    public static HashMap<String, String> handResponse(String strReponse) {
        // Expects {"result":{"URLList":[{"URLName","URLValue","Ver"}]}}. Returns null when result
        // or URLList is absent or null, or when parsing throws.
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(strReponse);
            if (!jsonObject.isNull("result")) {
                jsonObject = jsonObject.getJSONObject("result");
                if (!jsonObject.isNull("URLList")) {
                    HashMap<String, String> map = new HashMap<>();
                    JSONArray jsonArray = jsonObject.getJSONArray("URLList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonObject = jsonArray.getJSONObject(i);
                        // Entries lacking a name or a value are skipped. A missing Ver makes
                        // getString throw, and then the whole call returns null. A repeated
                        // URLName keeps the later entry.
                        if (jsonObject.isNull("URLName") || jsonObject.isNull("URLValue")) {
                            continue;
                        }
                        String ver = jsonObject.getString("Ver");
                        map.put(jsonObject.getString("URLName"), jsonObject.getString("URLValue") + "___" + ver);
                    }
                    return map;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获得google版本号
     * 这个得测试的时候区分版本
     */
    public static String getPlayVersion(HashMap<String, String> hashMap) {
        return getVersion(hashMap, "google play");
    }

    /**
     * 获得yh版本号
     * 这个得测试的时候区分版本
     */
    public static String getyhVersion(HashMap<String, String> hashMap) {
        return getVersion(hashMap, "yh");
    }

    /**
     * For a stored value "a.apk___2.1" the split gives two parts, and "2.1" is returned.
     * "a.apk___" splits to one part, because trailing empty strings are dropped, so it yields
     * null. A null or empty map, or an absent key, also yields null.
     */
    public static String getVersion(HashMap<String, String> hashMap, String key) {
        String data = null;
        if (hashMap == null || hashMap.size() < 1)
            return data;
        if (hashMap.containsKey(key)) {
            data = hashMap.get(key);
            TJDLog.log("数据:" + data);
            String[] items = data.split("___");
            if (items.length == 2) {
                return items[1];
            }
        }
        return null;
    }

    /**
     * 启动到 Google Play 的应用详情界面，失败时用浏览器打开
     *
     * @param activity
     */
    public static void showMarket(Activity activity) {
        try {
            String appPkg = "com.evdeno.lelife";
            String marketPkg = "com.android.vending";
            // getLaunchIntentForPackage returns null when the store app is missing. The
            // NullPointerException on the next line then falls through to the web page, as does a
            // failed start.
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(marketPkg);
            intent.setComponent(new ComponentName(marketPkg, "com.google.android.finsky.activities.LaunchUrlHandlerActivity"));
            intent.setData(Uri.parse("market://details?id=" + appPkg));
            activity.startActivity(intent);
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + "com.evdeno.lelife")));
        }
    }

    public static void showBrowser(Activity activity, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        activity.startActivity(intent);
    }

    public static void jumpToUpdate(Activity activity, String url) {
        showBrowser(activity, url);
    }

}
