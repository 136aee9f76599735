/*
 * Singleton that pushes a stored contact list to the connected wristband and relays the outcome to
 * one optional listener. Callers set the list and the listener, then call start. start uses the JL
 * helper only when the device platform is JieLi and the device's other-function info reports JL
 * contacts support; otherwise it uses the TJD push helper. Both paths turn their library callbacks
 * into SyncPushCallback calls, and JL's integer progress is divided by 100 to match the TJD
 * fraction.
 */
package com.evdeno.lelife.push.contacts;

import com.jieli.jl_rcsp.task.SimpleTaskListener;
import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.MyApplication;
import com.evdeno.lelife.jieli.JLContactsPushHelper;
import com.evdeno.lelife.main.device.DevUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.otherFunction.WristbandOtherFunction;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandPlatformEnum;
import lib.tjd.tjd_sdk_lib.callback.WristbandContactsPushCallback;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandContactsPushHelper;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.contacts.ContactBean;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.contacts.WristbandContactPushBean;

import libs.tjd_module_base.log.core.TJDLog;

public class ContactsPushHelper {

    /**
     * Created eagerly, so the list and listener below are shared by every caller of getInstance.
     */
    private static ContactsPushHelper contactsPushHelper = new ContactsPushHelper();

    /**
     * Starts empty, so calling start without setting a list pushes an empty list.
     */
    private List<ContactBean> contactBeanList = new ArrayList<>();

    /**
     * May be null; each forwarding callback checks it before calling.
     */
    private SyncPushCallback syncPushCallback;

    private ContactsPushHelper() {
    }

    public static ContactsPushHelper getInstance() {
        return contactsPushHelper;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to it are seen by
     * the next push.
     */
    public void setContactBeanList(List<ContactBean> contactBeanList) {
        this.contactBeanList = contactBeanList;
    }

    /**
     * Replaces any previous listener; callbacks read this field when they fire, so a push already
     * running reports to the newest listener.
     */
    public void setSyncPushCallback(SyncPushCallback syncPushCallback) {
        this.syncPushCallback = syncPushCallback;
    }

    public void start() {
        WristbandPlatformEnum platformEnum = DevUtils.getDevicePlatform();
        //  判断是否要使用杰理协议方式
        boolean isJL = false;
        // Read before the platform check so it is logged for every device, though only the JieLi
        // branch consults it.
        WristbandOtherFunction otherFunction = BleDeviceUtil.getInstance().getBleOtherFunction();
        TJDLog.log("otherFunction = " + GsonUtils.getGson().toJson(otherFunction));
        // Non-JieLi platforms always take the TJD path; JieLi takes the JL path only if the
        // support flag is true.
        if (platformEnum == WristbandPlatformEnum.JieLi) {
            //  是杰理平台
            isJL = otherFunction.isSupportJLContacts();
        }

        if (isJL) {
            pushWithJL();
        } else {
            pushWithTJD();
        }
    }

    private void pushWithTJD() {
        TJDLog.log("推送联系人，走tjd协议");
        //  自己的协议方式
        WristbandContactPushBean wristbandContactPushBean = new WristbandContactPushBean();
        wristbandContactPushBean.setContactBeanList(contactBeanList);
        wristbandContactPushBean.setWristbandInfo(BleDeviceUtil.getInstance().getBleBaseInfo());
        WristbandContactsPushHelper.getInstance().startPush(wristbandContactPushBean, new WristbandContactsPushCallback() {
            @Override
            public void onProgress(float v) {
                // The value is treated as a 0–1 fraction: 0.25 logs as 25.0%.
                TJDLog.log("通讯录推送：" + 100 * v + "%");
                if (syncPushCallback != null) {
                    syncPushCallback.onProgress(v);
                }
            }

            @Override
            public void onSuccess() {
                TJDLog.log("通讯录推送完成");
                if (syncPushCallback != null) {
                    syncPushCallback.onSuccess();
                }
            }

            @Override
            public void onFailure(int i, String s) {
                TJDLog.log("通讯录推送失败");
                if (syncPushCallback != null) {
                    syncPushCallback.onError(i, s);
                }
            }
        });
    }

    private void pushWithJL() {
        TJDLog.log("推送联系人，走JL协议");
        //  杰理协议方式
        JLContactsPushHelper.getInstance().startPush(MyApplication.getApplication(), contactBeanList, new SimpleTaskListener() {
            @Override
            public void onBegin() {
                super.onBegin();
            }

            @Override
            public void onProgress(int i) {
                super.onProgress(i);
                if (syncPushCallback != null) {
                    // JL reports whole percentages: 40 becomes 0.4, the same scale the TJD path
                    // forwards.
                    syncPushCallback.onProgress(i / 100f);
                }
            }

            @Override
            public void onFinish() {
                // onBegin forwards nothing, so listeners first hear from a JL push at its first
                // progress event.
                super.onFinish();
                if (syncPushCallback != null) {
                    syncPushCallback.onSuccess();
                }
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                if (syncPushCallback != null) {
                    syncPushCallback.onError(i, s);
                }
            }
        });
    }

    /**
     * Error code and message are passed through unchanged from whichever library ran the push.
     */
    public interface SyncPushCallback {
        void onError(int code, String error);

        void onProgress(float progress);

        void onSuccess();
    }
}
