package com.evdeno.feature.device.vip.my

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.feature.device.R
import com.evdeno.feature.device.adapter.DialMoreListAdapter
import com.evdeno.feature.device.databinding.ActivityVipMyDialBinding
import com.evdeno.feature.device.vip.viewmodel.DialVipViewModel

/**
 * 会员-我的装扮
 */
class VipMyDialActivity: BaseActivity<DialVipViewModel, ActivityVipMyDialBinding>() {

    /**
     * 分页页码，默认从第一页开始
     */
    private var pageNum = 1

    /**
     * 适配器
     */
    private var adapter = DialMoreListAdapter()

    override fun initViews() {
        super.initViews()

        mBinding.titleBar.setCallBack { finish() }
        mBinding.mRecyclerView.layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        mBinding.mRecyclerView.adapter = adapter
        adapter.isMyDial(true)

        mBinding.mPullToRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh always restarts paging from page 1 before requesting.
                pageNum = 1
                loadData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request, so the first load-more asks for
                // page 2; showData steps it back if the page adds nothing.
                pageNum++
                loadData(false)
            }
        })
        // 表盘点击事件
        adapter.listener = object : DialMoreListAdapter.ClickListener{
            override fun onClickDialDetails(dialId: String, price: Double, type: Int) {
                // 跳转到表盘详情
                mViewModel.toJumpDialInfoDetails(mContext, dialId, price, type)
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

    override fun initData() {
        super.initData()
        // The first load passes isRefresh false, unlike the favourites screen, which passes true.
        loadData(false)
    }

    /**
     * 请求数据
     */
    private fun loadData(isRefresh:Boolean = false){
        // No list type key is sent here, only the refresh flag and page number.
        mViewModel.getMyDial(isRefresh, pageNum)
    }

    override fun addObserve() {
        super.addObserve()
        // 表盘详情数据集
        mViewModel.myDialResult.observe(this){
            dialModelList ->
            showData(dialModelList)
        }
    }

    private fun showData(dialModelList: List<DialResponse.DialViewVo>){
        mBinding.mPullToRefreshLayout.finishRefresh()
        // Both indicators are finished on every result, so whichever one is spinning stops.
        mBinding.mPullToRefreshLayout.finishLoadMore()
        // A load-more that adds nothing (its request failed, or its page was empty) steps the page
        // back, so the next load-more asks for that page again.
        if (pageNum > 1 && dialModelList.size <= adapter.data.size) pageNum--
        if (CollectionUtils.isEmpty(dialModelList)){
            // 分页数据是空，按没有数据显示
            mBinding.clNoDate.root.visibility = View.VISIBLE
            mBinding.tvContentTips.visibility = View.GONE
            // After an empty page the count drops back to 1, so a later load-more asks for page 2.
            pageNum = 1
            adapter.setNewInstance(dialModelList.toMutableList())
            return
        }
        // 有数据
        mBinding.clNoDate.root.visibility = View.GONE
        mBinding.tvContentTips.visibility = View.VISIBLE
        // A non-empty result replaces the list here; an empty result clears it above.
        adapter.setNewInstance(dialModelList.toMutableList())
    }
}
