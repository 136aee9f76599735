/*
 * Hands out date formatters for four fixed patterns. SimpleDateFormat keeps mutable state, so each
 * getter keeps one instance per thread in a ThreadLocal and creates it on first use. Locale.US
 * keeps digits and separators ASCII whatever the device locale. A returned formatter must stay on
 * the thread that got it.
 */
package com.evdeno.lelife.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class FormatUtils {
    /**
     * Pattern: four-digit year, two-digit month and two-digit day joined by hyphens.
     */
    private static final ThreadLocal<SimpleDateFormat> yyyy_MM_DD = new ThreadLocal<>();
    public static SimpleDateFormat getyyyy_MM_DD(){
        SimpleDateFormat format = yyyy_MM_DD.get();
        if(format == null){
            format = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
            yyyy_MM_DD.set(format);
        }
        return format;
    }
    /**
     * 24-hour clock, hour and minute each padded to two digits.
     */
    private static final ThreadLocal<SimpleDateFormat> HH_mm = new ThreadLocal<>();
    public static SimpleDateFormat getHH_mm(){
        SimpleDateFormat format = HH_mm.get();
        if(format == null){
            format = new SimpleDateFormat("HH:mm",Locale.US);
            HH_mm.set(format);
        }
        return format;
    }
    /**
     * Slash-separated date followed by the 24-hour time.
     */
    private static final ThreadLocal<SimpleDateFormat> yyyy_MM_dd_HH_mm = new ThreadLocal<>();
    public static SimpleDateFormat getyyyy_MM_dd_HH_mm(){
        SimpleDateFormat format = yyyy_MM_dd_HH_mm.get();
        if(format == null){
            format = new SimpleDateFormat("yyyy/MM/dd HH:mm",Locale.US);
            yyyy_MM_dd_HH_mm.set(format);
        }
        return format;
    }
    /**
     * Year and month only, for month-level labels.
     */
    private static final ThreadLocal<SimpleDateFormat> yyyy_MM = new ThreadLocal<>();
    public static SimpleDateFormat getyyyy_MM(){
        SimpleDateFormat format = yyyy_MM.get();
        if(format == null){
            format = new SimpleDateFormat("yyyy-MM",Locale.US);
            yyyy_MM.set(format);
        }
        return format;
    }

}
