/*
 * Shows four BloodFatFragment pages, for day, week, month and year, in a ViewPager2 tied to a
 * TabLayout, with swiping turned off so that only the tabs change pages. initViews resets the
 * stored SELECT_BF_TYPE choice to 0 and wires up the title bar and the add button. initData then
 * builds the fragments, the adapter, the tab titles and the listeners. A global layout listener
 * keeps the pager's height fitted to the current page, and each tab selection posts the tab index
 * to a shared LiveData.
 */
package com.evdeno.feature.health.home.bloodFat

import android.content.res.ColorStateList

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evdeno.component.module.data.HealthData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.utils.Preferences
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.HomeTopDialog
import com.evdeno.componentui.utils.ViewUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityBloodFatBinding
import com.evdeno.feature.health.home.total.HealthTotalActivity

class BloodFatActivity : BaseActivity<BloodFatViewModel, ActivityBloodFatBinding>() {
    /**
     * Assigned only in initData, so reading it before initData runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragments: Array<BloodFatFragment>
    override fun initViews() {
        super.initViews()
        // Each time the views are set up, the stored blood-fat type goes back to 0, whatever a
        // previous visit left.
        Preferences.putInt("SELECT_BF_TYPE", 0)
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }
            override fun onClickMenu() {
                menuInfo()
            }
        })
        mBinding.llAdd.setOnClickListener {
            Navigator.start(mContext, BloodFatAddActivity::class.java)
        }
    }

    override fun initData() {
        super.initData()
        // The array index is the page position and the tab index, and it matches the argument
        // given to newInstance, 0 to 3.
        fragments = arrayOf(
            BloodFatFragment.newInstance(0),
            BloodFatFragment.newInstance(1),
            BloodFatFragment.newInstance(2),
            BloodFatFragment.newInstance(3),
        )
        val adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Hands back the held instance for a position instead of creating a new fragment.
                return fragments[position]
            }

            override fun getItemCount(): Int = fragments.size
        }
        // Keeps one page on each side of the current one alive.
        mBinding.viewPage.offscreenPageLimit = 1
        // Swiping is off, so pages change only through tab taps or code.
        mBinding.viewPage.isUserInputEnabled = false
        mBinding.viewPage.adapter = adapter

        // autoRefresh is true, so the tabs are rebuilt when the adapter's data changes, and
        // smoothScroll is false, so a tab tap jumps straight to its page.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPage,
            true, false
        ) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.tab_day)
                1 -> tab.setText(R.string.tab_week)
                2 -> tab.setText(R.string.tab_month)
                3 -> tab.setText(R.string.tab_year)
            }
        }.attach()
        mBinding.tabLayout.tabRippleColor =
            ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.transparent));

        // FragmentStateAdapter tags each fragment "f" plus its item id, which by default is the
        // position, so the month page is "f2". Until that fragment is attached, the array entry is
        // used instead, and its view may still be null. This runs on every layout pass.
        mBinding.viewPage.viewTreeObserver.addOnGlobalLayoutListener {
            ViewUtils.updatePagerHeightForChild(
                (supportFragmentManager.findFragmentByTag("f${mBinding.viewPage.currentItem}")
                    ?: fragments[mBinding.viewPage.currentItem]).view,
                mBinding.viewPage
            )
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // postValue delivers the value later on the main thread; for example, tapping the
                // week tab posts 1.
                GlobalLiveDataManager.getInstance().selectBloodFatTypeLiveData.postValue(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Clears any custom view from the tab being left.
                tab.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    private fun menuInfo() {
        val menuBeans: MutableList<HomeTopDialog.MenuBean> =
            ArrayList()
        menuBeans.add(HomeTopDialog.MenuBean(getString(R.string.all_data), 0))
        menuBeans.add(HomeTopDialog.MenuBean(getString(R.string.understand), 0))
        val dialog = HomeTopDialog(
            mContext,
            menuBeans
        ) { i ->
            when (i) {
                // Index 0 is the first menu entry, all data, and index 1 is the second, which
                // opens bloodFatUrl in the H5 page.
                0 -> HealthTotalActivity.startHealthTotalActivity(mContext, HealthData.DATA_TYPE_BF)
                1 -> ServiceManager.getH5Service().open(
                    mContext,
                    H5Config.Builder()
                        .setTitle(getString(R.string.understand))
                        .setUrl(UrlConstants.bloodFatUrl).build()
                )
            }
        }
        dialog.showMenuDialog()
    }
}
