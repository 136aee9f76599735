package com.evdeno.lelife.common.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Identity of this phone.
 */
public class DeviceUtils {

    /**
     * The phone's ANDROID_ID, or an empty string when it can't be read.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
