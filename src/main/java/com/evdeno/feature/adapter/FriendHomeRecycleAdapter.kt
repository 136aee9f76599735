/*
 * Shows friends as avatar rows followed by a footer add button, and highlights one selected
 * friend. A tap on a friend row first calls setSelect, which refreshes only the previously
 * selected row and the new one, and then calls itemClickInvoker. convert compares each row's
 * position with selectPosition to choose its size, border and font. isSelectMe reports whether the
 * selected friend is the logged-in user.
 */
package com.evdeno.feature.adapter

import android.app.Activity
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.storage.UserDao
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.MessageReminderManager
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.ItemFriendHomeBinding

/**
 * Describe: 好友头像列表
 */
class FriendHomeRecycleAdapter(
    private val activity: Activity,
    val itemClickInvoker: (Int, FriendResponse.FriendInfoData) -> Unit,
    private val footClickInvoker: () -> Unit
) : BaseAdapter<FriendResponse.FriendInfoData, ItemFriendHomeBinding>(ItemFriendHomeBinding::inflate) {

    /**
     * Index into data of the highlighted friend; starting at 0 highlights the first friend before
     * any tap.
     */
    private var selectPosition = 0

    /**
     * The footer is built once per adapter from the friend item layout. It shows the add icon and
     * forwards taps to footClickInvoker.
     */
    init {
        val footView = ItemFriendHomeBinding.inflate(LayoutInflater.from(activity)).apply {
            ImageUtil.load(activity, R.mipmap.btn_friend_add, ivHead)
            root.setOnClickListener { footClickInvoker.invoke() }
        }.root
        setFooterView(footView, -1, 0)
    }

    fun setSelect(position: Int) {
        val oldSelectPosition = selectPosition
        selectPosition = position
        // Rows are redrawn only when the selection moves. For example, going from 2 to 5 rebinds
        // rows 2 and 5, so convert shrinks one and enlarges the other. Tapping the already
        // selected row redraws nothing.
        if (oldSelectPosition != position) {
            notifyItemChanged(oldSelectPosition)
            notifyItemChanged(position)
        }
    }

    fun isSelectMe(): Boolean {
        return try {
            // Guards the index: with an empty list, lastIndex is -1, so even the default 0 yields
            // false.
            if (selectPosition in 0..data.lastIndex) {
                // The numeric id is turned into a string to compare it with the uid from UserDao;
                // any exception is logged and treated as false.
                data[selectPosition].friend_user_id.toString() == UserDao.getUid()
            } else {
                false
            }
        } catch (e: Exception) {
            LogUtils.e("isSelectMe", e.toString())
            false
        }
    }

    override fun convert(holder: BaseViewHolder<ItemFriendHomeBinding>, item: FriendResponse.FriendInfoData) {
        val itemPosition = getItemPosition(item)
        val binding = holder.binding
        val avatar = item.friend_user_avatar
        // A null or empty avatar falls back to the built-in placeholder image.
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.loadAvatar(avatar, holder.binding.ivHead)
        } else {
            holder.binding.ivHead.setImageResource(R.mipmap.img_mine_login_not)
        }
        binding.tvName.text = item.friend_user_remark
        binding.root.setOnClickListener {
            // The selection is updated before the callback, so the callback already sees the new
            // selectPosition.
            setSelect(itemPosition)
            itemClickInvoker.invoke(itemPosition, item)
        }
        val layoutParams = binding.ivHead.layoutParams
        //--大小
        val width = context.resources.getDimension(R.dimen.dp_68).toInt()
        val height = context.resources.getDimension(R.dimen.dp_68).toInt()
        //--小一点
        val smallWidth = context.resources.getDimension(R.dimen.dp_52).toInt()
        val smallHeight = context.resources.getDimension(R.dimen.dp_52).toInt()
        // Both branches set size, border colour and typeface, so a recycled view never keeps the
        // previous row's highlight. The selected row gets 68dp, a green border and a bold name;
        // the other rows get 52dp, a grey border and a normal name.
        if (itemPosition == selectPosition) {
            layoutParams.apply {
                this.width = width
                this.height = height
            }
            binding.ivHead.layoutParams = layoutParams
            binding.ivHead.borderColor = activity.getColor(R.color.color_08c261)
            binding.tvName.setTypeface(null, Typeface.BOLD)
        } else {
            layoutParams.apply {
                this.width = smallWidth
                this.height = smallHeight
            }
            binding.ivHead.layoutParams = layoutParams
            binding.ivHead.borderColor = activity.getColor(R.color.color_d2d2d2)
            binding.tvName.setTypeface(null, Typeface.NORMAL)
        }
        //-- 新消息提示
        binding.vOnLineState.visibility = if (MessageReminderManager.isShowNewMessage(item.friend_user_id)) {
            View.VISIBLE
        } else {
            View.GONE
        }

    }

}
