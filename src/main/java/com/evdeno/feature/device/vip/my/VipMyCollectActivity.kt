/*
 * Shows the member's favourited dials in a grid that pages through a pull-to-refresh layout. The
 * first load, pull-to-refresh, load-more and each successful removal of a favourite call loadData,
 * which asks the view model for the page held in pageNum. The answer comes back through
 * myCollectResult, and showData then replaces the whole adapter list, ends both refresh animations
 * and switches between the empty-state panel and the content tip. pageNum is the state shared by
 * the listeners and showData.
 */
package com.evdeno.feature.device.vip.my

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.feature.device.R
import com.evdeno.feature.device.adapter.DialCollectListAdapter
import com.evdeno.feature.device.adapter.DialMoreListAdapter
import com.evdeno.feature.device.databinding.ActivityVipMyCollectBinding
import com.evdeno.feature.device.vip.viewmodel.DialVipViewModel

/**
 * 会员-我的收藏
 */
class VipMyCollectActivity: BaseActivity<DialVipViewModel, ActivityVipMyCollectBinding>() {

    /**
     * 分页页码，默认从第一页开始
     */
    private var pageNum = 1

    /**
     * 适配器
     */
    private var adapter = DialCollectListAdapter()

    override fun initViews() {
        super.initViews()

        mBinding.titleBar.setCallBack { finish() }
        // Dials are laid out three per row, scrolling vertically from the top.
        mBinding.mRecyclerView.layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        mBinding.mRecyclerView.adapter = adapter

        mBinding.mPullToRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request, so the first load-more after the
                // initial load asks for page 2; showData steps it back if the page adds nothing.
                pageNum++
                loadData(false)
            }
        })
        // 表盘点击事件
        adapter.listener = object : DialMoreListAdapter.ClickListener, DialCollectListAdapter.ClickListener{
            override fun onClickDialDetails(dialId: String, price: Double, type: Int) {
                mViewModel.toJumpDialInfoDetails(mContext, dialId, price, type)
            }

            // The removal is confirmed through cancelCollectResult in addObserve, which shows a
            // toast and reloads from page 1.
            override fun onClickCollect(dialId: String) {
                // 删除收藏
                mViewModel.cancelCollect(dialId)
            }
        }
        // 常见问题
        mBinding.clNoDate.tvAskedQuestion.setOnClickListener{
            ServiceManager.getH5Service().open(mContext, H5Config.Builder()
                .isLoadInterface(true)
                .setQuestionType("app_help_center")
                .setTitle(getString(R.string.faq))
                .setMenuType(1)
                .build()
            )
        }
    }

    /**
     * The first load asks for page 1 with isRefresh true, the same call that a pull-to-refresh
     * makes.
     */
    override fun initData() {
        super.initData()
        // 查询数据显示
        loadData(true)
    }

    /**
     * 请求数据
     */
    private fun loadData(isRefresh:Boolean = false){
        // The answer comes back through myCollectResult, not as a return value, so showData runs
        // only when that LiveData emits.
        mViewModel.getMyCollect(isRefresh, "my_collection", pageNum)
    }

    override fun addObserve() {
        super.addObserve()
        // 表盘详情数据集
        mViewModel.myCollectResult.observe(this){
            dialModelList ->
            showData(dialModelList)
        }
        // 取消收藏
        mViewModel.cancelCollectResult.observe(this){
            // 取消收藏
            ToastUtils.showToast(getString(R.string.dial_cancel_favorites))
            // 重新刷新数据
            pageNum = 1
            loadData(true)
        }
    }

    /**
     * With 18 dials shown and pageNum at 3 after a load-more, an answer of 18 dials makes 18 <= 18
     * true, so pageNum falls back to 2 before the list is replaced.
     */
    private fun showData(dialModelList: List<DialResponse.DialViewVo>){
        mBinding.mPullToRefreshLayout.finishRefresh()
        mBinding.mPullToRefreshLayout.finishLoadMore()
        // A load-more that adds nothing (its request failed, or its page was empty) steps the page
        // back, so the next load-more asks for that page again.
        if (pageNum > 1 && dialModelList.size <= adapter.data.size) pageNum--
        adapter.setNewInstance(dialModelList.toMutableList())
        // The empty check runs after setNewInstance, so an empty answer also clears the grid.
        if (CollectionUtils.isEmpty(dialModelList)){
            // 分页数据是空，按没有数据显示
            mBinding.clNoDate.root.visibility = View.VISIBLE
            mBinding.tvContentTips.visibility = View.GONE
            // Resetting to 1 means a load-more after an empty screen asks for page 2.
            pageNum = 1
            return
        }
        // 有数据
        mBinding.clNoDate.root.visibility = View.GONE
        mBinding.tvContentTips.visibility = View.VISIBLE
    }

    /**
     * Adds a LoadingDialog on top of the base class's loading handling, and dismissLoading below
     * closes it.
     */
    override fun showLoading() {
        super.showLoading()
        LoadingDialog.showLoading(mContext)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingDialog.dismissLoading()
    }
}
