package com.zalsaren;

/**
 * Names of the stored ad configuration files: the configuration as the server sent it and the
 * filtered one the ad layer uses.
 */
public class ZalsaRen {
    public static String getSourceAdsConfigFileName(String adsType) {
        return "mfads_source_" + adsType + ".json";
    }

    public static String getFilterAdsConfigFileName(String adsType) {
        return "mfads_filter_" + adsType + ".json";
    }
}
