/*
 * Drives the BLE link to a watch through the shared BleManager: scanning by a name list,
 * connecting directly or by scan-and-connect, a forced OTA connection, and a write queue that
 * sends one order at a time. A connect request records currentMac and the OTA flag, and the
 * callback objects built here report back through onConnectSuccess, onConnectFail and
 * onDisConnected. After a normal connect it sends the reconnect order, starts AutoConnect, and
 * requests a 512 MTU before subscribing mWatchNotify to notifications. Queued writes after the
 * first are sent by loopExecWrite on the main thread after 100 ms. Results reach listeners as
 * DeviceEventMgr events.
 */
package com.evdeno.lefun.sdk.device.work

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.lefun.sdk.ble.BleWatchServiceImpl
import com.evdeno.lefun.sdk.device.jieli.JieLiServiceImpl
import com.evdeno.lefun.sdk.device.lib.BleManager
import com.evdeno.lefun.sdk.device.lib.callback.BleMtuChangedCallback
import com.evdeno.lefun.sdk.device.lib.data.BleDevice
import com.evdeno.lefun.sdk.device.lib.data.InOtaData
import com.evdeno.lefun.sdk.device.lib.exception.BleException
import com.evdeno.lefun.sdk.device.lib.scan.BleScanRuleConfig
import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.work.auto.AutoConnect
import com.evdeno.lefun.sdk.device.work.connect.DeviceConnectCallback
import com.evdeno.lefun.sdk.device.work.connect.DeviceScanAndConnectCallback
import com.evdeno.lefun.sdk.device.work.connect.DeviceScanCallback
import com.evdeno.lefun.sdk.device.work.transfer.WatchNotify
import com.evdeno.lefun.sdk.device.work.transfer.WatchWrite
import com.evdeno.lefun.sdk.device.work.transfer.jieli.JieLiHandler
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils
import com.evdeno.lefun.sdk.device.work.utils.DeviceUUID
import com.evdeno.lefun.sdk.device.work.utils.OrderPrint
import com.evdeno.lefun.sdk.device.work.utils.WriteQueue
import com.evdeno.lefun.sdk.other.CacheManager
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.enums.WristbandPlatformEnum
import com.evdeno.lefun.sdk.other.model.DeviceInfoModel
import com.evdeno.lefun.sdk.other.model.WristbandInfo
import com.evdeno.lefun.sdk.other.model.WristbandScreenPara
import com.evdeno.lefun.sdk.other.tools.AppCommonTool
import kotlin.text.Charsets

class DeviceConnectMgr {

    var isAutoConnect = false // 手表主动触发连接
    /**
     * Set only by connectInOtaDevice, together with isOtaConnect = true; onConnectSuccess reads it
     * only when that flag is true, so that path never reads it uninitialized.
     */
    private lateinit var inOtaData: InOtaData
    private val TAG = "Ble_Log"
    private var isOtaConnect = false // 是不是OTA设备

    private val mBleManager = BleManager.getInstance()


    private val mScanCallback = DeviceScanCallback()
    private val mConnectCallback = DeviceConnectCallback(this)
    private val mScanAndConnectCallback = DeviceScanAndConnectCallback(this)
    private val mWatchNotify = WatchNotify(this)
    private val mJieLiHandler = JieLiHandler()
    /**
     * Holds pending writes; preWrite sends directly only when the entry it adds is the only one in
     * the queue.
     */
    private val mWriteQueue = WriteQueue()
    /**
     * Main-looper handler used to delay each follow-up write in loopExecWrite.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Mac of the latest connectDevice request; onDisConnected reports state only for this mac, and
     * connectInOtaDevice does not change it.
     */
    var currentMac = ""

    // 扫描设备
    fun scanDevice(bleNameList: List<String>) {
        LefunPrint.i(TAG, "scanDevice start：$bleNameList")
        // A running scan or pending connect is stopped first, so even an empty list leaves the
        // manager idle before the -1 scan event is sent.
        mBleManager.cancelScan()
        mBleManager.cancelConnect()

        if (CollectionUtils.isEmpty(bleNameList)) {
            LefunPrint.w(TAG, "scanDevice bluetoothNameList is empty")
            DeviceEventMgr.send(EventType.TYPE_DEVICE_SCAN, -1)
            return
        }

        val defNameRules = BleScanRuleConfig.Builder()
            .setScanTimeOut(15000L)
            .build() // 扫描时间

        mBleManager.initScanRule(defNameRules)
        // The scan rule only sets a 15 s timeout; the name list goes to mScanCallback instead of
        // into the rule.
        mScanCallback.setBleNameList(bleNameList)
        mBleManager.scan(mScanCallback)
    }

    /**
     * 连接手表设备
     * @param mac 设备mac
     * @param isFromAuto 是否来自 AutoConnect 自动触发连接
     * @param isScan 是否扫描后再连接
     */
    fun connectDevice(mac: String, isFromAuto: Boolean, isScan: Boolean) {
        LefunPrint.i(TAG, "connectDevice $mac start isFromAuto: $isFromAuto")
        // A repeat request for a mac that is already connecting or connected is ignored, so it
        // never tears down its own link below.
        val isConnecting =
            mBleManager.isConnecting(mac) || mBleManager.isConnected(mac)
        if (isConnecting) {
            LefunPrint.w(TAG, "connectDevice connecting or connected return")
            return
        }

        isOtaConnect = false // 记录OTA的状态

        // Every other link and pending connect is dropped, so only one device is handled at a
        // time.
        mBleManager.disconnectAllDevice()
        mBleManager.cancelConnect()

        this.isAutoConnect = isFromAuto
        mWatchNotify.clearHandlerMsg()
        currentMac = mac

        // bleName 有值说明扫描过
        val bleName = mBleManager.getBleName(mac)
        // A mac with no stored bleName has not been scanned yet, so it takes a 10 s mac-filtered
        // scanAndConnect even when isScan is false; for example, a first connect to a new mac
        // takes this branch.
        if (isScan || TextUtils.isEmpty(bleName)) { // 扫描后设备连接
            LefunPrint.i(TAG, "connectDevice is scanAndConnect")
            AutoConnect.getInstance().openStrategy = true
            val scanRuleConfig = BleScanRuleConfig.Builder()
                .setDeviceMac(mac)
                .setScanTimeOut(10000L)
                .build()
            mBleManager.initScanRule(scanRuleConfig)

            mBleManager.scanAndConnect(mScanAndConnectCallback)
        } else { // 直接连接
            LefunPrint.i(TAG, "connectDevice direct connect")
            AutoConnect.getInstance().openStrategy = false
            mBleManager.connect(mac, mConnectCallback)
        }
        // State 2 is sent as soon as either connect path starts, before any result arrives.
        DeviceEventMgr.sendState(2)
    }

    /**
     * OTA强制模式
     */
    fun connectInOtaDevice(inOtaData: InOtaData) {
        LefunPrint.i(TAG, "强制OTA连接方式")
        // Same duplicate-request guard as connectDevice, applied to the OTA mac.
        val isConnecting =
            mBleManager.isConnecting(inOtaData.connectMac) || mBleManager.isConnected(inOtaData.connectMac)
        if (isConnecting) {
            LefunPrint.w(TAG, "connectDevice connecting or connected return")
            return
        }
        // Set before connecting so that onConnectSuccess takes the OTA branch; currentMac and the
        // state-2 event are not touched on this path.
        this.isOtaConnect = true
        this.inOtaData = inOtaData

        mBleManager.disconnectAllDevice()
        mBleManager.cancelConnect()
        isAutoConnect = false
        mWatchNotify.clearHandlerMsg()

        LefunPrint.i(TAG, "connectDevice direct connect")
        AutoConnect.getInstance().openStrategy = false
        mBleManager.connect(inOtaData.connectMac, mConnectCallback)
    }


    fun cancelConnect() {
        LefunPrint.i(TAG, "cancelConnect")
        mBleManager.cancelConnect()
    }

    /**
     * 连接成功
     * @param isScan 是否是扫描连接
     */
    fun onConnectSuccess(bleDevice: BleDevice, isScan: Boolean) {
        // Cleared on every successful connect; onJLOtaConnect sets it back to true when this is an
        // OTA link.
        AppCommonTool.getInstance().isInForceOta = false
        if (isOtaConnect) { // OTA连接成功
            // Any stored info for the OTA mac is replaced by the model built in onJLOtaConnect.
            DeviceInfoDao.removeDeviceInfo(inOtaData.connectMac)
            onJLOtaConnect()
            return
        }
        // 杰理设备，且正在OTA时，不执行连接逻辑
        if (AppCommonTool.getInstance().isOtaIng() && DevicePlatformUtils.isJieli()) {
            LefunPrint.d(TAG, "正在OTA, 不执行连接逻辑")
            return
        }
        // 已保存过设备信息则按重连处理
        if (DeviceInfoDao.getDeviceInfoModel(bleDevice.mac) != null) {
            val (deviceOrder, orderBufBytes) = BleWatchServiceImpl.sendIsReConnect(true)
            preWrite(deviceOrder, orderBufBytes, false)
        } else {
            val (deviceOrder, orderBufBytes) = BleWatchServiceImpl.sendIsReConnect(false)
            preWrite(deviceOrder, orderBufBytes, false)
        }

        // Only direct connects release the JieLi helpers and drop the saved device info; scan
        // connects keep them.
        if (!isScan) { // 扫描过就不移除了
            JieLiServiceImpl.release()
            JieLiServiceImpl.blueHelperRelease()
            DeviceInfoDao.removeDeviceInfo(bleDevice.mac)
        }

        AutoConnect.getInstance().startAutoConnect()
        openWatchNotify(bleDevice)
    }

    /**
     * OTA设备连接
     */
    private fun onJLOtaConnect() {
        AppCommonTool.getInstance().isInForceOta = true
        LefunPrint.i(TAG, "OTA设备连接成功")
        // 缓存OTA设备信息
        val deviceInfoModel = DeviceInfoModel().apply {
            deviceId = inOtaData.devId
            mac = inOtaData.connectMac
            bleName = inOtaData.bleName
            wristbandInfo = WristbandInfo().also {
                it.softwareVersion = inOtaData.firmwareVersion
                it.vendorNumberHex = inOtaData.vendorNumber
                // vendorNumber arrives as a hex string and is stored twice: raw, and as its bytes
                // read as UTF-8.
                it.vendorNumber = String(BtUtil.hexStr2Byte(inOtaData.vendorNumber), Charsets.UTF_8)
                // Only these two platform strings are mapped; any other value leaves the enum at
                // the WristbandInfo default.
                if (inOtaData.devIcPlatform == "JL2") {
                    it.wristbandPlatformEnum = WristbandPlatformEnum.JieLi
                } else if (inOtaData.devIcPlatform == "ZK4") {
                    it.wristbandPlatformEnum = WristbandPlatformEnum.ZhongKe4
                }
            }
            this.wristbandScreenPara = WristbandScreenPara().also {
                // The same fixed seriesCode is stored for every OTA device, whatever inOtaData
                // holds.
                it.seriesCode = "type1-dpi240x280-size120"
            }
        }
        DeviceInfoDao.save(deviceInfoModel)
        LefunPrint.i(
            TAG,
            "保存的设备数据 DeviceInfoDao ${DeviceInfoDao.getDeviceInfoModel(inOtaData.connectMac)}"
        )
        // The mac is saved as the last device, and state 3 is sent, only after the model is
        // stored.
        DeviceInfoDao.saveLastDeviceMac(inOtaData.connectMac)
        DeviceEventMgr.sendState(3)
    }

    /**
     * 连接失败
     */
    fun onConnectFail(mac: String?) {
        // Unlike onDisConnected, the mac is not checked; every failure sends state -1.
        DeviceEventMgr.sendState(-1)
    }

    /**
     * 设置通信通道通知
     */
    private fun openWatchNotify(bleDevice: BleDevice) {
        // If openNotify throws, the subscription is made directly, without the MTU request.
        try {
            openNotify(bleDevice, true)
        } catch (e: Exception) {
            mBleManager.notify(
                bleDevice,
                DeviceUUID.serviceUUID,
                DeviceUUID.notifyUUID,
                mWatchNotify
            )
        }
    }

    /**
     * 打开通道
     */
    fun openNotify(bleDevice: BleDevice?, isReset: Boolean) {
        LefunPrint.i(TAG, "openNotify start")
        if (isReset) {
            // Only isReset clears mWatchNotify's retry count; callers passing false keep the
            // current count.
            mWatchNotify.clearRetryCount()
        }
        // Both the failure and success callbacks subscribe to notifications, so notify is reached
        // whatever the MTU outcome.
        mBleManager.setMtu(bleDevice, 512, object : BleMtuChangedCallback() {
            override fun onSetMTUFailure(exception: BleException?) {
                LefunPrint.e(TAG, "设置Mtu失败 ${exception?.description}")

                mBleManager.notify(
                    bleDevice,
                    DeviceUUID.serviceUUID,
                    DeviceUUID.notifyUUID,
                    mWatchNotify
                )
            }

            override fun onMtuChanged(mtu: Int) {
                LefunPrint.e(TAG, "设置Mtu大小 $mtu")
                mBleManager.notify(
                    bleDevice,
                    DeviceUUID.serviceUUID,
                    DeviceUUID.notifyUUID,
                    mWatchNotify
                )
            }
        })
    }

    /**
     * @param isSplit 是否要分包发送
     */
    fun preWrite(
        deviceOrder: String,
        bytes: ByteArray,
        isSplit: Boolean
    ) {
        preWrite(deviceOrder, bytes, isSplit, 0)
    }

    /**
     * @param isSplit 是否要分包发送
     */
    fun preWrite(
        deviceOrder: String,
        bytes: ByteArray,
        isSplit: Boolean,
        splitNum: Int
    ) {
        // With no connected device the order is not queued; a TYPE_DEVICE_WRITE event with code -1
        // and the order name is sent instead.
        if (mBleManager.connectedDevice == null) {
            LefunPrint.e(TAG, "writeBytes $deviceOrder device is null")
            DeviceEventMgr.send(EventType.TYPE_DEVICE_WRITE, -1, deviceOrder)
            return
        }

        mWriteQueue.add(deviceOrder, bytes, isSplit, splitNum)
        // When the new entry is not the only one in the queue, nothing is sent here; it waits for
        // loopExecWrite to reach it.
        if (mWriteQueue.size() > 1) { // 队列已经写进去了，直接return
            return
        }

        val writeModel = mWriteQueue.get()
        execWrite(writeModel)
    }

    fun execWrite(writeModel: WriteQueue.WriteModel) {
        val datas = writeModel.datas
        // For this order the queued bytes are ignored, and sendSetTime() builds new ones when the
        // write actually runs, which may be well after preWrite queued it.
        val orderBufBytes = if (writeModel.order == "设置设备时间") { // 设置时间特殊处理
            BleWatchServiceImpl.sendSetTime().bytes
        } else {
            datas
        }

        val splitNum = writeModel.splitNum

        OrderPrint.printSendOrder(writeModel)

        val bleDevice = mBleManager.connectedDevice
        var serviceUUID = DeviceUUID.serviceUUID
        var writeUUID = DeviceUUID.writeUUID

        // Per-write custom UUIDs replace the default service and write characteristics only when
        // they are non-empty.
        if (!TextUtils.isEmpty(writeModel.customServiceUUId)) {
            serviceUUID = writeModel.customServiceUUId!!
        }
        if (!TextUtils.isEmpty(writeModel.customWireUUId)) {
            writeUUID = writeModel.customWireUUId!!
        }

        mBleManager.write(
            bleDevice, serviceUUID, writeUUID,
            orderBufBytes, writeModel.isSplit, splitNum,
            WatchWrite(this, writeModel)
        )
    }

    fun loopExecWrite() {
        // Returns quietly when the queue has no next entry, which ends the chain of writes.
        val writeModel = mWriteQueue.next() ?: return

        // Each following write is posted with a 100 ms delay on the main thread; for example,
        // three queued orders need two loopExecWrite calls, each adding 100 ms.
        mHandler.postDelayed({ execWrite(writeModel) }, 100)
    }

    fun disconnectDevice(mac: String?) {
        LefunPrint.i(TAG, "start disconnectDevice mac: $mac")
        mBleManager.disconnectDevice(mac)
        mWatchNotify.clearHandlerMsg()
        // Every manual disconnect resets the cached isSupportAudi flag to false.
        CacheManager.saveBoolean("isSupportAudi", false)
    }

    fun onDisConnected(device: BleDevice) {
        // Disconnects of any other mac send no event.
        if (device.mac == currentMac) {
            DeviceEventMgr.sendState(0) // 设备断开回调事件
        }
    }


    /*** ---------------------- 以下为杰理专属功能 -------------------- ***/

    /**
     * 验证杰理
     */
    fun authJieLi(bleDevice: BleDevice) {
        mJieLiHandler.notifyJieLi(bleDevice)
    }

}
