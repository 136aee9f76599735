/*
 * Requests adverts for an ad code from the sports API and publishes the returned list on adData
 * for observers.
 */
package com.evdeno.lelife.view.model

import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.sport.SportsRequest
import com.evdeno.common.network.api.entity.sport.SportsResponse

/**
 * 首页-广告
 */
class AdBannerViewModel : BaseViewModel() {
    val adData: MutableLiveData<List<SportsResponse.AppAdvertViewVO>?> = MutableLiveData()

    fun getAds(adCode: String) {
        launchOnlyResult(
            {
                RetrofitManager.getInstance().apiSpots()
                    .getSportsAdvert(SportsRequest.SportsQueryAd(adCode))
            }, {
                // postValue lets the result be delivered from a background thread; observers
                // receive it on the main thread.
                adData.postValue(it)
            }, {
            })
    }
}
