/*
 * Converts a JSON object to text for storage and parses such text back into an object.
 */
package com.evdeno.module.data.convert;

import com.evdeno.common.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json转换类
 */
public class JsonObjConverter {

    private static final String TAG = "JsonObjConverter";

    public JSONObject getValue(String value) {
        try {
            return new JSONObject(value);
        } catch (JSONException e) {
            LogUtils.e(TAG, "getValue JSONException value: ", value);
            // Unparseable text is logged and turned into an empty object, so callers never see the
            // parse exception.
            return new JSONObject();
        }
    }

    public String storeValue(JSONObject value) {
        return value.toString();
    }
}
