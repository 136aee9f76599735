/*
 * Shows the user's avatar, current clover points and a two-column grid of redeemable products.
 * loadData asks PointsAwardViewModel for the product list, which arrives through productListResult
 * and fills PointGiftListAdapter. onResume reads the points from UserDao again each time, so the
 * number follows changes made while another screen was open. The My Award button opens
 * PointsCloverActivity.
 */
package com.evdeno.feature.user.func.points.ui

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.common.storage.UserDao
import com.evdeno.component.Navigator
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityPointsAwardRedeemBinding
import com.evdeno.feature.user.func.points.adapter.PointGiftListAdapter
import com.evdeno.feature.user.func.points.viewmodel.PointsAwardViewModel

/**
 * 兑换奖品页面
 */
class PointsAwardRedeemActivity : BaseActivity<PointsAwardViewModel, ActivityPointsAwardRedeemBinding>() {

    /**
     * Created together with the activity and attached to the grid once in initRvData; showData
     * only replaces its contents.
     */
    private val mAdapter = PointGiftListAdapter()

    override fun initViews() {
        super.initViews()
        // 设置头像
        loadUserInfo()
        initListener()
        // 初始化列表
        initRvData()
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getProductList()
    }

    override fun onResume() {
        super.onResume()
        refreshPoints()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.productListResult.observe(this) {
            showData(it)
        }
    }

    private fun loadUserInfo() {
        if (!TextUtils.isEmpty(UserDao.getAvatar())) {
            ImageUtil.loadAvatar(UserDao.getAvatar(), mBinding.ivAvatar)
        } else {
            // A gender of 0 gets the male default image, and any other value gets the female one.
            if (UserDao.getGender().toInt() == 0) {
                mBinding.ivAvatar.setImageResource(R.mipmap.image_header_def_male)
            } else {
                mBinding.ivAvatar.setImageResource(R.mipmap.image_header_def_female)
            }
        }
    }

    private fun refreshPoints() {
        // 更新三叶草数量
        mBinding.tvCurrentClover.text = UserDao.getUserPointsLevelInfo().points.toString()
    }

    private fun initRvData() {
        mBinding.rvData.layoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
        mBinding.rvData.adapter = mAdapter
    }

    private fun initListener() {
        mBinding.myTitleBar.setCallBack {
            finish()
        }
        mBinding.tvMyAward.setOnClickListener {
            Navigator.start(mContext, PointsCloverActivity::class.java)
        }
    }

    private fun showData(listData: List<PointsLevelResponse.ProductData>) {
        // An empty list changes nothing, so the no-data layout keeps its current visibility and
        // any earlier list stays on screen.
        if (!CollectionUtils.isEmpty(listData)) {
            mBinding.rvData.visibility = View.VISIBLE
            mBinding.layoutPointsNoData.noDataLayout.visibility = View.GONE
            mAdapter.setList(listData)
        }
    }
}
