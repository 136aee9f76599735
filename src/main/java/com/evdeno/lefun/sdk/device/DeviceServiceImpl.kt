/*
 * Thin facade over DeviceManager: each method forwards its arguments to
 * DeviceManager.getInstance() and returns its result, keeping no state of its own. Any number of
 * DeviceServiceImpl instances therefore share one set of connection, listener and scan state, and
 * the manager's own rules on call order apply unchanged.
 */
package com.evdeno.lefun.sdk.device

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.evdeno.lefun.sdk.ble.BleOrderModel
import com.evdeno.lefun.sdk.device.lib.data.BleDevice
import com.evdeno.lefun.sdk.device.lib.data.InOtaData
import com.evdeno.lefun.sdk.device.work.DeviceManager
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.settings.NotifyConfigModel

/**
 * The SDK's device entry: every call goes to the one DeviceManager, so instances share all state.
 */
class DeviceServiceImpl {
    /**
     * A getter rather than a stored field, so the instance is looked up on every call.
     */
    private val manager: DeviceManager get() = DeviceManager.getInstance()

    fun init(context: Context) = manager.init(context)

    fun setNotifyConfig(notifyConfig: NotifyConfigModel) = manager.setNotifyConfig(notifyConfig)

    fun sendData(vararg orderModel: BleOrderModel) = manager.sendData(*orderModel)

    /**
     * The same listener is registered once per given type. With no types it is registered for
     * none.
     */
    fun registerListener(listener: OnEventListener, vararg eventType: EventType) {
        for (type in eventType) {
            manager.registerListener(type, listener)
        }
    }

    fun unregisterListener(listener: OnEventListener) = manager.unregisterListener(listener)

    fun scanDevice(filters: List<String>) = manager.scanDevice(filters)

    fun stopScanDevice() = manager.stopScanDevice()

    fun connectDevice(mac: String) = manager.connectDevice(mac)

    fun scanAndConnectDevice(mac: String) = manager.scanAndConnectDevice(mac)

    fun connectInOtaDevice(inOtaData: InOtaData) = manager.connectInOtaDevice(inOtaData)

    fun cancelConnect() = manager.cancelConnect()

    /**
     * Called without an argument, it passes null on to the manager.
     */
    fun disconnectDevice(mac: String? = null) = manager.disconnectDevice(mac)

    fun setPauseAutoConnect(isPause: Boolean) = manager.setPauseAutoConnect(isPause)

    fun getDeviceState(): Int = manager.deviceState

    fun isConnected(): Boolean = manager.isConnected

    fun isConnected(mac: String): Boolean = manager.isConnected(mac)

    fun getCurrentDeviceMac(): String = manager.currentDeviceMac

    fun getConnectingMac(): String = manager.connectingMac

    fun getConnectedDevice(): BleDevice? = manager.connectedDevice

    fun refreshBle(device: BluetoothDevice) = manager.refreshBle(device)

    fun authJieLi(bleDevice: BleDevice) = manager.authJieLi(bleDevice)
}
