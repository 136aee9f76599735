/*
 * Lists points-detail records for the query type passed to newInstance, paging through them with
 * pull to refresh and load more. initData reads the type, and initViews prepares the empty view
 * and the list, then requests page one. Every response observed on pointsDetailsDataResult goes
 * through showData, which ends the loading animations and shows either the rows or the no-data
 * layout.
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
import com.evdeno.feature.user.databinding.FragmentPointsCloverRecordBinding
import com.evdeno.feature.user.func.points.adapter.PointsCloverListAdapter
import com.evdeno.feature.user.func.points.viewmodel.PointsCloverViewModel

/**
 * 我的积分 -四叶草 fragment.
 */
class PointsCloverFragment  : BaseFragment<PointsCloverViewModel, FragmentPointsCloverRecordBinding>() {
    companion object {
        fun newInstance(type: String): PointsCloverFragment {
            return PointsCloverFragment().apply {
                arguments = bundleOf("type" to type)
            }
        }
    }
    // 查询类型
    private var mType: String = ""
    private val mAdapter = PointsCloverListAdapter()

    /**
     * Page number sent with each request, starting at 1. After two load-mores it is 3; if page 3
     * comes back empty, showData sets it back to 2, so the next load more asks for page 3 again.
     */
    private var mIndex = 1

    override fun initData() {
        super.initData()
        // Defaults to an empty string when the argument is absent. It is set here because loadData
        // sends it with every request.
        mType = arguments?.getString("type") ?: ""
    }

    override fun initViews() {
        super.initViews()

        mBinding.layoutPointsNoData.ivIcon.setImageResource(R.mipmap.img_points_none)
        mBinding.layoutPointsNoData.tvContent.text = getString(R.string.string_no_record_data)

        mBinding.mRecyclerView.let { lvw ->
            lvw.layoutManager = LinearLayoutManager(mContext)
            lvw.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
            lvw.adapter = mAdapter
        }

        mBinding.mPullToRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts from page one and passes isRefresh true; a load more
                // passes false.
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
        val itemsObserver = Observer<List<PointsLevelResponse.MyPointsDetailsData>> { list ->
            showData(list.toMutableList())
        }
        mViewModel.pointsDetailsDataResult.observe(this, itemsObserver)
    }

    /**
     * 下载(刷新)
     */
    fun loadData(isRefresh: Boolean){
        mViewModel.getPointsDetails(mType, isRefresh, mIndex)
    }

    /**
     *列表显示数据
     */
    private fun showData(list: MutableList<PointsLevelResponse.MyPointsDetailsData>){
        mBinding.mPullToRefreshLayout.finishRefresh()
        mBinding.mPullToRefreshLayout.finishLoadMore()
        if (CollectionUtils.isEmpty(list)) {
            // An empty load-more page keeps the last loaded page and rows. An empty refresh clears
            // the rows and shows the no-data view.
            if (mIndex > 1) {
                mIndex -= 1
                return
            }
            mBinding.mPullToRefreshLayout.visibility = View.GONE
            mBinding.layoutPointsNoData.noDataLayout.visibility = View.VISIBLE
            // The empty list still goes to the adapter, which clears any rows left from an earlier
            // load.
            mAdapter.setNewInstance(list)
            return
        }
        mBinding.mPullToRefreshLayout.visibility = View.VISIBLE
        mBinding.layoutPointsNoData.noDataLayout.visibility = View.GONE
        // Showing data also undoes an earlier no-data state: the list becomes visible again and
        // the empty layout is hidden.
        mAdapter.setNewInstance(list)
    }
}
