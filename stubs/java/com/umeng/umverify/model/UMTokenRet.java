// Stand-in for the U-Verify one-tap login SDK: only the members this app calls. It signs no one in: a token request fails.
package com.umeng.umverify.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UMTokenRet {
    private String code, msg, token;

    public static UMTokenRet fromJson(String json) {
        UMTokenRet ret = new UMTokenRet();
        try {
            JSONObject o = new JSONObject(json);
            ret.code = o.optString("code", null);
            ret.msg = o.optString("msg", null);
            ret.token = o.optString("token", null);
        } catch (JSONException e) {
            return null;
        }
        return ret;
    }

    public String getCode() { return code; }

    public String getMsg() { return msg; }

    public String getToken() { return token; }
}
