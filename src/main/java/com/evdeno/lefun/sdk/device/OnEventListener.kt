package com.evdeno.lefun.sdk.device

import com.evdeno.lefun.sdk.device.work.EventType

/**
 * Receives device events; code and data depend on the event type.
 */
fun interface OnEventListener {
    fun onEvent(type: EventType, code: Int, data: Any?)
}
