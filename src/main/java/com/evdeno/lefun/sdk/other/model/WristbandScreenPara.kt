package com.evdeno.lefun.sdk.other.model

import com.evdeno.lefun.sdk.other.enums.WristbandScreenShapeEnum

/**
 * The watch screen: shape, size, the widest picture one push may carry, and the series code
 * (type<shape>-dpi<w>x<h>-size<push>) dials are matched by.
 */
class WristbandScreenPara {
    var wristbandScreenShapeEnum: WristbandScreenShapeEnum = WristbandScreenShapeEnum.Square
    var screenWidth = 0
    var screenHeight = 0
    var maxPushLength = 0
    var seriesCode: String = ""
}
