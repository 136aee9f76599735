/*
 * Runs a points lottery screen: it shows a prize-pool list, a grid of cards the user taps to draw
 * a prize, and a ticker of recent winners that slides upward. initViews builds the grid and
 * listeners, and loadData asks the view model for the pool and the winner feed, whose observers
 * fill the screen. A tap passes the tapped card to the view model's draw call. A 200 result flips
 * that card and, one second later, opens a dialog whose callback rebuilds the grid. One
 * main-thread handler schedules the ticker, the spread animation and the dialog, and onDestroy
 * clears it.
 */
package com.evdeno.feature.user.func.points.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.view.FlipImageView
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityPointsPrizeDrawBinding
import com.evdeno.feature.user.func.points.adapter.PointsJackPotAdapter
import com.evdeno.feature.user.func.points.adapter.PointsPrizeDrawAdapter
import com.evdeno.feature.user.func.points.dialog.PrizeDrawDialog
import com.evdeno.feature.user.func.points.viewmodel.PointsPrizeDrawViewModel

class PointsPrizeDrawActivity : BaseActivity<PointsPrizeDrawViewModel, ActivityPointsPrizeDrawBinding>() {

    /**
     * Set by the grid adapter's click callback just before startDrawPrize, so the draw-result
     * observer flips the card that was tapped; null until the first tap.
     */
    private var mFlipImageView: FlipImageView? = null
    private lateinit var mPrizeDrawAdapter: PointsPrizeDrawAdapter
    private val mJackPotAdapter: PointsJackPotAdapter = PointsJackPotAdapter()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * The first slide runs 3000 ms after the ticker's first layout, then again every 3000 ms.
     */
    private val switchInterval = 3000L // 3秒轮播一次
    /**
     * Shared by the initial ticker text and the carousel, and wrapped by modulo there.
     */
    private var index = 0 // 当前展示的文本索引

    override fun initViews() {
        super.initViews()
        UIHelper.setViewSize(mBinding.statusBarLayout.statusBar, MATCH_PARENT, UIHelper.getStatusBarHeight())
        initListener()
        initRaffleView()
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getPrizePoolList()
        mViewModel.getPrizePodcast()
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun addObserve() {
        super.addObserve()
        mViewModel.prizePoolListResult.observe(this) {
            showJackPotData(it)
        }
        mViewModel.startPrizeDrawResult.observe(this) { pair ->
            val code = pair.first
            val bean = pair.second
            // Only a 200 result dereferences the bean; any other code shows the mapped error and
            // resets the grid adapter.
            if (code == 200) {
                mFlipImageView?.perFormFlip(bean!!.prizeImage)
                // The one-second delay lets the flip play before the dialog covers the grid.
                handler.postDelayed({
                    showPrizeDrawDialog(bean!!)
                }, 1000)
            } else {
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(code, ""))
                mPrizeDrawAdapter.reset()
            }
        }
        mViewModel.prizePodcastResult.observe(this) { result ->
            if (!CollectionUtils.isEmpty(result)) {
                val podcastList = result.map { item ->
                    String.format(StringUtils.getString(R.string.user_level_lottery_tips), item.nickname, if (CommonUtil.isOver()) item.rewardNameEn else item.rewardNameZh)
                }
                // 设置初始文本
                if (podcastList.isNotEmpty()) {
                    mBinding.tvRedeemPodcast.text = podcastList[index]
                }
                // The slide distance is the ticker's height, so the carousel waits for a layout
                // pass; the listener removes itself so it fires once.
                mBinding.tvRedeemPodcast.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        mBinding.tvRedeemPodcast.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // 启动轮播
                        startCarousel(podcastList)
                    }
                })
            }
        }
    }

    private fun startCarousel(podcastList: List<String>) {
        val runnable = object : Runnable {
            override fun run() {
                if (podcastList.isEmpty()) return
                // Example: with a 40 px ticker, the text slides to -40, jumps to +40 with the next
                // entry, then slides back to 0, so the new line enters from below.
                val slideDistance = mBinding.tvRedeemPodcast.height.toFloat()
                // 上移动画
                mBinding.tvRedeemPodcast.animate().translationY(-slideDistance).setDuration(500).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // 切换到下一个文本
                        index = (index + 1) % podcastList.size
                        // 加载新的文本并重置位置
                        mBinding.tvRedeemPodcast.translationY = slideDistance
                        mBinding.tvRedeemPodcast.text = podcastList[index]
                        // 下移动画
                        mBinding.tvRedeemPodcast.animate().translationY(0f).setDuration(500).setListener(null)
                    }
                })
                // Rescheduled at the start of each run, so slides are 3000 ms apart regardless of
                // the two 500 ms animations.
                handler.postDelayed(this, switchInterval)
            }
        }

        handler.postDelayed(runnable, switchInterval)
    }

    private fun initListener() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        // Rules Info
        mBinding.ivMore.setOnClickListener {
            val h5Config = H5Config.Builder()
                .isLoadInterface(true)
                .setQuestionType("ugs_points_prize_rules")
                .build()
            ServiceManager.getH5Service().open(mContext, h5Config)
        }
    }

    private fun initRaffleView() {
        // Three fixed columns, scrolling vertically, for the prize-pool list.
        mBinding.rvView.layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        mBinding.rvView.adapter = mJackPotAdapter
        // init GridView
        initGridView()
        mBinding.layoutRulesTips.tvSexTip.text = getString(if (CommonUtil.isOver()) R.string.prize_draw_rules_item_6_over else R.string.prize_draw_rules_item_6)
        mBinding.layoutRulesTips.tvSeventhTip.text = getString(if (CommonUtil.isOver()) R.string.prize_draw_rules_item_7_over else R.string.prize_draw_rules_item_7)
        mBinding.ivTitleLottery.setImageResource(if (CommonUtil.isOver()) R.mipmap.img_lottery_title_en else R.mipmap.img_lottery_title_ch)
    }

    @SuppressLint("CheckResult")
    private fun initGridView() {
        // The adapter hands back the clicked view, which is cast to FlipImageView and kept for the
        // result observer.
        mPrizeDrawAdapter = PointsPrizeDrawAdapter(mContext) { view ->
            mFlipImageView = view as FlipImageView
            mViewModel.startDrawPrize()
        }
        mBinding.gridView.adapter = mPrizeDrawAdapter
        // startSpreadAnimation reads grid child 4, so it needs the grid's children to exist when
        // it runs.
        handler.postDelayed({
            startSpreadAnimation()
        }, 1000)
    }

    private fun showJackPotData(listData: List<PointsLevelResponse.PrizePoolData>) {
        if (CollectionUtils.isNotEmpty(listData)) {
            // Entries whose prizeCode is "prize_pool_thanks" are dropped; an empty response leaves
            // the adapter unchanged.
            mJackPotAdapter.setList(listData.filter { it.prizeCode != "prize_pool_thanks" })
        }
    }

    private fun startSpreadAnimation() {
        val gridView = mBinding.gridView
        // Child 4's centre is the point every card spreads out from.
        val targetX = gridView.getChildAt(4).x + gridView.getChildAt(4).width / 2f
        val targetY = gridView.getChildAt(4).y + gridView.getChildAt(4).height / 2f

        // 隐藏默认自选抽奖
        mBinding.llDefaultLottery.animate().alpha(0f).setDuration(300).start()

        // Example: if child 4 sits at x=200 with width 100, targetX is 250, and a 100-wide card at
        // x=0 starts at x=200 and moves back to 0 over 1500 ms.
        gridView.post {
            val start = 0
            val count = gridView.childCount
            for (i in start until count) {
                val cell = gridView.getChildAt(i)
                val endX = cell.x + cell.width / 2f
                val endY = cell.y + cell.height / 2f

                // 设置初始位置
                cell.x = targetX - cell.width / 2f
                cell.y = targetY - cell.height / 2f

                // 散开动画
                cell.animate().x(endX - cell.width / 2f).y(endY - cell.height / 2f).setDuration(1500).start()
            }

            // The grid is shown only after every card has been stacked on the centre, so the
            // spread is the first thing seen.
            gridView.visibility = View.VISIBLE

            // 重置
            handler.postDelayed({ mPrizeDrawAdapter.reset() }, 1500)
        }
    }

    private fun showPrizeDrawDialog(bean: PointsLevelResponse.PrizePoolData) {
        // Closing the dialog calls initGridView, which creates a new adapter and plays the spread
        // animation again.
        PrizeDrawDialog(mContext, bean) { initGridView() }.show()
    }

    override fun showLoading() {
        super.showLoading()
        LoadingBottomDialog.showLoading(mContext)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingBottomDialog.dismissLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending ticker slide, dialog delay and spread reset, so none
        // of them runs after the views are gone.
        handler.removeCallbacksAndMessages(null) // 清理Handler任务
    }
}
