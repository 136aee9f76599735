/*
 * Shows a list of sport records for one category. Statistics rows come from SportListViewModel and
 * are shown through SportListTitleAdapter, and tapping a month row loads that month's history only
 * when it is needed. The category id comes from the launching intent, and the type dialog can swap
 * it, which clears the list and calls loadData again. initData must run before initViews, because
 * initViews hands selectCategoryType to the adapter. The empty-state view is driven both by the
 * statistics result and by a global flag, which is observed for the activity's whole life and
 * removed in onDestroy.
 */
package com.evdeno.feature.sport.activity

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.adpter.SportListTitleAdapter
import com.evdeno.feature.sport.bean.SportMultiItemEntity
import com.evdeno.feature.sport.databinding.ActivitySportListBinding
import com.evdeno.feature.sport.dialog.SportListDialog
import com.evdeno.feature.sport.viewmodel.SportListViewModel

class SportListActivity: BaseActivity<SportListViewModel, ActivitySportListBinding>() {
    private val mTitleAdapter by lazy { SportListTitleAdapter() }
    /**
     * Category id sent with every request. It is 0 when the intent carries no value, and the type
     * dialog replaces it.
     */
    private var selectCategoryType: Int = 0
    /**
     * Dialog labels, in the index order used by getCategoryTypeByPosition and
     * getSportTypePosition.
     */
    private var sportTypeData = listOf<Any>()

    override fun initData() {
        super.initData()
        // The raw int extra goes through SportTypeHelp.getSportCategoryID, and a missing extras
        // bundle falls back to 0.
        selectCategoryType = SportTypeHelp.getSportCategoryID(intent?.extras?.getInt("TJD_SPORT_TYPE") ?: 0)
        mBinding.title.text = getString(SportTypeHelp.getCategoryIDName(selectCategoryType))

        sportTypeData = arrayListOf(getString(R.string.all_sport), getString(R.string.outdoor_run), getString(R.string.indoor_run), getString(R.string.sport_buxing), getString(R.string.sport_qixing))
    }

    override fun initViews() {
        super.initViews()
        mBinding.tabLayout.setPadding(0, UIHelper.getStatusBarHeight(), 0, 0)
        mBinding.backImg.setOnClickListener { finish() }
        mTitleAdapter.setSelectSportType(selectCategoryType)
        mBinding.recyclerView.adapter = mTitleAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        mBinding.typeSelectIv.setOnClickListener {
            showTypeDialog()
        }

        // The cast assumes every adapter row holds a SportMultiItemEntity.
        mTitleAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mTitleAdapter.data[position] as SportMultiItemEntity
            val sportListBean = bean.data
            when (view.id) {
                R.id.fold_layout -> {
                    sportListBean.isTypeExpanded = !sportListBean.isTypeExpanded
                    // The payload string lets the adapter rebind only the part that changed, not
                    // the whole row.
                    mTitleAdapter.notifyItemChanged(position, "expand_type")
                }

                R.id.month_layout -> {
                    if (!sportListBean.isExpanded && sportListBean.dataList.isEmpty()) { //未展示且无数据
                        // Only the request is sent here. The sportHistoryListLiveData observer
                        // flips isExpanded and stores the rows once they arrive, using the
                        // position carried back with the result.
                        mViewModel.requestHistoryList(selectCategoryType, sportListBean.dayNo.toString(), position)
                    } else { //直接展开
                        sportListBean.isExpanded = !sportListBean.isExpanded
                        mTitleAdapter.notifyItemChanged(position, "expand_data")
                    }
                }
            }
        }
    }

    override fun loadData() {
        mViewModel.requestNetWorkStatistics(selectCategoryType.toString())
    }

    override fun addObserve() {
        super.addObserve()
        // When first is false, the list needs more than one entry to hide the empty view, so a
        // single entry still shows it.
        mViewModel.sportStatisticsLiveData.observe(this, Observer<Pair<Boolean, List<SportMultiItemEntity>>>{
            if (it.first) {
                mTitleAdapter.addData(it.second)
            } else {
                if (it.second.size > 1) {
                    mBinding.noDataLayout.visibility = View.GONE
                } else {
                    mBinding.noDataLayout.visibility = View.VISIBLE
                }
            }
            mTitleAdapter.setList(it.second)
        })

        mViewModel.sportHistoryListLiveData.observe(this, Observer {
            // The adapter list may have been cleared or replaced by a type switch since the
            // request. If the stored position or the cast no longer fits, the result is dropped.
            try {
                val nodePosition = it.first
                val bean = mTitleAdapter.data[nodePosition] as SportMultiItemEntity
                val sportListBean = bean.data
                sportListBean.isExpanded = !sportListBean.isExpanded
                sportListBean.dataList = it.second
                mTitleAdapter.notifyItemChanged(it.first, "expand_data")
            } catch (e: Exception) {
            }
        })

        // observeForever is not tied to the activity lifecycle, so this observer stays active
        // until onDestroy removes it.
        GlobalLiveDataManager.instance.sportListTypeLiveData.observeForever(sportListTypeObserver)
    }

    override fun showLoading() {
        super.showLoading()
        LoadingDialog.showLoading(mContext)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingDialog.dismissLoading()
    }

    private fun showTypeDialog() {
        // The dialog preselects the index of the current category, for example 1002 preselects
        // index 2.
        val dialog = SportListDialog(mContext, sportTypeData, getSportTypePosition(selectCategoryType), object : SportListDialog.OnSelectListener {
            override fun onSelect(firstPosition: Int) {
                // Picking index 3 sets the category to 1003, which is then used by the title, the
                // adapter and the next request.
                selectCategoryType = getCategoryTypeByPosition(firstPosition)
                mTitleAdapter.setSelectSportType(selectCategoryType)
                // The count is taken before clearing so the removal notice covers the old rows.
                val count = mTitleAdapter.data.size
                mTitleAdapter.data.clear()
                mTitleAdapter.notifyItemRangeRemoved(0, count)
                mTitleAdapter.notifyItemRangeChanged(0, count)
                mBinding.title.text = getString(SportTypeHelp.getCategoryIDName(selectCategoryType))
                loadData()
            }
        })
        dialog.show()
        mBinding.typeSelectIv.setImageResource(R.mipmap.ico_alldata_put)
    }

    /**
     * Unknown positions fall back to 0. getSportTypePosition below is the reverse mapping, for
     * example 1004 and 4.
     */
    private fun getCategoryTypeByPosition(position: Int): Int {
        return when (position) {
            0 -> 0
            1 -> 1001
            2 -> 1002
            3 -> 1003
            4 -> 1004
            else -> 0
        }
    }

    private fun getSportTypePosition(selectCategoryType: Int): Int {
        return when(selectCategoryType) {
            0 -> 0
            1001 -> 1
            1002 -> 2
            1003 -> 3
            1004 -> 4
            else -> 0
        }
    }

    /**
     * A true flag hides the empty-state view and a false flag shows it, overriding whatever the
     * statistics observer last set.
     */
    private val sportListTypeObserver = Observer<Boolean> {
        if (it) {
            mBinding.noDataLayout.visibility = View.GONE
        } else {
            mBinding.noDataLayout.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        GlobalLiveDataManager.instance.sportListTypeLiveData.removeObserver(sportListTypeObserver)
    }
}
