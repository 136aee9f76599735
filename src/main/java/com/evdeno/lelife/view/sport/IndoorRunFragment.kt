/*
 * Configures BaseSportFragment for indoor running. It supplies the tip string, background,
 * animation icon, sport type 1002 and ad id 19.
 */
package com.evdeno.lelife.view.sport

import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.lelife.R

class IndoorRunFragment : BaseSportFragment() {

    override fun getTipText(): Int {
        // A unit setting of 0 selects the base string; any other value selects the mile string.
        return if(UnitConvertUtils.getUnit() == 0) R.string.sport_cumulative_indoor_run else R.string.sport_cumulative_indoor_run_mile
    }

    override fun initViews() {
        super.initViews()
        // Runs after super.initViews so this background replaces whatever the base setup set.
        mBinding.clSportType.setBackgroundResource(R.mipmap.bg_sport_indoorrun)
    }

    override fun getSportGoIcon(): Int {
        return R.raw.sport_indoor_runningman
    }

    override fun getSportType(): Int {
        return 1002
    }

    override fun getTopAdId(): Int {
        return 19
    }

}
