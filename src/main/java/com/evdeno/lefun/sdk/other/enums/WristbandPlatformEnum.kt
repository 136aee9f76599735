package com.evdeno.lefun.sdk.other.enums

/**
 * The chip platform of a watch.
 */
enum class WristbandPlatformEnum {
    UNKNOWN,
    Realtek,
    Telink,
    FengJiaWei,
    JieLi,
    AngRuiWei,
    HISILICON,
    ZhongKe4
}
