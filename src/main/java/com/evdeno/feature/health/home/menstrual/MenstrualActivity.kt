/*
 * Shows one month of menstrual-cycle data on a calendar and lets the user mark the days a period
 * starts and ends, and log flow, pain, mood and symptoms for a selected day. initData asks
 * MenstrualViewModel for the month's daily records and for the cycle list. The observers in
 * addObserve store the results in fields; refreshToCalendar then builds the per-day status list
 * and paints calendar schemes, and refreshContentCalendar fills the detail panel for the selected
 * day. The switch and the flow and pain controls read this shared state (selectCalendarTime,
 * menstrualYearCycle, stateType, switchState, recordDateModel) and write changes through
 * ConditionTypeHelp or HiDataManager. Any change to either menstrual data type comes back through
 * HealthChangeManager and triggers a reload of both data sets. Timestamps are handled as seconds
 * and multiplied by 1000 wherever a platform calendar or formatter needs milliseconds.
 */
package com.evdeno.feature.health.home.menstrual

import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.evdeno.common.HealthChangeManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.network.api.entity.user.UserMenstrualCycleVO
import com.evdeno.common.storage.CacheManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.HomeTopDialog
import com.evdeno.componentui.utils.MenstrualUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityMenstrualBinding
import com.evdeno.feature.health.home.menstrual.Dialog.MenstrualGuideCloverDialog
import com.evdeno.feature.health.home.menstrual.bean.RecordDateModel
import com.evdeno.feature.health.home.menstrual.viewmodel.MenstrualViewModel

/**
 * Registers itself with HealthChangeManager for the two menstrual data types in initData and
 * removes both registrations in onDestroy, so onDataChange only runs while the screen exists.
 */
class MenstrualActivity : BaseActivity<MenstrualViewModel, ActivityMenstrualBinding>(), HealthChangeManager.OnHealthChangeListener {

    /**
     * Record for the day shown in the detail panel, either found in recordDateModelList or freshly
     * created by initRecord. Flow and pain taps change it in place and save it, and
     * toJumpSelectPage hands it to the record page.
     */
    private var recordDateModel: RecordDateModel? = null

    //周期日历数据
    private var menstrualYearCycle = mutableListOf<HealthData>()
    /**
     * One map per day of the displayed month, with index 0 for day 1, built by refreshToCalendar
     * from menstrualYearCycle. The keys read here are "type", "status", "maskStatus", "model" and
     * "lately"; an empty map means the day has nothing to show.
     */
    private var physiologicalMonthStatus: List<Map<String, Any?>> = mutableListOf()

    //当前页 时间戳
    private var calendarTime: Long = 0
    /**
     * Midnight of the same date one month ahead. The right arrow stops scrolling once the shown
     * month equals this month, so the calendar reaches at most one month into the future.
     */
    private var nextMonth: Long = 0

    //记录当前页选中的时间戳
    private var selectCalendarTime: Long = 0
    /**
     * Holds the phase value of the selected day when it has a real status (period, ovulation or
     * predict), or -1 when only a prediction is shown. The switch handler compares it with PERIOD
     * to decide whether to look up the period that contains the selected day.
     */
    private var isDuringMenstruation: Int = 0

    //手动selcet
    private var isCheckedOne: Boolean = false
    /**
     * Together with isCheckedOne and isCheckedThree, this flag holds the flow level in cumulative
     * form: level n means boxes one to n are set, so level 2 is one and two true and three false.
     * toSaveOrUpdateFlow turns the flags back into 0 to 3.
     */
    private var isCheckedTwo: Boolean = false
    private var isCheckedThree: Boolean = false

    /**
     * Same cumulative scheme for the three pain buttons; toSaveOrUpdateGonorrhea turns these flags
     * into the stored dysmenorrhea level.
     */
    private var isPainCheckedOne: Boolean = false
    private var isPainCheckedTwo: Boolean = false
    private var isPainCheckedThree: Boolean = false

    //记录当前开关状态的类型
    private var stateType: String? = null

    //    当前状态
    private var switchState: Boolean = false
    /**
     * Set by refreshToCalendar to true when the displayed month contains at least one period day.
     * While it is true, the tip banner stays hidden.
     */
    private var isHave: Boolean = false
    /**
     * Daily records for the displayed month, converted from the view model data. initRecord
     * searches this list by timestamp.
     */
    private var recordDateModelList: List<RecordDateModel> = mutableListOf()
    /**
     * Cycle settings from UserDao. intervalDays is shown in the panel and used as a limit in the
     * switch handler, and periodDays sets the length of a new period. The code dereferences this
     * with !!, so it has to be loaded before any cycle data is drawn.
     */
    private var userMenstrualInfo: UserMenstrualCycleVO? = null

    /**
     * calendarTime and nextMonth are set before the requests, because loadMenstrualRecordData
     * bounds its query by the month of calendarTime.
     */
    override fun initData() {
        // Midnight of today: the first displayed month and the first selected day.
        calendarTime =
            DateUtil.getMidnightTimestampInTimeZone(DateUtil.toString(System.currentTimeMillis(),"yyyy/MM/dd"))
        nextMonth =
            DateUtil.getMidnightTimestampInTimeZone(DateUtil.toString(DateUtil.addMonth(System.currentTimeMillis(), 1),"yyyy/MM/dd"))
        loadMenstrualRecordData()
         loadMenstrualData()
        userMenstrualInfo = UserDao.getUserMenstrualCycle()

        HealthChangeManager.getInstance().registerListener(
            HealthData.DATA_TYPE_MENSTRUAL, this
        )
        HealthChangeManager.getInstance().registerListener(
            HealthData.DATA_TYPE_MENSTRUAL_RECORD, this
        )
         showMenstrualGuide()
    }
    /**
     * Posts the guide dialog to the UI thread only while the preference flag is false and the
     * activity is not finishing; the value is logged first.
     */
    private fun  showMenstrualGuide(){
        LogUtils.i(TAG,"是否能展示 = "+SPUtils.getInstance().getBoolean("tjd_is_show_menstrual_guide",false))
        if(!SPUtils.getInstance().getBoolean("tjd_is_show_menstrual_guide",false) &&!isFinishing){
            ThreadUtils.runOnUiThread {
                MenstrualGuideCloverDialog(mContext).show()
            }
        }
    }
    private fun loadMenstrualData() {
        mViewModel.requestMenstrualCycle()
    }

    /**
     * Queries from the first to the last moment of the month containing calendarTime, so a month
     * change has to update calendarTime before it calls this.
     */
    private fun loadMenstrualRecordData() {
        val startDate = DateUtil.getMonthStartTime(calendarTime)
        val endData = DateUtil.getMonthEndTime(calendarTime)
        mViewModel.requestMenstrualRecord(startDate, endData)
    }

    /**
     * New cycle data redraws the month label, the calendar marks and the detail panel. New record
     * data only redraws the record rows for calendarTime and rebuilds the record cache. After a
     * day tap, calendarTime equals that day's midnight.
     */
    override fun addObserve() {
        mViewModel.menstrualCycleData.observe(this) {
            menstrualYearCycle = it.toMutableList()
            refreshTime(calendarTime)
            refreshToCalendar(calendarTime)
            refreshContentCalendar(calendarTime)
        }
        mViewModel.menstrualRecordData.observe(this) {
            recordDateModelList = ConditionTypeHelp.getRecordDateModelList(it)
            initRecord(calendarTime)
            cacheRecordsMonth(recordDateModelList)
        }
    }

    /**
     * Clears the shared RecordsListCache and refills it with the timestamps of days in this list
     * that have flow, pain, sexuality, mood or physical-symptom data. Days that only have skin or
     * excreta entries are not added.
     */
    private fun cacheRecordsMonth(recordDateModelList: List<RecordDateModel>) {
        RecordsListCache.clearCache()
        if(recordDateModelList.isNotEmpty()){
            recordDateModelList.forEach {
                if(it.flow > 0 || it.dysmenorrhea > 0  || !it.sexuality.isNullOrEmpty() || !it.mood.isNullOrEmpty() || !it.physicalSymptom.isNullOrEmpty()){
                    RecordsListCache.addToCache(it.timestamp.toLong())
                    LogUtils.i(TAG,"记录日期>>>>" +it.timestamp)
                }
            }
        }
    }

    /**
     * Fills the detail panel for one day: its phase title and tips, the day count, the switch and
     * its label, the flow and pain inputs, the panel background, the tip banner and the record
     * rows. The day's map comes from physiologicalMonthStatus, so refreshToCalendar must have run
     * for the same month first.
     */
    private fun refreshContentCalendar(calendarTime: Long) {
        // Cycle length in days from the user settings.
        mBinding.tvCycleValue.text = userMenstrualInfo!!.intervalDays.toString()

        // Converts to milliseconds, formats as a date and parses back to a midnight timestamp,
        // which drops any time of day in calendarTime.
        selectCalendarTime = DateUtil.getMidnightTimestampInTimeZone(DateUtil.toString(calendarTime*1000, "yyyy/MM/dd"))
        val currentTime = DateUtil.getMidnightTimestampInTimeZone(DateUtil.toString(System.currentTimeMillis(), "yyyy/MM/dd"))
        // The day of the month (1-based) selects the entry in physiologicalMonthStatus.
        val currentDay = DateUtil.getDayOfMonth(selectCalendarTime)

        // 先检查 index 是否有效
        val index = currentDay - 1
        // Clamps the index into the list. Example: with 30 entries and day 31, index 30 passes the
        // check (30 <= 30) and is clamped to 29; day 1 gives index 0. A larger index, or an empty
        // list, goes to setNoDate.
        if (index <= physiologicalMonthStatus.size && physiologicalMonthStatus.isNotEmpty()) {
            val safeIndex = if (index < 1) 0 else if (index > physiologicalMonthStatus.size - 1) physiologicalMonthStatus.size - 1 else index
            val map = physiologicalMonthStatus[safeIndex]
            if (map.isNotEmpty()) {
                mBinding.clDate.visibility = View.VISIBLE

                val status = map["status"]
                // maskStatus decides the switch action further down; "lately" is the nearest cycle
                // entry and is used only when the day has no real status.
                val maskStatus = map["maskStatus"] as TJDPhysiologicalStatus
                val cycleModel = map["lately"] as TJDPhysiologicalDataModel
                // 状态为空，显示预测状态
                if (status == null) {
                    when (cycleModel.type) {
                        TJDPhysiologicalDataType.PERIOD.value-> {
                            mBinding.tvMenstrualTitle.text = getText(R.string.menstrual_period)
                            mBinding.tvTips.text = getString(R.string.menstrual_dec)
                        }
                        TJDPhysiologicalDataType.OVULATION.value-> {
                            mBinding.tvMenstrualTitle.text = getText(R.string.menstrual_predicted_ovulation)
                            mBinding.tvTips.text = getString(R.string.menstrual_ovulation_dec)
                        }
                        TJDPhysiologicalDataType.PREDICT.value-> {
                            mBinding.tvMenstrualTitle.text = getText(R.string.menstrual_predicted_menstrual_period)
                            mBinding.tvTips.text = getString(R.string.menstrual_forecast_period_dec)
                        }
                    }
                    // -1 marks a prediction-only day for the switch handler.
                    isDuringMenstruation = -1
                    // Counts the days between the selected day and the begin of the nearest cycle.
                    // Above 90 the panel is hidden through setNoDate, though the count is still
                    // written to tvMenstrualValue next.
                    val timeDifferenceDays = DateUtil.getTimeDifferenceDays(selectCalendarTime, cycleModel.beginTimestamp.toLong())
                    if (timeDifferenceDays > 90) {
                        setNoDate()
                    }
                    mBinding.tvMenstrualValue.text = timeDifferenceDays.toString()
                    // A predicted day never shows the switch as on and never shows the flow and
                    // pain inputs.
                    freshSwishState(false)
                    showFlowAndPainView(false)
                } else {
                    // 有状态，显示状态
                    val mStatus = map["status"] as TJDPhysiologicalStatus
                    val model = map["model"] as TJDPhysiologicalDataModel
                    val type = map["type"] as TJDPhysiologicalDataType
                    when (type.name) {
                        TJDPhysiologicalDataType.PERIOD.name -> {
                            mBinding.tvMenstrualTitle.text = getString(R.string.menstrual_title)
                            mBinding.tvTips.text = getString(R.string.menstrual_dec)
                            isDuringMenstruation = TJDPhysiologicalDataType.PERIOD.value
                        }
                        TJDPhysiologicalDataType.OVULATION.name -> {
                            mBinding.tvMenstrualTitle.text = getString(R.string.menstrual_ovulation)
                            mBinding.tvTips.text = getString(R.string.menstrual_ovulation_dec)
                            isDuringMenstruation = TJDPhysiologicalDataType.OVULATION.value
                        }
                        TJDPhysiologicalDataType.PREDICT.name -> {
                            mBinding.tvMenstrualTitle.text = getString(R.string.menstrual_forecast_period)
                            mBinding.tvTips.text = getString(R.string.menstrual_forecast_period_dec)
                            isDuringMenstruation = TJDPhysiologicalDataType.PREDICT.value
                        }
                    }

                    // Shows the day number within the phase: the difference plus one, so the begin
                    // day (difference 0) shows 1 and the third day shows 3.
                    val currentDay = DateUtil.getTimeDifferenceDays(model.beginTimestamp.toLong(), selectCalendarTime) +1
                    mBinding.tvMenstrualValue.text = currentDay.toString()
                    // Only period states show the flow and pain inputs. The switch shows as on
                    // only on the first and last period day; because the switch handler reads
                    // switchState as the current state, turning it off on those days deletes or
                    // changes the period.
                    when (mStatus.name) {
                        TJDPhysiologicalStatus.PERIOD_BEGIN.name ->{
                            showFlowAndPainView(true)
                            freshSwishState(true)
                        }
                        TJDPhysiologicalStatus.PERIOD_CENTER.name ->{
                            showFlowAndPainView(true)
                            freshSwishState(false)
                        }
                        TJDPhysiologicalStatus.PERIOD_END.name ->{
                            showFlowAndPainView(true)
                            freshSwishState(true)
                        }
                        TJDPhysiologicalStatus.OVULATION_BEGIN.name, TJDPhysiologicalStatus.OVULATION_CENTER.name,
                        TJDPhysiologicalStatus.OVULATION_END.name,TJDPhysiologicalStatus.OVULATION_BEGIN_AND_END.name ->{
                            showFlowAndPainView(false)
                            freshSwishState(false)
                        }
                        TJDPhysiologicalStatus.PREDICT_BEGIN.name, TJDPhysiologicalStatus.PREDICT_CENTER.name,
                        TJDPhysiologicalStatus.PREDICT_END.name,TJDPhysiologicalStatus.PREDICT_BEGIN_AND_END.name ->{
                            showFlowAndPainView(false)
                            freshSwishState(false)
                        }
                    }
                }

                // Makes the switch mean either "period begins" or "period ends" and stores that
                // name in stateType for the switch handler. If neither mask status matches, or the
                // day had no data, stateType keeps whatever the last day set.
                when (maskStatus.name) {
                    TJDPhysiologicalStatus.MASK_BEGIN.name -> {
                        mBinding.tvSwitch.text = getString(R.string.menstrual_begins)
                        stateType = TJDPhysiologicalStatus.MASK_BEGIN.name
                    }
                    TJDPhysiologicalStatus.MASK_END.name -> {
                        mBinding.tvSwitch.text = getString(R.string.menstrual_end)
                        stateType = TJDPhysiologicalStatus.MASK_END.name
                    }
                }
            }else{
                setNoDate()
            }
        }else{
            setNoDate()
        }
        //设置背景
        if(DateUtil.getTimeDifferenceDays(currentTime,selectCalendarTime)>0){
            mBinding.clDec.setBackgroundResource(R.drawable.shape_white_top_r12)
            mBinding.clFuture.visibility = View.VISIBLE
            mBinding.llRecord.visibility = View.GONE
        }else{
            mBinding.clDec.setBackgroundResource(R.drawable.shape_white_r12)
            mBinding.clFuture.visibility = View.GONE
            mBinding.llRecord.visibility = View.VISIBLE
        }
        // 时间提示处理
        if(MenstrualUtils.isSameMonth(selectCalendarTime, currentTime)){
            val isSameMonthTip = MenstrualUtils.isSameMonth( CacheManager.getLong("CLOSE_TIP_TIME"), currentTime)
            if (isHave) {
                mBinding.clTip.visibility = View.GONE
            } else {
                if (isSameMonthTip){
                    mBinding.clTip.visibility = View.GONE
                }else{
                    mBinding.clTip.visibility = View.VISIBLE
                }
            }
        }else{
            mBinding.clTip.visibility = View.GONE
        }
        // Redraws the record rows for the selected day, not the month start.
        initRecord(selectCalendarTime)
    }


    /**
     * Looks the record up by the timestamp as Int; if it is missing or the list is empty, a new
     * model is created for that day, so recordDateModel is never null after this.
     */
    private fun initRecord(selectCalendarTime: Long) {
        recordDateModel = if (recordDateModelList.isNotEmpty()) {
            ConditionTypeHelp.getRecordDateModel(selectCalendarTime.toInt(), recordDateModelList) ?: ConditionTypeHelp.createNewRecordDateModel(selectCalendarTime)
        } else {
            ConditionTypeHelp.createNewRecordDateModel(selectCalendarTime)
        }
        showRecordDateModel(recordDateModel!!)
    }

    /**
     * Redraws every record row from the one model; the order of these calls does not matter
     * because each writes only its own views.
     */
    private fun showRecordDateModel(recordDateModel: RecordDateModel) {
        showSexualityRecord(recordDateModel)
        showMoodRecord(recordDateModel)
        showPcRecord(recordDateModel)
        showMenstrualFlow(recordDateModel)
        showGonorrheaGrade(recordDateModel)
    }

    /**
     * Turns the stored pain level 0 to 3 into cumulative flags and button states. Example: 2 sets
     * buttons one and two. Any other value leaves the flags and buttons as they were.
     */
    private fun showGonorrheaGrade(recordDateModel: RecordDateModel) {
        when (recordDateModel.dysmenorrhea) {
            1 -> {
                isPainCheckedOne = true
                isPainCheckedTwo = false
                isPainCheckedThree = false
                toSetGonorrheaLev(true, false, false)
            }
            2 -> {
                isPainCheckedOne = true
                isPainCheckedTwo = true
                isPainCheckedThree = false
                toSetGonorrheaLev(true, true, false)
            }
            3 -> {
                isPainCheckedOne = true
                isPainCheckedTwo = true
                isPainCheckedThree = true
                toSetGonorrheaLev(true, true, true)
            }
            0 -> {
                isPainCheckedOne = false
                isPainCheckedTwo = false
                isPainCheckedThree = false
                toSetGonorrheaLev(false, false, false)
            }
        }
    }

    /**
     * Same mapping for the flow level and the three flow check boxes.
     */
    private fun showMenstrualFlow(recordDateModel: RecordDateModel) {
        when (recordDateModel.flow) {
            1 -> {
                isCheckedOne = true
                isCheckedTwo = false
                isCheckedThree = false
                toSetFlowLev(true, false, false)
            }
            2 -> {
                isCheckedOne = true
                isCheckedTwo = true
                isCheckedThree = false
                toSetFlowLev(true, true, false)
            }
            3 -> {
                isCheckedOne = true
                isCheckedTwo = true
                isCheckedThree = true
                toSetFlowLev(true, true, true)
            }
            0 -> {
                isCheckedOne = false
                isCheckedTwo = false
                isCheckedThree = false
                toSetFlowLev(false, false, false)
            }
        }
    }

    private fun toSetFlowLev(checkedOne: Boolean, checkedTwo: Boolean, checkedThree: Boolean) {
        mBinding.cbFlowOne.isChecked = checkedOne
        mBinding.cbFlowTwo.isChecked = checkedTwo
        mBinding.cbFlowThree.isChecked = checkedThree
    }

    private fun toSetGonorrheaLev(checkedOne: Boolean, checkedTwo: Boolean, checkedThree: Boolean) {
        mBinding.rbPainOne.isChecked = checkedOne
        mBinding.rbPainTwo.isChecked = checkedTwo
        mBinding.rbPainThree.isChecked = checkedThree
    }

    /**
     * Shows up to three distinct mood icons, with the last one as the background of tvMoodDiy.
     * With more than three, it shows the first two icons and a "+N" badge; five distinct moods
     * give "+3".
     */
    private fun showMoodRecord(recordDateModel: RecordDateModel) {
        val typeMood = recordDateModel.mood
        if (!typeMood.isNullOrEmpty()) {
            val distinctTypeMood = typeMood.distinct()
            val size = distinctTypeMood.size
            // Removes a "+N" badge left over from a day with more moods.
            if (size <= 3) {
                mBinding.tvMoodDiy.text = ""
            }
            when (size) {
                1 -> {
                    val drawable = ConditionTypeHelp.getConditionTypeIcon(distinctTypeMood[0])
                    mBinding.tvMoodDiy.visibility = View.VISIBLE
                    mBinding.ivMoodOne.visibility = View.GONE
                    mBinding.ivMoodTwo.visibility = View.GONE
                    mBinding.tvMoodDiy.setBackgroundResource(drawable)
                }
                2 -> {
                    val drawableTwo = ConditionTypeHelp.getConditionTypeIcon(distinctTypeMood[0])
                    val drawableOne = ConditionTypeHelp.getConditionTypeIcon(distinctTypeMood[1])
                    mBinding.tvMoodDiy.visibility = View.VISIBLE
                    mBinding.ivMoodTwo.visibility = View.VISIBLE
                    mBinding.ivMoodOne.visibility = View.GONE
                    mBinding.tvMoodDiy.setBackgroundResource(drawableOne)
                    mBinding.ivMoodTwo.setImageResource(drawableTwo)
                }
                3 -> {
                    val drawableThree = ConditionTypeHelp.getConditionTypeIcon(distinctTypeMood[0])
                    val drawableTwo = ConditionTypeHelp.getConditionTypeIcon(distinctTypeMood[1])
                    val drawableOne = ConditionTypeHelp.getConditionTypeIcon(distinctTypeMood[2])
                    mBinding.tvMoodDiy.visibility = View.VISIBLE
                    mBinding.ivMoodTwo.visibility = View.VISIBLE
                    mBinding.ivMoodOne.visibility = View.VISIBLE
                    mBinding.tvMoodDiy.setBackgroundResource(drawableOne)
                    mBinding.ivMoodTwo.setImageResource(drawableTwo)
                    mBinding.ivMoodOne.setImageResource(drawableThree)
                }
                else -> {
                    mBinding.tvMoodDiy.visibility = View.VISIBLE
                    mBinding.ivMoodTwo.visibility = View.VISIBLE
                    mBinding.ivMoodOne.visibility = View.VISIBLE
                    val drawableOne = ConditionTypeHelp.getConditionTypeIcon(distinctTypeMood[0])
                    val drawableTwo = ConditionTypeHelp.getConditionTypeIcon(distinctTypeMood[1])
                    mBinding.ivMoodTwo.setImageResource(drawableTwo)
                    mBinding.ivMoodOne.setImageResource(drawableOne)
                    mBinding.tvMoodDiy.setBackgroundResource(R.drawable.shape_dot_eeeffs)
                    mBinding.tvMoodDiy.text = "+" + (size - 2)
                }

            }
        } else {
            mBinding.tvMoodDiy.visibility = View.GONE
            mBinding.ivMoodTwo.visibility = View.GONE
            mBinding.ivMoodOne.visibility = View.GONE
        }
    }

    /**
     * Puts physical symptoms, skin and excreta entries into one list for the body-condition row.
     * The count uses the distinct list, but icons are picked by position from the combined list.
     * More than three entries show two icons and "+N", where N is the count minus 2.
     */
    private fun showPcRecord(recordDateModel: RecordDateModel) {
        var totalPcList: List<Int> = mutableListOf()
        if (!recordDateModel.physicalSymptom.isNullOrEmpty()) {
            totalPcList = totalPcList.plus(recordDateModel.physicalSymptom!!)
        }
        if (!recordDateModel.skin.isNullOrEmpty()) {
            totalPcList = totalPcList.plus(recordDateModel.skin!!)
        }
        if (!recordDateModel.excreta.isNullOrEmpty()) {
            totalPcList = totalPcList.plus(recordDateModel.excreta!!)
        }

        if (totalPcList.isNotEmpty()) {
            val distinctTypeMood = totalPcList.distinct()
            val size = distinctTypeMood.size
            // Icon of the first combined entry. It is reused as the text background for one entry
            // and as the ivPcTwo image for two entries.
            val drawable = ConditionTypeHelp.getConditionTypeIcon(totalPcList[0])
            if (size <= 3) {
                mBinding.tvPcDiy.text = ""
            }
            when (size) {
                1 -> {
                    mBinding.tvPcDiy.visibility = View.VISIBLE
                    mBinding.ivPcOne.visibility = View.GONE
                    mBinding.ivPcTwo.visibility = View.GONE
                    mBinding.tvPcDiy.setBackgroundResource(drawable)
                }
                2 -> {
                    val drawableTwo = ConditionTypeHelp.getConditionTypeIcon(totalPcList[1])
                    mBinding.tvPcDiy.visibility = View.VISIBLE
                    mBinding.ivPcTwo.visibility = View.VISIBLE
                    mBinding.ivPcOne.visibility = View.GONE
                    mBinding.tvPcDiy.setBackgroundResource(drawableTwo)
                    mBinding.ivPcTwo.setImageResource(drawable)
                }
                3 -> {
                    val drawableTwo = ConditionTypeHelp.getConditionTypeIcon(totalPcList[1])
                    val drawableOne = ConditionTypeHelp.getConditionTypeIcon(totalPcList[2])
                    mBinding.tvPcDiy.visibility = View.VISIBLE
                    mBinding.ivPcTwo.visibility = View.VISIBLE
                    mBinding.ivPcOne.visibility = View.VISIBLE
                    mBinding.tvPcDiy.setBackgroundResource(drawable)
                    mBinding.ivPcTwo.setImageResource(drawableTwo)
                    mBinding.ivPcOne.setImageResource(drawableOne)
                }
                else -> {
                    mBinding.tvPcDiy.visibility = View.VISIBLE
                    mBinding.ivPcOne.visibility = View.VISIBLE
                    mBinding.ivPcTwo.visibility = View.VISIBLE
                    val drawableOne = ConditionTypeHelp.getConditionTypeIcon(totalPcList[0])
                    val drawableTwo = ConditionTypeHelp.getConditionTypeIcon(totalPcList[1])
                    mBinding.ivPcTwo.setImageResource(drawableOne)
                    mBinding.ivPcOne.setImageResource(drawableTwo)
                    mBinding.tvPcDiy.setBackgroundResource(R.drawable.shape_dot_eeeffs)
                    mBinding.tvPcDiy.text = "+" + (size - 2)
                }
            }
        } else {
            mBinding.tvPcDiy.visibility = View.GONE
            mBinding.ivPcTwo.visibility = View.GONE
            mBinding.ivPcOne.visibility = View.GONE
        }
    }

    private fun showSexualityRecord(recordDateModel: RecordDateModel) {
        if (!recordDateModel.sexuality.isNullOrEmpty()) {
            mBinding.ivSexRecord.visibility = View.VISIBLE
        } else {
            mBinding.ivSexRecord.visibility = View.GONE
        }
    }

    /**
     * Hides the day panel, sets the switch off and hides the flow and pain inputs. stateType is
     * left unchanged.
     */
    private fun setNoDate() {
        mBinding.tvTips.text = getString(R.string.menstrual_no_dec)
        mBinding.clDate.visibility = View.GONE
        freshSwishState(false)
        showFlowAndPainView(false)
    }

    /**
     * Clears all calendar marks and rebuilds physiologicalMonthStatus for the month of
     * calendarTime from the cached cycle list.
     */
    private fun refreshToCalendar(calendarTime: Long) {
        mBinding.calender.clearSchemeDate()
        val startDate = DateUtil.getMonthStartTime(calendarTime)
        physiologicalMonthStatus = ConditionTypeHelp.getPhysiologicalMonthStatus(startDate, menstrualYearCycle)
        val period = mutableListOf<Long>()
        val ovulation = mutableListOf<Long>()
        val predict = mutableListOf<Long>()
        val end = mutableListOf<Long>()
        // index + 1 is the day of the month; getTimeByMonthIndex gives that day's timestamp in the
        // month of calendarTime.
        physiologicalMonthStatus.forEachIndexed { index, map ->
            val type = map["type"]
            if (type == TJDPhysiologicalDataType.PERIOD) {
                period.add(DateUtil.getTimeByMonthIndex(calendarTime, index + 1))
            }
            if (type == TJDPhysiologicalDataType.OVULATION) {
                ovulation.add(DateUtil.getTimeByMonthIndex(calendarTime, index + 1))
            }
            if (type == TJDPhysiologicalDataType.PREDICT) {
                predict.add(DateUtil.getTimeByMonthIndex(calendarTime, index + 1))
            }
            end.add(DateUtil.getTimeByMonthIndex(calendarTime, index + 1))
        }
        // Only period days count for isHave; ovulation and predicted days do not.
        isHave = period.size > 0
        // Scheme strings "1", "2" and "3" tag period, ovulation and predicted days for the
        // calendar view.
        addScheme(period, "1")
        addScheme(ovulation, "2")
        addScheme(predict, "3")
    }

    /**
     * switchState changes only here. A user tap flips the switch view but not this field, so the
     * switch handler reads switchState as the state before the tap.
     */
    private fun freshSwishState(state: Boolean) {
        switchState = state
        mBinding.swStartBtn.isChecked = switchState
    }

    private fun showFlowAndPainView(isShow: Boolean) {
        if (isShow) {
            mBinding.clMenstrualFlow.visibility = View.VISIBLE
            mBinding.clDysmenorrheaGrade.visibility = View.VISIBLE
        } else {
            mBinding.clMenstrualFlow.visibility = View.GONE
            mBinding.clDysmenorrheaGrade.visibility = View.GONE
        }
    }

    /**
     * Wires the title bar, month navigation, day selection, the period switch, the record rows,
     * the flow and pain controls and the tip dismissal.
     */
    override fun initViews() {
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                menuInfo()
            }
        })

        mBinding.calender.setMonthViewScrollable(true)
        // Moving back is always allowed and undims the right arrow.
        mBinding.ivLeft.setOnClickListener {
            mBinding.ivRight.alpha = 1f
            mBinding.calender.scrollToPre()
        }
        mBinding.ivRight.setOnClickListener {
            // Blocks scrolling past the month of nextMonth, and dims the arrow to 0.4 when that
            // month is reached.
            if (MenstrualUtils.isSameMonth(calendarTime, nextMonth)) return@setOnClickListener
            else {
                mBinding.calender.scrollToNext()
                if (MenstrualUtils.isSameMonth(calendarTime, nextMonth)) mBinding.ivRight.alpha = 0.4f
            }
        }
        // The library gives a 1-based month, so 1 is subtracted for java.util.Calendar. The result
        // is set to day 1 and turned into seconds. Both data sets are requested, and the panel is
        // redrawn at once from the cached cycle list; it is redrawn again when the observers
        // receive the new data.
        mBinding.calender.setOnMonthChangeListener { year, month ->
            val calendar = java.util.Calendar.getInstance()
            calendar.set(java.util.Calendar.YEAR, year)
            calendar.set(java.util.Calendar.MONTH, month - 1)
            calendar.set(java.util.Calendar.DAY_OF_MONTH, 1)
            calendarTime = DateUtil.getMonthStartTime(calendar.timeInMillis/1000)
            loadMenstrualRecordData()
            loadMenstrualData()
            refreshTime(calendarTime)
            refreshToCalendar(calendarTime)
            refreshContentCalendar(calendarTime)
        }
        mBinding.calender.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {}

                // Rebuilds the tapped day (again 1-based month from the library) as a midnight
                // timestamp in calendarTime. Only the detail panel is refreshed, because the month
                // list is unchanged.
                override fun onCalendarSelect( calendar: com.haibin.calendarview.Calendar?, isClick: Boolean ) {
                    val calendarSelect = java.util.Calendar.getInstance()
                    calendarSelect.set(java.util.Calendar.MONTH, calendar!!.month - 1)
                    calendarSelect.set(java.util.Calendar.YEAR, calendar.year)
                    calendarSelect.set(java.util.Calendar.DAY_OF_MONTH, calendar.day)
                    calendarTime =
                        DateUtil.getMidnightTimestampInTimeZone(DateUtil.toString(calendarSelect.timeInMillis, "yyyy/MM/dd"))
                    refreshContentCalendar(calendarTime)
                }
            })

        // Handles the period switch. What it does depends on stateType (begin or end action), on
        // switchState (the state before the tap) and on where the selected day sits relative to
        // the containing and next periods.
        mBinding.swStartBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            //选中日期的状态类型
            val selectMenstrualType = ConditionTypeHelp.getFrontMenstrualData(selectCalendarTime, menstrualYearCycle)
            //下一个经期开始状态类型
            val nextMenstrualType = ConditionTypeHelp.getEndMenstrualData(selectCalendarTime, menstrualYearCycle)

            // 当前正在经期中的数据
            val durationMenstrualType = if (isDuringMenstruation == TJDPhysiologicalDataType.PERIOD.value) {
                ConditionTypeHelp.getMenstrualModel(selectCalendarTime, menstrualYearCycle)
            } else {
                selectMenstrualType
            }

            when (stateType) {
                // 切换至开启月经期
                TJDPhysiologicalStatus.MASK_BEGIN.name -> {
                    // switchState false means the user is turning the switch on, which marks the
                    // selected day as a period start.
                    if (!switchState) {
                        // 开关开启 点击
                        if (nextMenstrualType != null) {
                            // 存在下一个月经期
                            val startTime = nextMenstrualType.beginTimestamp.toLong()
                            val nextEndTime = nextMenstrualType.endTimestamp.toLong()
                            // Five days in seconds (5 * 86400 = 432000) before the next period
                            // begins.
                            val showTime = nextMenstrualType.beginTimestamp.toLong() - 5 * 24 * 60 * 60

                            // 选中的切换日期在展示日期之后  往后直接切换
                            if (selectCalendarTime > showTime) {
                               if(DateUtil.getTimeDifferenceDays(selectCalendarTime,nextEndTime) < userMenstrualInfo!!.intervalDays){
                                   LogUtils.i(TAG, "直接更新开始经期开始时间")
                                   ConditionTypeHelp.addUpdateMenstrual(mContext, selectCalendarTime, nextMenstrualType, 0,menstrualYearCycle,userMenstrualInfo!!.intervalDays)
                               }else{
                                   LogUtils.i(TAG,"无法更新")
                                   ConditionTypeHelp.showFrequentlyDialog(mContext)
                               }
                            } else {
                                // 找到下一个经期进行比对
                                if (selectCalendarTime + (userMenstrualInfo!!.periodDays-1) * 24 * 60 * 60 < showTime) {
                                    LogUtils.i(TAG, "插入一条新数据")
                                    // 插入一条新数据
                                    ConditionTypeHelp.addNewMenstrual(selectCalendarTime)
                                } else {
                                   ConditionTypeHelp.showConfirmDialog(mContext, startTime,selectCalendarTime, nextMenstrualType, menstrualYearCycle,userMenstrualInfo!!.intervalDays)
                                     LogUtils.i(TAG, "确定弹框更新")
                                }
                            }
                        } else {
                            LogUtils.i(TAG, "插入一条新的数据")
                            // With no later period, a new one always starts on the selected day.
                            ConditionTypeHelp.addNewMenstrual(selectCalendarTime)
                        }
                    } else {
                        // Turning the switch off on a begin day deletes the whole period and
                        // clears its flow and pain records.
                        LogUtils.i(TAG, "开关关闭，删除当前生理周期")
                        // 开关关闭 点击   删除当前生理期周期，记录数据
                        val model = durationMenstrualType
                        if (model != null) {
                            val startTime = model.beginTimestamp
                            val endTime = model.endTimestamp
                            // Maps the period's begin to the stored cycle entry, whose time
                            // identifies the row that deleteByTimeAndType removes.
                            val tempModel = ConditionTypeHelp.traverseTransformationModel(startTime.toLong(), menstrualYearCycle)
                            if (tempModel != null) {
                                val uId = UserDao.getUid()
                                // An empty uid becomes 0; otherwise the uid string is parsed as an
                                // Int.
                                val id= if (TextUtils.isEmpty(uId)) 0 else uId?.toInt()
                                HiDataManager.deleteByTimeAndType(tempModel.time,HealthData.DATA_TYPE_MENSTRUAL,id!!)
                                // Clears only flow and pain on records from begin to end
                                // inclusive; mood, symptom and other fields stay.
                                val records = getCurrentMenstrualRecord(startTime, endTime, recordDateModelList)
                                toUpDateRecords(records)
                                freshSwishState(false)
                            }
                        }
                    }
                }
                // 切换至结束月经期
                TJDPhysiologicalStatus.MASK_END.name -> {
                    // Both bounds are 0 when no containing period is found, so the comparisons
                    // below treat the period as ending before the selected day.
                    val startTime :Long
                    val endTime :Long
                    if (durationMenstrualType != null) {
                        startTime =  durationMenstrualType.beginTimestamp.toLong()
                        endTime = durationMenstrualType.endTimestamp.toLong()
                    }else{
                        startTime = 0
                        endTime = 0
                    }

                    if (!switchState) {
                        //开启点击
                        if (nextMenstrualType == null) {
                            LogUtils.i(TAG, "没有下个经期了")
                            // A selected day before the current end shortens the period. The
                            // record on the old end day then loses its flow and pain values.
                            if (endTime > selectCalendarTime) {
                                LogUtils.i(TAG, "缩短更新")
                                // 缩短更新
                                ConditionTypeHelp.addUpdateMenstrual(mContext, selectCalendarTime, durationMenstrualType, 1,menstrualYearCycle,userMenstrualInfo!!.intervalDays)
                                var recordDateModel = ConditionTypeHelp.getRecordDateModel(endTime.toInt(),recordDateModelList); if(recordDateModel != null) {
                                        recordDateModel.flow = 0; recordDateModel.dysmenorrhea = 0; ConditionTypeHelp.saveOrUpdateRecord(recordDateModel) }
                            } else {
                                // 直接顺延
                                if (DateUtil.getTimeDifferenceDays(startTime,selectCalendarTime) < userMenstrualInfo!!.intervalDays) {
                                    LogUtils.i(TAG, "直接更新后面")
                                    ConditionTypeHelp.addUpdateMenstrual(mContext, selectCalendarTime, durationMenstrualType,
                                        1,menstrualYearCycle,userMenstrualInfo!!.intervalDays)
                                } else {
                                    ConditionTypeHelp.showFrequentlyDialog(mContext)
                                }
                            }
                        } else {
                            if (endTime > selectCalendarTime) {
                                LogUtils.i(TAG, "缩短更新")
                                // 缩短更新
                                ConditionTypeHelp.addUpdateMenstrual(mContext, selectCalendarTime, durationMenstrualType, 1,menstrualYearCycle,userMenstrualInfo!!.intervalDays)

                            } else {
                                // With a later period, extending is only allowed up to the day
                                // before showTime; from five days before that period onward, a
                                // dialog is shown.
                                val showTime =
                                    nextMenstrualType.beginTimestamp.toLong() - 5 * 24 * 60 * 60
                                if (selectCalendarTime >= showTime) {
                                    ConditionTypeHelp.showFrequentlyDialog(mContext)
                                } else {
                                    LogUtils.i(TAG, "直接更新后面")
                                    // 找到下一个经期进行比对
                                    ConditionTypeHelp.addUpdateMenstrual(mContext, selectCalendarTime, durationMenstrualType,
                                        1,menstrualYearCycle,userMenstrualInfo!!.intervalDays)
                                }
                            }
                        }
                    } else {
                        // Turning the switch off on an end day moves the end to the following day.
                        LogUtils.i(TAG, "开关关闭，操作后面")

                        // The day after the selected day, in seconds (1 * 86400).
                        val currentMenstrualEnd = selectCalendarTime + 1 * 24 * 60 * 60
                        if (nextMenstrualType == null) {
                            if(endTime>selectCalendarTime){
                                LogUtils.i(TAG,"删除记录中的数据，更新数据库")
                            }
                            // Without a later period, the end is only moved on a real period day,
                            // and only while the days from begin to the new end stay below
                            // intervalDays.
                            if (isDuringMenstruation == TJDPhysiologicalDataType.PERIOD.value) {
                                val palpitateDays = DateUtil.getTimeDifferenceDays(startTime, currentMenstrualEnd)
                                if (palpitateDays >= userMenstrualInfo!!.intervalDays) {
                                    ConditionTypeHelp.showFrequentlyDialog(mContext)
                                } else {
                                    LogUtils.i(TAG, "顺延更新")
                                    ConditionTypeHelp.addUpdateMenstrual(
                                        mContext, currentMenstrualEnd, durationMenstrualType, 1,
                                        menstrualYearCycle,userMenstrualInfo!!.intervalDays)
                                }
                            }
                        }else {
                            // This startTime hides the outer one and holds the next period's
                            // begin; the new end must fall before the day five days before it.
                            val startTime = nextMenstrualType.beginTimestamp.toLong()
                            val showTime = startTime - 5 * 24 * 60 * 60
                            if (currentMenstrualEnd < showTime) {
                                LogUtils.i(TAG, "直接更新后面")
                                // 找到下一个经期进行比对
                                ConditionTypeHelp.addUpdateMenstrual(
                                    mContext, currentMenstrualEnd, durationMenstrualType, 1,menstrualYearCycle,userMenstrualInfo!!.intervalDays)
                            } else {
                                ConditionTypeHelp.showFrequentlyDialog(mContext)
                            }
                        }
                    }
                }
                // stateType is null only until some day with a mask status has been shown, since
                // nothing resets it; until then any tap inserts a new period at the selected day.
                null -> {
                    ConditionTypeHelp.addNewMenstrual(selectCalendarTime)
                }
            }
        }
        // Each row opens the record page on its own tab index.
        mBinding.clSexualBehavior.setOnClickListener { toJumpSelectPage(0) }
        mBinding.clBodyCondition.setOnClickListener { toJumpSelectPage(1) }
        mBinding.clMoodState.setOnClickListener { toJumpSelectPage(2) }

        // Flow box one: from level 0 it sets level 1. At level 1 it clears back to 0. From level 2
        // or 3 it drops to level 1. Every tap saves the result.
        mBinding.cbFlowOne.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            if (!isCheckedOne) {
                isCheckedTwo = false
                isCheckedOne = true
                isCheckedThree = false
                toSetFlowLev(true, false, false)
            } else {
                if (!isCheckedTwo && !isCheckedThree) {
                    isCheckedOne = false
                    mBinding.cbFlowOne.isChecked = isCheckedOne
                } else {
                    isCheckedTwo = false
                    isCheckedThree = false
                    isCheckedOne = true
                    toSetFlowLev(true, false, false)
                }
            }
            toSaveOrUpdateFlow()
        }
        // Flow box two: below level 2 it sets level 2. At level 2 or 3 it sets exactly level 2, so
        // tapping two at level 3 lowers the level.
        mBinding.cbFlowTwo.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            if (!isCheckedTwo) {
                isCheckedOne = true
                isCheckedTwo = true
                mBinding.cbFlowOne.isChecked = isCheckedOne
                mBinding.cbFlowTwo.isChecked = isCheckedTwo
            } else {
                isCheckedTwo = true
                isCheckedThree = false
                mBinding.cbFlowThree.isChecked = isCheckedThree
                mBinding.cbFlowTwo.isChecked = isCheckedTwo
            }
            toSaveOrUpdateFlow()
        }
        // Flow box three: below level 3 it sets level 3 and saves. At level 3 it only ticks the
        // box again, so the level cannot drop from this box and nothing is saved.
        mBinding.cbFlowThree.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            if (!isCheckedThree) {
                isCheckedTwo = true
                isCheckedOne = true
                isCheckedThree = true
                toSetFlowLev(true, true, true)
                toSaveOrUpdateFlow()
            } else {
                mBinding.cbFlowThree.isChecked = isCheckedThree
            }
        }
        // Pain button one follows the same rules as flow box one.
        mBinding.rbPainOne.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            if (!isPainCheckedOne) {
                isPainCheckedTwo = false
                isPainCheckedOne = true
                isPainCheckedThree = false
                toSetGonorrheaLev(true, false, false)
            } else {
                if (!isPainCheckedTwo && !isPainCheckedThree) {
                    isPainCheckedOne = false
                    mBinding.rbPainOne.isChecked = isPainCheckedOne
                } else {
                    isPainCheckedTwo = false
                    isPainCheckedThree = false
                    isPainCheckedOne = true
                    toSetGonorrheaLev(true, false, false)
                }
            }
            toSaveOrUpdateGonorrhea()
        }
        // Pain button two follows the same rules as flow box two.
        mBinding.rbPainTwo.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            if (!isPainCheckedTwo) {
                isPainCheckedOne = true
                isPainCheckedTwo = true
                mBinding.rbPainOne.isChecked = isPainCheckedOne
                mBinding.rbPainTwo.isChecked = isPainCheckedTwo
            } else {
                isPainCheckedTwo = true
                isPainCheckedThree = false
                mBinding.rbPainThree.isChecked = isPainCheckedThree
                mBinding.rbPainTwo.isChecked = isPainCheckedTwo
            }
            toSaveOrUpdateGonorrhea()
        }
        // Pain button three acts only when the level is below three; then it sets level 3 and
        // saves.
        mBinding.rbPainThree.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            if (!isPainCheckedThree) {
                isPainCheckedTwo = true
                isPainCheckedOne = true
                isPainCheckedThree = true
                toSetGonorrheaLev(true, true, true)
                toSaveOrUpdateGonorrhea()
            }
        }
        // Stores today's midnight, which hides the tip banner for the rest of the month (see
        // refreshContentCalendar).
        mBinding.ivDelTip.setOnClickListener {
            mBinding.clTip.visibility = View.GONE
            CacheManager.saveLong("CLOSE_TIP_TIME",DateUtil.getMidnightTimestampInTimeZone(DateUtil.toString(System.currentTimeMillis(),"yyyy/MM/dd")))
        }

    }

    /**
     * Sets flow and pain to 0 on each record and saves it; an empty list does nothing.
     */
    private fun toUpDateRecords(menstrualRangeRecords: List<RecordDateModel>) {
        if (menstrualRangeRecords.isNotEmpty()) {
            menstrualRangeRecords.forEach {
                it.flow = 0
                it.dysmenorrhea = 0
                ConditionTypeHelp.saveOrUpdateRecord(it)
            }
        }
    }

    /**
     * Keeps records whose timestamp lies between start and end, both included.
     */
    private fun getCurrentMenstrualRecord(startTime: Int,endTime: Int,recordDateModelList: List<RecordDateModel>): List<RecordDateModel> {
        return recordDateModelList.filter { it.timestamp in startTime..endTime }.toMutableList()
    }

    /**
     * The highest set flag decides the level: three gives 3, else two gives 2, else one alone
     * gives 1, else 0. Example: one and two set gives 2.
     */
    private fun toSaveOrUpdateFlow() {
        var casFlow = 0
        if (isCheckedOne && !isCheckedTwo && !isCheckedThree) {
            casFlow = 1
        }
        if (isCheckedTwo) {
            casFlow = 2
        }
        if (isCheckedThree) {
            casFlow = 3
        }
        LogUtils.i(TAG, "当前选中状态。。。。。。。。。。。。。。。。$casFlow")
        // recordDateModel is set by initRecord before any control can be tapped, so the !! here
        // relies on that order.
        recordDateModel!!.flow = casFlow
        ConditionTypeHelp.saveOrUpdateRecord(recordDateModel!!)
    }

    private fun toSaveOrUpdateGonorrhea() {
        var ProCasLev = 0
        if (isPainCheckedOne && !isPainCheckedTwo && !isPainCheckedThree) {
            ProCasLev = 1
        }
        if (isPainCheckedTwo) {
            ProCasLev = 2
        }
        if (isPainCheckedThree) {
            ProCasLev = 3
        }
        LogUtils.i(TAG, "当前选中状态。。。。。。。。。。。。。。。。$ProCasLev")
        recordDateModel!!.dysmenorrhea = (ProCasLev)
        ConditionTypeHelp.saveOrUpdateRecord(recordDateModel!!)
    }

    /**
     * Turns second timestamps into library Calendar marks. The month is made 1-based by adding 1,
     * and each mark's toString is its map key, so duplicate days collapse into one mark.
     */
    private fun addScheme(list: List<Long>, type: String) {
        val map = mutableMapOf<String, Calendar>()
        for (time in list) {
            val date = java.util.Calendar.getInstance().apply {
                timeInMillis = time * 1000
            }
            val calendar = Calendar().apply {
                year = date.get(java.util.Calendar.YEAR)
                month = date.get(java.util.Calendar.MONTH) + 1
                day = date.get(java.util.Calendar.DAY_OF_MONTH)
                scheme = type
            }
            map[calendar.toString()] = calendar
        }
        mBinding.calender.addSchemeDate(map)
    }

    /**
     * Formats year and month only, without the day, for the header.
     */
    private fun refreshTime(time: Long) {
        val data = DateUtils.formatDateTime(mContext, time * 1000, DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_MONTH_DAY)
        mBinding.tvDate.text = data
    }

    /**
     * Passes the tab index and the current day's record to MenstruationRecordActivity.
     */
    private fun toJumpSelectPage(pageIndex: Int) {
        val extra = Bundle()
        extra.putInt("pageIndex", pageIndex)
        extra.putSerializable("RecordDateModel", recordDateModel)
        Navigator.start(mContext, MenstruationRecordActivity::class.java, extra)
    }

    /**
     * Dialog tags 0 to 3 match the order in which the menu entries are added.
     */
    fun menuInfo() {
        val menuList = mutableListOf<HomeTopDialog.MenuBean>()
        menuList.add(HomeTopDialog.MenuBean(getString(R.string.all_data), 0))
        menuList.add(HomeTopDialog.MenuBean(getString(R.string.set_menstrual_cycle), 0))
        menuList.add(HomeTopDialog.MenuBean(getString(R.string.menstrual_cycle_reminder), 0))
        menuList.add(HomeTopDialog.MenuBean(getString(R.string.understand), 0))

        val dialog = HomeTopDialog(mContext, menuList) { tag ->
            when (tag) {
                0 -> {
                    Navigator.start(mContext,MenstrualDatesTotalActivity::class.java)
                }
                1 -> {
                    Navigator.start(mContext,MenstrualSetStartActivity::class.java)
                }
                2 -> {
                    Navigator.start(mContext,MenstrualReminderActivity::class.java)
                }
                3 -> {
                    ServiceManager.getH5Service().open(
                        mContext, H5Config.Builder()
                            .setTitle(getString(R.string.understand))
                            .setUrl(UrlConstants.getMenstrualCycleUrl())
                            .build())
                }
            }
        }
        dialog.showMenuDialog()
    }

    /**
     * Either data type reloads both the month's records and the cycle list; the observers then
     * redraw the screen.
     */
    override fun onDataChange(type: Int) {
        if(type == HealthData.DATA_TYPE_MENSTRUAL ||type == HealthData.DATA_TYPE_MENSTRUAL_RECORD){
            loadMenstrualRecordData()
            loadMenstrualData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        HealthChangeManager.getInstance().unregisterListener(
            HealthData.DATA_TYPE_MENSTRUAL, this
        )
        HealthChangeManager.getInstance().unregisterListener(
            HealthData.DATA_TYPE_MENSTRUAL_RECORD, this
        )
    }

}
