/*
 * Decides where network requests go. A saved base URL overrides everything: getServiceUrl and
 * getAIServiceUrl return it directly, and the OkHttp interceptor points every request's scheme,
 * host and port at it. Without one, both URL methods pick a fixed host from the saved environment,
 * which falls back to PRO, and for SIT and PRO also from CommonUtil.isOver(). Both settings live
 * in CacheManager under the two keys below and are read again on each call.
 */
package com.evdeno.common.network;

import android.text.TextUtils;

import com.evdeno.common.storage.CacheManager;
import com.evdeno.common.utils.CommonUtil;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

public class Host {

    private static final String KEY_ENV = "env";
    private static final String KEY_BASE_URL = "base_url";

    /**
     * A saved base URL (e.g. "http://127.0.0.1:8080/"), without its trailing slash; "" when none.
     * When one is saved it stands for every backend host below.
     */
    public static String getBaseUrl() {
        return CacheManager.INSTANCE.getString(KEY_BASE_URL).replaceAll("/+$", "");
    }

    public static void setBaseUrl(String url) {
        CacheManager.INSTANCE.saveString(KEY_BASE_URL, url);
    }

    /**
     * While a base URL is saved, sends every request to its scheme, host and port, path kept, so
     * hosts named in the code (absolute request URLs, the alarm host) are reached there too.
     */
    public static Interceptor baseUrlInterceptor() {
        return chain -> {
            // With nothing saved this parses just "/", which has no scheme, so HttpUrl.parse
            // returns null and the request goes out unchanged.
            HttpUrl base = HttpUrl.parse(getBaseUrl() + "/");
            Request request = chain.request();
            if (base == null) return chain.proceed(request);
            // Only scheme, host and port are swapped; path, query, method, headers and body all
            // carry over from the original request.
            return chain.proceed(request.newBuilder().url(request.url().newBuilder()
                    .scheme(base.scheme()).host(base.host()).port(base.port()).build()).build());
        };
    }

    /**
     * An empty setting or an unrecognised key falls back to PRO.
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

    public static void setEnv(EnvEnum env) {
        // Stores the short key, not the numeric code, because getEnv reads it back through
        // EnvEnum.parse(String); a null env throws NullPointerException here.
        CacheManager.INSTANCE.saveString(KEY_ENV, env.env);
    }

    /**
     * getEnv never returns null and the switch covers all four constants, so the "" start value is
     * always replaced; results carry no trailing slash, matching getBaseUrl.
     */
    public static String getServiceUrl() {
        if (!TextUtils.isEmpty(getBaseUrl())) return getBaseUrl();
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
                    host = "https://app-overseas.cloud.example/overseas";
                } else {
                    host = "https://app.backend.example";
                }
                break;
        }
        return host;
    }
    /**
     * Same choice as getServiceUrl except for PRO with CommonUtil.isOver() true, which gives a
     * separate host.
     */
    public static String getAIServiceUrl() {
        if (!TextUtils.isEmpty(getBaseUrl())) return getBaseUrl();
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
