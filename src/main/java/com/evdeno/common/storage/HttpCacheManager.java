/*
 * Caches HTTP response JSON under its URL in CacheManager, stamped with the start of the current
 * day. It also records every URL it has used as a key in a separate JSON list, which removeAll
 * walks to delete them. getDialShow rebuilds a dial-list URL from its filter parts. It returns the
 * parsed cached list only when that list was saved on the same day; otherwise it returns null.
 */
package com.evdeno.common.storage;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evdeno.common.network.api.entity.device.dial.DialResponse;
import com.evdeno.common.storage.model.HttpCacheModel;
import com.evdeno.common.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : http缓存
 */
public class HttpCacheManager {

    private static final String CACHE_KEY = "HTTP_CACHE_KEY_LIST";
    private static final Gson GSON = new Gson();

    public static void removeAll() {
        // Deletes each cached response whose URL was recorded by saveKey.
        List<String> keyList = getKeyList();
        for (String key : keyList) {
            CacheManager.INSTANCE.remove(key);
        }
    }

    /**
     * 保存缓存
     *
     * @param url     须带有完整的参数
     */
    public static void saveHttpCache(String url, String jsonStr) {
        HttpCacheModel model = new HttpCacheModel();
        // The day-start stamp keeps a cache valid only for the rest of that day.
        model.setTime(DateUtil.getDayStartTime());
        model.setUrl(url);
        model.setJsonStr(jsonStr);
        save(url, model);
    }

    public static List<DialResponse.DialViewVo> getDialShow(String catIds, String tagIds, String colorIds, String searchStr) {
        String urlPer = "api/app/dialsmall/dialSmall/getTagDialCollection/";
        // Must match the URL given to saveHttpCache exactly; for example, catIds 1, tagIds 2,
        // colorIds 3 and searchStr abc give the prefix followed by 1/2/3/abc.
        String url = urlPer + catIds + "/" + tagIds + "/" + colorIds + "/" + searchStr;
        HttpCacheModel cache = getCache(url);
        long dayStart = DateUtil.getDayStartTime();
        // Exact equality: a cache saved on an earlier day has an earlier day start and is ignored.
        if (cache != null && cache.getTime() == dayStart) {
            try {
                Gson gson = new Gson();
                List<DialResponse.DialViewVo> list = gson.fromJson(cache.getJsonStr(), new TypeToken<ArrayList<DialResponse.DialViewVo>>() {
                }.getType());
                return list;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }


    private static HttpCacheModel getCache(String key) {
        String json = CacheManager.INSTANCE.getString(key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        return GSON.fromJson(json, HttpCacheModel.class);
    }

    private static void save(String key, HttpCacheModel model) {
        CacheManager.INSTANCE.saveData(key, model);
        saveKey(key);
    }

    private static List<String> getKeyList() {
        String json = CacheManager.INSTANCE.getString(CACHE_KEY);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }

        return GSON.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    private static void saveKey(String key) {
        String json = CacheManager.INSTANCE.getString(CACHE_KEY);
        List<String> allKeys;
        if (TextUtils.isEmpty(json)) {
            allKeys = new ArrayList<>();

        } else {
            allKeys = GSON.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        }
        //已存在的不重复添加
        if (!allKeys.contains(key)) {
            allKeys.add(key);
        }
        CacheManager.INSTANCE.saveString(CACHE_KEY, GSON.toJson(allKeys));
    }
}
