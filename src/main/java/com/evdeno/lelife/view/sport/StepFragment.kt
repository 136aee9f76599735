/*
 * Configures BaseSportFragment for walking. It supplies sport type 1003, ad id 20, the walking
 * icon and a tip string.
 */
package com.evdeno.lelife.view.sport

import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.lelife.R

class StepFragment : BaseSportFragment() {

    override fun getTipText(): Int {
        // Unit 0 selects the non-mile string.
        return if(UnitConvertUtils.getUnit() == 0) R.string.sport_cumulative_walke else R.string.sport_cumulative_walk_mile
    }

    override fun getSportGoIcon(): Int {
        return R.raw.sport_walkman
    }

    override fun getSportType(): Int {
        return 1003
    }

    override fun getTopAdId(): Int {
        return 20
    }
}
