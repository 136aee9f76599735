/*
 * Lists reward records of one type in a pull-to-refresh list that loads page by page. The type
 * arrives through newInstance's arguments and is read in initData. initViews sets up the empty
 * view, the list and the refresh listener, then asks for page one. Each request goes to the view
 * model with the current page index. Results come back through the observed
 * rewardsDetailsDataResult into showData, which stops both loading indicators and chooses between
 * the list and the empty view.
 */
package com.evdeno.feature.user.func.points.fragments

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.FragmentPointsAwardRecordBinding
import com.evdeno.feature.user.func.points.adapter.PointsAwardListAdapter
import com.evdeno.feature.user.func.points.viewmodel.PointsAwardViewModel

/**
 * 我的积分 - 奖励记录.
 */
class PointsAwardFragment  : BaseFragment<PointsAwardViewModel, FragmentPointsAwardRecordBinding>() {
    companion object {
        fun newInstance(type: String): PointsAwardFragment {
            return PointsAwardFragment().apply {
                arguments = bundleOf("type" to type)
            }
        }
    }
    // 奖励类型
    private var mType: String = ""
    private val mAdapter = PointsAwardListAdapter()

    /**
     * Current page, starting at 1. A refresh resets it to 1 and a load more raises it before the
     * request. showData lowers it again when that page comes back empty.
     */
    private var mIndex = 1

    override fun initData() {
        super.initData()
        // A missing argument leaves the type empty rather than null. loadData reads it, so it must
        // be set before the first load in initViews.
        mType = arguments?.getString("type") ?: ""
    }

    override fun initViews() {
        super.initViews()

        mBinding.layoutPointsNoData.ivIcon.setImageResource(R.mipmap.img_prize_none)
        mBinding.layoutPointsNoData.tvContent.text = getString(R.string.points_award_no_data)

        mBinding.mRecyclerView.let { lvw ->
            lvw.layoutManager = LinearLayoutManager(mContext)
            lvw.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
            lvw.adapter = mAdapter
        }

        mBinding.mPullToRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mIndex = 1
                loadData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mIndex += 1
                loadData(false)
            }
        })

        loadData(true)
    }

    override fun addObserve() {
        super.addObserve()
        val itemsObserver = Observer<List<PointsLevelResponse.MyRewardsDetailsData>> { list ->
            showData(list.toMutableList())
        }
        mViewModel.rewardsDetailsDataResult.observe(this, itemsObserver)
    }

    /**
     * 下载(刷新)
     */
    fun loadData(isRefresh: Boolean){
        mViewModel.getMyRewardsDetailsData(mType, isRefresh, mIndex)
    }

    /**
     *列表显示数据
     */
    private fun showData(list: MutableList<PointsLevelResponse.MyRewardsDetailsData>){
        // Both indicators are stopped on every result, whether it came from a refresh or from a
        // load more.
        mBinding.mPullToRefreshLayout.finishRefresh()
        mBinding.mPullToRefreshLayout.finishLoadMore()
        if (CollectionUtils.isEmpty(list)) {
            // An empty first page clears the list and shows the empty view; an empty later
            // page steps the page back so the rows already shown stay.
            if (mIndex <= 1) {
                mAdapter.setNewInstance(list)
                mBinding.mPullToRefreshLayout.visibility = View.GONE
                mBinding.layoutPointsNoData.noDataLayout.visibility = View.VISIBLE
            } else {
                mIndex -= 1
            }
            return
        }
        mBinding.mPullToRefreshLayout.visibility = View.VISIBLE
        mBinding.layoutPointsNoData.noDataLayout.visibility = View.GONE
        // Replaces the adapter's rows with the delivered list, so the screen shows exactly what
        // the view model last emitted.
        mAdapter.setNewInstance(list)
    }
}
