/*
 * Collects one blood-fat reading (four decimal values, a date, a time and a time-of-day category)
 * and stores it through HiDataManager. Date and time are held as two separate second-based
 * timestamps, and getTime merges them into one instant. Saving first calls requestTypeBloodFat for
 * that instant. The typeBloodFatData observer then either saves a new record and starts an upload,
 * or asks the user whether to replace the record it received. Separately, limitSave recomputes
 * whether the save button is enabled each time selectBloodFatInputLiveData emits.
 */
package com.evdeno.feature.health.home.bloodFat

import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.componentui.dialog.DatePickerDialog
import com.evdeno.componentui.dialog.TimePickerDialog
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.bean.BSTimeTypeBean
import com.evdeno.feature.health.databinding.ActivityBloodgFatAddBinding
import java.util.ArrayList
import java.util.Calendar

class BloodFatAddActivity : BaseActivity<BloodFatViewModel, ActivityBloodgFatAddBinding>() {

    /**
     * Both fields are in seconds, not milliseconds. Only the calendar date of mDayTime and only
     * the hour and minute of mMinuteTime are used.
     */
    var mDayTime: Long = 0
    var mMinuteTime: Long = 0
    private var mTime: Long = 0
    private var type: Int = 0
    private val mAdapter: BFTimeTypeAdapter = BFTimeTypeAdapter()
    private val mTimeTypeList: MutableList<BSTimeTypeBean> = ArrayList()

    override fun initData() {
        super.initData()
        // Seconds since the epoch. All three fields start at the same moment, so getTime initially
        // gives the current minute with seconds set to zero.
        mTime = (Calendar.getInstance().timeInMillis) / 1000
        mDayTime = mTime
        mMinuteTime = mTime
        // Default category. Only a tap on a list item changes it.
        type = 6
    }

    override fun initViews() {
        super.initViews()
        mBinding.titleBar.setCallBack { finish() }
        refreshTime()
        mBinding.llDate.setOnClickListener {
            DatePickerDialog(
                mContext, mDayTime
            ) { time: Long ->
                if (time > DateUtil.getCurrentTime()) {
                    // This check compares only the picked day value, not the picked day combined
                    // with mMinuteTime.
                    ToastUtils.showToast(getString(R.string.uric_acid_select_data_tip))
                } else {
                    mDayTime = time
                    refreshTime()
                }
            }.show()
        }
        mBinding.llTime.setOnClickListener {
            TimePickerDialog(
                mContext,
                getString(R.string.helath_test_date),
                mMinuteTime
            ) { time: Long ->
                // The picked hour and minute are checked on the chosen day.
                val oldMinuteTime = mMinuteTime
                // The new value is assigned first because getTime reads the field. If the combined
                // instant is later than the current time, the old value is restored on the next
                // lines.
                mMinuteTime = time
                if (getTime() > DateUtil.getCurrentTime()) {
                    mMinuteTime = oldMinuteTime
                    ToastUtils.showToast(getString(R.string.uric_acid_select_data_tip))
                } else {
                    refreshTime()
                    // The list is replaced with fresh beans from BFTimeTypeHelp for the combined
                    // instant, while type keeps its previous value.
                    refreshTimeType(getTime())
                }

            }.show()
        }

        mBinding.rvTypeTime.layoutManager = GridLayoutManager(mContext, 4)
        mBinding.rvTypeTime.adapter = mAdapter

        // The first list is built from the opening instant. Changing only the date does not
        // rebuild it; only a time pick does.
        refreshTimeType(mTime)

        // Single selection: every bean is cleared, then the tapped one is marked, and its type is
        // copied for createData.
        mAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            for (bean in mTimeTypeList) {
                bean.isSelected = false
            }

            val bean = mTimeTypeList[position]
            bean.isSelected = true
            type = bean.type
            mAdapter.notifyDataSetChanged()
        }

        mBinding.btSave.setOnClickListener {
            // DebouncingUtils rejects rapid repeated clicks on the same view.
            if (!DebouncingUtils.isValid(mBinding.btSave)) {
                return@setOnClickListener
            }
            queryData()
        }


        mBinding.edTotalCholesterol.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        mBinding.edTriglyceride.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        mBinding.edHighDensity.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        mBinding.edLowDensity.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)

        // Each field gets its own watcher instance bound to that field.
        mBinding.edTotalCholesterol.addTextChangedListener(
            OnlyOneEditText(mBinding.edTotalCholesterol).setInputNum(
                2
            )
        )
        mBinding.edTriglyceride.addTextChangedListener(
            OnlyOneEditText(mBinding.edTriglyceride).setInputNum(
                2
            )
        )
        mBinding.edHighDensity.addTextChangedListener(
            OnlyOneEditText(mBinding.edHighDensity).setInputNum(
                2
            )
        )
        mBinding.edLowDensity.addTextChangedListener(OnlyOneEditText(mBinding.edLowDensity).setInputNum(2))
    }



    /**
     * The button is enabled only when all four strings are non-empty and each parses to a value
     * above zero. For example, an entry of "0" in any one field disables it.
     */
    private fun limitSave(cholesterol: String, triglyceride: String, highDensity: String, lowDensity: String) {
        if (!TextUtils.isEmpty(cholesterol) && !TextUtils.isEmpty(triglyceride) && !TextUtils.isEmpty(highDensity) && !TextUtils.isEmpty(
                lowDensity
            )
        ) {
            if (cholesterol.toDouble() > 0
                && triglyceride.toDouble() > 0
                && highDensity.toDouble() > 0
                && lowDensity.toDouble() > 0) {
                mBinding.btSave.isEnabled = true
            } else {
                mBinding.btSave.isEnabled = false
            }
        } else {
            mBinding.btSave.isEnabled = false
        }

    }

    override fun addObserve() {
        super.addObserve()
        // A null value means no existing record was found for the chosen instant, so a new one is
        // saved. Otherwise the existing record is passed to the overwrite dialog.
        mViewModel.typeBloodFatData.observe(this) {
            if (it == null) {
                saveData()
            } else {
                showDialog(it)
            }
        }
        // The emitted Boolean is ignored. Each emission only triggers a fresh check of the four
        // fields.
        GlobalLiveDataManager.getInstance().selectBloodFatInputLiveData.observe(
            this
        ) { _: Boolean? ->
            limitSave(
                mBinding.edTotalCholesterol.text.toString(),
                mBinding.edTriglyceride.text.toString(),
                mBinding.edHighDensity.text.toString(),
                mBinding.edLowDensity.text.toString()
            )
        }
    }

    fun refreshTimeType(time: Long) {
        mTimeTypeList.clear()
        // The old beans are dropped, so any earlier selection shown in the list is lost.
        val list: List<BSTimeTypeBean> = BFTimeTypeHelp.getTimeTypeList(mContext, time)
        mTimeTypeList.addAll(list)
        mAdapter.setList(mTimeTypeList)
    }

    private fun showDialog(oldData: HealthData) {
        val dialog = CommonBottomTipDialog(
            mContext, "", getString(R.string.blood_fat_tip),
            arrayOf(getString(R.string.cancel), getString(R.string.confirm))
        )
        // The callback replaces the existing record with one built from the current inputs and
        // then closes the screen.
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
        // The answer arrives asynchronously through typeBloodFatData, which decides between
        // saveData and showDialog.
        mViewModel.requestTypeBloodFat(getTime())
    }

    //覆盖本地数据
    private fun replaceData(oldData: HealthData) {
        // Unlike saveData, this path does not start an upload or call syncHealthCalibration.
        HiDataManager.replaceData(
            oldData, createData()
        )
        finish()
    }

    private fun saveData() {
        // Save first, then start the upload for the blood-fat data type, then sync calibration,
        // and finally close the screen.
        HiDataManager.saveData(createData())

        HiDataManager.startUpload("Phone", HealthData.DATA_TYPE_BF)
        mViewModel.syncHealthCalibration()
        finish()
    }

    private fun createData(): HealthData {

        var totalCholesterol=mBinding.edTotalCholesterol.text.toString()
        var triglyceride=mBinding.edTriglyceride.text.toString()
        var highDensity=mBinding.edHighDensity.text.toString()
        var lowDensity=mBinding.edLowDensity.text.toString()


        // Each value is formatted to one decimal place by NumberUtils.formatNumber. The record
        // uses the merged instant and the currently selected category.
        return HealthData.createBF(
            getTime(),
            NumberUtils.formatNumber(totalCholesterol.toDouble(),1),
            NumberUtils.formatNumber(triglyceride.toDouble(),1),
            NumberUtils.formatNumber(highDensity.toDouble(), 1),
            NumberUtils.formatNumber(lowDensity.toDouble(),1),
            type,
            "Phone", "1", "Phone"
        )
    }

    /**
     * Example: if mDayTime falls on day A at 08:15 and mMinuteTime falls on day B at 21:40:37, the
     * result is day A at 21:40:00, returned in seconds.
     */
    fun getTime(): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = mDayTime * 1000
        val time = Calendar.getInstance()
        time.timeInMillis = mMinuteTime * 1000

        cal[Calendar.HOUR_OF_DAY] = time[Calendar.HOUR_OF_DAY]
        cal[Calendar.MINUTE] = time[Calendar.MINUTE]
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0

        return cal.timeInMillis / 1000
    }

    /**
     * The date text comes only from mDayTime and the time text only from mMinuteTime, mirroring
     * how getTime combines them.
     */
    fun refreshTime() {
        mBinding.tvDate.text = DateUtil.toString(
            mDayTime * 1000,
            "yyyy/MM/dd"
        )
        mBinding.tvTime.text = DateUtil.toString(
            mMinuteTime * 1000,
            "HH:mm"
        )
    }
}
