package com.evdeno.lefun.sdk.other.model

import com.evdeno.lefun.sdk.other.enums.WristbandLayoutColorEnum
import com.evdeno.lefun.sdk.other.enums.WristbandLayoutContentEnum
import com.evdeno.lefun.sdk.other.enums.WristbandLayoutPositionEnum

/**
 * Layout of a wallpaper dial: where the time sits, what shows above and below it, and its colour.
 */
class WristbandLayoutPara {
    var timePosition: WristbandLayoutPositionEnum? = null
    var timeTopContent: WristbandLayoutContentEnum? = null
    var timeBottomContent: WristbandLayoutContentEnum? = null
    var color: WristbandLayoutColorEnum? = null
}
