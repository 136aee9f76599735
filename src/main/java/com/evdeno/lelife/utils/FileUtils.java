/*
 * Resolves the app-specific external directories used for watch face, wallpaper, OTA and OTA
 * failure files, and offers helpers to read a whole file into memory and to test whether a path
 * exists.
 */
package com.evdeno.lelife.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * @return 表盘缓存文件夹
     */
    public static File getDialDir(Context context) {
        // getExternalFilesDir resolves a subdirectory of the app's own external files area, so no
        // storage permission is needed to use it.
        File dataDir = context.getExternalFilesDir("dial/");
        if (dataDir.exists()) {
            dataDir.mkdir();
        }
        return dataDir;
    }

    /**
     * @return JL 异常日志文件夹
     */
    public static File getJLOTAFailureDir(Context context) {
        File dataDir = context.getExternalFilesDir("jlOTAFailure/");
        if (dataDir.exists()) {
            dataDir.mkdir();
        }
        return dataDir;
    }

    /**
     * @return 壁纸缓存文件夹
     */
    public static File getWallpaperDir(Context context) {
        return context.getExternalFilesDir("wallpaper/");
    }

    /**
     * @return JL-OTA缓存文件夹
     */
    public static File getOTADir(Context context) {
        File dataDir = context.getExternalFilesDir("OTA/");
        if (dataDir.exists()) {
            dataDir.mkdir();
        }
        return dataDir;
    }

    /**
     * 从文件中读取固件
     */
    public static byte[] readFirmware(Context context, String path) {
        // Callers must handle two outcomes: a null path gives an empty array, an IOException gives
        // null.
        try {
            if (path == null) {
                return new byte[0];
            }
            InputStream inputStream = new FileInputStream(path);
            // The buffer is sized from available() and filled by a single read call.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            return buffer;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @return true存在
     */
    public static boolean isExit(String filePath) {
        // Null and empty paths both count as missing instead of being turned into a File.
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.exists();
    }

}
