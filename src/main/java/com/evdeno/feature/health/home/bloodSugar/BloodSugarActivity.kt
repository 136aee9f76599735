/*
 * Blood sugar home screen that hosts four BloodSugarFragment pages (arguments 0 to 3, labelled
 * day, week, month and year) in a ViewPager2 linked to a TabLayout. Swiping is off, so only tabs
 * change pages. The title bar's back button closes the screen and its menu button opens a two-item
 * dialog. The add button opens BloodSugarAddActivity. A global layout listener resizes the pager
 * to fit the current page's view on every layout pass.
 */
package com.evdeno.feature.health.home.bloodSugar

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
import com.evdeno.feature.health.databinding.ActivityBloodSugarBinding
import com.evdeno.feature.health.home.total.HealthTotalActivity

// 血糖主页面
class BloodSugarActivity : BaseActivity<BloodSugarViewModel, ActivityBloodSugarBinding>() {
    /**
     * Assigned in initData before the adapter and layout listener that index into it are created.
     * Array index i is both the page position and the tab position.
     */
    lateinit var fragments: Array<BloodSugarFragment>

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
        mBinding.llAdd.setOnClickListener { Navigator.start(mContext, BloodSugarAddActivity::class.java) }
    }

    override fun initData() {
        super.initData()
        fragments = arrayOf(
            BloodSugarFragment.newInstance(0),
            BloodSugarFragment.newInstance(1),
            BloodSugarFragment.newInstance(2),
            BloodSugarFragment.newInstance(3)
        )
        // Keeps one page on each side of the current one alive.
        mBinding.viewPage.offscreenPageLimit = 1
        // With swiping off, tab clicks are the only way to change pages.
        mBinding.viewPage.isUserInputEnabled = false
        // Returns the prebuilt instances instead of creating new fragments, so the activity keeps
        // references to the pages.
        mBinding.viewPage.adapter = object : FragmentStateAdapter(this@BloodSugarActivity) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // autoRefresh true and smoothScroll false: tabs follow adapter changes, and clicking a tab
        // jumps straight to its page without scrolling through the pages between. Positions
        // outside 0 to 3 would get no label.
        val tabLayoutMediator = TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPage, true, false
        ) { tab: TabLayout.Tab, i: Int ->
            when (i) {
                0 -> tab.setText(R.string.tab_day)
                1 -> tab.setText(R.string.tab_week)
                2 -> tab.setText(R.string.tab_month)
                3 -> tab.setText(R.string.tab_year)
            }
        }
        // Must come after the adapter is set, because attach throws if the pager has no adapter.
        tabLayoutMediator.attach()
        // A transparent ripple hides the touch highlight on tabs.
        mBinding.tabLayout.setTabRippleColor(
            ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.transparent))
        )

        // FragmentStateAdapter tags its fragments "f" plus the item id, which equals the position
        // by default. The array instance is the fallback. The view can still be null before the
        // fragment has created it, and it is passed on as is.
        mBinding.viewPage.viewTreeObserver.addOnGlobalLayoutListener {
            val position = mBinding.viewPage.currentItem
            val view = (supportFragmentManager.findFragmentByTag("f$position") ?: fragments[position]).view
            ViewUtils.updatePagerHeightForChild(view, mBinding.viewPage)
        }
    }

    /**
     * The click position follows the order items are added: 0 opens the all-data screen for blood
     * sugar, and 1 opens the blood sugar web page titled with the same "understand" string.
     */
    private fun menuInfo() {
        val menuList: MutableList<HomeTopDialog.MenuBean> = ArrayList()
        menuList.add(HomeTopDialog.MenuBean(getString(R.string.all_data), 0))
        menuList.add(HomeTopDialog.MenuBean(getString(R.string.understand), 0))
        val homeTopDialog =
            HomeTopDialog(mContext, menuList) { position ->
                when (position) {
                    0 -> {
                        HealthTotalActivity.startHealthTotalActivity(mContext, HealthData.DATA_TYPE_BS)
                    }

                    1 -> {
                        ServiceManager.getH5Service().open(
                            mContext,
                            H5Config.Builder().setTitle(getString(R.string.understand))
                                .setUrl(UrlConstants.bloodSugarUrl).build()
                        )
                    }
                }
            }
        homeTopDialog.showMenuDialog()
    }

}
