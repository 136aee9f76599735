/*
 * Shows the user's temperature records on a pager with four TemperatureFragment pages, indexed 0
 * to 3 and labelled day, week, month and year, and bound to a tab row. Swiping is turned off, so
 * the tabs are the only way to change pages. The title bar's back button closes the screen, and
 * its menu button opens a dialog that leads to the full data list or to an info web page. The add
 * button opens TemperatureAddActivity. initData builds the fragment array before the adapter and
 * the layout listener read it, and the listener resizes the pager to fit the page on show.
 */
package com.evdeno.feature.health.home.temperature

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
import com.evdeno.feature.health.databinding.ActivityTemperatureBinding
import com.evdeno.feature.health.home.total.HealthTotalActivity

class TemperatureActivity :
    BaseActivity<TemperatureViewModel, ActivityTemperatureBinding>() {

    /**
     * Set in initData. Its index equals both the pager position and the index passed to
     * TemperatureFragment.newInstance, so entry 2 is the month page.
     */
    lateinit var fragments: Array<TemperatureFragment>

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
        //添加数据
        mBinding.llAdd.setOnClickListener {
            Navigator.start(mContext, TemperatureAddActivity::class.java)
        }
    }

    override fun initData() {
        super.initData()
        // FragmentStateAdapter tags its pages "f" plus the item id, which is the position here. A
        // page the fragment manager restored after recreation is reused; otherwise a new instance
        // is made for that index.
        fragments = arrayOf(
            supportFragmentManager.findFragmentByTag("f0") as? TemperatureFragment ?: TemperatureFragment.newInstance(0),
            supportFragmentManager.findFragmentByTag("f1") as? TemperatureFragment ?: TemperatureFragment.newInstance(1),
            supportFragmentManager.findFragmentByTag("f2") as? TemperatureFragment ?: TemperatureFragment.newInstance(2),
            supportFragmentManager.findFragmentByTag("f3") as? TemperatureFragment ?: TemperatureFragment.newInstance(3)
        )
        // Keeps one page on each side of the current one created.
        mBinding.viewPage.offscreenPageLimit = 1
        // Tab taps still change pages because the mediator drives the pager directly.
        mBinding.viewPage.isUserInputEnabled = false

        mBinding.viewPage.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            // Returns the pre-built instance, not a new one. Pages restored after recreation are not
            // created here, so the layout listener looks the shown page up by its pager tag.
            override fun createFragment(position: Int): Fragment {
                val fragment = fragments[position]
                return fragment
            }
        }
        // 将TabLayout与ViewPager2关联
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPage,
            true, false
        ) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                // The mediator's true and false arguments refresh the tabs when the adapter
                // changes and jump to a tapped page without a smooth scroll. A position outside
                // 0..3 would leave its tab without a title.
                0 -> tab.setText(R.string.tab_day)
                1 -> tab.setText(R.string.tab_week)
                2 -> tab.setText(R.string.tab_month)
                3 -> tab.setText(R.string.tab_year)
            }
        }.attach()
        //不需要点击高亮显示
        mBinding.tabLayout.setTabRippleColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    mContext!!, R.color.transparent
                )
            )
        )
        //监听高度变化
        mBinding.viewPage.getViewTreeObserver().addOnGlobalLayoutListener {
            // Runs on every layout pass of the view tree, so the height follows whichever page is
            // current after a tab change.
            val current = mBinding.viewPage.currentItem
            // The array entry is the fallback when no page is registered under the tag yet; its
            // view may still be null at that point, and it is passed on as is.
            val view = (supportFragmentManager.findFragmentByTag("f$current") ?: fragments[current]).view
            ViewUtils.updatePagerHeightForChild(view, mBinding.viewPage)
        }
    }

    /**
     * Builds a two-entry menu. The dialog reports the tapped index, and the branches below map 0
     * and 1 in the same order the entries are added.
     */
    private fun menuInfo() {
        val menuList = java.util.ArrayList<HomeTopDialog.MenuBean>()
        menuList.add(HomeTopDialog.MenuBean(getString(R.string.all_data), 0))
        menuList.add(HomeTopDialog.MenuBean(getString(R.string.understand), 0))

        HomeTopDialog(mContext, menuList) { position ->
            when (position) {
                0 -> {
                    // Opens the full record list filtered to the temperature data type.
                    HealthTotalActivity.startHealthTotalActivity(
                        mContext,
                        HealthData.DATA_TYPE_TEMPERATURE
                    )
                }

                1 -> {
                    // Opens a web page at UrlConstants.temperatureUrl, titled with the same string
                    // as the menu entry.
                    ServiceManager.getH5Service().open(
                        mContext,
                        H5Config.Builder()
                            .setTitle(getString(R.string.understand))
                            .setUrl(UrlConstants.temperatureUrl)
                            .build()
                    )
                }
            }

        }.showMenuDialog()
    }
}
