package privinex.sdk;

/**
 * The app's settings for its third-party SDKs: ad slot ids, analytics key and release channel.
 * No keys are built into this app, so the ids are empty and the SDKs that need them stay unused.
 */
public class AppSdkCfg {
    private static final String AD_SPLASH = "";
    private static final String AD_DIAL_MARKET = "";
    private static final String UM_APP_KEY = "";
    private static final String CHANNEL = "official";

    public static String getADSplash() {
        return AD_SPLASH;
    }

    public static String getADDialMarket() {
        return AD_DIAL_MARKET;
    }

    public static String getAppKepByUM() {
        return UM_APP_KEY;
    }

    public static String getAppChannelTag() {
        return CHANNEL;
    }
}
