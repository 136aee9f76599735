/*
 * Shows one health data type as a list of yearly statistics, newest first, with pull-to-refresh
 * and load-more. The type comes from the "type" argument. It decides the adapter flag, which view
 * model request runs and which screen a tapped detail row opens. Refresh asks for the current
 * year, and each load-more asks for the year before. Results come back through three LiveData
 * observers. Title rows load their month details when first tapped, and the results are written
 * back into the row at the position sent with the request.
 */
package com.evdeno.feature.health.home.total

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdeno.component.module.data.HealthData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.Navigator
import com.evdeno.feature.health.adapter.HealthTotalAdapter
import com.evdeno.feature.health.bean.HealthTotalContentBean
import com.evdeno.feature.health.bean.HealthTotalTitleBean
import com.evdeno.feature.health.databinding.FragmentHealthTotalBinding
import com.evdeno.feature.health.home.viewmodel.HealthTotalViewModel

class HealthTotalFragment :
    BaseFragment<HealthTotalViewModel, FragmentHealthTotalBinding>() {
    private lateinit var adapter: HealthTotalAdapter
    /**
     * Falls back to steps when the fragment has no "type" argument.
     */
    private var healthType = HealthData.DATA_TYPE_STEP

    companion object {
        /**
         * The type is stored under "type" and read back in initData, so this key must match the
         * one used there.
         */
        fun newInstance(type: Int): HealthTotalFragment {
            val fragment = HealthTotalFragment()
            //通过bundle设置参数
            val bundle = Bundle().apply {
                putInt("type", type)// 添加参数
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        arguments?.run {
            healthType = this.getInt("type", HealthData.DATA_TYPE_STEP)
        }
        // The flag is true for sleep, step, BS, temperature, uric acid, heart, BO and BP. Every
        // other type passes false.
        adapter = HealthTotalAdapter(
            (healthType == HealthData.DATA_TYPE_SLEEP) || (healthType == HealthData.DATA_TYPE_STEP) || (healthType == HealthData.DATA_TYPE_BS)
                    || (healthType == HealthData.DATA_TYPE_TEMPERATURE) || (healthType == HealthData.DATA_TYPE_URIC_ACID) ||
                    (healthType == HealthData.DATA_TYPE_HEART) || (healthType == HealthData.DATA_TYPE_BO) || (healthType == HealthData.DATA_TYPE_BP),
        )
        mBinding.recyclerview.adapter = adapter
        mBinding.recyclerview.layoutManager = LinearLayoutManager(context)
    }

    override fun initViews() {
        super.initViews()
        // Every top-level row is cast to HealthTotalTitleBean, so a row of another type would
        // throw here. A row with no details asks for the month around its timeStamp, and the
        // detail observer later fills and expands that row. A row that already has details only
        // toggles between expanded and collapsed.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = (adapter.data[position] as HealthTotalTitleBean)
            if (bean.detailList.isEmpty()) {
                mViewModel.requestStatistDetailLocalData(
                    mContext,
                    position,
                    healthType,
                    DateUtil.getFirstDayOfMonth(bean.timeStamp),
                    DateUtil.getEndDayOfMonth(bean.timeStamp)
                )
            } else {
                bean.isExpanded = !bean.isExpanded
                adapter.setData(position, bean)
            }
        }
        adapter.setOnItemChildClickListener(object : HealthTotalAdapter.OnItemChildClickListener {
            override fun onItemClick(bean: HealthTotalContentBean) {
                // Sleep opens the single-data screen with "HealthType", "queryTime" and "mac" in a
                // bundle. The other listed types open the totals detail screen. Any type not
                // listed here makes the tap do nothing.
                when (healthType) {
                    HealthData.DATA_TYPE_STEP, HealthData.DATA_TYPE_ACTIVE_TIME, HealthData.DATA_TYPE_ACTIVE_STRENGTH, HealthData.DATA_TYPE_ACTIVE_KCAL,
                    HealthData.DATA_TYPE_BS, HealthData.DATA_TYPE_TEMPERATURE, HealthData.DATA_TYPE_URIC_ACID, HealthData.DATA_TYPE_BF,
                    HealthData.DATA_TYPE_HEART, HealthData.DATA_TYPE_BO, HealthData.DATA_TYPE_BP -> {
                        val params = HealthTotalDetailsActivity
                        params.startHealthTotalDetailActivity(mContext, healthType, bean.timeStamp, bean.mac)
                    }
                    HealthData.DATA_TYPE_SLEEP -> {
                        val bundle = Bundle()
                        bundle.putInt("HealthType", HealthData.DATA_TYPE_SLEEP)
                        bundle.putLong("queryTime", bean.timeStamp)
                        bundle.putString("mac", bean.mac)
                        Navigator.start(mContext, HealthSingleDataDetailsActivity::class.java, bundle)
                    }
                }

            }
        }
        )
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Steps back to the day before the first day of the current request year, so a
                // timestamp in year N becomes a day in year N-1. requestData then takes the first
                // day of that year. The value is scaled by 1000 for addDay and scaled back
                // afterwards, so requestTimeStamp stays in the units getFirstDayOfYear returns.
                mViewModel.requestTimeStamp =
                    DateUtil.addDay(DateUtil.getFirstDayOfYear(mViewModel.requestTimeStamp) * 1000, -1) / 1000
                requestData(true)
            }
        })
    }

    override fun loadData() {
        super.loadData()
        // Resets to the start of today, so the request covers the current year.
        mViewModel.requestTimeStamp = DateUtil.getDayStartTime()
        requestData(false)
    }

    override fun addObserve() {
        super.addObserve()
        // In the Triple, second is the load-more flag and third is the rows. Load-more appends its
        // rows sorted newest first. Refresh replaces the list, expands the newest row and fetches
        // that row's month details for position 0.
        mViewModel.healthStatistLivaData.observe(this) { data ->
            if (data.second) {//加载更多
                mBinding.smartRefreshLayout.finishLoadMore()
                if (data.third.isNotEmpty())
                    adapter.addData(data.third.sortedByDescending { it.timeStamp })
            } else {
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.noDataLayout.visibility = View.GONE
                if (data.third.isNotEmpty()) {
                    val lists = data.third.sortedByDescending { it.timeStamp }
                    lists[0].isExpanded = true
                    adapter.setList(lists)//展开第一个
                    //查询第一个所在月份的详细数据
                    mViewModel.requestStatistDetailLocalData(
                        mContext,
                        0,
                        healthType,
                        DateUtil.getFirstDayOfMonth(lists[0].timeStamp),
                        DateUtil.getEndDayOfMonth(lists[0].timeStamp)
                    )
                }
                // Shows the empty-state layout instead of the list when a refresh returns no rows.
                // Empty load-more results leave both layouts unchanged.
                mBinding.smartRefreshLayout.visibility = if (data.third.isNotEmpty()) View.VISIBLE else View.GONE
                mBinding.noDataLayout.visibility = if (data.third.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }

        mViewModel.healthStatistDetailLivaData.observe(this) { data ->
            if (data.third.isNotEmpty()) {
                // The position sent with the request tells which row receives the details. Results
                // whose position is beyond the current list are ignored, for example position 5
                // after a refresh left 3 rows.
                val position = data.second
                if (position <= adapter.data.size - 1) {
                    val bean = (adapter.data[position] as HealthTotalTitleBean)
                    bean.detailList = data.third
                    bean.isExpanded = true
                    adapter.setData(position, bean)//更新当前item
                }
            }
        }

        // Warning data has no paging, so a result ends both refresh and load-more and replaces the
        // whole list.
        mViewModel.healthWarnStatistLivaData.observe(this) { data ->
            mBinding.smartRefreshLayout.finishLoadMore()
            mBinding.smartRefreshLayout.finishRefresh()
            if (data.isNotEmpty()) adapter.setList(data.sortedByDescending { it.timeStamp })
            mBinding.smartRefreshLayout.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
            mBinding.noDataLayout.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The listed statistics types request one year at a time and keep refresh enabled. Any other
     * type loads warning data and disables the refresh layout, so only loadData fetches it.
     */
    fun requestData(isLoadMore: Boolean) {
        when (healthType) {
            HealthData.DATA_TYPE_STEP, HealthData.DATA_TYPE_HEART, HealthData.DATA_TYPE_BP, HealthData.DATA_TYPE_BO, HealthData.DATA_TYPE_BS, HealthData.DATA_TYPE_SLEEP, HealthData.DATA_TYPE_PRESSURE, HealthData.DATA_TYPE_TEMPERATURE, HealthData.DATA_TYPE_BREATHE,
            HealthData.DATA_TYPE_MET, HealthData.DATA_TYPE_WEIGHT, HealthData.DATA_TYPE_URIC_ACID,
            HealthData.DATA_TYPE_ACTIVE_TIME, HealthData.DATA_TYPE_ACTIVE_STRENGTH, HealthData.DATA_TYPE_ACTIVE_KCAL -> {
                mViewModel.requestStatistLocalData(healthType, DateUtil.getFirstDayOfYear(mViewModel.requestTimeStamp), isLoadMore)
                mBinding.smartRefreshLayout.isEnabled = true
            }
            else -> {
                mViewModel.requestHealthWarnData(mContext, healthType)
                mBinding.smartRefreshLayout.isEnabled = false
            }
        }

    }

}
