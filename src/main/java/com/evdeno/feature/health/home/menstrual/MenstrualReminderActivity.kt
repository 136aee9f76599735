/*
 * Lets the user set how many days ahead a menstrual reminder fires, the reminder time and a
 * device-reminder switch, starting from the cycle stored in UserDao. initData loads the stored
 * values and builds the day choices 1 to 7, and initViews wires the day dialog, the time picker,
 * the switch and the submit button. The time text view is the shared state: refreshRemind writes
 * it, and the picker and submit both read it back. On a 200 result the view model fetches the
 * cycle again, and the fetched values replace the stored user's cycle before the screen closes.
 */
package com.evdeno.feature.health.home.menstrual

import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.health.HealthResponse
import com.evdeno.common.network.api.entity.user.UserMenstrualCycleVO
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.dialog.ActivityGoalDialog
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityMenstrualReminderBinding
import com.evdeno.feature.health.home.menstrual.Dialog.MenstrualTimePickerDialog
import com.evdeno.feature.health.home.menstrual.viewmodel.MenstrualReminderViewModel

class MenstrualReminderActivity :
    BaseActivity<MenstrualReminderViewModel, ActivityMenstrualReminderBinding>() {
    /**
     * Index into menstrualPeriodDaysData, not a day count; for the default of 3 days it is 2.
     */
    internal var menstrualPeriodDaysPosition: Int = 0
    internal var menstrualPeriodDaysData: MutableList<Int> = ArrayList()
    private var derHour: String = "12"
    private var derMinute: String = "00"
    private var defAdvanceReminder = 3
    private var defDeviceRemind : Int = 0
    private var switchState : Boolean = true
    override fun initData() {
        showDefSet()
        // Fills the choices 1..7 and sets the position to day minus one, e.g. a stored advance of
        // 5 gives position 4; a value outside 1..7 leaves the position at 0.
        var i = 1
        while (i < 8) {
            val item = i++
            menstrualPeriodDaysData.add(item)
            if (item == defAdvanceReminder) {
                menstrualPeriodDaysPosition = item - 1
            }
        }
    }
    private fun showDefSet() {
        // Throws if no cycle is stored, since the defaults below read it directly.
        val menstrualCycle = UserDao.userMenstrualCycle!!
        // An advance of 0 counts as unset and falls back to 3 days.
        defAdvanceReminder  = if(menstrualCycle.advanceReminder != 0){
            menstrualCycle.advanceReminder
        }else{
            3
        }
        defDeviceRemind = menstrualCycle.deviceRemind
        switchState = defDeviceRemind != 0
        if (menstrualCycle.remindTime != null) {
            // Expects "hour:minute" text, e.g. "8:30" gives hour 8 and minute 30.
            derHour = menstrualCycle.remindTime?.split(":")?.get(0) ?: "12"
            derMinute = menstrualCycle.remindTime?.split(":")?.get(1) ?: "00"
            refreshRemind(derHour.toInt(),derMinute.toInt())
        }else{
            derHour = "12"
            derMinute = "00"
            refreshRemind(derHour.toInt(),derMinute.toInt())
        }
    }
    override fun addObserve() {
        // Only code 200 counts as success; the refetch brings the saved settings back to store
        // locally.
        mViewModel.updateMenstrualCycleRemindResult.observe(this) {
            dismissLoading()
            if (it.first == 200) {
                LogUtils.i(TAG, "生理周期设置提醒")
                mViewModel.getMenstrualCycle()
            } else {
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(it.first, it.second))
            }
        }
        mViewModel.menstrualInformationResult.observe(this){
            upDateInformation(it)
        }
    }

    private fun upDateInformation(it: HealthResponse.MenstrualInformation) {
        val user = UserDao.user!!
        // Rebuilds the stored cycle from the fetched response, so the stored user matches what was
        // saved.
        user.userMenstrualCycleVO = UserMenstrualCycleVO(
            it.periodDays,it.intervalDays,"0",it.deviceRemind,it.remindTime, it.advanceReminder
        )
        UserDao.editUser(user)
        finish()
    }

    override fun initViews() {
        mBinding.mTopBar.setCallBack {
            finish()
        }
        mBinding.tvDay.setOnClickListener {
            showDaySelectionDialog(
                getString(R.string.menstrual_advance_day_title),
                menstrualPeriodDaysData.map <Int,String>{ data -> getString(R.string.menstruation_number_day,data) },
                menstrualPeriodDaysPosition){it ->
                menstrualPeriodDaysPosition = it
                mBinding.tvDay.text = getString(R.string.menstruation_number_day,menstrualPeriodDaysData[it])
            }
        }
        mBinding.tvStartedRecently.setOnClickListener {
            // Reopens the picker at the time currently shown rather than the one loaded at start.
            if (mBinding.tvStartedRecently.text.isNotEmpty()) {
                derHour = mBinding.tvStartedRecently.text.split(":")[0]
                derMinute = mBinding.tvStartedRecently.text.split(":")[1]
            }
            MenstrualTimePickerDialog(mContext,
                getString(R.string.menstrual_reminder_time),derHour.toInt(),derMinute.toInt(), object : MenstrualTimePickerDialog.Callback{
                    override fun onBack(hour: Int, minute: Int) {
                        refreshRemind(hour,minute)
                    }

                }).show()
        }
        mBinding.tvSubmit.setOnClickListener {
            showLoading()
            // The time is sent exactly as displayed, e.g. "9:05", together with the chosen day and
            // the switch as 1 or 0.
            mViewModel.getUpdateMenstrualCycleRemind(
                menstrualPeriodDaysData[menstrualPeriodDaysPosition] ,
                if(mBinding.swBtn.isChecked) 1 else 0,
                mBinding.tvStartedRecently.text.toString()
            )
        }

        // Reads the values set by showDefSet, so initData must run before this.
        mBinding.swBtn.isChecked = switchState
        // Submit reads swBtn directly, so switchState only mirrors it.
        mBinding.swBtn.setOnCheckedChangeListener { _, isChecked ->
            switchState = isChecked
        }
        mBinding.tvDay.text = getString(R.string.menstruation_number_day,defAdvanceReminder)
    }
    internal fun refreshRemind(hour:Int,minute:Int){
        // Pads only the minute: hour 9, minute 5 shows "9:05".
        val m = if(minute < 10)"0$minute" else "$minute"
        mBinding.tvStartedRecently.text = "$hour:$m"
    }

    /**
     * 显示天数选择Dialog
     */
    private fun showDaySelectionDialog(title: String, dataList: List<String>, selectedPosition: Int,callback : (selectedPosition : Int) -> Unit) {
        // The callback receives the index of the chosen entry, not the day value.
        val dialog = ActivityGoalDialog(
            this,
            title,
            dataList,
            selectedPosition,
            callback
        )
        dialog.show()
    }
}
