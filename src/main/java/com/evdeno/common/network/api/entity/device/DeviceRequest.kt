/*
 * Groups data classes that carry device-related upload values and hold no logic beyond what Kotlin
 * generates for data classes. Fields with defaults may be left out at construction, while fields
 * without defaults must be passed. Classes declared with var can be filled in after construction,
 * but those with val cannot.
 */
package com.evdeno.common.network.api.entity.device

/**
 * @ClassName: DeviceRequest
 * @Description: 设备相关上传实体类汇总
 */
object DeviceRequest {

    /**
     * Every field is nullable and defaults to null, so BindingDevice() is valid and any subset of
     * fields can be assigned afterwards.
     */
    data class BindingDevice(
        var devId: String? = null,
        var devName: String? = null,
        var firmwareVersion: String? = null,
        var hardwareVersion: String? = null,
        var macAddr: String? = null,
        var btName: String? = null,
        var internalNumberAscii: String? = null,
        var internalNumberString: String? = null,
        var vendorNumberAscii: String? = null,
        var vendorNumberString: String? = null,
        var vendorType: String? = null,
        var seriesCode: String? = null,
    )

    /**
     * id falls back to 0 when the caller passes nothing.
     */
    data class UnBindingDevice(
        var id: Int = 0,
    )

    /**
     * 兑换码
     */
    data class RedemptionCode(
        var deviceId: String? = null,
        var firmwareVersion: String? = null,
        var exchangeCode: String,
    )

    /**
     * ota 信息 上传服务器
     */
    data class OtaInfo(
        val devId: Int,
        val softwareVersion: String?,
    )

    /**
     * softwareVersion has no default, so it must be given even when adCode and devId stay null.
     */
    data class DeviceQueryAd(
        var adCode: String? = null,
        var devId: String? = null,
        var softwareVersion: String,
    )

    /**
     * 更改设备名称
     */
    data class UpdateDeviceName(
        val devName: String,
        val macAddr: String,
    )

    /**
     * 设置设备快捷功能栏
     */
    data class HomeFunctionDistrict(
        val configureLocation: String,
    )

    /**
     * APP消息中心
     */
    data class AppMessageCenter(
        val messageType: String,
    )

    /**
     * devId is an Int here, unlike the String devId in BindingDevice and DeviceQueryAd.
     */
    data class DeviceConfiguration(
        val devId: Int,
        val softwareVersion: String,
    )
}
