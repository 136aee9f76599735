/*
 * Starts the device SDK once, and only while the Bluetooth permission group is granted. A run
 * gives the SDK a foreground-service notification config, turns on auto-connect and SDK logging,
 * starts phone step counting and posts 1 to notifyMainEventCallback. AppCommonTool's isInitLefun
 * flag marks success. Without permissions nothing happens and the flag stays unset, so a later
 * call tries again.
 */
package com.evdeno.component.tools

import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseApplication
import com.evdeno.common.log.LogUtils
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.component.R
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.other.settings.NotifyConfigModel
import com.evdeno.lefun.sdk.other.tools.AppCommonTool

object LefunInit {

    private const val DEVICE_SERVICE_NAME = "com.evdeno.lefun.sdk.device.work.DeviceService"
    private const val TAG = "LefunInit"

    fun initForegroundService() {
        if (PermissionsManager.checkPermission(*PermissionGroup.BLE_PERMISSIONS)) {
            // The flag is set only at the end, so if a step above it throws, the next call runs
            // the whole setup again.
            if (AppCommonTool.getInstance().isInitLefun) {
                LogUtils.d(TAG, "已经初始化SDK了 , 不重复初始化")
                return
            }
            LogUtils.i(TAG, "startDeviceService")
            // 配置前台服务通知
            val config = NotifyConfigModel(
                20010,
                "健康通知",
                R.mipmap.icon_launcher,
                BaseApplication.getContext().getString(R.string.app_name),
                BaseApplication.getContext().getString(R.string.sport_notofy_tip),
                "examplehealth://health.example/def"
            )
            LefunSdk.initialize(BaseApplication.getContext())
            LefunSdk.initSdk(BaseApplication.getContext(), config)
            if (PermissionsManager.checkPermission(*PermissionGroup.BLE_PERMISSIONS)) {
                LefunSdk.autoConnect(true)
            }
            LefunSdk.setOpenLog(true)
            // startRecordStep returns early on Android 10+ without activity-recognition
            // permission, so step counting may not start here.
            PhoneStepManager.startRecordStep()
            GlobalLiveDataManager.getInstance().notifyMainEventCallback.postValue(1)
            AppCommonTool.getInstance().isInitLefun = true
        }
    }

}
