/*
 * Shows a dial collection for a code passed in the intent as a paged three-column grid, with the
 * intent's title on the top bar. initData reads the extras and attaches the adapter, and initViews
 * relies on that to set the title and request page 1. Refresh and load-more change pageNum before
 * asking DialMarketViewModel for the collection. Results return on dialKongDialCollectionResult to
 * showData, and tapping a dial passes its id, price and type to the view model for navigation.
 */
package com.evdeno.feature.device.dial

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.feature.device.R
import com.evdeno.feature.device.adapter.DialMoreListAdapter
import com.evdeno.feature.device.databinding.ActivityDialMoreListLayoutBinding
import com.evdeno.feature.device.viewmodel.DialMarketViewModel

class KongDialCollectionActivity : BaseActivity<DialMarketViewModel, ActivityDialMoreListLayoutBinding>() {

    private var devId: Int? = null
    private var title: String? = null
    private var code: String? = null
    private var pageNum: Int = 1
    private var adapter: DialMoreListAdapter = DialMoreListAdapter()

    override fun initViews() {
        mBinding.mTopBar.setTitle(title)
        loadData(true)
        initListener()
    }

    override fun initData() {
        devId = intent.getIntExtra("devId", -1)
        title = intent.getStringExtra("title")
        // code stays null when the extra is absent and is sent to the view model as it is.
        code = intent.getStringExtra("code")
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
        // getViewById finds the link inside the no-data layout by id. The link opens the help
        // center page with question type app_help_center.
        mBinding.clNoDate.root.getViewById(R.id.tv_asked_question).setOnClickListener {
            ServiceManager.getH5Service().open(mContext,
                    H5Config.Builder().isLoadInterface(true)
                            .setQuestionType("app_help_center").setMenuType(1).build())
        }
    }

    fun loadData(isRefresh: Boolean) {
        mViewModel.getKongDialCollection(isRefresh, code, pageNum)
    }

    override fun addObserve() {
        mViewModel.dialKongDialCollectionResult.observe(this) { dialModelList ->
            showData(dialModelList)
        }
    }

    private fun showData(dialModelList: List<DialResponse.DialViewVo>) {
        mBinding.mPullToRefreshLayout.finishRefresh()
        mBinding.mPullToRefreshLayout.finishLoadMore()
        // An empty page also hides the grid and resets pageNum to 1, so the next load-more asks
        // for page 2 again.
        if (CollectionUtils.isEmpty(dialModelList)) {
            mBinding.clNoDate.root.visibility = View.VISIBLE
            mBinding.mRecyclerView.visibility = View.GONE
            pageNum = 1
            return
        }
        mBinding.clNoDate.root.visibility = View.GONE
        mBinding.mRecyclerView.visibility = View.VISIBLE
        // The whole list is replaced with this result, and the grid is shown again in case an
        // earlier empty result hid it.
        adapter.setNewInstance(dialModelList.toMutableList())
    }
}
