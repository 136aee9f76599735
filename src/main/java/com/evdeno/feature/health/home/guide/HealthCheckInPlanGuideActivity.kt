/*
 * Shows five guide screens on one layout, switched by a forward-only pageNumber, and two of them
 * display images whose file paths arrive as intent extras. initData stores the paths, then
 * initViews draws page 0 and wires the single btGotIt button. Each press advances the counter and
 * calls switchPage. Finishing the last page deletes both image files and records that the guide
 * was seen; back presses are swallowed, so this button is the only exit coded here.
 */
package com.evdeno.feature.health.home.guide

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityHealthCheckinPlanGuideBinding

/**
 * 打卡计划引导页
 */
class HealthCheckInPlanGuideActivity :
    BaseActivity<NoViewModel, ActivityHealthCheckinPlanGuideBinding>() {

    /**
     * 喝水引导图片路径
     */
    private var drinkPath: String? = null

    /**
     * 步数引导图片路径
     */
    private var stepPath: String? = null

    /**
     * 页面状态，五页
     */
    private var pageNumber = 0

    override fun initData() {

        // Either extra may be absent, which leaves that path null; switchPage then skips loading
        // that image.
        stepPath = intent.getStringExtra("guide_health_check_in_step")
        drinkPath = intent.getStringExtra("guide_health_check_in_drink")

    }

    override fun initViews() {
        super.initViews()

        // Page 0 must be drawn here, since switchPage otherwise runs only on a button press.
        switchPage()

        mBinding.mTopBar.ivBack.visibility = View.GONE

        mBinding.btGotIt.setOnClickListener {
            // Five presses take pageNumber from 0 to 5; only the fifth press, past page 4, closes
            // the screen.
            pageNumber++
            if (pageNumber > 4) {
                // The images are removed only on this path, after pages 1 and 3, which show them,
                // have been passed.
                FileUtils.delete(drinkPath)
                FileUtils.delete(stepPath)
                // Stores true under this key only after all five pages have been passed.
                SPUtils.getInstance().put("tjd_is_show_health_check_in_plan_guide", true)
                finish()
            }
            // Runs even after finish(); pageNumber 5 matches no branch, so nothing is redrawn.
            switchPage()
        }
    }

    /**
     * 切换页面的方法
     */
    private fun switchPage() {
        // tvTaskTitle is reused by pages 0 and 2 with different text, and ivMenu becomes visible
        // only on page 4.
        when (pageNumber) {
            0 -> {
                mBinding.tvPage.text = getString(R.string.guide_one)
                mBinding.tvPageContent.text =
                    getString(R.string.health_check_in_plan_tip_one)
                mBinding.mTopBar.ivMenu.visibility = View.INVISIBLE
                mBinding.tvTaskTitle.visibility = View.VISIBLE
                mBinding.ivDrink.visibility = View.INVISIBLE
                mBinding.llStep.visibility = View.INVISIBLE
                mBinding.tvTaskTitle.text =
                    getString(R.string.health_check_in_base_clocked_in)
            }

            1 -> {
                mBinding.tvPage.text = getString(R.string.guide_two)
                mBinding.tvPageContent.text =
                    getString(R.string.health_check_in_plan_tip_two)
                mBinding.mTopBar.ivMenu.visibility = View.INVISIBLE
                mBinding.tvTaskTitle.visibility = View.INVISIBLE
                mBinding.ivDrink.visibility = View.INVISIBLE
                mBinding.llStep.visibility = View.VISIBLE

                // isEmpty is true for both null and an empty path, so a missing extra leaves
                // ivStep as laid out; 12 is passed as the corner value.
                if (!TextUtils.isEmpty(stepPath)) {
                    ImageUtil.loadImageWithRoundedCorners(mBinding.ivStep, stepPath, 12)
                }
            }

            2 -> {
                mBinding.tvPage.text = getString(R.string.guide_three)
                mBinding.tvPageContent.text =
                    getString(R.string.health_check_in_plan_tip_three)
                mBinding.mTopBar.ivMenu.visibility = View.INVISIBLE
                mBinding.tvTaskTitle.visibility = View.VISIBLE
                mBinding.ivDrink.visibility = View.INVISIBLE
                mBinding.tvTaskTitle.text =
                    getString(R.string.health_check_in_own_clocked_in)
                mBinding.llStep.visibility = View.INVISIBLE
            }

            3 -> {
                mBinding.tvPage.text = getString(R.string.guide_four)
                mBinding.tvPageContent.text =
                    getString(R.string.health_check_in_plan_tip_four)
                mBinding.mTopBar.ivMenu.visibility = View.INVISIBLE
                mBinding.tvTaskTitle.visibility = View.INVISIBLE
                mBinding.ivDrink.visibility = View.VISIBLE
                mBinding.llStep.visibility = View.INVISIBLE

                // Uses the same guard as page 1, here loading the drink image into ivDrink itself
                // rather than into a child view.
                if (!TextUtils.isEmpty(drinkPath)) {
                    ImageUtil.loadImageWithRoundedCorners(mBinding.ivDrink, drinkPath, 12)
                }
            }

            4 -> {
                mBinding.tvPage.text = getString(R.string.guide_five)
                mBinding.tvPageContent.text =
                    getString(R.string.health_check_in_plan_tip_five)
                // Button text changes only on the last page; earlier pages keep the layout's text,
                // since pages never go back.
                mBinding.btGotIt.text = getString(R.string.login_knew)
                mBinding.mTopBar.ivMenu.visibility = View.VISIBLE
                mBinding.tvTaskTitle.visibility = View.INVISIBLE
                mBinding.ivDrink.visibility = View.INVISIBLE
                mBinding.llStep.visibility = View.INVISIBLE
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
