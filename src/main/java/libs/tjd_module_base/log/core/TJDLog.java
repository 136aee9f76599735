/*
 * Sends messages to the Android log, every one at the single shared priority that setLogLevel
 * changes.
 */
package libs.tjd_module_base.log.core;

import android.util.Log;

/**
 * The old app's log output, every message at the level set.
 */
public class TJDLog {
    private static final String TAG = "TJD_LOG";
    private static TJDLogLevel logLevel = TJDLogLevel.LEVEL_Debug;

    public static void setLogLevel(TJDLogLevel level) {
        logLevel = level;
    }

    public static void log(String msg) {
        // The ordinal is added to VERBOSE: LEVEL_Debug, ordinal 1, gives 2 + 1 = 3, Android's
        // DEBUG.
        Log.println(Log.VERBOSE + logLevel.ordinal(), TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.println(Log.VERBOSE + logLevel.ordinal(), tag == null ? TAG : tag, String.valueOf(msg));
    }
}
