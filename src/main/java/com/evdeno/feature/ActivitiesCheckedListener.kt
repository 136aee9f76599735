/*
 * Mirrors the activities adapter's all-items-checked state onto its custom checkbox, whose taps
 * select or clear every item.
 */
package com.evdeno.feature

import com.evdeno.feature.adapter.ShareDataListAdapter
import com.evdeno.feature.friend.databinding.ActivitySharedUserInfoBinding

class ActivitiesCheckedListener(private val binding: ActivitySharedUserInfoBinding) : ShareDataListAdapter.OnAllItemsCheckedListener {
    override fun onItemCheckedChanged(allItemsChecked: Boolean) {
        // Detached first so setting isChecked here doesn't feed back into selectAll.
        binding.layoutFriendActivitiesData.ckActivitiesCustom.setOnCheckedChangeListener(null)
        binding.layoutFriendActivitiesData.ckActivitiesCustom.isChecked = allItemsChecked
        binding.layoutFriendActivitiesData.ckActivitiesCustom.setOnCheckedChangeListener { _, isChecked -> FriendDataHelp.activitiesAdapter!!.selectAll(isChecked) }
    }
}
