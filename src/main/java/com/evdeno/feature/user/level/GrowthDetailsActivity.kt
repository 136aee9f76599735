/*
 * Shows a vertical list of months taken from UserLevelManage.montageDate() and loads growth
 * details for a month when an item inside its row is clicked. The click hands over that row's
 * nested GrowthDetailsItemAdapter, which the activity keeps, and turns the month into start and
 * end times for a view model request. Results from getGrowthDetailsLiveData go into whichever
 * nested adapter was kept last. So a result is shown only after some row has been clicked, and
 * null results are ignored.
 */
package com.evdeno.feature.user.level

import androidx.recyclerview.widget.LinearLayoutManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.user.points.PointsLevelRequest
import com.evdeno.feature.user.databinding.ActivityGrowthDetailsBinding
import com.evdeno.feature.user.level.adapter.GrowthDetailsAdapter
import com.evdeno.feature.user.level.adapter.GrowthDetailsItemAdapter
import com.evdeno.feature.user.level.manager.UserLevelManage
import com.evdeno.feature.user.level.viewmodel.GrowthDetailsViewModel

/**
 * 成长值明细
 */
class GrowthDetailsActivity : BaseActivity<GrowthDetailsViewModel, ActivityGrowthDetailsBinding>() {
    private var growthDetailsAdapter = GrowthDetailsAdapter()

    /**
     * Nested adapter of the most recently clicked row. It stays null until the first click, and
     * each later click replaces it.
     */
    private var mAdapter: GrowthDetailsItemAdapter? = null

    override fun addObserve() {
        super.addObserve()
        // A result is dropped if it is null or if no row has been clicked yet.
        mViewModel.getGrowthDetailsLiveData.observe(this) {
            if (it != null) {
                if (mAdapter != null) {
                    mAdapter!!.setList(it)
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()

        mBinding.myTitle.setCallBack {
            finish()
        }
        mBinding.recyclerview.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerview.adapter = growthDetailsAdapter
        // Each entry of montageDate() becomes one outer row, in the same order.
        growthDetailsAdapter.setList(UserLevelManage.montageDate())
        growthDetailsAdapter.setOnItemChildClickListener(object : GrowthDetailsAdapter.OnItemChildClickListener {
            override fun onItemClick(position: Int, adapter: GrowthDetailsItemAdapter) {
                mAdapter = adapter
                val userLevelInfoData = PointsLevelRequest.UserLevelInfoData(
                    UserLevelManage.getMouthStartTime(UserLevelManage.montageDate()[position].toString()).toInt(),
                    UserLevelManage.getMouthEndTime(UserLevelManage.montageDate()[position].toString()).toInt()
                )
                mViewModel.getGrowthDetails(userLevelInfoData)
            }
        })
    }
}
