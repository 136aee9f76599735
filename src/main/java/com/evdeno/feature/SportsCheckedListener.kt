/*
 * Mirrors the sport adapter's all-items-checked state onto its custom checkbox, whose taps select
 * or clear every item.
 */
package com.evdeno.feature

import com.evdeno.feature.adapter.ShareDataListAdapter
import com.evdeno.feature.friend.databinding.ActivitySharedUserInfoBinding

class SportsCheckedListener(private val binding: ActivitySharedUserInfoBinding) : ShareDataListAdapter.OnAllItemsCheckedListener {
    override fun onItemCheckedChanged(allItemsChecked: Boolean) {
        // Detached first so setting isChecked here doesn't call selectAll back.
        binding.layoutFriendSportData.ckSportCustom.setOnCheckedChangeListener(null)
        binding.layoutFriendSportData.ckSportCustom.isChecked = allItemsChecked
        binding.layoutFriendSportData.ckSportCustom.setOnCheckedChangeListener { _, isChecked -> FriendDataHelp.sportAdapter!!.selectAll(isChecked) }
    }

}
