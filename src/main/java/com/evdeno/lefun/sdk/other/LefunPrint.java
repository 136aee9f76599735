/*
 * Each method forwards to android.util.Log only while the static isOpen flag set by init is true;
 * String.valueOf turns a null message into the text "null".
 */
package com.evdeno.lefun.sdk.other;

import android.util.Log;

/**
 * The SDK's log output; silent until init(true).
 */
public class LefunPrint {
    private static boolean isOpen = false;

    public static void init(boolean open) {
        isOpen = open;
    }

    public static void i(String tag, String msg) {
        if (isOpen) Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (isOpen) Log.d(tag, String.valueOf(msg));
    }

    /**
     * String.format runs only when logging is on, so a closed log does no formatting.
     */
    public static void d(String tag, String format, Object... args) {
        if (isOpen) Log.d(tag, String.format(format, args));
    }

    public static void w(String tag, String msg) {
        if (isOpen) Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (isOpen) Log.e(tag, String.valueOf(msg));
    }
}
