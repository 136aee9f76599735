/*
 * Bridges two data sources to the sport home screen through LiveData. hasUncompletedSport asks
 * HiDataManager for unfinished sport records and posts them with the caller's flag.
 * requestTotalData fetches the home-page totals for one sport type and posts the total distance.
 * It also caches the full response as JSON in Preferences, keyed by that sport type.
 */
package com.evdeno.lelife.view.sport

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.sport.SportsRequest
import com.evdeno.common.network.api.entity.sport.SportsResponse
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.Preferences
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.data.SportData

class HomeSportViewModel : BaseViewModel() {

    /**
     * The Boolean is the isFromApp argument passed through unchanged, so observers can tell which
     * caller started the check.
     */
    val hasUncompletedSportLiveData = MutableLiveData<Pair<Boolean, List<SportData>>>()
    val totalStatisticsLiveData = MutableLiveData<Int>()

    fun hasUncompletedSport(isFromApp: Boolean) {
        HiDataManager.requestUncompletedData(object : BaseCallback<List<SportData>>() {
            override fun callback(code: Int, t: List<SportData>) {
                // postValue is used because it can be called from any thread, and the callback
                // thread is set by HiDataManager.
                hasUncompletedSportLiveData.postValue(Pair(isFromApp, t))
            }
        })
    }

    fun requestTotalData(sportType: String) {
        launchOnlyResult({
            // The sportType string is both the request parameter and the Preferences key used
            // below, so each type keeps its own cache entry.
            RetrofitManager.getInstance().apiSpots().getSportHomePage(
                SportsRequest.SportHomePage(DateUtil.getCurrentTime().toInt(), sportType)
            )
        }, { it: SportsResponse.SportHomePageData ->
            totalStatisticsLiveData.postValue(it.totalDistance)
            Preferences.putString(sportType, Gson().toJson(it))
        }, {
            // The fallback block resets the total to 0 and overwrites that type's cached JSON.
            totalStatisticsLiveData.postValue(0)
            Preferences.putString(sportType, "")
        })
    }
}
