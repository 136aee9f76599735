/*
 * Lists the four backend environments, each with a numeric code, a short key kept in settings and
 * a display label, and looks one up by code or by key.
 */
package com.evdeno.common.network;

import android.text.TextUtils;

public enum EnvEnum {
    DEV   (101, "dev"  , "开发环境"),
    SIT   (102, "sit"  , "测试环境"),
    UAT   (103, "uat"  , "灰度/预发布环境"),
    PRO (104, "pro", "生产环境");

    public int code;
    public String env;
    public String des;

    EnvEnum(int code, String env, String des) {
        this.code = code;
        this.env = env;
        this.des = des;
    }

    /**
     * Scans the four constants in order; an unknown code such as 100 gives null, not a default.
     */
    public static EnvEnum parse(int code) {
        for (EnvEnum v : EnvEnum.values()) {
            if (v.code == code) {
                return v;
            }
        }
        return null;
    }

    /**
     * Compares keys ignoring case, so "UAT" and "uat" both give UAT; null, empty or unmatched
     * input gives null.
     */
    public static EnvEnum parse(String env) {
        if (TextUtils.isEmpty(env)) return null;
        for (EnvEnum v : EnvEnum.values()) {
            if (v.env.equalsIgnoreCase(env)) {
                return v;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "EnvEnum{" +
                "code=" + code +
                ", env='" + env + '\'' +
                ", des='" + des + '\'' +
                '}';
    }
}
