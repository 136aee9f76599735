/*
 * Sends the user's menstrual-cycle reminder settings to the health API and loads the stored cycle
 * information, exposing each result through LiveData for a screen to observe. Both calls go
 * through launchOnlyResult with a request block plus success and error callbacks. The update
 * publishes a status pair on either outcome, while the fetch publishes only on success.
 */
package com.evdeno.feature.health.home.menstrual.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.health.HealthRequest
import com.evdeno.common.network.api.entity.health.HealthResponse
import kotlin.Pair

class MenstrualReminderViewModel: BaseViewModel() {

    /**
     * Holds (200, "Success") after a successful update, otherwise the error's code and message, so
     * observers can tell the outcomes apart by the first value.
     */
    val updateMenstrualCycleRemindResult: MutableLiveData<Pair<Int, String>> = MutableLiveData()
    val menstrualInformationResult: MutableLiveData<HealthResponse.MenstrualInformation> = MutableLiveData()

    fun getUpdateMenstrualCycleRemind(advanceReminder: Int, deviceRemind: Int, remindTime: String) {
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance().apiHealth()
                    .updateMenstrualCycleRemind(HealthRequest.UserMenstrualCycleRemindDTO(advanceReminder, deviceRemind, remindTime))
            },
            success = {
                updateMenstrualCycleRemindResult.value = Pair(200,"Success")
            },

            error = {
                updateMenstrualCycleRemindResult.value = Pair(it.code, it.errMsg)
            }
        )
    }

    fun getMenstrualCycle() {
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance().apiHealth()
                    .getMenstrualCycle()
            },
            success = {
                menstrualInformationResult.postValue(it)
            },

            error = {
                LogUtils.e(TAG, "Code = ${it.code} errMsg = ${it.errMsg}")
            },
            isShowDialog = true
        )
    }
}
