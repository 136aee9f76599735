/*
 * Fetches share images of the given picture type from the sports resource API and turns each
 * returned file into a StepShareDetailBean holding its file and thumbnail URLs. The beans are
 * collected in resources and published through imagesData for observers, with the first one marked
 * as selected.
 */
package com.evdeno.feature.sport.viewmodel

import androidx.lifecycle.MutableLiveData

import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.health.StepShareBean
import com.evdeno.common.network.api.entity.sport.SportsRequest

class SportShareViewModel : BaseViewModel() {

    val imagesData = MutableLiveData<List<StepShareBean.StepShareDetailBean>>()
    var resources: MutableList<StepShareBean.StepShareDetailBean> = mutableListOf<StepShareBean.StepShareDetailBean>()

    fun getImages(picType: String){
        launchOnlyResult(
            { RetrofitManager.getInstance().apiSpots().getSportResourceFile(SportsRequest.SportQueryResourceFile(picType)) },
            { data ->
                if (data.isNotEmpty()){
                    // The list is cleared only when the result is non-empty; an empty result or a
                    // failure keeps the previous beans and posts nothing.
                    resources!!.clear()
                    for ((i,dec) in data.withIndex()){
                        val bean = StepShareBean.StepShareDetailBean()
                        // Kotlin string templates turn a null URL into the text "null" rather than
                        // an empty string.
                        bean.img = "${dec.fileUrl}"
                        bean.thumbnail = "${dec.thumbnailUrl}"
                        // Only index 0 is selected, so three results give flags true, false,
                        // false.
                        bean.select = i==0
                        resources!!.add(bean)
                    }
                    imagesData.postValue(resources)
                }
            },
            {
                //空的
            }
        )
    }

}
