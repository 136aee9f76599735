/*
 * Converts between strings and numbers, works out ages and birth dates from "yyyy-MM-dd" strings,
 * and rounds watch battery readings for display. The parse helpers swallow failures and return a
 * default chosen by the caller, and the date methods use those defaults to fall back.
 * getBatteryKey reads the raw battery value from the cache and picks a rounding level from the
 * stored device model. It then passes both to electricityRounding. isShowBatteryPercentage checks
 * the same device model and capability flag to decide whether a percentage is shown.
 */
package com.evdeno.common.utils;

import android.text.TextUtils;

import com.evdeno.common.storage.CacheManager;
import com.evdeno.common.storage.DeviceDao;
import com.evdeno.common.storage.enums.TJDWatchSupportEnum;
import com.evdeno.common.storage.model.device.DeviceModel;
import com.evdeno.lefun.sdk.other.DeviceInfoDao;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class NumUtils {
    /**
     * The pattern "0.00" always prints two decimals and at least one integer digit, so 0.5 becomes
     * "0.50". DecimalFormat rounds half-even by default and takes its decimal separator from the
     * default locale.
     */
    public static DecimalFormat decimalFomat = new DecimalFormat("0.00");

    /**
     * Returns defInt for null, empty or non-numeric text and for values outside int range, so "12"
     * gives 12 but "12.5" gives defInt. The stack trace is printed on each failure.
     */
    public static int str2Int(String sInt, int defInt) {
        try {
            return Integer.parseInt(sInt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defInt;
    }

    /**
     * Same contract as str2Int for floats: Float.parseFloat accepts surrounding whitespace and
     * forms such as "1e3", and a null input lands in the catch and yields defFloat.
     */
    public static float str2Float(String sInt, float defFloat) {
        try {
            return Float.parseFloat(sInt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defFloat;
    }


    public static String num2Str(double num) {
        return decimalFomat.format(num);
    }

    /**
     * Pads single-digit values with a leading zero, so 7 gives "07" and 12 gives "12".
     */
    public static String int2StrAp0(int num) {
        return num < 10 ? ("0" + num) : ("" + num);
    }


    /**
     * Only the year is used. The string must be exactly ten characters and contain a dash, and its
     * first four characters must parse as an int. Month and day are ignored, so a birthday later
     * in the current year still counts the full year. A birth year after the current year gives a
     * negative age, and then defAge is returned.
     */
    public static int calculateAgeByBirthday(String birthday, int defAge) {
        if (TextUtils.isEmpty(birthday) || birthday.length() != 10 || !birthday.contains("-")) {
            return defAge;
        }
        String sYear = birthday.substring(0, 4);
        // Integer.MAX_VALUE marks a failed parse, since str2Int returns the given default instead
        // of throwing.
        int year = str2Int(sYear, Integer.MAX_VALUE);
        if (year == Integer.MAX_VALUE) {
            return defAge;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int yearNow = calendar.get(Calendar.YEAR);
        int age = yearNow - year;
        return age < 0 ? defAge : age;


    }


    /**
     * 根据年龄 计算出生日期
     *
     * @param age
     * @param oldBirthday
     * @return
     */
    public static String calculateBirthdayByAge(int age, String oldBirthday) {

        // The year is the current year minus age, with negative ages clamped to zero. Month and
        // day default to January 1 unless oldBirthday has the ten-character dashed form; then its
        // characters 5-6 and 8-9 are reused. For example, age 30 with old "1990-07-15" keeps
        // "-07-15".
        Calendar calendar = Calendar.getInstance();
        age = age >= 0 ? age : 0;
        calendar.setTime(new Date());
        int yearNow = calendar.get(Calendar.YEAR);

        int year = yearNow - age;
        int month = 1;
        int day = 1;
        // Locale.US keeps the output digits ASCII whatever the device language is.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.US);

        /* 如果是之前 已经有了出生日期默认 使用月日 */
        if (!TextUtils.isEmpty(oldBirthday) && oldBirthday.length() == 10 && oldBirthday.contains("-")) {
            String sMonth = oldBirthday.substring(5, 7);
            month = str2Int(sMonth, 1);
            String sDay = oldBirthday.substring(8, 10);
            day = str2Int(sDay, 1);
        }
        // Calendar is lenient by default, so out-of-range parts roll over: month 13 moves into
        // January of the next year, and a reused February 29 in a non-leap year becomes March 1.
        calendar.set(year, month - 1, day);

        return sdf.format(calendar.getTime());
    }


    /**
     * 电量 数值取整
     * @param electricityLevel
     * @param RawQuantity
     * @return
     */
    public static int electricityRounding(int electricityLevel, int RawQuantity){

        // Level 5 rounds down to a multiple of 20 and adds 20, capped at 100, so 37 -> 40 and 40 -> 60. Level 10
        // rounds down to a multiple of 10, so 37 -> 30. Any other level returns the value
        // unchanged.
        if (electricityLevel == 5){
            return Math.min(RawQuantity / 20 * 20 + 20, 100);
        } else if (electricityLevel == 10) {
            return RawQuantity / 10 * 10;
        }
        return RawQuantity;
    }


    /**
     * 获取 手表电量
     *
     */
    public static int getBatteryKey(String macAdress) {
        if (TextUtils.isEmpty(macAdress)) {
            return -1;
        }
        // The raw value is cached under a per-device key and is -1 when absent. Integer division
        // truncates toward zero, so -1 at level 10 comes out as 0.
        int key_bat_val = CacheManager.INSTANCE.getInt(DeviceInfoDao.INSTANCE.getBatteryKey(macAdress), -1);
        int electricityLevel;
        // Devices with the battery-capacity flag use the level stored in their model, or "10" when
        // none is stored. All other devices use level 10.
        if (DeviceDao.INSTANCE.isSupport(TJDWatchSupportEnum.BATTERY_CAPACITY.getValue())) {
            DeviceModel deviceModel = DeviceDao.INSTANCE.getDevice(macAdress);
            String electricityLevelStr = deviceModel == null ? null : deviceModel.getElectricityLevel();
            if (TextUtils.isEmpty(electricityLevelStr)) {
                electricityLevelStr = "10";
            }
            key_bat_val = electricityRounding(Integer.parseInt(electricityLevelStr), key_bat_val);
        } else {
            key_bat_val = electricityRounding(Integer.parseInt("10"), key_bat_val);
        }
        return key_bat_val;
    }

    public static Boolean isShowBatteryPercentage(String macAdress) {
        if (TextUtils.isEmpty(macAdress)) {
            return false;
        }
        DeviceModel deviceModel = DeviceDao.INSTANCE.getDevice(macAdress);
        if (deviceModel == null){
            return false;
        }

        // A percentage is shown only when the device supports battery capacity and its level is
        // anything but "5". Level 5 is the case where electricityRounding snaps readings to
        // 20-point steps.
        boolean supportsCapacity = DeviceDao.INSTANCE.isSupport(deviceModel, TJDWatchSupportEnum.BATTERY_CAPACITY.getValue());
        boolean levelShowsPercentage = !deviceModel.getElectricityLevel().equals("5");
        return supportsCapacity && levelShowsPercentage;
    }
}
