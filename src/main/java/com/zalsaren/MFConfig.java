/*
 * Fixes the four ad kinds as string constants and lists them in adsTypes. getMfAdsTypeCN maps each
 * kind to a Chinese label for reports.
 */
package com.zalsaren;

/**
 * The ad kinds the ad layer configures, and their display names for reports.
 */
public class MFConfig {
    public static final String ADS_TYPE_SPLASH = "splash";
    public static final String ADS_TYPE_BANNER = "banner";
    public static final String ADS_TYPE_INTERSTITIAL = "interstitial";
    public static final String ADS_TYPE_REWARD = "reward";

    public static final String[] adsTypes = {ADS_TYPE_SPLASH, ADS_TYPE_BANNER, ADS_TYPE_INTERSTITIAL, ADS_TYPE_REWARD};

    /**
     * The constant is compared first, so a null kind throws nothing. An unknown kind comes back
     * unchanged, and null comes back as the text "null".
     */
    public static String getMfAdsTypeCN(String adsType) {
        if (ADS_TYPE_SPLASH.equals(adsType)) {
            return "开屏";
        } else if (ADS_TYPE_BANNER.equals(adsType)) {
            return "横幅";
        } else if (ADS_TYPE_INTERSTITIAL.equals(adsType)) {
            return "插屏";
        } else if (ADS_TYPE_REWARD.equals(adsType)) {
            return "激励视频";
        }
        return String.valueOf(adsType);
    }
}
