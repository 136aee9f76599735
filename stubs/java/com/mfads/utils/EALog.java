// Stand-in for the MF ad SDK: only the members this app calls. No ad is ever shown; init and every load report a failure.
package com.mfads.utils;

import android.util.Log;

public class EALog {
    private static final String TAG = "MFAds";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void devDebug(String msg) {
        Log.d(TAG, msg);
    }
}
