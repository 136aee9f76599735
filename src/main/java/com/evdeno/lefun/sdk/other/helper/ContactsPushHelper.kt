package com.evdeno.lefun.sdk.other.helper

import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.callback.PushCallback
import com.evdeno.lefun.sdk.other.model.ContactBean
import com.evdeno.lefun.sdk.other.orders.DataOrder

/**
 * Puts the phone's contacts on the watch. The contacts become one text
 * ("{*$#" then "[@" index name "%&" number for each, then "#$*}") sent in 16-byte packets: the
 * packet count goes first, and once the watch allows the transfer every packet is queued; each
 * acknowledged write is progress.
 */
class ContactsPushHelper private constructor() {
    private val TAG = "ContactsPushHelper"
    private var contactBeanList: List<ContactBean> = emptyList()
    private var pushCallback: PushCallback? = null
    /**
     * Non-null exactly while a push runs. start refuses a second push while it is set, and the
     * listener ignores events when it is null.
     */
    private var fileBytes: ByteArray? = null
    private var totalPackLen = 0
    private var ackCount = 0
    private var sending = false

    fun setContactBeanList(list: List<ContactBean>) {
        contactBeanList = list
    }

    fun setPushCallback(callback: PushCallback?) {
        pushCallback = callback
    }

    fun start() {
        if (fileBytes != null) {
            LefunPrint.w(TAG, "contacts push already running")
            return
        }
        if (contactBeanList.isEmpty()) {
            pushCallback?.onFailure()
            return
        }
        val builder = StringBuilder("{*$#")
        contactBeanList.forEachIndexed { i, bean ->
            builder.append("[@").append(i).append(bean.name).append("%&").append(bean.number)
        }
        builder.append("#$*}")
        // toByteArray encodes as UTF-8, so the packet count follows the encoded length, not the
        // number of characters.
        val bytes = builder.toString().toByteArray()
        fileBytes = bytes
        // This rounds size / 16 up: 40 bytes give (40 + 15) / 16 = 3 packets.
        totalPackLen = (bytes.size + 15) / 16
        ackCount = 0
        sending = false
        // Registering before the size is sent means a reply to it finds the listener already in
        // place.
        LefunSdk.registerDeviceListener(listener, EventType.TYPE_DEVICE_START_CONTACTS, EventType.TYPE_DEVICE_WRITE, EventType.TYPE_DEVICE_STATE)
        DataOrder.sendAddressBookSize(totalPackLen)
    }

    private val listener = OnEventListener { type, code, data ->
        val bytes = fileBytes ?: return@OnEventListener
        when (type) {
            EventType.TYPE_DEVICE_START_CONTACTS -> {
                // A data value of 1 means the watch accepted the transfer; any other reply ends
                // the push as failed.
                if (data == 1) {
                    sending = true
                    for (index in 0 until totalPackLen) {
                        DataOrder.sendAddressBookList(index, bytes)
                    }
                } else {
                    finish(false)
                }
            }
            // Only writes after acceptance that carry an empty data text count as packet
            // acknowledgements, and a non-zero code among them fails the push.
            EventType.TYPE_DEVICE_WRITE -> if (sending && data == "") {
                if (code != 0) {
                    finish(false)
                    return@OnEventListener
                }
                ackCount++
                pushCallback?.onProgress(ackCount / totalPackLen.toFloat())
                if (ackCount >= totalPackLen) finish(true)
            }
            // Any connection state other than code 3 ends the push as failed.
            EventType.TYPE_DEVICE_STATE -> if (code != 3) finish(false)
            else -> {}
        }
    }

    /**
     * The listener is unregistered and fileBytes cleared before the callback runs, so the callback
     * may start a new push.
     */
    private fun finish(success: Boolean) {
        LefunSdk.unRegisterDeviceListener(listener)
        fileBytes = null
        sending = false
        if (success) pushCallback?.onSuccess() else pushCallback?.onFailure()
    }

    companion object {
        private val instance = ContactsPushHelper()

        @JvmStatic
        fun getInstance(): ContactsPushHelper = instance
    }
}
