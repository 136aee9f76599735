/*
 * Loads one status of redeem codes page by page from EquityExchangeViewModel and shows them in a
 * pull-to-refresh list, or an empty view when there are none. The status string comes from the
 * fragment arguments. Refresh and load-more gestures adjust the page index and call loadData. The
 * view model's myRedeemCodeResult LiveData drives showData, which stops both spinners and swaps
 * the adapter contents.
 */
package com.evdeno.feature.device.exchange

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.feature.device.adapter.RedeemCodeListAdapter
import com.evdeno.feature.device.databinding.FragmentMyRedeemCodeBinding
import com.evdeno.feature.device.viewmodel.EquityExchangeViewModel

class MyRedeemCodeFragment : BaseFragment<EquityExchangeViewModel, FragmentMyRedeemCodeBinding>() {
    private var mType: String = ""
    /**
     * One-based page number sent with each request; it is reset to 1 on refresh and raised before
     * a load-more request.
     */
    private var mIndex = 1

    private val mAdapter = RedeemCodeListAdapter()

    companion object {
        fun newInstance(type: String): MyRedeemCodeFragment {
            val fragment = MyRedeemCodeFragment()
            fragment.arguments = bundleOf("type" to type)
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        // A missing argument leaves the type as an empty string, and loadData still sends it.
        mType = arguments?.getString("type") ?: ""

    }

    override fun initViews() {
        super.initViews()
        mBinding.mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.mRecyclerView.addItemDecoration(DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL))
        mBinding.mRecyclerView.adapter = mAdapter
        mBinding.mPullToRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mIndex = 1
                loadData(true)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The index is raised before the request, so it already names the requested page;
                // showData steps it back if that page comes back empty, so 3 becomes 4 and then
                // returns to 3.
                mIndex++
                loadData(false)
            }
        })
        loadData(true)
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.myRedeemCodeResult.observe(this) {
            // toMutableList gives setNewInstance a mutable list built from the LiveData value.
            showData(it.toMutableList())
        }
    }

    fun loadData(isRefresh: Boolean) {
        mViewModel.getMyRedeemCode(mType,isRefresh,mIndex)
    }

    private fun showData(list: MutableList<PointsLevelResponse.MyRewardsDetailsData>) {
        // Both indicators are stopped because the result does not say whether a refresh or a
        // load-more asked for it.
        mBinding.mPullToRefreshLayout.finishRefresh()
        mBinding.mPullToRefreshLayout.finishLoadMore()
        // An empty load-more result steps the page back and keeps the current items; an empty
        // first page clears the items and shows the empty view.
        if (CollectionUtils.isEmpty(list)) {
            if (mIndex > 1) {
                mIndex--
            } else {
                mAdapter.setNewInstance(list)
                mBinding.mPullToRefreshLayout.visibility = View.GONE
                mBinding.layoutPointsNoData.noDataLayout.visibility = View.VISIBLE
            }
            return
        } else {
            mBinding.mPullToRefreshLayout.visibility = View.VISIBLE
            mBinding.layoutPointsNoData.noDataLayout.visibility = View.GONE
            mAdapter.setNewInstance(list)
        }
    }

}
