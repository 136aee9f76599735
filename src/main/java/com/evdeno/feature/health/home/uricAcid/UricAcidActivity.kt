/*
 * Hosts four uric-acid pages (day, week, month, year) in a ViewPager2 driven by tabs, plus a
 * title-bar menu and an add button. initViews wires the clicks. initData builds or recovers the
 * fragments, hands them to a FragmentStateAdapter, names the tabs and keeps the pager height
 * matched to the current page.
 */
package com.evdeno.feature.health.home.uricAcid

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evdeno.component.module.data.HealthData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.UrlConstants
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.HomeTopDialog
import com.evdeno.componentui.utils.ViewUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityUricAcidBinding
import com.evdeno.feature.health.home.total.HealthTotalActivity

class UricAcidActivity : BaseActivity<UricAcidViewModel, ActivityUricAcidBinding>() {

    /**
     * Each index equals both the page position and the argument given to newInstance, and the
     * array is read by the pager adapter and by the layout listener.
     */
    private lateinit var fragments: Array<UricAcidFragment>

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                menuInfo()
            }
        })
        mBinding.llAdd.setOnClickListener {
            Navigator.start(mContext, UricAcidAddActivity::class.java)
        }
    }

    /**
     * FragmentStateAdapter tags each fragment it adds as "f" plus the item id, and by default that
     * id is the position, so after recreation the restored fragments are found by tag and reused
     * rather than created again.
     */
    override fun initData() {
        super.initData()
        //初始化fragment
        fragments = arrayOf(supportFragmentManager.findFragmentByTag("f0") as? UricAcidFragment ?: UricAcidFragment.newInstance(0),
            supportFragmentManager.findFragmentByTag("f1") as? UricAcidFragment ?: UricAcidFragment.newInstance(1),
            supportFragmentManager.findFragmentByTag("f2") as? UricAcidFragment ?: UricAcidFragment.newInstance(2),
            supportFragmentManager.findFragmentByTag("f3") as? UricAcidFragment ?: UricAcidFragment.newInstance(3))
        with(mBinding){
            // Keeps one neighbouring page alive on each side, and the next line turns off swiping,
            // so pages change only when a tab is tapped.
            viewPage.offscreenPageLimit = 1
            viewPage.isUserInputEnabled = false
            viewPage.adapter = object : FragmentStateAdapter(this@UricAcidActivity) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }
            // Tab titles follow position 0 to 3, and the two flags tell the mediator to rebuild
            // the tabs when the adapter changes and to switch pages without a smooth scroll.
            TabLayoutMediator(tabLayout, viewPage, true, false) { tab: TabLayout.Tab, position: Int ->
                when (position) {
                    0 -> tab.setText(R.string.tab_day)
                    1 ->tab.setText(R.string.tab_week)
                    2 ->tab.setText(R.string.tab_month)
                    3 ->tab.setText(R.string.tab_year)
                }
            }.attach()
            tabLayout.tabRippleColor = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.transparent))
            // Fires on every layout pass and resizes the pager to the current fragment's view,
            // which can be null before that fragment has created its view.
            viewPage.viewTreeObserver.addOnGlobalLayoutListener {
                val view = fragments[viewPage.currentItem].view
                ViewUtils.updatePagerHeightForChild(view, viewPage)
            }
        }
    }

    /**
     * Menu positions follow the list order: 0 opens all uric-acid data and 1 opens the intro URL
     * in the H5 web page.
     */
    private fun menuInfo() {
        val strings: MutableList<HomeTopDialog.MenuBean> = ArrayList()
        strings.add(HomeTopDialog.MenuBean(getString(R.string.all_data), 0))
        strings.add(HomeTopDialog.MenuBean(getString(R.string.understand), 0))
        HomeTopDialog(mContext, strings) { position ->
            when (position) {
                0 -> {//全部数据
                    HealthTotalActivity.startHealthTotalActivity(mContext, HealthData.DATA_TYPE_URIC_ACID)
                }
                1 -> {//血尿酸简介
                    val config = H5Config.Builder().setTitle(getString(R.string.understand)).setUrl(UrlConstants.getUricAcidUrl()).build()
                    ServiceManager.getH5Service().open(mContext, config)
                }
            }
        }.showMenuDialog()
    }
}
