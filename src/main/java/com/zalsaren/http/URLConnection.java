package com.zalsaren.http;

/**
 * Addresses of the ad configuration server (on this machine).
 */
public class URLConnection {
    public static final String BASE_URL = "http://127.0.0.1/mfads";
    public static final String ADS_ROUTER_INFO = BASE_URL + "/router/info";
    public static final String ADS_DEFAULT_ROUTER_INFO = BASE_URL + "/router/default";
    public static final String ADS_STATISTICS_REPORT_STATE = BASE_URL + "/statistics/report";
}
