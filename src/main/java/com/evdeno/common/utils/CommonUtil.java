package com.evdeno.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.text.TextUtilsCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PathUtils;
import com.evdeno.common.storage.CacheManager;
import com.evdeno.common.temp.model.VersionFunctionControl;
import com.evdeno.common.storage.enums.WristbandLangEnum;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * General helpers: region and language of the app, versions, formatting, files and bitmaps.
 */
public class CommonUtil {

    /**
     * Whether this is the overseas edition: any region other than mainland China.
     */
    public static boolean isOver() {
        return !"CN".equalsIgnoreCase(Locale.getDefault().getCountry());
    }

    /**
     * Simplified Chinese (zh outside HK, TW and MO, not Hant).
     */
    public static boolean isCN_ZH() {
        Locale locale = Locale.getDefault();
        String text = locale.toString();
        return "zh".equals(locale.getLanguage()) && !text.contains("#Hant")
                && !"HK".equals(locale.getCountry()) && !"TW".equals(locale.getCountry()) && !"MO".equals(locale.getCountry());
    }

    public static boolean isRightToLeftLanguage() {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static WristbandLangEnum getLangEnum(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String text = Locale.getDefault().toString();
        if (text.contains("#Hant") || "zh_HK".equals(text) || "zh_TW".equals(text) || "zh_MO".equals(text)) {
            return WristbandLangEnum.LANG_CN_HK_TW;
        }
        String language = locale.getLanguage();
        if ("zh".equals(language)) {
            return WristbandLangEnum.LANG_CN;
        }
        for (WristbandLangEnum value : WristbandLangEnum.values()) {
            if (value.name().equalsIgnoreCase("LANG_" + language)) {
                return value;
            }
        }
        return WristbandLangEnum.LANG_EN;
    }

    public static boolean isDarkThemeOn(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static boolean isOpenGPS(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Whether the cached version function control hides functions for this app version on this
     * phone brand (switch 1 for the brand).
     */
    public static boolean versionIsFunctionHidden() {
        VersionFunctionControl control = CacheManager.INSTANCE.getData("version_function_control", VersionFunctionControl.class);
        if (control == null || !AppUtils.getAppVersionName().equals(control.getVersion())) return false;
        String brand = getPhoneBrand().toLowerCase(Locale.ROOT);
        int flag;
        if (brand.contains("honor")) flag = control.getHonorSwich();
        else if (brand.contains("xiaomi") || brand.contains("redmi")) flag = control.getXiaomiSwich();
        else if (brand.contains("huawei")) flag = control.getHuaweiSwich();
        else if (brand.contains("oppo")) flag = control.getOppoSwich();
        else if (brand.contains("vivo")) flag = control.getVivoSwich();
        else return false;
        return flag == 1;
    }

    /**
     * True when remote is a newer dotted version than local ("1.2.10" is newer than "1.2.9").
     */
    public static boolean compareVersions(String local, String remote) {
        if (TextUtils.isEmpty(remote)) return false;
        if (TextUtils.isEmpty(local)) return true;
        String[] a = local.replaceAll("[^0-9.]", "").split("\\.");
        String[] b = remote.replaceAll("[^0-9.]", "").split("\\.");
        int n = Math.max(a.length, b.length);
        for (int i = 0; i < n; i++) {
            int x = i < a.length && !a[i].isEmpty() ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && !b[i].isEmpty() ? Integer.parseInt(b[i]) : 0;
            if (x != y) return y > x;
        }
        return false;
    }

    /**
     * Seconds as "HH:mm:ss".
     */
    public static String convertSecond(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * A file size in bytes as megabytes, e.g. "1.50MB".
     */
    public static String Kb2Mb(int size) {
        return String.format(Locale.US, "%.2fMB", size / 1024f / 1024f);
    }

    public static String toString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(String.valueOf(text).getBytes());
            return String.format("%032x", new BigInteger(1, bytes));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * Writes bytes to a new file in the app cache and returns it.
     */
    public static File createFile(byte[] bytes) throws IOException {
        File dir = new File(PathUtils.getInternalAppCachePath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /**
     * The bitmap cut to the oval that fills it; the rest is transparent.
     */
    public static Bitmap toOvalBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }
}
