/*
 * Lists the user's dial orders page by page, with pull-to-refresh and load-more, and the title-bar
 * menu filters them by order type. Every load goes through loadData, which passes the current
 * orderType and pageNum to the view model. Results come back through orderListResult, and showData
 * puts them into the adapter. pageNum and orderType are shared state: a refresh, a filter change
 * and an empty result each reset pageNum to 1, while load-more increments it before requesting.
 */
package com.evdeno.feature.device.dial

import android.text.TextUtils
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
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.HomeTopDialog
import com.evdeno.componentui.dialog.HomeTopDialog.MenuBean
import com.evdeno.feature.device.R
import com.evdeno.feature.device.adapter.DialOrderListAdapter
import com.evdeno.feature.device.databinding.ActivityMyOrderListLayoutBinding
import com.evdeno.feature.device.viewmodel.DialMarketViewModel

class MyOrderActivity : BaseActivity<DialMarketViewModel, ActivityMyOrderListLayoutBinding>() {
    private val adapter = DialOrderListAdapter()
    private var pageNum = 1
    /**
     * Filter code passed to getOrderList. Null means all orders; otherwise it is one of "1", "2",
     * "3" or "4", as set from the menu dialog.
     */
    private var orderType: String? = null

    override fun initViews() {
        mBinding.mTopBar.setTitle(getString(R.string.my_order))
        // The first load uses the default state, which is no filter and page 1.
        loadData(true)
        addListener()
    }


    override fun initData() {
        mBinding.mRecyclerView.layoutManager = GridLayoutManager(mContext, 1, RecyclerView.VERTICAL, false)
        mBinding.mRecyclerView.adapter = adapter
    }

    private fun addListener() {
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                showMenuDialog()
            }

        })
        mBinding.mPullToRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, so loadData sends the next page number.
                // If that page comes back empty, showData sets the number back to 1.
                pageNum++
                loadData(false)
            }
        })
        mBinding.tvOrderFaq.setOnClickListener {
            // Opens an H5 page for the after-sales guide question type, titled with the localized
            // guide string.
            ServiceManager.getH5Service().open(mContext, H5Config.Builder().isLoadInterface(true).setQuestionType("after_sales_guide").setTitle(getString(R.string.after_sales_guide)).setMenuType(1).build())
        }
    }

    fun loadData(isRefresh: Boolean) {
        mViewModel.getOrderList(isRefresh, orderType, pageNum)
    }

    override fun addObserve() {
        mViewModel.orderListResult.observe(this) { dialModelList ->
            showData(dialModelList)
        }
    }

    private fun showData(dialModelList: List<DialResponse.DialOrder>) {
        // Both spinners are stopped on every result, because the same observer serves refresh and
        // load-more.
        mBinding.mPullToRefreshLayout.finishRefresh()
        mBinding.mPullToRefreshLayout.finishLoadMore()
        if (CollectionUtils.isEmpty(dialModelList)) {
            mBinding.ivEmptyData.visibility = View.VISIBLE
            pageNum = 1
        } else {
            mBinding.ivEmptyData.visibility = View.GONE
        }
        // The adapter's data is replaced with this list rather than appended to, so an empty
        // result clears the visible list.
        adapter.setNewInstance(dialModelList.toMutableList())
    }

    fun showMenuDialog() {
        val list = arrayListOf<MenuBean>()
        // Menu rows appear in the order all, dial, game, dial VIP, game VIP. The row matching the
        // current orderType gets the check icon and the others get 0. The codes are not in row
        // order: row 2 (game) is "3" and row 3 (dial VIP) is "2".
        list.add(MenuBean(getString(R.string.order_top_all), if (TextUtils.isEmpty(orderType)) R.mipmap.ico_order_custome_select else 0, true))
        list.add(MenuBean(getString(R.string.order_top_dial), if (orderType == "1") R.mipmap.ico_order_custome_select else 0, true))
        list.add(MenuBean(getString(R.string.game), if (orderType == "3") R.mipmap.ico_order_custome_select else 0, true))
        list.add(MenuBean(getString(R.string.dial_vip), if (orderType == "2") R.mipmap.ico_order_custome_select else 0, true))
        list.add(MenuBean(getString(R.string.game_vip), if (orderType == "4") R.mipmap.ico_order_custome_select else 0, true))
        val menuDialog = HomeTopDialog(mContext, list) {
            pageNum = 1
            // Maps the tapped row index to an order code. For example, tapping row 3 sets
            // orderType to "2" and reloads page 1. Any other index only resets pageNum and does
            // not load.
            when (it) {
                0 -> {
                    orderType = null
                    loadData(true)
                }

                1 -> {
                    orderType = "1"
                    loadData(true)
                }

                2 -> {
                    orderType = "3"
                    loadData(true)
                }

                3 -> {
                    orderType = "2"
                    loadData(true)
                }

                4 -> {
                    orderType = "4"
                    loadData(true)
                }
            }
        }
        menuDialog.showMenuDialog()
    }
}
