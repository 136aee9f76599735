/*
 * Stores one MenstrualEntity as Gson JSON under a single cache key. getData returns null when
 * nothing is stored, and clear deletes the entry.
 */
package com.evdeno.common.storage;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.evdeno.common.storage.model.health.MenstrualEntity;

/**
 * desc : 经期缓存管理
 */
public class MenstrualManager {

    private static final String CACHE_KEY = "MENSTRUAL_CACHE_KEY";
    private MenstrualManager() {
    }

    public static boolean hasData(){

        // Only checks that a non-empty string exists, without parsing it.
        return !TextUtils.isEmpty(CacheManager.INSTANCE.getString(CACHE_KEY));
    }

    public static MenstrualEntity getData() {
        String json = CacheManager.INSTANCE.getString(CACHE_KEY);

        if (TextUtils.isEmpty(json)){
            return null;
        }

        return new Gson().fromJson(json, MenstrualEntity.class);
    }

    public static void save(MenstrualEntity entity){
        String json = new Gson().toJson(entity);

        CacheManager.INSTANCE.saveString(CACHE_KEY, json);
    }

    public static void clear(){
        CacheManager.INSTANCE.remove(CACHE_KEY);
    }

}
