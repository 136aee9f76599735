/*
 * Writes network-layer messages under one tag, each at priority VERBOSE plus the ordinal of the
 * level last set.
 */
package libs.tjd_module_net.log;

import android.util.Log;

/**
 * Log output of the old app's network layer.
 */
public class TJDNetLog {
    private static final String TAG = "TJD_NET";
    private static TJDNetLogLevel logLevel = TJDNetLogLevel.LEVEL_Debug;

    public static void setLogLevel(TJDNetLogLevel level) {
        logLevel = level;
    }

    public static void log(String msg) {
        Log.println(Log.VERBOSE + logLevel.ordinal(), TAG, String.valueOf(msg));
    }
}
