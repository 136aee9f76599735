/*
 * Formats the current moment with a new SimpleDateFormat on each call, in the US locale, so the
 * digits stay ASCII whatever the device language is.
 */
package com.zalsaren;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static final String FORMAT_YMD = "yyyy-MM-dd";
    public static final String FORMAT_YMD_HMS = "yyyy-MM-dd HH:mm:ss";

    public static String nowTime(String format) {
        return new SimpleDateFormat(format, Locale.US).format(new Date());
    }

    /**
     * Now as yyyy-MM-dd HH:mm:ss.
     */
    public static String getDate() {
        return nowTime(FORMAT_YMD_HMS);
    }
}
