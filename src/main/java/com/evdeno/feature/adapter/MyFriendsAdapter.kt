/*
 * Binds each friend row: the avatar or a placeholder, a remark cut to 11 by getTruncatedString,
 * the friend's id, a star for is_concerns, two day counts and a divider that is hidden on the last
 * row. The constructor's two listeners split the taps: a tap on the whole row goes to
 * OnAllItemsCheckedListener, and a tap on the star goes to OnFollowCheckedListener. Both receive
 * the position found at bind time and the item.
 */
package com.evdeno.feature.adapter

import android.text.TextUtils
import android.view.View
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.FriendDataHelp
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.ItemMyFriendsBinding

class MyFriendsAdapter(
    private val listener: OnAllItemsCheckedListener, private val followListener: OnFollowCheckedListener
) : BaseAdapter<FriendResponse.FriendInfoData, ItemMyFriendsBinding>(ItemMyFriendsBinding::inflate) {

    interface OnAllItemsCheckedListener {
        fun onItemCheckedChanged(point: Int, item: FriendResponse.FriendInfoData)
    }

    interface OnFollowCheckedListener {
        fun onItemFollowCheckedChanged(point: Int, item: FriendResponse.FriendInfoData)
    }

    override fun convert(
        holder: BaseViewHolder<ItemMyFriendsBinding>, item: FriendResponse.FriendInfoData

    ) {
        val imageurl = item.friend_user_avatar
        if (!TextUtils.isEmpty(imageurl)) {
            ImageUtil.loadAvatar(imageurl, holder.binding.ivAvatar)
        } else {
            holder.binding.ivAvatar.setImageResource(R.mipmap.img_mine_login_not)
        }
        // A null remark becomes an empty string, so getTruncatedString always gets a non-null
        // value.
        val reMark = item.friend_user_remark ?: ""
        holder.binding.tvMemberNickName.text = StringUtils().getTruncatedString(reMark, 11)
        val uid = item.friend_user_id
        holder.binding.tvMemberId.text = uid.toString()
        holder.binding.ivStars.apply {
            // Only is_concerns equal to 1 shows the top icon; any other value shows the untop
            // icon.
            if (item.is_concerns == 1) {
                setImageResource(R.mipmap.ico_friend_top)
            } else {
                setImageResource(R.mipmap.ico_friend_untop)
            }
        }
        // create_timestamp is divided by 1000 to match today, which is currentTimeMillis divided
        // by 1000; for example, 1,700,000,000,000 becomes 1,700,000,000 before
        // getTimeDifferenceDays compares the two.
        val farendTime = item.create_timestamp / 1000L
        val today = System.currentTimeMillis() / 1000
        // with(FriendDataHelp) brings that object's defaultIfZero extension into scope for the day
        // difference.
        val dayCount = with(FriendDataHelp) {
            DateUtil.getTimeDifferenceDays(farendTime, today).defaultIfZero()
        }
        holder.binding.tvDay.text = context.getString(R.string.menstruation_number_day, dayCount)
        val lightUpDay = item.flame_days
        holder.binding.tvFire.text = context.getString(R.string.menstruation_number_day,lightUpDay)
        // The position is looked up once per bind and captured by both click listeners below; with
        // 5 items, only position 4 hides the divider, and the else branch brings it back on
        // recycled views.
        val itemPosition = getItemPosition(item)
        if (itemPosition == itemCount -1){
            holder.binding.line.visibility = View.GONE
        }else {
            holder.binding.line.visibility = View.VISIBLE
        }
        holder.binding.root.setOnClickListener {
            listener.onItemCheckedChanged(itemPosition, item)
        }
        holder.binding.ivStars.setOnClickListener {
            followListener.onItemFollowCheckedChanged(itemPosition, item)
        }
    }
}
