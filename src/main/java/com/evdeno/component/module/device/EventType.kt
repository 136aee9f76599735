/*
 * Kinds of device event; OnEventListener.onEvent receives one together with an Int code and
 * optional data.
 */
package com.evdeno.component.module.device

enum class EventType {
    TYPE_DEVICE_SCAN,
    TYPE_DEVICE_STATE,
    TYPE_SICHE_SETTING_CHANGE,
    TYPE_SICHE_LOG,
    TYPE_DEVICE_BATTERY,
    TYPE_DEVICE_TAKE,
    TYPE_DEVICE_SET_QR,
    TYPE_DEVICE_WRITE, //写入指令应答

    TYPE_DEVICE_MTU, //MTU变更

    TYPE_DEVICE_DIAL_TRANSFER, //表盘传输进度状态
    TYPE_DEVICE_ALBUM_DIAL_TRANSFER, //表盘传输进度状态
}
