/*
 * Lists the dials tied to one designer in a three-column grid, with pull-to-refresh and load-more
 * paging. initData reads the title and designer key from the intent and attaches the adapter; it
 * must run before initViews, which sets the title and requests page 1. Every list posted to
 * designerRelatedDialResult goes through showData. pageNum is the shared paging cursor: listeners
 * move it before each request, and showData resets it when a page comes back empty.
 */
package com.evdeno.feature.device.dial

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.feature.device.adapter.DialMoreListAdapter
import com.evdeno.feature.device.databinding.ActivityDialMoreListLayoutBinding
import com.evdeno.feature.device.viewmodel.DialMarketViewModel

class DialDesignerListActivity :
    BaseActivity<DialMarketViewModel, ActivityDialMoreListLayoutBinding>() {

    private var title: String? = null
    private var designerEn: String = ""
    private var pageNum = 1
    private var adapter: DialMoreListAdapter = DialMoreListAdapter()

    override fun initViews() {
        mBinding.mTopBar.setTitle(title)
        loadData(true)
        initListener()
    }

    override fun initData() {
        title = intent.getStringExtra("title")
        // toString on a missing extra yields the text "null", which is then sent as the designer
        // key.
        designerEn = intent.getStringExtra("designerEn").toString()
        mBinding.mRecyclerView.layoutManager = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
        mBinding.mRecyclerView.adapter = adapter
    }

    private fun initListener() {
        mBinding.mTopBar.setCallBack { onBackPressed() }
        mBinding.mPullToRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1, and loadData(true) tells the view model this is a
                // refresh.
                pageNum = 1
                loadData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances before the request so loadData asks for the next page; e.g. with page 2
                // shown, this requests page 3.
                pageNum += 1
                loadData(false)
            }
        })

        adapter.listener = object : DialMoreListAdapter.ClickListener {
            override fun onClickDialDetails(dialId: String, price: Double, type: Int) {
                mViewModel.toJumpDialInfoDetails(mContext, dialId, price, type)
            }
        }
    }

    fun loadData(isRefresh: Boolean) {
        mViewModel.getDesignerRelatedDial(isRefresh, designerEn, pageNum)
    }

    override fun addObserve() {
        mViewModel.designerRelatedDialResult.observe(this) {
            showData(it)
        }
    }

    private fun showData(dialModelList: List<DialResponse.DialViewVo>) {
        // Both finish calls run for every result, so the indicator stops whichever gesture started
        // the request.
        mBinding.mPullToRefreshLayout.finishRefresh()
        mBinding.mPullToRefreshLayout.finishLoadMore()
        if (CollectionUtils.isEmpty(dialModelList)) {
            mBinding.clNoDate.root.visibility = View.VISIBLE
            // An empty page resets the cursor to 1 without touching the adapter; e.g. an empty
            // page 3 drops pageNum to 1, so the next load-more asks for page 2 again.
            pageNum = 1
        } else {
            mBinding.clNoDate.root.visibility = View.GONE
            // setNewInstance replaces the whole list, so the grid shows exactly the last non-empty
            // list the view model posted.
            adapter.setNewInstance(dialModelList.toMutableList())
        }
    }
}
