/*
 * Sends Umeng analytics events through MobclickAgent, using the context from BaseApplication. One
 * path attaches time, app version, phone model, OS release, network type and current device; the
 * others send a bare event or a caller-built map.
 */
package com.evdeno.common.utils

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.evdeno.common.base.BaseApplication
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.model.device.DeviceModel
import com.umeng.analytics.MobclickAgent

/**
 * 友盟事件统计方法，工具类
 *
 */
object UmengEventUtils {
    private const val TAG = "UmengEventUtils"

    /**
     * 通过 onEventObject() 上报事件，携带时间、设备及系统信息
     */
    fun eventObjectUmeng(event: String) {
        val deviceModel: DeviceModel? = DeviceDao.getCurrentDevice()
        // A null current device gives an empty DeviceMsg, so the map still carries every key.
        val deviceInfo = if (deviceModel != null) {
            deviceModel.macAddr + "_" + deviceModel.devName
        } else {
            ""
        }

        val map: MutableMap<String, Any> = HashMap()

        // 1. 当前时间
        val mTime = DateUtil.toString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        // 2. 设备及系统信息
        map["time"] = mTime
        // This is the numeric version code, not the version name.
        map["AppVersion"] = AppUtils.getAppVersionCode()
        map["phoneModel"] = getPhoneBrandAndModel()
        map["SystemVersion"] = "Android_" + Build.VERSION.RELEASE
        // This records the name of the network-type enum constant.
        map["WebEnvironment"] = NetworkUtils.getNetworkType().name

        // 3. 当前设备的MAC和名称
        map["DeviceMsg"] = deviceInfo

        MobclickAgent.onEventObject(BaseApplication.getContext(), event, map)

    }

    fun eventUmeng(event: String) {
        MobclickAgent.onEvent(BaseApplication.getContext(), event)
    }


    /**
     * 获取手机品牌和型号
     * @return 返回手机品牌 手机型号
     */
    private fun getPhoneBrandAndModel(): String {
        val phoneBrand = Build.BRAND
        val phoneModel = Build.MODEL
        LogUtils.d(TAG, "手机品牌型号：$phoneBrand/$phoneModel")
        return "$phoneBrand/$phoneModel"
    }

    /**
     * The map is sent as given. EventPointUtils builds single-entry maps with the value 1 here to
     * count occurrences.
     */
    fun eventUmObject(eventId: String, map: Map<String, Any>){
        MobclickAgent.onEventObject(BaseApplication.getContext(),eventId,map)
    }

}
