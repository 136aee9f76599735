package com.evdeno.common.network;

import android.text.TextUtils;

import com.evdeno.common.storage.CacheManager;
import com.evdeno.common.utils.CommonUtil;

public class Host {

    private static final String KEY_ENV = "env";

    /**
     * An unset, empty or unrecognised saved value yields PRO.
     */
    public static EnvEnum getEnv() {
        String envStr = CacheManager.INSTANCE.getString(KEY_ENV);
        if (!TextUtils.isEmpty(envStr)) {
            EnvEnum env = EnvEnum.parse(envStr);
            if (env != null) {
                return env;
            }
        }
        return EnvEnum.PRO;
    }

    /**
     * env must not be null; only its env string is stored, and getEnv reads it back through
     * EnvEnum.parse(String).
     */
    public static void setEnv(EnvEnum env) {
        CacheManager.INSTANCE.saveString(KEY_ENV, env.env);
    }

    public static String getServiceUrl() {
        EnvEnum env = getEnv();
        // The switch covers all four constants, so this empty string is returned only for a
        // constant added to EnvEnum without a case here.
        String host = "";
        switch (env) {
            case DEV:
                host = "http://192.168.3.56";
                break;

            case SIT:
                if (CommonUtil.isOver()) {
                    host = "https://devapp.backend.example/overseas";
                } else {
                    host = "https://devapp.backend.example";
                }
                break;

            case UAT:
                host = "http://app.backend.example";
                break;
            case PRO:
                if (CommonUtil.isOver()) {
                    host = "https://app-overseas.cloud.example/overseas";
                } else {
                    host = "https://app.backend.example";
                }
                break;
        }
        return host;
    }
    /**
     * Same as getServiceUrl except for PRO with CommonUtil.isOver() true, which picks a different
     * host.
     */
    public static String getAIServiceUrl() {
        EnvEnum env = getEnv();
        String host = "";
        switch (env) {
            case DEV:
                host = "http://192.168.3.56";
                break;

            case SIT:
                if (CommonUtil.isOver()) {
                    host = "https://devapp.backend.example/overseas";
                } else {
                    host = "https://devapp.backend.example";
                }
                break;

            case UAT:
                host = "http://app.backend.example";
                break;
            case PRO:
                if (CommonUtil.isOver()) {
                    host = "https://aigc.cloud.example";
                } else {
                    host = "https://app.backend.example";
                }
                break;
        }
        return host;
    }
}
