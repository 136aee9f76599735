/*
 * Shows the user's redeem codes in three swipeable tabs, one list page per status, and closes when
 * the title bar's back callback fires. initViews builds the pager first and then wires the
 * listener. The tab titles are matched to the pages only by position.
 */
package com.evdeno.feature.device.exchange

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityMyRedeemCodeBinding

class MyRedeemCodeActivity : BaseActivity<NoViewModel, ActivityMyRedeemCodeBinding>() {
    override fun initViews() {
        super.initViews()
        initTabView()
        initListener()
    }

    private fun initTabView() {
        // Order matters: the type passed at index i is the page shown under the title chosen for
        // position i, so "0" sits under not used, "1" under used and "2" under expired.
        val list = listOf<MyRedeemCodeFragment>(
            MyRedeemCodeFragment.newInstance("0"),
            MyRedeemCodeFragment.newInstance("1"),
            MyRedeemCodeFragment.newInstance("2")
        )
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return list.size
            }
            override fun createFragment(position: Int): Fragment {
                return list[position]
            }
        }
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.setText(
                when (position) {
                    0 -> this.getString(R.string.redemption_code_not_used)
                    1 -> this.getString(R.string.redemption_code_used_already)
                    else -> this.getString(R.string.redemption_code_expired)
                }
            )

        }.attach()

    }

    private fun initListener() {
        mBinding.titleBar.setCallBack { finish() }
    }
}
