/*
 * Answers the ad layer's device questions from the Application held by MFAdsManger: a fixed OS
 * name, the app's version name and the Android ID.
 */
package com.zalsaren.manager;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.mfads.MFAdsManger;

/**
 * The phone facts the ad layer reports.
 */
public class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public String getClientSystemType() {
        return "android";
    }

    public String getAppVersion() {
        // Any failure, such as no Application yet or an unknown package, returns an empty string.
        try {
            android.app.Application app = MFAdsManger.getInstance().mApplication;
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public String getDeviceID() {
        android.app.Application app = MFAdsManger.getInstance().mApplication;
        // Empty when no Application is set. Otherwise it is the Android ID read from secure
        // settings.
        return app == null ? "" : Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
