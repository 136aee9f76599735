/*
 * Shows standing activity data in four pages, for day, week, month and year, through a ViewPager2
 * linked to tabs. Swiping is turned off, so the page changes only through the tabs. The top bar
 * menu opens the all-data screen, an H5 explanation page or a goal picker. The goal picker lists 6
 * to 16, and a choice is sent to the view model both as the stand target and as the standing
 * check-in task target.
 */
package com.evdeno.feature.health.home.stand

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evdeno.component.module.data.HealthData
import com.google.android.material.tabs.TabLayoutMediator
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.ActivityGoalDialog
import com.evdeno.componentui.dialog.HomeTopDialog
import com.evdeno.componentui.dialog.HomeTopDialog.MenuBean
import com.evdeno.componentui.utils.ViewUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityStandBinding
import com.evdeno.feature.health.home.total.HealthTotalActivity
import com.evdeno.feature.health.home.viewmodel.HealthDataViewModel

class StandActivity : BaseActivity<HealthDataViewModel, ActivityStandBinding>() {

    lateinit var fragments: Array<StandFragment>
    val activeData: MutableList<Int> = ArrayList()
    var activePosition:Int = 0

    override fun initData() {
        // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
        // position. Looking up "f0" to "f3" therefore reuses restored fragments after recreation
        // instead of building duplicates.
        fragments = arrayOf(
                supportFragmentManager.findFragmentByTag("f0") as? StandFragment ?: StandFragment.newInstance(0),
                supportFragmentManager.findFragmentByTag("f1") as? StandFragment ?: StandFragment.newInstance(1),
                supportFragmentManager.findFragmentByTag("f2") as? StandFragment ?: StandFragment.newInstance(2),
                supportFragmentManager.findFragmentByTag("f3") as? StandFragment ?: StandFragment.newInstance(3)
        )
        mBinding.viewPage.offscreenPageLimit = 1
        mBinding.viewPage.isUserInputEnabled = false
        val fragmentStateAdapter = object : FragmentStateAdapter(this@StandActivity) {
            override fun createFragment(position: Int) = fragments[position]
            override fun getItemCount() = fragments.size
        }
        mBinding.viewPage.adapter = fragmentStateAdapter

        // The arguments are autoRefresh true and smoothScroll false, so a tab tap jumps straight
        // to its page.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage, true, false) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.tab_day)
                1 -> tab.setText(R.string.tab_week)
                2 -> tab.setText(R.string.tab_month)
                3 -> tab.setText(R.string.tab_year)
            }
        }.attach()

        // A transparent ripple removes the tab press effect.
        mBinding.tabLayout.tabRippleColor =
                ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.transparent))
        // On every layout pass, the pager is resized to the view of the fragment currently shown.
        mBinding.viewPage.viewTreeObserver.addOnGlobalLayoutListener {
            ViewUtils.updatePagerHeightForChild(fragments[mBinding.viewPage.currentItem].view, mBinding.viewPage)
        }

        //运动目标
        for ((index, i) in (6..16).withIndex()) {
            activeData.add(i)
            if (i == UserDao.getTargetStandUp()) {
                activePosition = index
            }
        }
    }

    override fun initViews() {
        mBinding.mTopBar.setStatusBarColor(resources.getColor(R.color.transp))   //修改toolbar的颜色
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() = finishAfterTransition()
            override fun onClickMenu() = menuInfo()
        })
    }

    /**
     * 菜单弹窗
     */
    private fun menuInfo() {
        // The order of the items fixes the indexes 0, 1 and 2 that the when below matches.
        val menuList: MutableList<MenuBean> = ArrayList()
        menuList.add(MenuBean(getString(R.string.all_data), 0))
        menuList.add(MenuBean(getString(R.string.understand), 0))
        menuList.add(MenuBean(getString(R.string.target_settings), 0))
        HomeTopDialog(mContext, menuList) {
            when (it) {
                0 -> {   //全部数据
                    HealthTotalActivity.startHealthTotalActivity(mContext, HealthData.DATA_TYPE_ACTIVE_TIME)
                }
                1 -> {  //了解
                    ServiceManager.getH5Service().open(mContext, H5Config.Builder()
                            .setTitle(getString(R.string.understand_active_stand))
                            .setUrl(UrlConstants.standUrl)
                            .build())
                }
                2 -> {  //目标设置
                    // Each value becomes a label. On a pick, the index is stored so the next
                    // opening preselects it, and the value is sent to both view model calls.
                    showActivityGoalDialog(getString(R.string.target_stand), activeData.map { getString(R.string.clover_number_stand, it) }, activePosition) {
                        activePosition = it
                        mViewModel.modifyActive(activeData[it])
                        mViewModel.updateTaskTargetByType(HealthCheckInTaskType.STANDING_ACTIVITIES.value, activeData[it])
                    }
                }
            }
        }.showMenuDialog()
    }

    /**
     * The callback receives the selected index into list, which matches an index into activeData.
     */
    private fun showActivityGoalDialog(title: String, list: List<String>, position: Int, callback: (Int) -> Unit) {
        ActivityGoalDialog(this, title, list, position, callback).show()
    }
}
