/*
 * Records one blood pressure reading with a date, a time, high and low values and an optional
 * pulse, each value picked on a scale ruler. Times are kept as seconds since the epoch: the date
 * dialog sets mDayTime, the time dialog sets mMinuteTime, and refreshTime formats both into the
 * labels. Ruler listeners copy each pick into its value field. saveData joins the day and the
 * clock time, checks the values, stores and uploads the record, and asks the view model to sync
 * and query. The screen closes only when the view model's task list reaches addObserve, after the
 * reminder times have been rebuilt.
 */
package com.evdeno.feature.health.home.bloodPressure

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.componentui.dialog.DatePickerDialog
import com.evdeno.componentui.dialog.TimePickerDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityBloodPressureAddBinding
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp
import java.util.Calendar

class BloodPressureAddActivity : BaseActivity<BloodPressureViewModel, ActivityBloodPressureAddBinding>() {
    /**
     * When true, the pulse ruler is shown and its value is saved as the third reading; the pulse
     * button flips it.
     */
    private var isAddPulse = false
    /**
     * Day of the reading in seconds; only its calendar date is used when saving.
     */
    var mDayTime = 0L
    /**
     * Clock time of the reading in seconds; saveData takes only its hour and minute.
     */
    var mMinuteTime = 0L

    private var mTime = 0L
    /**
     * Starting values shown on the rulers, and saved unchanged if the user never moves a ruler.
     */
    private var mHighValue = 128
    private var mLowValue = 88
    private var mPulseValue = 75
    override fun initData() {
        super.initData()
        // Both halves start at the current moment, so saving without touching the pickers records
        // the present hour and minute.
        mTime = Calendar.getInstance().timeInMillis / 1000
        mDayTime = mTime
        mMinuteTime = mTime
    }

    override fun initViews() {
        super.initViews()
        mBinding.titleBar.setCallBack {
            finish()
        }

        refreshTime()
        mBinding.scaleViewHigh.apply {
            setColor(Color.parseColor("#F9A01E"))
            setRang(40, 220)
            setValue(mHighValue)
        }

        mBinding.scaleViewLow.apply {
            setColor(Color.parseColor("#F9A01E"))
            setRang(30, 200)
            setValue(mLowValue)
        }

        mBinding.scaleViewPulse.apply {
            setColor(Color.parseColor("#F9A01E"))
            setRang(30, 180)
            setValue(mPulseValue)
        }

        mBinding.layoutImgPulse.setOnClickListener {
            isAddPulse = !isAddPulse
            if (isAddPulse) {
                // Turning pulse on again resets it to 75 and drops any earlier pick.
                mPulseValue = 75
                mBinding.scaleViewPulse.setValue(mPulseValue)
                mBinding.scaleViewPulse.visibility = View.VISIBLE
                mBinding.pulseLayout.visibility = View.VISIBLE
                mBinding.imgPulse.setImageResource(R.mipmap.icon_bp_pulse_close)
            } else {
                mBinding.scaleViewPulse.visibility = View.GONE
                mBinding.pulseLayout.visibility = View.GONE
                mBinding.imgPulse.setImageResource(R.mipmap.icon_bp_pulse_close)
            }
        }

        mBinding.llDate.setOnClickListener {
            val dialog = DatePickerDialog(mContext, mDayTime) {
                // A future date is refused, and mDayTime keeps its previous value.
                if (it > DateUtil.getCurrentTime()) {
                    ToastUtils.showToast(getString(R.string.uric_acid_select_data_tip))
                } else {
                    mDayTime = it
                    refreshTime()
                }
            }
            dialog.show()
        }

        mBinding.llTime.setOnClickListener {
            val dialog = TimePickerDialog(mContext, getString(R.string.helath_test_date), mMinuteTime) {
                // Move the picked time onto the selected day before comparing with now
                var dataTime = 0L
                if (DateUtil.isCurrentTime(0, mDayTime)) {
                    dataTime = it
                } else {
                    // The picked time's offset from the start of today is added to mDayTime.
                    dataTime = it - DateUtil.getDayStartTime() + mDayTime
                }
                if (dataTime > DateUtil.getCurrentTime()) {
                    ToastUtils.showToast(getString(R.string.uric_acid_select_data_tip))
                } else {
                    // The raw picked value is kept rather than dataTime, because saveData reads
                    // only its hour and minute.
                    mMinuteTime = it
                    refreshTime()
                }
            }

            dialog.show()
        }

        mBinding.scaleViewHigh.setSelectedListener {
            mHighValue = it
            mBinding.tvValueHigh.text = mHighValue.toString()
        }

        mBinding.scaleViewLow.setSelectedListener {
            mLowValue = it
            mBinding.tvValueLow.text = mLowValue.toString()
        }

        mBinding.scaleViewPulse.setSelectedListener {
            mPulseValue = it
            mBinding.tvValuePulse.text = mPulseValue.toString()
        }

        mBinding.tvAdd.setOnClickListener {
            saveData()
        }
    }

    private fun saveData() {
        // Equal values also count as an error, so 90/90 is refused.
        if (mLowValue >= mHighValue) {
            ToastUtils.showToast(getString(R.string.blood_pressure_input_error_hint))
            return
        }
        // Combine the selected day with the selected hour and minute
        var timeMillis = 1000L
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this.mDayTime * timeMillis
        val timeCalendar = Calendar.getInstance()
        timeCalendar.timeInMillis = this.mMinuteTime * timeMillis
        calendar[Calendar.HOUR_OF_DAY] = timeCalendar[Calendar.HOUR_OF_DAY]
        calendar[Calendar.MINUTE] = timeCalendar[Calendar.MINUTE]
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // Converted back to seconds, so picking 08:30 on an earlier day yields that day at exactly
        // 08:30:00.
        timeMillis = calendar.timeInMillis / timeMillis

        var currentTime = DateUtil.getCurrentTime()
        // Compared with the full combined timestamp, so a later time today is refused.
        if (timeMillis > currentTime) {
            ToastUtils.showToast(getString(R.string.add_data_time_out))
            return
        }
        // 10002 must match the type used in startUpload and in BloodPressureViewModel queries. The
        // third value is the pulse picked on the pulse ruler when "Add pulse" is on; otherwise high
        // minus low, always positive after the check above (128/88 gives 40).
        var health = HealthData.createBP(
            HealthData.DATA_TYPE_BP,
            timeMillis,
            "Phone",
            mLowValue,
            mHighValue,
            if (isAddPulse) mPulseValue else mHighValue - mLowValue,
            ""
        )
        // The record is stored before the upload for the Phone source and blood pressure type
        // starts. The view model then syncs calibration and reloads the day's data, and the screen
        // stays open until addObserve finishes it.
        HiDataManager.saveData(health)
        HiDataManager.startUpload("Phone", HealthData.DATA_TYPE_BP)
        ToastUtils.showToast(getString(R.string.save_success))
        mViewModel.syncHealthCalibration()
        mViewModel.queryDataDay()
    }


    fun refreshTime() {
        // Stored times are in seconds, so they are scaled to milliseconds for formatting.
        val timeMillis = 1000
        mBinding.tvDate.text =
            DateUtil.toString(mDayTime * timeMillis, "yyyy/MM/dd")

        mBinding.tvTime.text =
            DateUtil.toString(mMinuteTime * timeMillis, "HH:mm")
    }

    override fun addObserve() {
        // Each posted task list rebuilds the blood pressure reminder times and then closes the
        // screen.
        mViewModel.allTaskListData.observe(this) {
            // Requires a blood pressure measurement task in the list; the non-null assertion
            // throws if none is found.
            var allData = HealCheckInPlanHelp.findTasksByCode(HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value, it)!!
            var bloodPressureCustomTime = ArrayList<Int>()
            var bloodPressureCustomTimeInt = listOf<Int>()
            var beginRemind = allData.beginRemind
            var endRemind = allData.endRemind
            var expand = allData.expand
            // Custom reminder times come from the bloodPressureCustomTime key of the task's JSON
            // expand text, when it is present.
            if (!TextUtils.isEmpty(expand)) {
                var map = HealCheckInPlanHelp.jsonToMap(expand)
                var bloodPressureCustomTimeStr = map["bloodPressureCustomTime"]
                if (!TextUtils.isEmpty(bloodPressureCustomTimeStr.toString()) && bloodPressureCustomTimeStr != null) {
                    bloodPressureCustomTimeInt =
                        StringUtils().convertStringToIntArray(bloodPressureCustomTimeStr.toString())
                }
            }
            // The order is begin reminder, then custom times, then end reminder; with no custom
            // times the list holds just the two ends.
            bloodPressureCustomTime.add(beginRemind)
            if (bloodPressureCustomTimeInt.size>0) bloodPressureCustomTime.addAll(bloodPressureCustomTimeInt)
            bloodPressureCustomTime.add(endRemind)
            HealCheckInPlanHelp.findBpDateToUpDate(bloodPressureCustomTime)
            finish()

        }
    }
}
