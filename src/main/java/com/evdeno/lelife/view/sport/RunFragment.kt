/*
 * Configures BaseSportFragment for outdoor running. It supplies sport type 1001, a unit-dependent
 * tip string, an icon and ad id 22.
 */
package com.evdeno.lelife.view.sport

import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.lelife.R

class RunFragment : BaseSportFragment() {

    /**
     * Kept in a private field; in this code it is only read, by getSportType.
     */
    private var type = 1001

    override fun getSportType(): Int {
        return type
    }

    override fun getTipText(): Int {
        // Unit 0 selects the non-mile string.
        return if(UnitConvertUtils.getUnit() == 0) R.string.sport_cumulative_run else R.string.sport_cumulative_run_mile
    }

    override fun getSportGoIcon(): Int {
        return R.raw.sport_runningman
    }

    override fun getTopAdId(): Int {
        return 22
    }
}
