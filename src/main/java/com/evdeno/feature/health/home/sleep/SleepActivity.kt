/*
 * Hosts the sleep screen: a ViewPager2 with day, week, month and year pages switched by tabs, plus
 * a bottom section with a customer service link and horizontally scrolling sleep articles.
 * initData builds the page fragments, reusing any the fragment manager restored, and wires up the
 * pager, tabs and height syncing. loadData requests the article list, and addObserve fills the
 * list when the result arrives. The title bar menu opens all data, the sleep target screen,
 * sharing of the current page, or an H5 explanation page, and the selected page index is tracked
 * so sharing reaches the fragment on screen.
 */
package com.evdeno.feature.health.home.sleep

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.evdeno.component.module.data.HealthData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.HomeTopDialog
import com.evdeno.componentui.utils.ViewUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.adapter.ArticleDataAdapter
import com.evdeno.feature.health.databinding.ActivitySleepBinding
import com.evdeno.feature.health.home.total.HealthTotalActivity
import com.evdeno.feature.health.home.viewmodel.HealthBaseViewModel

class SleepActivity : BaseActivity<HealthBaseViewModel, ActivitySleepBinding>() {

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * activity result API requires. A successful return from the target screen reloads only page
     * 0, which must be the SleepDayFragment built in initData.
     */
    private val startForSleepTargetResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                (fragments[0] as SleepDayFragment).refreshData()
            }

        }
    /**
     * Index of the last selected pager page, 0 to 3, read by the share menu entry.
     */
    private var mSelectPosition = 0
    /**
     * Order matches the tabs: 0 day, 1 week, 2 month, 3 year. It is set in initData and read by
     * callbacks after that.
     */
    lateinit var fragments: Array<Fragment>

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
        mViewModel.contactCustomerService(mContext, mBinding.layoutHealthBottom.tvCustomerService)
    }

    override fun loadData() {
        super.loadData()
        // This key selects sleep articles; the list comes back through queryArticleListResult.
        mViewModel.queryArticleList("lefun_health_sleep")
    }

    override fun addObserve() {
        super.addObserve()
        // Each emission builds a fresh adapter and a horizontal layout manager, replacing the
        // previous list.
        mViewModel.queryArticleListResult.observe(this) {
            mBinding.layoutHealthBottom.rvArticles.visibility = View.VISIBLE
            mBinding.layoutHealthBottom.tvArticlesTitle.visibility = View.VISIBLE
            mBinding.layoutHealthBottom.tvArticlesTitle.text =
                getString(R.string.health_article_sleep)
            val articleDataAdapter = ArticleDataAdapter(mContext)
            mBinding.layoutHealthBottom.rvArticles.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            mBinding.layoutHealthBottom.rvArticles.adapter = articleDataAdapter
            articleDataAdapter.setList(it)
        }
    }

    override fun initData() {
        super.initData()
        // Falls back to the start of today when the caller passes no timestamp; every page starts
        // from this time.
        val lastTime = intent.getLongExtra("lastTime", DateUtil.getDayStartTime())
        // FragmentStateAdapter tags its fragments "f" plus the item id, which here equals the
        // position. After recreation the restored instances are found under those tags, so calls
        // made through this array reach the fragments the pager shows. The second argument 1, 2 or
        // 3 picks the week, month or year period.
        fragments = arrayOf(
            supportFragmentManager.findFragmentByTag("f0") as? SleepDayFragment ?: SleepDayFragment.newInstance(lastTime),
            supportFragmentManager.findFragmentByTag("f1") as? SleepStatisticsFragment ?: SleepStatisticsFragment.newInstance(lastTime, 1),
            supportFragmentManager.findFragmentByTag("f2") as? SleepStatisticsFragment ?: SleepStatisticsFragment.newInstance(lastTime, 2),
            supportFragmentManager.findFragmentByTag("f3") as? SleepStatisticsFragment ?: SleepStatisticsFragment.newInstance(lastTime, 3),
        )
        // A second pass over the same tags stores any restored fragment, whatever its type.
        for (i in fragments.indices) {
            supportFragmentManager.findFragmentByTag("f$i")?.let { fragments[i] = it }
        }
        // Keeps one neighbouring page alive on each side of the current one.
        mBinding.viewPage.offscreenPageLimit = 1
        // Swiping is turned off, so pages change only through the tabs.
        mBinding.viewPage.isUserInputEnabled = false
        mBinding.viewPage.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the prebuilt instance for this position instead of creating a new
                // fragment.
                return fragments[position]
            }
        }
        // The true argument rebuilds the tabs when the adapter's data changes. The false argument
        // turns off smooth scrolling, so tapping a tab jumps straight to its page.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPage,
            true,
            false
        ) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> tab.setText(R.string.tab_day)
                1 -> tab.setText(R.string.tab_week)
                2 -> tab.setText(R.string.tab_month)
                3 -> tab.setText(R.string.tab_year)
                else -> {}
            }
        }.attach()
        // A transparent ripple colour hides the touch ripple on the tabs.
        mBinding.tabLayout.tabRippleColor =
            ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.transparent))

        // On every layout pass the pager height is matched to the current page's view, which can
        // be null until that fragment has created its view.
        mBinding.viewPage.viewTreeObserver.addOnGlobalLayoutListener {
            ViewUtils.updatePagerHeightForChild(
                fragments[mBinding.viewPage.currentItem].view,
                mBinding.viewPage
            )
        }
        mBinding.viewPage.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mSelectPosition = position
            }
        })
    }

    private fun menuInfo() {
        val infoList: MutableList<HomeTopDialog.MenuBean> = ArrayList()
        infoList.add(HomeTopDialog.MenuBean(getString(R.string.all_data), 0))
        infoList.add(HomeTopDialog.MenuBean(getString(R.string.health_sleep_set_title), 0))
        infoList.add(HomeTopDialog.MenuBean(getString(R.string.ai_chat_share), 0))
        infoList.add(HomeTopDialog.MenuBean(getString(R.string.health_sleep_illustrate), 0))
        // Callback positions follow the order of infoList above: 0 all data, 1 sleep target, 2
        // share, 3 explanation.
        val mTopDialog = HomeTopDialog(mContext, infoList) { position ->
            when (position) {
                0 -> HealthTotalActivity.startHealthTotalActivity(mContext, HealthData.DATA_TYPE_SLEEP)
                1 -> startForSleepTargetResult.launch(Intent(mContext, SleepTargetSetActivity::class.java))
                2 -> {
                    // Page 0 holds the only SleepDayFragment and pages 1 to 3 hold
                    // SleepStatisticsFragment, so the cast follows the index.
                    if (mSelectPosition == 0) {
                        (fragments[mSelectPosition] as SleepDayFragment).healthShare()
                    } else {
                        (fragments[mSelectPosition] as SleepStatisticsFragment).healthShare()
                    }
                }

                // Opens an H5 page for the sleep instructions question type, with the same title
                // as the menu entry.
                3 -> ServiceManager.getH5Service()
                    .open(
                        mContext, H5Config.Builder().isLoadInterface(true)
                            .setQuestionType("sleep_instructions")
                            .setTitle(getString(R.string.health_sleep_illustrate)).build()
                    )
            }
        }
        mTopDialog.showMenuDialog()
    }
}
