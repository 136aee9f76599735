package com.evdeno.component.tools

import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.event.MainNavigationEvent
import com.evdeno.common.network.api.entity.sport.SportsResponse
import com.evdeno.common.storage.DeviceDao

object ComponentUtils {

    /**
     * postValue makes this callable from any thread. The observers see the new tab later, on the
     * main thread.
     */
    fun switchTab(index: Int){
        GlobalLiveDataManager.getInstance().mainNavigationLiveData.postValue(MainNavigationEvent.createSelectTab(index))
    }

    /**
     * Opens the sport tab (index 1) for a run or ride started from a task (classify tells which).
     */
    fun switchSportTab(classify: Int) {
        switchTab(1)
    }

    /**
     * The banner ads that can be shown: those with an image.
     */
    fun controlCommonBannerShow(list: List<SportsResponse.AppAdvertViewVO>?): List<SportsResponse.AppAdvertViewVO> {
        return list?.filter { !it.appAdvertImgUrl.isNullOrEmpty() } ?: emptyList()
    }

    /**
     * Whether the connected watch supports the app function with this code.
     */
    fun isAppCodeSupport(code: Int): Boolean = DeviceDao.getFunctionIsSupport(code)
}
