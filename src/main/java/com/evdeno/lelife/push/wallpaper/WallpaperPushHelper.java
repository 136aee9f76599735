/*
 * Sends a wallpaper to the connected wristband by one of two transfer paths, chosen from the
 * device's platform. Callers set the singleton's shared fields (file path, bitmap, screen
 * parameters, callback) and then call startPush; nothing here resets those fields, so they carry
 * over to later pushes. Devices that are not JieLi, and JieLi devices that report support for the
 * SDK dial push, go through the SDK's WristbandWallpaperPushHelper, whose events are forwarded to
 * the PushCallback. Other JieLi devices hand the file path and callback to JieLiBleHelper.
 */
package com.evdeno.lelife.push.wallpaper;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.jieli.JieLiBleHelper;
import com.evdeno.lelife.main.device.DevUtils;
import com.evdeno.lelife.push.dial.callback.PushCallback;

import lib.tjd.tjd_data_lib.data.wristband.otherFunction.WristbandOtherFunction;
import lib.tjd.tjd_data_lib.data.wristband.screenPara.WristbandScreenPara;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandPlatformEnum;
import lib.tjd.tjd_sdk_lib.callback.WristbandDialOrWallPushCallback;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandWallpaperPushHelper;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.dialOrWall.WristbandWallpaperPushBean;

import libs.tjd_module_base.log.core.TJDLog;

public class WallpaperPushHelper {

    /**
     * Created eagerly, so every caller shares this one instance and the fields below.
     */
    private static WallpaperPushHelper wallpaperPushHelper = new WallpaperPushHelper();
    private WallpaperPushHelper(){

    }

    public static WallpaperPushHelper getInstance() {
        return wallpaperPushHelper;
    }

    private String filePath;
    private Bitmap bitmap;
    private WristbandScreenPara wristbandScreenPara;
    private PushCallback pushCallback = null;

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setBitmap(Bitmap bitmap){
        this.bitmap = bitmap;
    }

    public void setWristbandScreenPara(WristbandScreenPara wristbandScreenPara){
        this.wristbandScreenPara = wristbandScreenPara;
    }

    public void setPushCallback(PushCallback pushCallback) {
        this.pushCallback = pushCallback;
    }

    public void startPush(){
        WristbandPlatformEnum wristbandPlatformEnum = DevUtils.getDevicePlatform();
        WristbandOtherFunction wristbandOtherFunction = BleDeviceUtil.getInstance().getBleOtherFunction();
        // Short-circuiting means wristbandOtherFunction is dereferenced only when the platform is
        // JieLi.
        boolean isTJD1 = wristbandPlatformEnum == WristbandPlatformEnum.JieLi && wristbandOtherFunction.isSupportJLTJDDialPush();
        boolean isTJD2 = wristbandPlatformEnum != WristbandPlatformEnum.JieLi;
        TJDLog.log("isTJD1 = " + isTJD1);
        TJDLog.log("isTJD2 = " + isTJD2);
        if(isTJD1 || isTJD2) {
            if(isTJD1){
                // Set only for the isTJD1 case, and this class never sets it back to false, so the
                // flag stays on the SDK singleton for later pushes.
                WristbandWallpaperPushHelper.getInstance().setNeedSwap(true);
            }
            pushWithTJD();
        } else if(wristbandPlatformEnum == WristbandPlatformEnum.JieLi){
            pushWithJL();
        }
    }

    private void pushWithTJD(){
        TJDLog.log("filePath = " + filePath);
        WristbandWallpaperPushBean wristbandWallpaperPushBean = new WristbandWallpaperPushBean();
        wristbandWallpaperPushBean.setWristbandInfo(BleDeviceUtil.getInstance().getBleBaseInfo());
        // An empty path or a null bitmap is skipped so the bean keeps its own value; both may be
        // set together.
        if(!TextUtils.isEmpty(filePath)) {
            wristbandWallpaperPushBean.setFilePath(filePath);
        }
        if(bitmap != null){
            wristbandWallpaperPushBean.setBitmap(bitmap);
        }
        if(wristbandScreenPara == null){
            // The default is stored in the field, so later pushes reuse it until a setter replaces
            // it.
            wristbandScreenPara = new WristbandScreenPara();
        }
        wristbandWallpaperPushBean.setWristbandScreenPara(wristbandScreenPara);

        // pushCallback is read when each event arrives, so a callback set mid-push receives the
        // remaining events; onStart is never called on this path.
        WristbandWallpaperPushHelper.getInstance().startPush(wristbandWallpaperPushBean, new WristbandDialOrWallPushCallback() {
            @Override
            public void onProgress(float v) {
                TJDLog.log("壁纸推送 v = " + v);
                if(pushCallback != null){
                    pushCallback.onProgress(v);
                }
            }

            @Override
            public void onSuccess() {
                TJDLog.log("壁纸推送 onSuccess");
                if(pushCallback != null){
                    pushCallback.onSuccess();
                }
            }

            @Override
            public void onFailure() {
                TJDLog.log("壁纸推送 onFailure");
                if(pushCallback != null){
                    pushCallback.onFailure();
                }
            }
        });
    }

    private void pushWithJL(){
        // Only the file path is passed here; the bitmap and screen parameters are ignored on this
        // path.
        JieLiBleHelper.getInstance().startPushWallpaper(filePath, pushCallback);
    }
}
