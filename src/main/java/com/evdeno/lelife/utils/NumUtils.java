/*
 * Parses numbers with a fallback, formats them for display, and converts between an age and a
 * birthday string of the form yyyy-MM-dd. Both birthday methods accept a string only if it is
 * exactly ten characters long and contains a hyphen. Age depends only on calendar years.
 */
package com.evdeno.lelife.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class NumUtils {
    // 保留两位小数点显示操作
    public static DecimalFormat decimalFomat = new DecimalFormat("0.00");

    /**
     * 功能描述: str转int
     */
    public static int str2Int(String numStr, int defInt) {
        try {
            // Null or non-numeric text throws NumberFormatException, which is printed and turned
            // into defInt.
            return Integer.parseInt(numStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defInt;
    }

    /**
     * 功能描述: str转float
     */
    public static float str2Float(String numStr, float defInt) {
        try {
            // As in str2Int, any parse failure is printed and replaced by the default.
            return Float.parseFloat(numStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defInt;
    }
    /**
     * 保留两位小数点操作
     */
    public static String num2Str(double f) {
        return decimalFomat.format(f);
    }
    /**
     * 功能描述：小于10的数字前面补0
     */
    public static String int2StrAp0(int num){
        // Pads to at least two characters: 7 gives "07", 12 gives "12".
        if(num<10) return "0" + num;
        return num+"";
    }

    public static int calculateAgeByBirthday(String birthday, int defAge) {
        // 格式不对时返回默认值
        if (TextUtils.isEmpty(birthday) || birthday.length() != "2021-03-18".length() || !birthday.contains("-")) {
            return defAge;
        }
        // Integer.MAX_VALUE marks a failed year parse, because str2Int returns its default on
        // failure.
        int year = str2Int(birthday.substring(0, 4), Integer.MAX_VALUE);
        if (year == Integer.MAX_VALUE)
            return defAge;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Subtracts years only, ignoring month and day, so someone whose birthday has not come yet
        // this year still counts a year older.
        int age = calendar.get(Calendar.YEAR) - year;
        // A birth year later than the current year makes age negative and falls back to defAge.
        return (age >= 0) ? age : defAge;
    }

    public static String calculateBirthdayByAge(int age, String birthday) {
        // A negative age is clamped to 0, which puts the birth year in the current year.
        if (age < 0)
            age = 0;
        int year;
        int monthOfYear = 1;
        int dayOfMonth = 1;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        year = calendar.get(Calendar.YEAR) - age;
        SimpleDateFormat  yyyy_MM_DD = new SimpleDateFormat("yyyy-MM-dd",Locale.US);

        // 如果生日字符串对满足要求，则先将月份和天数使用已经存在的数据
        if (!TextUtils.isEmpty(birthday) && birthday.length() == "2021-03-18".length() && birthday.contains("-")) {
            // Characters 5-6 are the month and 8-9 the day. Either one that fails to parse falls
            // back to 1.
            monthOfYear = str2Int(birthday.substring(5, 7), 1);
            dayOfMonth = str2Int(birthday.substring(8, 10), 1);
        }
        // Calendar is lenient by default, so an invalid day rolls over: month 2, day 30 in a
        // non-leap year becomes the second day of March.
        calendar.set(year, monthOfYear - 1, dayOfMonth); // Calendar的月份从0开始
        return yyyy_MM_DD.format(calendar.getTime());
    }

}
