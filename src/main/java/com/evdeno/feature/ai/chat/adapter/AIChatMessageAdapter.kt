/*
 * Binds a list of AIChatMessage items to one of three row layouts: a fixed tip block, a received
 * reply or a sent message. init registers an inflater for each type, and convert then picks the
 * matching bind method by binding class. Fixed rows build clickable tip text, received rows switch
 * between loading and content and show action icons, and sent rows show the user's avatar and an
 * optional resend area. Every user action goes out through OnChatMessageCallback, either as an
 * adapter position or as the tapped tip's text, and the adapter itself never changes an item.
 */
package com.evdeno.feature.ai.chat.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.evdeno.common.storage.UserDao
import com.evdeno.componentui.expand.CustomClickableSpan
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseMultiAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.chat.entity.AIChatMessage
import com.evdeno.feature.ai.databinding.ItemMessageFixedBinding
import com.evdeno.feature.ai.databinding.ItemMessageReceivedBinding
import com.evdeno.feature.ai.databinding.ItemMessageSendBinding

/**
 * Both constructor values are kept for the adapter's lifetime: mContext resolves strings and
 * colors, and the callback receives every click from every row type.
 */
class AIChatMessageAdapter(
    private val mContext: Context,
    private val onChatMessageCallback: OnChatMessageCallback
) : BaseMultiAdapter<AIChatMessage>() {

    /**
     * Registers one inflater per message type; convert later tells the layouts apart by binding
     * class, not by type value.
     */
    init {
        // View types: 2 = fixed tips, 1 = received, 0 = sent
        addViewBinding(AIChatMessage.TYPE_FIXED, ItemMessageFixedBinding::inflate)
        addViewBinding(AIChatMessage.TYPE_RECEIVED, ItemMessageReceivedBinding::inflate)
        addViewBinding(AIChatMessage.TYPE_SENT, ItemMessageSendBinding::inflate)
    }

    override fun convert(
        holder: BaseViewHolder<ViewBinding>,
        item: AIChatMessage
    ) {
        // A binding of any other class falls through this when and is left unbound.
        when (val mBinding = holder.binding) {
            is ItemMessageFixedBinding -> {
                convertFixed(mBinding, item)
            }

            is ItemMessageReceivedBinding -> {
                convertReceived(mBinding, item)
            }

            is ItemMessageSendBinding -> {
                convertSend(mBinding, item)
            }
        }
    }

    /**
     * The text comes only from string resources, so every fixed row shows the same block whatever
     * the item holds.
     */
    private fun convertFixed(mBinding: ItemMessageFixedBinding, item: AIChatMessage) {
        val builder = SpannableStringBuilder()
        builder.append(mContext.getString(R.string.ai_chat_tip_3))
        builder.append(mContext.getString(R.string.ai_chat_tip_4))
        builder.append("\n")
        builder.append(mContext.getString(R.string.ai_chat_tip_5))
        // Each clickable tip spans its whole string, from 0 to length, so a tap anywhere on it
        // passes the full tip text to onSpannableClick.
        val tip1 = SpannableString(mContext.getString(R.string.ai_chat_tip_6))
        tip1.setSpan(
            Color.WHITE,
            0,
            tip1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tip1.setSpan(
            CustomClickableSpan(
                ContextCompat.getColor(mContext, R.color.color_2B7CF3)
            ) { onChatMessageCallback.onSpannableClick(tip1.toString()) },
            0,
            tip1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val tip2 = SpannableString(mContext.getString(R.string.ai_chat_tip_7))
        tip2.setSpan(
            Color.WHITE,
            0,
            tip2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tip2.setSpan(
            CustomClickableSpan(
                ContextCompat.getColor(mContext, R.color.color_2B7CF3)
            ) { onChatMessageCallback.onSpannableClick(tip2.toString()) },
            0,
            tip2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val tip3 = SpannableString(mContext.getString(R.string.ai_chat_tip_8))
        tip3.setSpan(
            Color.WHITE,
            0,
            tip3.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tip3.setSpan(
            CustomClickableSpan(
                ContextCompat.getColor(mContext, R.color.color_2B7CF3)
            ) { onChatMessageCallback.onSpannableClick(tip3.toString()) },
            0,
            tip3.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Final order: tip_3 and tip_4 on one line, then tip_5 followed directly by tip1, then
        // tip2 and tip3, with each clickable tip ending in a newline.
        builder.append(tip1).append("\n")
        builder.append(tip2).append("\n")
        builder.append(tip3).append("\n")
        mBinding.receivedMessageText.text = builder
        // The movement method lets taps on the text reach the clickable spans.
        mBinding.receivedMessageText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun convertReceived(mBinding: ItemMessageReceivedBinding, item: AIChatMessage) {
        // TextUtils.isEmpty counts both null and "" as empty, so a reply with no content yet shows
        // the loading view instead of the text.
        if (TextUtils.isEmpty(item.content)) {
            mBinding.llLoadingView.visibility = View.VISIBLE
            mBinding.llContentView.visibility = View.GONE
        } else {
            mBinding.llLoadingView.visibility = View.GONE
            mBinding.llContentView.visibility = View.VISIBLE
            mBinding.receivedMessageText.text = item.content
            // The loading animation is stopped only in the branch that shows content.
            mBinding.lvLoading.cancelAnimation()
        }
        // Visibility is set in both branches because a recycled holder keeps whatever state the
        // previous item left.
        if (item.isShowFunction) {
            mBinding.clOperateView.visibility = View.VISIBLE
        } else {
            mBinding.clOperateView.visibility = View.GONE
        }
        // The icons follow isCollection and isTodo on each bind; a tap only notifies the callback,
        // so an icon changes only when the item is bound again with a new flag.
        mBinding.ivReceivedCollection.setImageResource(if (item.isCollection) R.mipmap.ico_chat_like_select else R.mipmap.ico_chat_like_unselect)
        mBinding.ivReceivedTodo.setImageResource(if (item.isTodo) R.mipmap.ico_chat_list_select else R.mipmap.ico_chat_list_unselect)
        mBinding.receivedMessageText.setOnLongClickListener {
            // The position is looked up through getItemPosition when the gesture happens, not
            // captured at bind time.
            onChatMessageCallback.onLongSelect(getItemPosition(item))
            true
        }
        // onTypeClick codes: 0 for ivReceivedCollection, 1 for ivReceivedTodo, 2 for
        // ivReceivedCopy and 3 for ivReceivedShare.
        mBinding.ivReceivedCollection.setOnClickListener {
            onChatMessageCallback.onTypeClick(0, getItemPosition(item))
        }
        mBinding.ivReceivedTodo.setOnClickListener {
            onChatMessageCallback.onTypeClick(1, getItemPosition(item))
        }
        mBinding.ivReceivedCopy.setOnClickListener {
            onChatMessageCallback.onTypeClick(2, getItemPosition(item))
        }
        mBinding.ivReceivedShare.setOnClickListener {
            onChatMessageCallback.onTypeClick(3, getItemPosition(item))
        }
    }

    private fun convertSend(mBinding: ItemMessageSendBinding, item: AIChatMessage) {
        // The avatar comes from UserDao.avatar rather than from the item, so every sent row shows
        // the same user picture.
        ImageUtil.loadHead(mBinding.ivBitmap, UserDao.avatar)
        mBinding.sentMessageText.text = item.content
        // The operation area appears only for items flagged isResend, while the resend listener
        // below is attached either way.
        if (item.isResend) {
            mBinding.clOperateView.visibility = View.VISIBLE
        } else {
            mBinding.clOperateView.visibility = View.GONE
        }
        mBinding.tvResend.setOnClickListener {
            onChatMessageCallback.onResend(getItemPosition(item))
        }
    }

    interface OnChatMessageCallback {
        fun onSpannableClick(text: String)
        fun onLongSelect(position: Int)
        fun onResend(position: Int)
        fun onTypeClick(type: Int, position: Int)
        /**
         * These two methods have empty default bodies, so implementers may leave them out.
         */
        fun onVoiceSwitch(position: Int, isPlaying: Boolean) {}
        fun onVipSpannableClick() {}
    }

}
