/*
 * Runs the blood-oxygen screen: a four-page pager linked to day, week, month and year tabs, a
 * manual-measure entry shown only on supporting devices, an article strip filled from the view
 * model, and a top menu. initData builds the pages, adapter and tab mediator, initViews wires the
 * clicks, and loadData with addObserve fetches and shows the articles. onNewIntent runs initData
 * and initViews again, so the old mediator is detached first and the pager listeners are added
 * only once, guarded by a flag. mSelectPosition is set by the page callback and picks the page
 * that the menu's share item acts on.
 */
package com.evdeno.feature.health.home.bloodOxygen

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.evdeno.componentui.dialog.HomeTopDialog.MenuBean
import com.evdeno.componentui.utils.ViewUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.adapter.ArticleDataAdapter
import com.evdeno.feature.health.databinding.ActivityBloodOxygenBinding
import com.evdeno.feature.health.home.measure.MeasurePromptActivity
import com.evdeno.feature.health.home.total.HealthTotalActivity
import com.evdeno.feature.health.home.viewmodel.HealthDataViewModel
import android.view.View

/**
 * 血氧
 */
class BloodOxygenActivity : BaseActivity<HealthDataViewModel, ActivityBloodOxygenBinding>() {
    /**
     * Rebuilt on every initData call, with the index equal to the pager and tab position: 0 is the
     * day page, and 1 to 3 are statistics pages created with that same number.
     */
    lateinit var fragments: Array<Fragment>
    /**
     * Updated only by onPageSelected and starts at 0, so share acts on the day page until a page
     * change is reported.
     */
    private var mSelectPosition: Int = 0
    /**
     * Kept so that a repeated initData can detach the previous mediator before attaching a new
     * one.
     */
    private var mTabMediator: TabLayoutMediator? = null
    /**
     * Set on the first initData so the layout listener and the page callback are not registered
     * again when onNewIntent reruns initData.
     */
    private var mPagerListenersAdded = false

    /**
     * Returns the fragment shown for the page. After recreation the pager shows the fragments
     * the fragment manager restored, which are found by the adapter's tag.
     */
    private fun pageAt(position: Int): Fragment {
        // Example: after recreation, fragments[1] is a new instance that was never added, so the
        // tag "f1" finds the restored page instead. If neither is found, the unadded instance is
        // returned and its view is null.
        return fragments[position].takeIf { it.isAdded }
            ?: supportFragmentManager.findFragmentByTag("f$position") ?: fragments[position]
    }

    override fun initViews() {
        super.initViews()
        // The measure entry is made visible only when the stored device reports manual
        // blood-oxygen measurement; otherwise it keeps its layout visibility.
        if (DeviceDao.isSupport(TJDWatchSupportEnum.MANUAL_MEASURE_BO.value)) {
            mBinding!!.llAdd.visibility = View.VISIBLE
        }
        mBinding!!.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                menuInfo()
            }
        })
        // The bundle key and type string tell the shared measure prompt which measurement to
        // start.
        mBinding!!.llAdd.setOnClickListener(View.OnClickListener {
            val bundle = Bundle()
            bundle.putString(
                "bundle_measure_key",
                "measure_type_bo"
            )
            Navigator.start(mContext, MeasurePromptActivity::class.java, bundle)
        })
        // The view model receives the customer-service text view and sets up its behaviour.
        mViewModel!!.contactCustomerService(mContext, mBinding!!.layoutHealthBottom.tvCustomerService)
    }

    override fun loadData() {
        super.loadData()
        // The result arrives through queryArticleListResult, which is observed in addObserve.
        mViewModel!!.queryArticleList("lefun_health_blood_oxygen")
    }

    override fun addObserve() {
        super.addObserve()
        // Each emission shows the list and title and installs a new adapter and layout manager,
        // which replace the previous ones.
        mViewModel!!.queryArticleListResult.observe(this) {
            mBinding!!.layoutHealthBottom.rvArticles.visibility = View.VISIBLE
            mBinding!!.layoutHealthBottom.tvArticlesTitle.visibility = View.VISIBLE
            mBinding!!.layoutHealthBottom.tvArticlesTitle.text = getString(R.string.health_article_bo)
            val adapter = ArticleDataAdapter(mContext)
            mBinding!!.layoutHealthBottom.rvArticles
                .layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            mBinding!!.layoutHealthBottom.rvArticles.adapter = adapter
            adapter.setList(it)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // initData runs before initViews, so the pages and adapter are rebuilt before the click
        // handlers are wired again.
        initData()
        initViews()
    }

    override fun initData() {
        super.initData()
        fragments = arrayOf(
            BloodOxygenDayFragment.newInstance(),
            BloodOxygenStatisticsFragment.newInstance(1),
            BloodOxygenStatisticsFragment.newInstance(2),
            BloodOxygenStatisticsFragment.newInstance(3),

        )
        // Keeps one page on each side alive, and turns off swiping so that only tab taps change
        // the page.
        mBinding!!.viewPage.offscreenPageLimit = 1
        mBinding!!.viewPage.isUserInputEnabled = false
        mBinding!!.viewPage.adapter = object :
            FragmentStateAdapter(this@BloodOxygenActivity) {
            // This returns the prebuilt instance. The share menu and the height listener look
            // pages up through pageAt, which also finds restored fragments.
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // Detaching first means only one mediator links the tabs and the pager after a rerun.
        mTabMediator?.detach()
        // With autoRefresh set to true, the tabs are rebuilt when the adapter changes, and because
        // smoothScroll is false, tapping a tab jumps straight to its page.
        mTabMediator = TabLayoutMediator(mBinding!!.tabLayout, mBinding!!.viewPage, true, false) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.tab_day)
                1 -> tab.setText(R.string.tab_week)
                2 -> tab.setText(R.string.tab_month)
                3 -> tab.setText(R.string.tab_year)
            }
        }
        mTabMediator!!.attach()
        // A transparent ripple colour hides the touch ripple on tabs.
        mBinding!!.tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.transparent)))
        if (!mPagerListenersAdded) {
        mPagerListenersAdded = true
        // On each layout pass, the pager is resized to the view of the current page, looked up
        // through pageAt so that restored pages are measured.
        mBinding!!.viewPage.viewTreeObserver.addOnGlobalLayoutListener {
            ViewUtils.updatePagerHeightForChild(
                pageAt(mBinding!!.viewPage.currentItem).view, mBinding!!.viewPage
            )
        }
        mBinding!!.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Stored for the share item in menuInfo.
                mSelectPosition = position
            }
        })
        }
    }


    /**
     * 显示菜单
     */
    private fun menuInfo() {
        // The insertion order fixes the positions handled in onItemClick: 0 shows all data, 1
        // shares, and 2 opens the explanation.
        val menu: MutableList<MenuBean> = ArrayList()
        menu.add(MenuBean(getString(R.string.all_data), 0))
        menu.add(MenuBean(getString(R.string.ai_chat_share), 0))
        menu.add(
            MenuBean(
                getString(R.string.health_sleep_illustrate),
                0
            )
        )
        HomeTopDialog(mContext, menu,
            object : HomeTopDialog.OnHomeTopDialogCallBack {
                override fun onItemClick(position: Int) {
                    when (position) {
                        0 -> {
                            // Opens the full history for blood-oxygen data.
                            HealthTotalActivity.startHealthTotalActivity(mContext, HealthData.DATA_TYPE_BO)
                        }

                        1 -> {
                            // The casts rely on the array order. Position 0 is the day fragment,
                            // and any other position, for example 2, is a statistics fragment.
                            if (mSelectPosition == 0) {
                                (pageAt(mSelectPosition) as BloodOxygenDayFragment).healthShare()
                            } else {
                                (pageAt(mSelectPosition) as BloodOxygenStatisticsFragment).healthShare()
                            }
                        }

                        2 -> {

                            // Opens an H5 explanation page that loads content for the blood-oxygen
                            // question type, titled with the same menu text.
                            val h5Config = H5Config.Builder()
                                .isLoadInterface(true)
                                .setQuestionType("blood_oxygen_description")
                                .setTitle(getString(R.string.health_sleep_illustrate)).build()
                            ServiceManager.getH5Service().open(mContext, h5Config)

                        }
                    }
                }

            }).showMenuDialog()
    }
}
