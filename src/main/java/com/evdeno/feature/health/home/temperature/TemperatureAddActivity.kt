/*
 * Records one temperature reading by hand. The reading is held in tenths of the user's unit, and
 * the date and time are picked separately as second-based timestamps. saveData joins the picked
 * day with the picked hour and minute, refuses a moment after now, and converts a Fahrenheit
 * reading to Celsius. It then stores the reading with source "Phone", starts the upload for that
 * source, calls syncHealthCalibration and closes the screen.
 */
package com.evdeno.feature.health.home.temperature

import android.graphics.Color
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.DatePickerDialog
import com.evdeno.componentui.dialog.TimePickerDialog
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityTemperatureAddBinding
import com.evdeno.feature.health.home.viewmodel.HealthBaseViewModel
import java.util.Calendar

/**
 * 体温录入
 */
class TemperatureAddActivity :
    BaseActivity<HealthBaseViewModel, ActivityTemperatureAddBinding>() {

    /**
     * Read from UserDao. 0 shows the Celsius scale and symbol; saveData converts to Celsius only
     * when this is 1.
     */
    private var unit = 0

    /**
     * Seconds since the epoch. Only its calendar date is used when saving.
     */
    var mDayTime: Long = 0

    /**
     * Seconds since the epoch. Only its hour and minute are used when saving.
     */
    var mMinuteTime: Long = 0

    /**
     * Tenths of a degree in the current unit, so 360 means 36.0.
     */
    private var mValue = 36*10f

    /**
     * The current time in seconds, used to seed both picker values.
     */
    private var mTime: Long = 0


    override fun initData() {
        super.initData()
        unit = UserDao.getUnit()
        mTime = Calendar.getInstance().timeInMillis / 1000
        mDayTime = mTime
        mMinuteTime = mTime
        // 968 is 96.8 °F, the Fahrenheit match for the Celsius default of 36.0.
        mValue = if (unit == 0) (36.0 *10f).toFloat() else 96.8f*10f
    }

    override fun initViews() {
        super.initViews()
        mBinding.titleBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }
            override fun onClickMenu() {
            }
        })
        mBinding.tvUnit.text = if (unit == 0) "℃" else "℉"
        mBinding.scaleView.setColor(Color.parseColor("#0FC6C6"))
        // Both ends are in tenths: 34.0 to 40.0 °C, or 93.2 to 104.0 °F.
        mBinding.scaleView.setRang(if (unit == 0) 34*10 else 932, if (unit == 0) 40*10 else 104*10)
        mBinding.scaleView.setScaleType(1)
        mBinding.scaleView.setValue(if (unit == 0) 36*10 else 968)
        refreshTime()

        mBinding.scaleView.setSelectedListener { value ->
            mValue = value.toFloat()
            // The scale reports tenths, so a value of 372 is shown as "37.2".
            mBinding.tvValue.text = (mValue / 10.0f).toString()
        }
        mBinding.llDate.setOnClickListener {
            DatePickerDialog(mContext, mDayTime) { millSeconds: Long ->
                if (millSeconds > DateUtil.getCurrentTime()) {
                    // A date after now is refused, and the previous date is kept.
                    ToastUtils.showToast(getString(R.string.uric_acid_select_data_tip))
                } else {
                    mDayTime = millSeconds
                    refreshTime()
                }
            }.show()
        }

        mBinding.llTime.setOnClickListener {
            TimePickerDialog(mContext, getString(R.string.helath_test_date), mMinuteTime) { millSeconds: Long ->
                //可以设置当前时间，不能大于当前时间
                // The picked hour and minute are checked on the chosen day.
                if (millSeconds - DateUtil.getDayStartTime(millSeconds) + DateUtil.getDayStartTime(mDayTime) > DateUtil.getCurrentTime()) {
                    ToastUtils.showToast(getString(R.string.uric_acid_select_data_tip))
                } else {
                    mMinuteTime = millSeconds
                    refreshTime()
                }
            }.show()
        }
        mBinding.tvAdd.setOnClickListener {
            saveData()
        }
    }
    private fun saveData() {
        val c = Calendar.getInstance()
        // The date comes from mDayTime and the hour and minute from mMinuteTime, with seconds and
        // milliseconds cleared. So 23:45 picked on any day saves at 23:45:00 of that day.
        c.timeInMillis = mDayTime * 1000
        val cMinuet = Calendar.getInstance()
        cMinuet.timeInMillis = mMinuteTime * 1000
        c.set(Calendar.HOUR_OF_DAY, cMinuet.get(Calendar.HOUR_OF_DAY))
        c.set(Calendar.MINUTE, cMinuet.get(Calendar.MINUTE))
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        val saveTime: Long = c.timeInMillis / 1000
        // A time after now is refused and nothing is saved.
        if (saveTime > DateUtil.getCurrentTime()) {
            ToastUtils.showToast(getString(R.string.add_data_time_out))
        } else {
            val value: Float = if (unit== 1) {
                // In tenths, (F - 32) / 1.8 becomes (mValue - 320) / 18. For example, 968 gives
                // 648 / 18 = 36.0 °C, which is passed to formatNumber with 1.
                NumberUtils.formatNumber(((mValue-320)) / 18, 1)
            } else {
                // A Celsius reading only needs scaling, so 372 becomes 37.2.
                mValue / 10.0f
            }
            val data = HealthData.createTem(saveTime, value, "Phone")
            HiDataManager.saveData(data)
            HiDataManager.startUpload("Phone", HealthData.DATA_TYPE_TEMPERATURE)
            mViewModel.syncHealthCalibration()
            finish()
        }
    }

    /**
     * Called after setup and after each accepted pick. The stored seconds are multiplied by 1000
     * for formatting.
     */
    fun refreshTime() {
        mBinding.tvDate.setText(DateUtil.toString(mDayTime * 1000, "yyyy/MM/dd"))
        mBinding.tvTime.setText(DateUtil.toString(mMinuteTime * 1000, "HH:mm"))
    }
}
