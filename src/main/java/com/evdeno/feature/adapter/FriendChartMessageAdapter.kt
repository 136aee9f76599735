/*
 * Renders a friend chat conversation in a multi-type list and binds each FriendChatMessage to one
 * of eight row layouts. The init block links each view-type number to a binding inflater. convert
 * then chooses a bind method from the runtime class of the holder's binding. Rows written by the
 * current user take their avatar from UserDao, and received rows take it from the message. User
 * actions are passed out through the three listener interfaces, through map navigation, or through
 * a delayed LiveData post.
 */
package com.evdeno.feature.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.FriendChatSendMessageType
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.EventPointUtils
import com.evdeno.common.utils.StringUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseMultiAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.FriendDataHelp
import com.evdeno.feature.LottieCacheManager
import com.evdeno.feature.bean.EmojiConfig
import com.evdeno.feature.bean.emojiConfigs
import com.evdeno.feature.bean.FriendChatMessage
import com.evdeno.feature.dialog.MapChooseNavigationDialog
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.ItemFriendMessageReceivedBinding
import com.evdeno.feature.friend.databinding.ItemFriendMessageSendBinding
import com.evdeno.feature.friend.databinding.ItemFriendsCheckLocationReceivedBinding
import com.evdeno.feature.friend.databinding.ItemFriendsQuickReplyReceivedBinding
import com.evdeno.feature.friend.databinding.ItemFriendsQuickReplySendBinding
import com.evdeno.feature.friend.databinding.ItemShareLocationReceivedBinding
import com.evdeno.feature.friend.databinding.ItemShareLocationSendBinding
import com.evdeno.feature.friend.databinding.ItemSysMessageReceivedBinding
import com.evdeno.feature.friendMap.FriendHomeManager

import java.util.Locale

/**
 * remakeName is placed into quick-reply text and the perfect-clover system tip. The three
 * listeners are never called here directly; they are only invoked from click handlers set up
 * during binding.
 */
class FriendChartMessageAdapter(
    private val mContext: Context,
    private val remakeName: String,
    private val addMembersListener: OnToAddMembersListener,
    private val addSendFailSendListener: OnSendFailSendListener,
    private val addQuickReplyReceivedListener: OnQuickReplyReceivedListener
) : BaseMultiAdapter<FriendChatMessage>() {

    // View types: 0 sent, 1 received, 2 system, 3/4 shared location (sent/received),
    // 5/6 quick reply (sent/received), 7 check location (received)
    init {
        // Each call pairs a view-type number with an inflate reference. convert matches rows by
        // binding class, not by number, so every number must map to a different binding class for
        // dispatch to stay unambiguous.
        addViewBinding(
            1,
            ItemFriendMessageReceivedBinding::inflate
        )
        addViewBinding(
            0,
            ItemFriendMessageSendBinding::inflate
        )
        addViewBinding(
            2,
            ItemSysMessageReceivedBinding::inflate
        )
        addViewBinding(
            3,
            ItemShareLocationSendBinding::inflate
        )
        addViewBinding(
            4,
            ItemShareLocationReceivedBinding::inflate
        )
        addViewBinding(
            5,
            ItemFriendsQuickReplySendBinding::inflate
        )

        addViewBinding(
            6,
            ItemFriendsQuickReplyReceivedBinding::inflate
        )

        addViewBinding(
            7,
            ItemFriendsCheckLocationReceivedBinding::inflate
        )
    }

    /**
     * The when has no else branch, so a binding class not listed here is left completely unbound.
     */
    override fun convert(holder: BaseViewHolder<ViewBinding>, item: FriendChatMessage) {
        when (val binding = holder.binding) {
            is ItemFriendMessageReceivedBinding -> {//普通消息(接收)
                convertReceived(binding, item)
            }

            is ItemFriendMessageSendBinding -> {//普通消息（发送）
                convertSend(binding, item)
            }

            is ItemSysMessageReceivedBinding -> {
                convertSystem(binding, item)
            }

            is ItemShareLocationSendBinding -> {//位置信息（发送）
                convertShareLocationSend(binding, item)
            }

            is ItemShareLocationReceivedBinding -> {//位置信息（接收）
                convertShareLocationReceived(binding, item)
            }

            is ItemFriendsQuickReplySendBinding -> {//快捷回复 发送
                convertFriendsQuickReplySend(binding, item)
            }

            is ItemFriendsQuickReplyReceivedBinding -> {//快捷回复 接收
                convertFriendsQuickReplyReceived(binding, item)
            }

            is ItemFriendsCheckLocationReceivedBinding -> {//查看对方位置-接收
                convertFriendsCheckLocationReceived(binding, item)
            }
        }


    }

    /**
     * Shows a tip built by formatting the message time into a localized template. Tapping the row
     * records the event, opens the family map screen and, 1500 ms later, posts the current user's
     * uid to friendMapRefreshLiveData.
     */
    private fun convertFriendsCheckLocationReceived(
        mBinding: ItemFriendsCheckLocationReceivedBinding,
        item: FriendChatMessage
    ) {
        val avatar: String? = item.avatar
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.loadHead(mBinding.ivAvatarReplay, avatar)
        }
        val time = DateUtil.formatTimestampToTimeString(item.time)
        val message= String.format(Locale.getDefault(), mContext.getString(R.string.friend_map_check_location_tip),time)
        mBinding.tvReplayContent.text = message
        mBinding.root.setOnClickListener {
            EventPointUtils.eventRecordCountsPoint("Family-C","F-message")
            Navigator.start(mContext,"/friendMap/FriendsFamilyMapActivity")
            ThreadUtils.runOnUiThreadDelayed({
                // An empty stored uid becomes 0; for example "" gives 0 and "42" gives 42.
                val uid=if (TextUtils.isEmpty(UserDao.uid))0 else UserDao.uid.toInt()
                GlobalLiveDataManager.getInstance().friendMapRefreshLiveData.postValue(uid)
            },1500)
        }
    }

    /**
     * The text comes from getInvitationContent, keyed by messageCode and personalised with
     * remakeName. A tap calls the quick-reply listener without passing the message, so the
     * receiver must already know which reply is pending.
     */
    private fun convertFriendsQuickReplyReceived(
        mBinding: ItemFriendsQuickReplyReceivedBinding,
        item: FriendChatMessage
    ) {
        val avatar = item.avatar
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.loadHead(mBinding.ivAvatarReplay, avatar)
        }
        mBinding.tvReplayContent.text =
            FriendHomeManager.getInstance().getInvitationContent(item.messageCode, remakeName)
        mBinding.root.setOnClickListener {
            addQuickReplyReceivedListener.onQuickReplyReceivedListener()
        }

    }

    /**
     * Same as the received quick-reply row, except the avatar is the logged-in user's from UserDao
     * and no click handler is set.
     */
    private fun convertFriendsQuickReplySend(item: ItemFriendsQuickReplySendBinding, data: FriendChatMessage) {
        val avatar=UserDao.avatar
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.loadHead(item.ivAvatarReplay, avatar)
        }
        item.tvReplayContent.text =
            FriendHomeManager.getInstance().getInvitationContent(data.messageCode, remakeName)
    }

    @SuppressLint("SetTextI18n")
    private fun convertShareLocationReceived(item: ItemShareLocationReceivedBinding, data: FriendChatMessage) {
        // The message is stored as the view's tag before the asynchronous address lookup starts,
        // so the callback can detect a row that was rebound in the meantime.
        item.tvLocation.tag = data
        FriendHomeManager.getInstance()
            .getAddressByMapType(data.longitude, data.latitude, object :
                FriendHomeManager.AddressCallback {
                override fun onResult(addressInfo: FriendHomeManager.AddressInfo?) {
                    // When the result is null, both text views keep whatever text they already
                    // had.
                    if (addressInfo != null) {
                        ThreadUtils.runOnUiThread {
                            // The identity comparison (!==) drops the result if this view now
                            // shows a different message object, so a recycled row does not get
                            // another message's address.
                            if (item.tvLocation.tag !== data) return@runOnUiThread
                            StringUtils().getString(R.string.strId_hear_rate)
                            // The township fills the localized address template, and the full
                            // formatted address goes into the second line below.
                            item.tvLocation.text =
                                String.format(
                                    Locale.getDefault(),
                                    StringUtils().getString(R.string.friend_map_location_address),
                                    addressInfo.township
                                )
                            item.tvLocationDec.text = addressInfo.formattedAddress
                        }
                    }
                }

            })
        val avatar: String? = data.avatar
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.loadHead(item.ivAvatarSend, avatar)
        }
        // Tapping the location icon opens the navigation chooser for this message's coordinates.
        item.ivLocation.setOnClickListener {
            toNavigation(data)
        }
    }

    /**
     * The coordinates are read before the post and the dialog is built on the UI thread, so this
     * method can be called from any thread.
     */
    private fun toNavigation(data: FriendChatMessage) {
        val latitude = data.latitude
        val longitude = data.longitude
        ThreadUtils.runOnUiThread {
            val mapNavigationDialog = MapChooseNavigationDialog(mContext, latitude, longitude)
            mapNavigationDialog.show()
        }
    }

    /**
     * Mirrors convertShareLocationReceived, using the same tag check against stale results, but
     * loads the current user's avatar instead of the message's.
     */
    @SuppressLint("SetTextI18n")
    private fun convertShareLocationSend(item: ItemShareLocationSendBinding, data: FriendChatMessage) {
        item.tvLocation.tag = data
        FriendHomeManager.getInstance()
            .getAddressByMapType(data.longitude, data.latitude, object :
                FriendHomeManager.AddressCallback {
                override fun onResult(addressInfo: FriendHomeManager.AddressInfo?) {
                    if (addressInfo != null) {
                        ThreadUtils.runOnUiThread {
                            if (item.tvLocation.tag !== data) return@runOnUiThread
                            StringUtils().getString(R.string.strId_hear_rate)
                            item.tvLocation.text =
                                String.format(
                                    Locale.getDefault(),
                                    StringUtils().getString(R.string.friend_map_location_address),
                                    addressInfo.township
                                )
                            item.tvLocationDec.text = addressInfo.formattedAddress
                        }
                    }
                }

            })
        val avatar=UserDao.avatar
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.loadHead(item.ivAvatarSend, avatar)
        }
        item.ivLocation.setOnClickListener {
            toNavigation(data)
        }
    }

    /**
     * The code "perfect_clover" gets a dedicated template filled with remakeName. Every other code
     * is mapped to display text by FriendDataHelp.getFriendTypeStr.
     */
    private fun convertSystem(item: ItemSysMessageReceivedBinding, data: FriendChatMessage) {
        if (data.messageCode == "perfect_clover") {
            item.tvEmoStr.text = String.format(StringUtils().getString(R.string.friend_perfect_clover_tip),remakeName)
        } else {
            item.tvEmoStr.text = FriendDataHelp.getFriendTypeStr(data.messageCode)
        }
    }


    /**
     * Binds a sent emoji message. sendState decides whether the failure icon and the add-friend
     * bar (llSend) are shown. Any sendState other than the three handled values changes neither
     * visibility nor click listeners.
     */
    private fun convertSend(mBinding: ItemFriendMessageSendBinding, data: FriendChatMessage) {
        val avatar = UserDao.avatar
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.loadHead(mBinding.ivBitmap, avatar)
        }
        mBinding.tvEmoStr.text = FriendDataHelp.getFriendTypeStr(data.messageCode)
        // A successful send hides both the failure icon and the add-friend bar.
        if (data.sendState == FriendChatSendMessageType.SEND_SUCCESSFUL.value) {
            mBinding.ivFailSend.visibility = View.GONE
            mBinding.llSend.visibility = View.GONE
        } else if (data.sendState == FriendChatSendMessageType.NO_EXIST_FRIEND.value) {
            mBinding.ivFailSend.visibility = View.VISIBLE
            mBinding.llSend.visibility = View.VISIBLE

            mBinding.tvSend.setOnClickListener {
                addMembersListener.onToAddMembersListener()
            }
            mBinding.ivFailSend.setOnClickListener {
                addSendFailSendListener.onSendFailSendListener(data)
            }
        } else if (data.sendState == FriendChatSendMessageType.SEND_FAIL.value) {
            mBinding.ivFailSend.visibility = View.VISIBLE
            mBinding.llSend.visibility = View.GONE

            mBinding.ivFailSend.setOnClickListener {
                addSendFailSendListener.onSendFailSendListener(data)
            }
        }
        // The first EmojiConfig whose type equals messageCode supplies the Lottie animation. With
        // no match, any running animation is cancelled and the drawable cleared, so a recycled
        // view does not keep showing the previous row's animation.
        val emojiConfig: EmojiConfig? = emojiConfigs.find { data.messageCode == it.type }
        // The current time is passed unchanged to loadAnimation, and a new LottieCacheManager is
        // created on every bind.
        val timestamp = System.currentTimeMillis()
        if (emojiConfig == null) {
            mBinding.lvSend.cancelAnimation()
            mBinding.lvSend.setImageDrawable(null)
        }
        if (emojiConfig != null) {
            LottieCacheManager().loadAnimation(
                mContext,
                mBinding.lvSend,
                emojiConfig.url,
                emojiConfig.fileName,
                timestamp
            ) {}
        }
        // A tap replays the current animation from the LottieAnimationView.
        mBinding.lvSend.setOnClickListener {
            mBinding.lvSend.playAnimation()
        }
    }

    /**
     * Mirrors convertSend's text and animation handling for received messages, using the sender's
     * avatar from the message. It has no send-state handling.
     */
    private fun convertReceived(item: ItemFriendMessageReceivedBinding, data: FriendChatMessage) {
        val avatar = data.avatar
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.loadHead(item.ivAvatarReceived, avatar)
        }
        item.tvEmoStr.text = FriendDataHelp.getFriendTypeStr(data.messageCode)
        val emojiConfig = emojiConfigs.find { data.messageCode == it.type }
        val timestamp = System.currentTimeMillis()
        if (emojiConfig == null) {
            item.lvReceived.cancelAnimation()
            item.lvReceived.setImageDrawable(null)
        }
        if (emojiConfig != null) {
            LottieCacheManager().loadAnimation(
                mContext,
                item.lvReceived,
                emojiConfig.url,
                emojiConfig.fileName,
                timestamp
            ) {}
        }
        item.lvReceived.setOnClickListener {
            item.lvReceived.playAnimation()
        }
    }

    /**
     * 添加好友
     */
    interface OnToAddMembersListener {
        /**
         * Invoked when tvSend is tapped on a sent row whose state is NO_EXIST_FRIEND.
         */
        fun onToAddMembersListener()
    }

    /**
     * 更新发送失败状态-未添加好友重新发送
     */
    interface OnSendFailSendListener {
        /**
         * Receives the message whose failure icon was tapped, in either the SEND_FAIL or the
         * NO_EXIST_FRIEND state.
         */
        fun onSendFailSendListener(data: FriendChatMessage)
    }

    /**
     * 快捷回复-待回复
     */
    interface OnQuickReplyReceivedListener {
        /**
         * Invoked on any tap of a received quick-reply row; no message data is passed.
         */
        fun onQuickReplyReceivedListener()
    }

}
