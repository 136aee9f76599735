/*
 * Installs itself as the process-wide uncaught-exception handler; on a crash it writes a text
 * report to the app log directory, stores that file's path in Preferences under CRASH_FILE_PATH,
 * then passes the crash on to the handler that was installed before. init must run first, since it
 * supplies the Context and the previous handler. getCrashFile later reads the stored path back,
 * and clearLog blanks it and empties a crash folder under the external cache directory.
 */
package com.evdeno.lelife.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.evdeno.common.log.LogUtils;
import com.evdeno.common.utils.AppPath;
import com.evdeno.common.utils.Preferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private volatile static CrashHandler instance;
    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    public void init(Context mContext) {
        this.mContext = mContext;
        // The previous handler is kept so that, after the report is saved, the crash still goes
        // through the normal system handling.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        LogUtils.i("CrashHandler", "CrashLog uncaughtException：" + ex.getMessage());
        String path = saveCatchInfo2File(ex);
        if (!TextUtils.isEmpty(path)) {//将错误文件缓存
            cacheCrashFile(path);
        }
        // Delegating here lets the previous handler decide what happens to the process after the
        // report is written.
        mDefaultHandler.uncaughtException(thread, ex);
    }

    private String saveCatchInfo2File(Throwable ex) {
        Configuration configuration = mContext.getResources().getConfiguration();
        Locale locale = configuration.locale;
        String path = "";
        // Report layout: the fixed header, the timestamp, language, country, the device info map
        // and then the stack trace, separated by blank lines.
        StringBuffer sb = new StringBuffer("com.evdeno.lelife\n\n");
        HashMap<String, String> infos = obtainSimpleInfo();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        sb.append(simpleDateFormat.format(System.currentTimeMillis())).append("\n\n");
        sb.append("Language=" + locale.getLanguage()).append("\n\n");
        sb.append("Country=" + locale.getCountry()).append("\n\n");
        // HashMap.toString prints as {key=value, ...} with no fixed key order.
        sb.append(infos.toString());
        sb.append("\n\n");
        sb.append(obtainExceptionInfo(ex));

        File dir = new File(AppPath.getAppLogDir());
        if (!dir.exists()) {
            dir.mkdir();
        }

        try {
            // Names follow tjd_crash_log_yyyyMMdd_HHmmss_SSS.txt; the millisecond part keeps two
            // crashes within the same second from sharing a file.
            path = dir.getAbsolutePath() + File.separator + "tjd_" + "crash_log_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(System.currentTimeMillis()) + ".txt";
            LogUtils.i("CrashHandler", path + "错误日志 = " + sb);
            FileOutputStream fos = new FileOutputStream(path);
            try {
                fos.write(sb.toString().getBytes());
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The path is set before the stream is opened, so a failed write still returns it and it
        // is still cached; only when the path is never built does the empty string stop caching.
        return path;
    }

    private HashMap<String, String> obtainSimpleInfo() {
        HashMap<String, String> mapInfo = new HashMap<>();
        // Fixed version values are written into every report instead of being read from the
        // package.
        mapInfo.put("versionName", "2.7.3");
        mapInfo.put("versionCode", "2024092117");
        mapInfo.put("BRAND", Build.BRAND);
        mapInfo.put("MODEL", Build.MODEL);
        mapInfo.put("SDK_INT", Build.VERSION.SDK_INT + "");
        mapInfo.put("PRODUCT", Build.PRODUCT);
        return mapInfo;
    }

    private void cacheCrashFile(String fileName) {
        Preferences.putString("CRASH_FILE_PATH", fileName);
    }

    private String obtainExceptionInfo(Throwable throwable) {
        StringWriter mStringWriter = new StringWriter();
        PrintWriter mPrintWriter = new PrintWriter(mStringWriter);
        // printStackTrace includes any causes, so the whole cause chain reaches the report.
        throwable.printStackTrace(mPrintWriter);
        mPrintWriter.close();
        return mStringWriter.toString();
    }


    /**
     * Walks depth first and deletes files only; directories, dir included, stay in place, and
     * every path through the shown code returns true.
     */
    private Boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : Arrays.asList(children)) {
                boolean success = deleteDir(new File(dir, child));
                if (!success) {
                    return false;
                }
            }
        } else if (dir != null && dir.exists()) {
            dir.delete();
        }
        return true;
    }

    public File getCrashFile() {
        String fileName = Preferences.getString("CRASH_FILE_PATH");
        if (!TextUtils.isEmpty(fileName)) {
            return new File(fileName);
        }
        return null;
    }

    /**
     * 清空缓存的错误日志
     */
    public void clearLog() {
        // Blanking the key makes getCrashFile return null until the next crash is recorded.
        Preferences.putString("CRASH_FILE_PATH", "");
        File folder = new File(mContext.getExternalCacheDir().getAbsolutePath() + File.separator + "crash" + File.separator);
        deleteDir(folder);
    }

}
