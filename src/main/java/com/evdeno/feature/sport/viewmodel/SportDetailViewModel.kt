package com.evdeno.feature.sport.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.network.api.entity.sport.SportsResponse
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.data.SportData

class SportDetailViewModel : BaseViewModel() {

    /**
     * Holds the server's answer to the upload of a just finished record; stays null until then.
     */
    val uploadSportDataLiveData = MutableLiveData<SportsResponse.UpSportsDateResult>()

    fun uploadSportData(sportData: SportData) {
        launchGo({
            HiDataManager.uploadSportData(sportData)?.let { uploadSportDataLiveData.postValue(it) }
        })
    }
}
