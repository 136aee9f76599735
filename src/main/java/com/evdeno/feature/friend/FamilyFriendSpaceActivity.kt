/*
 * Shows a family-and-friends space screen: a horizontal member strip whose index 0 is the user's
 * own entry, and below it panels that change with the selected member and the selected day.
 * loadData asks the view model for the friends list. showOrHideView then picks the empty or
 * members layout, fills the strip and loads health data. A tap on a strip item stores clickPos,
 * clickMemberId, avatar and remark, toggles own-versus-friend panels and reloads data for mTime,
 * the shared day in epoch seconds that the arrows and calendar change. Friend data comes back
 * through friendsSpaceHealthDataResult into loadFriendDateView. Emoji messages flow through
 * queryChatListResult, sendStateResult and the global push LiveData, all keyed to the current
 * selection.
 */
package com.evdeno.feature.friend

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.FriendChatSendMessageType
import com.evdeno.common.storage.enums.FriendMessageType
import com.evdeno.common.storage.enums.TJDFriendShareDataEnum
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.EventPointUtils
import com.evdeno.common.utils.Preferences
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.data.FriendChartData
import com.evdeno.component.module.data.FriendChartDataManager
import com.evdeno.component.module.data.FriendRankTopData
import com.evdeno.component.module.h5.H5Config
import com.evdeno.component.module.temp.PointsLevelNet
import com.evdeno.component.tools.LevelManage
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.HomeTopDialog
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.dialog.NewCalendarSelectDialog
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.viewHolder.HorizontalItemDecoration
import com.evdeno.feature.FriendDataHelp
import com.evdeno.feature.MessageReminderManager
import com.evdeno.feature.adapter.FriendHomeRecycleAdapter
import com.evdeno.feature.adapter.TaNoticesMessageAdapter
import com.evdeno.feature.bean.NoticesTaMessageBean
import com.evdeno.feature.bean.emojiConfigs
import com.evdeno.feature.dialog.FriendSpaceGuideDialog
import com.evdeno.feature.dialog.FriendSpaceHomeDialog
import com.evdeno.feature.dialog.UnauthorizedLocationDialog
import com.evdeno.feature.friend.databinding.ActivityFamilyFriendSpaceLayoutBinding
import com.evdeno.feature.friendMap.FriendsFamilyMapActivity
import com.evdeno.feature.friendMap.FriendsMapPermissionActivity
import com.evdeno.feature.health.home.menstrual.ConditionTypeHelp
import com.evdeno.feature.health.home.menstrual.TJDPhysiologicalDataModel
import com.evdeno.feature.health.home.menstrual.TJDPhysiologicalDataType
import com.evdeno.feature.health.home.menstrual.adpter.MenstrualRecordListAdapter
import com.evdeno.feature.viewmodel.FamilyFriendSpaceViewModel
import kotlinx.coroutines.launch
import java.util.Calendar

class FamilyFriendSpaceActivity :
    BaseActivity<FamilyFriendSpaceViewModel, ActivityFamilyFriendSpaceLayoutBinding>() {

    /**
     * Selected day in epoch seconds, not millis. The arrows shift it by 86400, and
     * toLoadMemberHealthData multiplies it by 1000 before formatting.
     */
    private var mTime = System.currentTimeMillis() / 1000
    /**
     * Null until initRecycler runs. toLoadMemberHealthData dereferences it with !!, so
     * initRecycler must run before any data load.
     */
    private var headAdapter: FriendHomeRecycleAdapter? = null
    private var mCalendarDialog: NewCalendarSelectDialog? = null
    /**
     * Index of the selected item in the adapter list, which includes the own entry at 0.
     * getItem(clickPos) across the class and the removal in refreshFriendsDataLaunch both rely on
     * it.
     */
    private var clickPos = 0
    /**
     * Avatar and remark of the selected member, copied on tap; an empty string replaces null.
     * sendStateResult writes them into the locally saved chat record.
     */
    private var tempHeadImg = ""
    private var nickName = ""
    /**
     * friend_user_id of the selected member; used for every friend request, query and reminder
     * removal.
     */
    var clickMemberId = 0
    /**
     * The list handed to headAdapter, with the own entry at index 0. showOrHideView replaces it
     * and the result launcher removes items from it in place.
     */
    private var membersInfosList: MutableList<FriendResponse.FriendInfoData> = mutableListOf()
    var taNoticesMessageAdapter: TaNoticesMessageAdapter? = null
    /**
     * Friend id passed in by the map screen; 0 means there was none, and friendMapLoadDate then
     * does nothing.
     */
    private var friendId = 0

    /**
     * Assigned only when ivEmo is clicked. sendStateResult calls upDateEmoLv on it, so that
     * observer depends on the dialog created by the click that started the send.
     */
    lateinit var friendSpaceHomeDialog: FriendSpaceHomeDialog

    /**
     * Registered as a field initializer so registration happens before the activity starts. On
     * RESULT_OK the member at clickPos is taken as removed and the strip selects a neighbour.
     */
    private val refreshFriendsDataLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                LogUtils.i(TAG, "删除的亲友Id${clickMemberId}")
                LogUtils.i(TAG, "删除item的索引：${clickPos}")
                // Computed before removal. For example, with 4 items and clickPos 3 this is true,
                // and after removal index 2 becomes selected.
                val getLastIndex = membersInfosList.size - 1 == clickPos

                //刪除item，如果刪除的是最後一個，定位到新的最後一個位置，否則定位到原位置
                if (membersInfosList.size > clickPos) {
                    membersInfosList.removeAt(clickPos)
                    if (getLastIndex) {
                        val lastIndex = membersInfosList.size - 1
                        if (lastIndex >= 0) {
                            // Calls the adapter's click invoker directly so the same panel
                            // toggling and data loading run as for a real tap, then setSelect
                            // moves the highlight.
                            headAdapter?.itemClickInvoker?.invoke(lastIndex, membersInfosList[lastIndex])
                            headAdapter?.setSelect(lastIndex)
                        }
                    } else {
                        // The item after the removed one shifts into clickPos. For example,
                        // removing index 1 of 4 selects the former index 2.
                        headAdapter?.itemClickInvoker?.invoke(clickPos, membersInfosList[clickPos])
                        headAdapter?.setSelect(clickPos)
                    }
                }

                // More than one entry means at least one friend remains besides the own entry.
                // When only the own entry is left, the no-members layout is shown.
                if (membersInfosList.size > 1) {
                    headAdapter?.setList(membersInfosList)
                    headAdapter?.notifyDataSetChanged()
                } else {
                    mBinding.layoutFriendSpaceNoMembers.root.visibility = View.VISIBLE
                    mBinding.layoutFriendSpaceMembers.root.visibility = View.GONE
                }
            }
        }

    override fun initData() {
        super.initData()

        // Defaults to 0 when the extra is absent, which disables the auto-selection in
        // friendMapLoadDate.
        friendId = intent.getIntExtra("FRIEND_MAP_FRIEND_ID", 0)
    }

    /**
     * Order matters: initRecycler creates headAdapter before the calendar callback or any click
     * can reach toLoadMemberHealthData. The card starts with isShow true and is later re-evaluated
     * on each member tap.
     */
    override fun initViews() {
        initListener()
        initRecycler()
        initNoticesRecycler()
        initCalendar()
        toSetSportCard()
        toLoadFriendSpaceCard(true)
    }

    private fun toSetSportCard() {
        // Hands the current mTime and binding to the view model, which fills the own sport card.
        mViewModel.setSportCardInfo(mTime, mBinding)
    }

    private fun initCalendar() {
        // Starts the date label at the current day, because mTime is initialised to the current
        // time.
        mBinding.layoutFriendSpaceMembers.tvDate.text = DateUtil.formatDateToMMdd(mTime)
        // The dialog's callback may deliver null, and a null time is ignored.
        mCalendarDialog = NewCalendarSelectDialog(mContext) {
            it?.let { m ->
                refreshSelectCalendar(m)
            }
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
    }

    /**
     * 选择日期后刷新数据
     */
    private fun refreshSelectCalendar(time: Long) {
        // The chosen time replaces mTime. Because it is formatted and stepped like mTime, it is
        // taken to be in seconds.
        mTime = time
        hideOrShowNextDay()
        mBinding.layoutFriendSpaceMembers.tvDate.text = DateUtil.formatDateToMMdd(mTime)

        // Guard because toLoadMemberHealthData uses headAdapter with !!.
        if (headAdapter != null) {
            toLoadMemberHealthData()
        }
    }

    private fun initNoticesRecycler() {
        taNoticesMessageAdapter =
            TaNoticesMessageAdapter(object : TaNoticesMessageAdapter.OnAllItemsCheckedListener {
                // For chat-type notices the emoji plays after 500 ms on the UI thread; any other
                // notice type opens the chat screen for the selected member.
                override fun onItemCheckedChanged(noticesType: Int, typeCode: String) {
                    if (noticesType == FriendMessageType.FRIEND_CHAT_MESSAGE_TYPE.value) {
                        ThreadUtils.runOnUiThreadDelayed(
                            {
                                showEmoDialog(typeCode)
                            }, 500
                        )
                    } else {
                        toJumpFriendChart()
                    }
                }
            })
        mBinding.layoutFriendSpaceMembers.layoutFriendTaNotices.rvNotices.layoutManager =
            LinearLayoutManager(this)
        mBinding.layoutFriendSpaceMembers.layoutFriendTaNotices.rvNotices.adapter =
            taNoticesMessageAdapter
    }

    /**
     * Plays the emoji animation for typeCode over the members layout, replacing whatever the
     * container held. The timestamp tag identifies this call's view for the load and cleanup
     * callbacks. If no entry in emojiConfigs matches typeCode, nothing loads, no cleanup is
     * scheduled, and the hidden view stays until the next call clears the container.
     */
    fun showEmoDialog(typeCode: String) {
        val container = mBinding.layoutFriendSpaceMembers.animationContainer
        val tag = System.currentTimeMillis()


        // 清除之前的内容
        container.removeAllViews()

        // 动态创建一个新的 LottieAnimationView
        val lottieAnimationView = LottieAnimationView(mContext).apply {
            // Fills the container so the animation overlays the whole animation area.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Kept hidden until the composition has loaded, so no empty view is shown while the
            // URL loads.
            visibility = View.GONE
            // Stamped with this call's timestamp; the load and cleanup callbacks both check it
            // before touching the view.
            this.tag = tag
        }

        // 添加 LottieAnimationView 到 container 中
        container.addView(lottieAnimationView)

        // 根据 typeCode 查找对应的动画配置
        val animationConfig = emojiConfigs.find { it.type == typeCode }
        // Loading and the 3-second cleanup happen only when a config for typeCode exists.
        animationConfig?.let {
            // 加载动画
            LottieCompositionFactory.fromUrl(mContext, it.url)
                .addListener { composition ->
                    if (lottieAnimationView.tag == tag) {
                        // Plays as soon as the composition arrives from the URL and only then
                        // becomes visible; load failures are only logged.
                        lottieAnimationView.setComposition(composition)
                        lottieAnimationView.playAnimation()
                        lottieAnimationView.visibility = View.VISIBLE
                    }
                }
                .addFailureListener { exception ->
                    // 处理加载失败的情况
                    LogUtils.e("LottieError", "Animation loading failed", exception)
                }

            // 设置自动清理，3 秒后移除 LottieAnimationView
            Handler(Looper.getMainLooper()).postDelayed({
                // Cleanup runs 3000 ms after the call, whether or not the animation has finished
                // or even loaded.
                if (lottieAnimationView.tag == tag) {
                    container.removeView(lottieAnimationView)
                }
            }, 3000)
        }
    }


    private fun initRecycler() {
        // The first lambda handles selection of a member item; the trailing lambda opens the
        // add-members screen.
        headAdapter = FriendHomeRecycleAdapter(this,
            { pos: Int, memberInfos: FriendResponse.FriendInfoData ->
                LogUtils.i(TAG, "invoke: 用户详细信息" + memberInfos)
                // The adapter's own-entry flag decides the panels. When true, the sport card,
                // friend map and rank entries show; when false, the emoji button, member settings,
                // position check and Ta notices show.
                val selectMe = headAdapter?.isSelectMe() ?: false
                // Selection state is stored before queryChatList, because its observer reads the
                // item at clickPos to filter messages.
                clickPos = pos
                clickMemberId = memberInfos.friend_user_id
                tempHeadImg = memberInfos.friend_user_avatar ?: ""
                nickName = memberInfos.friend_user_remark ?: ""
                mBinding.layoutFriendSpaceMembers.ivEmo.visibility =
                    if (selectMe) View.GONE else View.VISIBLE
                mBinding.layoutFriendSpaceMembers.layoutFriendSpaceSportCard.root.visibility =
                    if (selectMe) View.VISIBLE else View.GONE
                if (!selectMe) {
                    // The result arrives in queryChatListResult, which filters messages by the
                    // member at clickPos.
                    mViewModel.queryChatList()

                    taNoticesMessageAdapter?.setRemakeName(nickName)
                }
                //加载亲友感暖空间卡片
                toLoadFriendSpaceCard(selectMe)
                // Reloads data for the newly selected member at the current mTime.
                toLoadMemberHealthData()

                mBinding.layoutFriendSpaceMembers.layoutFriendHealthOverviewOther.clMemberSettings.visibility = if (selectMe) View.GONE else View.VISIBLE
                mBinding.layoutFriendSpaceMembers.layoutFriendHealthOverviewOther.clFriendMap.visibility = if (selectMe) View.VISIBLE else View.GONE

                mBinding.layoutFriendSpaceMembers.layoutFriendHealthOverviewOther.clCheckPosition.visibility = if (selectMe) View.GONE else View.VISIBLE
                mBinding.layoutFriendSpaceMembers.layoutFriendHealthOverviewOther.clRankTop.visibility = if (selectMe) View.VISIBLE else View.GONE
                mBinding.layoutFriendSpaceMembers.layoutFriendTaNotices.root.visibility =
                    if (selectMe) View.GONE else View.VISIBLE

            }
        ) {
            Navigator.start(mContext, FriendAddMembersActivity::class.java)
        }
        mBinding.layoutFriendSpaceMembers.rvUser.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.layoutFriendSpaceMembers.rvUser.adapter = headAdapter
        val decoration = UIHelper.dp2px(6f)
        mBinding.layoutFriendSpaceMembers.rvUser.addItemDecoration(
            HorizontalItemDecoration(
                decoration
            )
        )
    }

    /**
     * 加载亲友感暖空间卡片
     */
    private fun toLoadFriendSpaceCard(isShow: Boolean) {
        // The card shows only when isShow is true and the user has not dismissed it with ivDel,
        // which stores true under this key. Any other combination hides it.
        val isShown =
            SPUtils.getInstance().getBoolean("tjd_is_show_friend_space_card", false)
        if (isShown || !isShow) {
            mBinding.layoutFriendSpaceMembers.layoutFriendSpaceCard.root.visibility = View.GONE
        } else {
            mBinding.layoutFriendSpaceMembers.layoutFriendSpaceCard.root.visibility = View.VISIBLE
        }
    }

    /**
     * Splits the friend's health response across the view model's panel initializers, passing the
     * empower value to each. It then starts the two coroutine loads for menstrual status and
     * records. data is the strip item at clickPos and may be null.
     */
    private fun loadFriendDateView(friendSpaceHealthData: FriendResponse.FriendSpaceHealthData) {

        val empower = friendSpaceHealthData.empower
        val active = friendSpaceHealthData.active
        val clover_status = friendSpaceHealthData.clover_status
        //获取点击的用户item的信息
        val data = headAdapter?.getItem(clickPos)
        //加载运动信息
        val sports_profile = friendSpaceHealthData.sports_profile
        //加载活跃信息
        mViewModel.initEventOverView(empower, mBinding, active)
        //加载健康概览信息
        mViewModel.initHealthOverView(empower, mBinding, friendSpaceHealthData)
        //加载运动概览
        mViewModel.initSportOverView(empower, mBinding, sports_profile, mContext)
        //加载四叶草状态
        mViewModel.addCloverStatus(
            mTime,
            clover_status,
            data
        )
        //加载月经数据
        loadMenstrualDate()
        //加载月经一般情况数据
        loadMenstrualRecordDate()
    }

    /**
     * Runs in lifecycleScope, so it is cancelled when the activity is destroyed. A null record
     * leaves both RecyclerViews as they were.
     */
    private fun loadMenstrualRecordDate() {
        lifecycleScope.launch {
            val friendSpaceMenstrualRecordBeanOSS = mViewModel.getMenstrualRecordOss(
                mTime,
                clickMemberId
            )
            val layoutFriendHealthOverviewMc =
                mBinding.layoutFriendSpaceMembers.layoutFriendHealthOverview.layoutFriendHealthOverviewMc

            if (friendSpaceMenstrualRecordBeanOSS != null) {
                val flowFixedValue = 999 // 默认数值1
                // The flow level becomes that many copies of the fixed value. For example, flow 2
                // gives [999, 999], and a level outside 1..3 gives an empty list, which hides the
                // RecyclerView.
                val flowValues =
                    buildRepeatedList(friendSpaceMenstrualRecordBeanOSS.flow, flowFixedValue)
                val dysmenorrheaFixedValue = 888 // 默认数值2
                val dysmenorrheaValues = buildRepeatedList(
                    friendSpaceMenstrualRecordBeanOSS.dysmenorrhea,
                    dysmenorrheaFixedValue
                )

                // 分别为两个 RecyclerView 设置数据
                setupRecyclerView(layoutFriendHealthOverviewMc.rvFlow, flowValues)
                // Dysmenorrhea follows the same rule. For example, level 3 gives [888, 888, 888].
                setupRecyclerView(layoutFriendHealthOverviewMc.rvDysmenorrhea, dysmenorrheaValues)
            }
        }
    }

    /**
     * Returns level copies of generalFixed for levels 1 to 3 only. Zero, negative or larger levels
     * return an empty list.
     */
    private fun buildRepeatedList(level: Int, generalFixed: Int): List<Int> {
        return if (level in 1..3) {
            generalFixed.toString().let { item ->
                List(level) { item.toInt() }
            }
        } else {
            emptyList()
        }
    }

    /**
     * Sets a fresh horizontal layout manager and adapter on every call, so repeated loads replace
     * the previous items; empty data hides the view.
     */
    private fun setupRecyclerView(alsoLikesRecyclerView: RecyclerView, data: List<Int>) {
        if (data.isNotEmpty()) {
            alsoLikesRecyclerView.visibility = View.VISIBLE
            alsoLikesRecyclerView.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            alsoLikesRecyclerView.adapter = MenstrualRecordListAdapter(data.toMutableList())
        } else {
            alsoLikesRecyclerView.visibility = View.GONE
        }
    }

    /**
     * Builds a physiological model from the stored record and asks ConditionTypeHelp for the
     * status at mTime. Only a PERIOD status shows a day count; otherwise, or with no record, the
     * no-remark text shows.
     */
    private fun loadMenstrualDate() {
        lifecycleScope.launch {
            val menstrualOss =
                mViewModel.getMenstrualOss(
                    mTime,
                    clickMemberId
                )
            val friendHealthOverviewMc =
                mBinding.layoutFriendSpaceMembers.layoutFriendHealthOverview.layoutFriendHealthOverviewMc
            val tvSate = friendHealthOverviewMc.tvSate

            if (menstrualOss != null) {
                val model = TJDPhysiologicalDataModel()
                model.beginTimestamp = menstrualOss.beginTimestamp.toInt()
                model.endTimestamp = menstrualOss.endTimestamp.toInt()
                model.userId = clickMemberId
                val health =
                    ConditionTypeHelp.getPhysiologicalStatus(mTime.toInt(), model)["type"]
                if (health == TJDPhysiologicalDataType.PERIOD) {
                    // The day index counts the begin day as day 1. For example, with begin two
                    // days before mTime the difference is 2, so the label shows day 3.
                    tvSate.text = getMenstrualStatusText(
                        DateUtil.getTimeDifferenceDays(
                            model.beginTimestamp.toLong(),
                            mTime
                        ) + 1
                    )
                } else {
                    tvSate.text = getNoRemarkText()
                }
            } else {
                tvSate.text = getNoRemarkText()
            }
        }
    }

    /**
     * Both string resources are formatted with the same dayIndex and joined without a separator.
     */
    private fun getMenstrualStatusText(dayIndex: Int): String {
        return StringUtils.getString(R.string.friend_menstrual_title, dayIndex) +
                StringUtils.getString(R.string.menstrual_days, dayIndex)
    }

    private fun getNoRemarkText(): String {
        return StringUtils.getString(R.string.uric_acid_no_remark)
    }

    /**
     * The bottom loading dialog shown here is dismissed at the start of showOrHideView when the
     * list arrives.
     */
    override fun loadData() {
        mViewModel.getFriendsInfoData()
        LoadingBottomDialog.showLoading(mContext, true)
    }

    override fun addObserve() {
        mViewModel.friendsInfoDataResult.observe(this) { list ->
            showOrHideView(list)
        }
        // infoList holds chat records for all friends. Only those sent by the member at clickPos
        // are shown.
        mViewModel.queryChatListResult.observe(this) {
            val infoList = it
            val noticesTaMessageLayout =
                mBinding.layoutFriendSpaceMembers.layoutFriendTaNotices.root
            if (infoList.isNullOrEmpty()) {
                noticesTaMessageLayout.visibility = View.GONE
            } else {
                headAdapter?.getItem(clickPos)?.let { item ->
                    val friendUserId = item.friend_user_id
                    // taFriendMessage has every message from the selected friend; friendMessage
                    // keeps only its chat-type messages.
                    val taFriendMessage =
                        infoList.filter { it.sender_user_id == friendUserId }
                    val friendMessage =
                        taFriendMessage.filter { it.message_type == FriendMessageType.FRIEND_CHAT_MESSAGE_TYPE.value }

                    val allFriendMessage = with(FriendDataHelp) { friendMessage.toNoticesMessages() }
                    val taMessages = with(FriendDataHelp) { taFriendMessage.toNoticesMessages() }
                    // The notices list shows all of the friend's message types, and the panel
                    // hides when the converted list is empty.
                    taNoticesMessageAdapter?.setList(taMessages)
                    noticesTaMessageLayout.visibility =
                        if (taMessages.isNullOrEmpty()) View.GONE else View.VISIBLE

                    // Only when the reminder manager flags new messages for this friend: the first
                    // chat emoji plays if the newest notice is a chat message.
                    if (MessageReminderManager.isShowNewMessage(friendUserId)) {
                        if (isFirstFriendChatMessage(taMessages) && CollectionUtils.isNotEmpty(
                                allFriendMessage
                            )
                        ) {
                            // noticesContent is used as the typeCode looked up in emojiConfigs.
                            val noticesContent = allFriendMessage.first().noticesContent
                            showEmoDialog(noticesContent)
                        }
                        // headAdapter is non-null here because getItem was reached through it
                        // above. Clearing the reminder and redrawing that strip item happen only
                        // when a friend is selected.
                        if (!headAdapter!!.isSelectMe()) {
                            MessageReminderManager.removeUid(clickMemberId, "查询Ta互动消息删除")
                            headAdapter!!.notifyItemChanged(clickPos)
                        }
                    }

                }
            }

        }
        // Dismisses the loading shown by toLoadMemberHealthData. A null first element draws
        // nothing.
        mViewModel.friendsSpaceHealthDataResult.observe(this) {
            LoadingDialog.dismissLoading()
            if (it.first != null) {
                loadFriendDateView(it.first!!)
            }
        }
        // pair.first is the send status code and pair.second the emote code that was sent.
        mViewModel.sendStateResult.observe(this) { pair ->
            LoadingDialog.dismissLoading()
            // An empty uid maps to 0.
            var meId =
                if (TextUtils.isEmpty(UserDao.uid)) 0 else UserDao.uid.toInt()
            val emoteCode = pair.second
            val emoUrl = FriendDataHelp.getFriendEmoUrl(emoteCode)
            val currentTimeMillis = System.currentTimeMillis()

            // Maps status codes to toast text and a send type. Any code not listed falls back to
            // the -1 entry; for example, a code of 500 shows the fail text with SEND_FAIL.
            val statusMap: Map<Int, Pair<String, Int>> = mapOf(
                10000 to (getString(R.string.friend_send_message_success) to FriendChatSendMessageType.SEND_SUCCESSFUL.value),
                20506 to (getString(R.string.friend_send_no_friend_tip) to FriendChatSendMessageType.NO_EXIST_FRIEND.value),
                -1 to (getString(R.string.friend_send_message_fail) to FriendChatSendMessageType.SEND_FAIL.value),
                20508 to (getString(R.string.friend_enabled_interactive_permissions) to FriendChatSendMessageType.NO_FRIENDS_PERMISSIONS.value),
            )
            // 解构 pair
            val (message, sendType) = statusMap[pair.first] ?: statusMap[-1]!!
            // The toast always shows, including for the permission case that returns below.
            ToastUtils.showToast(message)

            // The permission case returns before saving, so no local chat record is written for
            // it.
            if (sendType == FriendChatSendMessageType.NO_FRIENDS_PERMISSIONS.value) {
                LogUtils.i(TAG, getString(R.string.friend_enabled_interactive_permissions))
                return@observe
            }

            // For every other outcome, including failure, a local chat record is saved with the
            // send type marking the outcome. It carries meId, the selected member's id, avatar and
            // remark, the emote code and URL, and the current time in millis.
            val friendChat = FriendChartData().create(
                meId,
                clickMemberId,
                tempHeadImg,
                nickName,
                meId,
                emoteCode,
                emoUrl,
                sendType,
                currentTimeMillis,
                0,
                FriendMessageType.FRIEND_CHAT_MESSAGE_TYPE.value,
                0,
                0.0,
                0.0
            )
            FriendChartDataManager.saveFriendChart(friendChat)
            // Stores the last sent emote code before the dialog refreshes via upDateEmoLv.
            Preferences.putString("TJD_FRIEND_LAST_EMO_CODE", emoteCode)
            // Requires friendSpaceHomeDialog to have been assigned by the ivEmo click; a send
            // result without it would throw because it is lateinit.
            friendSpaceHomeDialog.upDateEmoLv()
        }


        // Builds rank data with the own uid, 0 when empty, and hands it to the view model for
        // display. A null first element is ignored.
        mViewModel.rankTopDataResult.observe(this) { pair ->
            pair.first?.let {
                var uid = UserDao.uid
                val friendId =
                    if (TextUtils.isEmpty(uid)) 0 else uid.toInt()
                val data =
                    FriendRankTopData().create(
                        friendId,
                        it.rank,
                        it.step,
                        it.top_user_name
                    )
                mViewModel.setRankTopData(data, mBinding)
            }
        }
        // Global push events. Interactive messages reload local chat records only for the selected
        // member when flagged. Friend-list events refetch the list, which re-runs showOrHideView
        // and rebuilds the strip.
        GlobalLiveDataManager.getInstance().friendMessageNoticeLiveData.observe(this) {
            when (it) {
                "Interactive_messages" -> {
                    if (MessageReminderManager.isShowNewMessage(clickMemberId)) {
                        FriendChartDataManager.queryTaChartList(
                            clickMemberId,
                            object : BaseCallback<List<FriendChartData>>() {
                                override fun callback(
                                    code: Int,
                                    list: List<FriendChartData>
                                ) {
                                    // Here allFriendMessage holds every record type and taMessages
                                    // only the chat-type ones; the notices list shows all of them.
                                    val allFriendMessage =
                                        with(FriendDataHelp) { list.toNoticesMessages() }
                                    val mList =
                                        list.filter { it.message_type == FriendMessageType.FRIEND_CHAT_MESSAGE_TYPE.value }
                                    val taMessages = with(FriendDataHelp) { mList.toNoticesMessages() }
                                    taNoticesMessageAdapter?.setList(allFriendMessage)
                                    // The emoji plays 1000 ms later only if the newest record is
                                    // chat-type and at least one chat record exists.
                                    if (isFirstFriendChatMessage(allFriendMessage) && taMessages.isNotEmpty()) {
                                        val noticesContent = taMessages.first().noticesContent
                                        LogUtils.i(TAG, "播放最新消息表情：$noticesContent")
                                        ThreadUtils.runOnUiThreadDelayed(
                                            { showEmoDialog(noticesContent) },
                                            1000
                                        )
                                    }
                                    // Clears the reminder after the records have been shown.
                                    MessageReminderManager.removeUid(clickMemberId, "亲友空间消息收到推送删除")
                                }
                            })
                    } else {
                        // Without a flag for the selected member, the whole strip is only redrawn.
                        headAdapter?.notifyDataSetChanged()
                    }
                }

                "friends_request_pass", "friends_refresh_count" -> {
                    mViewModel.getFriendsInfoData()
                }
            }
        }
        // A nickname edit elsewhere only redraws the strip items.
        GlobalLiveDataManager.getInstance().edNikNameLiveData.observe(this){
            headAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * True only when the list is non-empty and its first entry is chat-type; an empty list gives
     * false.
     */
    fun isFirstFriendChatMessage(allFriendMessage: List<NoticesTaMessageBean>): Boolean {
        return allFriendMessage.isNotEmpty() && allFriendMessage[0].noticesType == FriendMessageType.FRIEND_CHAT_MESSAGE_TYPE.value
    }

    /**
     * 是否显示没有亲友、或者有亲友界面
     */
    private fun showOrHideView(list: List<FriendResponse.FriendInfoData>) {
        // Closes the bottom loading opened in loadData, whichever branch follows.
        LoadingBottomDialog.dismissLoading()
        val noLayout = mBinding.layoutFriendSpaceNoMembers
        val membersLayout = mBinding.layoutFriendSpaceMembers
        // An empty or null list shows the no-members layout; the chart list is still refreshed.
        if (CollectionUtils.isEmpty(list)) {

            noLayout.root.visibility = View.VISIBLE
            membersLayout.root.visibility = View.GONE

            FriendDataHelp.getFriendChartList()
        } else {
            // These two task reports run every time a non-empty list arrives, as does the guide
            // check below.
            PointsLevelNet().completeFirstTaskInfo("610005")
            PointsLevelNet().completeLevelGrowthValue(
                "500005",
                LevelManage.getTaskCodeGrowthValue("500005")
            )
            showFriendSpaceGuide()
            // The list is shared with FriendDataHelp before getFriendChartList runs.
            FriendDataHelp.friendList = list.toMutableList()
            FriendDataHelp.getFriendChartList()
            // Stores the friend ids comma-joined. For example, ids 12 and 34 give "12,34".
            Preferences.putString(
                "TJD_FRIEND_USER_ID",
                list.joinToString(separator = ",") { it.friend_user_id.toString() })
            membersLayout.root.visibility = View.VISIBLE
            noLayout.root.visibility = View.GONE

            //更新亲友列表
            if (headAdapter != null) {
                // The own entry is prepended only when a user is stored. Otherwise the strip keeps
                // its previous list, but health data still loads.
                if (UserDao.getUser() != null) {
                    val mmList = list.toMutableList()
                    // Own entry at 0, so the friend at list index i appears at strip index i + 1.
                    mmList.add(0, FriendDataHelp.createDefOwnInfo())
                    membersInfosList = mmList
                    headAdapter?.setList(mmList)

                    //从亲友地图进入
                    friendMapLoadDate()
                }
                // Loads data for whatever the adapter currently reports as selected, using the
                // clickMemberId left by the last tap.
                toLoadMemberHealthData()
            }
        }
    }

    /**
     * Auto-selects the friend passed from the map screen. The index is looked up in
     * membersInfosList, which includes the own entry, so it matches adapter positions. The view is
     * scrolled to it, and after 1000 ms its item view is clicked so selection runs through the
     * adapter's normal click path.
     */
    private fun friendMapLoadDate() {
        if (friendId != 0) {
            val index = membersInfosList.indexOfFirst { it.friend_user_id == friendId }
            // The friend is absent from the list, so nothing is selected.
            if (index < 0) return
            mBinding.layoutFriendSpaceMembers.rvUser.smoothScrollToPosition(index)
            mBinding.layoutFriendSpaceMembers.rvUser.postDelayed({
                // If the holder has not been laid out after the scroll,
                // findViewHolderForAdapterPosition returns null and no click happens.
                mBinding.layoutFriendSpaceMembers.rvUser.findViewHolderForAdapterPosition(index)?.itemView?.performClick()
            }, 1000)
        }

    }

    private fun initListener() {
        mBinding.titleBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                showMenu()
            }
        })
        mBinding.layoutFriendSpaceNoMembers.btAdd.setOnClickListener {
            Navigator.start(
                mContext,
                FriendAddMembersActivity::class.java
            )
        }

        mBinding.layoutFriendSpaceNoMembers.tvShowQr.setOnClickListener {
            Navigator.start(mContext, FriendMyQrCodeActivity::class.java)
        }
        // Creates a new dialog on each click. Choosing an emoji sends it to clickMemberId and
        // shows loading, and the outcome arrives in sendStateResult.
        mBinding.layoutFriendSpaceMembers.ivEmo.setOnClickListener {
            friendSpaceHomeDialog = FriendSpaceHomeDialog(
                mContext,
                object : FriendSpaceHomeDialog.FriendSpaceCallback {
                    override fun onEmoClicked(emoType: String) {
                        EventPointUtils.eventRecordCountsPoint("Family-B", "F-A")
                        mViewModel.sendFriendsMessage(emoType, clickMemberId)
                        friendSpaceHomeDialog.dismiss()
                        showLoading()
                    }
                })
            friendSpaceHomeDialog.show()
        }

        mBinding.layoutFriendSpaceMembers.layoutFriendTaNotices.root.setOnClickListener {
            toJumpFriendChart()
        }
        mBinding.layoutFriendSpaceMembers.tvDate.setOnClickListener {
            mCalendarDialog?.show()
        }
        mBinding.layoutFriendSpaceMembers.ivLast.setOnClickListener {
            // 86400 seconds is one day. For example, stepping back from mTime subtracts exactly
            // one day before reloading.
            mTime -= 86400
            mBinding.layoutFriendSpaceMembers.tvDate.text = DateUtil.formatDateToMMdd(mTime)
            toLoadMemberHealthData()
            hideOrShowNextDay()
        }
        mBinding.layoutFriendSpaceMembers.ivNext.setOnClickListener {
            // Forward stepping stops at today because hideOrShowNextDay hides ivNext when mTime
            // reaches the current day.
            mTime += 86400
            mBinding.layoutFriendSpaceMembers.tvDate.text = DateUtil.formatDateToMMdd(mTime)
            toLoadMemberHealthData()
            hideOrShowNextDay()
        }
        mBinding.layoutFriendSpaceMembers.layoutFriendSpaceSportCard.root.setOnClickListener {
            toJumpRankTop()
        }
        // Opens settings for the member at clickPos through the launcher, so RESULT_OK removes
        // that member from the strip.
        mBinding.layoutFriendSpaceMembers.layoutFriendHealthOverviewOther.clMemberSettings.setOnClickListener {
            val item = headAdapter?.getItem(clickPos)
            item?.let {
                val intent = Intent(mContext, FriendsSettingsActivity::class.java)
                intent.putExtras(Bundle().apply {
                    putInt("friend_member_user_id", it.friend_user_id)
                })
                refreshFriendsDataLaunch.launch(intent)
            }

        }
        mBinding.layoutFriendSpaceMembers.layoutFriendHealthOverviewOther.clRankTop.setOnClickListener {
            toJumpRankTop()
        }
        // Persisting true makes toLoadFriendSpaceCard hide the card on every later load.
        mBinding.layoutFriendSpaceMembers.layoutFriendSpaceCard.ivDel.setOnClickListener {
            mBinding.layoutFriendSpaceMembers.layoutFriendSpaceCard.root.visibility = View.GONE
            //存入 sp  下次点击进来不展示
            SPUtils.getInstance().put("tjd_is_show_friend_space_card", true)
        }
        mBinding.layoutFriendSpaceMembers.layoutFriendSpaceCard.tvDec.setOnClickListener {
            toFriendInstructions()
        }
        mBinding.layoutFriendSpaceMembers.layoutFriendHealthOverviewOther.clFriendMap.setOnClickListener {
            // The stored permission flag decides between the map screen and the permission screen.
            val isShow = SPUtils.getInstance().getBoolean("tjd_is_show_friend_map_permission", false)
            if(isShow){
                //地图点击跳转
                EventPointUtils.eventRecordCountsPoint("Family-C", "F-card")
                Navigator.start(mContext,FriendsFamilyMapActivity::class.java)
            }
            else {
                Navigator.start(mContext,FriendsMapPermissionActivity::class.java)
            }
        }
        mBinding.layoutFriendSpaceMembers.layoutFriendHealthOverviewOther.clCheckPosition.setOnClickListener {
            headAdapter?.getItem(clickPos)?.let {
                // Checks whether friend_empower contains the location-share value in string form.
                // Without it, the unauthorized-location dialog is shown instead of the map.
                if (!it.friend_empower.contains(TJDFriendShareDataEnum.FRIEND_SHARE_FRIEND_LOCATION.value.toString())){
                    ThreadUtils.runOnUiThread {
                        UnauthorizedLocationDialog(mContext).show()
                    }
                }else{

                    //检查权限
                    val isShow = SPUtils.getInstance().getBoolean("tjd_is_show_friend_map_permission", false)
                    if(isShow){
                        //地图点击跳转
                        Navigator.start(mContext,"/friendMap/FriendsFamilyMapActivity")
                        EventPointUtils.eventRecordCountsPoint("Family-C", "F-card")
                        // Posts the selected friend's id to friendMapRefreshLiveData 1500 ms after
                        // navigation starts.
                        ThreadUtils.runOnUiThreadDelayed({
                            GlobalLiveDataManager.getInstance().friendMapRefreshLiveData.postValue(it.friend_user_id)
                        },1500)
                    }
                    else{
                        Navigator.start(mContext,"/friendMap/FriendsMapPermissionActivity")
                    }

                }
            }
        }

    }

    /**
     * Opens the chat screen for the member at clickPos through refreshFriendsDataLaunch, so that
     * launcher's result handling applies when it returns.
     */
    private fun toJumpFriendChart() {
        headAdapter?.let {
            val userInfos = it.getItem(clickPos)
            val intent = Intent(mContext, FriendChatActivity::class.java)
            val bundle = Bundle().apply {
                putInt("friend_member_user_id", userInfos.friend_user_id)
            }
            intent.putExtras(bundle)
            refreshFriendsDataLaunch.launch(intent)
        }
    }

    private fun toJumpRankTop() {
        val bundle = Bundle()
        // Passes mTime, in seconds, as the batch number.
        bundle.putLong("friend_member_batch_no", mTime)
        Navigator.start(mContext,SportRankActivity::class.java, bundle)

    }

    /**
     * Hides ivNext when mTime falls on the current day and shows it when mTime is earlier. A later
     * mTime leaves its visibility unchanged.
     */
    private fun hideOrShowNextDay() {
        if (DateUtil.isSameDay(mTime.toInt(), (System.currentTimeMillis() / 1000).toInt())) {
            mBinding.layoutFriendSpaceMembers.ivNext.visibility = View.GONE
        } else if (mTime.toInt() < (System.currentTimeMillis() / 1000).toInt()) {
            mBinding.layoutFriendSpaceMembers.ivNext.visibility = View.VISIBLE
        }
    }


    private fun showMenu() {
        showMenuDialog()
    }

    /**
     * Menu indices follow the order items are added, 0 to 4. The lambda's clickPos is the menu
     * index and shadows the member field.
     */
    private fun showMenuDialog() {
        val list = ArrayList<HomeTopDialog.MenuBean>()
        list.add(HomeTopDialog.MenuBean(getString(R.string.friend_health_notice), 0, false, true))
        list.add(HomeTopDialog.MenuBean(getString(R.string.friend_my_qr_code), 0))
        list.add(HomeTopDialog.MenuBean(getString(R.string.friend_relatives_and_friends), 0))
        list.add(HomeTopDialog.MenuBean(getString(R.string.friend_relative), 0))
        list.add(HomeTopDialog.MenuBean(getString(R.string.health_sleep_illustrate), 0))
        HomeTopDialog(
            mContext,
            list,
        ) { clickPos: Int ->
            when (clickPos) {
                // The notice screen is opened through refreshFriendsDataLaunch, so its RESULT_OK
                // also runs the member-removal branch.
                0 -> refreshFriendsDataLaunch.launch( Intent(
                    mContext,
                    FriendNoticeActivity::class.java
                ))

                1 -> Navigator.start(
                    mContext,
                    FriendMyQrCodeActivity::class.java
                )

                2 -> Navigator.start(
                    mContext,
                    FriendAddMembersActivity::class.java
                )

                3 -> {
                    Navigator.start(mContext, MyFriendsListActivity::class.java)
                }

                4 -> toFriendInstructions()
            }
        }.showMenuDialog()
    }

    /**
     * 亲友功能使用说明
     */
    private fun toFriendInstructions() {
        // Opens the instructions page in the H5 service under the relative_instructions question
        // type.
        ServiceManager.getH5Service().open(
            mContext,
            H5Config.Builder()
                .isLoadInterface(true)
                .setQuestionType("relative_instructions")
                .setTitle(getString(R.string.health_sleep_illustrate))
                .build()
        )
    }


    /**
     * Needs headAdapter set, because of !!. For a friend, it shows loading and requests health
     * data for the yyyyMMdd string of mTime converted to millis. For the own entry, the view model
     * fills the panels directly from mTime.
     */
    private fun toLoadMemberHealthData() {
        val selectMe = headAdapter!!.isSelectMe()
        if (!selectMe) {
            showLoading()
            val friendId = clickMemberId
            val times = DateUtil.toString(mTime * 1000, "yyyyMMdd")
            mViewModel.getFriendsHealthDate(friendId, times)
        } else {
            mViewModel.setActive(mTime, mBinding)
            mViewModel.setHealthOver(this, mTime, mBinding)
            mViewModel.setSportOver(this, mTime, mBinding)
            toSetSportCard()
        }
    }

    private fun showFriendSpaceGuide() {
        // The guide shows on every non-empty list load until this flag is true; nothing here sets
        // it.
        val isShown =
            SPUtils.getInstance().getBoolean("tjd_is_show_space_friend_clover", false)
        if (isShown){
            return
        }else{
            FriendSpaceGuideDialog(mContext).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Requests a statistics refresh with the friends_refresh_count key, then removes observers
        // this activity registered on the global LiveData.
        FriendDataHelp.getHomeFriendsStatistics("friends_refresh_count")
        GlobalLiveDataManager.getInstance().friendMessageNoticeLiveData.removeObservers(this)
        GlobalLiveDataManager.getInstance().edNikNameLiveData.removeObservers(this)
    }

    override fun showLoading() {
        super.showLoading()
        // Shows LoadingDialog in addition to the base class loading; the observers dismiss it with
        // LoadingDialog.dismissLoading.
        LoadingDialog.showLoading(mContext, true)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingDialog.dismissLoading()
    }

}
