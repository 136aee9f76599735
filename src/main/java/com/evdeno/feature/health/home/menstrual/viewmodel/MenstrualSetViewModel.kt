/*
 * Saves the menstrual cycle settings and refreshes the cached user profile over the network,
 * reporting results as (code, message) pairs in LiveData. An update reports (200, "Success") or
 * the error's code and message. The profile refresh stores the fetched user through UserDao and
 * signals only on success.
 */
package com.evdeno.feature.health.home.menstrual.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.health.HealthRequest
import com.evdeno.common.storage.UserDao
import kotlin.Pair

class MenstrualSetViewModel: BaseViewModel() {

    val updateMenstrualCycleResult: MutableLiveData<Pair<Int, String>> = MutableLiveData()
    val upUserResult: MutableLiveData<Pair<Int, String>> = MutableLiveData()

    fun getUpdateMenstrualCycle(intervalDays: Int, lastStartTime: Long, periodDays: Int) {
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance().apiHealth()
                    .updateMenstrualCycle(HealthRequest.UserMenstrualCycleDTO(intervalDays, lastStartTime, periodDays))
            },
            success = {
                updateMenstrualCycleResult.value = Pair(200,"Success")
            },

            error = {
                updateMenstrualCycleResult.value = Pair(it.code, it.errMsg)
            }
        )
    }

    /**
     * Saves to UserDao before setting upUserResult, so observers reacting to it read the refreshed
     * user. On failure only a warning is logged, and upUserResult stays unchanged.
     */
    fun getUserInfo() {
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance().apiUser().getUserInfo()
            },
            success = {
                LogUtils.i(TAG,"获取最新的用户信息 成功")
                UserDao.saveUserByInfo(it)
                upUserResult.value = Pair(200,"Success")
            },

            error = {
                LogUtils.w(TAG, "getUserInfo - 请求失败 code = ${it.code} msg = ${it.errMsg}")
            }
        )
    }
}
