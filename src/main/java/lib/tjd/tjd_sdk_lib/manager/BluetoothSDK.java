/*
 * Static entry point that keeps the application Context passed to init; getContext returns null
 * until init has run.
 */
package lib.tjd.tjd_sdk_lib.manager;

import android.content.Context;

/**
 * 类说明：蓝牙sdk入口
 */
public final class BluetoothSDK {
    public static boolean isDevMode = true;
    private static Context mContext;

    public static void init(Context context) {
        mContext = context;
    }

    public static Context getContext() {
        return mContext;
    }
}
