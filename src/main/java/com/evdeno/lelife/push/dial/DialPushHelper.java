/*
 * Routes a watch-face file push to one of three transfer paths, chosen from the connected band's
 * platform and feature flags. Callers set the file path and callback on the shared singleton and
 * then call startPush. Both values stay in the singleton between pushes, so set them before each
 * push. Realtek bands use RtkDialPushImpl. JieLi bands without the new-protocol flag use
 * JieLiBleHelper after DialUtils strips the file header. Every other band, including JieLi bands
 * with the flag, uses the TJD SDK dial helper.
 */
package com.evdeno.lelife.push.dial;

import android.os.Handler;
import android.os.Looper;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.MyApplication;
import com.evdeno.lelife.jieli.JieLiBleHelper;
import com.evdeno.lelife.main.device.DevUtils;
import com.evdeno.lelife.push.dial.callback.PushCallback;

import java.io.File;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_data_lib.data.wristband.otherFunction.WristbandOtherFunction;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandPlatformEnum;
import lib.tjd.tjd_sdk_lib.callback.WristbandDialOrWallPushCallback;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandDialPushHelper;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandWallpaperPushHelper;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.dialOrWall.WristbandDialPushBean;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * <pre>
 *     desc   : 表盘推送帮助类
 * </pre>
 */
public class DialPushHelper {

    private DialPushHelper() {

    }

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same path and callback.
     */
    private static DialPushHelper instance = new DialPushHelper();

    public static DialPushHelper getInstance() {
        return instance;
    }

    /**
     * The older JieLi path replaces this with the stripped file's path, so a later push without a
     * new setFilePath uses that stripped file.
     */
    private String filePath;
    private PushCallback pushCallback = null;

    /**
     * description: 设置文件路径
     * param filePath
     * */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * description: 设置推送接口回调
     * param pushCallback
     * */
    public void setPushCallback(PushCallback pushCallback) {
        this.pushCallback = pushCallback;
    }

    /**
     * The checks run in order: Realtek first, then JieLi without the flag, and each returns early.
     * Anything left falls through to the TJD push. isSupportJLTJDDialPush is only called for
     * JieLi, because && short-circuits.
     */
    public void startPush() {

        WristbandPlatformEnum platformEnum = DevUtils.getDevicePlatform();

        WristbandOtherFunction otherFunction = BleDeviceUtil.getInstance()
                .getBleOtherFunction();

        boolean realTekFlag      = (platformEnum == WristbandPlatformEnum.Realtek);

        boolean jieliTekFlag_Old = (platformEnum == WristbandPlatformEnum.JieLi &&
                !otherFunction.isSupportJLTJDDialPush());


        boolean jieliTekFlag_New = (platformEnum == WristbandPlatformEnum.JieLi &&
                otherFunction.isSupportJLTJDDialPush());


        if (realTekFlag) {
            pushWithRtk();
            return;
        }

        if (jieliTekFlag_Old) {
           pushWithJL();
            return;
        }


        // 杰理新协议
        if (jieliTekFlag_New) {
            // The swap flag is set on the wallpaper helper before the dial push starts. Nothing in
            // this class sets it back to false.
            WristbandWallpaperPushHelper.getInstance().setNeedSwap(true);
        }

        pushWithTJD();
    }

    /**
     * description: 使用TJD推送
     * */
    private void pushWithTJD() {

        TJDLog.log("filePath = " + filePath);

        final WristbandDialPushBean pushBean = new WristbandDialPushBean();
        pushBean.setFilePath(filePath);
        WristbandInfo wristbandInfo = BleDeviceUtil.getInstance()
                .getBleBaseInfo();
        pushBean.setWristbandInfo(wristbandInfo);

        // The anonymous callback reads the pushCallback field on each event instead of holding its
        // own copy. So a setPushCallback call during a push redirects the remaining events, and a
        // null field drops them after logging.
        WristbandDialPushHelper.getInstance().startPush( pushBean,
                // 传入回调
                new WristbandDialOrWallPushCallback() {

                    @Override
                    public void onProgress(float v) {
                        TJDLog.log("壁纸推送 v = " + v);

                        if (pushCallback != null) {
                            pushCallback.onProgress(v);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        TJDLog.log("壁纸推送 onSuccess");
                        if (pushCallback != null) {
                            pushCallback.onSuccess();
                        }
                    }

                    @Override
                    public void onFailure() {
                        TJDLog.log("壁纸推送 onFailure");
                        if (pushCallback != null) {
                            pushCallback.onFailure();
                        }
                    }

                });
    }

    private void pushWithJL() {
        // 杰理表盘文件需先去掉文件头
        filePath = DialUtils.cutJieLiWatchHeader(new File(filePath));
        // The callback is handed over at start, so later setPushCallback calls do not reach this
        // transfer.
        JieLiBleHelper.getInstance().startPushDial(filePath, pushCallback);
    }

    // Rtk的表盘推送
    private void pushWithRtk() {
        String mac = BleDeviceUtil.getInstance().getMac();
        RtkDialPushImpl dialPush = new RtkDialPushImpl(mac, MyApplication.getContext());
        // A new push object gets the current path and callback each time, so a running Realtek
        // push keeps them even if the singleton's fields change afterwards.
        dialPush.setFilePath(filePath);
        dialPush.setPushCallback(pushCallback);
        // Started on the main Looper, so the calling thread (the download's worker) is not held by
        // a loop that nothing quits, and any thread may push again.
        new Handler(Looper.getMainLooper()).post(dialPush::startPush);
    }
}
