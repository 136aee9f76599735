/*
 * Walks the user through four fixed guide screens on one layout, driven by a single pageNumber
 * counter that only moves forward. initViews draws page 0 through switchPage, fills the static
 * step labels and wires two buttons. Each press of btGotIt raises the counter and redraws the
 * screen. Leaving through either button writes the same preference flag, and since back presses
 * are swallowed, these two buttons are the only exits coded here.
 */
package com.evdeno.feature.health.home.guide

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.utils.StringUtils
import com.evdeno.component.Navigator
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityActivitiesGuideBinding

/**
 * 活动引导页
 */
class ActivitiesGuideActivity : BaseActivity<NoViewModel, ActivityActivitiesGuideBinding>() {

    /**
     * 页面状态，四页
     */
    private var pageNumber = 0

    override fun initViews() {
        super.initViews()

        // Page 0 is drawn here because switchPage otherwise runs only after a btGotIt press.
        switchPage()

        // Shows the fixed step goal, for example "/10000" followed by the unit text from home_bu.
        mBinding.tvStep.text = "/10000${getString(R.string.home_bu)}"
        // Fills the format placeholder in health_check_in_grand_total with the fixed number 2.
        mBinding.tvStepGrandTotal.text = String.format(
            StringUtils().getString(R.string.health_check_in_grand_total),
            2
        )

        mBinding.mTopBar.ivBack.visibility = View.GONE

        mBinding.btGotIt.setOnClickListener {
            // Pages 0 to 3 are shown; the fourth press makes pageNumber 4, which ends the guide.
            pageNumber++
            if (pageNumber > 3) {
                // Stores true under this key before leaving, the same key the tvKnow handler
                // writes.
                SPUtils.getInstance().put("tjd_is_show_clover_guide", true)
                Navigator.start(mContext, "/healthCheckIn/HealthCheckInPlanSetActivity")
                finish()
            }
            // Still runs after finish(); with pageNumber 4 no when branch matches, so no view is
            // changed.
            switchPage()
        }

        // This exit is visible only on page 3; it stores the flag and closes without opening the
        // plan screen.
        mBinding.tvKnow.setOnClickListener {
            SPUtils.getInstance().put("tjd_is_show_clover_guide", true)
            finish()
        }
    }

    /**
     * 切换页面的方法
     */
    private fun switchPage() {
        // Each branch sets the visibility of every toggled view, so a page looks the same
        // whichever page came before it; INVISIBLE rather than GONE keeps each view's layout
        // space, so the other views do not shift.
        when (pageNumber) {
            0 -> {
                mBinding.tvPage.text = getString(R.string.guide_one)
                mBinding.tvPageContent.text =
                    getString(R.string.health_check_in_cover_tip_one)
                mBinding.tvTargetView.visibility = View.INVISIBLE
                mBinding.mTopBar.ivMenu.visibility = View.INVISIBLE
                mBinding.tvKnow.visibility = View.INVISIBLE
                mBinding.llStep.visibility = View.INVISIBLE
                mBinding.llCloverView.visibility = View.INVISIBLE
                mBinding.llCheck.visibility = View.VISIBLE
            }

            1 -> {
                mBinding.tvPage.text = getString(R.string.guide_two)
                mBinding.tvPageContent.text =
                    getString(R.string.health_check_in_cover_tip_two)
                mBinding.tvTargetView.visibility = View.INVISIBLE
                mBinding.mTopBar.ivMenu.visibility = View.INVISIBLE
                mBinding.tvKnow.visibility = View.INVISIBLE
                mBinding.llCheck.visibility = View.INVISIBLE
                mBinding.llCloverView.visibility = View.INVISIBLE
                mBinding.llStep.visibility = View.VISIBLE
            }

            2 -> {
                mBinding.tvPage.text = getString(R.string.guide_three)
                mBinding.tvPageContent.text =
                    getString(R.string.health_check_in_cover_tip_three)
                // Button text is set only from this page on; pages 0 and 1 keep the layout's text,
                // which works because pages only move forward.
                mBinding.btGotIt.text = getString(R.string.login_knew)
                mBinding.tvTargetView.visibility = View.INVISIBLE
                mBinding.mTopBar.ivMenu.visibility = View.INVISIBLE
                mBinding.tvKnow.visibility = View.INVISIBLE
                mBinding.llCheck.visibility = View.INVISIBLE
                mBinding.llStep.visibility = View.INVISIBLE
                mBinding.llCloverView.visibility = View.VISIBLE
            }

            3 -> {
                mBinding.tvPage.text = getString(R.string.guide_four)
                mBinding.tvPageContent.text =
                    getString(R.string.health_check_in_cover_tip_four)
                mBinding.btGotIt.text =
                    getString(R.string.health_check_in_cover_to_understand)
                mBinding.tvTargetView.visibility = View.VISIBLE
                mBinding.mTopBar.ivMenu.visibility = View.VISIBLE
                mBinding.tvKnow.visibility = View.VISIBLE
                mBinding.llCheck.visibility = View.INVISIBLE
                mBinding.llStep.visibility = View.INVISIBLE
                mBinding.llCloverView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 这个页面屏蔽物理返回
     */
    @Deprecated("这个页面禁用物理返回")
    override fun onBackPressed() {
    }
}
