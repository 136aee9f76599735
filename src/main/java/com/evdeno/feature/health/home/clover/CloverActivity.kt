/*
 * Shows one selected day of activity results (steps, calories, stand time and strength time),
 * weekly comparison cards, a Monday-based week calendar marked with per-day results, and the day's
 * health check-in task list with a dialog for each task type. The selected day lives in mTime, in
 * epoch seconds. initData and calendar selection both go through toLoadDate, which asks
 * CloverViewModel for the active record, the bar chart data and the cloud task list. The observers
 * in addObserve then render each result. Some results lead to further requests: activeTaskResult
 * triggers getCloverInfo and getCloverList, and for today cloudHealthTaskResult triggers
 * queryDataDay, whose allTaskListData merges with mHealthClockVO. healthTaskType, mHealthClockVO
 * and the blood-pressure fields are shared across observers and reset together when a global task
 * update arrives.
 */
package com.evdeno.feature.health.home.clover

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.haibin.calendarview.CalendarView
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.health.CloverBarChartInfo
import com.evdeno.common.network.api.entity.health.RainbowInfo
import com.evdeno.common.network.api.entity.health.RainbowList
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.CalendarSelectDialog
import com.evdeno.componentui.dialog.HomeTopDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.adapter.HealthTaskListAdapter
import com.evdeno.feature.health.databinding.ActivityCloverBinding
import com.evdeno.feature.health.dialog.HealthActivityCaloriesDialog
import com.evdeno.feature.health.dialog.HealthBpMeasurementDialog
import com.evdeno.feature.health.dialog.HealthCheckInGoalDialog
import com.evdeno.feature.health.dialog.HealthCloverDialog
import com.evdeno.feature.health.dialog.HealthCustomCopyDialog
import com.evdeno.feature.health.dialog.HealthDrinkWaterDailyDialog
import com.evdeno.feature.health.dialog.HealthGoingToBedEarlyDialog
import com.evdeno.feature.health.dialog.HealthMediumToHighStrengthDialog
import com.evdeno.feature.health.dialog.HealthSleepDurationDialog
import com.evdeno.feature.health.dialog.HealthStandingActivitiesDialog
import com.evdeno.feature.health.dialog.HealthWalkDialog
import com.evdeno.feature.health.home.clover.viewmodel.CloverViewModel
import com.evdeno.feature.health.home.guide.ActivitiesGuideActivity
import com.evdeno.feature.health.home.healthCheckIn.HealthCheckInCoverShareActivity
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp
import com.evdeno.feature.health.home.heat.HeatActivity
import com.evdeno.feature.health.home.stand.StandActivity
import com.evdeno.feature.health.home.step.StepActivity
import com.evdeno.feature.health.home.strength.StrengthActivity
import java.util.Calendar
import kotlin.math.abs
import kotlin.random.Random

class CloverActivity : BaseActivity<CloverViewModel, ActivityCloverBinding>() {
    /**
     * Task type read from the "HEALTH_TASK" extra; when it is not -1, the matching check-in dialog
     * opens automatically once task data arrives. Calendar selection and global task updates set
     * it back to -1, so the dialog does not reopen for another day or after an update.
     */
    private var healthTaskType = -1
    /**
     * Each dialog field is checked by its show* method so that a second dialog of the same type is
     * not stacked while one is showing. For the sport, strength and walk dialogs, a non-null field
     * also selects the "Second" callback instead of the "First" one.
     */
    private var sportDialog: HealthActivityCaloriesDialog? = null
    private var strengthDialog: HealthMediumToHighStrengthDialog? = null
    private var walkDialog: HealthWalkDialog? = null
    /**
     * Unlike the other dialog fields this one is public, and showStandingActivities does not
     * create the dialog itself; it hands this activity to StandingActivitiesCallback.
     */
    var standDialog: HealthStandingActivitiesDialog? = null
    private var waterDailyDialog: HealthDrinkWaterDailyDialog? = null
    private var goingToBedEarlyDialog: HealthGoingToBedEarlyDialog? = null
    private var sleepDurationDialog: HealthSleepDurationDialog? = null

    private var bpMeasurementDialog: HealthBpMeasurementDialog? = null
    private var customCopyDialog: HealthCustomCopyDialog? = null
    /**
     * Assigned in initCalendar; the tvDate click listener set in initListener uses it, which works
     * because initViews calls initCalendar first.
     */
    private lateinit var calendarDialog: CalendarSelectDialog

    /**
     * Selected day as epoch seconds, not milliseconds; it starts at the current moment and changes
     * in onCalendarSelect. DateUtil.addDay, DateUtil.toString and java.util.Calendar receive it
     * multiplied by 1000.
     */
    private var mTime = System.currentTimeMillis() / 1000
    /**
     * Latest check-in data for the selected day: set from the cloud result, replaced by the merged
     * result in allTaskListData, and cleared on a global task update. The heart click reads its
     * cloverStatus, falling back to 0 when it is null.
     */
    var mHealthClockVO: HealthCheckInResponse.HealthCheckData? = null
    /**
     * Full task list from the last allTaskListData emission; it stays empty until the first
     * emission, so the heart click before then works on an empty list.
     */
    var allHealthTask: List<HealthTaskData> = ArrayList()

    /**
     * Order matters here: initCalendar must run before initListener because the date click uses
     * calendarDialog. The guide opens whenever the stored boolean is false, which is also its
     * default, so a first launch shows it; nothing in this class sets the flag.
     */
    override fun initViews() {
        super.initViews()
        initTitleBar()
        initCalendar()
        initListener()
        hideDateFromView()
        val isShowDialog = SPUtils.getInstance().getBoolean("tjd_is_show_clover_guide", false)
        if(!isShowDialog){
            startActivitiesGuide()
        }
    }

    /**
     * Hides two views inside the myActivity include; they are not shown again anywhere in this
     * class.
     */
    private fun hideDateFromView() {
        mBinding.myActivity.ivActivityHomeTop.visibility = View.GONE
        mBinding.myActivity.ivHomeTip.visibility = View.GONE
    }

    /**
     * Reads the task type before loading, so that setShowTaskDialogDate sees it when
     * allTaskListData arrives.
     */
    override fun initData() {
        healthTaskType = intent.getIntExtra("HEALTH_TASK", -1)
        toLoadDate()
    }

    /**
     * When offline it only shows a toast and requests nothing, so whatever is on screen stays as
     * it was. The three requests run independently, and their results come back through the
     * LiveData observers in addObserve.
     */
    private fun toLoadDate() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showToast(R.string.dialog_no_network_tips)
            return
        }
        mViewModel.getActiveRecord(mTime)
        mViewModel.getItemBarChartInfo(mTime)
        toGetHealthTask()
    }

    /**
     * For today the request time is moved back one day (86400 seconds); for any other day mTime is
     * sent as is. For example, with mTime at 15:00 today the request goes out for 15:00 yesterday.
     * The check compares day start times, so any time within today counts as today.
     */
    private fun toGetHealthTask() {
        val selectTime = DateUtil.getDayStartTime(mTime)
        val todayTime = DateUtil.getDayStartTime()
        val requestTime = if (selectTime == todayTime) {
            mTime - (24 * 60 * 60)
        } else {
            mTime
        }
        mViewModel.getCloudHealthTask(requestTime)
    }

    /**
     * Each target uses the server value and falls back to the UserDao value only when the server
     * sends 0. For example, stepTarget 0 with UserDao.targetSteps 8000 shows 8000 through
     * clover_number_step.
     */
    private fun showTargetData(cloverInfo: RainbowInfo) {
        mBinding.layoutCloverStep.tvCurrentTarget.text = getString(R.string.clover_number_step,
            if (cloverInfo.stepTarget != 0) cloverInfo.stepTarget else UserDao.targetSteps)
        mBinding.layoutCloverHeat.tvCurrentTarget.text = getString(
            R.string.clover_number_kcal,
            if (cloverInfo.kcalTarget != 0) cloverInfo.kcalTarget else UserDao.targetKcal)
        mBinding.layoutCloverStrength.tvCurrentTarget.text = getString(
            R.string.clover_number_strength,
            if (cloverInfo.strengthTarget != 0) cloverInfo.strengthTarget else UserDao.targetStrength)
        mBinding.layoutCloverStand.tvCurrentTarget.text = getString(
            R.string.clover_number_stand,
            if (cloverInfo.standTarget != 0) cloverInfo.standTarget else UserDao.targetStandUp
        )
    }

    /**
     * Wires every result LiveData to its renderer; all observers are bound to this activity's
     * lifecycle.
     */
    override fun addObserve() {
        super.addObserve()
        // One RainbowInfo drives three renders: the heart fills, the "still to do" hint card and
        // the target labels on the statistic cards.
        mViewModel.cloverInfoLiveData.observe(this) {
            LogUtils.i(TAG, "四叶草 功能数据 ${GsonUtils.toJson(it)}")
            showCloverData(it)
            showCompleteTargetInfo(it)
            showTargetData(it)
        }
        // The list carries the per-day entries for the week, which refreshRainbowList turns into
        // calendar marks.
        mViewModel.cloverListLiveData.observe(this) {
            LogUtils.i(TAG, "四叶草 日历数据 ${GsonUtils.toJson(it)}")
            refreshRainbowList(it)
        }
        // The same chart data feeds both the weekly comparison text and progress bars and the bar
        // charts.
        mViewModel.cloverBarChartInfoLiveData.observe(this) {
            LogUtils.i(TAG, "周数据 ${GsonUtils.toJson(it)}")
            fillActivityData(it)
            fillBarChartData(it)
        }
        // After a task change elsewhere, all cached check-in state is dropped and healthTaskType
        // goes back to -1 so no dialog pops up again. Data reloads only when today is selected.
        GlobalLiveDataManager.getInstance().healTaskUpdateLiveData.observe(this) {
            mHealthClockVO = null
            mBpClockTask = null
            mBpHealthTask = null
            healthTaskType = -1
            refreshTarget()
        }
        //血压数据列表
        mViewModel.bloodPressureData.observe(this) {
            // Arrives after toShowCheckInTaskDialog requests today's blood pressure; the dialog
            // gets whatever mBpClockTask holds when the data is delivered.
            showBpMeasurement(it, mBpClockTask)
        }
        mViewModel.allTaskListData.observe(this) {
            // Kept for the heart click, which needs the full list to check the base clover status.
            allHealthTask = it
            // The blood-pressure task is searched in the full list, not in the filtered one used
            // below.
            mBpHealthTask =
                HealCheckInPlanHelp.findTasksByCode(HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value, it)

            // Only the filtered tasks count toward the clover status and the shown list. The
            // month, time, week and year strings come from the current time, not from mTime, which
            // is fine because this path is only reached for today.
            val healthTask = HealCheckInPlanHelp.filterUnselectedTasks(allHealthTask)
            val cloverStatus = HealCheckInPlanHelp.getCloverStatus(healthTask)
            val healthCheckInResponse = HealCheckInPlanHelp.convertToHealthClockVO(
                healthTask,
                "",
                "",
                cloverStatus,
                "",
                DateUtil.getMonth(DateUtil.getCurrentTime()).toString(),
                DateUtil.getCurrentTime().toString(),
                DateUtil.getWeek(DateUtil.getCurrentTime()).toString(),
                DateUtil.getYear(DateUtil.getCurrentTime()).toString()
            )
            // Without earlier cloud data the locally built response is used as is; otherwise the
            // two are merged with the local one passed first.
            var healData = healthCheckInResponse
            mHealthClockVO?.let { healthDataCheckInResponse ->
                healData =
                    HealCheckInPlanHelp.mergeHealthCheckData(healthCheckInResponse, healthDataCheckInResponse)
            }
            // Renders the list, may open the dialog requested through the intent, and only then
            // stores the merged data so later emissions merge with it.
            showHealTackDate(healData)
            setShowTaskDialogDate(healData)
            mHealthClockVO = healData
        }
        // The pair holds the task list and a status code; any code other than 200 is ignored and
        // the screen keeps its previous list.
        mViewModel.cloudHealthTaskResult.observe(this) {
            val isToday = DateUtil.getDayStartTime(mTime) == DateUtil.getDayStartTime()
            if (it.second == 200) {
                if (it.first != null) {
                    // Only the first entry of the returned list is used.
                    val healthTaskInfo = it.first!![0]
                    mHealthClockVO = healthTaskInfo
                    // For today the cloud data is not rendered directly: queryDataDay leads to
                    // allTaskListData, which merges local task data with mHealthClockVO and
                    // renders that. Past days show the cloud data directly.
                    if (isToday) {
                        mViewModel.queryDataDay()
                    } else {
                        showHealTackDate(healthTaskInfo)
                    }
                } else {
                    // With no cloud data a default list with clover status 0 and empty strings is
                    // built, but it is rendered only for past days; for today mHealthClockVO stays
                    // as it was before the request.
                    val healthTask = HealCheckInPlanHelp.getDefTaskList()
                    val healthCheckInResponse =
                        HealCheckInPlanHelp.convertToHealthClockVO(healthTask, "", "", 0, "", "", "", "", "")
                    if (isToday) {
                        mViewModel.queryDataDay()
                    } else {
                        showHealTackDate(healthCheckInResponse)
                    }
                }
            }
        }
        // getCloverInfo runs even when there is no record, receiving null, while getCloverList
        // runs only with a record, so the calendar marks are not refreshed when the server returns
        // none.
        mViewModel.activeTaskResult.observe(this) {
            var activeRecordDayVO: HealthCheckInResponse.ActiveRecordDayVOList? = null
            it.first?.let { activeRecordInfo ->
                activeRecordDayVO = HealCheckInPlanHelp.getActiveRecordByWeek(mTime, activeRecordInfo.activeRecordDayVOList)
            }
            mViewModel.getCloverInfo(mTime, activeRecordDayVO)
            it.first?.let { activeRecordInfo ->
                mViewModel.getCloverList(activeRecordInfo.activeRecordDayVOList, mTime)
            }
        }
    }

    /**
     * A null or empty list leaves the previous task text and adapter in place. Otherwise the text
     * reads today's task label, the finished count, "/", the total and the completion label; for
     * example 3 of 5 done gives "...3/5...". isToday is passed to both the adapter and the click
     * listener.
     */
    private fun showHealTackDate(healthTaskInfo: HealthCheckInResponse.HealthCheckData) {
        val healthClockVOList = healthTaskInfo.healthClockVOList
        if (!healthClockVOList.isNullOrEmpty()) {
            val isToday = DateUtil.getDayStartTime(mTime) == DateUtil.getDayStartTime()
            val taskTotal = healthClockVOList.size
            val taskFinish = HealCheckInPlanHelp.countCompletedTasks(healthClockVOList)
            mBinding.tvMissionAccomplished.text =
                getString(R.string.health_check_in_today_task) + taskFinish +
                        "/" + taskTotal + getString(R.string.health_check_in_completion)
            val mutableList = mutableListOf<HealthCheckInResponse.HealthClockTask>()
            // A new adapter and listener are built on every call, sorted by
            // HealthClockTaskComparator.
            val mutablePlusList = healthClockVOList.sortedWith(HealthClockTaskComparator())
            mutableList.addAll(mutablePlusList)
            val adapter = HealthTaskListAdapter(mutableList, isToday)
            val linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            mBinding.rvTask.layoutManager = linearLayoutManager
            mBinding.rvTask.adapter = adapter
            val callBack = HealTaskClickListener(isToday, this)
            adapter.listener = callBack
        }
    }

    /**
     * Blood-pressure task waiting for its data; set when that task is chosen and cleared on a
     * global task update.
     */
    var mBpClockTask: HealthCheckInResponse.HealthClockTask? = null

    /**
     * Blood-pressure task from the full task list, handed to HealthBpMeasurementDialog; it is null
     * until allTaskListData finds one.
     */
    var mBpHealthTask: HealthTaskData? = null
    /**
     * Runs on every allTaskListData emission while healthTaskType is not -1, so the requested
     * dialog can show again on a later emission. The show* guards stop duplicates only while a
     * dialog is still showing.
     */
    private fun setShowTaskDialogDate(healthClock: HealthCheckInResponse.HealthCheckData) {
        if (healthTaskType == -1) {
            return
        }
        val healthClockVOList = healthClock.healthClockVOList
        if (!healthClockVOList.isNullOrEmpty()) {
            val task = HealCheckInPlanHelp.getHealthClockTask(healthTaskType, healthClockVOList)
            task?.let { clock ->
                toShowCheckInTaskDialog(clock)
            }
        }
    }

    // 根据不同任务类型选择展示dialog
    fun toShowCheckInTaskDialog(healthClockTask: HealthCheckInResponse.HealthClockTask) {
        // Task codes are strings, so each enum value is turned into a string before comparing; a
        // code that matches no branch does nothing.
        when (healthClockTask.taskCode) {
            HealthCheckInTaskType.STANDING_ACTIVITIES.value.toString() -> {
                showStandingActivities(healthClockTask)
            }

            HealthCheckInTaskType.ACTIVITY_CALORIES.value.toString() -> {
                showActivityCalories(healthClockTask)
            }

            HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value.toString() -> {
                showMediumToHighStrength(healthClockTask)
            }

            HealthCheckInTaskType.WALK.value.toString() -> {
                showWalk(healthClockTask)
            }

            HealthCheckInTaskType.DRINK_WATER_DAILY.value.toString() -> {
                showDrinkWaterDaily(healthClockTask)
            }

            HealthCheckInTaskType.GO_TO_BED_EARLY.value.toString() -> {
                showGoingToBedEarly(healthClockTask)
            }

            HealthCheckInTaskType.SLEEP_DURATION.value.toString() -> {
                showSleepDuration(healthClockTask)
            }

            HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value.toString() -> {
                // Always today's range, whatever day mTime holds. The dialog itself opens later
                // through the bloodPressureData observer, not in this branch.
                val dayStartTime = DateUtil.getDayStartTime()
                val localStartDate = DateUtil.getDayStartTime(dayStartTime)
                val localEndTime = DateUtil.getDayEndTime(dayStartTime)
                mViewModel.requestBloodPressure(localStartDate, localEndTime)
                mBpClockTask = healthClockTask
            }

            HealthCheckInTaskType.CUSTOM_COPY_WRITING.value.toString() -> {
                showCustomCopy(healthClockTask)
            }
        }
    }

    /**
     * Past days are not reloaded on a task update; their view stays unchanged.
     */
    private fun refreshTarget() {
        val isToday = DateUtil.getDayStartTime(mTime) == DateUtil.getDayStartTime()
        if (isToday) {
            toLoadDate()
        }
    }

    private fun initTitleBar() {
        // Back finishes the activity; the menu and expand actions are handled below.
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                // The click position is the index in this list, so the order of these add calls
                // must match the when branches below.
                val data: MutableList<HomeTopDialog.MenuBean> = ArrayList()
                data.add(HomeTopDialog.MenuBean(getString(R.string.health_check_in_health_plan), 0))
                data.add(HomeTopDialog.MenuBean(getString(R.string.health_check_in_remind_set), 0))
                data.add(HomeTopDialog.MenuBean(getString(R.string.understand), 0))
                HomeTopDialog(mContext, data
                ) { position -> // 点击事件回调
                    when (position) {
                        0 -> {
                            // 健康打卡计划
                            Navigator.start(mContext, "/healthCheckIn/HealthCheckInPlanSetActivity")
                        }

                        1 -> {
                            // 健康打卡提醒
                            Navigator.start(mContext, "/healthCheckIn/HealthCheckInRemindSetActivity")
                        }

                        2 -> {
                            // Opens an H5 page built by H5Config, with interface loading on and
                            // the question type set.
                            ServiceManager.getH5Service().open(
                                mContext, H5Config.Builder()
                                    .isLoadInterface(true)
                                    .setQuestionType("know_about_it")
                                    .setTitle(getString(R.string.understand))
                                    .build()
                            )
                        }
                    }
                }.showMenuDialog()
            }

            override fun onClickExpand() {
                // The share screen is not opened when offline; a toast is shown instead.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showToast(R.string.dialog_no_network_tips)
                    return
                }
                Navigator.start(mContext, HealthCheckInCoverShareActivity::class.java)
            }

        })
    }

    /**
     * The four statistic cards and the four rows in myActivity open the same four detail screens:
     * step, heat, stand and strength.
     */
    private fun initListener() {
        mBinding.layoutCloverStep.clStandLayout.setOnClickListener {
            Navigator.start(mContext, StepActivity::class.java)
        }
        mBinding.layoutCloverHeat.clStandLayout.setOnClickListener {
            Navigator.start(mContext, HeatActivity::class.java)
        }
        mBinding.layoutCloverStand.clStandLayout.setOnClickListener {
            Navigator.start(mContext, StandActivity::class.java)
        }
        mBinding.layoutCloverStrength.clStandLayout.setOnClickListener {
            Navigator.start(mContext, StrengthActivity::class.java)
        }
        mBinding.tvDate.setOnClickListener {
            // The dialog's callback only scrolls calendarView through refreshSelectCalendar; mTime
            // and the data change through onCalendarSelect.
            calendarDialog.show(mTime)
        }
        // Position 0 shows the check-in panel and position 1 shows the statistics panel; each
        // branch hides the other one.
        mBinding.segment.setOnSegmentViewClickListener { _, position ->
            when (position) {
                0 -> {
                    mBinding.clCheck.visibility = View.VISIBLE
                    mBinding.clStatistics.visibility = View.GONE
                }

                1 -> {
                    mBinding.clStatistics.visibility = View.VISIBLE
                    mBinding.clCheck.visibility = View.GONE
                }
            }
        }
        mBinding.myActivity.llHeartShape.clView.setOnClickListener {
            // The heart does nothing offline or on a day other than today.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showToast(R.string.dialog_no_network_tips)
                return@setOnClickListener
            }
            val isToday = DateUtil.getDayStartTime(mTime) == DateUtil.getDayStartTime()
            if (!isToday) return@setOnClickListener
            ThreadUtils.runOnUiThread {
                // When the base clover status is false, a goal dialog lists the unselected tasks;
                // otherwise the clover dialog shows cloverStatus, which is 0 when no check-in data
                // is cached.
                val cloverStatus = mHealthClockVO?.cloverStatus ?: 0
                val baseCloverStatus = HealCheckInPlanHelp.getBaseCloverStatus(allHealthTask)
                if (!baseCloverStatus) {
                    HealthCheckInGoalDialog(
                        mContext,
                        1,
                        HealCheckInPlanHelp
                            .filterUnselectedTasks(allHealthTask)
                    ).show()
                } else {
                    HealthCloverDialog(mContext, cloverStatus).show()
                }
            }
        }
        mBinding.myActivity.llStand.setOnClickListener {
            Navigator.start(mContext, StandActivity::class.java)
        }
        mBinding.myActivity.llHeat.setOnClickListener {
            Navigator.start(mContext, HeatActivity::class.java)
        }
        mBinding.myActivity.llStrength.setOnClickListener {
            Navigator.start(mContext, StrengthActivity::class.java)
        }
        mBinding.myActivity.llStep.setOnClickListener {
            Navigator.start(mContext, StepActivity::class.java)
        }
    }

    //久坐任务弹框
    private fun showStandingActivities(healthClockTask: HealthCheckInResponse.HealthClockTask) {
        // Does nothing once the activity is finishing. Instead of showing a dialog here, it looks
        // up step data for the current hour, and StandingActivitiesCallback handles the result.
        if (isFinishing) {
            return
        }
        val currentHourTimestamp = DateUtil.getCurrentHourTimestamp()
        ThreadUtils.runOnUiThread {
            HiDataManager.toFindByTimeAndType(
                currentHourTimestamp, HealthData.DATA_TYPE_STEP,
                StandingActivitiesCallback(this, healthClockTask)
            )
        }
    }

    //运动任务弹框
    private fun showActivityCalories(healthClockTask: HealthCheckInResponse.HealthClockTask) {
        // Returns early while a calories dialog is showing. Nothing in this class clears
        // sportDialog, so only the first dialog gets ActivityCaloriesFirstToSport and every later
        // one gets ActivityCaloriesSecondToSport.
        if (isFinishing) {
            return
        }
        ThreadUtils.runOnUiThread {
            if (sportDialog != null && sportDialog!!.isShowing) {
                return@runOnUiThread
            }
            val healthActivityCaloriesDialog = if (sportDialog != null) {
                HealthActivityCaloriesDialog(
                    mContext, healthClockTask,
                    ActivityCaloriesSecondToSport(this)
                )
            } else {
                HealthActivityCaloriesDialog(
                    mContext, healthClockTask,
                    ActivityCaloriesFirstToSport(this)
                )
            }
            sportDialog = healthActivityCaloriesDialog
            healthActivityCaloriesDialog.show()
        }
    }

    //运强度任务弹框
    private fun showMediumToHighStrength(healthClockTask: HealthCheckInResponse.HealthClockTask) {
        // Same pattern as the calories dialog: MediumToHighStrengthFirstToSport for the first
        // dialog, MediumToHighStrengthSecondToSport afterwards, and no new dialog while one is
        // showing.
        if (isFinishing) {
            return
        }
        ThreadUtils.runOnUiThread {
            if (strengthDialog != null && strengthDialog!!.isShowing) {
                return@runOnUiThread
            }
            val healthMediumToHighStrengthDialog = if (strengthDialog != null) {
                HealthMediumToHighStrengthDialog(
                    mContext, healthClockTask,
                    MediumToHighStrengthSecondToSport(this)
                )
            } else {
                HealthMediumToHighStrengthDialog(
                    mContext, healthClockTask,
                    MediumToHighStrengthFirstToSport(this)
                )
            }
            strengthDialog = healthMediumToHighStrengthDialog
            healthMediumToHighStrengthDialog.show()
        }
    }

    //步行任务弹框
    private fun showWalk(healthClockTask: HealthCheckInResponse.HealthClockTask) {
        // Same first/second pattern with WalkFirstToSport and WalkSecondToSport.
        if (isFinishing) {
            return
        }
        ThreadUtils.runOnUiThread {
            if (walkDialog != null && walkDialog!!.isShowing) {
                return@runOnUiThread
            }
            val healthWalkDialog = if (walkDialog != null) {
                HealthWalkDialog(mContext, healthClockTask, WalkSecondToSport(this))
            } else {
                HealthWalkDialog(mContext, healthClockTask, WalkFirstToSport(this))
            }
            walkDialog = healthWalkDialog
            healthWalkDialog.show()
        }
    }

    //喝水任务弹框
    private fun showDrinkWaterDaily(healthClockTask: HealthCheckInResponse.HealthClockTask) {
        // No first/second choice here: a new dialog is built each time unless the previous one is
        // still showing.
        if (isFinishing) {
            return
        }
        ThreadUtils.runOnUiThread {
            if (waterDailyDialog != null && waterDailyDialog!!.isShowing) {
                return@runOnUiThread
            }
            HealthDrinkWaterDailyDialog(mContext, healthClockTask).also {
                waterDailyDialog = it
            }.show()
        }
    }

    //早睡任务弹框
    private fun showGoingToBedEarly(healthClockTask: HealthCheckInResponse.HealthClockTask) {
        // Same guard pattern as the water dialog: skip while showing, otherwise build a new dialog
        // and keep it in the field.
        if (isFinishing) {
            return
        }
        ThreadUtils.runOnUiThread {
            if (goingToBedEarlyDialog != null && goingToBedEarlyDialog!!.isShowing) {
                return@runOnUiThread
            }
            HealthGoingToBedEarlyDialog(mContext, healthClockTask).also {
                goingToBedEarlyDialog = it
            }.show()
        }
    }

    //睡足任务弹框
    private fun showSleepDuration(healthClockTask: HealthCheckInResponse.HealthClockTask) {
        // Same guard pattern: skip while showing, otherwise build a new dialog and keep it in the
        // field.
        if (isFinishing) {
            return
        }
        ThreadUtils.runOnUiThread {
            if (sleepDurationDialog != null && sleepDurationDialog!!.isShowing) {
                return@runOnUiThread
            }
            HealthSleepDurationDialog(mContext, healthClockTask).also {
                sleepDurationDialog = it
            }.show()
        }
    }

    //血压任务弹框
    private fun showBpMeasurement(
        healthData: List<HealthData>,
        healthClockTask: HealthCheckInResponse.HealthClockTask?
    ) {
        // healthClockTask may be null here, since it is read from mBpClockTask; mBpHealthTask may
        // also be null if the task list has not arrived.
        if (isFinishing) {
            return
        }
        ThreadUtils.runOnUiThread {
            if (bpMeasurementDialog != null && bpMeasurementDialog!!.isShowing) {
                return@runOnUiThread
            }
            HealthBpMeasurementDialog(
                mContext,
                healthData,
                healthClockTask,
                mBpHealthTask
            ).also {
                bpMeasurementDialog = it
            }.show()
        }
    }

    //自定义任务
    private fun showCustomCopy(healthClockTask: HealthCheckInResponse.HealthClockTask) {
        // Same guard pattern: skip while showing, otherwise build a new dialog and keep it in the
        // field.
        if (isFinishing) {
            return
        }
        ThreadUtils.runOnUiThread {
            if (customCopyDialog != null && customCopyDialog!!.isShowing) {
                return@runOnUiThread
            }
            HealthCustomCopyDialog(mContext, healthClockTask).also {
                customCopyDialog = it
            }.show()
        }
    }

    private fun initCalendar() {
        // Shows the starting date before any selection has happened.
        mBinding.tvDate.text = DateUtil.formatDateToMMdd(mTime)
        calendarDialog = CalendarSelectDialog(mContext) { time: Long, year: Int, month: Int, day: Int ->
            refreshSelectCalendar(time)
        }
        // OnCalendarSelectListener() 是Calendar 中的点击事件
        val calendar = Calendar.getInstance()
        // The range runs from 1990-01-01 up to today; Calendar.MONTH counts from 0, hence the +1.
        calendar.timeInMillis = System.currentTimeMillis()
        mBinding.calendarView.setRange(
            1990,
            1,
            1,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH]
        )
        mBinding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            /**
             * 单击设置单个日期的点击事件
             *
             * @param calendar 点击的日期>
             * @param isClick   是否是点击触发，由于内部会调用该方法，所以要特别注意区别
             */
            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
                // 单戳: isClick = true , 内部调用def isClick = false
                mTime = calendar.timeInMillis / 1000
                healthTaskType = -1
                refreshShowTime()
                toLoadDate()
            }

            // Dates outside the range are ignored.
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar) {
            }
        })
    }

    private fun refreshShowTime() {
        mBinding.tvDate.text = DateUtil.formatDateToMMdd(mTime)
    }

    /**
     * Rebuilds all calendar marks for the Monday-based week that holds mTime. i runs 1 to 7 and is
     * matched against bean.x. A past day without an entry gets an all-zero RainbowList, while
     * today and future days without one get no mark. Example: with today a Wednesday and only x=1
     * in the list, Monday gets its entry, Tuesday gets zeros, and Wednesday to Sunday get nothing.
     * If the list holds the same x twice, two marks are added for that date.
     */
    private fun refreshRainbowList(rainbowList: List<RainbowList>) {
        mBinding.calendarView.clearSchemeDate()
        val firstDayOfWeek = getFirstDayOfWeek(mTime)
        val calendars: MutableList<com.haibin.calendarview.Calendar> = java.util.ArrayList()
        val currentDayStartTimestamp = DateUtil.getDayStartTime()
        for (i in 1..7) {
            // addDay works in milliseconds, so the Monday timestamp is scaled up and the result
            // scaled back to seconds.
            val date = DateUtil.addDay(firstDayOfWeek * 1000, i - 1) / 1000
            var isAdd = false
            val isFuture = date > currentDayStartTimestamp
            val isToday = date == currentDayStartTimestamp
            for (bean in rainbowList) {
                if (i == bean.x) {
                    calendars.add(buildCalendar(date, bean))
                    isAdd = true
                }
            }
            if (!isAdd && !isFuture && !isToday) {
                calendars.add(buildCalendar(date, RainbowList(i, 0, 0, 0, 0)))
            }
        }
        for (calendar in calendars) {
            mBinding.calendarView.addSchemeDate(calendar)
        }
    }

    /**
     * Targets use the same server-or-UserDao fallback as showTargetData. A fill value is
     * current/target × 100, truncated, so activeTime 6 against a target of 12 gives 50, and values
     * above 100 pass through unchanged.
     */
    private fun showCloverData(cloverInfo: RainbowInfo) {
        val userTargetStandUp = if (cloverInfo.standTarget != 0) cloverInfo.standTarget else UserDao.targetStandUp
        val userStrengthTarget = if (cloverInfo.strengthTarget != 0) cloverInfo.strengthTarget else UserDao.targetStrength
        val userKcalTarget = if (cloverInfo.kcalTarget != 0) cloverInfo.kcalTarget else UserDao.targetKcal
        val userStepTarget = if (cloverInfo.stepTarget != 0) cloverInfo.stepTarget else UserDao.targetSteps
        val cloverStatus = cloverInfo.cloverStatus
        //目标值 展示
        mBinding.myActivity.tvStandTarget.text = getString(R.string.clover_number_stand, userTargetStandUp)
        mBinding.myActivity.tvStrengthTarget.text = getString(R.string.clover_number_strength, userStrengthTarget)
        mBinding.myActivity.tvHeatTarget.text = getString(R.string.clover_number_kcal, userKcalTarget)
        mBinding.myActivity.tvStepTarget.text = getString(R.string.clover_number_step, userStepTarget)
        //当前值 展示
        mBinding.myActivity.tvStandData.text = cloverInfo.activeTime.toString()
        mBinding.myActivity.tvStrengthData.text = cloverInfo.intensityTime.toString()
        mBinding.myActivity.tvHeatData.text = cloverInfo.kcal.toString()
        mBinding.myActivity.tvStepData.text = cloverInfo.stepCount.toString()
        val standFillValue: Int = (cloverInfo.activeTime * 1.0f / userTargetStandUp * 100).toInt()
        val kcalFillValue: Int = (cloverInfo.kcal * 1.0f / userKcalTarget * 100).toInt()
        val strengthFillValue: Int = (cloverInfo.intensityTime * 1.0f / userStrengthTarget * 100).toInt()
        val stepFillValue: Int = (cloverInfo.stepCount * 1.0f / userStepTarget * 100).toInt()
        when (cloverStatus) {
            // Status 1 paints all four hearts in one green and fills them to 100, whatever the
            // computed fill values are.
            1 -> {
                //全部完成
                mBinding.myActivity.llHeartShape.heatHeartView.setColor(
                    mContext.getColor(R.color.color_38cc7d),
                    mContext.getColor(R.color.color_38cc7d)
                )
                mBinding.myActivity.llHeartShape.standHeartView.setColor(
                    mContext.getColor(R.color.color_38cc7d),
                    mContext.getColor(R.color.color_38cc7d)
                )
                mBinding.myActivity.llHeartShape.stepHeartView.setColor(
                    mContext.getColor(R.color.color_38cc7d),
                    mContext.getColor(R.color.color_38cc7d)
                )
                mBinding.myActivity.llHeartShape.strengthHeartView.setColor(
                    mContext.getColor(R.color.color_38cc7d),
                    mContext.getColor(R.color.color_38cc7d)
                )
                mBinding.myActivity.llHeartShape.heatHeartView.setFillValue(100, true)
                mBinding.myActivity.llHeartShape.standHeartView.setFillValue(100, true)
                mBinding.myActivity.llHeartShape.strengthHeartView.setFillValue(100, true)
                mBinding.myActivity.llHeartShape.stepHeartView.setFillValue(100, true)
            }

            else -> {
                //未全部完成
                mBinding.myActivity.llHeartShape.heatHeartView.setColor(
                    mContext.getColor(R.color.color_feeabf),
                    mContext.getColor(R.color.color_fb9929)
                )
                // Any other status gives each heart its own pair of colours and the computed fill.
                mBinding.myActivity.llHeartShape.standHeartView.setColor(
                    mContext.getColor(R.color.color_b4f0d5),
                    mContext.getColor(R.color.color_38cc7d)
                )
                mBinding.myActivity.llHeartShape.stepHeartView.setColor(
                    mContext.getColor(R.color.color_c9deff),
                    mContext.getColor(R.color.color_3888ff)
                )
                mBinding.myActivity.llHeartShape.strengthHeartView.setColor(
                    mContext.getColor(R.color.color_fdd3ce),
                    mContext.getColor(R.color.color_fe7b6b)
                )
                mBinding.myActivity.llHeartShape.standHeartView.setFillValue(standFillValue, true)
                mBinding.myActivity.llHeartShape.heatHeartView.setFillValue(kcalFillValue, true)
                mBinding.myActivity.llHeartShape.strengthHeartView.setFillValue(strengthFillValue, true)
                mBinding.myActivity.llHeartShape.stepHeartView.setFillValue(stepFillValue, true)
            }
        }
    }

    /**
     * The card is hidden first, so it stays hidden on other days or when every goal is met. Unlike
     * showCloverData, these targets have no UserDao fallback, so a server target of 0 counts as
     * met.
     */
    private fun showCompleteTargetInfo(cloverInfo: RainbowInfo) {
        mBinding.clStandLayout.visibility = View.GONE
        val userStandUpTarget = cloverInfo.standTarget
        val userStrengthTarget = cloverInfo.strengthTarget
        val userKcalTarget = cloverInfo.kcalTarget
        val userStepTarget = cloverInfo.stepTarget
        // Values 1 to 4 stand for step, kcal, stand and strength, matching the second value in
        // each pair below and the branches further down.
        val itemList: MutableList<Int> = arrayListOf(1, 2, 3, 4)
        val list: List<Pair<Int, Int>> =
            listOf(
                Pair(userStepTarget - cloverInfo.stepCount, 1),
                Pair(userKcalTarget - cloverInfo.kcal, 2),
                Pair(userStandUpTarget - cloverInfo.activeTime, 3),
                Pair(userStrengthTarget - cloverInfo.intensityTime, 4)
            )
        list.forEach { pair ->
            if (pair.first <= 0) {
                // On a Kotlin MutableList<Int>, remove takes the element, not an index. Example:
                // step target 8000 with 5000 steps leaves 3000 and is kept, while kcal target 300
                // with 320 kcal gives -20 and removes 2.
                itemList.remove(pair.second)
            }
        }
        val isToday = DateUtil.getDayStartTime(mTime) == DateUtil.getDayStartTime()
        if (itemList.isNotEmpty() && isToday) {
            mBinding.clStandLayout.visibility = View.VISIBLE
            // One unmet goal is picked at random, so the hint can change on each refresh; the text
            // shows the remaining amount, for example 3000 steps.
            val index = Random.nextInt(itemList.size)
            val actionItem: Int = itemList[index]
            if (actionItem == 1) {
                mBinding.tvStandLabel.text = getString(R.string.home_step)
                mBinding.ivStandIcon.setImageDrawable(
                    ContextCompat.getDrawable(mContext, R.mipmap.ico_record_step)
                )
                mBinding.tvStandContent.text =
                    getString(R.string.clover_step_complete_content, userStepTarget - cloverInfo.stepCount)
            } else if (actionItem == 2) {
                mBinding.tvStandLabel.text = getString(R.string.home_activity_qh)
                mBinding.ivStandIcon.setImageDrawable(
                    ContextCompat.getDrawable(mContext, R.mipmap.ico_record_cal)
                )
                mBinding.tvStandContent.text =
                    getString(R.string.clover_kcal_complete_content, userKcalTarget - cloverInfo.kcal)
            } else if (actionItem == 3) {
                mBinding.tvStandLabel.text = getString(R.string.home_stand)
                mBinding.ivStandIcon.setImageDrawable(
                    ContextCompat.getDrawable(mContext, R.mipmap.ico_record_stand)
                )
                mBinding.tvStandContent.text =
                    getString(R.string.clover_stand_complete_content, userStandUpTarget - cloverInfo.activeTime)
            } else if (actionItem == 4) {
                mBinding.tvStandLabel.text = getString(R.string.home_strength)
                mBinding.ivStandIcon.setImageDrawable(
                    ContextCompat.getDrawable(mContext, R.mipmap.ico_record_high)
                )
                mBinding.tvStandContent.text =
                    getString(R.string.clover_strength_complete_content, userStrengthTarget - cloverInfo.intensityTime)
            }
        }
    }

    /**
     * For each metric, the two weekly sums drive the progress bars, and the averages drive the
     * sentence. This week's average skips zero days, while last week's average counts them.
     * Example: this week [1000, 0, 3000] gives 2000; last week [1400] followed by six zeros
     * averages 200, so the difference is 1800. If last week has no non-zero day, the difference
     * equals the average.
     */
    private fun fillActivityData(data: CloverBarChartInfo) {
        val stepCurrentWeekSum = if (data.stepCurrentWeekList.isNotEmpty()) data.stepCurrentWeekList.sum() else 0
        val stepLastWeekSum = if (data.stepLastWeekList.isNotEmpty()) data.stepLastWeekList.sum() else 0
        val heatCurrentWeekSum = if (data.HeatCurrentWeekList.isNotEmpty()) data.HeatCurrentWeekList.sum() else 0
        val heatLastWeekSum = if (data.HeatLastWeekList.isNotEmpty()) data.HeatLastWeekList.sum() else 0
        val strengthCurrentWeekSum = if (data.strengthCurrentWeekList.isNotEmpty()) data.strengthCurrentWeekList.sum() else 0
        val strengthLastWeekSum = if (data.strengthLastWeekList.isNotEmpty()) data.strengthLastWeekList.sum() else 0
        val standCurrentWeekSum = if (data.activeTimeCurrentWeekList.isNotEmpty()) data.activeTimeCurrentWeekList.sum() else 0
        val standLastWeekSum = if (data.activeTimeLastWeekList.isNotEmpty()) data.activeTimeLastWeekList.sum() else 0

        getFirstDayOfWeek(mTime)
        getFirstDayOfWeek(System.currentTimeMillis() / 1000)
        val todayStartTime = DateUtil.getDayStartTime(mTime)
        val thisDay = DateUtil.getDayStartTime()
        val toString = DateUtil.toString(mTime * 1000, "MM/dd")

        // 步数卡片数据展示
        val stepAverage = data.stepCurrentWeekList.filterNot { it == 0 }.average()
        var stepDifference = if (data.stepLastWeekList.any { it != 0 }) {
            stepAverage - data.stepLastWeekList.average()
        } else {
            stepAverage
        }
        mBinding.layoutCloverStep.tvStepContent.text =
            setTextColor(
                R.string.clover_step_content, resources.getColor(R.color.color_3888ff),
                stepAverage.toInt(), stepDifference.toInt()
            )
        // Both sums at zero gives two empty bars with zero text. Otherwise the larger sum fills
        // its bar to 100 and the other gets its ratio, for example 7000 against 3500 gives 100 and
        // 50; the larger sum is then non-zero, so the division is defined.
        if (stepCurrentWeekSum == 0 && stepLastWeekSum == 0) {
            val contentNoData = getString(R.string.clover_number_step, 0)
            mBinding.layoutCloverStep.LastWeekProgress.setProgressAndText(0, contentNoData)
            mBinding.layoutCloverStep.ThisWeekProgress.setProgressAndText(0, contentNoData)
        } else {
            val contentThisWeek = getString(R.string.clover_number_step, stepCurrentWeekSum)
            val contentLastWeek = getString(R.string.clover_number_step, stepLastWeekSum)
            if (stepCurrentWeekSum >= stepLastWeekSum) {
                mBinding.layoutCloverStep.ThisWeekProgress.setProgressAndText(100, contentThisWeek)
                val lastWeekPercent = ((stepLastWeekSum.toDouble() / stepCurrentWeekSum.toDouble()) * 100).toInt()
                mBinding.layoutCloverStep.LastWeekProgress.setProgressAndText(lastWeekPercent, contentLastWeek)
            } else {
                mBinding.layoutCloverStep.LastWeekProgress.setProgressAndText(100, contentLastWeek)
                val lastWeekPercent = ((stepCurrentWeekSum.toDouble() / stepLastWeekSum.toDouble()) * 100).toInt()
                mBinding.layoutCloverStep.ThisWeekProgress.setProgressAndText(lastWeekPercent, contentThisWeek)
            }
        }

        // 热量卡片数据展示
        val heatAverage = data.HeatCurrentWeekList.filterNot { it == 0 }.average()
        var heatDifference = if (data.HeatLastWeekList.any { it != 0 }) heatAverage - data.HeatLastWeekList.average() else heatAverage
        mBinding.layoutCloverHeat.tvContent.text =
            setTextColor(
                R.string.clover_kcal_content, resources.getColor(R.color.color_fbb429),
                heatAverage.toInt(), heatDifference.toInt()
            )
        // Same bar rule as steps: both zero gives empty bars, otherwise the larger sum fills to
        // 100 and the other gets its ratio.
        if (heatCurrentWeekSum == 0 && heatLastWeekSum == 0) {
            val contentNoData = getString(R.string.clover_number_kcal, 0)
            mBinding.layoutCloverHeat.LastWeekProgress.setProgressAndText(0, contentNoData)
            mBinding.layoutCloverHeat.ThisWeekProgress.setProgressAndText(0, contentNoData)
        } else {
            val contentThisWeek = getString(R.string.clover_number_kcal, heatCurrentWeekSum)
            val contentLastWeek = getString(R.string.clover_number_kcal, heatLastWeekSum)
            if (heatCurrentWeekSum >= heatLastWeekSum) {
                mBinding.layoutCloverHeat.ThisWeekProgress.setProgressAndText(100, contentThisWeek)
                val lastWeekPercent = ((heatLastWeekSum.toDouble() / heatCurrentWeekSum.toDouble()) * 100).toInt()
                mBinding.layoutCloverHeat.LastWeekProgress.setProgressAndText(lastWeekPercent, contentLastWeek)
            } else {
                mBinding.layoutCloverHeat.LastWeekProgress.setProgressAndText(100, contentLastWeek)
                val lastWeekPercent = ((heatCurrentWeekSum.toDouble() / heatLastWeekSum.toDouble()) * 100).toInt()
                mBinding.layoutCloverHeat.ThisWeekProgress.setProgressAndText(lastWeekPercent, contentThisWeek)
            }
        }

        // 强度卡片数据展示
        val strengthAverage = data.strengthCurrentWeekList.filterNot { it == 0 }.average()
        var strengthDifference = if (data.strengthLastWeekList.any { it != 0 }) {
            strengthAverage - data.strengthLastWeekList.average()
        } else {
            strengthAverage
        }
        mBinding.layoutCloverStrength.tvContent.text =
            setTextColor(
                R.string.clover_strength_content, resources.getColor(R.color.color_ff8c3f),
                strengthAverage.toInt(), strengthDifference.toInt()
            )
        // Same bar rule: both zero gives empty bars, otherwise the larger sum is 100 and the
        // smaller gets its ratio.
        if (strengthCurrentWeekSum == 0 && strengthLastWeekSum == 0) {
            val contentNoData = getString(R.string.clover_number_strength, 0)
            mBinding.layoutCloverStrength.LastWeekProgress.setProgressAndText(0, contentNoData)
            mBinding.layoutCloverStrength.ThisWeekProgress.setProgressAndText(0, contentNoData)
        } else {
            val contentThisWeek = getString(R.string.clover_number_strength, strengthCurrentWeekSum)
            val contentLastWeek = getString(R.string.clover_number_strength, strengthLastWeekSum)
            if (strengthCurrentWeekSum >= strengthLastWeekSum) {
                mBinding.layoutCloverStrength.ThisWeekProgress.setProgressAndText(100, contentThisWeek)
                val lastWeekPercent =
                    ((strengthLastWeekSum.toDouble() / strengthCurrentWeekSum.toDouble()) * 100).toInt()
                mBinding.layoutCloverStrength.LastWeekProgress.setProgressAndText(lastWeekPercent, contentLastWeek)
            } else {
                mBinding.layoutCloverStrength.LastWeekProgress.setProgressAndText(100, contentLastWeek)
                val lastWeekPercent =
                    ((strengthCurrentWeekSum.toDouble() / strengthLastWeekSum.toDouble()) * 100).toInt()
                mBinding.layoutCloverStrength.ThisWeekProgress.setProgressAndText(lastWeekPercent, contentThisWeek)
            }
        }

        // 站立卡片数据展示
        val standAverage = data.activeTimeCurrentWeekList.filterNot { it == 0 }.average()
        var standDifference = if (data.activeTimeLastWeekList.any { it != 0 }) {
            standAverage - data.activeTimeLastWeekList.average()
        } else {
            standAverage
        }
        mBinding.layoutCloverStand.tvContent.text =
            setTextColor(
                R.string.clover_stand_activity_content, resources.getColor(R.color.color_07c05d),
                standAverage.toInt(), standDifference.toInt()
            )
        // Same bar rule: both zero gives empty bars, otherwise the larger sum is 100 and the
        // smaller gets its ratio.
        if (standCurrentWeekSum == 0 && standLastWeekSum == 0) {
            val contentNoData = getString(R.string.clover_number_stand, 0)
            mBinding.layoutCloverStand.LastWeekProgress.setProgressAndText(0, contentNoData)
            mBinding.layoutCloverStand.ThisWeekProgress.setProgressAndText(0, contentNoData)
        } else {
            val contentThisWeek = getString(R.string.clover_number_stand, standCurrentWeekSum)
            val contentLastWeek = getString(R.string.clover_number_stand, standLastWeekSum)
            if (standCurrentWeekSum >= standLastWeekSum) {
                mBinding.layoutCloverStand.ThisWeekProgress.setProgressAndText(100, contentThisWeek)
                val lastWeekPercent = ((standLastWeekSum.toDouble() / standCurrentWeekSum.toDouble()) * 100).toInt()
                mBinding.layoutCloverStand.LastWeekProgress.setProgressAndText(lastWeekPercent, contentLastWeek)
            } else {
                mBinding.layoutCloverStand.LastWeekProgress.setProgressAndText(100, contentLastWeek)
                val lastWeekPercent =
                    ((standCurrentWeekSum.toDouble() / standLastWeekSum.toDouble()) * 100).toInt()
                mBinding.layoutCloverStand.ThisWeekProgress.setProgressAndText(lastWeekPercent, contentThisWeek)
            }
        }
    }

    /**
     * The bar charts take only the UserDao targets, not the server targets used by the target
     * labels and hearts.
     */
    private fun fillBarChartData(data: CloverBarChartInfo) {
        mBinding.layoutCloverStep.itemBarChartView.setData(data.stepCurrentWeekList, UserDao.targetSteps)
        mBinding.layoutCloverHeat.itemBarChartView.setData(data.HeatCurrentWeekList, UserDao.targetKcal)
        mBinding.layoutCloverStrength.itemBarChartView.setData(data.strengthCurrentWeekList, UserDao.targetStrength)
        mBinding.layoutCloverStand.itemBarChartView.setData(data.activeTimeCurrentWeekList, UserDao.targetStandUp)
    }

    /**
     * Adds i = 1..7 days to the Monday, so the dates checked run from Tuesday to the next Monday,
     * and returns i + 1 on a match. Example: today a Wednesday matches at i = 2 and returns 3; no
     * match returns -1.
     */
    private fun getTodayPosition(): Int {
        var index = -1
        val firstDayOfWeek = getFirstDayOfWeek(mTime)
        for (i in 1..7) {
            val date = DateUtil.addDay(firstDayOfWeek * 1000, i) / 1000
            if (DateUtil.getDayStartTime(date) == DateUtil.getDayStartTime()) {
                index = i + 1
                break
            }
        }
        return index
    }

    @Suppress("DEPRECATION")
    private fun buildCalendar(timestampSecond: Long, info: RainbowList): com.haibin.calendarview.Calendar {
        val calendar = com.haibin.calendarview.Calendar()
        val instance: Calendar = Calendar.getInstance()
        instance.timeInMillis = timestampSecond * 1000
        calendar.year = instance[Calendar.YEAR]
        calendar.month = instance[Calendar.MONTH] + 1
        calendar.day = instance[Calendar.DAY_OF_MONTH]
        calendar.scheme = if (timestampSecond > DateUtil.getDayStartTime()) {
            ""
        } else {
            Gson().toJson(info)
        }
        return calendar
    }

    /**
     * time is in seconds. Only the visible calendar moves here; the selection listener does the
     * rest.
     */
    private fun refreshSelectCalendar(time: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time * 1000
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        mBinding.calendarView.scrollToCalendar(year, month, day)
    }

    /**
     * Returns the Monday at 00:00 of the week that holds timeStamp, in seconds. firstDayOfWeek is
     * set to MONDAY, so setting DAY_OF_WEEK resolves inside a Monday-to-Sunday week, and a Sunday
     * maps to the Monday six days earlier.
     */
    private fun getFirstDayOfWeek(timeStamp: Long): Long {
        /** 获取当前周一的日期  */
        val cal = Calendar.getInstance()
        cal.firstDayOfWeek = Calendar.MONDAY
        cal.timeInMillis = timeStamp * 1000
        cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis / 1000
    }

    /**
     * Builds the sentence twice with the placeholders 1234 and 5678 in the value slot. The first
     * index where the two differ is the value slot, whatever digits current holds, and only that
     * slot is swapped for abs(value). A zero value counts as "more".
     */
    private fun setTextColor(textRes: Int, color: Int, current: Int, value: Int): SpannableString {
        // A difference of 0 or more uses the "many" wording, a negative one the "few" wording; the
        // number itself is shown without its sign, so -250 is shown as 250 with the "few" wording.
        var text = if (value >= 0) {
            getString(R.string.compare_many)
        } else {
            getString(R.string.compare_few)
        }
        val data = abs(value)
        val content = getString(textRes, current, text, 1234)
        val other = getString(textRes, current, text, 5678)
        // The two strings differ only where the placeholder digits were written, because every
        // other argument is the same in both calls.
        val indexSpan = content.indices.indexOfFirst { content[it] != other[it] }
        // Four characters are replaced because both placeholders are four digits long; the new
        // number may be shorter or longer.
        text = content.replaceRange(indexSpan, indexSpan + 4, data.toString())
        val spannableString = SpannableString(text)
        val dataColor = ForegroundColorSpan(color)
        // The colour covers exactly the digits of the inserted number, for example three
        // characters for 250.
        spannableString.setSpan(dataColor, indexSpan, indexSpan + data.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Opened from initViews while the stored guide flag is false.
     */
    private fun startActivitiesGuide() {
        Navigator.start(mContext, ActivitiesGuideActivity::class.java)
    }
}
