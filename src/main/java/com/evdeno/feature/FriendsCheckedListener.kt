/*
 * Mirrors the friend interaction adapter's all-items-checked state onto its custom checkbox, whose
 * taps select or clear every item.
 */
package com.evdeno.feature

import com.evdeno.feature.adapter.ShareDataListAdapter
import com.evdeno.feature.friend.databinding.ActivitySharedUserInfoBinding

class FriendsCheckedListener(private val binding: ActivitySharedUserInfoBinding) : ShareDataListAdapter.OnAllItemsCheckedListener {
    override fun onItemCheckedChanged(allItemsChecked: Boolean) {
        // Detached first so setting isChecked here doesn't call selectAll back.
        binding.layoutFriendInteractionData.ckFriendCustom.setOnCheckedChangeListener(null)
        binding.layoutFriendInteractionData.ckFriendCustom.isChecked = allItemsChecked
        binding.layoutFriendInteractionData.ckFriendCustom.setOnCheckedChangeListener { _, isChecked -> FriendDataHelp.friendsAdapter!!.selectAll(isChecked) }
    }
}
