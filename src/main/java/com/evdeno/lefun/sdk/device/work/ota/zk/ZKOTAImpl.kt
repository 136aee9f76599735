/*
 * Runs a firmware update over Bluetooth for one device. start checks the file path and address,
 * pauses auto-reconnect and tells the device to begin its update, then uses fixed timers to
 * disconnect, reconnect by scanning, and finally build the ABOta engine and ZkBleManager and open
 * the link. When the manager reports ready, the whole file is read and handed to ABOta; received
 * bytes go to handleData and each finished send triggers nextRun. ABOta status 0 starts the
 * transfer, 2 reports progress and 5 or 7 end it. Once the link is opened, every ending closes the
 * manager and turns auto-reconnect back on.
 */
package com.evdeno.lefun.sdk.device.work.ota.zk

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.ThreadUtils
import com.bluetrum.fota.abota.ABOta
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils
import com.evdeno.lefun.sdk.device.work.ota.zk.otatools.ZkBleManager
import com.evdeno.lefun.sdk.device.work.ota.zk.otatools.ZkBluetoothEventListener
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.callback.OTACallback

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Locale

class ZKOTAImpl {

    private val TAG = "ZKOTAImpl"
    /**
     * mABOta and mZkBleManager are assigned only in the 8-second block of start, so listener
     * callbacks or refreshGattStatus reaching them earlier throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mABOta: ABOta
    private lateinit var mZkBleManager: ZkBleManager
    private lateinit var mOTACallback: OTACallback
    private lateinit var mMac: String
    private lateinit var filePath: String

    fun start(mContext: Context, filePath: String, mac: String, otaCallback: OTACallback) {
        // The callback is stored first so the input checks below can report failure through it.
        mOTACallback = otaCallback

        if (TextUtils.isEmpty(filePath)) {
            mOTACallback.onFailure()
            return
        }
        this.filePath = filePath

        if (TextUtils.isEmpty(mac)) {
            mOTACallback.onFailure()
            return
        }

        // A malformed address makes getRemoteDevice throw IllegalArgumentException, which is
        // turned into null and handled as a missing device; the address is uppercased because that
        // call expects uppercase hex.
        val remoteDevice: BluetoothDevice? = try {
            BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac.uppercase(Locale.US))
        } catch (e: IllegalArgumentException) {
            null
        }
        if (remoteDevice == null) {
            LefunPrint.d(TAG, "没有找到设备....")
            mOTACallback.onFailure()
            return
        }


        mMac = mac
        //设置暂停自动重连
        LefunSdk.setPauseAutoConnect(true)

        //设置设备OTA启动
        LefunSdk.setZkDeviceStartOta()
        LefunPrint.d(TAG, "开始延迟 发送OTA启动 设备重启")


        // All three delays count from this call rather than from each other, so the steps fire at
        // 1.5 s, 5 s and 8 s.
        ThreadUtils.runOnUiThreadDelayed({
            LefunSdk.disconnectDevice()
        }, 1500)


        ThreadUtils.runOnUiThreadDelayed({
            LefunPrint.i(TAG, "重连设备 使用扫描方式")
            LefunSdk.scanAndConnectDevice(mMac)
        }, 5000)

        ThreadUtils.runOnUiThreadDelayed({
            LefunPrint.d(TAG, "延迟结束 执行OTA")
            mABOta = ABOta()
            mABOta.setEventListener(eventListener)
            // The manager is built from the device resolved at the start of this method, not from
            // the scan reconnect.
            mZkBleManager = ZkBleManager(mContext, remoteDevice)
            mABOta.setSendCallback(mZkBleManager)
            mZkBleManager.setEventListener(bluetoothEventListener)

            mZkBleManager.open()
        }, 8000)

    }


    @Throws(IOException::class)
    private fun readFile(filePath: String): ByteArray {
        val tempFile = File(filePath)
        FileInputStream(tempFile).use { fis ->
            val buffer = ByteArray(fis.available())
            fis.read(buffer)
            return buffer
        }
    }


    private val eventListener: ABOta.EventListener = object : ABOta.EventListener {
        override fun onStatusChanged(status: Int, value: Int) {
            // Only status 0 drives the engine forward, via startOTA; the other branches log,
            // report progress or finish.
            when (status) {
                1 -> LefunPrint.d(TAG, "OTA 启动了")
                0 -> {
                    LefunPrint.d(TAG, "OTA 准备完成 即将开始升级")
                    mABOta.startOTA()
                }
                3 -> LefunPrint.d(TAG, "OTA 暂停了")
                4 -> LefunPrint.d(TAG, "OTA 重新开始了")
                2 -> {
                    LefunPrint.i(
                        TAG,
                        "OTA进度 " + String.format(Locale.getDefault(), "%d%%", value)
                    )
                    // value is a percentage, so 45 becomes 0.45f for the callback.
                    mOTACallback.onProgress(value / 100.0f)
                }
                5 -> {
                    LefunPrint.d(TAG, "OTA 成功了")
                    refreshGattStatus()
                    mOTACallback.onSuccess()
                }
                7 -> {
                    refreshGattStatus()
                    otaStatusFail(value)
                }
                6 -> LefunPrint.d(
                    TAG,
                    "OTA 数据传输完成了"
                )
                else -> {}
            }
        }

        override fun onReceiveVersion(version: Int) {

            // Each of the low four nibbles becomes one field, so 0x1234 (4660) prints as 1.2.3.4.
            val ver = String.format(Locale.getDefault(),
                "版本号：%d.%d.%d.%d",
                version shr 12 and 0xf,
                version shr 8 and 0xf,
                version shr 4 and 0xf,
                version and 0xf
            )
            LefunPrint.d(TAG, "获取到固件版本号：%s", ver)
        }

        override fun onReceiveTwsInfo(isTws: Boolean, isTwsConnected: Boolean) {
            LefunPrint.d(TAG, "isTws $isTws , isTwsConnected $isTwsConnected")
        }

        override fun onReceiveChannel(isLeftChannel: Boolean) {
            LefunPrint.d(TAG, "声道 " + (if (isLeftChannel) "左耳" else "右耳"))
        }


    }
    private val bluetoothEventListener: ZkBluetoothEventListener =
        object : ZkBluetoothEventListener {
            override fun onBluetoothReady(isReady: Boolean) {
                // When not ready, the link is closed and failure reported without loading any
                // data.
                if (!isReady) {
                    LefunPrint.d(TAG, "异常")
                    refreshGattStatus()
                    mOTACallback.onFailure()
                    return
                }
                LefunPrint.d(TAG, "蓝牙准备完成")
                // The engine is prepared before the file data is given to it; a read error closes
                // the link and reports failure.
                mABOta.prepareToUpdate()
                try {
                    val data: ByteArray = readFile(filePath)
                    mABOta.setOtaData(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                    LefunPrint.e(TAG, "文件转换异常")
                    refreshGattStatus()
                    mOTACallback.onFailure()
                }
            }

            override fun onReceive(data: ByteArray) {
                LefunPrint.d(TAG, "接收数据 ${ByteUtils.bytesToHexStr(data)}")
                mABOta.handleData(data)
            }

            override fun onSend(data: ByteArray?) {
                // Each completed send advances the engine to its next packet, so sending is paced
                // by send completions.
                mABOta.nextRun()
            }
        }

    /**
     * 处理失败状态
     */
    private fun otaStatusFail(errorCode: Int) {
        var errorMsg = "未知错误"
        // Codes not listed keep the generic message; the callback itself receives no code.
        when (errorCode) {
            1 -> errorMsg = "固件相同"
            2 -> errorMsg = "Key不对应"
            11 -> errorMsg = "CRC错误"
            4097 -> errorMsg = "设备拒绝升级"
            4099 -> errorMsg = "接收超时"
            4100 -> errorMsg = "TWS已断开，停止升级"
        }
        LefunPrint.e(TAG, "OTA失败 原因$errorMsg")
        mOTACallback.onFailure()
    }

    /**
     * 释放连接
     */
    private fun refreshGattStatus() {
        // Also undoes the auto-reconnect pause set in start.
        mZkBleManager.close()
        LefunSdk.setPauseAutoConnect(false)
    }

}
