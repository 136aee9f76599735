/*
 * Shows heart-rate data in a four-page ViewPager2, made of a day page and three statistics pages
 * created with 1, 2 and 3, linked to a tab layout, with a top-bar menu and a horizontal article
 * list at the bottom. initData builds the fragments and adapter. It also re-registers the tab
 * mediator, layout listener and page callback, removing earlier ones first, so onNewIntent can run
 * it again without stacking listeners. mSelectPosition is kept in step by the page callback and
 * tells the menu's share item which fragment to cast and call. Article results observed from the
 * view model fill the bottom list.
 */
package com.evdeno.feature.health.home.heartRate

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.evdeno.component.module.data.HealthData
import com.google.android.material.tabs.TabLayoutMediator
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.enums.TJDWatchSupportEnum
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.HomeTopDialog
import com.evdeno.componentui.utils.ViewUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.adapter.ArticleDataAdapter
import com.evdeno.feature.health.databinding.ActivityHeartRateBinding
import com.evdeno.feature.health.home.measure.MeasurePromptActivity
import com.evdeno.feature.health.home.total.HealthTotalActivity

class HeartRateActivity : BaseActivity<HeartViewModel, ActivityHeartRateBinding>() {

    /**
     * Index of the selected page; it stays 0 until the page callback reports a selection.
     */
    private var mSelectPosition = 0
    private var mTabMediator: TabLayoutMediator? = null
    private var mLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var mPageCallback: ViewPager2.OnPageChangeCallback? = null

    override fun initViews() {
        super.initViews()
        // The manual measure entry is made visible only when the device reports manual heart-rate
        // support; otherwise it keeps whatever visibility the layout gives it.
        if (DeviceDao.isSupport(TJDWatchSupportEnum.MANUAL_MEASURE_HR.value)) {
            mBinding.llAdd.visibility = View.VISIBLE
        }
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                menuInfo()
            }

        })

        // Opens the measure prompt with the bundle key and value it reads to choose heart-rate
        // measuring.
        mBinding.llAdd.setOnClickListener {
            //打开测量页面
            val bundle = Bundle()
            bundle.putString("bundle_measure_key", "measure_type_hr")
            Navigator.start(mContext,MeasurePromptActivity::class.java,bundle)
        }

        mViewModel.contactCustomerService(mContext,mBinding.layoutHealthBottom.tvCustomerService)
    }

    override fun loadData() {
        super.loadData()
        mViewModel.queryArticleList( "lefun_health_heart_rate")
    }

    override fun addObserve() {
        super.addObserve()
        // Each emission builds a new adapter and layout manager and shows the title and list, even
        // when the list is empty.
        mViewModel.queryArticleListResult.observe(this){
            mBinding.layoutHealthBottom.rvArticles.visibility = View.VISIBLE
            mBinding.layoutHealthBottom.tvArticlesTitle.visibility = View.VISIBLE
            mBinding.layoutHealthBottom.tvArticlesTitle.text = getString(R.string.health_article_hr)
            var adapter = ArticleDataAdapter(mContext)
            mBinding.layoutHealthBottom.rvArticles.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
            mBinding.layoutHealthBottom.rvArticles.adapter =adapter
            adapter.setList(it)
        }
    }


    /**
     * Rebuilds pages and views for the new intent; initData runs first so the pager and fragments
     * exist again before the views are set up.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initData()
        initViews()
    }

    override fun initData() {
        super.initData()
        // The order here must match the tab titles below and the casts in menuInfo: index 0 is the
        // day fragment, and 1 to 3 are statistics fragments.
        fragments = arrayOf(
            HeartRateDayFragment.newInstance(),
            HeartRateStatisticsFragment.newInstance(1),
            HeartRateStatisticsFragment.newInstance(2),
            HeartRateStatisticsFragment.newInstance(3),
        )

        // ViewPage的预加载功能。可将当前页面的相邻1个页面（包括左边页面，右边页面）在当前页面被创建时就进行预加载
        mBinding.viewPage.offscreenPageLimit = 1
        // Swiping is off, so pages change only through the tabs.
        mBinding.viewPage.isUserInputEnabled = false
        mBinding.viewPage.adapter = object : FragmentStateAdapter(this) {

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }

        // 这一行代码将TabLayout和ViewPage绑定在一起，实现了两者之间的联动效果
        mTabMediator?.detach()
        // The true flag makes the tabs rebuild when the adapter's data changes, and the false flag
        // makes a tab click jump straight to its page without a smooth scroll.
        mTabMediator = TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPage,
            true, false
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

        }
        mTabMediator?.attach()

        mBinding.tabLayout.tabRippleColor =
            ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.transparent))

        // Removing the earlier listener stops repeated initData calls from resizing the pager
        // several times per layout pass.
        mLayoutListener?.let { mBinding.viewPage.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        // On every global layout the pager height is set from the current page's fragment view, so
        // pages of different height are not clipped or padded.
        mLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // 更新缓存fragment的高度为当前显示的fragment高度
            ViewUtils.updatePagerHeightForChild(
                pageFragment(mBinding.viewPage.currentItem).view,
                mBinding.viewPage
            )
        }.also { mBinding.viewPage.viewTreeObserver.addOnGlobalLayoutListener(it) }

        // Unregistering the old callback first leaves one active callback writing mSelectPosition.
        mPageCallback?.let { mBinding.viewPage.unregisterOnPageChangeCallback(it) }
        mPageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mSelectPosition = position
            }
        }.also { mBinding.viewPage.registerOnPageChangeCallback(it) }
    }

    /**
     * FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
     * position, so position 2 looks up "f2". If no fragment has that tag yet, the array entry is
     * returned, which may not be the instance the pager shows.
     */
    private fun pageFragment(position: Int): Fragment =
        supportFragmentManager.findFragmentByTag("f$position") ?: fragments[position]

    /**
     * Menu indexes 0 to 2 follow the order the items are added, and the click handler below
     * depends on that order.
     */
    private fun menuInfo() {
        val menS = ArrayList<HomeTopDialog.MenuBean>()
        menS.add(HomeTopDialog.MenuBean(getString(R.string.all_data), 0))
        menS.add(HomeTopDialog.MenuBean(getString(R.string.ai_chat_share), 0))
        menS.add(HomeTopDialog.MenuBean(getString(R.string.health_sleep_illustrate), 0))

        HomeTopDialog(
            mContext, menS
        ) { position: Int ->
            when (position) {
                0 -> {
                    //全部数据
                    HealthTotalActivity.startHealthTotalActivity(mContext, HealthData.DATA_TYPE_HEART)
                }
                // Position 0 is cast to the day fragment and any other position to the statistics
                // fragment; changing the fragment order in initData would make these casts fail.
                1->{
                    //分享
                    if (mSelectPosition == 0){
                        (pageFragment(mSelectPosition) as HeartRateDayFragment).healthShare()
                    }else {
                        (pageFragment(mSelectPosition) as HeartRateStatisticsFragment).healthShare()
                    }
                }
                2->{
                    // Opens the heart-rate description page in the H5 service, loaded through its
                    // interface with the illustration string as the title.
                    val h5Service = ServiceManager.getH5Service()
                    val config = H5Config.Builder().isLoadInterface(true)
                        .setQuestionType("heart_rate_description")
                        .setTitle(getString(R.string.health_sleep_illustrate))
                        .build()
                    h5Service.open(mContext, config)
                }
            }
        }.showMenuDialog()
    }

    /**
     * Set only in initData; the adapter and pageFragment read it, so touching it before initData
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var fragments: Array<Fragment>

}
