/*
 * Converts a JSON array to text for storage and parses such text back into an array.
 */
package com.evdeno.module.data.convert;

import com.evdeno.common.log.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * json数组转换类
 */
public class JsonArrConverter {

    private static final String TAG = "HealthConverter";

    public JSONArray getValue(String value) {
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            LogUtils.e(TAG, "getValue JSONException value: ", value);
            // Unparseable text is logged and turned into an empty array, so callers never see the
            // parse exception.
            return new JSONArray();
        }
    }

    public String storeValue(JSONArray value) {
        return value.toString();
    }
}
