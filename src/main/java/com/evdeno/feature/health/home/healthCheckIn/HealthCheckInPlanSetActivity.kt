/*
 * Lets the user edit today's health check-in plan for the nine task types this screen handles,
 * then saves it locally, to the server and as device alarms. loadData starts the query, and the
 * observer in addObserve copies each returned task into that type's fields, caches it and fills
 * its row. The listeners from addListener change only those fields. The save button writes each
 * type from HealthCheckInTaskType.taskArray() back through HealthTaskDataManager, fills one plan,
 * collects reminder tasks into remindTask and calls saveHealthPlan. Success there sends the
 * targets with the user record and replaces the alarms. Leaving compares the fields with the
 * cached tasks and asks before dropping edits.
 */
package com.evdeno.feature.health.home.healthCheckIn

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.reflect.TypeToken
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.HealthChangeManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.user.UserInfo
import com.evdeno.common.storage.RainbowTargetManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.component.module.data.HealthTaskDataManager
import com.evdeno.componentui.dialog.ActivityGoalDialog
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.componentui.utils.ImageUtils
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.adapter.MeasurementPlanListAdapter
import com.evdeno.feature.health.adapter.WeekDayAdapter
import com.evdeno.feature.health.bean.HealthCheckInPlanObject
import com.evdeno.feature.health.databinding.ActivityHealthCheckInPlanSetBinding
import com.evdeno.feature.health.dialog.HealthCheckInTimePickerDialog
import com.evdeno.feature.health.dialog.HealthTaskTimePickerDialog
import com.evdeno.feature.health.dialog.ReminderRulesTipShowDialog
import com.evdeno.feature.health.home.guide.HealthCheckInPlanGuideActivity
import com.evdeno.feature.health.home.healthCheckIn.receiver.ReminderReceiver
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp
import com.evdeno.feature.health.home.viewmodel.HealthTaskDataViewModel
import java.util.Calendar

/**
 * 描述：健康打卡计划设置
 */
class HealthCheckInPlanSetActivity :
    BaseActivity<HealthTaskDataViewModel, ActivityHealthCheckInPlanSetBinding>() {

    // -------------------- 成员变量（按类型分组） --------------------
    // 站立日常
    var mTargetActive: Int = 0
    /**
     * Each task keeps the same kinds of fields: a Switch value mirrors the row's swBtn and goes to
     * the plan's remind flag, a MinuteTime value is minutes since midnight, and a RealVal value is
     * today's loaded progress. All stay 0 until the matching show method copies the loaded task.
     */
    private var mStandSwitch: Int = 0
    /**
     * Minutes since midnight: save splits it into hour = value / 60 and minute = value % 60, so
     * 570 becomes a 9:30 reminder.
     */
    var mStandMinuteTime: Int = 0
    /**
     * Loaded progress. It is never edited here, only written back unchanged and compared with
     * mTargetActive to mark the reminder complete.
     */
    private var mStandRealVal: Int = 0

    // 步数
    private var mStepSwitch: Int = 0
    var mStepMinuteTime: Int = 0
    private var mStepRealVal: Int = 0
    /**
     * Step goal, offered from 1000 to 30000 in steps of 1000. After the plan saves, it is also
     * sent as the user's targetSteps string.
     */
    var mTargetStep: Int = 0

    // 卡路里
    private var mCaloriesSwitch: Int = 0
    var mCaloriesMinuteTime: Int = 0
    private var mCaloriesRealVal: Int = 0
    /**
     * Index of mTargetCalories inside activityCaloriesData, used as the picker's first row. It
     * keeps its last value when the target is not one of the listed steps.
     */
    var activityCaloriesPosition: Int = 0
    var mTargetCalories: Int = 0
    /**
     * Rebuilt each time the picker opens as 50, 100, ... 1000, which is 20 entries. The picker
     * result is an index into it.
     */
    val activityCaloriesData = mutableListOf<Int>()

    // 中到高强度
    private var mStrengthSwitch: Int = 0
    var mStrengthMinuteTime: Int = 0
    private var mStrengthRealVal: Int = 0
    var mToHighIntensityPosition: Int = 0
    /**
     * Rebuilt each time the picker opens as 10, 15, ... 90, which is 17 entries.
     * mToHighIntensityPosition is its initial index.
     */
    var mToHighIntensityData: MutableList<Int> = mutableListOf()
    var mTargetStrength: Int = 0

    // 喝水
    var mTargetDrink: Int = 0
    /**
     * Drinking window bounds in minutes since midnight. They become the task's beginRemind and
     * endRemind and bound the drink reminders created at save.
     */
    var mDrinkStartMinuteTime: Int = 0
    var mDrinkEndMinuteTime: Int = 0
    private var mDrinkRealVal: Int = 0
    /**
     * Mirrors the drink checkbox. Drink reminders are scheduled only when both this and
     * mDrinkSwitch are 1.
     */
    private var mDrinkSelect: Int = 0
    private var mDrinkSwitch: Int = 0
    var mDrinkPosition: Int = 0
    /**
     * Drink choices from 1.0 to 6.0 in 0.25 steps, which is 21 entries. mTargetDrink holds the
     * chosen value times 1000.
     */
    var mDrinkData: MutableList<Double> = mutableListOf()

    // 早睡
    var mTargetSleepEarlyTime: Int = 0
    var mSleepEarlyMinuteTime: Int = 0
    /**
     * Loaded value for going to bed early. Save treats it as complete only while it lies between
     * 1200 and mTargetSleepEarlyTime inclusive.
     */
    private var mSleepEarlyRealTime: Int = 0
    private var mSleepEarlySwitch: Int = 0
    private var mSleepEarlySelect: Int = 0

    // 睡眠时长
    var mTargetSleepDuration: Int = 0
    /**
     * Sleep duration has no reminder fields. Only the target, today's value and the checkbox state
     * are kept.
     */
    private var mSleepDurationVal: Int = 0
    private var mSleepDurationSelect: Int = 0

    // 血压测量
    private var mBpTargetTimes = 0
    /**
     * Loaded count of measurements taken. Reminders are marked complete, and so skipped, once it
     * reaches mBpTargetTimes.
     */
    private var mBpRealTimes = 0
    /**
     * Morning and night measurement times in minutes since midnight. They open and close the list
     * of blood pressure alarms built at save.
     */
    var mBpMorningMinuteTime = 0
    var mBpNightMinuteTime = 0
    private var mBpMeasureSwitch: Int = 0
    private var mBpMeasureSelect: Int = 0

    // 自定义任务
    private var mCustomizeSwitch: Int = 0
    /**
     * Loaded completion value. The custom task counts as complete only when it equals 1.
     */
    private var mCustomVal: Int = 0
    var mCustomMinuteTime: Int = 0
    private var mCustomizeSelect: Int = 0
    /**
     * Reminder text of the custom task. It is loaded from the task's expand field, and at save it
     * is replaced by the trimmed contents of edCustomTask.
     */
    private var mCustomizeTaskName: String = ""

    // 缓存任务（用于判断是否修改）
    private var mCacheStandTask: HealthTaskData? = null
    private var mCacheStepsTask: HealthTaskData? = null
    private var mCacheCaloriesTask: HealthTaskData? = null
    private var mCacheStrengthTask: HealthTaskData? = null
    private var mCacheDrinkTask: HealthTaskData? = null
    private var mCacheBpTask: HealthTaskData? = null
    private var mCacheSleepEarlyTask: HealthTaskData? = null
    private var mCacheSleepDurationTask: HealthTaskData? = null
    private var mCacheCustomTask: HealthTaskData? = null

    // 滚轮数据列表
    var stepPosition = 0
    /**
     * stepPosition and standPosition are the pickers' initial indexes into stepData and standData.
     * Each keeps its previous value when the current target is not one of the generated entries.
     */
    val stepData = mutableListOf<Int>()
    var standData = mutableListOf<Int>()
    var standPosition = 0

    /**
     * Created in showMeasurementFrequencyList. Its click callback toggles one day in weekDays and
     * redraws only that cell.
     */
    private lateinit var adapter: WeekDayAdapter
    /**
     * Index 0 holds day 1 through index 6 for day 7. At save, the selected indexes plus one become
     * the comma-joined week string, so selecting the first, third and fifth gives "1,3,5".
     */
    private var weekDays = mutableListOf<HealthCheckInPlanObject.WeekDay>()
    /**
     * Extra blood pressure times in minutes since midnight; the add button allows at most six.
     * Every HealthTaskTimePickerDialog here receives this list, and save stores it as a JSON
     * array.
     */
    var mCustomMeasureTime: MutableList<Int> = mutableListOf()

    // 待设置的提醒任务
    var remindTask: ArrayList<HealthCheckInPlanObject.Task> = ArrayList()

    // -------------------- ViewModel 与数据加载 --------------------
    override fun loadData() {
        // Only starts the query. The rows are filled when allTaskListData emits in addObserve.
        mViewModel.queryDataDay()
    }

    /**
     * Registers the three result observers. They rely on fields set by the listeners and on
     * remindTask, which the save click fills before the save result can arrive.
     */
    override fun addObserve() {
        // 观察健康任务数据
        mViewModel.allTaskListData.observe(this) { list ->
            list.let {
                // An empty list leaves every field at 0 and every cache null, and the guide timer
                // below still runs.
                if (it.isNotEmpty()) {
                    for (data in it) {
                        // Each matching task overwrites its type's fields and cache. Other types
                        // are ignored, and when a type repeats, only the last task is kept.
                        when (data.type) {
                            HealthCheckInTaskType.STANDING_ACTIVITIES.value -> showStandDate(data)
                            HealthCheckInTaskType.ACTIVITY_CALORIES.value -> showCaloriesDate(data)
                            HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value -> showStrengthDate(
                                data
                            )

                            HealthCheckInTaskType.WALK.value -> showStepDate(data)
                            HealthCheckInTaskType.DRINK_WATER_DAILY.value -> showDrinkDate(data)
                            HealthCheckInTaskType.GO_TO_BED_EARLY.value -> showSleepEarlyDate(data)
                            HealthCheckInTaskType.SLEEP_DURATION.value -> showSleepDurationDate(data)
                            HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value -> showBpMeasureDate(
                                data
                            )

                            HealthCheckInTaskType.CUSTOM_COPY_WRITING.value -> showCustomContentDate(
                                data
                            )

                            else -> {}
                        }
                    }
                }
            }
            // 延迟显示引导
            ThreadUtils.runOnUiThreadDelayed({
                // The guide opens only while the stored flag is false. The check runs 500 ms after
                // the rows above have been bound, and startHealTaskGuide then captures those rows.
                // Each emission of the list schedules this check again.
                if (!SPUtils.getInstance()
                        .getBoolean("tjd_is_show_health_check_in_plan_guide", false)
                ) {
                    startHealTaskGuide()
                }
            }, 500)
        }

        // 保存计划结果
        mViewModel.saveHealthPlanResult.observe(this) {
            // A first value of 200 means the plan was saved. The user targets are then sent, and
            // the old reminders are replaced by those from the tasks collected during the save
            // click. The screen closes only after the user update succeeds.
            if (it.first == 200) {
                // The user update reports back through userAllInfoUpdateResult, which publishes
                // the targets and closes the screen. The alarms below are replaced without waiting
                // for it.
                toUpdateByUserInfo()
                // 1. 清除所有已存在的闹铃
                HealCheckInPlanHelp.cancelAllReminders(mContext)
                // Uses the tasks collected during the latest save click. Completed tasks add no
                // alarm, and neither does anything when the master reminder switch is off.
                setReminder(remindTask)
            } else {
                ToastUtils.showToast(getString(R.string.health_check_in_save_fail))
            }
        }

        // 更新用户信息结果
        mViewModel.userAllInfoUpdateResult.observe(this) {
            // Only a first value of 200 counts as success. Any other value keeps the screen open
            // with the failure toast, though the plan and alarms were already saved.
            if (it.first == 200) {
                ToastUtils.showToast(getString(R.string.save_success))
                // Each target goes to RainbowTargetManager and to its global LiveData. finish
                // comes last, after all four are posted.
                toUpdateTargetCalories()
                toUpdateTargetStep()
                toUpdateTargetStrength()
                toUpdateTargetStand()
                finish()
            } else {
                ToastUtils.showToast(getString(R.string.health_check_in_save_fail))
            }
        }
    }

    // -------------------- 目标更新方法统一 --------------------
    private fun toUpdateTargetStand() {
        RainbowTargetManager.modifyActive(mTargetActive)
        GlobalLiveDataManager.getInstance().targetStandLivedata.postValue(mTargetActive)
    }

    private fun toUpdateTargetStrength() {
        RainbowTargetManager.modifyStrength(mTargetStrength)
        GlobalLiveDataManager.getInstance()
            .targetStrengthLivedata.postValue(mTargetStrength)
    }

    private fun toUpdateTargetStep() {
        RainbowTargetManager.modifyStep(mTargetStep)
        GlobalLiveDataManager.getInstance().targetStepLivedata.postValue(mTargetStep)
        // Besides storing and posting the step target, this also sends a change event through
        // HealthChangeManager.
        HealthChangeManager.getInstance().sendDataChange(30001)
    }

    private fun toUpdateTargetCalories() {
        RainbowTargetManager.modifyKcal(mTargetCalories)
        GlobalLiveDataManager.getInstance()
            .targetKcalLivedata.postValue(mTargetCalories)
    }

    private fun toUpdateByUserInfo() {
        // Requires a stored user, because the !! throws otherwise. The four targets are copied
        // onto that object, and the whole user is sent for update.
        val user: UserInfo = UserDao.getUser()!!
        // targetSteps is kept as a string on UserInfo, unlike the other three targets.
        user.targetSteps = mTargetStep.toString()
        user.targetKcal = mTargetCalories
        user.targetStrength = mTargetStrength
        user.targetStandUp = mTargetActive
        mViewModel.userAllInfoUpdate(user)
    }

    // -------------------- 显示各类型数据 --------------------
    private fun showBpMeasureDate(healthTaskData: HealthTaskData) {
        // Copies the blood pressure task into its fields and row. The expand field holds a JSON
        // map: bloodPressureCustomTime lists the extra times, and bloodPressureWeekTime lists the
        // selected days.
        mCacheBpTask = healthTaskData
        mBpMeasureSwitch = healthTaskData.isOpen
        mBpMeasureSelect = healthTaskData.isSelected
        mBpTargetTimes = healthTaskData.target
        mBpRealTimes = healthTaskData.value
        mBpMorningMinuteTime = healthTaskData.beginRemind
        mBpNightMinuteTime = healthTaskData.endRemind

        // Setting isChecked here fires the change listeners, but they return early because the
        // view is not pressed, so the fields set above stay as loaded.
        mBinding.includeBloodPressure.swBtn.isChecked = (mBpMeasureSwitch == 1)
        mBinding.includeBloodPressure.ckBp.isChecked = (mBpMeasureSelect == 1)
        mBinding.includeBloodPressure.tvMorningMeasure.text = setRemindTime(mBpMorningMinuteTime)
        mBinding.includeBloodPressure.tvNightMeasure.text = setRemindTime(mBpNightMinuteTime)

        val expandText = healthTaskData.expand
        if (!TextUtils.isEmpty(expandText)) {
            val expandMap = HealCheckInPlanHelp.jsonToMap(expandText!!)
            val bpCustomTimeStr =  expandMap["bloodPressureCustomTime"]
            val bpWeekTimeStr =  expandMap["bloodPressureWeekTime"]

            // Both checks matter: a missing entry turns into the text "null" through toString,
            // which is not empty, so only the null check excludes it.
            if (!TextUtils.isEmpty(bpCustomTimeStr.toString()) && bpCustomTimeStr != null) {
                mCustomMeasureTime =
                    StringUtils().convertStringToIntArray(bpCustomTimeStr.toString()).toMutableList()
                // The add button hides once six extra times exist, matching the same check in the
                // add callback.
                mBinding.includeBloodPressure.tvAddCustomMeasurementTime.visibility =
                    if (mCustomMeasureTime.size >= 6) View.GONE else View.VISIBLE
                showMeasurementPlanList(mCustomMeasureTime)
            }
            if (!TextUtils.isEmpty(bpWeekTimeStr.toString()) && bpWeekTimeStr != null) {
                // The weekday grid is built from the loaded task's week string, or below with no
                // day selected when the task has none.
                showMeasurementFrequencyList(StringUtils().stringToSetOfInt(bpWeekTimeStr.toString()))
            }
        }
        // The check is on weekDays itself, so a grid already built from the week string is not
        // added to a second time.
        if (weekDays.isEmpty()) showMeasurementFrequencyList(emptySet())
    }

    /**
     * For this type the expand field carries the task text itself rather than a JSON map.
     */
    private fun showCustomContentDate(healthTaskData: HealthTaskData) {
        mCacheCustomTask = healthTaskData
        mCustomizeSwitch = healthTaskData.isOpen
        mCustomizeSelect = healthTaskData.isSelected
        mCustomizeTaskName = healthTaskData.expand
        mCustomMinuteTime = healthTaskData.beginRemind
        mCustomVal = healthTaskData.value

        mBinding.includeCustomTasks.swBtn.isChecked = (mCustomizeSwitch == 1)
        mBinding.includeCustomTasks.ckCustom.isChecked = (mCustomizeSelect == 1)
        mBinding.includeCustomTasks.edCustomTask.setText(mCustomizeTaskName)
        mBinding.includeCustomTasks.tvReminderTime.text = setRemindTime(mCustomMinuteTime)
    }

    private fun showSleepDurationDate(healthTaskData: HealthTaskData) {
        mCacheSleepDurationTask = healthTaskData
        mTargetSleepDuration = healthTaskData.target
        mSleepDurationVal = healthTaskData.value
        mSleepDurationSelect = healthTaskData.isSelected
        mBinding.includeSleepDuration.tvTargetSetVal.text =
            HealCheckInPlanHelp.minutesToString(mTargetSleepDuration)
        mBinding.includeSleepDuration.ckSleepDuration.isChecked = (mSleepDurationSelect == 1)
    }

    private fun showSleepEarlyDate(healthTaskData: HealthTaskData) {
        mCacheSleepEarlyTask = healthTaskData
        mTargetSleepEarlyTime = healthTaskData.target
        mSleepEarlyRealTime = healthTaskData.value
        mSleepEarlySwitch = healthTaskData.isOpen
        mSleepEarlySelect = healthTaskData.isSelected
        mSleepEarlyMinuteTime = healthTaskData.beginRemind
        // The bedtime target is shown with setRemindTime, so it is a minute-of-day value like the
        // reminder time.
        mBinding.includeEtb.tvTargetSetVal.text = setRemindTime(mTargetSleepEarlyTime)
        mBinding.includeEtb.swBtn.isChecked = (mSleepEarlySwitch == 1)
        mBinding.includeEtb.ckSleepEarly.isChecked = (mSleepEarlySelect == 1)
        mBinding.includeEtb.tvReminderTime.text = setRemindTime(mSleepEarlyMinuteTime)
    }

    private fun showDrinkDate(healthTaskData: HealthTaskData) {
        mCacheDrinkTask = healthTaskData
        mTargetDrink = healthTaskData.target
        mDrinkRealVal = healthTaskData.value
        mDrinkSwitch = healthTaskData.isOpen
        mDrinkSelect = healthTaskData.isSelected
        mDrinkStartMinuteTime = healthTaskData.beginRemind
        mDrinkEndMinuteTime = healthTaskData.endRemind
        // The stored target is shown divided by 1000, so 2500 appears as 2.5, formatted by
        // NumberUtils to two decimals.
        mBinding.includeDrink.tvTargetSetVal.text = getString(
            R.string.health_check_in_drink, NumberUtils.formatNumberToStr(
                mTargetDrink / 1000f, 2
            )
        )
        mBinding.includeDrink.swBtn.isChecked = (mDrinkSwitch == 1)
        mBinding.includeDrink.ckDrinkOpen.isChecked = (mDrinkSelect == 1)
        mBinding.includeDrink.tvStartReminderTime.text = setRemindTime(mDrinkStartMinuteTime)
        mBinding.includeDrink.tvEndReminderTime.text = setRemindTime(mDrinkEndMinuteTime)
    }

    private fun showStrengthDate(healthTaskData: HealthTaskData) {
        mCacheStrengthTask = healthTaskData
        mTargetStrength = healthTaskData.target
        mStrengthRealVal = healthTaskData.value
        mStrengthSwitch = healthTaskData.isOpen
        mStrengthMinuteTime = healthTaskData.beginRemind
        mBinding.includeMediumToHighStrength.tvTargetSetVal.text =
            getString(R.string.clover_number_strength, mTargetStrength)
        mBinding.includeMediumToHighStrength.swBtn.isChecked = (mStrengthSwitch == 1)
        mBinding.includeMediumToHighStrength.tvReminderTime.text = setRemindTime(mStrengthMinuteTime)
    }

    private fun showCaloriesDate(healthTaskData: HealthTaskData) {
        mCacheCaloriesTask = healthTaskData
        mTargetCalories = healthTaskData.target
        mCaloriesRealVal = healthTaskData.value
        mCaloriesSwitch = healthTaskData.isOpen
        mCaloriesMinuteTime = healthTaskData.beginRemind
        mBinding.includeActivityCalories.tvTargetSetVal.text =
            getString(R.string.clover_number_kcal, mTargetCalories)
        mBinding.includeActivityCalories.swBtn.isChecked = (mCaloriesSwitch == 1)
        mBinding.includeActivityCalories.tvReminderTime.text = setRemindTime(mCaloriesMinuteTime)
    }

    private fun showStepDate(healthTaskData: HealthTaskData) {
        mCacheStepsTask = healthTaskData
        mTargetStep = healthTaskData.target
        mStepRealVal = healthTaskData.value
        mStepSwitch = healthTaskData.isOpen
        mStepMinuteTime = healthTaskData.beginRemind
        mBinding.includeWake.tvTargetSetVal.text =
            getString(R.string.clover_number_step, mTargetStep)
        mBinding.includeWake.swBtn.isChecked = (mStepSwitch == 1)
        mBinding.includeWake.tvReminderTime.text = setRemindTime(mStepMinuteTime)
    }

    private fun showStandDate(healthTaskData: HealthTaskData) {
        mCacheStandTask = healthTaskData
        mTargetActive = healthTaskData.target
        mStandRealVal = healthTaskData.value
        mStandSwitch = healthTaskData.isOpen
        mStandMinuteTime = healthTaskData.beginRemind
        mBinding.includeStandingActivities.tvTargetSetVal.text =
            getString(R.string.clover_number_stand, mTargetActive)
        mBinding.includeStandingActivities.swBtn.isChecked = (mStandSwitch == 1)
        mBinding.includeStandingActivities.tvReminderTime.text = setRemindTime(mStandMinuteTime)
    }

    // -------------------- 初始化界面 --------------------
    override fun initData() {
        // 初始化各项标题和图标
        initItemView()
    }

    /**
     * Sets only the fixed title and icon of each of the nine included rows. Their values come
     * later from the show methods.
     */
    private fun initItemView() {
        mBinding.includeWake.tvTitleType.text = getString(R.string.sport_buxing)
        mBinding.includeWake.ivType.background =
            ContextCompat.getDrawable(mContext, R.mipmap.ico_record_step)

        mBinding.includeStandingActivities.tvTitleType.text = getString(R.string.home_stand)
        mBinding.includeStandingActivities.ivType.background =
            ContextCompat.getDrawable(mContext, R.mipmap.ico_record_stand)

        mBinding.includeActivityCalories.tvTitleType.text = getString(R.string.home_activity_qh)
        mBinding.includeActivityCalories.ivType.background =
            ContextCompat.getDrawable(mContext, R.mipmap.ico_record_cal)

        mBinding.includeMediumToHighStrength.tvTitleType.text = getString(R.string.target_strength)
        mBinding.includeMediumToHighStrength.ivType.background =
            ContextCompat.getDrawable(mContext, R.mipmap.ico_record_high)

        mBinding.includeDrink.tvTitleType.text = getString(R.string.health_check_in_checkin_water)
        mBinding.includeDrink.ivType.background =
            ContextCompat.getDrawable(mContext, R.mipmap.ico_checkin_water)

        mBinding.includeBloodPressure.tvTitleType.text =
            getString(R.string.health_check_in_bp_measurement)
        mBinding.includeBloodPressure.ivType.background =
            ContextCompat.getDrawable(mContext, R.mipmap.ico_checkin_bp)

        mBinding.includeEtb.tvTitleType.text = getString(R.string.health_check_in_etb)
        mBinding.includeEtb.ivType.background =
            ContextCompat.getDrawable(mContext, R.mipmap.ico_checkin_sleep)

        mBinding.includeSleepDuration.tvTitleType.text = getString(R.string.sleep_duration)
        mBinding.includeSleepDuration.ivType.background =
            ContextCompat.getDrawable(mContext, R.mipmap.ico_checkin_sleephour)

        mBinding.includeCustomTasks.tvTitleType.text = getString(R.string.health_check_custom_tasks)
        mBinding.includeCustomTasks.ivType.background =
            ContextCompat.getDrawable(mContext, R.mipmap.ico_checkin_customize)
    }

    override fun initViews() {
        // 添加各类监听
        addListener()
    }

    /**
     * Every listener here updates only fields and labels. Nothing is stored until the save button
     * in the top bar runs.
     */
    private fun addListener() {
        // 顶部栏：点击返回时检查修改
        mBinding.mTopBar.setCallBack {
            // The top bar's back action goes through the same change check as the system back key.
            hintChangeDate()
        }

        mBinding.includeWake.apply {
            tvTargetSetVal.setOnClickListener {
                //目标步数选择
                val min = 1000
                val max = 30000
                val step = 1000

                stepData.clear()
                // The position moves only on an exact match. A target of 7500 matches nothing, so
                // the picker opens at the previous stepPosition.
                for ((index, element) in (min..max step step).withIndex()) {
                    stepData.add(element)
                    if (element == mTargetStep) stepPosition = index
                }
                // The picker returns an index into the list just built, and the target and label
                // are set from that entry.
                showActivityGoalDialog(
                    getString(R.string.target_step),
                    stepData.map { getString(R.string.clover_number_step, it) },
                    stepPosition
                ) { position ->
                    mTargetStep = stepData[position]
                    tvTargetSetVal.text = getString(R.string.clover_number_step, mTargetStep)
                }
            }

            tvReminderTime.setOnClickListener {
                // The chosen value is kept as minutes since midnight and shown through
                // setRemindTime. The same pattern repeats for the standing, calories and strength
                // rows.
                HealthTaskTimePickerDialog(
                    mContext,
                    getString(R.string.menstrual_reminder_time),
                    0,
                    0,
                    0,
                    mCustomMeasureTime,
                    mStepMinuteTime
                ) { time ->
                    mStepMinuteTime = time
                    tvReminderTime.text = setRemindTime(time)
                }.show()
            }

            // The isPressed check lets only touch changes through. A programmatic setChecked from
            // showStepDate leaves mStepSwitch alone.
            swBtn.setOnCheckedChangeListener { _, isChecked ->
                if (!swBtn.isPressed) return@setOnCheckedChangeListener
                mStepSwitch = if (isChecked) 1 else 0
            }
        }

        mBinding.includeStandingActivities.apply {
            tvTargetSetVal.setOnClickListener {
                //站立日常健康目标设置
                standData.clear()
                // Standing goal choices are 6 through 16, which is 11 entries.
                for ((index, element) in (6..16).withIndex()) {
                    standData.add(element)
                    if (element == mTargetActive) standPosition = index
                }
                showActivityGoalDialog(
                    getString(R.string.health_check_in_stand),
                    standData.map { getString(R.string.clover_number_stand, it) },
                    standPosition
                ) { position ->
                    mTargetActive = standData[position]
                    tvTargetSetVal.text = getString(R.string.clover_number_stand, mTargetActive)
                }
            }

            tvReminderTime.setOnClickListener {
                HealthTaskTimePickerDialog(
                    mContext,
                    getString(R.string.menstrual_reminder_time),
                    0,
                    0,
                    0,
                    mCustomMeasureTime,
                    mStandMinuteTime
                ) { time ->
                    mStandMinuteTime = time
                    tvReminderTime.text = setRemindTime(time)
                }.show()
            }

            swBtn.setOnCheckedChangeListener { _, isChecked ->
                if (!swBtn.isPressed) return@setOnCheckedChangeListener
                mStandSwitch = if (isChecked) 1 else 0
            }

        }

        mBinding.includeActivityCalories.apply {
            tvTargetSetVal.setOnClickListener {
                // 活动卡路里目标设置
                activityCaloriesData.clear()
                // The position search works as for steps: with no exact match, the previous
                // activityCaloriesPosition is kept.
                for ((index, element) in (50..1000 step 50).withIndex()) {
                    activityCaloriesData.add(element)
                    if (element == mTargetCalories) activityCaloriesPosition = index
                }
                showActivityGoalDialog(
                    getString(R.string.home_activity_qh),
                    activityCaloriesData.map { getString(R.string.clover_number_kcal, it) },
                    activityCaloriesPosition
                ) { position ->
                    mTargetCalories = activityCaloriesData[position]
                    tvTargetSetVal.text = getString(R.string.clover_number_kcal, mTargetCalories)
                }

            }
            swBtn.setOnCheckedChangeListener { _, isChecked ->
                if (!swBtn.isPressed) return@setOnCheckedChangeListener
                mCaloriesSwitch = if (isChecked) 1 else 0
            }

            tvReminderTime.setOnClickListener {
                //活动卡路里计划时间
                HealthTaskTimePickerDialog(
                    mContext,
                    getString(R.string.menstrual_reminder_time),
                    0,
                    0,
                    0,
                    mCustomMeasureTime,
                    mCaloriesMinuteTime
                ) { time ->
                    mCaloriesMinuteTime = time
                    tvReminderTime.text = setRemindTime(time)
                }.show()
            }
        }

        mBinding.includeMediumToHighStrength.apply {
            tvTargetSetVal.setOnClickListener {
                // 中到高强度目标设置
                mToHighIntensityData.clear()
                for ((index, element) in (10..90 step 5).withIndex()) {
                    mToHighIntensityData.add(element)
                    if (element == mTargetStrength) mToHighIntensityPosition = index
                }
                showActivityGoalDialog(
                    getString(R.string.home_strength),
                    mToHighIntensityData.map { getString(R.string.clover_number_strength, it) },
                    mToHighIntensityPosition
                ) { position ->
                    mTargetStrength = mToHighIntensityData[position]
                    tvTargetSetVal.text = getString(R.string.clover_number_strength, mTargetStrength)
                }
            }

            tvReminderTime.setOnClickListener {
                //中到高强度计划时间
                HealthTaskTimePickerDialog(
                    mContext,
                    getString(R.string.menstrual_reminder_time),
                    0,
                    0,
                    0,
                    mCustomMeasureTime,
                    mStrengthMinuteTime
                ) { time ->
                    mStrengthMinuteTime = time
                    tvReminderTime.text = setRemindTime(time)
                }.show()
            }

            swBtn.setOnCheckedChangeListener { _, isChecked ->
                if (!swBtn.isPressed) return@setOnCheckedChangeListener
                mStrengthSwitch = if (isChecked) 1 else 0
            }
        }

        mBinding.includeDrink.apply {
            tvTargetSetVal.setOnClickListener {
                //喝水健康目标设置
                run {
                    // 0.25 is exactly representable as a double, so the repeated addition reaches
                    // 6.0 exactly and the list ends with it.
                    var v = 1.0
                    mDrinkData.clear()
                    while (v <= 6.0) {
                        mDrinkData.add(v)
                        v += 0.25
                    }
                }
                // 设置初始选中位置
                val targetDrinkStr = NumberUtils.formatNumberToStr(
                    mTargetDrink / 1000f, 2
                )
                // The equality test below works because a target such as 2500 formats to 2.5, an
                // exact quarter step. A target of 2600 gives 2.6, matches nothing, and the
                // previous mDrinkPosition is kept.
                val targetValue = targetDrinkStr.toDouble()
                for ((index, d) in mDrinkData.withIndex()) {
                    if (d == targetValue) {
                        mDrinkPosition = index
                        break
                    }
                }

                showActivityGoalDialog(
                    getString(R.string.health_check_in_checkin_water),
                    mDrinkData.map { getString(R.string.health_check_in_drink, it.toString()) },
                    mDrinkPosition
                ) { position ->
                    mTargetDrink = (mDrinkData[position] * 1000).toInt()
                    // mTargetDrink is the picked entry times 1000, so 2.75 stores 2750, and the
                    // label is formatted again from that stored value.
                    tvTargetSetVal.text = getString(
                        R.string.health_check_in_drink,
                        NumberUtils.formatNumberToStr(mTargetDrink / 1000f, 2)
                    )
                }
            }

            // The start and end pickers each receive the other end's current value next to their
            // own value and the extra blood pressure times.
            tvStartReminderTime.setOnClickListener {
                //喝水开始计划时间
                HealthTaskTimePickerDialog(
                    mContext,
                    getString(R.string.menstrual_reminder_time),
                    6,
                    0,
                    mDrinkEndMinuteTime,
                    mCustomMeasureTime,
                    mDrinkStartMinuteTime
                ) { time ->
                    mDrinkStartMinuteTime = time
                    tvStartReminderTime.text = setRemindTime(time)
                }.show()
            }

            tvEndReminderTime.setOnClickListener {
                //喝水结束计划时间
                HealthTaskTimePickerDialog(
                    mContext,
                    getString(R.string.menstrual_reminder_time),
                    7,
                    mDrinkStartMinuteTime,
                    0,
                    mCustomMeasureTime,
                    mDrinkEndMinuteTime
                ) { time ->
                    mDrinkEndMinuteTime = time
                    tvEndReminderTime.text = setRemindTime(time)
                }.show()
            }

            swBtn.setOnCheckedChangeListener { _, isChecked ->
                if (!swBtn.isPressed) return@setOnCheckedChangeListener
                mDrinkSwitch = if (isChecked) 1 else 0
            }

            // Unlike the steps and standing rows, drinking also has a checkbox. Save needs both it
            // and the switch on before it schedules drink reminders.
            ckDrinkOpen.setOnCheckedChangeListener { _, isChecked ->
                if (!ckDrinkOpen.isPressed) return@setOnCheckedChangeListener
                mDrinkSelect = if (isChecked) 1 else 0
            }
        }

        mBinding.includeBloodPressure.apply {
            // Blood pressure alarms need this checkbox, the switch, and today's weekday among the
            // selected days.
            ckBp.setOnCheckedChangeListener { _, isChecked ->
                if (!ckBp.isPressed) return@setOnCheckedChangeListener
                mBpMeasureSelect = if (isChecked) 1 else 0
            }

            swBtn.setOnCheckedChangeListener { _, isChecked ->
                if (!swBtn.isPressed) return@setOnCheckedChangeListener
                mBpMeasureSwitch = if (isChecked) 1 else 0
            }

            // The morning and night pickers both receive the current morning and night values
            // along with the extra times.
            clMorningMeasure.setOnClickListener {
                //早晨测量计划时间
                HealthTaskTimePickerDialog(
                    mContext,
                    getString(R.string.health_check_in_early_morning_measurement),
                    1,
                    mBpMorningMinuteTime,
                    mBpNightMinuteTime,
                    mCustomMeasureTime,
                    mBpMorningMinuteTime
                ) { time ->
                    mBpMorningMinuteTime = time
                    tvMorningMeasure.text = setRemindTime(time)
                }.show()
            }

            clNightMeasure.setOnClickListener {
                //晚上测量计划时间
                HealthTaskTimePickerDialog(
                    mContext,
                    getString(R.string.health_check_in_measure_before_going_to_bed),
                    2,
                    mBpMorningMinuteTime,
                    mBpNightMinuteTime,
                    mCustomMeasureTime,
                    mBpNightMinuteTime
                ) { time ->
                    mBpNightMinuteTime = time
                    tvNightMeasure.text = setRemindTime(time)
                }.show()
            }

            // New times start at the current minute of the day and are appended unsorted, so the
            // list shows them in the order they were added.
            tvAddCustomMeasurementTime.setOnClickListener {
                //额外测量计划时间
                HealthTaskTimePickerDialog(
                    mContext,
                    getString(R.string.health_check_in_custom_measurement_time),
                    3,
                    mBpMorningMinuteTime,
                    mBpNightMinuteTime,
                    mCustomMeasureTime,
                    DateUtil.getCurrentMinutesUsingCalendar()
                ) { time ->
                    mCustomMeasureTime = (mCustomMeasureTime + time).toMutableList()
                    // The button hides at six extra times, so with morning and night the button
                    // allows at most eight times a day.
                    tvAddCustomMeasurementTime.visibility =
                        if (mCustomMeasureTime.size >= 6) View.GONE else View.VISIBLE
                    showMeasurementPlanList(mCustomMeasureTime)
                }.show()
            }
        }

        mBinding.includeEtb.apply {
            // Both early-bedtime values come from HealthCheckInTimePickerDialog and are shown as
            // clock times through setRemindTime.
            tvTargetSetVal.setOnClickListener {
                //早睡目标时间
                HealthCheckInTimePickerDialog(
                    mContext,
                    getString(R.string.health_check_in_etb_target),
                    getString(R.string.cancel),
                    getString(R.string.confirm),
                    1,
                    mTargetSleepEarlyTime
                ) { time ->
                    mTargetSleepEarlyTime = time
                    tvTargetSetVal.text = setRemindTime(time)
                }.show()
            }

            ckSleepEarly.setOnCheckedChangeListener { _, isChecked ->
                if (!ckSleepEarly.isPressed) return@setOnCheckedChangeListener
                mSleepEarlySelect = if (isChecked) 1 else 0
            }

            tvReminderTime.setOnClickListener {
                //早睡计划时间
                HealthCheckInTimePickerDialog(
                    mContext,
                    getString(R.string.menstrual_reminder_time),
                    getString(R.string.cancel),
                    getString(R.string.confirm),
                    2,
                    mSleepEarlyMinuteTime
                ) { time ->
                    mSleepEarlyMinuteTime = time
                    tvReminderTime.text = setRemindTime(time)
                }.show()
            }
        }

        mBinding.includeSleepDuration.apply {
            // Sleep duration reuses HealthTaskTimePickerDialog, but its result is shown as a
            // duration through minutesToString, not as a clock time.
            tvTargetSetVal.setOnClickListener {
                //睡眠时长
                HealthTaskTimePickerDialog(
                    mContext,
                    getString(R.string.sleep_duration),
                    5,
                    0,
                    0,
                    mCustomMeasureTime,
                    mTargetSleepDuration
                ) { time ->
                    mTargetSleepDuration = time
                    tvTargetSetVal.text = HealCheckInPlanHelp.minutesToString(time)
                }.show()
            }

            ckSleepDuration.setOnCheckedChangeListener { _, isChecked ->
                if (!ckSleepDuration.isPressed) return@setOnCheckedChangeListener
                mSleepDurationSelect = if (isChecked) 1 else 0
            }
        }

        mBinding.includeCustomTasks.apply {
            ckCustom.setOnCheckedChangeListener { _, isChecked ->
                if (!ckCustom.isPressed) return@setOnCheckedChangeListener
                mCustomizeSelect = if (isChecked) 1 else 0
            }

            swBtn.setOnCheckedChangeListener { _, isChecked ->
                if (!swBtn.isPressed) return@setOnCheckedChangeListener
                mCustomizeSwitch = if (isChecked) 1 else 0
            }

            // The custom task time is picked here. Its text is read from edCustomTask only when
            // saving.
            clCustomTask.setOnClickListener {
                //自定义文案时间
                HealthCheckInTimePickerDialog(
                    mContext,
                    getString(R.string.menstrual_reminder_time),
                    getString(R.string.cancel),
                    getString(R.string.confirm),
                    0,
                    mCustomMinuteTime
                ) { time ->
                    mCustomMinuteTime = time
                    tvReminderTime.text = setRemindTime(time)
                }.show()
            }
        }

        // 保存计划按钮
        mBinding.mTopBar.ivMenu.setOnClickListener{
            // remindTask is rebuilt on every click, so a second save does not carry over tasks
            // from the first. The save observer reads it once the result arrives.
            remindTask.clear()
            // Only the types in taskArray are processed, in its order. Each branch replaces that
            // type's local record, copies it into the plan, and may add reminder tasks.
            HealthCheckInTaskType.taskArray().let { value ->
                val array = value
                // The plan starts from the default plan, so fields of types the loop does not
                // reach keep their default values.
                val plan = HealCheckInPlanHelp.getDefHealthPlan()
                array.forEach {
                    when (it) {
                        HealthCheckInTaskType.STANDING_ACTIVITIES -> {
                            // The local record is replaced here, before the server call, so it
                            // holds the edit even when saveHealthPlan fails.
                            upDateStandDate()
                            plan.standUpRemind = mStandSwitch
                            plan.standUpTime = mStandMinuteTime
                            plan.targetStandUp = mTargetActive
                            // A complete task still goes into remindTask, but setReminder skips
                            // it. For example, 12 against a target of 10 is complete.
                            val isComplete = mStandRealVal >= mTargetActive
                            if (mStandSwitch == 1) {
                                remindTask.add(
                                    HealthCheckInPlanObject.Task(
                                        HealthCheckInTaskType.STANDING_ACTIVITIES.value,
                                        getString(R.string.health_check_in_stand_remind_tip),
                                        mStandMinuteTime / 60,
                                        mStandMinuteTime % 60,
                                        0,
                                        isComplete
                                    )
                                )
                            }
                        }

                        HealthCheckInTaskType.ACTIVITY_CALORIES -> {
                            upDateCaloriesDate()
                            plan.kcalRemind = mCaloriesSwitch
                            plan.kcalTime = mCaloriesMinuteTime
                            plan.targetKcal = mTargetCalories
                            val isComplete = mCaloriesRealVal >= mTargetCalories
                            if (mCaloriesSwitch == 1) {
                                remindTask.add(
                                    HealthCheckInPlanObject.Task(
                                        HealthCheckInTaskType.ACTIVITY_CALORIES.value,
                                        getString(R.string.health_check_in_carories_remind_tip),
                                        mCaloriesMinuteTime / 60,
                                        mCaloriesMinuteTime % 60,
                                        0,
                                        isComplete
                                    )
                                )
                            }
                        }

                        HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH -> {
                            upDateStrengthDate()
                            plan.strengthRemind = mStrengthSwitch
                            plan.strengthTime = mStrengthMinuteTime
                            plan.targetStrength = mTargetStrength
                            val isComplete = mStrengthRealVal >= mTargetStrength
                            if (mStrengthSwitch == 1) {
                                remindTask.add(
                                    HealthCheckInPlanObject.Task(
                                        HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value,
                                        getString(R.string.health_check_in_strength_remind_tip),
                                        mStrengthMinuteTime / 60,
                                        mStrengthMinuteTime % 60,
                                        0,
                                        isComplete
                                    )
                                )
                            }
                        }

                        HealthCheckInTaskType.WALK -> {
                            upDateStepDate()
                            plan.stepsRemind = mStepSwitch
                            plan.stepsTime = mStepMinuteTime
                            plan.targetSteps = mTargetStep
                            val isComplete = mStepRealVal >= mTargetStep
                            if (mStepSwitch == 1) {
                                remindTask.add(
                                    HealthCheckInPlanObject.Task(
                                        HealthCheckInTaskType.WALK.value,
                                        getString(R.string.health_check_in_step_remind_tip),
                                        mStepMinuteTime / 60,
                                        mStepMinuteTime % 60,
                                        0,
                                        isComplete
                                    )
                                )
                            }
                        }

                        HealthCheckInTaskType.DRINK_WATER_DAILY -> {
                            upDateDrinkWaterDate()
                            plan.drinkWaterRemind = mDrinkSwitch
                            plan.targetDrinkWater = mTargetDrink
                            plan.drinkWaterSwitch = mDrinkSelect
                            plan.drinkWaterStartTime = mDrinkStartMinuteTime
                            plan.drinkWaterEndTime = mDrinkEndMinuteTime
                            val isComplete = mDrinkRealVal >= mTargetDrink
                            // Drinking gets one reminder for each time getHourlyIntervals returns
                            // between start and end, and only when both the switch and the
                            // checkbox are on.
                            if (mDrinkSwitch == 1 && mDrinkSelect == 1) {
                                val hourlyTimes = HealCheckInPlanHelp.getHourlyIntervals(
                                    mDrinkStartMinuteTime,
                                    mDrinkEndMinuteTime
                                )
                                hourlyTimes.forEach { timeMinutes ->
                                    val helpDrinkTime = timeMinutes + 60 * 24
                                    remindTask.add(
                                        HealthCheckInPlanObject.Task(
                                            helpDrinkTime,
                                            getString(R.string.health_check_in_drink_remind_tip),
                                            timeMinutes / 60,
                                            timeMinutes % 60,
                                            mDrinkEndMinuteTime,
                                            isComplete
                                        )
                                    )
                                }
                            }
                        }

                        HealthCheckInTaskType.GO_TO_BED_EARLY -> {
                            upDateEarlySleepDate()
                            plan.bedEarlyRemind = mSleepEarlySwitch
                            plan.bedEarlySwitch = mSleepEarlySelect
                            plan.targetBedEarly = mTargetSleepEarlyTime
                            plan.bedEarlyTime = mSleepEarlyMinuteTime
                            // Complete means the real value lies between 1200 and the target
                            // inclusive. With a target of 1350, a value of 1290 is complete and
                            // 1400 is not.
                            val isComplete =
                                (1200 <= mSleepEarlyRealTime && mSleepEarlyRealTime <= mTargetSleepEarlyTime)
                            if (mSleepEarlySwitch == 1 && mSleepEarlySelect == 1) {
                                remindTask.add(
                                    HealthCheckInPlanObject.Task(
                                        HealthCheckInTaskType.GO_TO_BED_EARLY.value,
                                        getString(R.string.health_check_in_sleep_early_remind_tip),
                                        mSleepEarlyMinuteTime / 60,
                                        mSleepEarlyMinuteTime % 60,
                                        0,
                                        isComplete
                                    )
                                )
                            }
                        }

                        HealthCheckInTaskType.SLEEP_DURATION -> {
                            // Sleep duration only updates the local task and the plan; it adds no
                            // reminder.
                            upDateSleepDurationDate()
                            plan.sleepSwitch = mSleepDurationSelect
                            plan.targetSleep = mTargetSleepDuration
                        }

                        HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT -> {
                            // A grid position plus one gives the day number, in the label order of
                            // showMeasurementFrequencyList.
                            var selectedDays = weekDays.mapIndexedNotNull { index, weekDay ->
                                if (weekDay.isSelected) index + 1 else null
                            }.toSet()
                            // Extra times are stored as a JSON array such as [600,900], or as an
                            // empty string when there are none.
                            val bpCustomJsonStr =
                                if (mCustomMeasureTime.isNotEmpty()) GsonUtils.toJson(
                                    mCustomMeasureTime
                                ) else ""
                            // Null when no day is selected. In that case the plan keeps its
                            // default week time below.
                            val bpWeekTimeStr =
                                if (selectedDays.isNotEmpty()) selectedDays.joinToString(",") else null
                            // Runs before isComplete is computed, because it sets mBpTargetTimes
                            // to the extra time count plus 2.
                            upDateBpMeasureDate(bpCustomJsonStr, bpWeekTimeStr)
                            plan.bloodPressureSwitch = mBpMeasureSelect
                            plan.bloodPressureMorning = mBpMorningMinuteTime
                            plan.bloodPressureBedtime = mBpNightMinuteTime
                            plan.bloodPressureRemind = mBpMeasureSwitch
                            plan.bloodPressureCustomTime = bpCustomJsonStr
                            // With no day selected, the plan keeps the week time it got from
                            // getDefHealthPlan.
                            if (bpWeekTimeStr != null) {
                                plan.bloodPressureWeekTime = bpWeekTimeStr
                            }
                            // Compared against the target just recomputed: 3 measurements taken
                            // against 4 expected is not complete.
                            val isComplete = mBpRealTimes >= mBpTargetTimes
                            if (mBpMeasureSwitch == 1 && mBpMeasureSelect == 1) {
                                val customTimelist = mutableListOf<Int>()
                                var bpCustomtimeJson = listOf<Int>()
                                // selectedDays is reset and parsed back from the week string,
                                // which gives the same days as the grid.
                                selectedDays = mutableSetOf()
                                // The weekday from DateUtil must use the grid's 1 to 7 numbering
                                // for the contains check below to match.
                                var curTimeMes = DateUtil.getWeekDay(DateUtil.getCurrentTime())
                                if (!TextUtils.isEmpty(bpWeekTimeStr) && bpWeekTimeStr != null) {
                                    selectedDays = StringUtils().stringToSetOfInt(bpWeekTimeStr)
                                }
                                if (!TextUtils.isEmpty(bpCustomJsonStr)) {
                                    bpCustomtimeJson = GsonUtils.fromJson(
                                        bpCustomJsonStr,
                                        object : TypeToken<List<Int>>() {}.type
                                    )
                                }
                                // Alarm times run morning, then the extra times in stored order,
                                // then night. Times 480, [720] and 1260 give three alarms.
                                customTimelist.add(mBpMorningMinuteTime)
                                if (bpCustomtimeJson.isNotEmpty()) {
                                    customTimelist.addAll(bpCustomtimeJson)
                                }
                                customTimelist.add(mBpNightMinuteTime)
                                // Reminders are scheduled only when today's weekday is in the
                                // selected set, so alarms are set for today alone, or for tomorrow
                                // (selected or not) where the time has passed. Days not
                                // selected get no alarm even though the plan stores them.
                                if (selectedDays.contains(curTimeMes)) {
                                    customTimelist.forEach { timeMinutes ->
                                        val helpBpId = timeMinutes - 60 * 24
                                        remindTask.add(
                                            HealthCheckInPlanObject.Task(
                                                helpBpId,
                                                getString(R.string.health_check_in_bp_remind_tip),
                                                timeMinutes / 60,
                                                timeMinutes % 60,
                                                0,
                                                isComplete
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        HealthCheckInTaskType.CUSTOM_COPY_WRITING -> {
                            // The text field is read here and trimmed, so surrounding spaces never
                            // reach the stored task name or the reminder text.
                            mCustomizeTaskName =
                                mBinding.includeCustomTasks.edCustomTask.text.toString().trim()
                            upDateCustomDate()
                            plan.customSwitch = mCustomizeSelect
                            plan.customRemind = mCustomizeSwitch
                            plan.customTaskName = mCustomizeTaskName
                            plan.customTime = mCustomMinuteTime
                            val isComplete = mCustomVal == 1
                            if (mCustomizeSwitch == 1 && mCustomizeSelect == 1) {
                                remindTask.add(
                                    HealthCheckInPlanObject.Task(
                                        HealthCheckInTaskType.CUSTOM_COPY_WRITING.value,
                                        mCustomizeTaskName,
                                        mCustomMinuteTime / 60,
                                        mCustomMinuteTime % 60,
                                        0,
                                        isComplete
                                    )
                                )
                            }
                        }

                        else -> {}
                    }
                }
                LogUtils.i(TAG, plan.toString())
                // The plan is sent once, after the loop. The outcome arrives in
                // saveHealthPlanResult.
                mViewModel.saveHealthPlan(plan)
            }
        }


        // Limits the custom task text to 20 characters as it is typed or pasted.
        mBinding.includeCustomTasks.edCustomTask.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val inputText = text.toString()
                if (inputText.length > 20) {
                    val limtStr = getString(R.string.health_check_in_input_custom_limt)
                    ToastUtils.showToast(limtStr)
                    // setText calls onTextChanged again with 20 characters, which passes the
                    // check, so this does not loop. The cursor then moves to the end. Pasting 25
                    // characters keeps the first 20.
                    mBinding.includeCustomTasks.edCustomTask.setText(inputText.substring(0, 20))
                    mBinding.includeCustomTasks.edCustomTask.setSelection(mBinding.includeCustomTasks.edCustomTask.text!!.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        mBinding.includeDrink.tvEnableReminder.setOnClickListener {
            showReminderRulesDialog()
        }
    }

    // -------------------- 提示是否修改 --------------------
    private fun hintChangeDate() {
        // Each flag is true only when the task was loaded and a tracked field now differs from it.
        // A type never loaded counts as unchanged.
        val isStandChange = mCacheStandTask?.takeIf { it.isUpDateStandTask() } != null
        val isStepChange = mCacheStepsTask?.takeIf { it.isUpDateStepTask() } != null
        val isCaloriesChange = mCacheCaloriesTask?.takeIf { it.isUpDateCaloriesTask() } != null
        val isStrengthChange = mCacheStrengthTask?.takeIf { it.isUpDateStrengthTask() } != null
        val isDrinkChange = mCacheDrinkTask?.takeIf { it.isUpDateDrinkTask() } != null
        val isBpChange = mCacheBpTask?.takeIf { it.isUpDateBpTask() } != null
        val isEtbChange = mCacheSleepEarlyTask?.takeIf { it.isUpDateSleepEarlyTask() } != null
        val isSleepDurationChange =
            mCacheSleepDurationTask?.takeIf { it.isUpDateSleepDurationTask() } != null
        val isCustomChange = mCacheCustomTask?.takeIf { it.isUpDateCustomTaskTask() } != null

        if (isStandChange || isStepChange || isCaloriesChange || isStrengthChange ||
            isDrinkChange || isBpChange || isEtbChange || isSleepDurationChange || isCustomChange
        ) {
            val dialog = CommonBottomTipDialog(
                mContext,
                getString(R.string.tip89),
                getString(R.string.health_check_in_update_data_tip),
                arrayOf(
                    getString(R.string.cancel),
                    getString(R.string.confirm)
                )
            )
            // With changes pending, the dialog's callback is what closes the screen. Otherwise the
            // screen closes at once.
            dialog.setCallBack { finish() }
            dialog.show()
        } else {
            finish()
        }
    }

    /**
     * These private extensions compare a cached task with this activity's current fields.
     * Standing, steps, calories and strength compare only target, switch and start time.
     */
    private fun HealthTaskData.isUpDateStandTask(): Boolean {
        return target != mTargetActive ||
                isOpen != mStandSwitch ||
                beginRemind != mStandMinuteTime
    }

    private fun HealthTaskData.isUpDateStepTask(): Boolean {
        return target != mTargetStep ||
                isOpen != mStepSwitch ||
                beginRemind != mStepMinuteTime
    }

    private fun HealthTaskData.isUpDateCaloriesTask(): Boolean {
        return target != mTargetCalories ||
                isOpen != mCaloriesSwitch ||
                beginRemind != mCaloriesMinuteTime
    }

    private fun HealthTaskData.isUpDateStrengthTask(): Boolean {
        return target != mTargetStrength ||
                isOpen != mStrengthSwitch ||
                beginRemind != mStrengthMinuteTime
    }

    /**
     * Drinking also compares the checkbox and the end time.
     */
    private fun HealthTaskData.isUpDateDrinkTask(): Boolean {
        return isSelected != mDrinkSelect ||
                target != mTargetDrink ||
                isOpen != mDrinkSwitch ||
                beginRemind != mDrinkStartMinuteTime ||
                endRemind != mDrinkEndMinuteTime
    }

    /**
     * The expand JSON is rebuilt exactly as at save and compared as text. Editing an extra time or
     * a weekday changes the string. It matches only when the loaded expand was written in this
     * same form.
     */
    private fun HealthTaskData.isUpDateBpTask(): Boolean {
        val selectedDays = weekDays.mapIndexedNotNull { index, weekDay ->
            if (weekDay.isSelected) index + 1 else null
        }.toSet()
        val bpCustomJsonStr =
            if (mCustomMeasureTime.isNotEmpty()) GsonUtils.toJson(mCustomMeasureTime) else ""
        val bpWeekTimeStr = if (selectedDays.isNotEmpty()) selectedDays.joinToString(",") else null
        val map = mapOf(
            "bloodPressureCustomTime" to bpCustomJsonStr,
            "bloodPressureWeekTime" to bpWeekTimeStr
        )
        val gjson = GsonUtils.toJson(map)
        return isSelected != mBpMeasureSelect ||
                isOpen != mBpMeasureSwitch ||
                beginRemind != mBpMorningMinuteTime ||
                endRemind != mBpNightMinuteTime ||
                expand != gjson
    }

    private fun HealthTaskData.isUpDateSleepEarlyTask(): Boolean {
        return isSelected != mSleepEarlySelect ||
                target != mTargetSleepEarlyTime ||
                isOpen != mSleepEarlySwitch ||
                beginRemind != mSleepEarlyMinuteTime
    }

    /**
     * Sleep duration has no reminder, so only the checkbox and the target are compared.
     */
    private fun HealthTaskData.isUpDateSleepDurationTask(): Boolean {
        return isSelected != mSleepDurationSelect || target != mTargetSleepDuration
    }

    private fun HealthTaskData.isUpDateCustomTaskTask(): Boolean {
        return isSelected != mCustomizeSelect ||
                isOpen != mCustomizeSwitch ||
                expand != mCustomizeTaskName ||
                beginRemind != mCustomMinuteTime
    }

    // -------------------- 提醒规则对话框 --------------------
    private fun showReminderRulesDialog() {
        // Shows the reminder rules text. Its callback only dismisses the dialog.
        val dialog = ReminderRulesTipShowDialog(
            mContext,
            getString(R.string.health_check_in_reminder_rules),
            getString(R.string.health_check_in_reminder_rules_dec)
        )
        dialog.setCallBack {
            dialog.dismiss()
        }
        dialog.show()
    }

    // -------------------- 更新任务数据 --------------------
    private fun upDateStandDate() {
        // Each upDate method builds one task for today from the current user id (0 without a user)
        // and the start of the day as an Int. That record replaces the stored task through
        // HealthTaskDataManager.
        val healthTaskData = HealthTaskData()
        // Single-time tasks pass their reminder time as both beginRemind and endRemind. The fourth
        // argument is given positionally as 1.
        val list = healthTaskData.create(
            UserDao.getUser()?.userId ?: 0,
            DateUtil.getDayStartTime().toInt(),
            HealthCheckInTaskType.STANDING_ACTIVITIES.value,
            1,
            isOpen = mStandSwitch,
            target = mTargetActive,
            value = mStandRealVal,
            beginRemind = mStandMinuteTime,
            endRemind = mStandMinuteTime,
            expand = ""
        )
        // 新增任务（替换旧的）
        HealthTaskDataManager.replaceHealthTaskData(list)
    }

    private fun upDateStepDate() {
        val healthTaskData = HealthTaskData()
        val list = healthTaskData.create(
            UserDao.getUser()?.userId ?: 0,
            DateUtil.getDayStartTime().toInt(),
            HealthCheckInTaskType.WALK.value,
            1,
            isOpen = mStepSwitch,
            target = mTargetStep,
            value = mStepRealVal,
            beginRemind = mStepMinuteTime,
            endRemind = mStepMinuteTime,
            expand = ""
        )
        HealthTaskDataManager.replaceHealthTaskData(list)
    }

    private fun upDateCaloriesDate() {
        val healthTaskData = HealthTaskData()
        val list = healthTaskData.create(
            UserDao.getUser()?.userId ?: 0,
            DateUtil.getDayStartTime().toInt(),
            HealthCheckInTaskType.ACTIVITY_CALORIES.value,
            1,
            isOpen = mCaloriesSwitch,
            target = mTargetCalories,
            value = mCaloriesRealVal,
            beginRemind = mCaloriesMinuteTime,
            endRemind = mCaloriesMinuteTime,
            expand = ""
        )
        HealthTaskDataManager.replaceHealthTaskData(list)
    }

    private fun upDateStrengthDate() {
        val healthTaskData = HealthTaskData()
        val list = healthTaskData.create(
            UserDao.getUser()?.userId ?: 0,
            DateUtil.getDayStartTime().toInt(),
            HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value,
            1,
            isOpen = mStrengthSwitch,
            target = mTargetStrength,
            value = mStrengthRealVal,
            beginRemind = mStrengthMinuteTime,
            endRemind = mStrengthMinuteTime,
            expand = ""
        )
        HealthTaskDataManager.replaceHealthTaskData(list)
    }

    /**
     * Drinking stores its window as beginRemind and endRemind, plus the checkbox state.
     */
    private fun upDateDrinkWaterDate() {
        val healthTaskData = HealthTaskData()
        val list = healthTaskData.create(
            UserDao.getUser()?.userId ?: 0,
            DateUtil.getDayStartTime().toInt(),
            HealthCheckInTaskType.DRINK_WATER_DAILY.value,
            isOpen = mDrinkSwitch,
            isSelected = mDrinkSelect,
            target = mTargetDrink,
            value = mDrinkRealVal,
            beginRemind = mDrinkStartMinuteTime,
            endRemind = mDrinkEndMinuteTime,
            expand = ""
        )
        HealthTaskDataManager.replaceHealthTaskData(list)
    }

    private fun upDateEarlySleepDate() {
        val healthTaskData = HealthTaskData()
        val list = healthTaskData.create(
            UserDao.getUser()?.userId ?: 0,
            DateUtil.getDayStartTime().toInt(),
            HealthCheckInTaskType.GO_TO_BED_EARLY.value,
            isSelected = mSleepEarlySelect,
            isOpen = mSleepEarlySwitch,
            target = mTargetSleepEarlyTime,
            value = mSleepEarlyRealTime,
            beginRemind = mSleepEarlyMinuteTime,
            endRemind = mSleepEarlyMinuteTime,
            expand = ""
        )
        HealthTaskDataManager.replaceHealthTaskData(list)
    }

    /**
     * Stored with the switch and both reminder times at 0, because sleep duration has no reminder.
     */
    private fun upDateSleepDurationDate() {
        val healthTaskData = HealthTaskData()
        val list = healthTaskData.create(
            UserDao.getUser()?.userId ?: 0,
            DateUtil.getDayStartTime().toInt(),
            HealthCheckInTaskType.SLEEP_DURATION.value,
            isSelected = mSleepDurationSelect,
            isOpen = 0,
            target = mTargetSleepDuration,
            value = mSleepDurationVal,
            beginRemind = 0,
            endRemind = 0,
            expand = ""
        )
        HealthTaskDataManager.replaceHealthTaskData(list)
    }

    private fun upDateBpMeasureDate(bpCustomJsonStr: String?, bpWeekTimeStr: String?) {
        // For example, extra times [600, 900] give a target of 4.
        mBpTargetTimes =
            if (mCustomMeasureTime.isNotEmpty()) mCustomMeasureTime.size + 2 else 2
        val map = mapOf(
            "bloodPressureCustomTime" to bpCustomJsonStr,
            "bloodPressureWeekTime" to bpWeekTimeStr
        )
        // This two-key map is the JSON that showBpMeasureDate reads back and that isUpDateBpTask
        // compares.
        val gjson = GsonUtils.toJson(map)
        val healthTaskData = HealthTaskData()
        val list = healthTaskData.create(
            UserDao.getUser()?.userId ?: 0,
            DateUtil.getDayStartTime().toInt(),
            HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value,
            isSelected = mBpMeasureSelect,
            isOpen = mBpMeasureSwitch,
            target = mBpTargetTimes,
            value = mBpRealTimes,
            beginRemind = mBpMorningMinuteTime,
            endRemind = mBpNightMinuteTime,
            expand = gjson
        )
        HealthTaskDataManager.replaceHealthTaskData(list)
    }

    /**
     * The custom task always has a target of 1 and keeps its text in expand.
     */
    private fun upDateCustomDate() {
        val healthTaskData = HealthTaskData()
        val list = healthTaskData.create(
            UserDao.getUser()?.userId ?: 0,
            DateUtil.getDayStartTime().toInt(),
            HealthCheckInTaskType.CUSTOM_COPY_WRITING.value,
            isSelected = mCustomizeSelect,
            isOpen = mCustomizeSwitch,
            target = 1,
            value = mCustomVal,
            beginRemind = mCustomMinuteTime,
            endRemind = mCustomMinuteTime,
            expand = mCustomizeTaskName
        )
        HealthTaskDataManager.replaceHealthTaskData(list)
    }

    //-------------------- 工具方法 --------------------
    /** 分钟转字符串 "H:mm" */
     fun setRemindTime(totalMinutes: Int): String {
        // Hours are not padded but minutes are: 545 gives "9:05" and 1260 gives "21:00".
        val hour = totalMinutes / 60
        val minute = totalMinutes % 60
        val saveMinute = if (minute < 10) "0$minute" else minute.toString()
        return "$hour:$saveMinute"
    }

    /** 显示测量计划列表 */
     fun showMeasurementPlanList(newList: List<Int>) {
        // A new adapter and layout manager are set on every call, replacing the previous ones, so
        // the list is drawn again from newList.
        val measurementPlanListAdapter =
            MeasurementPlanListAdapter(newList.toMutableList())
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.includeBloodPressure.rvAddCustomMeasurementTime.layoutManager =
            linearLayoutManager
        mBinding.includeBloodPressure.rvAddCustomMeasurementTime.adapter =
            measurementPlanListAdapter

        measurementPlanListAdapter.listener = (object :
            MeasurementPlanListAdapter.MyClickListener {
            // Tapping an entry edits it in place. The chosen time replaces that position in a copy
            // of newList, and the copy becomes mCustomMeasureTime and is shown again.
            override fun onClickItem(item: Int, position: Int) {
                HealthTaskTimePickerDialog(
                    mContext,
                    getString(R.string.health_check_in_update_measurement_time),
                    4,
                    mBpMorningMinuteTime,
                    mBpNightMinuteTime,
                    mCustomMeasureTime,
                    item
                ) { time ->
                    val updatedList = newList.toMutableList()
                    updatedList[position] = time
                    mCustomMeasureTime = updatedList
                    showMeasurementPlanList(updatedList)
                }.show()
            }
        })
    }

    /** 显示测量频率选择列表 */
    private fun showMeasurementFrequencyList(selectedDays: Set<Int>) {
        // Labels run from day 1 to day 7 in this order. A day starts selected when its number is
        // in selectedDays.
        val daysOfWeek = listOf(
            getString(R.string.assistant_yi),
            getString(R.string.assistant_er),
            getString(R.string.assistant_san),
            getString(R.string.assistant_si),
            getString(R.string.assistant_wu),
            getString(R.string.assistant_liu),
            getString(R.string.assistant_ri)
        )
        for ((i, day) in daysOfWeek.withIndex()) {
            val dayIndex = i + 1
            val isSelected = selectedDays.contains(dayIndex)
            weekDays.add(HealthCheckInPlanObject.WeekDay(isSelected, day))
        }
        // Four columns lay the seven days out as a row of four, then a row of three.
        val mWeekDayLayoutManager = GridLayoutManager(mContext, 4)
        adapter = WeekDayAdapter(weekDays) { position ->
            weekDays[position].isSelected = !weekDays[position].isSelected
            adapter.notifyItemChanged(position)
        }
        mWeekDayLayoutManager.orientation = GridLayoutManager.VERTICAL
        mBinding.includeBloodPressure.rvMeasurementFrequency.layoutManager = mWeekDayLayoutManager
        mBinding.includeBloodPressure.rvMeasurementFrequency.adapter = adapter
    }

    /**
     * Opens ActivityGoalDialog at the given index. The callback gets the chosen index into the
     * list passed in.
     */
    private fun showActivityGoalDialog(
        title: String,
        list: List<String>,
        position: Int,
        callback: (Int) -> Unit
    ) {
        ActivityGoalDialog(this, title, list, position, callback).show()
    }

    /**
     * Schedules one exact wake-up alarm for each incomplete task, delivered to ReminderReceiver
     * with the message and id. Nothing is scheduled when the stored master switch is off, and the
     * switch defaults to on.
     */
    private fun setReminder(tasks: List<HealthCheckInPlanObject.Task>) {
        // 获取闹铃总开关状态
        val alarmOpen = SPUtils.getInstance().getBoolean("HEALTH_TARGET_NOTIFY_SW", true)
        if (!alarmOpen) return
        val context: Context = this

        for (task in tasks) {
            // Completed tasks get no alarm and no recorded id.
            if (!task.isComplete) {
                LogUtils.i(
                    TAG,
                    "这是的提醒任务ID：${task.id}内容：>>>>${task.mes} 提醒时间${task.hour}:${task.minute}"
                )
                // The AlarmManager lookup and the Calendar are both repeated for each task.
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // The alarm is set for today at hour:minute, or for tomorrow if that moment has
                // already passed, since AlarmManager delivers a past exact alarm right away.
                val calendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, task.hour)
                    set(Calendar.MINUTE, task.minute)
                    set(Calendar.SECOND, 0)
                    if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
                }

                val intent = Intent(context, ReminderReceiver::class.java).apply {
                    putExtra("message", task.mes)
                    putExtra("id", task.id) // 传递任务ID
                    // toInt keeps only the low 32 bits of the millisecond clock, and the task id
                    // is added to that.
                    putExtra("unique", System.currentTimeMillis().toInt() + task.id) // 传递本地唯一标识
                }

                // 使用任务ID作为 PendingIntent 的 requestCode
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    task.id,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // The task id is the PendingIntent request code. Intents for the same receiver
                // match even with different extras, so a later task with the same id updates the
                // earlier PendingIntent and replaces its alarm.
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    pendingIntent
                )

                // Each id that received an alarm is recorded through saveAlarmId.
                HealCheckInPlanHelp.saveAlarmId(mContext, task.id)
            }
        }
    }

    /**
     * Saves the step and drink rows as JPEG snapshots in the app image cache. It then starts the
     * guide with both file paths in the bundle.
     */
    private fun startHealTaskGuide() {
        val stepImagePath = AppPath.getAppImageCache() + "guide_health_check_in_step.jpg"
        val drinkImagePath = AppPath.getAppImageCache() + "guide_health_check_in_drink.jpg"
        val stepBitmap = ImageUtils.getBitmapFromView(mBinding.includeWake.llStep)
        val drinkBitmap = ImageUtils.getBitmapFromView(mBinding.includeDrink.llDrink)
        com.blankj.utilcode.util.ImageUtils.save(stepBitmap, stepImagePath, Bitmap.CompressFormat.JPEG)
        com.blankj.utilcode.util.ImageUtils.save(drinkBitmap, drinkImagePath, Bitmap.CompressFormat.JPEG)

        val bundle = Bundle()
        bundle.putString("guide_health_check_in_step", stepImagePath)
        bundle.putString("guide_health_check_in_drink", drinkImagePath)
        Navigator.start(mContext, HealthCheckInPlanGuideActivity::class.java, bundle)
    }

    // -------------------- 其他生命周期方法 --------------------
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On each touch down, the keyboard is hidden and the custom task field loses focus when
        // mViewModel.isShouldHideInput accepts the focused view and event. The event is then
        // dispatched normally.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (mViewModel.isShouldHideInput(v, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v!!.windowToken, 0)
                mBinding.includeCustomTasks.edCustomTask.clearFocus()
            }
            return super.dispatchTouchEvent(ev)
        }
        // Other actions go to the window first, then to onTouchEvent if nothing there consumes
        // them, the same path the platform Activity uses.
        if (window.superDispatchTouchEvent(ev)) return true
        return onTouchEvent(ev)
    }

    /**
     * Posts 0 to healTaskUpdateLiveData every time the screen is destroyed, whether or not
     * anything was saved.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 销毁时通知数据变化
        GlobalLiveDataManager.getInstance().healTaskUpdateLiveData.postValue(0)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        hintChangeDate()
    }



}
