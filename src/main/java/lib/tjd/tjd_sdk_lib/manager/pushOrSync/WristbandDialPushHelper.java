/*
 * Hands a dial or background push to a DialPushService. It creates the default TjdPushImpl on
 * first use unless a service was supplied through setDialPushService. startPush picks one data
 * source from the bean, and next() is passed on only when the service is a TjdPushImpl.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync;

import android.text.TextUtils;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_sdk_lib.callback.WristbandDialOrWallPushCallback;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.dialOrWall.DialPushService;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.dialOrWall.WristbandDialPushBean;

/**
 * 手环的表盘和背景的推送 Helper 类
 * 具体的实现交给 {@link DialPushService}
 */
public class WristbandDialPushHelper {

    private static WristbandDialPushHelper instance = new WristbandDialPushHelper();
    private boolean isPushing = false;
    private DialPushService dialPushService = null;

    private WristbandDialPushHelper() {

    }

    public static WristbandDialPushHelper getInstance() {
        return instance;
    }

    public DialPushService getDialPushService() {
        return dialPushService;
    }

    public void setDialPushService(DialPushService dialPushService) {
        this.dialPushService = dialPushService;
    }

    public boolean isPushing() {
        return isPushing;
    }


    public void setPushing(boolean pushing) {
        isPushing = pushing;
    }

    public void startPush(WristbandDialPushBean bean, WristbandDialOrWallPushCallback callback) {
        WristbandInfo wristbandInfo = bean.getWristbandInfo();
        // Without device info the push is dropped and no callback is called.
        if (wristbandInfo == null) return;
        wristbandInfo.getWristbandPlatformEnum();

        if (dialPushService == null) {
            dialPushService = new TjdPushImpl();
        }

        // Sources are tried in this order: file path, then bitmap, then bytes. A bean with none of
        // them starts nothing and calls no callback.
        if (!TextUtils.isEmpty(bean.getFilePath())) {
            dialPushService.startPush(bean.getFilePath(), bean.getMacAddress(), callback);
        } else if (bean.getBitmap() != null) {
            dialPushService.startPush(bean.getBitmap(), bean.getMacAddress(), callback);
        } else if (bean.getBytes() != null) {
            dialPushService.startPush(bean.getBytes(), bean.getMacAddress(), callback);
        }

    }

    /**
     * With any other DialPushService implementation this call does nothing.
     */
    public void next() {
        if (dialPushService != null) {
            if (dialPushService instanceof TjdPushImpl) {
                ((TjdPushImpl) dialPushService).next();
            }
        }
    }

    public void stopPush() {

    }

}
