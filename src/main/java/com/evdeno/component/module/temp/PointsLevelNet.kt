/*
 * Sends task completions and growth scores to the points-level API. Each public call starts its
 * own IO coroutine, so the caller never waits. Login tasks go through saveCompleteTaskInfo, which
 * sets a per-user, per-task cache flag after a 200 response. Growth scores go through
 * completeLevelGrowthValue. It keeps a per-task daily tally in LevelManage under a shared mutex,
 * then passes the raw score to reportGrowthValue.
 */
package com.evdeno.component.module.temp

import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.user.points.PointsLevelRequest
import com.evdeno.common.storage.CacheManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.tools.LevelManage
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PointsLevelNet {

    companion object {
        const val TAG = "PointsLevelNet"
        /**
         * All instances share this lock, so concurrent growth calls read and update the daily
         * tally one at a time. The report itself runs in its own coroutine, outside the lock.
         */
        private val growthMutex = Mutex()
    }

    /**
     * 完成首登任务
     * @param taskCode
     */
    fun completeFirstTaskInfo(taskCode: String) {
        CoroutineScope(Dispatchers.IO).launch {
            saveCompleteTaskInfo("0", taskCode)
        }
    }

    /**
     * 完成日登任务
     * @param taskCode
     */
    fun completeDailyTaskInfo(taskCode: String) {
        CoroutineScope(Dispatchers.IO).launch {
            saveCompleteTaskInfo("1", taskCode)
        }
    }

    /**
     * 完成等级分数
     * @param taskCode 任务码
     * @param score 分数
     */
    fun completeLevelGrowthValue(taskCode: String, score: Int, orderNumber: String = "") {
        CoroutineScope(Dispatchers.IO).launch {
            growthMutex.withLock {
            val upperLimit = LevelManage.getDayUpperLimit(taskCode)
            var fraction = score
            var data: LevelManage.DayFraction = LevelManage.getDayFraction(taskCode)
            val isToday = LevelManage.isTimestampInCurrentDay(data.time)
            // A record from an earlier day is reset to zero and the tally restarts from this
            // score. Otherwise the score is added to today's stored total.
            if (!isToday) {
                LevelManage.saveDayFraction(0, taskCode)
            } else {
                fraction =  data.fraction + score
            }
            // 当前任务积分超出每日上限，不上报
            if (fraction > upperLimit) {
                // Only these codes are dropped once over the limit, and their tally stays
                // unchanged. Example: limit 50, stored 40, score 20 gives 60. A listed code
                // returns here, while any other code stores 60 and still reports.
                if (taskCode == "510001" ||
                    taskCode == "510002" ||
                    taskCode == "510003" ||
                    taskCode == "510004" ||
                    taskCode == "510005" ||
                    taskCode == "510006" ||
                    taskCode == "510007") {
                    return@launch
                }
            }
            LevelManage.saveDayFraction(fraction, taskCode)
            // The raw score is sent, not the accumulated tally.
            reportGrowthValue(taskCode, score, orderNumber)
            }
        }
    }


    /**
     * 保存完成的日常任务或首登任务
     * @param taskCycle 任务周期：0-首登，1-日登
     * @param taskCode 任务码
     */
    private suspend fun saveCompleteTaskInfo(taskCycle: String, taskCode: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The key joins the user id and the task code, so each user sends a given task
                // once.
                val key = "CACHE_USER_TASK_" + UserDao.getUid() + "_" + taskCode
                if (CacheManager.getBoolean(key, false)) {
                    LogUtils.i(TAG, "$key 已保存过")
                    return@launch
                }
                val taskInfoList = arrayListOf(taskCode)
                val dateString = DateUtil.toString(System.currentTimeMillis(), "yyyyMMdd")
                val request = PointsLevelRequest.TaskInfoSave(dateString, taskInfoList, taskCycle)
                val apiService = RetrofitManager.getInstance().apiPointsLevel()
                val response = apiService.saveTaskInfo(request)
                // The flag is set only on code 200. A failure or an exception leaves it unset, so
                // a later call tries again.
                if (response.code == 200) {
                    CacheManager.saveBoolean(key, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 积分上报
     */
    private fun reportGrowthValue(taskCode: String, score: Int, orderNumber: String = "") {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Seconds since the epoch, sent with the device's default time-zone id.
                val timestamp = System.currentTimeMillis() / 1000
                val timeZoneId: String = TimeZone.getDefault().id
                val request = PointsLevelRequest.ReportGrowthValueParam(taskCode, score, orderNumber, timestamp, timeZoneId)
                val apiService = RetrofitManager.getInstance().apiFriend()
                val response = apiService.reportGrowthValue(request)
                if (response.code == 200) {
                    LogUtils.e("UserLevelManage", "上报成功")
                }
            } catch (e: Exception) {
                LogUtils.e("UserLevelManage", "upDate error: " + e.message)
            }
        }
    }
    
}
