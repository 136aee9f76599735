/*
 * Fetches share images for the given picture type, turns each response entry into a share item,
 * and publishes the list on imagesData. The request, the success handler and an empty failure
 * handler are passed to launchOnlyResult, so a failed request posts nothing.
 */
package com.evdeno.feature.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.health.StepShareBean
import com.evdeno.common.network.api.entity.sport.SportsRequest

class SportRankShareViewModel : BaseViewModel() {

    /**
     * This one list is cleared and refilled on every non-empty response, and the same instance is
     * posted each time.
     */
    var resources:MutableList<StepShareBean.StepShareDetailBean> = mutableListOf()
    val imagesData=MutableLiveData<List<StepShareBean.StepShareDetailBean>>()


    fun getImages(picType:String){
        launchOnlyResult({
            RetrofitManager.getInstance().apiSpots().getSportResourceFile(SportsRequest.SportQueryResourceFile(picType))
        },{
            // An empty response leaves both resources and imagesData unchanged.
            if(it.isNotEmpty()){
                resources.clear()
                it.forEachIndexed { index, dec ->
                    resources.add(StepShareBean.StepShareDetailBean().apply {
                        img = dec.fileUrl.toString()
                        thumbnail = dec.thumbnailUrl.toString()
                        // Only the first item starts selected; for example, three results give
                        // select true, false, false.
                        select = index == 0
                    })
                }
                imagesData.postValue(resources)
            }
        },{
        })
    }

}
