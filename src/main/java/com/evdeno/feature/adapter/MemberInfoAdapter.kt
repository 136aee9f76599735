/*
 * Binds each contact row: the avatar or a placeholder, the remark, a name cut to 16 by
 * getTruncatedString, the phone, and a status button whose text and colours follow item.type.
 * Tapping that button sends the row's phone, type and uid to the listener passed to the
 * constructor, so the caller decides what each type's action means.
 */
package com.evdeno.feature.adapter

import android.text.TextUtils
import com.evdeno.common.utils.StringUtils
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.bean.FriendContactBean
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.LayoutFriendContactsBinding

class MemberInfoAdapter(private val listener: OnAllItemsCheckedListener) :
    BaseAdapter<FriendContactBean, LayoutFriendContactsBinding>(LayoutFriendContactsBinding::inflate) {

    /**
     * Reports the status-button tap with the row's phone, type and uid instead of its list
     * position.
     */
    interface OnAllItemsCheckedListener {
        fun onItemCheckedChanged(phone: String, type: Int, uid: Int)
    }

    override fun convert(
        holder: BaseViewHolder<LayoutFriendContactsBinding>, item: FriendContactBean

    ) {
        val imageurl = item.avatar
        // TextUtils.isEmpty is true for both null and an empty string, so either case shows the
        // bundled placeholder; setting it explicitly also clears an avatar left on a recycled
        // view.
        if (!TextUtils.isEmpty(imageurl)) {
            ImageUtil.loadAvatar(imageurl, holder.binding.ivAvatar)
        } else {
            holder.binding.ivAvatar.setImageResource(R.mipmap.img_mine_login_not)
        }

        val reMark = item.reMark
        holder.binding.tvContactsNikName.text = reMark

        val name = item.name
        holder.binding.tvContactsName.text = StringUtils().getTruncatedString(name, 16)
        val mobile = item.phone
        holder.binding.tvContactsNum.text = mobile
        // Only types 0, 1 and 2 have a label; any other type gives an empty string.
        holder.binding.tvState.text = when (item.type) {
            0 -> {   //去邀请
                StringUtils().getString(R.string.friend_go_to_invite)
            }

            1 -> {   //添加
                StringUtils().getString(R.string.friend_add)
            }

            2 -> {   //已添加
                StringUtils().getString(R.string.friend_added)
            }

            else -> ""
        }

        // Types 0 and 1 share the green filled background with white text, while type 2 uses the
        // grey background with grey text.
        when (item.type) {
            0, 1 -> {
                holder.binding.tvState.setBackgroundResource(R.drawable.shape_01dc82_r20)
                holder.binding.tvState.setTextColor(context.getColor(R.color.white))
            }

            2 -> {
                holder.binding.tvState.setBackgroundResource(R.drawable.bg_shape_f0f1f0_r20)
                holder.binding.tvState.setTextColor(context.getColor(R.color.color_666666))
            }
        }
        // The listener is set again on every bind, so a recycled view reports the values captured
        // for the item it now shows.
        holder.binding.tvState.setOnClickListener {
            listener.onItemCheckedChanged(mobile, item.type, item.uid)
        }
    }
}
