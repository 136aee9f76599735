/*
 * Fills the sport overview panel from a list of SportData. It sums the duration and kcal values,
 * shows the totals as truncated integers, and binds the list to a RecyclerView through
 * SportsFriendAdapter. The list view is hidden when there are no records.
 */
package com.evdeno.feature.viewmodel

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdeno.common.base.BaseCallback
import com.evdeno.component.module.data.SportData
import com.evdeno.feature.adapter.SportsFriendAdapter
import com.evdeno.feature.friend.databinding.ActivityFamilyFriendSpaceLayoutBinding

/**
 * 文件描述：运动概览回调
 */
class  SportOverCallback(private val mBinding: ActivityFamilyFriendSpaceLayoutBinding,

                                               private val context: Context) : BaseCallback<List<SportData>>() {

     override fun callback(code: Int, sports: List<SportData>) {
        val layoutFriendSportOverview = mBinding.layoutFriendSpaceMembers.layoutFriendSportOverview
        // Both sums are kept as Float, so the fractional parts of the values survive until the
        // final toInt.
        var durationSum = 0F
        var caloriesSum = 0F
        for (sportData in sports) {
            val duration = sportData.getDuration()
            val kcal = sportData.getKcal()
            durationSum += duration
            caloriesSum += kcal
        }
        // Duration is divided by 60 and truncated, so 150 shows as 2 and 59 shows as 0; a zero sum
        // shows "--".
        val durationTime = "${if (durationSum > 0F) ((durationSum / 60).toInt().toString()) else "--"}"
        val kcalValue = if (caloriesSum > 0F) caloriesSum.toInt().toString() else "--"

        layoutFriendSportOverview.tvDurationExercise.text = durationTime
        layoutFriendSportOverview.tvSportsConsumption.text = kcalValue

        // The item-checked listener does nothing, so check changes in this list have no effect
        // here.
        var sportsAdapter = SportsFriendAdapter(object : SportsFriendAdapter.OnAllItemsCheckedListener {

            override fun onItemCheckedChanged(item: SportData) {
            }

        })
        // A new layout manager and adapter are set on every call, replacing any earlier ones.
        layoutFriendSportOverview.rvSportsRecord.layoutManager = LinearLayoutManager(context)
        layoutFriendSportOverview.rvSportsRecord.adapter = sportsAdapter
        // Data is set only when records exist; an empty list leaves the new adapter without items
        // and hides the view.
        if (sports.isNotEmpty()) {
            sportsAdapter.setList(sports)
            layoutFriendSportOverview.rvSportsRecord.visibility = View.VISIBLE
        } else {
            layoutFriendSportOverview.rvSportsRecord.visibility = View.GONE
        }
    }

}
