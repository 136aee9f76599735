/*
 * Lists split-by-split pace for a session, using either kilometer or mile splits depending on the
 * unit setting. initData copies the matching split list and sets the split length in meters.
 * initViews hands both, together with the available row width and the sport type, to
 * SportPaceAdapter. It also fills the header: average speed for type 1004, and average pace plus a
 * second pace value for other types.
 */
package com.evdeno.feature.sport.framgent

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.base.BaseViewModel
import com.evdeno.component.module.data.SportData
import com.evdeno.component.module.sport.SportPaceEntity
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.componentui.viewHolder.LinearItemDecoration
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.adpter.SportPaceAdapter
import com.evdeno.feature.sport.databinding.FragmentSportPaceBinding
import com.evdeno.feature.sport.utils.SportUtils

class SportPaceFragment : BaseFragment<BaseViewModel, FragmentSportPaceBinding>() {
    lateinit var sportData: SportData

    /**
     * initData fills this list with addAll, so it relies on initData running only once per
     * instance to avoid duplicate splits.
     */
    private val paces = mutableListOf<SportPaceEntity>()
    val adapter = SportPaceAdapter()
    var isKm = true
    /**
     * This is the split length in meters: 1609 for mile splits and 1000 for kilometer splits.
     */
    var differenceDistance = 0f

    override fun initData() {
        super.initData()
        isKm = UnitConvertUtils.getUnit() == 0
        if (!isKm) {
            paces.addAll(sportData.milePaceList)
            differenceDistance = 1609F
        } else {
            paces.addAll(sportData.paceList)
            differenceDistance = 1000F
        }
    }

    override fun initViews() {
        super.initViews()


        mBinding.rvPace.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvPace.addItemDecoration(LinearItemDecoration(UIHelper.dp2px(8f)))
        mBinding.rvPace.adapter = adapter

        // The row width passed to the adapter is the window width minus 60dp.
        val contentWidth = UIHelper.getWindowWidth(context) - UIHelper.dp2px(60f)
        adapter.setData(
            paces,
            contentWidth,
            differenceDistance,
            sportData.type
        )

        // This check compares the raw type with 1004, not its category ID as the other fragments
        // do. It shows average speed and hides the second header row.
        if (sportData.type == 1004) {
            mBinding.tvPaceAvgTitle.text = getString(R.string.sport_pingjunsudu)
            mBinding.tvPaceAvg.text = NumberUtils.formatNumberToStr(
                SportUtils.speedConversion(
                    sportData.otherEntity.averageSpeed, isKm, true
                ), 2
            )
            mBinding.tvPaceMaxLayout.visibility = View.GONE
            mBinding.tvPaceFlag.text =
                getString(if (isKm) R.string.sport_km_speed_km else R.string.sport_mile_speed_mile)
        } else {
            mBinding.tvPaceAvg.text = SportUtils.formatPace(
                SportUtils.paceConversion(sportData.otherEntity.averagePace, isKm, false)
            )
            // Uses slowKmPace or slowMilePace to match the split unit, through the two-argument
            // paceConversion overload.
            mBinding.tvPaceMax.text = SportUtils.formatPace(
                SportUtils.paceConversion(
                    if (isKm) sportData.otherEntity.slowKmPace else sportData.otherEntity.slowMilePace,
                    false
                )
            )

            mBinding.tvPaceFlag.text =
                getString(if (isKm) R.string.sport_km_pace_km else R.string.sport_mile_pace_mile)
            mBinding.tvPaceMaxTitle.text = getString(
                if (isKm)
                    R.string.sport_fastest_pace_km else R.string.sport_fastest_pace_mile
            )
            mBinding.tvPaceAvgTitle.text = getString(
                if (isKm)
                    R.string.sport_pingjunpeisu_km else R.string.sport_pingjunpeisu_mile
            )
        }


    }

}
