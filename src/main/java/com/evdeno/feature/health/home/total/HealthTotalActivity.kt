/*
 * Shows a paged, tabbed list of every record of one health type, chosen by the "type" int extra
 * that startHealthTotalActivity writes. initData maps that type to a screen title, an array of
 * HealthTotalFragment pages and a matching array of tab labels. For pressure, breathing and weight
 * the pages are the full list plus high or low subsets. Both arrays are filled before the
 * ViewPager2 adapter and TabLayoutMediator read them. They must stay the same length, because page
 * n comes from fragments[n] and tab n is labelled from titleArray[n].
 */
package com.evdeno.feature.health.home.total

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evdeno.component.module.data.HealthData
import com.google.android.material.tabs.TabLayoutMediator
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityHealthTotalBinding

class HealthTotalActivity : BaseActivity<NoViewModel, ActivityHealthTotalBinding>() {
    /**
     * Falls back to the step type when the intent carries no "type" extra.
     */
    private var healthType = HealthData.DATA_TYPE_STEP
    private lateinit var titleArray: Array<String>
    /**
     * Holds one prebuilt page per tab. createFragment hands back these exact instances by position
     * and never builds new ones.
     */
    lateinit var fragments: Array<HealthTotalFragment>

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack {
            finish()
        }
    }

    override fun initData() {
        super.initData()

        healthType = intent.getIntExtra("type", HealthData.DATA_TYPE_STEP)
        val title: String
        // Each branch must assign title, fragments and titleArray, because all three are read
        // after the when. The pressure branch gives two pages, while breathing and weight give
        // three.
        when (healthType) {
            HealthData.DATA_TYPE_PRESSURE -> {
                title = getString(R.string.pressure)
                fragments = arrayOf(
                    HealthTotalFragment.newInstance(HealthData.DATA_TYPE_PRESSURE),
                    HealthTotalFragment.newInstance(HealthData.DATA_TYPE_PRESSURE_HIGH)
                )
                titleArray = arrayOf(
                    getString(R.string.all_data),
                    getString(R.string.device_tip_1032)
                )

            }
            HealthData.DATA_TYPE_BREATHE -> {
                title = getString(R.string.respiratory_rate)
                fragments = arrayOf(
                    HealthTotalFragment.newInstance(HealthData.DATA_TYPE_BREATHE),
                    HealthTotalFragment.newInstance(HealthData.DATA_TYPE_BREATHE_HIGH),
                    HealthTotalFragment.newInstance(HealthData.DATA_TYPE_BREATHE_LOW)
                )
                titleArray = arrayOf(
                    getString(R.string.all_data),
                    getString(R.string.breath_rate_too_high),
                    getString(R.string.breath_rate_too_low)
                )
            }
            HealthData.DATA_TYPE_WEIGHT -> {
                title = getString(R.string.weight)
                fragments = arrayOf(
                    HealthTotalFragment.newInstance(HealthData.DATA_TYPE_WEIGHT),
                    HealthTotalFragment.newInstance(HealthData.DATA_TYPE_WEIGHT_HIGH),
                    HealthTotalFragment.newInstance(HealthData.DATA_TYPE_WEIGHT_LOW)
                )
                titleArray = arrayOf(
                    getString(R.string.all_data),
                    getString(R.string.weight_to_high),
                    getString(R.string.weight_to_low)
                )
            }
            else -> {
                // Any other type gets a single page and no subset tabs, so the tab row is hidden
                // and the top-bar title is formatted with an empty string.
                title = ""
                fragments = arrayOf(HealthTotalFragment.newInstance(healthType))
                titleArray = arrayOf(
                    getString(R.string.all_data),
                )
                mBinding.tabLayoutLl.visibility = View.GONE
            }

        }

        mBinding.mTopBar.setTitle(getString(R.string.all_data_title, title))
        // Swiping is disabled, so pages change only through tab taps.
        mBinding.viewPage.isUserInputEnabled = false
        mBinding.viewPage.adapter = object : FragmentStateAdapter(this@HealthTotalActivity) {
            override fun createFragment(position: Int): Fragment {
                // Positions come from getItemCount, so they always fall inside the fragments
                // array.
                return this@HealthTotalActivity.fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

        }

        // autoRefresh true makes the tabs follow adapter changes, and smoothScroll false jumps
        // straight to the tapped page without animating through the pages in between.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPage,
            true,
            false
        ) { tab, position ->
            tab.text = titleArray[position]
        }.attach()

    }


    companion object {
        /**
         * The "type" key written here must match the key initData reads, or the screen silently
         * falls back to steps.
         */
        fun startHealthTotalActivity(context: Context, healthType: Int) {
            val intent = Intent(context, HealthTotalActivity::class.java)
            intent.putExtra("type", healthType)
            context.startActivity(intent)
        }

    }

}
