package com.evdeno.lefun.sdk.other.enums

/**
 * The function a setting event is about; value is the event code listeners compare against.
 */
enum class DeviceFunctionEnum(val value: Int) {
    DEVICE_STANDARD(1),
    LONG_SIT(2),
    DRINK_SIT(3),
    ALARM_CLOCK(4),
    STEP_TARGET(5),
    WEATHER(6),
    REQUEST_WEATHER(7),
    START_MEASURE(8),
    SET_DEVICE_USER_INFO(9),
    DEVICE_FUNC_STATE(10),
    DEVICE_QUERY_FUNC_STATE(11),
    DEVICE_ACTIVE_SEND_STANDARD(12),
    RING_GESTURE_SWITCH(13),
    DEVICE_WORSHIP_CLOCK(14),
    ADDRESS_DETAILS(15),
    DEVICE_GO_MORE_KEY(16),
    DEVICE_CONTACTS_MAX_PUSH(17),
    ALIPAY_IOT_ACTIVATION_STATUS(18)
}
