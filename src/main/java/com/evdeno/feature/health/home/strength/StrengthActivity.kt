/*
 * Shows medium-to-high strength activity data on four tab pages (day, week, month, year) and lets
 * the user pick a strength goal from the title bar menu. initData builds or reuses the four
 * StrengthFragment pages and connects them to the pager and tabs. It also keeps the pager height
 * matched to the current page and builds the list of goal values, marking the index of the stored
 * target. initViews hooks up the title bar, whose menu button opens menuInfo. A goal picked there
 * is sent to the view model both as the strength goal and as the matching task target, and
 * strengthPosition carries the chosen index between openings of the picker.
 */
package com.evdeno.feature.health.home.strength

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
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
import com.evdeno.componentui.utils.ViewUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityStrengthBinding
import com.evdeno.feature.health.home.total.HealthTotalActivity
import com.evdeno.feature.health.home.viewmodel.HealthDataViewModel

// 力量
class StrengthActivity : BaseActivity<HealthDataViewModel, ActivityStrengthBinding>() {
    /**
     * One fragment per tab, indexed by page position, which is also the argument given to
     * newInstance.
     */
    private lateinit var fragments: Array<StrengthFragment>

    // 选择position
    var strengthPosition = 0

    // 数据源 10-90
    val strengthData = mutableListOf<Int>()

    /**
     * Fills fragments first, because the adapter's item count and page creation both read this
     * lateinit array.
     */
    override fun initData() {
        // ViewPager2's FragmentStateAdapter tags each page it adds as "f" plus its item id, which
        // is the position by default. After recreation these lookups return the restored pages
        // rather than building duplicates.
        fragments = arrayOf(
            supportFragmentManager.findFragmentByTag("f0") as? StrengthFragment ?: StrengthFragment.newInstance(0),
            supportFragmentManager.findFragmentByTag("f1") as? StrengthFragment ?: StrengthFragment.newInstance(1),
            supportFragmentManager.findFragmentByTag("f2") as? StrengthFragment ?: StrengthFragment.newInstance(2),
            supportFragmentManager.findFragmentByTag("f3") as? StrengthFragment ?: StrengthFragment.newInstance(3)
        )
        // Keeps one page on each side of the current page alive.
        mBinding.viewPage.offscreenPageLimit = 1
        // Swiping is off, so only tab taps change the page.
        mBinding.viewPage.isUserInputEnabled = false
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            // Returns the instances held in fragments; after a restore the pager keeps its own
            // restored pages, which the layout listener below looks up by tag.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        mBinding.viewPage.adapter = adapter
        // The third argument re-creates tabs when the adapter's data changes. The fourth turns off
        // smooth scrolling, so tapping a tab jumps directly to its page.
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPage, true,
            false
        ) { tab, position ->
            when (position) {
                0 -> {
                    tab.setText(R.string.tab_day)
                }

                1 -> {
                    tab.setText(R.string.tab_week)
                }

                2 -> {
                    tab.setText(R.string.tab_month)
                }

                3 -> {
                    tab.setText(R.string.tab_year)
                }
            }
        }.attach()
        // A transparent ripple removes the tap highlight on the tabs.
        mBinding.tabLayout.tabRippleColor =
            ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.transparent))
        // Fires on every layout pass of the pager's tree, so the height is redone after each tab
        // switch or content change.
        mBinding.viewPage.viewTreeObserver.addOnGlobalLayoutListener {
            // 动态修改视图
            val current = mBinding.viewPage.currentItem
            // Prefers the fragment the pager itself holds under that tag, falling back to the
            // array entry when none is found.
            ViewUtils.updatePagerHeightForChild(
                (supportFragmentManager.findFragmentByTag("f$current") ?: fragments[current]).view,
                mBinding.viewPage
            )
        }
        // Tracks the position in strengthData of each value as it is added.
        var index = 0
        // Gives 17 choices: 10, 15, 20, … 90.
        for (strength in 10..90 step 5) {
            strengthData.add(strength)
            // Only an exact match selects. A stored target of 30 gives index 4, while 32 matches
            // nothing and leaves strengthPosition at its starting 0, so 10 is preselected.
            if (strength == UserDao.getTargetStrength()) {
                strengthPosition = index
            }
            index++
        }
    }


    /**
     * Back finishes with any exit transition, and the menu button opens the drop-down.
     */
    override fun initViews() {
        mBinding.mTopBar.setStatusBarColor(resources.getColor(R.color.transp))
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finishAfterTransition()
            }

            override fun onClickMenu() {
                menuInfo()
            }
        })
    }

    /**
     * The callback receives the index of the tapped entry, so the order of the three add calls
     * must match the when branches below.
     */
    private fun menuInfo() {
        // 下拉选择数据展示内容
        val list = ArrayList<HomeTopDialog.MenuBean>()
        list.add(HomeTopDialog.MenuBean(getString(R.string.all_data), 0))
        list.add(HomeTopDialog.MenuBean(getString(R.string.understand), 0))
        list.add(HomeTopDialog.MenuBean(getString(R.string.target_settings), 0))
        val homeTopDialog = HomeTopDialog(mContext, list) {
            when (it) {
                0 -> {
                    HealthTotalActivity.startHealthTotalActivity(mContext, HealthData.DATA_TYPE_ACTIVE_STRENGTH)
                }

                1 -> {
                    // 了解
                    ServiceManager.getH5Service()
                        .open(
                            mContext, H5Config.Builder()
                                .setTitle(getString(R.string.understand_active_strength))
                                .setUrl(UrlConstants.strengthUrl).build()
                        )
                }

                2 -> {
                    // 目标设置
                    val title = getString(R.string.target_strength)
                    // Builds labels in the same order as strengthData, so the dialog's index maps
                    // straight back to a value.
                    val list = strengthData.map {
                        getString(R.string.clover_number_strength, it)
                    }
                    // Starts on the last chosen index. Storing the new index keeps the next
                    // opening in step with the pick.
                    showActivityGoalDialog(title, list, strengthPosition) {
                        strengthPosition = it
                        // The same value goes to the strength goal and to the medium-to-high
                        // strength task target: index 4 sends 30 to both.
                        mViewModel.modifyStrength(strengthData[it])
                        // 同时更新对应的任务目标
                        mViewModel.updateTaskTargetByType(
                            HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value,
                            strengthData[it]
                        )
                    }
                }
            }
        }
        homeTopDialog.showMenuDialog()
    }

    /**
     * @param title     设置弹窗的标题
     * @param list      弹窗内容list
     * @param position  选中item的索引
     * @param callback  回调函数,参数是选中的索引
     */
    private fun showActivityGoalDialog(
        title: String,
        list: List<String>,
        position: Int,
        callback: (Int) -> Unit,
    ) {
        // Builds a fresh dialog on each call, and the callback receives the picked index.
        val activityGoalDialog = ActivityGoalDialog(this, title, list, position, callback)
        activityGoalDialog.show()
    }
}
