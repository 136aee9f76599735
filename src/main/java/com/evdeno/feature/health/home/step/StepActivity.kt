/*
 * Shows step data on four tab pages (day, week, month, year) and lets the user pick a daily step
 * goal from the title bar menu. initData builds or reuses the four StepFragment pages and wires
 * them to the pager and tabs. It also resizes the pager to the page showing on each layout pass,
 * fills stepData with the goal choices and finds the index of the stored target. initViews hooks
 * up the title bar, whose menu button opens menuInfo. A goal picked there is sent to the view
 * model as both the step goal and the walking task target.
 */
package com.evdeno.feature.health.home.step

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
import com.evdeno.feature.health.databinding.ActivityStepBinding
import com.evdeno.feature.health.home.total.HealthTotalActivity
import com.evdeno.feature.health.home.viewmodel.HealthDataViewModel

// 计步
class StepActivity : BaseActivity<HealthDataViewModel, ActivityStepBinding>() {
    /**
     * One fragment per tab. Its index equals its page position and the argument passed to
     * newInstance.
     */
    private lateinit var fragments: Array<StepFragment>

    // 选择索引
    var stepPosition = 0

    // 计步数据
    val stepData = mutableListOf<Int>()

    /**
     * Must fill fragments before the pager asks for its item count, which reads this lateinit
     * array.
     */
    override fun initData() {
        // FragmentStateAdapter tags each page it adds as "f" plus its item id, which by default is
        // the position. After recreation the restored instances are picked up here instead of
        // making new ones.
        fragments = arrayOf(
            supportFragmentManager.findFragmentByTag("f0") as? StepFragment ?: StepFragment.newInstance(0),
            supportFragmentManager.findFragmentByTag("f1") as? StepFragment ?: StepFragment.newInstance(1),
            supportFragmentManager.findFragmentByTag("f2") as? StepFragment ?: StepFragment.newInstance(2),
            supportFragmentManager.findFragmentByTag("f3") as? StepFragment ?: StepFragment.newInstance(3)
        )
        // Keeps one page on each side of the current page created and laid out.
        mBinding.viewPage.offscreenPageLimit = 1
        // Swiping is off, so pages change only through the tabs.
        mBinding.viewPage.isUserInputEnabled = false
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            // Returns the instances held in fragments. After recreation the adapter restores its
            // own, so the layout listener below looks up the fragment that is showing by its tag.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        mBinding.viewPage.adapter = adapter
        // The third argument re-creates tabs when the adapter's data changes. The fourth turns off
        // smooth scrolling, so a tab tap jumps straight to its page.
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
        // A transparent ripple hides the tap highlight on the tabs.
        mBinding.tabLayout.tabRippleColor =
            ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.transparent))
        // Runs on every layout pass of the pager's view tree, so the pager height follows the
        // current page after each tab change or content update.
        mBinding.viewPage.viewTreeObserver.addOnGlobalLayoutListener {
            // 动态修改视图
            val current = supportFragmentManager.findFragmentByTag("f${mBinding.viewPage.currentItem}")
                ?: fragments[mBinding.viewPage.currentItem]
            ViewUtils.updatePagerHeightForChild(current.view, mBinding.viewPage)
        }
        // Tracks the position in stepData of each value as it is added.
        var index = 0
        // Gives 30 choices: 1000, 2000, … 30000.
        for (step in 1000..30000 step 1000) {
            stepData.add(step)
            // Only an exact match selects. A stored target of 8000 gives stepPosition 7, while
            // 8500 matches nothing and leaves stepPosition at its starting 0, so 1000 is
            // preselected.
            if (step == UserDao.getTargetSteps()) {
                // 选中
                stepPosition = index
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
     * The click callback gets the index of the tapped entry, so the order of the three add calls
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
                    HealthTotalActivity.startHealthTotalActivity(mContext, HealthData.DATA_TYPE_STEP)
                }

                1 -> {
                    // 了解
                    ServiceManager.getH5Service()
                        .open(
                            mContext, H5Config.Builder()
                                .setTitle(getString(R.string.understand_active_step))
                                .setUrl(UrlConstants.strengthUrl).build()
                        )
                }

                2 -> {
                    // 目标设置
                    val title = getString(R.string.target_step)
                    // Builds one label per step value in the same order, so the dialog's selected
                    // index also indexes stepData.
                    val list = stepData.map {
                        getString(R.string.clover_number_step, it)
                    }
                    // Opens on the last chosen index. The callback stores the new index so the
                    // next opening starts there.
                    showActivityGoalDialog(title, list, stepPosition) {
                        stepPosition = it
                        // The goal and the walking task target both get the same value: index 9
                        // sends 10000 to each.
                        mViewModel.modifyStep(stepData[it])
                        // 同时更新对应的任务目标
                        mViewModel.updateTaskTargetByType(
                            HealthCheckInTaskType.WALK.value,
                            stepData[it]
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
        // A new dialog is built on every call, and the callback receives the picked index.
        val activityGoalDialog = ActivityGoalDialog(this, title, list, position, callback)
        activityGoalDialog.show()
    }
}
