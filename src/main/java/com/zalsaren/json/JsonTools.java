/*
 * Wraps org.json lookups so callers can chain reads without null checks. Each helper except
 * getJsonIntValue returns an empty object, array or string instead of null or an exception.
 */
package com.zalsaren.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lenient JSON reading: missing or unreadable parts come back empty.
 */
public class JsonTools {

    public static JSONObject obtainJSONObject(String json) {
        try {
            // Any parse failure returns an empty object, so malformed text and an empty
            // configuration look the same to callers.
            return new JSONObject(json);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static JSONObject getJsonObject(JSONObject object, String key) {
        JSONObject value = object == null ? null : object.optJSONObject(key);
        return value == null ? new JSONObject() : value;
    }

    public static JSONArray getJsonArray(JSONObject object, String key) {
        JSONArray value = object == null ? null : object.optJSONArray(key);
        return value == null ? new JSONArray() : value;
    }

    public static String getJsonStringCheckNull(JSONObject object, String key) {
        // An explicit JSON null gives "", not the text "null" that optString would return for it.
        if (object == null || object.isNull(key)) {
            return "";
        }
        return object.optString(key, "");
    }

    public static int getJsonIntValue(JSONObject object, String key) throws JSONException {
        // Strict, unlike the other helpers: a missing key or a non-numeric value throws
        // JSONException.
        return object.getInt(key);
    }
}
