/*
 * Fetches growth-value detail records for the given user level info through the friend API and
 * publishes them in a LiveData. Failures are logged and published as an empty list.
 */
package com.evdeno.feature.user.level.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.user.points.PointsLevelRequest
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse

class GrowthDetailsViewModel : BaseViewModel() {

    /**
     * Observers get the fetched list, or an empty list on failure, so a failed request and an
     * empty result look the same to them.
     */
    val getGrowthDetailsLiveData: MutableLiveData<List<PointsLevelResponse.GrowthDetailsBean>> = MutableLiveData()


    /**
     * 获取成长值明细
     * @param userLevelInfo PointsLevelRequest.UserLevelInfoData
     */
    fun getGrowthDetails(userLevelInfo: PointsLevelRequest.UserLevelInfoData) {
        // Success uses postValue but the error path assigns value directly, and LiveData requires
        // the latter on the main thread.
        launchOnlyResult(
            block = {
                RetrofitManager.instance.apiFriend().getGrowthDetails(userLevelInfo)
            },
            success = {
                getGrowthDetailsLiveData.postValue(it)
            },
            error = {
                LogUtils.w(TAG, "code = ${it.code} errMsg = ${it.errMsg}")
                getGrowthDetailsLiveData.value = ArrayList()
            },
            isShowDialog = false)
    }

}
