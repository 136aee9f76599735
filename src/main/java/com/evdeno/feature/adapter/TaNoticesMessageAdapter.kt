/*
 * Binds friend notice messages to rows. The notice type chooses the icon and title. The content
 * code chooses how the body text is built: from string resources with the remark name, from
 * FriendHomeManager helpers, or from an address looked up asynchronously. The view tag records
 * which item a row currently shows.
 */
package com.evdeno.feature.adapter

import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.storage.enums.FriendMessageType
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.FriendDataHelp
import com.evdeno.feature.bean.NoticesTaMessageBean
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.ItemFriendTaNoticesBinding
import com.evdeno.feature.friendMap.FriendHomeManager

class TaNoticesMessageAdapter(
    private val listener: OnAllItemsCheckedListener
) : BaseAdapter<NoticesTaMessageBean, ItemFriendTaNoticesBinding>(
    ItemFriendTaNoticesBinding::inflate) {
    /**
     * Read only during binding, so a new value shows only in rows bound after it is set.
     */
    private var remakeName = ""


    fun setRemakeName(remakeName: String) {
        this.remakeName = remakeName
    }


    override fun convert(
        holder: BaseViewHolder<ItemFriendTaNoticesBinding>,
        item: NoticesTaMessageBean
    ) {
        // The asynchronous address callback checks this tag to confirm the row still shows this
        // item.
        holder.binding.tvNoticesContent.tag = item
        val type = item.noticesType
        // The chat and system types build their body the same way, through coverAndChart.
        if (type == FriendMessageType.FRIEND_CHAT_MESSAGE_TYPE.value) {
            holder.binding.ivNotices.setBackgroundResource(R.mipmap.img_friend_interact)
            holder.binding.tvNoticesTitle.text =
                StringUtils().getString(R.string.friend_notices_interaction)
            coverAndChart(item, holder)
        } else if (type == FriendMessageType.SYSTEM_MESSAGE_TYPE.value) {
            holder.binding.ivNotices.setBackgroundResource(R.mipmap.img_friend_clover)
            holder.binding.tvNoticesTitle.text = StringUtils().getString(R.string.home_clover)
            coverAndChart(item, holder)
        } else if (type == FriendMessageType.LOCATION_TYPE.value){
            holder.binding.ivNotices.setBackgroundResource(R.mipmap.ico_friend_map)
            holder.binding.tvNoticesTitle.text = StringUtils().getString(R.string.friend_map_friend_map)
            // For location notices, the read and push codes must match exactly. Quick-reply codes
            // match by prefix, and the full code plus the remark name are passed on to build the
            // text.
            if (item.noticesContent == "friends_location_read"){
                holder.binding.tvNoticesContent.text = StringUtils().getString(R.string.friend_map_check_your_location)
            }else if (item.noticesContent.startsWith("friends_quick_reply_location")){
                holder.binding.tvNoticesContent.text = FriendHomeManager.getInstance().getInvitationContent(item.noticesContent, remakeName)
            }else if (item.noticesContent == "friends_location_push"){
                // The address arrives asynchronously. A null result leaves the body text
                // unchanged.
                FriendHomeManager.getInstance().getAddressByMapType(item.longitude, item.latitude, object :
                    FriendHomeManager.AddressCallback {
                    override fun onResult(addressInfo: FriendHomeManager.AddressInfo?) {
                        // 处理获取到的地址对象
                        addressInfo?.apply {
                            // 使用地址对象的各种属性
                            ThreadUtils.runOnUiThread {
                                // The identity check drops results for rows that were reused for
                                // another item before the address arrived.
                                if (holder.binding.tvNoticesContent.tag === item) holder.binding.tvNoticesContent.text = formattedAddress
                            }
                        }
                    }
                })
            }
        }
        holder.binding.tvNoticesDate.text = DateUtil.formatTimestampToTimeString(item.createTime)
        holder.binding.root.setOnClickListener {
            // Passes the raw type and content code to the listener.
            listener.onItemCheckedChanged(item.noticesType, item.noticesContent)
        }
    }

    private fun coverAndChart(
        item: NoticesTaMessageBean,
        holder: BaseViewHolder<ItemFriendTaNoticesBinding>
    ) {
        // Only perfect_clover puts the remark name into a tip string. FriendDataHelp maps every
        // other code to text.
        if (item.noticesContent == "perfect_clover") {
            val string = StringUtils().getString(R.string.friend_perfect_clover_tip)
            holder.binding.tvNoticesContent.text = java.lang.String.format(string, remakeName)
        } else {
            holder.binding.tvNoticesContent.text =
                FriendDataHelp.getFriendTypeTipStr(item.noticesContent)
        }
    }

    interface OnAllItemsCheckedListener {
        fun onItemCheckedChanged(noticesType:Int,typeCode:String)
    }
}
