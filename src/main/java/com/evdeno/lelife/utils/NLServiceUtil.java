/*
 * Checks whether this app holds notification-listener access and, when it does, disables and
 * re-enables NotifyService so the system binds to it again. The toggle only makes sense once
 * access is granted, which is why enableNLService checks first.
 */
package com.evdeno.lelife.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;

import com.evdeno.lelife.service.NotifyService;

import java.util.Set;

/**
 * 激活  NLService 帮助类
 */
public class NLServiceUtil {
    /**
     * Does nothing when access is not granted; toggling cannot grant access, only the user can.
     */
    public static void enableNLService(Context context) {
        if (isNLServiceEnabled(context)) {
            toggleNotificationListenerService(context);
        }
    }
    /**
     * 是否启用
     */
    public static boolean isNLServiceEnabled(Context context) {
        // The set lists every package the user allowed to read notifications, so membership of our
        // package name is the test.
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);
        if (packageNames.contains(context.getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * 立即重新绑定NLService
     */
    public static void toggleNotificationListenerService(Context context) {
        PackageManager pm = context.getPackageManager();
        // DONT_KILL_APP stops the package manager from killing this process when the component
        // state changes.
        pm.setComponentEnabledSetting(new ComponentName(context.getApplicationContext(),
                        NotifyService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(new ComponentName(context.getApplicationContext(),
                        NotifyService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
        );
        //先禁用再启用，使 NotifyService 重新绑定
    }
}
