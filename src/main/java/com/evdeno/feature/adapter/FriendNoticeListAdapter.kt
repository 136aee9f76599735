/*
 * Binds friend requests in one of two layouts chosen by type: pending (0) or processed (1). Each
 * row shows the avatar, the nickname and the request remark. Pending requests that the current
 * user must audit show agree and reject buttons. These buttons report the user id, a 1 (agree) or
 * 0 (reject) decision and the remark through OnAllItemsCheckedListener. A copy of the list is
 * handed to the base adapter, while the original list is kept to decide which row is last.
 */
package com.evdeno.feature.adapter

import android.text.TextUtils
import android.view.View
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.utils.StringUtils
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.ItemFriendNoticesBinding

class FriendNoticeListAdapter(
    private val list: List<FriendResponse.ApplyPendingDate>,
    private val listener: OnAllItemsCheckedListener, private val type: Int
    ) : BaseAdapter<FriendResponse.ApplyPendingDate, ItemFriendNoticesBinding>(
        ItemFriendNoticesBinding::inflate, list.toMutableList()) {

    override fun convert(
        holder: BaseViewHolder<ItemFriendNoticesBinding>,
        item: FriendResponse.ApplyPendingDate
    ) {
        // Any type other than 0 or 1 leaves the visibility and text of llHandle and tvType
        // unchanged.
        when (type) {
            0 ->{
                //待处理
                if(item.is_my_audits == 1){
                    holder.binding.llHandle.visibility = View.VISIBLE
                    holder.binding.tvType.visibility = View.GONE
                }else{
                    holder.binding.llHandle.visibility = View.GONE
                    holder.binding.tvType.visibility = View.VISIBLE
                    holder.binding.tvType.text =  StringUtils().getString(R.string.friend_waiting_for_verification)
                }
            }
            1->{
                //已处理
                val request_status = item.request_status
                holder.binding.llHandle.visibility = View.GONE
                holder.binding.tvType.visibility = View.VISIBLE
                // A request_status other than 1 or 2 keeps whatever text tvType already holds.
                when(request_status){
                    1 -> holder.binding.tvType.text =  StringUtils().getString(R.string.friend_passed)
                    2 -> holder.binding.tvType.text =  StringUtils().getString(R.string.friend_rejected)
                }
            }
        }
        val user_avatar = item.user_avatar
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the default
        // image. Both branches set the image, so a reused holder never keeps an earlier avatar.
        if (!TextUtils.isEmpty(user_avatar)) {
            ImageUtil.loadAvatar(user_avatar, holder.binding.ivAvatar)
        }else{
            holder.binding.ivAvatar.setImageResource(R.mipmap.img_mine_login_not)
        }
        val user_nick_name = item.user_nick_name
        holder.binding.tvNikName.text = StringUtils().getTruncatedString(user_nick_name,11)
        val request_remark = item.request_remark
        holder.binding.tvRequestRemark.text = StringUtils().getTruncatedString(request_remark,11)
        val user_id = item.user_id
        // The click listeners are set again on every bind, replacing the ones from the holder's
        // earlier item, so the captured user_id and remark always belong to this row.
        holder.binding.tvAgree.setOnClickListener{
            listener.onItemCheckedChanged(user_id,1,request_remark)
        }
        holder.binding.tvReject.setOnClickListener{
            listener.onItemCheckedChanged(user_id,0,request_remark)
        }
        // The divider is hidden only on the last row. For example, with 5 requests, the row at
        // position 4 hides its line and rows 0 to 3 show it.
        if (getItemPosition(item) == list.size -1) {
            holder.binding.line.visibility = View.GONE
        } else {
            holder.binding.line.visibility = View.VISIBLE
        }
    }

    /**
     * A type of 1 means agree and 0 means reject, matching the tvAgree and tvReject handlers.
     */
    interface OnAllItemsCheckedListener {
        fun onItemCheckedChanged(userId: Int, type: Int, requestRemark: String)
    }


}
