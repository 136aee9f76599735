/*
 * Supplies the cycling values that BaseSportFragment asks for: a sport type code, a top advert id,
 * a cycling icon, and a cumulative-ride tip chosen by the unit setting.
 */
package com.evdeno.lelife.view.sport

import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.lelife.R

class CyclingFragment : BaseSportFragment()  {
    override fun getSportType(): Int {
        return 1004
    }

    override fun getTipText(): Int {
        // A unit of 0 selects sport_cumulative_ride; any other value selects the mile variant.
        return if(UnitConvertUtils.getUnit() == 0) {
            R.string.sport_cumulative_ride
        }else{
            R.string.sport_cumulative_ride_mile
        }
    }

    override fun getTopAdId(): Int {
        return 21
    }

    override fun getSportGoIcon(): Int {
        return  R.raw.sport_cycleman
    }
}
