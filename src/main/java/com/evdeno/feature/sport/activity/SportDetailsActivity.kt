/*
 * Shows one workout as a set of tabbed pages built from the SportData passed in the launching
 * intent. initData reads the intent and, when the isFinish flag is set, asks SportDetailViewModel
 * to upload the workout; initViews then sets up the title bar, builds the pages and raises any
 * warning dialogs. A page is added only when the data carries what it needs, so the tab count
 * ranges from one to four. Leaving by either back path opens SportExperienceActivity if the upload
 * result is already present, and destroying the screen resets SportTrailManager.
 */
package com.evdeno.feature.sport.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.CollectionUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evdeno.common.base.BaseActivity
import com.evdeno.component.Navigator
import com.evdeno.component.module.data.SportData
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.databinding.ActivityDetailsSportsBinding
import com.evdeno.feature.sport.framgent.SportChartFragment
import com.evdeno.feature.sport.framgent.SportInfoFragment
import com.evdeno.feature.sport.framgent.SportPaceFragment
import com.evdeno.feature.sport.framgent.SportTrailFragment
import com.evdeno.feature.sport.manager.SportTrailManager
import com.evdeno.feature.sport.viewmodel.SportDetailViewModel

class SportDetailsActivity:BaseActivity<SportDetailViewModel, ActivityDetailsSportsBinding>() {

    lateinit var sportData: SportData
    val fragments = arrayListOf<Fragment>()
    private var isFinish = false

    override fun initData() {
        super.initData()
        // The flag decides whether this visit uploads the workout; startSportDetailActivity puts
        // both extras, and a missing sportData throws here.
        isFinish = intent.getBooleanExtra("isFinish",false)
        sportData = intent.getParcelableExtra<SportData>("sportData")!!

        if(isFinish) {
            // The back handlers read whatever value uploadSportDataLiveData holds at the moment
            // they fire; with no value they skip the experience screen.
            mViewModel.uploadSportData(sportData)
        }

    }

    override fun initViews() {
        super.initViews()

        mBinding.titleBar.setCallBack(object : MyTitleBar.OnTopBarCallBack{
            override fun onClickBack() {
                mViewModel.uploadSportDataLiveData.value?.let {
                    SportExperienceActivity.startSportExperienceActivity(
                        mContext, it.statisticsCount.toString(),sportData.type)
                }
                finish()
            }

            override fun onClickMenu() {
                val bundle = Bundle()
                bundle.putParcelable("sportData",sportData)
                // Only the track page provides a map height, so it is added to the share bundle
                // just when that page exists, which is always at index 0.
                if(fragments[0]is SportTrailFragment) {
                    bundle.putInt("mapHeight",(fragments[0]as SportTrailFragment).getMapHeight())
                }
                Navigator.start(mContext,SportShareActivity::class.java,bundle)
            }
        })

        mBinding.titleBar.tvTitle.text = getString(SportTypeHelp.getSportIdName(sportData.type))
        mBinding.titleBar.isShowMenu(true)
        val layoutParams = mBinding.titleBar.ivMenu.layoutParams
        // A value of -1 is MATCH_PARENT, so the share icon fills the menu slot of the title bar.
        layoutParams.width = -1
        layoutParams.height = -1
        mBinding.titleBar.ivMenu.layoutParams = layoutParams
        mBinding.titleBar.ivMenu.setImageResource(R.mipmap.icon_share_thirdparty)

        initPage()
        showExceptionsDuplicatesDialog()

    }

    private fun initPage() {
        // Clearing first keeps pages and titles in step, since titles[i] labels fragments[i].
        fragments.clear()
        val titles = arrayListOf<String>()

        // The track page needs location points and is never shown for types 1002 and 6.
        if(sportData.mLocationList.isNotEmpty() &&  sportData.type != 1002
            && sportData.type != 6) {
            val sportTrailFragment = SportTrailFragment()
            sportTrailFragment.sportData = sportData
            fragments.add(sportTrailFragment)
            titles.add(getString(R.string.sport_track))
        }

        // Pace page needs at least one full kilometre (metric) or one mile (imperial)
        val distanceFlag = if(UnitConvertUtils.getUnit() == 0) {
            sportData.distance >= 1000
        }else {
            sportData.distance >= 1609
        }
        // Besides the distance, more than one entry in either pace list is required; type 1004
        // labels the tab as speed instead of pace.
        if((sportData.paceList.size > 1 || sportData.milePaceList.size > 1)
            && distanceFlag) {
            val fragment = SportPaceFragment()
            fragment.sportData = sportData
            fragments.add(fragment)
            titles.add(getString(if (sportData.type == 1004) R.string.sport_speed else R.string.sport_pace))
        }
        // Any single non-empty series is enough for the chart page.
        if(CollectionUtils.isNotEmpty(sportData.heartRateList)
            || CollectionUtils.isNotEmpty(sportData.altitudeList)
            || CollectionUtils.isNotEmpty(sportData.stepFrequencyList)
            || CollectionUtils.isNotEmpty(sportData.speedList)) {
            val fragment = SportChartFragment()
            fragment.sportData = sportData
            fragments.add(fragment)
            titles.add(getString(R.string.sport_chart))
        }
        // The info page is always added, so the pager never has zero pages.
        val sportInfoFragment = SportInfoFragment()
        sportInfoFragment.sportData = sportData
        fragments.add(sportInfoFragment)
        titles.add(getString(R.string.sport_details))


        // At most four pages exist, so this limit keeps all of them alive; with swiping off, only
        // tab clicks change pages.
        mBinding.viewPage.offscreenPageLimit = 4
        mBinding.viewPage.isUserInputEnabled = false
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            // Returns the instance built in initPage rather than a new one, so the sportData set
            // on it is what the page shows.
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        mBinding.viewPage.adapter = adapter
        // autoRefresh true keeps the tabs in sync with the adapter, and smoothScroll false jumps
        // straight to the tapped page.
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPage, true,
            false
        ) { tab: TabLayout.Tab, position: Int -> tab.text = titles[position] }
            .attach()
        // Uses the same test as the track page: open on the track when it sits at index 0,
        // otherwise on the last page, the info page. Example: pace, chart and info only gives size
        // 3 and opens index 2.
        mBinding.viewPage.currentItem = if(sportData.mLocationList.isNotEmpty() &&  sportData.type != 1002
            && sportData.type != 6) 0 else fragments.size - 1
    }

    /**
     * super finishes the activity first; the experience screen is then started if upload data is
     * present.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        mViewModel.uploadSportDataLiveData.value?.let {
            SportExperienceActivity.startSportExperienceActivity(
                mContext, it.statisticsCount.toString(),sportData.type)
        }

    }

    companion object {
        fun startSportDetailActivity(context: Context, isFinish:Boolean, sportData: SportData) {
            val intent = Intent(context, SportDetailsActivity::class.java)
            intent.putExtra("isFinish",isFinish)
            intent.putExtra("sportData",sportData)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SportTrailManager.resetSportTrail()
    }

    /**
     * The flags are checked independently, so a record that is both unusual and repeated shows two
     * dialogs stacked.
     */
    private fun showExceptionsDuplicatesDialog() {
        if (sportData.otherEntity.unusually == 1) {
            CommonBottomTipDialog(
                mContext, getString(R.string.tip89),
                getString(R.string.abnormal_data_description),
                arrayOf(getString(R.string.know))
            ).show()
        }
        if (sportData.otherEntity.repeated == 1) {
            CommonBottomTipDialog(
                mContext, getString(R.string.tip89),
                getString(R.string.duplicate_data_description),
                arrayOf(getString(R.string.know))
            ).show()
        }
    }

    /**
     * Pairs the base loading hooks with the shared LoadingDialog shown on this activity.
     */
    override fun showLoading() {
        super.showLoading()
        LoadingDialog.showLoading(this)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingDialog.dismissLoading()
    }

}
