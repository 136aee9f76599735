/*
 * Shows share previews for one workout and shares the preview on the selected tab. The workout
 * comes from the intent's sportData extra and is handed, together with mapHeight, to each page
 * fragment. A track page is added first only when the workout has location points; the long graph
 * and card pages follow. Fragments, tab titles and shareViews are filled in the same order, so one
 * tab position indexes all three lists. The title bar menu calls share() on the ShareView of the
 * selected tab.
 */
package com.evdeno.feature.sport.activity

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseViewModel
import com.evdeno.component.module.data.SportData
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.ShareView
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.databinding.ActivitySportShareBinding
import com.evdeno.feature.sport.framgent.SportShareCardFragment
import com.evdeno.feature.sport.framgent.SportShareLongFragment
import com.evdeno.feature.sport.framgent.SportShareTrailFragment

//运动分享页面
class SportShareActivity : BaseActivity<BaseViewModel, ActivitySportShareBinding>() {

    /**
     * Read from the mapHeight extra, 0 when absent, and passed to the track and long graph pages;
     * the card page does not receive it.
     */
    var mapHeight = 0//地图高度

    lateinit var sportData: SportData //运动数据

    /**
     * Pages that can share, in tab order; each fragment added here is also a ShareView.
     */
    val shareViews = ArrayList<ShareView>()

    override fun initData() {
        super.initData()
        // The extra must be present: the !! throws a NullPointerException otherwise, before any
        // view is set up.
        sportData = intent.getParcelableExtra("sportData")!!
        mapHeight = intent.getIntExtra("mapHeight", 0)
    }

    override fun initViews() {
        super.initViews()
        mBinding.titleBar.setCallBack(object : MyTitleBar.OnTopBarCallBack{
            override fun onClickBack() {
                finish()
            }
            override fun onClickMenu() {
                // Ignores a second tap on the title bar within 500 ms, so a double tap does not
                // start two shares.
                if (DebouncingUtils.isValid(mBinding.titleBar,500)){
                    shareViews[mBinding.tabLayout.getSelectedTabPosition()].share()
                }
            }
        })

        // Example: an empty or null location list gives two tabs (long graph, card); a non-empty
        // list gives three tabs, with the track page at position 0.
        val hasMap = CollectionUtils.isNotEmpty(sportData.mLocationList)

        mBinding.titleBar.tvMenu.setText(getString(R.string.sport_generate_preview))
        mBinding.titleBar.tvMenu.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff7300))
        mBinding.titleBar.tvMenu.setTextSize(14f)

        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()

        if (hasMap) {
            val shareFragment = SportShareTrailFragment()
            shareFragment.mapHeight = mapHeight
            shareFragment.sportData = sportData
            fragments.add(shareFragment)
            titles.add(getString(R.string.sport_track))
            shareViews.add(shareFragment)
        }
        // Titles for the two pages that are always present go in after the optional track title,
        // matching the order in which the fragments are added below.
        titles.add(getString(R.string.sport_data_long_graph))
        titles.add(getString(R.string.sport_card))

        val longFragment = SportShareLongFragment()
        longFragment.sportData = sportData
        longFragment.mapHeight = mapHeight
        fragments.add(longFragment)
        shareViews.add(longFragment)

        val cardFragment = SportShareCardFragment()
        cardFragment.sportData = sportData
        fragments.add(cardFragment)
        shareViews.add(cardFragment)

        // With at most three pages, a limit of 3 keeps every page loaded, not only the one on
        // screen.
        mBinding.viewPage.setOffscreenPageLimit(3)
        // Swiping is turned off, so pages change only through the tabs.
        mBinding.viewPage.setUserInputEnabled(false)
        // The adapter returns the fragments built above instead of creating new ones, so the
        // instances in shareViews are the ones shown.
        mBinding.viewPage.setAdapter(object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        })

        // The flags turn on automatic refresh when the adapter's data changes and turn off smooth
        // scrolling on tab clicks.
        val mediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage, true, false) { tab: TabLayout.Tab, position: Int ->
                tab.setText(titles[position])
            }

        mediator.attach()

    }

}
