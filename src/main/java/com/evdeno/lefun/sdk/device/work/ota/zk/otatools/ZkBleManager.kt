/*
 * open starts a GATT connection; on connect the services are discovered. Discovery finds the
 * watch's service and its two characteristics, enables notifications locally, stores the write
 * characteristic and writes the CCCD; the result of that write reports readiness. A disconnect
 * clears the write characteristic and reports not ready. Until discovery sets writeChr, or after
 * close, sendData drops its data.
 */
package com.evdeno.lefun.sdk.device.work.ota.zk.otatools

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.bluetrum.fota.abota.ABOta
import com.evdeno.lefun.sdk.device.work.utils.DeviceUUID
import java.util.UUID

/**
 * The GATT link the ZK firmware update runs over: the watch's own service, written through its
 * write characteristic and heard through its notify characteristic. The OTA engine sends through
 * it (ABOta.SendCallback); each finished write and each notification goes to the listener.
 */
@SuppressLint("MissingPermission")
class ZkBleManager(private val context: Context, private val device: BluetoothDevice) : ABOta.SendCallback {
    /**
     * Standard Client Characteristic Configuration descriptor; writing ENABLE_NOTIFICATION_VALUE
     * to it asks the remote side to send notifications.
     */
    private val cccd = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    private var listener: ZkBluetoothEventListener? = null
    private var gatt: BluetoothGatt? = null
    private var writeChr: BluetoothGattCharacteristic? = null

    fun setEventListener(listener: ZkBluetoothEventListener) {
        this.listener = listener
    }

    fun open() {
        // autoConnect false connects directly, and TRANSPORT_LE forces a BLE link.
        gatt = device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE)
    }

    fun close() {
        // The connection is dropped and the client released; clearing both fields makes later
        // sendData calls do nothing.
        gatt?.disconnect()
        gatt?.close()
        gatt = null
        writeChr = null
    }

    override fun sendData(data: ByteArray) {
        // Returns silently while no write characteristic is known.
        val chr = writeChr ?: return
        chr.value = data
        // The finished write comes back through onCharacteristicWrite as listener.onSend.
        gatt?.writeCharacteristic(chr)
    }

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                g.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Cleared so data is not written over a link that is gone.
                writeChr = null
                listener?.onBluetoothReady(false)
            }
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
            val service = g.getService(UUID.fromString(DeviceUUID.serviceUUID))
            val notify = service?.getCharacteristic(UUID.fromString(DeviceUUID.notifyUUID))
            val write = service?.getCharacteristic(UUID.fromString(DeviceUUID.writeUUID))
            // A failed discovery and a missing characteristic are both reported as not ready.
            if (status != BluetoothGatt.GATT_SUCCESS || notify == null || write == null) {
                listener?.onBluetoothReady(false)
                return
            }
            // This only enables notifications on the phone side; the CCCD write below enables them
            // on the watch.
            g.setCharacteristicNotification(notify, true)
            val descriptor = notify.getDescriptor(cccd)
            // Set before the descriptor write, so sending is possible as soon as ready is
            // reported.
            writeChr = write
            // With no CCCD there is nothing to write, so the link counts as ready at once.
            if (descriptor == null) {
                listener?.onBluetoothReady(true)
                return
            }
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            g.writeDescriptor(descriptor)
        }

        override fun onDescriptorWrite(g: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            // Only the CCCD is written here, so this result is the readiness outcome.
            listener?.onBluetoothReady(status == BluetoothGatt.GATT_SUCCESS)
        }

        override fun onCharacteristicChanged(g: BluetoothGatt, chr: BluetoothGattCharacteristic) {
            // A null value reaches the listener as an empty array.
            listener?.onReceive(chr.value ?: ByteArray(0))
        }

        override fun onCharacteristicWrite(g: BluetoothGatt, chr: BluetoothGattCharacteristic, status: Int) {
            // Passes the characteristic's current value, which may be null.
            listener?.onSend(chr.value)
        }
    }
}
