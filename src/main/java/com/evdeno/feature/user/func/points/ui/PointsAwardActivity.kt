/*
 * Shows the user's awards in two tabs, effective and expired, each a PointsAwardFragment built
 * with status "0" or "1". A ViewPager2 adapter hands out these prebuilt fragments by position.
 * TabLayoutMediator labels position 0 as effective and any other position as expired, so the tab
 * labels depend on the list order. The title bar callback closes the screen.
 */
package com.evdeno.feature.user.func.points.ui

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityPointsAwardBinding
import com.evdeno.feature.user.func.points.fragments.PointsAwardFragment

import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 奖品列表（已生效 / 已过期）Activity
 */
class PointsAwardActivity : BaseActivity<NoViewModel, ActivityPointsAwardBinding>() {

    override fun initViews() {
        super.initViews()
        // 0-已生效，1-已过期
        val list = listOf(PointsAwardFragment.newInstance("0"), PointsAwardFragment.newInstance("1"))

        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                return list[position]
            }
        }

        // 关联 TabLayout 和 ViewPager2
        val strategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = if (position == 0) getString(R.string.points_award_effective_title) else getString(R.string.points_award_expired_title)
        }
        val mediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, strategy)
        // attach() has to come after the adapter is set, because the mediator builds its tabs from
        // the ViewPager2 adapter's item count.
        mediator.attach()

        mBinding.myTitleBar.setCallBack {
            finish()
        }
    }
}
