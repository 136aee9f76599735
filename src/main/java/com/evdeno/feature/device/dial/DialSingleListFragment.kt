/*
 * Shows one tag's dials in a three-column grid, loaded page by page through DialMarketViewModel
 * with pull-to-refresh and load-more. The tag code comes from the fragment arguments. pageNum is
 * shared by the listeners and loadData: refresh resets it to 1 and load-more increments it. The
 * view model's tagDialCollectionResult comes back through showData. Tapping a dial hands its id,
 * price and type to the view model for navigation.
 */
package com.evdeno.feature.device.dial

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.feature.device.adapter.DialMoreListAdapter
import com.evdeno.feature.device.databinding.FragmentDialSingleLayoutBinding
import com.evdeno.feature.device.viewmodel.DialMarketViewModel

class DialSingleListFragment : BaseFragment<DialMarketViewModel, FragmentDialSingleLayoutBinding>() {
    private var mCode: String? = null
    private var pageNum: Int = 1
    private var adapter: DialMoreListAdapter = DialMoreListAdapter()

    override fun initData() {
        if (arguments != null) {
            // If the arguments are absent, mCode stays null; if only the tagCode key is missing,
            // mCode becomes an empty string.
            mCode = requireArguments().getString("tagCode") ?: ""
        }
        mBinding.mRecyclerView.layoutManager = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
        mBinding.mRecyclerView.adapter = adapter
    }

    override fun initViews() {
        loadData(true)
        initListener()
    }

    private fun initListener() {
        mBinding.mPullToRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                loadData(false)
            }
        })
        adapter.listener = object : DialMoreListAdapter.ClickListener {
            override fun onClickDialDetails(dialId: String, price: Double, type: Int) {
                mViewModel.toJumpDialInfoDetails(mContext, dialId, price, type)
            }
        }
        mBinding.clNoDate.tvAskedQuestion.setOnClickListener {
            ServiceManager.getH5Service().open(mContext,
                    H5Config.Builder().isLoadInterface(true)
                            .setQuestionType("issues_market").setMenuType(1).build())
        }
    }

    fun loadData(isRefresh: Boolean) {
        mViewModel.getTagDialCollection(isRefresh, mCode, pageNum)
    }

    override fun addObserve() {
        mViewModel.tagDialCollectionResult.observe(this) { dialModelList ->
            showData(dialModelList)
        }
    }

    private fun showData(dialModelList: List<DialResponse.DialViewVo>) {
        mBinding.mPullToRefreshLayout.finishRefresh()
        mBinding.mPullToRefreshLayout.finishLoadMore()
        // Both indicators are stopped first, so the spinner ends whatever the result. On an empty
        // page, pageNum drops back to 1 and the adapter keeps its old items. For example, after
        // page 2 a load-more asks for page 3 and gets nothing, so the next load-more asks for page
        // 2 again.
        if (CollectionUtils.isEmpty(dialModelList)) {
            mBinding.clNoDate.root.visibility = View.VISIBLE
            pageNum = 1
            return
        }
        mBinding.clNoDate.root.visibility = View.GONE
        // Replaces the adapter's whole list with this result rather than appending to it.
        adapter.setNewInstance(dialModelList.toMutableList())
    }
}
