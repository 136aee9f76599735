package com.evdeno.lefun.sdk.other.settings.model

/**
 * A repeating reminder (sitting too long, drinking): on/off and its interval in minutes.
 */
data class RemindSettings(
    var switch: Boolean = false,
    var intervalTime: Int = 60
) {
    /** The same switch under its other spelling (isSwitch); no field of its own. */
    var isSwitch: Boolean
        @JvmName("isSwitchAlias") get() = switch
        @JvmName("setSwitchAlias") set(value) {
            switch = value
        }
}
