/*
 * Runs a points home screen that renders the ViewModel's LiveData results: sign-in status, newbie
 * and daily task lists, a product grid, and a rotating ticker of redeem notices. Sign-in, products
 * and notices load once; the task list and point total reload on every resume. Completed tasks
 * (status "1") become up to four floating balloons. Both task adapters and the balloons start a
 * claim through claimPoints after setting mTaskCode and isReceiveTaskFirst, and the claim observer
 * relies on those two fields to prune the right list and rebuild the balloons. A main-looper
 * Handler drives the ticker, and onDestroy stops it along with the balloon animators.
 */
package com.evdeno.feature.user.func.points

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.TJDWatchSupportEnum
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.DialUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityPointsBinding
import com.evdeno.feature.user.func.points.adapter.PointGiftListAdapter
import com.evdeno.feature.user.func.points.adapter.PointsTaskAdapter
import com.evdeno.feature.user.func.points.dialog.ConfirmSignInDialog
import com.evdeno.feature.user.func.points.dialog.ContinuousSignInDialog
import com.evdeno.feature.user.func.points.ui.PointsAwardActivity
import com.evdeno.feature.user.func.points.ui.PointsAwardRedeemActivity
import com.evdeno.feature.user.func.points.ui.PointsCloverActivity
import com.evdeno.feature.user.func.points.ui.PointsPrizeDrawActivity
import com.evdeno.feature.user.func.points.viewmodel.PointsHomeViewModel
import com.evdeno.lefun.sdk.LefunSdk

/**
 * 积分页面
 */
class PointsHomeActivity : BaseActivity<PointsHomeViewModel, ActivityPointsBinding>(), View.OnClickListener {

    /**
     * Position of the ticker text currently shown. It picks the first notice when broadcasts
     * arrive, and startCarousel advances it modulo the notice count.
     */
    var index = 0

    /**
     * Expand flags for the daily and newbie lists. While a flag is false, its list shows at most
     * four rows.
     */
    private var isDailyExpand = false
    private var isFirstExpand = false
    /**
     * Set on every sign-in result and handed to ContinuousSignInDialog.
     */
    private var mContinuationDays = 0 //连续签到天数

    /**
     * Newbie-task adapter with cycle "0". When the callback flag is true, it claims points and
     * records the task code, and sets isReceiveTaskFirst so the claim observer prunes the newbie
     * list. Otherwise it opens the task through startToTask.
     */
    private var mFirstAdapter: PointsTaskAdapter =
        PointsTaskAdapter("0", object : PointsTaskAdapter.OnPointsTaskCallBack {
            override fun onTaskResult(isIncomplete: Boolean, taskCode: String) {
                if (isIncomplete) {
                    mViewModel.claimPoints("0", taskCode)
                    mTaskCode = taskCode
                    isReceiveTaskFirst = true
                } else {
                    mViewModel.startToTask(mContext, taskCode)
                }
            }
        })

    /**
     * Daily-task adapter with cycle "1". It mirrors the newbie adapter, but clears
     * isReceiveTaskFirst so a claim prunes the daily list.
     */
    private var mDailyAdapter: PointsTaskAdapter =
        PointsTaskAdapter("1", object : PointsTaskAdapter.OnPointsTaskCallBack {
            override fun onTaskResult(isIncomplete: Boolean, taskCode: String) {
                if (isIncomplete) {
                    mViewModel.claimPoints("1", taskCode)
                    mTaskCode = taskCode
                    isReceiveTaskFirst = false
                } else {
                    mViewModel.startToTask(mContext, taskCode)
                }
            }
        })

    /**
     * Product grid adapter; showGoodsData gives it at most four items.
     */
    private val mGoodsAdapter: PointGiftListAdapter = PointGiftListAdapter()

    /**
     * Each task result replaces these lists. Claims prune them in place, and the expand toggles
     * re-render from them without a new fetch.
     */
    private var mDailyTaskList: MutableList<PointsLevelResponse.PointsTaskData> = mutableListOf()
    private var mFirstTaskList: MutableList<PointsLevelResponse.PointsTaskData> = mutableListOf()
    /**
     * Unclaimed completed tasks from both lists, which feed the balloons. It is rebuilt after
     * every fetch and every claim.
     */
    private val mCompleteTaskList: MutableList<PointsLevelResponse.PointsTaskData> = mutableListOf()

    /**
     * Code of the most recently requested claim. The claim observer matches list rows and balloon
     * tags against it.
     */
    var mTaskCode = ""
    private var isReceiveTaskFirst = true //上一次领取的任务是积分任务-新手任务(true)，还是每日任务(false)

    /**
     * Four balloon slots, each a container with its points label. The slot count caps how many
     * completed tasks appear. The property is lazy, so the bindings are read on first use rather
     * than at construction.
     */
    private val balloonPairs: List<Pair<ConstraintLayout, TextView>> by lazy {
        listOf(
            mBinding.layoutPointsCollect.llCoverOne to mBinding.layoutPointsCollect.tvCoverOne,
            mBinding.layoutPointsCollect.llCoverTwo to mBinding.layoutPointsCollect.tvCoverTwo,
            mBinding.layoutPointsCollect.llCoverThree to mBinding.layoutPointsCollect.tvCoverThree,
            mBinding.layoutPointsCollect.llCoverFour to mBinding.layoutPointsCollect.tvCoverFour,
        )
    }

    /**
     * The balloons' running float animators, cancelled before the balloons are rebound and at destroy.
     */
    private val balloonAnimators = mutableListOf<ObjectAnimator>()

    /**
     * Sizes the status-bar spacer to the real status bar height, then wires clicks and the three
     * recycler views.
     */
    override fun initViews() {
        super.initViews()
        UIHelper.setViewSize(
            mBinding.statusBarLayout.statusBar,
            ViewGroup.LayoutParams.MATCH_PARENT,
            UIHelper.getStatusBarHeight()
        )
        initListener()
        initRecyclerView()
    }

    /**
     * Data fetched once per activity. The task list and point total are fetched in onResume
     * instead, so they refresh each time the screen resumes.
     */
    override fun loadData() {
        super.loadData()
        mViewModel.confirmSignIn()
        mViewModel.getProductList()
        mViewModel.getRedeemPodcast()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.apply {
            // A sign-in result may show the confirm dialog, and always re-reads the point total
            // from UserDao.
            confirmSignInResult.observe(this@PointsHomeActivity) {
                showSignDialog(it)
                refreshPoints()
            }

            // A null daily or newbie list from the result becomes empty.
            pointsTaskListResult.observe(this@PointsHomeActivity) { result ->
                mDailyTaskList = result.daily?.toMutableList() ?: mutableListOf()
                mFirstTaskList = result.first?.toMutableList() ?: mutableListOf()
                showDailyTaskData(mDailyTaskList)
                showFirstTaskData(mFirstTaskList)

                mCompleteTaskList.clear()
                val tempList = mutableListOf<PointsLevelResponse.PointsTaskData>()
                tempList.addAll(mDailyTaskList)
                tempList.addAll(mFirstTaskList)
                // Only status "1" tasks become balloons; the show functions drop status "2" rows
                // from the lists.
                val completeTempTask = tempList.filter { it.status == "1" }
                mCompleteTaskList.addAll(completeTempTask)
                showCoverTaskData(mCompleteTaskList)
            }

            productListResult.observe(this@PointsHomeActivity) { data ->
                showGoodsData(data)
            }

            // Claim success. Prunes the task from the list chosen by isReceiveTaskFirst, hides its
            // balloon, and rebuilds the balloons from what remains. removeIf drops every row
            // sharing the code.
            claimPointsResult.observe(this@PointsHomeActivity) {
                if (isReceiveTaskFirst) {
                    mFirstTaskList.removeIf { it.taskCode == mTaskCode }
                    showFirstTaskData(mFirstTaskList)
                } else {
                    mDailyTaskList.removeIf { it.taskCode == mTaskCode }
                    showDailyTaskData(mDailyTaskList)
                }

                // 找到对应的气球并隐藏
                val balloonArr = balloonPairs.map { (layout, _) -> layout }
                // INVISIBLE keeps the slot's space until the rebuild below resets every slot
                // anyway.
                balloonArr.find {
                    (it.tag as? PointsLevelResponse.PointsTaskData)?.taskCode == mTaskCode
                }?.visibility = View.INVISIBLE

                mBinding.layoutPointsCollect.llBottom.spawnClover()
                mCompleteTaskList.clear()
                val tempList = mutableListOf<PointsLevelResponse.PointsTaskData>()
                tempList.addAll(mFirstTaskList)
                tempList.addAll(mDailyTaskList)
                val completeTempTask = tempList.filter { it.status == "1" }
                mCompleteTaskList.addAll(completeTempTask)
                showCoverTaskData(mCompleteTaskList)
            }

            // Each broadcast becomes one formatted notice. rewardNameEn is used when
            // CommonUtil.isOver() returns true, else rewardNameZh.
            redeemPodcastsResult.observe(this@PointsHomeActivity) { list ->
                if (!CollectionUtils.isEmpty(list)) {
                    val noticeList = list.map { bean ->
                        String.format(
                            StringUtils.getString(R.string.user_level_successful_participation),
                            bean.nickname,
                            if (CommonUtil.isOver()) bean.rewardNameEn else bean.rewardNameZh
                        )
                    }

                    if (noticeList.isNotEmpty()) mBinding.layoutPointsCollect.tvNoticePoints.text = noticeList[index]
                    // Waits for layout so the carousel can read a real text height. The listener
                    // removes itself, so it fires once per broadcast result.
                    mBinding.layoutPointsCollect.tvNoticePoints.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            mBinding.layoutPointsCollect.tvNoticePoints.viewTreeObserver.removeOnGlobalLayoutListener(
                                this
                            )
                            startCarousel(noticeList)
                        }
                    })
                }
            }
        }
    }

    // 滚动间隔
    val switchInterval = 3000L

    /**
     * Main-looper handler that carries every carousel tick. onDestroy clears all of its callbacks.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Every switchInterval (3000 ms) the ticker slides up by its own height over 500 ms. It then
     * jumps below, swaps to the next text and slides back in over 500 ms. With three notices and
     * index 2, the next index is (2+1)%3 = 0. The runnable reposts itself, so only removing
     * callbacks stops it; an empty list returns before reposting and ends that loop.
     */
    fun startCarousel(texts: List<String>) {
        val interval = switchInterval
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (texts.isEmpty()) return
                // Height is read on each tick, so the slide distance follows the view's current
                // size.
                val height = mBinding.layoutPointsCollect.tvNoticePoints.height.toFloat()
                mBinding.layoutPointsCollect.tvNoticePoints.animate()
                    .translationY(-height)
                    .setDuration(500) // 动画时长 500ms
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // 切到下一条
                            index = (index + 1) % texts.size
                            mBinding.layoutPointsCollect.tvNoticePoints.translationY = height // 移到底部
                            mBinding.layoutPointsCollect.tvNoticePoints.text = texts[index]

                            // 向上滑入
                            mBinding.layoutPointsCollect.tvNoticePoints.animate()
                                .translationY(0f)
                                .setDuration(500)
                                .setListener(null)
                        }
                    })

                // Reposting right after starting the animation spaces ticks 3000 ms apart. The two
                // 500 ms slides finish well within that gap.
                handler.postDelayed(this, interval)
            }
        }, interval)
    }

    /**
     * An empty list hides the whole balloon area. Otherwise a random subset of at most four tasks
     * fills the slots in order, and unused slots stay GONE. For example, six completed tasks show
     * four random ones, and two tasks fill slots 0 and 1.
     */
    private fun showCoverTaskData(completeTaskLists: List<PointsLevelResponse.PointsTaskData>) {
        val ll = mBinding.layoutPointsCollect.llBalloon

        if (completeTaskLists.isEmpty()) {
            ll.visibility = View.GONE
            return
        }
        ll.visibility = View.VISIBLE

        val uiTaskList = completeTaskLists.shuffled().take(balloonPairs.size)

        // 1. 重置(同样需要清除动画，防止复用时动画冲突)
        balloonAnimators.forEach { it.cancel() }
        balloonAnimators.clear()
        balloonPairs.forEach { (layout, _) ->
            layout.visibility = View.GONE
            layout.tag = null
            // 清除残留动画
            layout.animate().cancel()
            layout.translationY = 0f
        }

        // 30 dp in pixels; for example, 90 px at density 3.
        val maxRise = dp2px(30f)

        // 2. 绑定数据并启动动画
        uiTaskList.forEachIndexed { index, dto ->
            val (layout, view) = balloonPairs[index]

            layout.visibility = View.VISIBLE
            view.text = "+" + dto.bonusPointsValue
            // The tag carries the task so the click handler and the claim observer can find it
            // later.
            layout.tag = dto

            // A balloon claims its task directly. A taskCycle of "0" marks it as a newbie task, so
            // the claim observer prunes the newbie list.
            layout.setOnClickListener {
                val data = it.tag as? PointsLevelResponse.PointsTaskData ?: return@setOnClickListener
                LogUtils.d("CoverTask", "气球对应的任务Code=${data.taskCode}, 周期=${data.taskCycle}")
                mViewModel.claimPoints(data.taskCycle, data.taskCode)
                this.isReceiveTaskFirst = data.taskCycle == "0"
                mTaskCode = data.taskCode
            }

            // Start delays are staggered by index, so slots 0 to 3 begin at 0, 250, 500 and 750 ms
            // and float out of step.
            startFloatAnimation(
                layout = layout,
                index = index,
                maxRiseDp = maxRise,
                durationMs = 1200L,
                timeStepMs = 250L
            )
        }
    }

    /* 气球循环上下浮动动画，按序号错开启动 */
    private fun startFloatAnimation(
        layout: ConstraintLayout,
        index: Int,
        maxRiseDp: Float,
        durationMs: Long,
        timeStepMs: Long
    ) {
        // Rises from 0 to -maxRiseDp over 1200 ms, then reverses, so one full up-and-down cycle
        // takes 2400 ms. The animator is tracked so a rebuild or onDestroy can cancel it.
        balloonAnimators += ObjectAnimator.ofFloat(layout, "translationY", 0f, -maxRiseDp).apply {
            duration = durationMs
            interpolator = AccelerateDecelerateInterpolator()
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            startDelay = index * timeStepMs
            start()
        }
    }

    /**
     * Converts dp to pixels using the current display density.
     */
    private fun dp2px(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }

    /**
     * Refreshes the cached point total and refetches the tasks, whose observer rebuilds both lists
     * and the balloons.
     */
    override fun onResume() {
        super.onResume()
        refreshPoints()
        mViewModel.getPointsTaskList()
    }

    /**
     * The two task lists are vertical with dividers; the product list is a two-column grid.
     */
    private fun initRecyclerView() {
        mBinding.layoutPointsDailyTask.rvView.let {
            it.layoutManager = LinearLayoutManager(mContext)
            it.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
            it.adapter = mDailyAdapter
        }
        mBinding.layoutPointsNewbieTask.rvView.let {
            it.layoutManager = LinearLayoutManager(mContext)
            it.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
            it.adapter = mFirstAdapter
        }

        mBinding.layoutPointsExchangeTask.rvView.let {
            it.layoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
            it.adapter = mGoodsAdapter
        }
    }

    /**
     * Every tappable view routes to onClick, which dispatches by view id.
     */
    private fun initListener() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivMore.setOnClickListener(this)
        mBinding.layoutPointsCollect.llTotalPoints.setOnClickListener(this)
        mBinding.layoutPointsCollect.clAward.setOnClickListener(this)
        mBinding.layoutPointsCollect.clSignIn.setOnClickListener(this)
        mBinding.layoutPointsCollect.tvExchange.setOnClickListener(this)
        mBinding.layoutPointsCollect.tvPrizeDraw.setOnClickListener(this)
        mBinding.layoutPointsExchangeTask.llExchangeMore.setOnClickListener(this)
        mBinding.layoutPointsDailyTask.llDailyExpandView.setOnClickListener(this)
        mBinding.layoutPointsNewbieTask.llNewBieExpandView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> finish()
            R.id.ivMore -> goPointsH5()
            R.id.llTotalPoints -> goTotalPoints()
            R.id.clSignIn -> showContinuousSignDialog()
            R.id.clAward -> goMyAward()
            // The exchange button and the "more" row open the same redeem screen.
            R.id.tvExchange, R.id.llExchangeMore -> goRedeemGift()
            R.id.tvPrizeDraw -> goPrizeDraw()
            R.id.llDailyExpandView -> operateDailyList()
            R.id.llNewBieExpandView -> operateFirstList()
        }
    }

    /**
     * An empty product list returns without touching the section, which keeps whatever visibility
     * it already had.
     */
    private fun showGoodsData(listData: List<PointsLevelResponse.ProductData>) {
        if (!CollectionUtils.isEmpty(listData)) {
            mBinding.layoutPointsExchangeTask.clMail.visibility = View.VISIBLE
            mGoodsAdapter.setList(listData.take(4))
        }
    }

    /**
     * An empty input returns before the section or adapter is touched, so rows from the previous
     * call stay shown.
     */
    private fun showDailyTaskData(listData: List<PointsLevelResponse.PointsTaskData>) {
        if (!CollectionUtils.isEmpty(listData)) {
            mBinding.layoutPointsDailyTask.clMail.visibility = View.VISIBLE
            // Drops claimed rows first, then keeps device-gated tasks only when their condition
            // holds; every other code stays.
            var list = listData.filter {
                it.status != "2" // 过滤已领取
            }.filter {
                when (it.taskCode) {
                    // 需连接且支持表盘市场
                    "610106" -> {
                        LefunSdk.isConnected() && DeviceDao.isSupport(TJDWatchSupportEnum.DIAL_MARKET.value)
                    }

                    "610107" -> { // 表盘会员关闭时显示
                        // Kept when the current device's dialMemberClose is "1" or
                        // DeviceDao.isMemberClosed() returns true.
                        DeviceDao.currentDevice.dialMemberClose == "1" || DeviceDao.isMemberClosed()
                    }

                    "610108" -> { // 需连接且支持自定义表盘
                        LefunSdk.isConnected() && DeviceDao.isSupport(TJDWatchSupportEnum.CUSTOM_DIAL.value)
                    }

                    else -> true
                }
            }

            // The expand toggle appears only when more than four rows survive filtering. For
            // example, six rows show the toggle, and collapsed mode shows four of them.
            if (list.size > 4) {
                mBinding.layoutPointsDailyTask.llDailyExpandView.visibility = View.VISIBLE
            } else {
                mBinding.layoutPointsDailyTask.llDailyExpandView.visibility = View.GONE
            }
            // Expanded mode shows the full filtered list with the retract label. Collapsed mode
            // shows the open label and trims the list to four.
            if (isDailyExpand) {
                mBinding.layoutPointsDailyTask.tvDailyUnfold.text =
                    getString(R.string.health_data_retract)
                mBinding.layoutPointsDailyTask.ivDailyIcon.setImageResource(R.mipmap.ico_card_up)
            } else {
                mBinding.layoutPointsDailyTask.tvDailyUnfold.text = getString(R.string.health_data_open)
                mBinding.layoutPointsDailyTask.ivDailyIcon.setImageResource(R.mipmap.ico_card_down)
                list = list.take(4)
            }
            mDailyAdapter.setList(list)
        }
    }

    /**
     * Same flow as showDailyTaskData, but for newbie tasks with their own device gates and expand
     * flag.
     */
    private fun showFirstTaskData(listData: List<PointsLevelResponse.PointsTaskData>) {
        if (!CollectionUtils.isEmpty(listData)) {
            mBinding.layoutPointsNewbieTask.clMail.visibility = View.VISIBLE
            var list = listData.filter {
                it.status != "2"  // 过滤已领取
            }.filter {
                when (it.taskCode) {
                    // 当前连接设备支持表盘时显示
                    "610010" -> {
                        DialUtils.isShowDial(LefunSdk.connectingMac)
                    }

                    "610016" -> { // 表盘会员未关闭时隐藏
                        // Kept when dialMemberClose is not "1", or when DeviceDao.isMemberClosed()
                        // returns true.
                        DeviceDao.currentDevice.dialMemberClose != "1" || DeviceDao.isMemberClosed()
                    }

                    else -> true
                }
            }

            if (list.size > 4) {
                mBinding.layoutPointsNewbieTask.llNewBieExpandView.visibility = View.VISIBLE
            } else {
                mBinding.layoutPointsNewbieTask.llNewBieExpandView.visibility = View.GONE
            }
            if (isFirstExpand) {
                mBinding.layoutPointsNewbieTask.tvNewBieUnfold.text = getString(R.string.health_data_retract)
                mBinding.layoutPointsNewbieTask.ivNewBieIcon.setImageResource(R.mipmap.ico_card_up)
            } else {
                mBinding.layoutPointsNewbieTask.tvNewBieUnfold.text = getString(R.string.health_data_open)
                mBinding.layoutPointsNewbieTask.ivNewBieIcon.setImageResource(R.mipmap.ico_card_down)
                list = list.take(4)
            }
            mFirstAdapter.setList(list)
        }
    }

    /**
     * Always stores the consecutive-day count. The confirm dialog appears only when
     * signInStatusToday equals 1.
     */
    private fun showSignDialog(data: PointsLevelResponse.PointsSignIn) {
        mContinuationDays = data.consecutiveDays
        if (data.signInStatusToday == 1) {
            // 签到弹窗
            ConfirmSignInDialog(mContext, data.bonusPoints, data.consecutiveDays).show()
        }
    }

    /**
     * Shows the total cached in UserDao; nothing is fetched here.
     */
    private fun refreshPoints() {
        mBinding.layoutPointsCollect.tvTotalPoints.text = UserDao.getUserPointsLevelInfo().points.toString()
    }

    /**
     * Opens the H5 rules page with the question type "ugs_points_rules".
     */
    private fun goPointsH5() {
        ServiceManager.getH5Service().open(
            mContext,
            H5Config.Builder().isLoadInterface(true)
                .setQuestionType("ugs_points_rules").build()
        )
    }

    private fun goTotalPoints() {
        Navigator.start(mContext, PointsCloverActivity::class.java)
    }

    private fun goRedeemGift() {
        Navigator.start(mContext, PointsAwardRedeemActivity::class.java)
    }

    private fun goMyAward() {
        Navigator.start(mContext, PointsAwardActivity::class.java)
    }

    /**
     * If the dialog reports true, sign-in is confirmed again. Its result then flows back through
     * confirmSignInResult, which may show the confirm dialog and refreshes the total.
     */
    private fun showContinuousSignDialog() {
        ContinuousSignInDialog(mContext, mContinuationDays) {
            if (it)
                mViewModel.confirmSignIn()
        }.show()
    }

    /**
     * Flips the flag and re-renders from the held list without a new fetch.
     */
    private fun operateDailyList() {
        isDailyExpand = !isDailyExpand
        showDailyTaskData(mDailyTaskList)
    }

    /**
     * Flips the flag and re-renders the newbie list from the held data.
     */
    private fun operateFirstList() {
        isFirstExpand = !isFirstExpand
        showFirstTaskData(mFirstTaskList)
    }

    private fun goPrizeDraw() {
        Navigator.start(mContext, PointsPrizeDrawActivity::class.java)
    }

    /**
     * Removes every pending carousel tick and cancels the infinite balloon animators so neither
     * keeps running after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        balloonAnimators.forEach { it.cancel() }
    }
}
