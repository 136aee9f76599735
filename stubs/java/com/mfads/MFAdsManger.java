// Stand-in for the MF ad SDK: only the members this app calls. No ad is ever shown; init and every load report a failure.
package com.mfads;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public class MFAdsManger {
    private static final MFAdsManger INSTANCE = new MFAdsManger();
    public Application mApplication;
    public String appID;
    boolean debug;
    private final Map<String, Boolean> mShieldAds = new HashMap<>();

    public static MFAdsManger getInstance() {
        return INSTANCE;
    }

    public boolean isAppDebug() {
        return debug;
    }

    public void saveShieldAdsStatus(boolean shield, String adsType) {
        mShieldAds.put(adsType, shield);
    }
}
