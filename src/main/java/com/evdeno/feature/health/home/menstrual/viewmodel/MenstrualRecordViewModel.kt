/*
 * Shares one RecordDateModel through LiveData so that observers of this ViewModel can read and
 * replace the same record.
 */
package com.evdeno.feature.health.home.menstrual.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.feature.health.home.menstrual.bean.RecordDateModel

class MenstrualRecordViewModel : BaseViewModel() {

    private val recordLiveDaa: MutableLiveData<RecordDateModel> = MutableLiveData<RecordDateModel>()

    fun getSharedData(): LiveData<RecordDateModel>  = recordLiveDaa

    /**
     * Assigns through value, which LiveData accepts only on the main thread.
     */
    fun setSharedData(data: RecordDateModel) {
        recordLiveDaa.value = data
    }
}
