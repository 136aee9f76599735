/*
 * Offers i, d, e and w levels, each with tag-only, message, Throwable and message-plus-Throwable
 * overloads, so callers compile against it while every call returns at once.
 */
package com.evdeno.lelife.common.utils;

/**
 * Log 统一管理类,所有方法均不输出日志
 */
public class LogUtil {
    private static final String TAG = "TJD_LOG";

    /**
     * The single-argument overloads take only a tag; with no body, passing null or any text has no
     * effect.
     */
    public static void i(String tag) {
    }

    public static void d(String tag) {
    }

    public static void e(String tag) {
    }

    public static void w(String tag) {
    }

    public static void i(String tag, String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }

    public static void w(String tag, String msg) {
    }

    public static void i(String tag, Throwable tr) {
    }

    public static void d(String tag, Throwable tr) {
    }

    public static void e(String tag, Throwable tr) {
    }

    public static void w(String tag, Throwable tr) {
    }

    public static void i(String tag, String msg, Throwable tr) {
    }

    public static void d(String tag, String msg, Throwable tr) {
    }

    public static void e(String tag, String msg, Throwable tr) {
    }

    public static void w(String tag, String msg, Throwable tr) {
    }

}
