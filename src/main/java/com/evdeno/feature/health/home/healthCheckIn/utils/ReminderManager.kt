/*
 * Single shared instance whose one action posts 0 to a global LiveData to signal a refresh;
 * postValue allows calls from any thread.
 */
package com.evdeno.feature.health.home.healthCheckIn.utils

import com.evdeno.common.GlobalLiveDataManager

class ReminderManager private constructor() {

    /** 产生卡片可签到数据：通知卡片按新的任务计划刷新 */
    fun generateValidData() {
        GlobalLiveDataManager.getInstance().healTaskUpdateLiveData.postValue(0)
    }

    companion object {
        private val instance = ReminderManager()

        fun getInstance(): ReminderManager = instance
    }
}
