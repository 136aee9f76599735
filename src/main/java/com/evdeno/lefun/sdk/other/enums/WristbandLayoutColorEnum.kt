/*
 * Nine colours, with ordinals from WHITE at 0 to GREEN at 8.
 */
package com.evdeno.lefun.sdk.other.enums

enum class WristbandLayoutColorEnum {
    WHITE, BLACK, YELLOW, ORANGE, RED, PURPLE, BLUE, LIGHT_BLUE, GREEN
}
