/*
 * Sends every message to the Android log under one fixed tag, at the single level chosen by
 * setLogLevel, and enableLog turns all output off.
 */
package lib.tjd.tjd_sdk_lib.log;

import android.util.Log;

/**
 * Log output of the Bluetooth SDK, at one level for every message.
 */
public class BtSDKLog {
    private static String logTag = "___BT_SDK___ Bt";
    /**
     * The level picks which Log method each message goes through, but it does not filter any
     * message out.
     */
    private static BtSDKLogLevel logLevel = BtSDKLogLevel.LEVEL_Error;
    private static boolean enableLog = true;

    public static void setLogLevel(BtSDKLogLevel logLevel) {
        BtSDKLog.logLevel = logLevel;
    }

    public static void setEnableLog(boolean enable) {
        BtSDKLog.enableLog = enable;
    }

    public static void log(String message) {
        if (!enableLog) {
            return;
        }
        switch (logLevel) {
            case LEVEL_Verbose:
                Log.v(logTag, message);
                break;
            case LEVEL_Debug:
                Log.d(logTag, message);
                break;
            case LEVEL_Info:
                Log.i(logTag, message);
                break;
            case LEVEL_Warn:
                Log.w(logTag, message);
                break;
            // LEVEL_Error, and any level not matched above, goes to Log.e.
            default:
                Log.e(logTag, message);
                break;
        }
    }
}
