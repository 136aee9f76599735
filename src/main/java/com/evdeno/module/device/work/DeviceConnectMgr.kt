/*
 * Manages one BLE device link on top of the shared BleManager: scanning by name list, connecting
 * by MAC, opening notifications and sending commands, with results reported through
 * DeviceEventMgr. connectDevice chooses between scan-and-connect and a direct connect. The
 * callback objects built in init receive this instance. Outgoing commands go through WriteQueue:
 * preWrite starts a write only when nothing else is queued, and loopExecWrite sends each later
 * entry 100 ms apart on the main thread. currentMac and isAutoConnect are set by connectDevice and
 * read later by onDisConnected and onConnectFail.
 */
package com.evdeno.module.device.work

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.CacheManager
import com.evdeno.component.module.ble.BleOrderManager
import com.evdeno.component.module.device.BleDevice
import com.evdeno.component.module.device.DeviceState
import com.evdeno.component.module.device.EventType
import com.evdeno.module.device.lib.BleManager
import com.evdeno.module.device.lib.callback.BleGattCallback
import com.evdeno.lefun.sdk.device.lib.callback.BleNotifyCallback
import com.evdeno.module.device.lib.callback.BleScanAndConnectCallback
import com.evdeno.module.device.lib.callback.BleScanCallback
import com.evdeno.lefun.sdk.device.lib.callback.BleWriteCallback
import com.evdeno.lefun.sdk.device.lib.scan.BleScanRuleConfig
import com.evdeno.module.device.work.auto.AutoConnect
import com.evdeno.module.device.work.connect.DeviceConnectCallback
import com.evdeno.module.device.work.connect.DeviceScanAndConnectCallback
import com.evdeno.module.device.work.connect.DeviceScanCallback
import com.evdeno.module.device.work.transfer.WatchNotify
import com.evdeno.module.device.work.transfer.WatchWrite
import com.evdeno.module.device.work.utils.OrderPrint
import com.evdeno.module.device.work.utils.WriteQueue

/**
 *@desc 设备连接管理
 */
class DeviceConnectMgr {
    private val TAG = "Ble_Log"

    private val mBleManager: BleManager //BleManager ble框架

    private val mScanCallback: DeviceScanCallback //扫描回调

    private val mConnectCallback: DeviceConnectCallback //连接回调

    private val mScanAndConnectCallback: DeviceScanAndConnectCallback //扫描并连接回调

    private val mWatchNotify: WatchNotify //通知回调

    private val mWriteQueue: WriteQueue //写入队列

    /**
     * Bound to the main looper, so delayed queue writes run on the main thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * MAC of the most recent connect request, used to filter disconnect events.
     */
    var currentMac: String //当前mac地址
    /**
     * When true, onConnectFail sends no failure state.
     */
    var isAutoConnect = false //是否自动连接

    init {
        mBleManager = BleManager.getInstance()
        currentMac = ""

        mScanCallback = DeviceScanCallback()
        mConnectCallback = DeviceConnectCallback(this)
        mScanAndConnectCallback = DeviceScanAndConnectCallback(this)

        mWatchNotify = WatchNotify(this)
        mWriteQueue = WriteQueue()
    }

    /**
     *@desc 开始扫描
     *@param bleNameList 蓝牙名称
     *@return
     */
    fun scanDevice(bleNameList: List<String>) {
        LogUtils.i(TAG, "scanDevice start：$bleNameList")
        // Any running scan and pending connect are stopped first, including when the list turns
        // out to be empty.
        mBleManager.cancelScan()
        mBleManager.cancelConnect()
        // With an empty or null list no scan starts, and listeners get TYPE_DEVICE_SCAN with -1.
        if (CollectionUtils.isEmpty(bleNameList)) {
            LogUtils.w(TAG, "scanDevice bluetoothNameList is empty")
            DeviceEventMgr.send(EventType.TYPE_DEVICE_SCAN, -1)
            return
        }
        // The scan stops after 10000 ms.
        mBleManager.initScanRule(BleScanRuleConfig.Builder().setScanTimeOut(10000).build())
        mScanCallback.setBleNameList(bleNameList)
        mBleManager.scan(mScanCallback as BleScanCallback)
    }

    /**
     *@desc 连接设备,直接连接
     *@param mac mac地址
     *@param isFromAuto 是否自动连接
     *@param isScan 是否扫描连接
     *@return
     */
    fun connectDevice(mac: String, isFromAuto: Boolean, isScan: Boolean) {
        LogUtils.i(TAG, "connectDevice $mac start isFromAuto: $isFromAuto")
        // Returns early, so a repeat request for a MAC that is already linking or linked does not
        // tear that link down.
        if (mBleManager.isConnecting(mac) || mBleManager.isConnected(mac)) {
            LogUtils.w(TAG, "connectDevice connecting or connected return")
            return
        }
        // Drops every other link and pending attempt, so at most one device is targeted at a time.
        mBleManager.disconnectAllDevice()
        mBleManager.cancelConnect()
        // Saved before connecting so that a later failure callback can check whether the attempt
        // was automatic.
        isAutoConnect = isFromAuto
        mWatchNotify.clearHandlerMsg()
        currentMac = mac
        val name = mBleManager.getBleName(mac)
        // Scanning is used when asked for or when no name is stored for the MAC. For example,
        // isScan=false with an empty name still takes the scan path.
        if (isScan || TextUtils.isEmpty(name)) { //如果是扫描连接,或者本地无设备名称 采用扫描连接
            LogUtils.i(TAG, "connectDevice is scanAndConnect")
            AutoConnect.getInstance().setOpenStrategy(true)
            mBleManager.initScanRule(
                BleScanRuleConfig.Builder().setScanTimeOut(10000).setDeviceMac(mac).build()
            )
            mBleManager.scanAndConnect(mScanAndConnectCallback as BleScanAndConnectCallback)
        } else { //直连
            LogUtils.i(TAG, "connectDevice direct connect")
            AutoConnect.getInstance().setOpenStrategy(false)
            mBleManager.connect(mac, mConnectCallback as BleGattCallback)
        }
        // Sent on both paths right after the attempt starts. It is not sent when the early return
        // above is taken.
        DeviceEventMgr.sendState(DeviceState.STATE_CONNECTING)
    }

    /**
     *@desc 取消连接
     *@param
     *@return
     */
    fun cancelConnect() {
        LogUtils.i(TAG, "cancelConnect")
        mBleManager.cancelConnect()
    }

    /**
     *@desc 连接成功
     *@param bleDevice 当前设备
     *@return
     */
    fun onConnectSuccess(bleDevice: BleDevice) {
        CacheManager.remove("mac")
        // Auto-connect starts only after a successful link, before notifications are opened.
        AutoConnect.getInstance().startAutoConnect()
        openWatchNotify(bleDevice)
    }

    /**
     *@desc 连接失败
     *@param mac 蓝牙设备mac
     *@return
     */
    fun onConnectFail(mac: String?) {
        // Failures of automatic attempts are not reported as STATE_CONNECT_FAIL.
        if (isAutoConnect) {
            return
        }
        DeviceEventMgr.sendState(DeviceState.STATE_CONNECT_FAIL)
    }

    /**
     *@desc 打开命令通知
     *@param bleDevice 当前设备
     *@return
     */
    private fun openWatchNotify(bleDevice: BleDevice) {
        CacheManager.saveBoolean("RttUserCrcCheck", true)
        openNotify(bleDevice, true)
    }

    /**
     *@desc 打开通知，创建通知监听
     *@param bleDevice BLE设备
     *@param resetRetryCount true:重置重试次数
     *@return
     */
    fun openNotify(bleDevice: BleDevice?, resetRetryCount: Boolean) {
        LogUtils.i(TAG, "openNotify start")
        // Passing false keeps the current retry count, for example when openNotify is called again
        // to retry.
        if (resetRetryCount) {
            mWatchNotify.clearRetryCount()
        }
        // Uses the same service UUID as the default write path, but a different characteristic.
        mBleManager.notify(
            bleDevice,
            "000018D0-0000-1000-8000-00805f9b34fb",
            "00002D00-0000-1000-8000-00805f9b34fb",
            mWatchNotify as BleNotifyCallback
        )
    }

    /**
     *@desc 写入字节流
     *@param deviceOrder 命令昵称
     *@param bytes 命令
     *@param isSplit 是否分包
     *@return
     */
    @JvmOverloads
    fun preWrite(deviceOrder: String, bytes: ByteArray, isSplit: Boolean, splitNum: Int = 0) {
        // Without a connected device the command is not queued, and listeners get
        // TYPE_DEVICE_WRITE with -1 and the order name.
        if (mBleManager.connectedDevice == null) {
            LogUtils.e(TAG, "writeBytes $deviceOrder device is null")
            DeviceEventMgr.send(EventType.TYPE_DEVICE_WRITE, -1, deviceOrder)
            return
        }
        mWriteQueue.add(deviceOrder, bytes, isSplit, splitNum)
        // A size above 1 means an earlier write is still pending. For example, the first add gives
        // size 1 and writes at once, while a second add during that write gives size 2 and waits
        // for loopExecWrite.
        if (mWriteQueue.size() > 1) return
        execWrite(mWriteQueue.get())
    }

    /**
     *@desc 通过框架开始写入
     *@param writeModel 队列写入
     *@return
     */
    fun execWrite(writeModel: WriteQueue.WriteModel) {
        var writeBytes = writeModel.datas
        // For the order 同步时间 the bytes are rebuilt at send time, so the queued datas are ignored.
        if ("同步时间" == writeModel.order) {
            writeBytes = BleOrderManager.getWatchService().setTimeSync().bytes
        }
        val splitNum = writeModel.splitNum
        OrderPrint.printSendOrder(writeModel)
        // A custom service or characteristic UUID replaces the default only when it is non-empty.
        mBleManager.write(
            mBleManager.connectedDevice,
            if (!TextUtils.isEmpty(writeModel.customServiceUUId)) writeModel.customServiceUUId else "000018D0-0000-1000-8000-00805f9b34fb",
            if (!TextUtils.isEmpty(writeModel.customWireUUId)) writeModel.customWireUUId else "00002D01-0000-1000-8000-00805f9b34fb",
            writeBytes,
            writeModel.isSplit,
            splitNum,
            WatchWrite(this, writeModel) as BleWriteCallback
        )
    }

    /**
     *@desc 循环写入
     *@param
     *@return
     */
    fun loopExecWrite() {
        // When next() returns null there is nothing left to send, and no write is posted.
        val writeModel = mWriteQueue.next() ?: return
        // Each follow-up write is delayed by 100 ms after the call.
        mHandler.postDelayed({ execWrite(writeModel) }, 100)
    }

    /**
     *@desc 断开连接
     *@param mac 蓝牙设备mac
     *@return
     */
    fun disconnectDevice(mac: String?) {
        LogUtils.i(TAG, "start disconnectDevice mac: $mac")
        mBleManager.disconnectDevice(mac)
        // Clears pending notify messages together with the link.
        mWatchNotify.clearHandlerMsg()
        CacheManager.saveBoolean("isSupportAudi", false)
    }

    /**
     *@desc 断开连接
     *@param bleDevice 当前设备
     *@return
     */
    fun onDisConnected(bleDevice: BleDevice) {
        // A disconnect from any device other than the last requested MAC does not change the
        // reported state.
        if (bleDevice.mac == currentMac) {
            DeviceEventMgr.sendState(DeviceState.STATE_NO_CONNECTION)
        }
    }
}
