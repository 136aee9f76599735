/*
 * Shows stress data in four fixed tabs (day, week, month, year) inside a ViewPager2 that cannot be
 * swiped, plus a strip of health articles and a top-bar menu. initData builds the four
 * PressureFragment pages, links them to the tabs, and resizes the pager to the current page after
 * each layout pass. initViews wires the title bar's back and menu buttons. loadData requests
 * articles, and addObserve shows each list that arrives in a horizontal list. The menu reaches the
 * visible page through the same fragment array to share it.
 */
package com.evdeno.feature.health.home.pressure

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evdeno.component.module.data.HealthData
import com.google.android.material.tabs.TabLayoutMediator
import com.evdeno.common.base.BaseActivity
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.HomeTopDialog
import com.evdeno.componentui.utils.ViewUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.adapter.ArticleDataAdapter
import com.evdeno.feature.health.databinding.ActivityPerssureBinding
import com.evdeno.feature.health.home.total.HealthTotalActivity
import com.evdeno.feature.health.home.viewmodel.HealthDataViewModel

class PressureActivity: BaseActivity<HealthDataViewModel, ActivityPerssureBinding>() {

    /**
     * Indexed by pager position. The menu's share action and the height listener both read
     * fragments[currentItem], so the array order must match the tab order.
     */
    lateinit var fragments:Array<PressureFragment>

    override fun initData() {
        // FragmentStateAdapter tags its fragments "f" plus the item id, which is the position by
        // default. Looking these tags up reuses fragments the manager restored after recreation,
        // instead of making duplicates the pager would ignore.
        fragments = arrayOf(
            supportFragmentManager.findFragmentByTag("f0") as? PressureFragment ?: PressureFragment.newInstance(0),
            supportFragmentManager.findFragmentByTag("f1") as? PressureFragment ?: PressureFragment.newInstance(1),
            supportFragmentManager.findFragmentByTag("f2") as? PressureFragment ?: PressureFragment.newInstance(2),
            supportFragmentManager.findFragmentByTag("f3") as? PressureFragment ?: PressureFragment.newInstance(3)
        )
        mBinding.viewPage.offscreenPageLimit=1
        mBinding.viewPage.isUserInputEnabled = false //不可滚动
        mBinding.viewPage.adapter = object :FragmentStateAdapter(this){
            // Fixed at four, which matches the four cases in the tab label mapping below.
            override fun getItemCount(): Int = fragments.size

            // Returns the prebuilt instance rather than a fresh fragment, so the array and the
            // pager share the same objects.
            override fun createFragment(position: Int): Fragment = fragments[position]

        }

        // With autoRefresh true, the tabs are rebuilt if the adapter's data changes. With
        // smoothScroll false, tapping a tab jumps straight to the page.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage,true,false) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.tab_day)
                1 -> tab.setText(R.string.tab_week)
                2 -> tab.setText(R.string.tab_month)
                3 -> tab.setText(R.string.tab_year)
            }
        }.attach()

        mBinding.tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(mContext,R.color.transparent)))  //取消tab设置背景点击敏感区

        // Runs on every global layout. This keeps the pager's height matched to the visible page's
        // content when tabs with different heights are switched.
        mBinding.viewPage.viewTreeObserver.addOnGlobalLayoutListener {
            //更新viewPage2 高度
            val child=fragments[mBinding.viewPage.currentItem].view
            ViewUtils.updatePagerHeightForChild(child, mBinding.viewPage)
        }
    }

    override fun initViews() {
        mBinding.mTopBar.setStatusBarColor(resources.getColor(R.color.white))
        mBinding.mTopBar.setCallBack(object:MyTitleBar.OnTopBarCallBack{
            override fun onClickBack() {
                finishAfterTransition()
            }

            override fun onClickMenu() {
                menuInfo()
            }
        })
        //设置联系客服
        val tvCustomerService=mBinding.layoutHealthBottom.tvCustomerService
        mViewModel.contactCustomerService(mContext,tvCustomerService)
    }


    override fun loadData() {
        super.loadData()
        // Results arrive through queryArticleListResult, which is observed in addObserve.
        mViewModel.queryArticleList("lefun_health_strain")
    }

    override fun addObserve() {
        super.addObserve()
        // Each emission builds a new adapter and layout manager, replacing any list shown before.
        mViewModel.queryArticleListResult.observe(this){
            val articles=it
            //显示文章监测数据
            mBinding.layoutHealthBottom.rvArticles.visibility= View.VISIBLE
            mBinding.layoutHealthBottom.tvArticlesTitle.visibility=View.VISIBLE
            mBinding.layoutHealthBottom.tvArticlesTitle.text=getString(R.string.health_article_pressure)
            //多文章展示
            val articleAdapter=ArticleDataAdapter(mContext)
            mBinding.layoutHealthBottom.rvArticles.layoutManager= LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
            mBinding.layoutHealthBottom.rvArticles.adapter=articleAdapter
            articleAdapter.setList(articles)
        }
    }

    private fun menuInfo() {
        //将数据放到集合里面
        val dataList=ArrayList<HomeTopDialog.MenuBean>()
        dataList.add(HomeTopDialog.MenuBean(getString(R.string.all_data),0) )
        dataList.add(HomeTopDialog.MenuBean(getString(R.string.ai_chat_share),0) )
        dataList.add(HomeTopDialog.MenuBean(getString(R.string.health_sleep_illustrate),0) )

        HomeTopDialog(mContext,dataList){
            when(it){
                0 -> HealthTotalActivity.startHealthTotalActivity(mContext, HealthData.DATA_TYPE_PRESSURE)
                1 -> {  //分享
                    fragments[mBinding.viewPage.currentItem].healthShare()
                }
                2 -> { //压力说明
                    val h5Service = ServiceManager.getH5Service()
                    val h5Config = H5Config.Builder()
                        .isLoadInterface(true)
                        .setQuestionType("strain_description")
                        .setTitle(getString(R.string.health_sleep_illustrate))
                        .build()
                    h5Service.open(mContext, h5Config)
                }
            }
        }.showMenuDialog()

    }

}
