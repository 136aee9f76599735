/*
 * Mirrors the health data adapter's all-items-checked state onto its custom checkbox, whose taps
 * select or clear every item.
 */
package com.evdeno.feature

import com.evdeno.feature.adapter.ShareDataListAdapter
import com.evdeno.feature.friend.databinding.ActivitySharedUserInfoBinding

class HealthCheckedListener(private val binding: ActivitySharedUserInfoBinding) : ShareDataListAdapter.OnAllItemsCheckedListener {
    override fun onItemCheckedChanged(allItemsChecked: Boolean) {
        // Detached first so setting isChecked here doesn't call selectAll back.
        binding.layoutFriendHealthData.ckHealthCustom.setOnCheckedChangeListener(null)
        binding.layoutFriendHealthData.ckHealthCustom.isChecked = allItemsChecked
        binding.layoutFriendHealthData.ckHealthCustom.setOnCheckedChangeListener { _, isChecked -> FriendDataHelp.healthDataAdapter!!.selectAll(isChecked) }
    }
}
