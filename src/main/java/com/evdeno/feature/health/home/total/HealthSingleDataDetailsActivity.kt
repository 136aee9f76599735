/*
 * Shows the details of one health record, or of one day's sleep, on a screen built from fixed
 * label and value rows. initData copies the intent extras into fields. initViews then either
 * decodes a JSON HealthData record and fills rows according to the health type, or, for sleep,
 * asks HealthDataViewModel to load a day's records. The loaded list comes back through
 * healthLiveData, which addObserve watches, and showSleepDayData sums the durations of each sleep
 * stage into the rows. Rows one to four are reused with different labels for each type, and extra
 * rows are made visible only for the types that need them.
 */
package com.evdeno.feature.health.home.total

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.health.BloodPressureHelp
import com.evdeno.component.module.health.SleepHelper
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityHealthSingleDataDetailsBinding
import com.evdeno.feature.health.home.bloodFat.BFTimeTypeHelp
import com.evdeno.feature.health.home.bloodSugar.BSTimeTypeHelp
import com.evdeno.feature.health.home.temperature.TemperatureHelp
import com.evdeno.feature.health.home.uricAcid.UaConditionHelp
import com.evdeno.feature.health.home.viewmodel.HealthDataViewModel
import kotlin.math.roundToInt

class HealthSingleDataDetailsActivity :
    BaseActivity<HealthDataViewModel, ActivityHealthSingleDataDetailsBinding>() {
    /**
     * JSON text of one HealthData record from the "SingleData" extra; the sleep path never reads
     * it, so it may be null there.
     */
    private var singleData: String? = null
    /**
     * Picks the branch in initViews; falls back to blood sugar when the "HealthType" extra is
     * missing.
     */
    private var healthType: Int = HealthData.DATA_TYPE_BS
    /**
     * Timestamp in seconds, since querySleepDayData multiplies it by 1000 before DateUtil.addDay;
     * it is -1 when the extra is absent and is used only for sleep.
     */
    private var queryTime: Long = -1
    /**
     * Device address passed to the sleep request; querySleepDayData force-unwraps it, so a sleep
     * screen opened without the "mac" extra throws.
     */
    private var mac: String? = null
    /**
     * Copies the launching intent's extras into the fields that initViews and querySleepDayData
     * read.
     */
    override fun initData() {
        super.initData()
        singleData = intent.getStringExtra("SingleData")
        healthType = intent.getIntExtra("HealthType", HealthData.DATA_TYPE_BS)
        queryTime = intent.getLongExtra("queryTime", -1)
        mac = intent.getStringExtra("mac")
    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack { this.finish() }
        // 10005: sleep data is loaded for the whole day instead of a single record
        if (healthType == HealthData.DATA_TYPE_SLEEP) {
            querySleepDayData()
        } else {
            // Rows three and four get recording time and source as defaults here; the blood
            // pressure and uric acid cases overwrite them and move that information to lower rows.
            val healthData = GsonUtils.fromJson(singleData, HealthData::class.java)
            mBinding.tvDetailsDescThree.text = getString(R.string.health_data_recording_time)
            mBinding.tvDetailsContentThree.text =
                DateUtil.formatDateToString(healthData.time, "yyyy/MM/dd HH:mm")
            mBinding.tvDetailsDescFour.text = getString(R.string.health_data_source)
            mBinding.tvDetailsContentFour.text =
                if (TextUtils.isEmpty(healthData.getOtherValueString("device_name"))) "Phone" else healthData.getOtherValueString(
                    "device_name"
                )
            when (healthType) {
                HealthData.DATA_TYPE_HEART -> {
                    mBinding.tvDetailsDescOne.text = getString(R.string.home_hr)
                    mBinding.tvDetailsContentOne.text = "${healthData.value}${getString(R.string.hr_unit_txt)}"
                    // Heart rate needs only row one, so row two is hidden.
                    mBinding.llDetailTwo.visibility = View.GONE
                }

                HealthData.DATA_TYPE_BP -> {
                    mBinding.tvDetailsDescOne.text = getString(R.string.home_bloodpressure)
                    val systolic = healthData.getValue("value_systolic")
                    val diastolic = healthData.getValue("value_diastolic")
                    mBinding.tvDetailsContentOne.text = "${systolic}/${diastolic}mmhg"
                    mBinding.tvDetailsDescTwo.text = getString(R.string.health_bp_Pulse)
                    // Pulse pressure is systolic minus diastolic, so 120/80 shows 40mmhg.
                    mBinding.tvDetailsContentTwo.text = "${systolic - diastolic}mmhg"
                    // getBpLevel takes diastolic first and systolic second, the reverse of the
                    // display order above.
                    val bpLevel = BloodPressureHelp.getBpLevel(diastolic, systolic)
                    val levelStr = BloodPressureHelp.getLevelStr(mContext, bpLevel)
                    var levelColor = BloodPressureHelp.getLevelColor(mContext, bpLevel)
                    mBinding.tvDetailsContentThree.text = levelStr
                    // The status text in row three is tinted with the color for the same level.
                    mBinding.tvDetailsContentThree.setTextColor(levelColor)
                    mBinding.tvDetailsDescThree.text = getString(R.string.health_status)
                    mBinding.tvDetailsDescFour.text = getString(R.string.health_data_recording_time)
                    mBinding.tvDetailsContentFour.text =
                        DateUtil.formatDateToString(healthData.time, "yyyy/MM/dd HH:mm")
                    // Row five is shown because status took row three and recording time took row
                    // four, which pushes the source down.
                    mBinding.llDetailsFive.visibility = View.VISIBLE
                    mBinding.tvDetailsDescFive.text = getString(R.string.health_data_source)
                    mBinding.tvDetailsContentFive.text =
                        if (TextUtils.isEmpty(healthData.getOtherValueString("device_name"))) "Phone" else healthData.getOtherValueString(
                            "device_name"
                        )

                }

                HealthData.DATA_TYPE_BO -> {
                    mBinding.tvDetailsDescOne.text = getString(R.string.home_bloodoxygen)
                    mBinding.tvDetailsContentOne.text = "${healthData.value}%"
                    mBinding.llDetailTwo.visibility = View.GONE
                }

                HealthData.DATA_TYPE_BS -> {
                    mBinding.tvDetailsDescOne.text = getString(R.string.home_bs)
                    mBinding.tvDetailsContentOne.text = "${healthData.valueF}mmol/L"
                    mBinding.tvDetailsDescTwo.text = getString(R.string.health_data_measurement_status)
                    var timeType = healthData.getValue("value_bs_time_type")
                    // A stored time type of 0 is shown as type 1; every other value is passed
                    // through unchanged.
                    if (timeType == 0) timeType = 1
                    mBinding.tvDetailsContentTwo.text =
                        BSTimeTypeHelp.getTimeTypeStr(mContext, timeType)
                }

                HealthData.DATA_TYPE_TEMPERATURE -> {
                    mBinding.tvDetailsDescOne.text = getString(R.string.home_temperature)
                    // A unit setting of 0 shows the stored value in Celsius; any other setting
                    // converts it with cToF and shows Fahrenheit.
                    mBinding.tvDetailsContentOne.text =
                        if (UserDao.getUnit() == 0) "${healthData.valueF}℃" else "${
                            UnitConvertUtils.cToF(
                                healthData.valueF.toFloat()
                            )
                        }℉"
                    mBinding.tvDetailsDescTwo.text = getString(R.string.health_status)
                    mBinding.tvDetailsContentTwo.text =
                        TemperatureHelp().getTemperatureStatus(mContext, healthData.valueF.toFloat()).second
                }

                HealthData.DATA_TYPE_URIC_ACID -> {
                    var uaCondition = healthData.getOtherValueString("value_ua_condition")
                    var uaInformation = healthData.getOtherValueString("value_ua_remark")
                    // The record time is in seconds and is scaled to milliseconds for
                    // DateUtil.getTime.
                    val timeStr = DateUtil.getTime(healthData.time * 1000L)
                    mBinding.tvDetailsDescOne.text = getString(R.string.home_ua)
                    // toInt truncates the value, so 412.8 shows as 412μmol/L.
                    mBinding.tvDetailsContentOne.text = "${healthData.valueF.toInt()}μmol/L"
                    mBinding.tvDetailsDescTwo.text = getString(R.string.uric_acid_condition)
                    mBinding.tvDetailsContentTwo.text =
                        UaConditionHelp.getUaTypeStr(
                            mContext,
                            if (TextUtils.isEmpty(uaCondition)) 1 else uaCondition.toDouble().roundToInt()
                        )
                    mBinding.tvDetailsDescThree.text = getString(R.string.health_data_measurement_status)
                    // Uric acid takes its time-type text from BFTimeTypeHelp, the same helper the
                    // blood fat case uses.
                    mBinding.tvDetailsContentThree.text = BFTimeTypeHelp.getTimeTypeStr(
                        mContext,
                        healthData.getValue("value_ua_time_type")
                    )
                    mBinding.tvDetailsDescFour.text = getString(R.string.uric_acid_notes)
                    mBinding.tvDetailsContentFour.text =
                        if (TextUtils.isEmpty(uaInformation)) getString(R.string.uric_acid_no_remark) else uaInformation
                    // Rows five and six are made visible because rows one to four are already
                    // filled with value, condition, status and notes.
                    mBinding.llDetailsFive.visibility = View.VISIBLE
                    mBinding.tvDetailsDescFive.text = getString(R.string.uric_acid_record)
                    mBinding.tvDetailsContentFive.text = timeStr
                    mBinding.llDetailsSix.visibility = View.VISIBLE
                    mBinding.tvDetailsDescSix.text = getString(R.string.step_source)
                    mBinding.tvDetailsContentSix.visibility = View.VISIBLE
                    mBinding.tvDetailsContentSix.text =
                        if (TextUtils.isEmpty(healthData.getOtherValueString("device_name"))) "Phone" else healthData.getOtherValueString(
                            "device_name"
                        )
                }

                HealthData.DATA_TYPE_BF -> {
                    val timeStr = DateUtil.getTime(healthData.time * 1000L)
                    // Blood fat uses its own dedicated rows rather than the numbered ones, and
                    // each row is made visible before it is filled.
                    mBinding.llCholesterol.visibility = View.VISIBLE
                    mBinding.tvCholesterolDec.text = getString(R.string.bf_total_cholesterol)
                    mBinding.tvCholesterolVal.text = "${healthData.getValueF("value_bf_cholesterol")}mmol/L"
                    mBinding.llTriglyceride.visibility = View.VISIBLE
                    mBinding.tvTriglycerideDec.text = getString(R.string.bf_triglyceride)
                    mBinding.tvTriglycerideVal.text = "${healthData.getValueF("value_bf_triglyceride")}mmol/L"

                    mBinding.llHighCholesterol.visibility = View.VISIBLE
                    mBinding.tvHighCholesterolDec.text = getString(R.string.high_density_lipoprotein_cholesterol)
                    mBinding.tvHighCholesterolVal.text = "${healthData.getValueF("value_bf_highCholesterol")}mmol/L"

                    mBinding.llLowCholesterol.visibility = View.VISIBLE
                    mBinding.tvLowCholesterolDec.text = getString(R.string.low_density_lipoprotein_cholesterol)
                    mBinding.tvLowCholesterolVal.text = "${healthData.getValueF("value_bf_lowCholesterol")}mmol/L"

                    mBinding.llMeasurementStatus.visibility = View.VISIBLE
                    val value = healthData.getValue("value_bf_time_type")
                    mBinding.tvMeasurementStatusVal.text = BFTimeTypeHelp.getTimeTypeStr(mContext, value)
                    mBinding.tvMeasurementStatusDec.text = getString(R.string.health_bg_settime)
                    mBinding.llRecordeTime.visibility = View.VISIBLE
                    mBinding.tvRecordeTimeVal.text = timeStr
                    mBinding.tvRecordeTimeDec.text = getString(R.string.uric_acid_record)
                    mBinding.llDataSources.visibility = View.VISIBLE
                    mBinding.tvDataSourcesDec.text = getString(R.string.health_data_source)
                    mBinding.tvDataSourcesVal.text =
                        if (TextUtils.isEmpty(healthData.getOtherValueString("device_name"))) "Phone" else healthData.getOtherValueString(
                            "device_name"
                        )
                }
            }
        }
    }

    override fun addObserve() {
        super.addObserve()
        // Any emission is treated as sleep data: the second element of the pair is the record
        // list, and the first is ignored.
        mViewModel.healthLiveData.observe(this) {
            showSleepDayData(it.second)
        }
    }

    private fun querySleepDayData() {
        // queryTime is converted to milliseconds for addDay, moved forward one day, and converted
        // back to seconds, so a queryTime within day D asks for the start and end of day D+1.
        val startTime = DateUtil.getDayStartTime(DateUtil.addDay(queryTime * 1000L, 1) / 1000)
        val endTime = DateUtil.getDayEndTime(DateUtil.addDay(queryTime * 1000, 1) / 1000)
        // Issues the sleep request for that range; the result comes back through the
        // healthLiveData observer registered in addObserve.
        mViewModel.requestHealthData(HealthData.DATA_TYPE_SLEEP, startTime, endTime, mac!!, 1, false, false)
    }

    /**
     * 展示睡眠数据
     */
    private fun showSleepDayData(healthDataList: List<HealthData>) {
        // An empty result only shows a toast, so the rows keep whatever the layout set up.
        if (healthDataList.isEmpty()) {
            ToastUtils.showToast(getString(R.string.network_request_1000))
            return
        }
        // Per-stage totals in the units returned by "value_duration"; they start at zero so a
        // stage with no records shows zero.
        var deepTime = 0
        var lightTime = 0
        var soberTime = 0

        // sleep type: 1 = light, 2 = deep, 3 = awake
        healthDataList.forEach { healthData ->
            val sleepType = healthData.getValue("value_sleep_type")
            val duration = healthData.getValue("value_duration")
            when (sleepType) {
                2 -> deepTime += duration
                1 -> lightTime += duration
                3 -> soberTime += duration
            }
        }
        // Device name and recording time come from the first record, so they depend on the order
        // in which the view model returns the list.
        val deviceName = healthDataList[0].getOtherValueString("device_name")
        val time = healthDataList[0].time

        // Time in bed sums all three stages and time asleep leaves out awake time, so deep 120,
        // light 200 and awake 30 show as 350 and 320.
        mBinding.tvDetailsContentOne.text = SleepHelper.resultSleepHHMM(mContext, deepTime + lightTime + soberTime)
        mBinding.tvDetailsDescOne.text = getString(R.string.health_sleep_lie_time)
        mBinding.tvDetailsContentTwo.text = SleepHelper.resultSleepHHMM(mContext, deepTime + lightTime)
        mBinding.tvDetailsDescTwo.text = getString(R.string.health_sleep_time)
        mBinding.tvDetailsContentThree.text = SleepHelper.resultSleepHHMM(mContext, deepTime)
        mBinding.tvDetailsDescThree.text = getString(R.string.sleep_deep)
        mBinding.tvDetailsContentFour.text = SleepHelper.resultSleepHHMM(mContext, lightTime)
        mBinding.tvDetailsDescFour.text = getString(R.string.sleep_light)
        mBinding.llDetailsFive.visibility = View.VISIBLE
        mBinding.tvDetailsContentFive.text = SleepHelper.resultSleepHHMM(mContext, soberTime)
        mBinding.tvDetailsDescFive.text = getString(R.string.sleep_sober)
        mBinding.llDetailsSix.visibility = View.VISIBLE
        mBinding.tvDetailsDescSix.text = getString(R.string.health_data_recording_time)
        mBinding.tvDetailsContentSix.text = DateUtil.formatDateToString(time, "yyyy/MM/dd HH:mm")
        mBinding.llDetailsSeven.visibility = View.VISIBLE
        mBinding.tvDetailsDescSeven.text = getString(R.string.health_data_source)
        // Unlike the other source rows, this one shows the device name as it is, with no "Phone"
        // fallback when it is empty.
        mBinding.tvDetailsContentSeven.text = deviceName
    }
}
