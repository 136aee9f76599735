/*
 * Runs the device screen's server calls: binding and unbinding the wristband, syncing the user's
 * device list into DeviceDao, checking for OTA updates, and loading banner ads and device
 * configuration. Each call goes through launchOnlyResult, which takes a block that sends the
 * request, a block for the success data and, optionally, a block for the failure. Results go out
 * through MutableLiveData fields that the screen observes. Binding is guarded by a shared
 * isBinding flag. The flag is set before the request and cleared on every exit path.
 */
package com.evdeno.feature.device.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.BasicResponse
import com.evdeno.common.network.api.entity.device.DeviceRequest
import com.evdeno.common.network.api.entity.sport.SportsResponse
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.model.device.DeviceModel
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.lefun.sdk.device.lib.BleManager
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.enums.WristbandScreenShapeEnum
import com.evdeno.lefun.sdk.other.model.DeviceInfoModel
import com.evdeno.lefun.sdk.other.tools.AppCommonTool

class DeviceHomeViewModel: BaseViewModel() {
    /**
     * isBinding lives in the companion, so it is shared by every instance of this view model, and
     * one instance cannot start a bind while another instance's bind is still in progress.
     */
    companion object {
        //是否正在绑定
        private var isBinding: Boolean = false
    }

    //绑定结果 pair<Int,String>  Int：状态码
    val bindingDeviceResult = MutableLiveData<Pair<Int, String>>()

    /**
     * On 200 or 404 the second value is the device MAC. For any other code it is the server's
     * error message.
     */
    val unBindingDeviceResult = MutableLiveData<Pair<Int, String>>()

    /**
     * Only posted on success, always with 200. A failure is just logged, so observers hear
     * nothing.
     */
    val userDeviceListResult = MutableLiveData<Pair<Int, String>>()

    /**
     * Only posted when getOtaInfo's version and popup checks let the response through.
     */
    val otaInfoResult = MutableLiveData<BasicResponse.OtaInfoData>()

    /**
     * A failed request posts an empty list, so observers can still clear the banner.
     */
    val adData = MutableLiveData<List<SportsResponse.AppAdvertViewVO>>()

    // 设备配置信息是否已更新
    val deviceConfigurationResult = MutableLiveData<Boolean>()

    /**
     * 启动绑定操作
     */
    fun startBind() {
        LogUtils.i(TAG, "启动绑定操作")
        // Repeated calls return here while a request is in progress, so no duplicate bind request
        // is sent.
        if (isBinding) return
        //如果没有可以绑定的设备
        val deviceInfo = DeviceInfoDao.getDeviceInfoModel(DeviceDao.getLastDeviceMac()) ?: return
        // The flag is set before the checks below, so each early return must reset it. Otherwise
        // every later startBind call would be blocked.
        isBinding = true
        if(!NetworkUtils.isConnected()) {
            isBinding = false
            LogUtils.w(TAG, "没有网络，默认绑定数据")
            // 404 is used here as a local code for having no network.
            bindingDeviceResult.value = Pair(404, "网络异常，无法绑定设备")
            return
        }
        // In forced OTA mode the bind is dropped without posting any result to observers.
        if (AppCommonTool.getInstance().isInForceOta()) {
            isBinding = false
            LogUtils.w(TAG, "强制OTA模式 默认绑定数据")
            return
        }
        bindingDevice(deviceInfo)
    }

    /**
     * 绑定设备
     */
    private fun bindingDevice(deviceInfo: DeviceInfoModel) {
        // The first block builds and sends the request, the second receives the bound device
        // model, and the third receives the failure's code and errMsg.
        launchOnlyResult({
            val bindDevice = DeviceRequest.BindingDevice(
                devId = deviceInfo.deviceId,
                devName = deviceInfo.bleName,
                firmwareVersion = deviceInfo.wristbandInfo?.softwareVersion,
                hardwareVersion = deviceInfo.wristbandInfo?.hardwareVersion,
                macAddr = deviceInfo.mac,
                internalNumberString = deviceInfo.wristbandInfo?.deviceInternalModelHex,
                internalNumberAscii = deviceInfo.wristbandInfo?.deviceInternalModel,
                vendorNumberString = deviceInfo.wristbandInfo?.vendorNumberHex,
                vendorNumberAscii = deviceInfo.wristbandInfo?.vendorNumber,
                vendorType = if (deviceInfo.wristbandInfo?.deviceInternalModel == "MCR") "2" else "1",
                seriesCode = deviceInfo.wristbandScreenPara?.seriesCode
            )
            RetrofitManager.getInstance().apiDevice().bindingDevice(bindDevice)
        }, {
            LogUtils.i(TAG, "bindingDevice success")
            isBinding = false
            // The returned model is marked temp before it is stored locally.
            it.temp = true
            //本地插入数据
            DeviceDao.addDevice(it)
            bindingDeviceResult.value = Pair(200, "绑定成功")
            val scrDpiMap: MutableMap<String, Any> = HashMap()
            val devIdMap: MutableMap<String, Any> = HashMap()
            // Each event sends a map with one key and a count of 1, keyed by screen DPI or by
            // devId.
            scrDpiMap[it.scrDpi] = 1
            devIdMap[it.devId.toString()] = 1
            UmengEventUtils.eventUmObject("DPI-A", scrDpiMap)
            UmengEventUtils.eventUmObject("DPIl-C", devIdMap)
        }, {
            //绑定失败
            LogUtils.w(TAG, "bindingDevice fail code: ${it.code} , msg:${it.errMsg}")
            isBinding = false
            bindingDeviceResult.value = Pair(it.code, it.errMsg)
            val map: MutableMap<String, Any> = HashMap()
            // The failure event is keyed by the local deviceId, because there is no server model
            // to use.
            map[deviceInfo.deviceId.toString()] = 1
            UmengEventUtils.eventUmObject("DPIl-B", map)
        })
    }

    /**
     * 新设备重新保存
     */
    fun setDeviceInfo() {
        // Returns without saving if no device is connected or the connected MAC has no cached
        // info.
        val connectedDevice = BleManager.getInstance().getConnectedDevice() ?: return
        val device = DeviceInfoDao.getDeviceInfoModel(connectedDevice.mac) ?: return
        // The server id is left at 0 until a bind returns one. An empty deviceId becomes devId 0,
        // and the shape field is "2" for circular screens and "1" otherwise.
        val deviceModel = DeviceModel(
            "0",
            0,// id 是在绑定设备时候从服务器得到的
            device.bleName,
            if (TextUtils.isEmpty(device.deviceId)) 0 else device.deviceId!!.toInt(),
            device.bleName,
            device.wristbandInfo?.softwareVersion,
            device.wristbandInfo?.hardwareVersion,
            device.wristbandInfo?.deviceInternalModelHex,
            device.wristbandInfo?.deviceInternalModel,
            device.mac,
            device.wristbandInfo?.vendorNumberHex,
            device.wristbandInfo?.vendorNumber,
            device.wristbandScreenPara?.seriesCode,
            if (device.wristbandScreenPara?.wristbandScreenShapeEnum == WristbandScreenShapeEnum.Circle) "2" else "1",
            "",
            "0",
            "",
            ""
        )
        DeviceDao.addDevice(deviceModel)
    }

    fun startUnBind(deviceModel: DeviceModel) {
        if (!NetworkUtils.isConnected()) {
            isBinding = false
            LogUtils.w(TAG, "没有网络，默认删除")
            // Without a network it posts 404 with the MAC, which has the same shape as the success
            // pair, so observers can still act on that device.
            unBindingDeviceResult.value = Pair(404, deviceModel.macAddr)
            return
        }
        unBindingDevice(deviceModel)
    }

    /**
     * 取消绑定当前设备
     */
    private fun unBindingDevice(deviceModel: DeviceModel) {
        launchOnlyResult({
            val bindDevice = DeviceRequest.UnBindingDevice(
                id = if (TextUtils.isEmpty(deviceModel.id.toString())) 0 else deviceModel.id
            )
            RetrofitManager.getInstance().apiDevice().unBindingDevice(bindDevice)
        }, {
            LogUtils.i(TAG, "解绑成功 解绑设备为${deviceModel.devName} ${deviceModel.macAddr}")
            // Success posts 200 with the MAC so observers know which device was removed.
            unBindingDeviceResult.value = Pair(200, deviceModel.macAddr)
        }, {
            // Failure posts the server's code with its message in place of the MAC.
            unBindingDeviceResult.value = Pair(it.code, it.errMsg)
        })
    }

    fun getUserDeviceList() {
        launchOnlyResult({
            RetrofitManager.getInstance().apiDevice().getUserDeviceList()
        }, {
            // The whole list is stored locally. If it is non-empty and no last MAC is saved yet,
            // the first device becomes the one startBind will look up.
            DeviceDao.addDevice(it)
            if(it.isNotEmpty() && TextUtils.isEmpty(DeviceDao.getLastDeviceMac())){
                DeviceDao.saveLastDeviceMac(it[0].macAddr)
            }
            userDeviceListResult.value = Pair(200, "获取列表成功")
        }, {
            LogUtils.i(TAG, "设备列表获取 code = ${it.code} msg = ${it.errMsg}")
        })
    }

    /**
     * 检查OTA信息
     */
    fun getOtaInfo(deviceModel: DeviceModel?, isShowLoading: Boolean) {
        // A null model sends no request.
        deviceModel ?: return
        launchOnlyResult({
            val otaInfo = DeviceRequest.OtaInfo(
                devId = deviceModel.devId,
                softwareVersion = deviceModel.firmwareVersion
            )
            RetrofitManager.getInstance().apiDevice().checkDeviceUpdate(otaInfo)
        }, {
            // In forced OTA mode the response is posted without any version comparison.
            if (AppCommonTool.getInstance().isInForceOta()) {
                otaInfoResult.value = it
            } else {
                //远程版本大于本地版本才会返回
                if (CommonUtil.compareVersions(deviceModel.firmwareVersion, it.softwareVersion)) {
                    //如果是绑定/连接时判断
                    if (!isShowLoading) {
                        //判断远程是否需要弹窗
                        if (it.whetherWindows == "1") {
                            LogUtils.d(TAG, "getOtaInfo 允许弹窗")
                            otaInfoResult.value = it
                        }
                    } else {
                        //本地弹窗
                        otaInfoResult.value = it
                    }
                }
            }
        }, isShowLoading = isShowLoading)
    }

    /**
     * 获取设备页Banner广告
     */
    fun geDeviceAds(adCode: String) {
        launchOnlyResult({
            // The current device is read when the request runs, not when the ad code was chosen.
            val device = DeviceDao.getCurrentDevice()
            val deviceBanner = DeviceRequest.DeviceQueryAd(
                adCode = adCode,
                devId = device.devId.toString(),
                softwareVersion = device.firmwareVersion
            )
            RetrofitManager.getInstance().apiDevice().getBannerAd(deviceBanner)
        }, {
            LogUtils.d(TAG, "获取Banner 有数据")
            // postValue is used, so the update reaches observers on the main thread.
            adData.postValue(it)
        }, {
            LogUtils.d(TAG, "获取Banner 没数据")
            adData.postValue(ArrayList())
        })
    }

    /**
     * 获取设备配置信息
     */
    fun getDeviceConfiguration(deviceModel: DeviceModel) {
        launchOnlyResult({
            RetrofitManager.getInstance().apiDevice().getDeviceConfiguration(
                DeviceRequest.DeviceConfiguration(
                    devId = deviceModel.devId,
                    softwareVersion = deviceModel.firmwareVersion
                )
            )
        }, {
            LogUtils.i(TAG, "配置信息 ${GsonUtils.toJson(it)}")
            try {
                // The configuration is written onto the stored current device, not onto the
                // deviceModel argument.
                val data = DeviceDao.getCurrentDevice()
                data.supports = it.functionCodes
                data.aiChatClosedPlaces = it.aiChatClosedPlaces
                data.aiDialClosedPlaces = it.aiDialClosedPlaces
                DeviceDao.addDevice(data)
                deviceConfigurationResult.postValue(true)
            } catch (e: Exception) {
                // If an exception occurs, it is printed and deviceConfigurationResult is never
                // posted.
                e.printStackTrace()
            }
        }, {
            // Failure is only logged. Observers receive neither true nor false.
            LogUtils.i(TAG, "getDeviceConfiguration -- 请求失败 code = ${it.code} errMsg = ${it.errMsg}")
        })
    }
}
