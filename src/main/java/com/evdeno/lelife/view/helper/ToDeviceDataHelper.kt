/*
 * Builds one clover health model from a list of check-in tasks and sends it to the device. For
 * each of eight task codes it looks up the matching task. It then copies that task's current
 * value, target and reminder times into the model and sets that item's clock-in flag. A task that
 * is not found only has its flag cleared. The model is sent once, after every section has filled
 * it in.
 */
package com.evdeno.lelife.view.helper

import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.other.settings.model.CloverDataModel

/**
 * 向设备发送数据
 */
object ToDeviceDataHelper {
    /**
     * 向设备设置健康打卡数据
     * 包括“站立时长”、“活动卡路里”、“中高强度活动”、“步数”、“喝水”、“早睡”、“睡眠时长”、“血压测量”
     */
    fun sendCloverHealthDataToDevice(filterTasks: List<HealthTaskData>) {
        // Any lookup may return null. All eight results are found before any field is written, and
        // each is handled by its own section below.
        val standingActivitiesTask = HealCheckInPlanHelp.findTasksByCode(HealthCheckInTaskType.STANDING_ACTIVITIES.value, filterTasks)
        val activityCaloriesTask = HealCheckInPlanHelp.findTasksByCode(HealthCheckInTaskType.ACTIVITY_CALORIES.value, filterTasks)
        val mediumToHighStrengthTask = HealCheckInPlanHelp.findTasksByCode(HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value, filterTasks)
        val walkTask = HealCheckInPlanHelp.findTasksByCode(HealthCheckInTaskType.WALK.value, filterTasks)
        val drinkWaterTask = HealCheckInPlanHelp.findTasksByCode(HealthCheckInTaskType.DRINK_WATER_DAILY.value, filterTasks)
        val goToBedEarly = HealCheckInPlanHelp.findTasksByCode(HealthCheckInTaskType.GO_TO_BED_EARLY.value, filterTasks)
        val sleepDurationTask = HealCheckInPlanHelp.findTasksByCode(HealthCheckInTaskType.SLEEP_DURATION.value, filterTasks)
        val bloodPressureMeasurementTask = HealCheckInPlanHelp.findTasksByCode(HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value, filterTasks)
        // A new model is made on each call, so the fields of a missing task keep the model's own
        // defaults rather than values from an earlier send.
        val cloverDataModel = CloverDataModel.CloverTaskModel()

        //今日站立时长
        if (standingActivitiesTask == null) {
            // An absent task only has its flag switched off. Its value, target and reminder fields
            // are not written.
            cloverDataModel.isActiveClockIn = false
        } else {
            cloverDataModel.activeTime = standingActivitiesTask.value
            cloverDataModel.activeTimeTarget = standingActivitiesTask.target
            cloverDataModel.activeTimeRemind = standingActivitiesTask.beginRemind
            // The flag needs both isOpen and isSelected to equal 1. For example, isOpen 1 with
            // isSelected 0 gives false, and the value, target and reminder are still copied.
            cloverDataModel.isActiveClockIn = standingActivitiesTask.isOpen == 1 && standingActivitiesTask.isSelected == 1
        }

        //今日活动卡路里
        if (activityCaloriesTask == null) {
            cloverDataModel.isKcalClockIn = false
        } else {
            cloverDataModel.kcal = activityCaloriesTask.value
            cloverDataModel.kcalTarget = activityCaloriesTask.target
            cloverDataModel.kcalRemind = activityCaloriesTask.beginRemind
            cloverDataModel.isKcalClockIn = activityCaloriesTask.isOpen == 1 && activityCaloriesTask.isSelected == 1
        }

        //今日中高强度活动
        if (mediumToHighStrengthTask == null) {
            cloverDataModel.isIntensityClockIn = false
        } else {
            cloverDataModel.intensityTime = mediumToHighStrengthTask.value
            cloverDataModel.intensityTimeTarget = mediumToHighStrengthTask.target
            cloverDataModel.intensityTimeRemind = mediumToHighStrengthTask.beginRemind
            cloverDataModel.isIntensityClockIn = mediumToHighStrengthTask.isOpen == 1 && mediumToHighStrengthTask.isSelected == 1
        }

        //今日步数
        if (walkTask == null) {
            cloverDataModel.isStepClockIn = false
        } else {
            cloverDataModel.step = walkTask.value
            cloverDataModel.stepTarget = walkTask.target
            cloverDataModel.stepRemind = walkTask.beginRemind
            cloverDataModel.isStepClockIn = walkTask.isOpen == 1 && walkTask.isSelected == 1
        }

        //每日喝水
        if (drinkWaterTask == null) {
            cloverDataModel.isDrinkRemind = false
        } else {
            cloverDataModel.drinkDaily = drinkWaterTask.value
            cloverDataModel.drinkDailyTarget = drinkWaterTask.target
            // Apart from blood pressure, drinking is the only section that fills both a start and
            // an end reminder, from beginRemind and endRemind.
            cloverDataModel.drinkDailyRemindStart = drinkWaterTask.beginRemind
            cloverDataModel.drinkDailyRemindEnd = drinkWaterTask.endRemind
            cloverDataModel.isDrinkRemind = drinkWaterTask.isOpen == 1 && drinkWaterTask.isSelected == 1
        }

        //早睡
        if (goToBedEarly == null) {
            cloverDataModel.isEtbClockIn = false
        } else {
            // The early-bed value is treated as a done flag. Only a value of exactly 1 marks it
            // clocked in, so 0 and 2 both give false. Its target and reminder go into the
            // sleep-named fields.
            cloverDataModel.isClockIn = goToBedEarly.value == 1
            cloverDataModel.sleepTarget = goToBedEarly.target
            cloverDataModel.sleepRemind = goToBedEarly.beginRemind
            cloverDataModel.isEtbClockIn = goToBedEarly.isOpen == 1 && goToBedEarly.isSelected == 1
        }

        //睡眠时长
        if (sleepDurationTask == null) {
            cloverDataModel.isSleepClockIn = false
        } else {
            // Sleep duration fills no reminder time, only value and target.
            cloverDataModel.sleepTime = sleepDurationTask.value
            cloverDataModel.sleepTimeTarget = sleepDurationTask.target
            cloverDataModel.isSleepClockIn = sleepDurationTask.isOpen == 1 && sleepDurationTask.isSelected == 1
        }

        //血压测量
        if (bloodPressureMeasurementTask == null) {
            cloverDataModel.isBpClockIn = false
        } else {
            cloverDataModel.bpClockInNumber = bloodPressureMeasurementTask.value
            cloverDataModel.bpClockInNumberTarget = bloodPressureMeasurementTask.target
            // For blood pressure, beginRemind becomes the morning measure time and endRemind
            // becomes the before-sleep measure time.
            cloverDataModel.bpMorningMeasureTime = bloodPressureMeasurementTask.beginRemind
            cloverDataModel.bpBeforeSleepMeasureTime = bloodPressureMeasurementTask.endRemind
            // The custom time list is cleared whenever the task exists. When the task is absent,
            // this line is skipped.
            cloverDataModel.bpCustomMeasureTimeList = null
            cloverDataModel.isBpClockIn = bloodPressureMeasurementTask.isOpen == 1 && bloodPressureMeasurementTask.isSelected == 1
        }

        // The model is sent even when no task matched, and then every clock-in flag is false.
        LefunSdk.sendCloverHealthData(cloverDataModel)
    }

}
