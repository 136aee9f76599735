/*
 * Wraps one private SharedPreferences file, looked up from the application context on every call.
 * Writers use commit(), so each blocks until the write is stored and returns whether it succeeded.
 * putObj and getObj build on putString and getString: objects become JSON through the shared Gson
 * instance, and that text is then Base64-encoded. Values written by putObj must therefore be read
 * back with getObj under the same key.
 */
package com.evdeno.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.evdeno.common.base.BaseApplication;

import java.util.Set;

public class Preferences {

    /**
     * Every helper reads and writes this one file name. Changing it would leave values written
     * earlier in the old file.
     */
    private static final String SHAREDNAME = "tjdbaseprefrences";

    /**
     * 清除所有
     *
     * @return
     */
    public static boolean clear() {
        // Removes every key in this file, including objects stored by putObj, and reports whether
        // the commit succeeded.
        SharedPreferences mSharedPreferences = BaseApplication.getContext()
                .getSharedPreferences(SHAREDNAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.clear();
        return edit.commit();
    }

    /**
     * 存储String
     *
     */
    public static boolean putString(String key, String value) {
        // Storing a null value through SharedPreferences.Editor removes the key rather than
        // storing null.
        SharedPreferences mSharedPreferences = BaseApplication.getContext()
                .getSharedPreferences(SHAREDNAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(key, value);
        return edit.commit();
    }

    /**
     * 存储set字符串
     *
     */
    public static boolean putStringSet(String key, Set<String> set) {
        // getStringSet returns null rather than an empty set when this key was never written.
        SharedPreferences mSharedPreferences = BaseApplication.getContext()
                .getSharedPreferences(SHAREDNAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putStringSet(key, set);
        return edit.commit();
    }

    /**
     * 删除某一个键值
     *
     */
    public static boolean removeKey(String key) {
        // Removing a key that does not exist still commits and normally reports success.
        SharedPreferences mSharedPreferences = BaseApplication.getContext()
                .getSharedPreferences(SHAREDNAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.remove(key);
        return edit.commit();
    }

    /**
     * 存储Boolean
     *
     */
    public static boolean putBoolean(String key, boolean value) {
        SharedPreferences mSharedPreferences = BaseApplication.getContext()
                .getSharedPreferences(SHAREDNAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putBoolean(key, value);
        return edit.commit();
    }

    /**
     * 获取保存的数据
     *
     */
    public static String getString(String key) {
        SharedPreferences mSharedPreferences = BaseApplication.getContext()
                .getSharedPreferences(SHAREDNAME, Context.MODE_PRIVATE);
        // Defaults to an empty string, which getObj treats as nothing stored.
        return mSharedPreferences.getString(key, "");
    }

    public static Set<String> getStringSet(String key) {
        SharedPreferences mSharedPreferences = BaseApplication.getContext()
                .getSharedPreferences(SHAREDNAME, Context.MODE_PRIVATE);
        // Returns null when the key is absent, so callers must check before iterating.
        return mSharedPreferences.getStringSet(key, null);
    }

    /**
     * 获取保存的数据
     *
     */
    public static String getString(String key, String defValue) {
        SharedPreferences mSharedPreferences = BaseApplication.getContext()
                .getSharedPreferences(SHAREDNAME, Context.MODE_PRIVATE);
        return mSharedPreferences.getString(key, defValue);
    }

    /**
     * 获取保存的数据
     *
     */
    public static int getInt(String key, int defValue) {
        SharedPreferences mSharedPreferences = BaseApplication.getContext()
                .getSharedPreferences(SHAREDNAME, Context.MODE_PRIVATE);
        // SharedPreferences throws ClassCastException when the key holds a value of another type,
        // for example one written with putString.
        return mSharedPreferences.getInt(key, defValue);
    }

    /**
     * 获取保存的数据
     *
     */
    public static long getLong(String key, long defValue) {
        SharedPreferences mSharedPreferences = BaseApplication.getContext()
                .getSharedPreferences(SHAREDNAME, Context.MODE_PRIVATE);
        // Same type rule as getInt: a key written with putInt is not readable as a long.
        return mSharedPreferences.getLong(key, defValue);
    }

    public static boolean putInt(String key, int value) {
        SharedPreferences mSharedPreferences = BaseApplication.getContext()
                .getSharedPreferences(SHAREDNAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putInt(key, value);
        return edit.commit();
    }

    public static boolean putLong(String key, long value) {
        SharedPreferences mSharedPreferences = BaseApplication.getContext()
                .getSharedPreferences(SHAREDNAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putLong(key, value);
        return edit.commit();
    }

    /**
     * A missing key reads as false.
     */
    public static boolean getBoolean(String key) {
        SharedPreferences mSharedPreferences = BaseApplication.getContext()
                .getSharedPreferences(SHAREDNAME, Context.MODE_PRIVATE);
        return mSharedPreferences.getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean def) {
        SharedPreferences mSharedPreferences = BaseApplication.getContext()
                .getSharedPreferences(SHAREDNAME, Context.MODE_PRIVATE);
        return mSharedPreferences.getBoolean(key, def);
    }

    /**
     * A null obj stores an empty string rather than removing the key, and getObj reads that back
     * as null.
     */
    public static boolean putObj(String key, Object obj) {
        if (obj != null) {
            return putString(key, Base64Helper.encode(GsonUtils.getGson().toJson(obj)));
        } else {
            return putString(key, "");
        }
    }

    public static <T extends Object> T getObj(String key, Class<T> clazz) {
        T obj = null;
        // Returns null when nothing is stored under the key or when Gson cannot parse the text.
        // Parse errors are printed and swallowed.
        String objSer = getString(key);
        if (!TextUtils.isEmpty(objSer)) {
            // Reverses the Base64 step of putObj before Gson reads the JSON.
            String json = Base64Helper.decode(objSer).toString();
            Gson gson = GsonUtils.getGson();
            try {
                obj = gson.fromJson(json, clazz);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return obj;
    }
}
