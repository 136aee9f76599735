/*
 * Guide screen that shows four inflated pages in a ViewPager with a dot indicator. The pages are
 * inflated into viewList before the adapter and listeners are set up, because both read the list
 * by index. Each page's start button moves to the next page. The last page's button and the title
 * menu both call exSkip, which stores the guidance-shown flag, opens the main page and finishes
 * the activity.
 */
package com.evdeno.feature.user.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.SPUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.component.Navigator
import com.evdeno.feature.user.R
import com.evdeno.feature.user.adapter.IntroductoryAdapter
import com.evdeno.feature.user.databinding.ActivityGuidancePageBinding

import java.util.ArrayList

/**
 * 用途:引导页
 */
class GuidancePageActivity : BaseActivity<NoViewModel, ActivityGuidancePageBinding>() {

    /**
     * Holds the four page views in display order; the page indices used by the listeners below
     * refer to this list.
     */
    private lateinit var viewList: ArrayList<View>

    override fun initViews() {
        super.initViews()
        viewList = ArrayList()
        viewList.add(getView(R.layout.layout_guidance_one))
        viewList.add(getView(R.layout.layout_guidance_two))
        viewList.add(getView(R.layout.layout_guidance_three))
        viewList.add(getView(R.layout.layout_guidance_four))

        initTitleBar()
        initAdapter()
        initListener()
    }

    private fun initListener() {
        mBinding.introductoryViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    // The title menu acts as the skip button and is hidden only on the last page,
                    // where that page's own button leaves the guide. Positions outside 0 to 3
                    // leave its visibility unchanged.
                    0 -> mBinding.myTitle.tvMenu.visibility = View.VISIBLE
                    1 -> mBinding.myTitle.tvMenu.visibility = View.VISIBLE
                    2 -> mBinding.myTitle.tvMenu.visibility = View.VISIBLE
                    3 -> mBinding.myTitle.tvMenu.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // The count of 4 must match the size of viewList so that the dots line up with the pages.
        mBinding.introductoryViewPager.addOnPageChangeListener(PageIndicator(this, mBinding.dotHorizontal, 4))
        mBinding.myTitle.tvMenu.setOnClickListener { exSkip() }
        viewList[0].findViewById<Button>(R.id.bt_start).setOnClickListener {
            mBinding.introductoryViewPager.currentItem = 1
        }
        viewList[1].findViewById<Button>(R.id.bt_start).setOnClickListener {
            mBinding.introductoryViewPager.currentItem = 2
        }

        viewList[2].findViewById<Button>(R.id.bt_start).setOnClickListener {
            mBinding.introductoryViewPager.currentItem = 3
        }
        viewList[3].findViewById<Button>(R.id.bt_start).setOnClickListener {
            exSkip()
        }
    }

    private fun initTitleBar() {
        mBinding.myTitle.ivBack.visibility = View.GONE
    }

    private fun exSkip() {
        LogUtils.i(TAG,"跳过")
        // The flag is written before navigating, so it is stored even though the activity finishes
        // right after.
        SPUtils.getInstance().put("CACHE_IS_SHOW_GUIDANCE", true)

        Navigator.start(mContext,"/appPage/mainActivity")
        finish()
    }

    private fun getView(layoutId: Int): View {
        val from = LayoutInflater.from(this)
        // Inflated with no parent, so the root view is not attached here.
        return from.inflate(layoutId, null) as View
    }

    private fun initAdapter() {
        val introductoryAdapter = IntroductoryAdapter(viewList)
        mBinding.introductoryViewPager.adapter = introductoryAdapter
    }
}
