package com.evdeno.lefun.sdk.other.enums

/**
 * Music keys pressed on the watch; value is the code byte of its music control command.
 */
enum class DeviceMusicControlEnum(val value: Int) {
    START_PAUSE(1),
    NEXT_SONG(2),
    PREVIOUS_SONG(3),
    VOLUME_INCREASE(4),
    VOLUME_REDUCTION(5)
}
