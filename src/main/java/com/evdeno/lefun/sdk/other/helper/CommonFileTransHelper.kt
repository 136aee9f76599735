/*
 * Entry points that check a transfer request and hand it to HisiCommonTransImpl or HisiFileHelper.
 * startTrans checks, in order, the connection, the path, the type, and the busy flag. It reports
 * only the first failure through the callback and then returns. Ephemeris archives first have
 * their unzipped file count and total size sent to the device. The file type, and for captions the
 * caption parameters, are set on HisiCommonTransImpl before start is called with the connected
 * MAC. The weather, health-data and receive entry points take no callback and do fewer or no
 * checks.
 */
package com.evdeno.lefun.sdk.other.helper

import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ZipUtils
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.transfer.DevicePushErrorEnum
import com.evdeno.lefun.sdk.device.work.transfer.general.LtvPackaging
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiCommonTransImpl
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFileData
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFileHelper
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFuncEnums
import com.evdeno.lefun.sdk.device.work.utils.ToolCollection
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.callback.DevicePushCallBack
import com.evdeno.lefun.sdk.other.settings.model.CloverDataModel
import com.evdeno.lefun.sdk.other.settings.model.WeatherModel
import com.evdeno.lefun.sdk.other.tools.AppCommonTool

import java.io.File

/**
 * 海思推送文件操作类
 */

object CommonFileTransHelper {

    private const val TAG = "CommonFileTransHelper"

    /**
     * 发送文件，根据类型选择发送方式
     * @param context
     * @param filePath 文件路径
     * @param mOperateType 推送类型取 sdk 定义的 FileDescribeEnum 类内部的
     * @param callback 回调
     */
    fun startTrans(
        context: Context?,
        filePath: String?,
        mOperateType: Int,
        callback: DevicePushCallBack,
    ) {

        // Because of the check order, a disconnected device reports DEVICE_DISCONNECT even when
        // the path or type is also invalid.
        if (!LefunSdk.isConnected()) {
            LefunPrint.i(TAG, "CommonFileTransHelper 设备连接断开")
            callback.onFailure(DevicePushErrorEnum.DEVICE_DISCONNECT.value)
            return
        }
        LefunPrint.w(TAG, "进来了 startTrans 类型是" + mOperateType.toString())
        // TextUtils.isEmpty is true for null, so filePath is non-null after this check. A null
        // context still throws at the start call.
        if (TextUtils.isEmpty(filePath)) {
            callback.onFailure(DevicePushErrorEnum.NOT_FILEPATH.value)
            return
        }
        if (!HisiFuncEnums.FileDescribeEnum.isValidValue(mOperateType)) {
            callback.onFailure(DevicePushErrorEnum.NOT_SUPPORT_TYPE.value)
            return
        }
        if (AppCommonTool.getInstance().isHisiTransStatus) {
            callback.onFailure(DevicePushErrorEnum.DEVICE_ENGAGED.value)
            LefunPrint.w(TAG, "设备正忙,请稍后")
            return
        }


        // The unzip and status send run on the calling thread, before the transfer starts.
        if (mOperateType == HisiFuncEnums.FileDescribeEnum.HISI_TYPE_EPHEMERIS_FILE.value) {

            //通知设备星历文件数量和总大小
            sendReceiveEphemerisStatus(filePath!!)

        }
        HisiCommonTransImpl.setFileType(mOperateType)
        HisiCommonTransImpl.start(context!!, filePath!!, LefunSdk.getConnectingMac(), callback)


    }

    /**
     * 发送字幕文件
     * @param context
     * @param filePath 文件路径
     * @param barragePramsModel 字幕参数
     * @param callback 回调
     */

    fun startBarrageTrans(
        context: Context?,
        filePath: String?,
        barragePramsModel: HisiFileData.BarragePramsModel,
        callback: DevicePushCallBack,
    ) {

        // Unlike startTrans, this path does not check the file type or the busy flag.
        if (!LefunSdk.isConnected()) {
            LefunPrint.i(TAG, "CommonFileTransHelper 设备连接断开")
            callback.onFailure(DevicePushErrorEnum.DEVICE_DISCONNECT.value)
            return
        }
        if (TextUtils.isEmpty(filePath)) {
            callback.onFailure(DevicePushErrorEnum.NOT_FILEPATH.value)
            return
        }
        LefunPrint.w(TAG, "进来了 startBarrageTrans")
        HisiCommonTransImpl.setFileType(HisiFuncEnums.FileDescribeEnum.HISI_TYPE_CAPTIONS_FILE.value)
        HisiCommonTransImpl.setBarrageParams(barragePramsModel)
        HisiCommonTransImpl.start(context!!, filePath!!, LefunSdk.getConnectingMac(), callback)

    }


    /**
     * There is no connection check or callback here. The MAC passed to syncWeatherLtvData is
     * whatever getConnectingMac returns.
     */
    fun startLtvWeatherDataTrans(listDTOS: List<WeatherModel.ListDTO>, altitude: Double? = 0.0) {

        LefunPrint.w(TAG, "进来了 startLtvWeatherDataTrans ${GsonUtils.toJson(listDTOS)}")
        HisiCommonTransImpl.syncWeatherLtvData(listDTOS, altitude, LefunSdk.getConnectingMac())

    }

    fun startSendCloverHealthData(dataModel: CloverDataModel.CloverTaskModel) {

        LefunPrint.w(TAG, "进来了 startSendCloverHealthData")
        // Returns silently when no MAC is connected, without reporting anything.
        if (TextUtils.isEmpty(LefunSdk.getConnectingMac())) {
            return
        }
        val byteArray = LtvPackaging.getLtvCloverData(dataModel)
        HisiFileHelper.sendCloverHealthData(byteArray)
    }



    fun startReceiveFile() {
        HisiCommonTransImpl.receive()
    }


    /**
     * Unzips into ToolCollection.appOTACache and sums the size of each extracted file by reading
     * it in full. For files of 1000, 2000 and 3000 bytes, it sends (1, 3, 6000).
     */
    private fun sendReceiveEphemerisStatus(filePath: String) {
        val unzipFileList: List<File> =
            ZipUtils.unzipFile(
                filePath,
                ToolCollection.appOTACache,
            )


        //获取解压后文件总大小
        var totalSize = 0;
        unzipFileList.forEach {
            totalSize += it.readBytes().size
        }

        HisiFileHelper.sendEphemerisStatus(1, unzipFileList.size, totalSize)
    }


}
