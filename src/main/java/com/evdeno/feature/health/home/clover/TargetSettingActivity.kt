/*
 * Lets the user pick four daily targets (steps, kcal, strength, stand) from fixed option lists and
 * shows the stored values from UserDao. initData builds each list and finds the index of the
 * stored value. initViews fills the labels and wires the rows to onClick. Each row opens an
 * ActivityGoalDialog at the remembered index, and a choice is sent to the view model. modifyResult
 * then either refreshes the labels from UserDao or shows a failure toast.
 */
package com.evdeno.feature.health.home.clover

import android.view.View
import com.blankj.utilcode.util.DebouncingUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.dialog.ActivityGoalDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityTargetSettingBinding
import com.evdeno.feature.health.home.viewmodel.HealthDataViewModel

class TargetSettingActivity : BaseActivity<HealthDataViewModel, ActivityTargetSettingBinding>(), View.OnClickListener {
    /**
     * Each list holds the numeric options for one target, and the matching position field is the
     * dialog index to preselect.
     */
    private val stepData = mutableListOf<Int>()
    private var stepPosition = 0
    private val strengthData = mutableListOf<Int>()
    private var strengthPosition = 0
    private val activeData = mutableListOf<Int>()
    private var activePosition = 0
    private val kcalData = mutableListOf<Int>()
    private var kcalPosition = 0

    override fun initData() {
        super.initData()
        // The index starts at 1 and is reduced by one on a match, so the position is the
        // zero-based list index. For example, with targetSteps 8000 the eighth value matches and
        // stepPosition becomes 7. If the stored value is not in the list, the position stays 0.
        var index = 1
        for (i in 1000..30000 step 1000) {
            stepData.add(i)
            if (i == UserDao.targetSteps) {
                stepPosition = index - 1
            }
            index++
        }
        // Initialize strength data
        index = 1
        // From 10 to 90 in steps of 5 gives 17 options, and the last is 90.
        for (i in 10..90 step 5) {
            strengthData.add(i)
            if (i == UserDao.targetStrength) {
                strengthPosition = index - 1
            }
            index++
        }
        index = 1
        // From 6 to 16 inclusive in steps of 1 gives 11 options.
        for (i in 6..16 ) {
            activeData.add(i)
            if (i == UserDao.targetStandUp) {
                activePosition = index - 1
            }
            index++
        }
        index = 1
        // From 50 to 1000 in steps of 50 gives 20 options.
        for (i in 50..1000 step 50) {
            kcalData.add(i)
            if (i == UserDao.targetKcal) {
                kcalPosition = index - 1
            }
            index++
        }
    }

    override fun initViews() {
        super.initViews()
        // Shows the values already in UserDao before the user picks anything.
        refreshData()

        mBinding.mTopBar.setCallBack {
            finish()
        }
        mBinding.llStepTarget.setOnClickListener(this)
        mBinding.llKcalTarget.setOnClickListener(this)
        mBinding.llStrengthTarget.setOnClickListener(this)
        mBinding.llStandTarget.setOnClickListener(this)
    }

    override fun addObserve() {
        super.addObserve()
        // On success the labels are read again from UserDao, so they show whatever is stored at
        // that moment.
        mViewModel.modifyResult.observe(this){
            if (it){
                refreshData()
                ToastUtils.showToast(getString(R.string.health_check_in_target_update_success))
            }else{
                ToastUtils.showToast(getString(R.string.health_check_in_target_update_fail))
            }
        }
    }

    /**
     * 刷新UI展示数据
     */
    private fun refreshData(){
        mBinding.tvStepValue.text = "${UserDao.targetSteps} ${getString(R.string.target_step_unit)}"
        mBinding.tvKcalValue.text = "${UserDao.targetKcal} ${getString(R.string.target_kcal_unit)}"
        mBinding.tvStrengthValue.text = "${UserDao.targetStrength} ${getString(R.string.target_strength_unit)}"
        mBinding.tvStandValue.text = "${UserDao.targetStandUp} ${getString(R.string.target_stand_unit)}"
    }

    // Common method to show ActivityGoalDialog
    private fun showActivityGoalDialog(title: String,  list: List<String>, selectedIndex: Int,  callback: (Int) -> Unit) {
        // The callback gets the index the user chose in the displayed list.
        val dialog = ActivityGoalDialog(
            this,
            title,
            list,
            selectedIndex,
            callback
        )
        dialog.show()
    }

    override fun onClick(view: View) {
        // Ignores repeated clicks on the same view that come too quickly, so only one dialog
        // opens.
        if (!DebouncingUtils.isValid(view)) {
            return  // 如果点击无效，则直接返回
        }
        when (view.id) {
            R.id.ll_step_target -> {
                showActivityGoalDialog(
                    getString(R.string.target_step),
                    stepData.map { getString(R.string.clover_number_step, it) },
                    stepPosition
                ) { position ->
                    stepPosition = position
                    // The position is kept right away, before modifyResult reports success or
                    // failure.
                    mViewModel.modifyStep(stepData[position])
                }
            }

            R.id.ll_kcal_target -> {
                showActivityGoalDialog(
                    getString(R.string.target_kcal),
                    kcalData.map { getString(R.string.clover_number_kcal, it) },
                    kcalPosition
                ) { position ->
                    kcalPosition = position
                    mViewModel.modifyKcal(kcalData[position])
                }
            }

            R.id.ll_strength_target -> {
                showActivityGoalDialog(
                    getString(R.string.target_strength),
                    strengthData.map { getString(R.string.clover_number_strength, it) },
                    strengthPosition
                ) { position ->
                    strengthPosition = position
                    mViewModel.modifyStrength(strengthData[position])
                }
            }

            R.id.ll_stand_target -> {
                showActivityGoalDialog(
                    getString(R.string.target_stand),
                    activeData.map {  getString(R.string.clover_number_stand, it) },
                    activePosition
                ) { position ->
                    activePosition = position
                    // The stand row uses activeData and the stored targetStandUp, and sends the
                    // value through modifyActive.
                    mViewModel.modifyActive(activeData[position])
                }
            }
        }
    }
}
