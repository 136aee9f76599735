/*
 * Shows a two-sided translation conversation, picking a sent or received row layout for each
 * TranslateDialogueModel and filling it from the item's flags. The received side shows a loading
 * view until content arrives and offers collect, copy and voice buttons. The sent side shows the
 * user's avatar, the text and a prompt badge. Every button only reports the item's position to
 * OnChatMessageCallback, so the owner has to change the model and rebind for icons and animations
 * to update.
 */
package com.evdeno.feature.ai.translate.adapter

import android.content.Context
import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.evdeno.common.storage.UserDao
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseMultiAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.databinding.ItemTranslateMessageReceivedBinding
import com.evdeno.feature.ai.databinding.ItemTranslateMessageSendBinding
import com.evdeno.feature.ai.translate.model.TranslateDialogueModel

//对话聊天
class TranslateDialogueAdapter(
    private val mContext: Context,
    private val onChatMessageCallback: OnChatMessageCallback
) : BaseMultiAdapter<TranslateDialogueModel>() {

    init {
        // 0: sent message, 1: received message
        addViewBinding(TranslateDialogueModel.TYPE_SENT, ItemTranslateMessageSendBinding::inflate)
        addViewBinding(
            TranslateDialogueModel.TYPE_RECEIVED, ItemTranslateMessageReceivedBinding::inflate
        )
    }

    override fun convert(holder: BaseViewHolder<ViewBinding>, item: TranslateDialogueModel) {
        // The runtime type of the binding picks the branch, and a binding of any other type is
        // left untouched.
        when (val binding = holder.binding) {
            is ItemTranslateMessageSendBinding -> convertSend(binding, item)
            is ItemTranslateMessageReceivedBinding -> convertReceived(binding, item)
        }
    }


    private fun convertReceived(
        mBinding: ItemTranslateMessageReceivedBinding, item: TranslateDialogueModel
    ) {
        ImageUtil.loadImageWithCircleCrop(mBinding.ivBitmap, R.mipmap.img_applogo)
        // Null or empty content stands for a reply that is still being translated, so the loading
        // view replaces the text until content is set.
        if (TextUtils.isEmpty(item.content)) {
            mBinding.apply {
                llLoadingView.isVisible = true
                llContentView.isVisible = false
            }
        } else {
            mBinding.apply {
                llLoadingView.isVisible = false
                llContentView.isVisible = true
                receivedMessageText.text = item.content
                lvLoading.cancelAnimation()
            }
        }
        if (item.isShowFunction) {
            mBinding.clOperateView.isVisible = true
        } else {
            mBinding.clOperateView.isVisible = false
        }
        val selectRes =
            if (item.isCollection) R.mipmap.ico_translate_like_select else R.mipmap.ico_chat_like_unselect
        mBinding.ivReceivedCollection.setImageResource(selectRes)
        mBinding.ivReceivedCollection.setOnClickListener {
            // The position is looked up on each tap instead of being fixed when the row is bound.
            onChatMessageCallback.onCollection(getItemPosition(item))
        }
        //复制
        mBinding.ivReceivedCopy.setOnClickListener {
            onChatMessageCallback.onCopy(getItemPosition(item))
        }
        // When not playing, the animation is paused and its progress is reset to 0, its start, so
        // a stopped row does not stay frozen partway through.
        if (item.isPlaying) {
            mBinding.lvVoiceSwitch.playAnimation()
        } else {
            mBinding.lvVoiceSwitch.pauseAnimation()
            mBinding.lvVoiceSwitch.progress = 0f
        }
        mBinding.lvVoiceSwitch.setOnClickListener {
            // Passes isPlaying as it was at the last bind, so the owner can tell whether this tap
            // should start or stop playback.
            onChatMessageCallback.onVoiceSwitch(
                getItemPosition(item), item.isPlaying, item.language
            )
        }
    }

    private fun convertSend(
        mBinding: ItemTranslateMessageSendBinding, item: TranslateDialogueModel
    ) {
        // Sent rows always show the current user's avatar from UserDao, whatever the item holds.
        ImageUtil.loadHead(mBinding.ivBitmap, UserDao.avatar)
        mBinding.sentMessageText.text = item.content
        if (item.isShow) {
            mBinding.ivNumberPrompt.isVisible = true
        } else {
            mBinding.ivNumberPrompt.isVisible = false
        }
        if (item.isPlaying) {
            mBinding.lvVoiceSwitch.playAnimation()
        } else {
            mBinding.lvVoiceSwitch.pauseAnimation()
            mBinding.lvVoiceSwitch.progress = 0f
        }
        mBinding.lvVoiceSwitch.setOnClickListener {
            onChatMessageCallback.onVoiceSwitch(
                getItemPosition(item), item.isPlaying, item.language
            )
        }
    }

    interface OnChatMessageCallback {
        fun onVoiceSwitch(position: Int, isPlaying: Boolean, language: String?)
        fun onCollection(position: Int)
        fun onCopy(position: Int)
        fun onVipSpannableClick()
    }
}
