/*
 * Shows a three-column grid of the dials in one collection code, with pull-to-refresh and
 * load-more paging. The isVip flag from the intent decides which DialMarketViewModel request
 * loadData makes, and so which LiveData answers; both LiveData feed the same showData. pageNum is
 * the shared cursor: listeners set it before each request, and showData resets it on an empty
 * page. initData must fill title, code and isVip before initViews uses them.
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

class DialMoreListActivity :
    BaseActivity<DialMarketViewModel, ActivityDialMoreListLayoutBinding>() {

    private var devId: Int? = null
    private var title: String? = null
    private var code: String? = null
    private var pageNum = 1
    private var isVip = false
    private var adapter: DialMoreListAdapter = DialMoreListAdapter()

    override fun initViews() {
        mBinding.mTopBar.setTitle(title)
        loadData(true)
        initListener()
    }

    override fun initData() {
        // Defaults to -1 when the intent has no devId.
        devId = intent.getIntExtra("devId", -1)
        title = intent.getStringExtra("title")
        code = intent.getStringExtra("code")
        // Read once in initData, so this screen never switches between the two request types.
        isVip = intent.getBooleanExtra("isVip", false)
        mBinding.mRecyclerView.layoutManager = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
        mBinding.mRecyclerView.adapter = adapter
    }

    private fun initListener() {
        mBinding.mTopBar.setCallBack { onBackPressed() }
        mBinding.mPullToRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadData(true)
            }

            // e.g. pageNum 2 becomes 3 and loadData(false) requests page 3; refresh instead resets
            // it to 1.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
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
        // isVip true calls getTagDialCollection, false calls getMoreCollection; both get the same
        // code, which is null if the intent lacked it, and the same page.
        if (isVip) {
            mViewModel.getTagDialCollection(isRefresh, code, pageNum)
        } else {
            mViewModel.getMoreCollection(isRefresh, code, pageNum)
        }
    }

    override fun addObserve() {
        mViewModel.dialMoreCollectionResult.observe(this) {
            showData(it)
        }
        // Both sources are observed whatever isVip is, so a list posted on either one reaches
        // showData.
        mViewModel.tagDialCollectionResult.observe(this) {
            showData(it)
        }
    }

    private fun showData(dialModelList: List<DialResponse.DialViewVo>) {
        mBinding.mPullToRefreshLayout.finishRefresh()
        mBinding.mPullToRefreshLayout.finishLoadMore()
        // An empty page shows the no-data view and resets pageNum to 1 but keeps the adapter's
        // last list, so the next load-more asks for page 2 again.
        if (CollectionUtils.isEmpty(dialModelList)) {
            mBinding.clNoDate.root.visibility = View.VISIBLE
            pageNum = 1
        } else {
            mBinding.clNoDate.root.visibility = View.GONE
            // Replaces the adapter's whole list with a mutable copy of the posted page.
            adapter.setNewInstance(dialModelList.toMutableList())
        }
    }
}
