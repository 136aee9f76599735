package com.evdeno.lefun.sdk.other.model

/**
 * One night of sleep: its segments and the minutes awake, in light and in deep sleep.
 */
class WristbandSleepDetail {
    var mac: String = ""
    var year = 0
    var month = 0
    var day = 0
    var beforeToday = 0
    var sumDeep = 0
    var sumLight = 0
    var sumAwake = 0
    var btSleepPartDataList: MutableList<WristbandSleepPartData> = ArrayList()

    /**
     * Whether the night holds any segment.
     */
    val isValidData: Boolean
        get() = btSleepPartDataList.isNotEmpty()
}
