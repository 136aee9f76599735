/*
 * Downloads the health plan from the server, clears the local task table and saves the plan about
 * one second later on the UI thread.
 */
package com.evdeno.feature.health.home.healthCheckIn.utils

import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse
import com.evdeno.component.module.data.HealthTaskDataManager

//计划数据 更新到本地
class GetHealthTaskPlanToDb {
    suspend operator fun invoke() {
        try {
            val api = RetrofitManager.getInstance().apiHealth()
            val healthPlan = api.getHealthPlan()
            if (healthPlan.isSuccess()) {
                LogUtils.i("HealCheckInPlanHelp", "getHealthPlan success")
                // Deletion happens right away while saving waits 1000 ms, so for that interval the
                // local task table is empty.
                HealthTaskDataManager.deleteAllData()
                // A failed cast lands in the catch block below and is only logged.
                val data = healthPlan.data as HealthCheckInResponse.UserHealthPlanViewVO
                ThreadUtils.runOnUiThreadDelayed({
                    HealCheckInPlanHelp.userHealthPlanToSaveDb(
                        data
                    )
                }, 1000)
            } else {
                LogUtils.i(
                    "HealCheckInPlanHelp",
                    "getUserHealthTaskList fail code: " + healthPlan.code + " , msg: " + healthPlan.msg
                )
            }
        } catch (e: Exception) {
            // Network and parsing errors are logged and not rethrown, so callers see a normal
            // return.
            LogUtils.e("HealCheckInPlanHelp", "get HealthPlan error: " + e.message)
        }
    }
}
