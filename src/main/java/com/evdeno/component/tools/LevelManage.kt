/*
 * Keeps per-user cached values for levels and daily task progress. Each value is stored under a
 * fixed prefix plus UserDao.uid, and task values also add the task code. Objects are saved as Gson
 * JSON strings and plain numbers as ints through CacheManager. Getters return null or a fixed
 * default when nothing is stored. saveDayStepAndSport reads the existing cache before writing so
 * that same-day counts add up.
 */
package com.evdeno.component.tools

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.common.storage.CacheManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import java.util.Calendar
import java.util.Date

object LevelManage {

    /**
     * A snapshot of the day's progress. Its timestamp is what saveDayStepAndSport uses to decide
     * whether a cached snapshot belongs to today.
     */
    data class StepsAndExerciseData(
        var timestamp: Long,//时间戳
        var didNotStepRice: Int,//已完成计步任务数量
        var sport: Int,//已完成运动数量
        var ride: Int,//已完成骑行数量
        var dailyTotalSteps: Int,//每日步数目标值
        var dailyTotalKm: Int//每日运动目标值
    )

    /**
     * A task's daily score together with the time in milliseconds when it was saved.
     */
    data class DayFraction(var fraction: Int, var time: Long)
    //region 今日步数和运动数据
    /**
     * 保存今日步数和运动数据缓存
     */
    fun saveDayStepAndSport(stepsAndExerciseData: StepsAndExerciseData) {
        /**
         * UserDao.uid is read on every call, so after the user changes, a different entry is read
         * and written.
         */
        val key = "CACHE_DAY_STEP_AND_SPORT_" + UserDao.uid
        val todayStartTimestamp = DateUtil.getDayStartTime()
        val todayEndTimestamp = DateUtil.getDayEndTime()

        val timestamp: Long
        val sportCount: Int
        val rideCount: Int

        /**
         * Reads the cache before writing, so the new counts can be merged into today's.
         */
        val oldDaySport = getDayStepAndSport()
        if (oldDaySport == null) {
            // The first save stores the object exactly as passed.
            val cacheDataJsonString = GsonUtils.toJson(stepsAndExerciseData)
            CacheManager.saveString(key, cacheDataJsonString)
        } else {
            timestamp = oldDaySport.timestamp
            // Today is the half-open range from day start (included) to day end (excluded). Only a
            // snapshot inside it is merged.
            if (todayStartTimestamp <= timestamp && timestamp < todayEndTimestamp) {
                // Only sport and ride are added together. For example, cached sport 2 and ride 1
                // plus new sport 1 and ride 0 saves sport 3 and ride 1. The other fields,
                // including the timestamp, come from the new object, which is changed in place.
                sportCount = stepsAndExerciseData.sport
                val oldSportCount = oldDaySport.sport
                stepsAndExerciseData.sport = (sportCount + oldSportCount)

                rideCount = stepsAndExerciseData.ride
                val oldRideCount = oldDaySport.ride
                stepsAndExerciseData.ride = (rideCount + oldRideCount)

                val cacheDataJsonString = GsonUtils.toJson(stepsAndExerciseData)
                CacheManager.saveString(key, cacheDataJsonString)
            } else {
                // A snapshot from an earlier day is replaced whole, so the counts restart from the
                // values passed in.
                val cacheDataJsonString = GsonUtils.toJson(stepsAndExerciseData)
                CacheManager.saveString(key, cacheDataJsonString)
            }
        }
    }

    /**
     * 获取今日步数和运动数据缓存
     */
    fun getDayStepAndSport(): StepsAndExerciseData? {
        val key = "CACHE_DAY_STEP_AND_SPORT_" + UserDao.uid
        val json = CacheManager.getString(key)
        // An absent or empty entry gives null rather than a parse attempt.
        if (TextUtils.isEmpty(json)) return null
        return GsonUtils.fromJson(json, StepsAndExerciseData::class.java)
    }
    //endregion

    //region 用户头像挂件
    /**
     * 保存用户头像挂件缓存
     */
    fun saveUserAvatarPendant(userAvatarPendant: String) {
        val key = "CACHE_USER_AVATAR_PENDANT_" + UserDao.uid
        CacheManager.saveString(key, userAvatarPendant)
    }

    /**
     * 获取用户头像挂件缓存
     */
    fun getUserAvatarPendant(): String? {
        val key = "CACHE_USER_AVATAR_PENDANT_" + UserDao.uid
        return CacheManager.getString(key)
    }
    //endregion

    //region 有等级缓存项
    /**
     * 保存用户等级
     */
    fun saveUserLevel(userLevelData: PointsLevelResponse.UserLevelData) {
        val key = "CACHE_USER_LEVEL_" + UserDao.uid
        val json = GsonUtils.toJson(userLevelData)
        CacheManager.saveString(key, json)
    }

    /**
     * 获取用户等级
     */
    fun getUserLevel(): PointsLevelResponse.UserLevelData? {
        val key = "CACHE_USER_LEVEL_" + UserDao.uid
        // The cache is read twice: once for this check and once again to parse.
        if (TextUtils.isEmpty(CacheManager.getString(key))) {
            return null
        }
        return GsonUtils.fromJson(
            CacheManager.getString(key),
            PointsLevelResponse.UserLevelData::class.java
        )
    }

    /**
     * 保存经验值
     * @param experienceValue 经验值
     * @param taskCode 任务码
     */
    fun saveExperienceValue(experienceValue: Int, taskCode: String) {
        val key = "CACHE_EXPERIENCE_VALUE_" + UserDao.uid + "_" + taskCode
        CacheManager.saveInt(key, experienceValue)
    }

    /**
     * Returns 1 when no value has been saved for this task code.
     */
    fun getTaskCodeGrowthValue(taskCode: String): Int {
        val key = "CACHE_EXPERIENCE_VALUE_" + UserDao.uid + "_" + taskCode
        return CacheManager.getInt(key, 1)
    }

    /**
     * 保存每日上限
     */
    fun saveDayUpperLimit(upperLimit: Int, taskCode: String) {
        val key = "CACHE_LEVEL_UPPER_LIMIT_" + UserDao.uid + "_" + taskCode
        CacheManager.saveInt(key, upperLimit)
    }

    /**
     * 获取每日上限
     */
    fun getDayUpperLimit(taskCode: String): Int {
        val key = "CACHE_LEVEL_UPPER_LIMIT_" + UserDao.uid + "_" + taskCode
        // Returns 19800 when no limit has been saved for this task code.
        return CacheManager.getInt(key, 19800)
    }

    /**
     * 保存每日分数
     * @param fraction 分数
     * @param taskCode 任务码
     */
    fun saveDayFraction(fraction: Int, taskCode: String) {
        val key = "CACHE_LEVEL_DAY_FRACTION_" + UserDao.uid + "_" + taskCode
        // The time stored is the moment of saving, not a value the caller supplies.
        val dayFraction = DayFraction(fraction, System.currentTimeMillis())
        val dayFractionJson = GsonUtils.toJson(dayFraction)
        CacheManager.saveString(key, dayFractionJson)
    }

    /**
     * 获取每日分数
     */
    fun getDayFraction(taskCode: String): DayFraction {
        val key = "CACHE_LEVEL_DAY_FRACTION_" + UserDao.uid + "_" + taskCode
        val dayFractionJson = CacheManager.getString(key)
        if (TextUtils.isEmpty(dayFractionJson)) {
            // With nothing stored, returns a score of 0 stamped now, which isTimestampInCurrentDay
            // counts as today.
            return DayFraction(0, System.currentTimeMillis())
        }
        return GsonUtils.fromJson(dayFractionJson, DayFraction::class.java)
    }

    /**
     * 检测时间戳是否是今天
     */
    fun isTimestampInCurrentDay(timestamp: Long): Boolean {
        // Uses Calendar in the default time zone, so which day counts as today follows the device
        // setting.
        val date = Date(timestamp)
        val calendar = Calendar.getInstance()
        calendar.time = date

        // 获取当前时间
        val today = Calendar.getInstance()

        // 设置小时、分钟、秒、毫秒等为0，只保留年月日
        today.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // The end bound is 23:59:59.999 today and is included, unlike the exclusive day end used
        // in saveDayStepAndSport.
        val todayEnd = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }

        // Both bounds are included. For example, midnight today returns true, and yesterday at
        // 23:59:59.999 returns false.
        return !calendar.before(today) && !calendar.after(todayEnd)
    }
    //endregion
}
