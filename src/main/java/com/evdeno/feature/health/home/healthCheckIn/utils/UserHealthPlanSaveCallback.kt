/*
 * When the callback gets the list of locally stored health tasks and that list is empty, it seeds
 * local storage with tasks built from the plan object given to the constructor. It walks the
 * check-in type array and builds one HealthTaskData for each type that has a branch here, mapping
 * that type's plan fields onto HealthTaskData.create and saving it through HealthTaskDataManager.
 * If any tasks already exist, nothing is written, so later plan changes do not overwrite stored
 * tasks through this path.
 */
package com.evdeno.feature.health.home.healthCheckIn.utils

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse
import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.common.utils.StringUtils
import com.evdeno.component.R
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.component.module.data.HealthTaskDataManager

/**
 * 保存用户的健康计划任务
 */
class UserHealthPlanSaveCallback(private val userHealthPlan:HealthCheckInResponse.UserHealthPlanViewVO) : BaseCallback<List<HealthTaskData>>() {
    override fun callback(code: Int, t: List<HealthTaskData>){
        LogUtils.i("HealCheckInPlanHelp", "getHealthTaskDate size = ${t.size}")
        // The type is non-null, so this is just an emptiness check; with even one stored task the
        // whole seeding step is skipped, which stops tasks from being saved twice.
        if (t.isNullOrEmpty()){
           // Types without a branch below fall into the empty else and get no stored task.
           for (type in HealthCheckInTaskType.taskArray()){
               when(type){
                   HealthCheckInTaskType.WALK-> {
                       // Walking, activity calories, standing and medium-to-high intensity all
                       // pass a fixed 1 in the fourth argument, where later types pass the plan's
                       // own switch value, and they repeat one plan time for both time arguments.
                       var data = HealthTaskData().create(
                           0, 0,
                           HealthCheckInTaskType.WALK.value,
                           1,
                           userHealthPlan.stepsRemind,
                           userHealthPlan.targetSteps,
                           0,
                           userHealthPlan.stepsTime,
                           userHealthPlan.stepsTime, ""
                       )
                        //保存数据
                       HealthTaskDataManager.saveHealthTask(data)
                       LogUtils.i("HealCheckInPlanHelp", "保存步行打卡任务")
                   }
                   HealthCheckInTaskType.ACTIVITY_CALORIES->{
                       var data = HealthTaskData().create(
                           0, 0,
                           HealthCheckInTaskType.ACTIVITY_CALORIES.value,
                           1,
                           userHealthPlan.kcalRemind,
                           userHealthPlan.targetKcal,
                           0,
                           userHealthPlan.kcalTime,
                           userHealthPlan.kcalTime, ""
                       )
                       HealthTaskDataManager.saveHealthTask(data)
                       LogUtils.i("HealCheckInPlanHelp", "保存活动热量打卡任务")
                   }
                   HealthCheckInTaskType.STANDING_ACTIVITIES->{
                       var data = HealthTaskData().create(
                           0, 0,
                           HealthCheckInTaskType.STANDING_ACTIVITIES.value,
                           1,
                           userHealthPlan.standUpRemind,
                           userHealthPlan.targetStandUp,
                           0,
                           userHealthPlan.standUpTime,
                           userHealthPlan.standUpTime, ""
                       )
                       HealthTaskDataManager.saveHealthTask(data)
                       LogUtils.i("HealCheckInPlanHelp", "保存站立活动打卡任务")
                   }
                   HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH->{
                       var data = HealthTaskData().create(
                           0, 0,
                           HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value,
                           1,
                           userHealthPlan.strengthRemind,
                           userHealthPlan.targetStrength,
                           0,
                           userHealthPlan.strengthTime,
                           userHealthPlan.strengthTime, ""
                       )
                       HealthTaskDataManager.saveHealthTask(data)
                       LogUtils.i("HealCheckInPlanHelp", "保存中高强度打卡任务")
                   }
                   HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT->{
                       // The target count starts at 2 and grows by one for each entry in the
                       // custom time list, so a custom time of "[480,1200]" gives a target of 4.
                       var taskNum = 2
                      // A null custom time is stored as an empty string, so both keys are always
                      // in the saved JSON.
                      var map = mapOf(
                           "bloodPressureCustomTime" to  (userHealthPlan.bloodPressureCustomTime?:""),
                           "bloodPressureWeekTime" to userHealthPlan.bloodPressureWeekTime
                       )
                       val bloodPressureCustomTime = userHealthPlan.bloodPressureCustomTime
                       // Parsing runs only for a non-empty value, and that value is read as a JSON
                       // array of integers; an empty or null value leaves the count at 2.
                       if (!TextUtils.isEmpty(bloodPressureCustomTime)){
                           val type =  object : TypeToken<List<Int>>() {}.type
                         val list: MutableList<Int> = GsonUtils.fromJson<MutableList<Int>>(bloodPressureCustomTime, type);
                           taskNum += list.size
                       }
                       var json = GsonUtils.toJson(map)
                       // Unlike the other types, the target here is the computed count, and the
                       // extra field carries the JSON map instead of an empty string.
                       var data = HealthTaskData().create(
                           0, 0,
                           HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value,
                           userHealthPlan.bloodPressureSwitch,
                           userHealthPlan.bloodPressureRemind,
                           taskNum,
                           0,
                           userHealthPlan.bloodPressureMorning,
                           userHealthPlan.bloodPressureBedtime,
                           json
                       )
                       HealthTaskDataManager.saveHealthTask(data)
                       LogUtils.i("HealCheckInPlanHelp", "保存血压计划打卡任务")

                   }
                   HealthCheckInTaskType.DRINK_WATER_DAILY->{
                       var data = HealthTaskData().create(
                           0, 0,
                           HealthCheckInTaskType.DRINK_WATER_DAILY.value,
                           userHealthPlan.drinkWaterSwitch,
                           userHealthPlan.drinkWaterRemind,
                           userHealthPlan.targetDrinkWater,
                           0,
                           userHealthPlan.drinkWaterStartTime,
                           userHealthPlan.drinkWaterEndTime, ""
                       )
                       HealthTaskDataManager.saveHealthTask(data)
                       LogUtils.i("HealCheckInPlanHelp", "保存每日喝水打卡任务")
                   }
                   HealthCheckInTaskType.GO_TO_BED_EARLY->{
                       var data = HealthTaskData().create(
                           0, 0,
                           HealthCheckInTaskType.GO_TO_BED_EARLY.value,
                           userHealthPlan.bedEarlySwitch,
                           userHealthPlan.bedEarlyRemind,
                           userHealthPlan.targetBedEarly,
                           0,
                           userHealthPlan.bedEarlyTime,
                           userHealthPlan.bedEarlyTime, ""
                       )
                       HealthTaskDataManager.saveHealthTask(data)
                       LogUtils.i("HealCheckInPlanHelp", "保存早睡打卡任务")
                   }
                   HealthCheckInTaskType.SLEEP_DURATION->{
                       // Sleep duration passes 0 for both time arguments, so no plan times are
                       // stored for it.
                       var data = HealthTaskData().create(
                           0, 0,
                           HealthCheckInTaskType.SLEEP_DURATION.value,
                           userHealthPlan.sleepSwitch,
                           userHealthPlan.sleepRemind,
                           userHealthPlan.targetSleep,
                           0,
                           0,
                           0, ""
                       )
                       HealthTaskDataManager.saveHealthTask(data)
                       LogUtils.i("HealCheckInPlanHelp", "保存睡眠时长打卡任务")
                   }
                   HealthCheckInTaskType.CUSTOM_COPY_WRITING->{
                        // A customTime of 0 is replaced by 450 in both time arguments, while any
                        // other value such as 600 is kept. A null task name falls back to the
                        // default custom task string resource.
                        var data = HealthTaskData().create(
                            0, 0,
                            HealthCheckInTaskType.CUSTOM_COPY_WRITING.value,
                            userHealthPlan.customSwitch,
                            userHealthPlan.customRemind,
                            1,
                            0,
                            if (userHealthPlan.customTime == 0) 450 else userHealthPlan.customTime,
                            if (userHealthPlan.customTime == 0) 450 else userHealthPlan.customTime,
                            if (userHealthPlan.customTaskName == null) StringUtils().getString(R.string.health_check_custom_def_task) else userHealthPlan.customTaskName!!
                        )
                        HealthTaskDataManager.saveHealthTask(data)
                        LogUtils.i("HealCheckInPlanHelp", "保存自定义打卡任务")
                   }
                   else -> {}
               }
           }
        }
    }
}
