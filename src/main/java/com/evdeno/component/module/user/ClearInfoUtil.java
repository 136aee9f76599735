/*
 * Wipes local state when a user leaves. logout clears the user's token and records, stops scanning
 * and disconnects the device, forgets stored devices and the last MAC, and clears home cards, the
 * game-list upload flag and health task data. logoff only clears CacheManager. Both sign out of
 * Google Identity when CommonUtil.isOver() is true.
 */
package com.evdeno.component.module.user;

import com.google.android.gms.auth.api.identity.Identity;
import com.evdeno.common.base.BaseApplication;
import com.evdeno.common.storage.CacheManager;
import com.evdeno.common.storage.DeviceDao;
import com.evdeno.common.storage.HomeCardManager;
import com.evdeno.common.storage.UserDao;
import com.evdeno.common.storage.UserGameDao;
import com.evdeno.common.utils.CommonUtil;
import com.evdeno.component.module.data.HealthTaskDataManager;
import com.evdeno.lefun.sdk.LefunSdk;
import com.evdeno.lefun.sdk.other.tools.AppCommonTool;

/**
 * 登出工具
 */
public class ClearInfoUtil {

    /**
     * 退出且清除设备
     */
    public static void clearDeviceInfo() {
        // Scanning stops and the device disconnects before the stored device records are deleted.
        LefunSdk.INSTANCE.stopScanDevice();
        LefunSdk.INSTANCE.disconnectDevice(null);
        // 清除设备数据
        DeviceDao.INSTANCE.removeAllDevice();
        DeviceDao.INSTANCE.clearLastMac();
    }

    /**
     * 退出且清除用户
     */
    public static void clearUserInfo() {
        // 清除用户数据
        UserDao.INSTANCE.removeToken();
        UserDao.INSTANCE.removeUser();
        UserGameDao.INSTANCE.removeUser();
    }

    /**
     * 退出登录操作
     */
    public static void logout() {
        clearUserInfo();
        clearDeviceInfo();
        HomeCardManager.getInstance().clear();
        //游戏列表是否上传
        AppCommonTool.Companion.getInstance().setSendGameList(false);
        //清除健康Task数据
        clearHealthTaskInfo();
        // Google sign-out runs only when CommonUtil.isOver() is true, the same flag LocationUtil
        // uses to choose Google distance.
        if (CommonUtil.isOver()) {
            Identity.getSignInClient(BaseApplication.getApplication()).signOut();
        }
    }

    /**
     * 清除健康Task数据
     */
    public static void clearHealthTaskInfo() {
        HealthTaskDataManager.INSTANCE.deleteAllData();
    }


    /**
     * Calls only CacheManager.clearAll and the Google sign-out, not any of the separate steps that
     * logout runs.
     */
    public static void logoff() {
        CacheManager.INSTANCE.clearAll();
        if (CommonUtil.isOver()) {
            Identity.getSignInClient(BaseApplication.getApplication()).signOut();
        }

    }
}
