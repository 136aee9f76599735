package com.zalsaren.http;

/**
 * Fetches an ad kind's routing configuration (which ad suppliers, by which rules).
 */
public class ConfigRequest {
    private final MFHttp http = new MFHttp();

    public void getRouterInfo(String adsType, MFHttpCallBack callBack) {
        http.asyncGet(URLConnection.ADS_ROUTER_INFO + "?adsType=" + adsType, callBack);
    }

    public void getDefaultRouterInfo(String adsType, MFHttpCallBack callBack) {
        http.asyncGet(URLConnection.ADS_DEFAULT_ROUTER_INFO + "?adsType=" + adsType, callBack);
    }
}
