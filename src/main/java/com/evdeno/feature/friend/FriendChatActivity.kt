/*
 * Shows the chat with one friend and sends emoji-type messages to them. toGetData reads the friend
 * id and jump type from the intent, initViews builds the header, emoji grid and message list, and
 * loadData asks the view model for the stored chat records. Results come back through the LiveData
 * observers in addObserve. Send results are saved and appended to `list`, query results rebuild
 * `list` from only this friend's records, and a global notice triggers a fresh read from storage.
 * `list` and `emolist` are the shared state that each observer replaces or extends and then hands
 * to the two adapters.
 */
package com.evdeno.feature.friend

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.FriendChatSendMessageType
import com.evdeno.common.storage.enums.FriendMessageType
import com.evdeno.common.storage.enums.TJDFriendShareQuestEnum
import com.evdeno.common.utils.EventPointUtils
import com.evdeno.common.utils.Preferences
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.data.FriendChartData
import com.evdeno.component.module.data.FriendChartDataManager
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.componentui.dialog.CommonTipShowDialog
import com.evdeno.componentui.dialog.HomeTopDialog
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.feature.FriendDataHelp
import com.evdeno.feature.MessageReminderManager
import com.evdeno.feature.adapter.FriendChartMessageAdapter
import com.evdeno.feature.adapter.FriendEmoRecycleAdapter
import com.evdeno.feature.bean.FriendChatMessage
import com.evdeno.feature.bean.FriendEmoBean
import com.evdeno.feature.friend.databinding.ActivityFriendChatBinding
import com.evdeno.feature.viewmodel.FriendChartViewModel

class FriendChatActivity : BaseActivity<FriendChartViewModel, ActivityFriendChatBinding>() {

    /**
     * Assigned only in initCharterer; the observers call setList on it, so reading it before
     * initViews has run throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: FriendChartMessageAdapter
    /**
     * In-memory messages for this friend. Query results and global notices replace it wholesale,
     * while send results and resends add to or remove from it before it is passed to
     * mAdapter.setList.
     */
    var list: MutableList<FriendChatMessage> = mutableListOf()
    /**
     * Emoji choices shown in the grid, reordered after each query or send by the code of the last
     * message.
     */
    var emolist: MutableList<FriendEmoBean> = mutableListOf()
    // 1 hides the member header and menu
    private var jumpFormType: Int = 0
    /**
     * Null when the helper finds no friend for the id; setMemberInfo then leaves nickName and
     * empower as empty strings.
     */
    private var friendMemberInfo: FriendResponse.FriendInfoData? = null
    private var friendEmoAdapter: FriendEmoRecycleAdapter? = null
    /**
     * Stored as the head image field of every message record that the send observer saves.
     */
    private var tempHeadImg = ""
    /**
     * Truncated remark shown in the header, handed to the message adapter and stored with each
     * sent record.
     */
    private var nickName = ""
    /**
     * Taken from the friend info and passed on to the add-friend request and the share bundle.
     */
    private var empower = ""
    /**
     * Key for filtering records, sending, deleting and reminders; it is 0 when the intent carries
     * no id.
     */
    var friendUserId: Int = 0
    override fun initData() {
        toGetData()
    }

    private fun toGetData() {
        // Both extras fall back to 0, so a missing jump type behaves like the normal entry and
        // shows the header.
        jumpFormType = intent.getIntExtra("friend_member_form_type", 0)
        friendUserId = intent.getIntExtra("friend_member_user_id", 0)
        friendMemberInfo = FriendDataHelp.getFriendInfoById(friendUserId)
        emolist = FriendDataHelp.initializeEmoData().toMutableList()
    }

    override fun initViews() {
        super.initViews()
        addListener()
        // setMemberInfo must run before initCharterer because the adapter receives the current
        // nickName string when it is built; reassigning the field afterwards does not reach the
        // adapter.
        setMemberInfo()
        initEmoRecycler()
        initCharterer()
        initJumpTypeHide()
    }

    private fun initJumpTypeHide() {
        // Only the value 1 hides these four views; any other value shows them.
        mBinding.ivAvatar.visibility = if (jumpFormType == 1) View.GONE else View.VISIBLE
        mBinding.tvNikName.visibility = if (jumpFormType == 1) View.GONE else View.VISIBLE
        mBinding.tvFire.visibility = if (jumpFormType == 1) View.GONE else View.VISIBLE
        mBinding.ivMenu.visibility = if (jumpFormType == 1) View.GONE else View.VISIBLE
    }

    private fun initCharterer() {
        // A layout manager is created only when the layout has not already supplied one.
        if (mBinding.chatRv.layoutManager == null) {
            mBinding.chatRv.layoutManager = LinearLayoutManager(mContext)
        }
        mAdapter = FriendChartMessageAdapter(
            this,
            nickName,
            object : FriendChartMessageAdapter.OnToAddMembersListener {
                override fun onToAddMembersListener() {
                    // The outcome arrives later in friendApplyDataResult.
                    mViewModel.toAddRelativesFriends(friendUserId, nickName, empower)
                }

            },
            object : FriendChartMessageAdapter.OnSendFailSendListener {
                override fun onSendFailSendListener(item: FriendChatMessage) {
                    toResendMessageDialog(item)
                }
            },
            object : FriendChartMessageAdapter.OnQuickReplyReceivedListener {
                override fun onQuickReplyReceivedListener() {
                    // Opens the shared data screen with a bundle for the update-friends share
                    // type.
                    val bundle = FriendDataHelp.createShareBundle(
                        friendUserId,
                        TJDFriendShareQuestEnum.FRIEND_SHARE_UPDATE_FRIENDS.value,
                        empower
                    )
                    Navigator.start(
                        mContext, SharedDataUserInfoActivity::class.java, bundle
                    )
                }
            }
        )
        mBinding.chatRv.adapter = mAdapter
        mBinding.chatRv.setHasFixedSize(true)
    }

    private fun toResendMessageDialog(item: FriendChatMessage) {
        val dialog = CommonBottomTipDialog(
            mContext,
            StringUtils().getString(R.string.tip89),
            StringUtils().getString(R.string.friend_resend_the_message),
            arrayOf(mContext.getString(R.string.cancel), mContext.getString(R.string.friend_resend_tip))
        )
        dialog.setCallBack {
            // A resend deletes the failed record from storage by its time, removes it from list,
            // and then sends the same code again. The new result reaches sendStateResult, which
            // saves a fresh record with the current time, so the resent message reappears at the
            // end of the list.
            val time = item.time
            val messageCode = item.messageCode
            FriendChartDataManager.deleteChatByTime(time, object : BaseCallback<Int>() {
                override fun callback(code: Int, t: Int) {
                    // 直接从原list中移除
                    list.remove(item)
                    // 重新设置adapter数据
                    mAdapter.setList(list)
                    mViewModel.sendFriendsMessage(messageCode, friendUserId)
                    dialog.dismiss()
                }
            })
        }
        dialog.show()
    }

    private fun initEmoRecycler() {
        // The loading indicator shown on a tap is dismissed first thing in the sendStateResult
        // observer.
        friendEmoAdapter = FriendEmoRecycleAdapter(this) { pos, item ->
            LoadingDialog.showLoading(mContext)
            EventPointUtils.eventRecordCountsPoint("Family-B", "F-B")
            mViewModel.sendFriendsMessage(item.emoType, friendUserId)
        }
        if (mBinding.rvEmo.layoutManager == null) {
            mBinding.rvEmo.layoutManager =
                GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false)
        }
        mBinding.rvEmo.adapter = friendEmoAdapter
    }

    private fun setMemberInfo() {
        friendMemberInfo?.let {
            // The avatar is loaded only for a non-empty url; otherwise the view keeps whatever
            // image the layout gives it.
            if (!it.friend_user_avatar.isNullOrEmpty()) {
                ImageUtil.loadAvatar(it.friend_user_avatar, mBinding.ivAvatar)
            }
            // A null remark becomes an empty string before the helper truncates it with the limit
            // 11.
            nickName = StringUtils().getTruncatedString(it.friend_user_remark?: "", 11)
            mBinding.tvNikName.text = nickName
            // flame_days is formatted into the string resource as its argument.
            mBinding.tvFire.text = mContext.getString(R.string.menstruation_number_day, it.flame_days)
            val targetUserId = it.friend_user_id
            empower = it.empower
        }
    }

    private fun addListener() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.ivMenu.setOnClickListener {
            showMenu()
        }
    }

    override fun addObserve() {
        super.addObserve()
        // Result code 10003 removes the stored friend info and chat, returns RESULT_OK to the
        // caller and closes the screen. Code 1006 shows a toast, and any other code is ignored.
        mViewModel.delFriendDataResult.observe(this) {
            when (it.first) {

                10003 -> {

                    FriendDataHelp.delFriendInfoById(friendUserId)
                    FriendChartDataManager.delByIdFriendChart(friendUserId)
                    setResult(RESULT_OK)
                    finish()
                }

                1006 -> {
                    val string =
                        getString(R.string.network_request_1006)
                    ToastUtils.showToast(string)
                }
            }
        }

        mViewModel.sendStateResult.observe(this) {
            // Dismissed before any branch, so the early return for 20508 does not leave the
            // loading dialog showing.
            LoadingDialog.dismissLoading()
            // Current user id, or 0 when UserDao.uid is empty; a non-numeric uid makes parseInt
            // throw NumberFormatException.
            val familyId = if (TextUtils.isEmpty(UserDao.uid)) (0) else Integer.parseInt(UserDao.uid)
            var isSendSuccess: Boolean
            // Only 10000 counts as a success; every other code is stored as a failed send unless
            // the when below overrides it.
            isSendSuccess = it.first == 10000
            val emoUrl = FriendDataHelp.getFriendEmoUrl(it.second)
            val createTime = System.currentTimeMillis()
            var sendState =
                if (isSendSuccess) FriendChatSendMessageType.SEND_SUCCESSFUL.value else FriendChatSendMessageType.SEND_FAIL.value

            when (it.first) {
                // The friend's stored chat is cleared, yet the new record is still saved below
                // with the no-such-friend state.
                20506 -> {
                    FriendChartDataManager.delByIdFriendChart(friendUserId)
                    sendState = FriendChatSendMessageType.NO_EXIST_FRIEND.value
                }

                20508 -> {
                    val string = getString(R.string.friend_enabled_interactive_permissions)
                    ToastUtils.showToast(string)
                    // Returning here skips saving, listing and emoji reordering, so nothing is
                    // recorded for this attempt.
                    return@observe
                }
            }

            // The record takes the sent message code from it.second and the url the helper finds
            // for it, and the creation time is taken here on the device.
            val passData = FriendChartData().create(
                familyId, friendUserId,
                tempHeadImg, nickName, familyId, it.second, emoUrl,
                sendState,
                createTime, 0, FriendMessageType.FRIEND_CHAT_MESSAGE_TYPE.value, 0, 0.0, 0.0
            )

            // The record is saved first and then converted and appended, so list keeps the order
            // in which sends complete.
            FriendChartDataManager.saveFriendChart(passData)
            val friendChatMessage = with(FriendDataHelp) { passData.toFriendChatMessage(familyId) }
            list.add(friendChatMessage)
            mAdapter.setList(list)
            mBinding.chatRv.visibility = View.VISIBLE
            // Posting delays the scroll until the RecyclerView has processed the new list;
            // list.size - 1 is the index of the item just appended.
            mBinding.chatRv.post {
                mBinding.chatRv.smoothScrollToPosition(list.size - 1)
            }
            // The sent code reorders the emoji grid and is also kept in preferences under
            // TJD_FRIEND_LAST_EMO_CODE.
            emolist = with(FriendDataHelp) { emolist.chartSortByEmoType(it.second) }.toMutableList()
            friendEmoAdapter?.setList(emolist)
            Preferences.putString("TJD_FRIEND_LAST_EMO_CODE", it.second)
        }

        mViewModel.queryChatListResult.observe(this) {
            // A null or empty result hides the list, but the emoji adapter is still refreshed at
            // the end of the observer.
            if (it.isNullOrEmpty()) {
                mBinding.chatRv.visibility = View.GONE
            } else {
                // The query returns records for all friends. If none belong to this friend, list
                // becomes empty but the view is still shown.
                val filterData = it.filter { it.friend_user_id == friendUserId }
                val familyId = if (TextUtils.isEmpty(UserDao.uid)) (0) else Integer.parseInt(UserDao.uid)
                list = with(FriendDataHelp) { filterData.toSortedFriendChatMessages(familyId) }.toMutableList()
                LogUtils.i(TAG, "当前聊天记录${list.toString()}")
                if (filterData.isNotEmpty()) {
                    // The emoji order follows the last record in the query's own order, not the
                    // last item of the sorted list.
                    val lastMessageCode = filterData[filterData.size - 1].message_type_code
                    emolist = with(FriendDataHelp) { emolist.sortByEmoType(lastMessageCode) }.toMutableList()
                }
                mAdapter.setList(list)
                mBinding.chatRv.post {
                    // The itemCount check stops a scroll to position -1 when the list is empty.
                    if (mAdapter.itemCount > 0) {
                        mBinding.chatRv.scrollToPosition(mAdapter.itemCount - 1)
                    }
                }
                mBinding.chatRv.visibility = View.VISIBLE
            }
            friendEmoAdapter?.setList(emolist)
        }

        mViewModel.friendApplyDataResult.observe(this){
            // Code 10000 clears the stored chat with this friend and shows the invitation-sent
            // dialog, while 20702 only shows a toast.
            if(it.first == 10000){
                FriendChartDataManager.delByIdFriendChart(friendUserId)
                showSentDialog(this)
            }else if(it.first == 20702){
                val string = getString(R.string.friend_sent_friend_state)
                ToastUtils.showToast(string)
            }
        }

        // Reacts only to the value Interactive_messages, and only when the reminder manager
        // reports a new message for this friend. It then reloads and rebuilds list as the query
        // observer does and clears that reminder.
        GlobalLiveDataManager.getInstance().friendMessageNoticeLiveData.observe(this) {
            if (it == "Interactive_messages") {
                if (MessageReminderManager.isShowNewMessage(friendUserId)) {
                    FriendChartDataManager.queryAllChartList(object : BaseCallback<List<FriendChartData>>() {
                        override fun callback(code: Int, memnersChatList: List<FriendChartData>) {
                            val familyId = if (TextUtils.isEmpty(UserDao.uid)) (0) else Integer.parseInt(UserDao.uid)
                            val filterData = memnersChatList.filter { it.friend_user_id == friendUserId }
                            this@FriendChatActivity.list = with(FriendDataHelp) { filterData.toSortedFriendChatMessages(familyId) }.toMutableList()
                            if (filterData.isNotEmpty()) {
                                val lastMessageCode =
                                    filterData[filterData.size - 1].message_type_code
                                emolist = with(FriendDataHelp) { emolist.sortByEmoType(lastMessageCode) }.toMutableList()
                            }
                            mAdapter.setList(list)
                            mBinding.chatRv.post {
                                if (mAdapter.itemCount > 0) {
                                    mBinding.chatRv.scrollToPosition(mAdapter.itemCount - 1)
                                }
                            }
                            MessageReminderManager.removeUid(
                                friendUserId,
                                "聊天页面监听最新消息"
                            )
                        }
                    })
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // The result is delivered to the queryChatListResult observer.
        mViewModel.queryChatList()
    }

    private fun showMenu() {
        showMenuDialog()
    }

    private fun showMenuDialog() {
        // The position passed back by the dialog follows this insertion order: 0 opens settings
        // and 1 asks to delete the friend.
        var menuBeanList: MutableList<HomeTopDialog.MenuBean> = ArrayList()
        menuBeanList.add(
            HomeTopDialog.MenuBean(
                getString(R.string.friend_member_settings),
                0
            )
        )
        menuBeanList.add(HomeTopDialog.MenuBean(getString(R.string.friend_del_friend), 0))
        val dialog = HomeTopDialog(mContext, menuBeanList) { pos ->
            when (pos) {
                0 -> {
                    val bundle = Bundle()
                    bundle.putInt("friend_member_user_id", friendUserId)
                    Navigator.start(
                        mContext,
                        FriendsSettingsActivity::class.java,
                        bundle
                    )
                }

                1 -> {
                    showDelMemberDialog()

                }
            }
        }
        dialog.showMenuDialog()
    }

    private fun showDelMemberDialog() {
        val dialog = CommonBottomTipDialog(
            mContext,
            "",
            mContext.getString(R.string.friend_del_friend_tip),
            arrayOf(mContext.getString(R.string.cancel), mContext.getString(R.string.confirm))
        )
        dialog.setCallBack {
            // Deletion runs only after confirmation, and its outcome arrives in
            // delFriendDataResult.
            mViewModel.toDelFriends(friendUserId)
        }
        dialog.show()
    }

    /**
     * The parameter shadows the mContext field; the caller passes this activity.
     */
    private fun showSentDialog(mContext: Context) {
        val dialog = CommonTipShowDialog(
            mContext,
            StringUtils().getString(R.string.tip89),
            StringUtils().getString(R.string.friend_health_sent_invitation_tip)
        )
        dialog.setCallBack {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The global LiveData observers for this activity are removed explicitly. For jump type 1
        // the home friends statistics are also requested as the screen closes.
        GlobalLiveDataManager.getInstance().friendMessageNoticeLiveData.removeObservers(this)
        if(jumpFormType == 1){
            FriendDataHelp.getHomeFriendsStatistics("friends_refresh_count")
        }
    }
}
