/*
 * Five contents, from NONE at ordinal 0 to STEP at 4.
 */
package com.evdeno.lefun.sdk.other.enums

enum class WristbandLayoutContentEnum {
    NONE, DATE, SLEEP, HR, STEP
}
