/*
 * When the medium-to-high strength dialog's go-to-sport callback fires, switches to the tab at
 * index 1 and closes the CloverActivity.
 */
package com.evdeno.feature.health.home.clover

import com.evdeno.component.tools.ComponentUtils
import com.evdeno.feature.health.dialog.HealthMediumToHighStrengthDialog

//去运动
class MediumToHighStrengthFirstToSport(private val activity:CloverActivity) : HealthMediumToHighStrengthDialog.toSportCallback {
    override fun toSport() {
        ComponentUtils.switchTab(1)
        activity.finish()
    }
}
