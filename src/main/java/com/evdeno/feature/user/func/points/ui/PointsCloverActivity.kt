/*
 * Shows the user's avatar and clover balance above two tabs of PointsCloverFragment: an income tab
 * built with type "1" and an expenses tab built with type "2". initViews loads the profile, sets
 * the listeners and builds the tabs. onResume reads the points from UserDao again, so the count
 * follows changes made elsewhere. The My Award button opens PointsAwardActivity, the award list
 * screen.
 */
package com.evdeno.feature.user.func.points.ui

import android.text.TextUtils

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.storage.UserDao
import com.evdeno.component.Navigator
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityPointsCloverBinding
import com.evdeno.feature.user.func.points.fragments.PointsCloverFragment
import com.evdeno.feature.user.func.points.viewmodel.PointsCloverViewModel

import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 三叶草收支页面
 */
class PointsCloverActivity : BaseActivity<PointsCloverViewModel, ActivityPointsCloverBinding>() {

    override fun initViews() {
        super.initViews()
        loadUserInfo()
        initListener()
        initTabView()
    }

    override fun onResume() {
        super.onResume()
        refreshPoints()
    }

    private fun loadUserInfo() {
        if (!TextUtils.isEmpty(UserDao.getAvatar())) {
            ImageUtil.loadAvatar(UserDao.getAvatar(), mBinding.ivAvatar)
        } else {
            if (UserDao.getGender().toInt() == 0) {
                mBinding.ivAvatar.setImageResource(R.mipmap.image_header_def_male)
            } else {
                mBinding.ivAvatar.setImageResource(R.mipmap.image_header_def_female)
            }
        }
        // Points are written here during initViews and again in onResume, so on first start the
        // same value is set twice.
        refreshPoints()
    }

    private fun initTabView() {
        // 1（获取），2（消耗）
        val list = listOf(PointsCloverFragment.newInstance("1"), PointsCloverFragment.newInstance("2"))

        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return list.size
            }

            // Returns the prebuilt instance from the list, so position 0 is always the income
            // fragment and position 1 the expenses fragment.
            override fun createFragment(position: Int): Fragment {
                return list[position]
            }
        }

        // 关联 TabLayout 和 ViewPager2
        val strategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = if (position == 0) getString(R.string.points_clover_income) else getString(R.string.points_clover_expenses)
        }
        val mediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, strategy)
        mediator.attach()
    }

    private fun initListener() {
        mBinding.myTitleBar.setCallBack {
            finish()
        }
        mBinding.tvMyAward.setOnClickListener {
            Navigator.start(mContext, PointsAwardActivity::class.java)
        }
    }

    private fun refreshPoints() {
        // 更新三叶草数量
        mBinding.tvCurrentClover.text = UserDao.getUserPointsLevelInfo().points.toString()
    }
}
