/*
 * Shows active-calorie data in four pages (day, week, month, year) that are switched by tabs, and
 * lets the user change the calorie target from a menu. initData builds or recovers the pages,
 * attaches the tabs, resizes the pager to the shown page on every layout pass, and fills the list
 * of selectable targets. menuInfo later reads that list and the selected index when the target
 * dialog opens. A chosen target goes to the view model, and addObserve turns its modifyResult into
 * a success or failure toast.
 */
package com.evdeno.feature.health.home.heat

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
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.ActivityGoalDialog
import com.evdeno.componentui.dialog.HomeTopDialog
import com.evdeno.componentui.utils.ViewUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityHeatBinding
import com.evdeno.feature.health.home.total.HealthTotalActivity
import com.evdeno.feature.health.home.viewmodel.HealthDataViewModel

class HeatActivity : BaseActivity<HealthDataViewModel, ActivityHeatBinding>() {
    /**
     * Pages indexed by tab position 0 to 3; initData must fill this before the adapter asks for a
     * fragment.
     */
    private lateinit var fragments: Array<HeatFragment>
    /**
     * Selectable targets, filled in initData as 50, 100, …, 1000.
     */
    private val kcalData = mutableListOf<Int>()
    /**
     * Index of the current target in kcalData; stays 0 (50 kcal) when the stored target is not one
     * of those values.
     */
    private var kcalPosition = 0

    override fun addObserve() {
        super.addObserve()
        mViewModel.modifyResult.observe(this) {
            if (it) {
                val string = getString(R.string.health_check_in_target_update_success)
                ToastUtils.showToast(string)
            } else {
                ToastUtils.showToast(getString(R.string.health_check_in_target_update_fail))
            }
        }
    }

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

    override fun initData() {
        // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
        // position. Looking the tags up reuses instances restored after recreation instead of
        // making duplicates that are never shown.
        fragments = arrayOf(
            supportFragmentManager.findFragmentByTag("f0") as? HeatFragment ?: HeatFragment.newInstance(0),
            supportFragmentManager.findFragmentByTag("f1") as? HeatFragment ?: HeatFragment.newInstance(1),
            supportFragmentManager.findFragmentByTag("f2") as? HeatFragment ?: HeatFragment.newInstance(2),
            supportFragmentManager.findFragmentByTag("f3") as? HeatFragment ?: HeatFragment.newInstance(3)
        )

        mBinding.viewPage.apply {
            offscreenPageLimit = 1
            // Swiping is off, so pages change only through the tabs.
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@HeatActivity) {
                override fun createFragment(position: Int): Fragment = fragments[position]
                override fun getItemCount() = fragments.size
            }
        }

        // autoRefresh is true and smoothScroll is false, so a tab click jumps straight to its
        // page.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage, true, false) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.tab_day)
                1 -> tab.setText(R.string.tab_week)
                2 -> tab.setText(R.string.tab_month)
                3 -> tab.setText(R.string.tab_year)
            }
        }.attach()

        mBinding.tabLayout.tabRippleColor =
            ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.transparent))
        // This runs on every layout pass, not once.
        mBinding.viewPage.viewTreeObserver.addOnGlobalLayoutListener {
            // Reads the view of the instance the pager is showing, so the pager is resized to
            // fit the page being shown.
            val current = mBinding.viewPage.currentItem
            // The fragment's view is null until it has been created, so the first passes may hand
            // null to the height helper.
            val view = (supportFragmentManager.findFragmentByTag("f$current") ?: fragments[current]).view
            ViewUtils.updatePagerHeightForChild(view, mBinding.viewPage)
        }
        var startValue = 50
        val cur = UserDao.targetKcal
        // Twenty steps of 50 give 50 to 1000; a stored target of 300 matches at index 5, since 50
        // + 5 × 50 = 300.
        for (index in 0..19) {
            kcalData.add(startValue)
            if (startValue == cur)
                kcalPosition = index
            startValue += 50
        }
    }

    /**
     * 弹出更多菜单
     */
    private fun menuInfo() {
        val menuList = mutableListOf<HomeTopDialog.MenuBean>()
        menuList.add(HomeTopDialog.MenuBean(getString(R.string.all_data), 0))
        menuList.add(HomeTopDialog.MenuBean(getString(R.string.understand), 0))
        menuList.add(HomeTopDialog.MenuBean(getString(R.string.target_settings), 0))
        HomeTopDialog(mContext, menuList) {
            // The index follows the order menuList was built in: 0 all data, 1 explanation page, 2
            // target settings.
            when (it) {
                0 -> HealthTotalActivity.startHealthTotalActivity(mContext, HealthData.DATA_TYPE_ACTIVE_KCAL)
                1 -> {
                    val h5Service = ServiceManager.getH5Service()
                    val config = H5Config.Builder()
                        .setTitle(getString(R.string.understand_active_heat))
                        .setUrl(UrlConstants.heatUrl)
                        .build()
                    h5Service.open(mContext, config)
                }
                // The dialog's labels are mapped from kcalData in the same order, so the returned
                // position indexes straight back into kcalData.
                2 -> showActivityGoalDialog(
                    getString(R.string.target_kcal),
                    kcalData.map { item -> getString(R.string.clover_number_kcal, item) },
                    kcalPosition
                ) { position ->
                    kcalPosition = position
                    // Keeping kcalPosition lets the next opening preselect this value. Two calls
                    // send the same number: one changes the stored target, the other the target of
                    // the activity-calories check-in task.
                    mViewModel.modifyKcal(kcalData[position])
                    mViewModel.updateTaskTargetByType(
                        HealthCheckInTaskType.ACTIVITY_CALORIES.value,
                        kcalData[position]
                    )
                }
            }
        }.showMenuDialog()
    }

    /**
     * 热量目标弹窗
     */
    private fun showActivityGoalDialog(
        title: String,
        contentList: List<String>,
        position: Int,
        callback: (position: Int) -> Unit
    ) {
        // The callback is passed to the dialog unchanged and receives the chosen list index.
        ActivityGoalDialog(this@HeatActivity, title, contentList, position, callback).show()
    }
}
