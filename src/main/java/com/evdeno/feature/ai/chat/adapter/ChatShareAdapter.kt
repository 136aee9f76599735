/*
 * Fills chat rows by mapping each AIChatMessage item type to one of three row layouts. The init
 * block registers a binding inflater for each type constant, and convert then picks a fill method
 * from the binding class the row was built with. The fixed row's text comes only from string
 * resources. The received row shows the message content with its operate and loading views hidden.
 * The sent row shows the content next to the stored user's avatar.
 */
package com.evdeno.feature.ai.chat.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.viewbinding.ViewBinding

import com.evdeno.common.storage.UserDao
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseMultiAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.chat.entity.AIChatMessage
import com.evdeno.feature.ai.databinding.ItemMessageFixedBinding
import com.evdeno.feature.ai.databinding.ItemMessageReceivedBinding
import com.evdeno.feature.ai.databinding.ItemMessageSendBinding

class ChatShareAdapter(private val mContext: Context) : BaseMultiAdapter<AIChatMessage>() {


    /**
     * Only the three type constants get a layout here, so a message whose itemType is -1, as set
     * by AIChatMessage's no-arg constructor, matches none of them.
     */
    init {

        addViewBinding(AIChatMessage.TYPE_FIXED, ItemMessageFixedBinding::inflate)
        addViewBinding(AIChatMessage.TYPE_RECEIVED, ItemMessageReceivedBinding::inflate)
        addViewBinding(AIChatMessage.TYPE_SENT, ItemMessageSendBinding::inflate)
    }

    override fun convert(holder: BaseViewHolder<ViewBinding>, item: AIChatMessage) {
        val binding = holder.binding
        // The branch is chosen by the binding's class rather than by item.itemType, so the
        // inflated layout decides which fill method runs. A binding of any other class leaves the
        // row unfilled.
        when(binding) {
            is ItemMessageFixedBinding -> convertFixed(binding, item)
            is ItemMessageReceivedBinding -> convertReceived(binding, item)
            is ItemMessageSendBinding -> convertSend(binding, item)
        }

    }

    private fun convertFixed(mBinding: ItemMessageFixedBinding, item: AIChatMessage) {
        // Tips 3 and 4 share the first line. Tip 5 follows the newline with no break after it, so
        // tip 6 continues on tip 5's line. Tips 6 to 8 each end with a newline, so the text ends
        // in a trailing line break.
        val builder = SpannableStringBuilder()
        builder.append(mContext.getString(R.string.ai_chat_tip_3)) // 第一行描述文字
        builder.append(mContext.getString(R.string.ai_chat_tip_4))
        builder.append("\n")
        builder.append(mContext.getString(R.string.ai_chat_tip_5))
        val tip1Text = mContext.getString(R.string.ai_chat_tip_6)
        val tip1 = SpannableString(tip1Text).apply {
            // The span covers this string's full length and is exclusive at both ends, so text
            // appended to the builder afterwards does not turn blue.
            setSpan(ForegroundColorSpan(Color.BLUE), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val tip2Text = mContext.getString(R.string.ai_chat_tip_7)
        val tip2 = SpannableString(tip2Text).apply {
            setSpan(ForegroundColorSpan(Color.BLUE), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val tip3Text = mContext.getString(R.string.ai_chat_tip_8)
        val tip3 = SpannableString(tip3Text).apply {
            setSpan(ForegroundColorSpan(Color.BLUE), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder.append(tip1).append("\n")
        builder.append(tip2).append("\n")
        builder.append(tip3).append("\n")
        mBinding.receivedMessageText.text = builder
        // The movement method lets clickable spans in the text react to taps. The spans added
        // above only set a color.
        mBinding.receivedMessageText.movementMethod = LinkMovementMethod.getInstance()
    }
    private fun convertReceived(mBinding: ItemMessageReceivedBinding, item: AIChatMessage) {

        mBinding.receivedMessageText.text = item.content
        // Every received row here shows final content, so the operate controls and the loading
        // view are hidden and the loading animation is stopped.
        mBinding.clOperateView.visibility = View.GONE
        mBinding.llContentView.visibility = View.VISIBLE // AI回复区域显示
        mBinding.llLoadingView.visibility = View.GONE
        mBinding.lvLoading.cancelAnimation()
    }

    private fun convertSend(mBinding: ItemMessageSendBinding, item: AIChatMessage) {
        // The avatar comes from UserDao rather than from the message, so every sent row shows the
        // same image.
        ImageUtil.loadAvatar(UserDao.getAvatar(), mBinding.ivBitmap)
        mBinding.sentMessageText.text = item.content

    }


}
