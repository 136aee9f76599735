/*
 * Runs the blood-pressure screen: four tab-linked pager pages, an add-reading button, a
 * manual-measure entry shown only on supporting devices, an article strip and a top menu. initData
 * first reuses any pages the fragment manager restored under the adapter's tags "f0" to "f3",
 * creating new ones only where none is found. This means the layout listener and the share item,
 * which both index the fragments array by the pager's current item, reach the displayed instances.
 * initViews wires the clicks, and loadData with addObserve requests and shows the articles.
 */
package com.evdeno.feature.health.home.bloodPressure

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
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
import com.evdeno.feature.health.databinding.ActivityBloodPressureBinding
import com.evdeno.feature.health.home.measure.MeasurePromptActivity
import com.evdeno.feature.health.home.total.HealthTotalActivity

/**
 * 血压
 */
class BloodPressureActivity :
    BaseActivity<BloodPressureViewModel, ActivityBloodPressureBinding>() {
    /**
     * Each index equals the pager and tab position, and it is also the number passed to
     * newInstance.
     */
    lateinit var fragments: Array<BloodPressureFragment>

    override fun initViews() {
        super.initViews()
        // Only the measure entry depends on device support; the add button is wired
        // unconditionally.
        if (DeviceDao.isSupport(TJDWatchSupportEnum.MANUAL_MEASURE_BP.value)) {
            mBinding!!.llMeasure.visibility = View.VISIBLE
        }
        mBinding!!.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                menuInfo()
            }
        })
        mBinding!!.llAdd.setOnClickListener(View.OnClickListener {
            // Opens the manual reading entry screen without extras.
            Navigator.start(mContext, BloodPressureAddActivity::class.java)
        })
        mBinding!!.llMeasure.setOnClickListener(View.OnClickListener {
            val bundle = Bundle()
            bundle.putString(
                "bundle_measure_key",
                "measure_type_bp"
            )
            // The measure prompt is told by this key and type which measurement to start.
            Navigator.start(mContext, MeasurePromptActivity::class.java, bundle)
        })
        // The view model receives the customer-service text view and sets up its behaviour.
        mViewModel.contactCustomerService(mContext, mBinding!!.layoutHealthBottom.tvCustomerService)
    }

    override fun loadData() {
        super.loadData()
        // The matching result is handled by the observer in addObserve.
        mViewModel.queryArticleList("lefun_health_blood_pressure")
    }

    override fun addObserve() {
        super.addObserve()
        // Each emission shows the list and installs a fresh adapter and layout manager.
        mViewModel.queryArticleListResult.observe(this) {
            mBinding!!.layoutHealthBottom.rvArticles.visibility = View.VISIBLE
            mBinding!!.layoutHealthBottom.tvArticlesTitle.visibility = View.VISIBLE
            mBinding!!.layoutHealthBottom.tvArticlesTitle.text = getString(R.string.health_article_bp)
            val adapter = ArticleDataAdapter(mContext)
            mBinding!!.layoutHealthBottom.rvArticles
                .layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            mBinding!!.layoutHealthBottom.rvArticles.adapter = adapter
            adapter.setList(it)
        }
    }

    override fun initData() {
        super.initData()
        // Example: after a rotation, the tag "f2" finds the restored page, which is reused. The
        // safe cast yields null when the tag is missing or holds another type, so newInstance(2)
        // is used instead.
        fragments = arrayOf(
            supportFragmentManager.findFragmentByTag("f0") as? BloodPressureFragment ?: BloodPressureFragment.newInstance(0),
            supportFragmentManager.findFragmentByTag("f1") as? BloodPressureFragment ?: BloodPressureFragment.newInstance(1),
            supportFragmentManager.findFragmentByTag("f2") as? BloodPressureFragment ?: BloodPressureFragment.newInstance(2),
            supportFragmentManager.findFragmentByTag("f3") as? BloodPressureFragment ?: BloodPressureFragment.newInstance(3),
        )
        // Keeps one neighbouring page alive on each side and disables swiping, so tabs alone
        // change the page.
        mBinding!!.viewPage.offscreenPageLimit = 1
        mBinding!!.viewPage.isUserInputEnabled = false
        mBinding!!.viewPage.adapter = object :
            FragmentStateAdapter(this@BloodPressureActivity) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // With autoRefresh on, the tabs follow adapter changes; with smoothScroll off, tab taps
        // jump straight to the page. The mediator is not stored after attach.
        TabLayoutMediator(mBinding!!.tabLayout, mBinding!!.viewPage, true, false) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.tab_day)
                1 -> tab.setText(R.string.tab_week)
                2 -> tab.setText(R.string.tab_month)
                3 -> tab.setText(R.string.tab_year)
            }
        }.attach()
        // A transparent ripple colour suppresses the tab touch ripple.
        mBinding!!.tabLayout
            .setTabRippleColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        mContext,
                        R.color.transparent
                    )
                )
            )
        // On each layout pass, the pager is resized to the current page's view, which is null
        // until that page has been created.
        mBinding!!.viewPage.viewTreeObserver.addOnGlobalLayoutListener {
            ViewUtils.updatePagerHeightForChild(
                fragments[mBinding!!.viewPage.currentItem].view,
                mBinding!!.viewPage
            )
        }
    }


    /**
     * 显示菜单
     */
    private fun menuInfo() {
        // The insertion order fixes the positions handled in onItemClick.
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
                            // Opens the full history for blood-pressure data.
                            HealthTotalActivity.startHealthTotalActivity(mContext, HealthData.DATA_TYPE_BP)
                        }
                        1 -> {
                            // Reads the pager's current item directly; every page is the same
                            // fragment type, so no cast or stored position is needed.
                            fragments[mBinding!!.viewPage.currentItem].healthShare()
                        }

                        2 -> {

                            // Opens an H5 explanation for the blood-pressure question type, titled
                            // with the menu text.
                            val h5Config = H5Config.Builder()
                                .isLoadInterface(true)
                                .setQuestionType("blood_pressure_description")
                                .setTitle(getString(R.string.health_sleep_illustrate)).build()
                            ServiceManager.getH5Service().open(mContext, h5Config)

                        }
                    }
                }

            }).showMenuDialog()
    }
}
