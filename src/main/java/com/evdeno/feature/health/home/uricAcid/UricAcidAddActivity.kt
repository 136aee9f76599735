/*
 * Adds one uric acid reading from a value picked on a scale view, a date, a time, a time type and
 * a condition. All times are held in seconds, and getTime merges the day of mDayTime with the hour
 * and minute of mMinuteTime. Tapping add checks that the merged time is not in the future, then
 * asks the view model for an existing record with that time and type. The observer of
 * typeUricAcidData saves a new record when the answer is null, or offers a dialog that replaces
 * the old record; both paths build the record with createData and close the screen.
 */
package com.evdeno.feature.health.home.uricAcid

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.DebouncingUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.componentui.dialog.DatePickerDialog
import com.evdeno.componentui.dialog.TimePickerDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.bean.UaConditionBean
import com.evdeno.feature.health.bean.UaTimeTypeBean
import com.evdeno.feature.health.databinding.ActivityUricAcidAddBinding
import java.util.Calendar

class UricAcidAddActivity : BaseActivity<UricAcidViewModel, ActivityUricAcidAddBinding>() {

    /**
     * Both fields are epoch seconds set to now in initData; only the calendar day of mDayTime and
     * only the hour and minute of mMinuteTime reach getTime.
     */
    var mDayTime = 0L
    var mMinuteTime = 0L
    private var mTime = 0L
    /**
     * Holds the type of the selected time-type bean; refreshTimeType marks the bean whose type
     * equals it, and it is saved as is if the user never taps the list.
     */
    private var type = 0
    private val mAdapter = UaTimeTypeAdapter()
    private val mConditionAdapter = UaConditionAdapter()
    private val mTimeTypeList = mutableListOf<UaTimeTypeBean>()
    private val mConditionList = mutableListOf<UaConditionBean>()
    /**
     * Overwritten to 4 in initData, and matched against condition beans the same way as type.
     */
    private var typeCondition = 1

    /**
     * Starts equal to the scale's initial value and changes only through the scale's selected
     * listener, within the 50 to 1000 range set below.
     */
    private var mValue = 300

    override fun initData() {
        super.initData()
        val current = Calendar.getInstance().timeInMillis / 1000
        mTime = current
        mDayTime = current
        mMinuteTime = current
        typeCondition = 4
        type = 6
    }

    override fun initViews() {
        super.initViews()
        mBinding.titleBar.setCallBack { finish() }

        mBinding.scaleView.setColor(Color.parseColor("#5797FF"))
        mBinding.scaleView.setRang(50, 1000)
        mBinding.scaleView.setScaleType(0)
        mBinding.scaleView.setValue(300)

        refreshTime()

        mBinding.scaleView.setSelectedListener {
            this.mValue = it
            mBinding.tvValue.text = it.toString()
        }

        mBinding.llDate.setOnClickListener {
            DatePickerDialog(mContext, mDayTime) {
                // Only the picked day is compared here, so today passes even if the stored hour
                // and minute are later than now; queryData catches that case.
                if (it > DateUtil.getCurrentTime()) {
                    ToastUtils.showToast(getString(R.string.uric_acid_select_data_tip))
                } else {
                    this.mDayTime = it
                    refreshTime()
                }
            }.show()
        }

        mBinding.llTime.setOnClickListener {
            TimePickerDialog(
                mContext,
                getString(R.string.helath_test_date),
                mMinuteTime
            ) {
                // The picked hour and minute are checked on the chosen day.
                val oldMinuteTime = this.mMinuteTime
                // The field is assigned before the check because getTime reads it; on rejection
                // the old value is put back, so the dialog leaves no future time behind.
                this.mMinuteTime = it
                if (getTime() > DateUtil.getCurrentTime()) {
                    this.mMinuteTime = oldMinuteTime
                    ToastUtils.showToast(getString(R.string.uric_acid_select_data_tip))
                } else {
                    refreshTime()
                    refreshTimeType(getTime())
                }
            }.show()
        }

        mBinding.rvTypeTime.layoutManager = GridLayoutManager(mContext, 4)
        mBinding.rvCondition.layoutManager = GridLayoutManager(mContext, 4)

        mBinding.rvTypeTime.adapter = mAdapter
        mBinding.rvCondition.adapter = mConditionAdapter

        refreshTimeType(this.mTime)

        // Single selection: every flag is cleared, the tapped bean is flagged and its type stored,
        // then the whole list is redrawn.
        mAdapter.setOnItemClickListener { _, _, position ->
            mTimeTypeList.forEach {
                it.isSelected = false
            }
            val uaTimeTypeBean = mTimeTypeList[position]
            uaTimeTypeBean.isSelected = true
            type = uaTimeTypeBean.type
            mAdapter.notifyDataSetChanged()
        }

        mConditionAdapter.setOnItemClickListener { _, _, position ->
            mConditionList.forEach {
                it.isSelected = false
            }
            val conditionBean = mConditionList[position]
            conditionBean.isSelected = true
            typeCondition = conditionBean.type
            mConditionAdapter.notifyDataSetChanged()
        }

        mBinding.tvAdd.setOnClickListener {
            // Repeat taps within the debounce window return here, so one press sends at most one
            // query.
            if (!DebouncingUtils.isValid(mBinding.tvAdd)) return@setOnClickListener
            queryData()
        }
    }

    override fun addObserve() {
        super.addObserve()

        mViewModel.typeUricAcidData.observe(this) {
            // A null answer means no record exists for this time and type, so the reading is saved
            // without asking.
            if (it == null) {
                saveData()
            } else {
                showDialog(it)
            }
        }
    }

    fun refreshTimeType(time: Long) {
        // The beans are replaced with fresh ones from the helpers, and the flags are set again
        // from the current type and condition.
        mTimeTypeList.clear()
        mConditionList.clear()
        mTimeTypeList.addAll(UaTimeTypeHelp.getTimeTypeList(mContext))
        mConditionList.addAll(UaConditionHelp.getConditionList(mContext))
        mTimeTypeList.forEach { it.isSelected = it.type == type }
        mConditionList.forEach { it.isSelected = it.type == typeCondition }
        mAdapter.setList(mTimeTypeList)
        mConditionAdapter.setList(mConditionList)
    }

    private fun showDialog(oldData: HealthData) {
        val dialog = CommonBottomTipDialog(
            mContext,
            "",
            getString(R.string.uric_acid_add_tip),
            arrayOf(getString(R.string.cancel), getString(R.string.confirm))
        )
        // The callback replaces the old record with one built from the inputs as they are when it
        // fires, then closes the screen.
        dialog.setCallBack {
            replaceData(oldData)
            finish()
        }
        dialog.show()
    }

    private fun queryData() {
        // The chosen day and time together are checked, so a later time today is rejected too.
        if (getTime() > DateUtil.getCurrentTime()) {
            ToastUtils.showToast(getString(R.string.add_data_time_out))
            return
        }
        // The lookup uses only the merged time and the time type; value and condition do not take
        // part in finding an existing record.
        mViewModel.requestTypeUricAcid(getTime(), type)
    }

    private fun replaceData(oldData: HealthData) {
        HiDataManager.replaceData(oldData, createData())
        finish()
    }

    private fun saveData() {
        HiDataManager.saveData(createData())
        // Unlike replaceData, this path also starts the upload for uric acid data and asks the
        // view model to sync calibration.
        HiDataManager.startUpload("Phone", HealthData.DATA_TYPE_URIC_ACID)
        mViewModel.syncHealthCalibration()
        finish()
    }

    private fun createData(): HealthData {
        // The notes text is read at the moment the record is built, so edits made while the
        // replace dialog is open are included.
        return HealthData.createUA(
            getTime(),
            mValue,
            type,
            "Phone",
            typeCondition,
            mBinding.edNotes.text.toString(),
            "1",
            "Phone"
        )
    }

    // Combines the picked date with the picked hour and minute, in seconds
    fun getTime(): Long {
        val dayCalendar = Calendar.getInstance()
        dayCalendar.timeInMillis = mDayTime * 1000
        val minuteCalendar = Calendar.getInstance()
        minuteCalendar.timeInMillis = mMinuteTime * 1000
        // Example: a day value at 08:15:42 and a minute value at 21:30:10 give that day at
        // 21:30:00; seconds are zeroed, so the same minute always gives the same key.
        dayCalendar.set(Calendar.HOUR_OF_DAY, minuteCalendar.get(Calendar.HOUR_OF_DAY))
        dayCalendar.set(Calendar.MINUTE, minuteCalendar.get(Calendar.MINUTE))
        dayCalendar.set(Calendar.SECOND, 0)
        dayCalendar.set(Calendar.MILLISECOND, 0)
        return dayCalendar.timeInMillis / 1000
    }

    fun refreshTime() {
        // Fields are seconds, so they are scaled to milliseconds before formatting.
        mBinding.tvDate.text = DateUtil.toString(mDayTime * 1000, "yyyy/MM/dd")
        mBinding.tvTime.text = DateUtil.toString(mMinuteTime * 1000, "HH:mm")
    }
}
