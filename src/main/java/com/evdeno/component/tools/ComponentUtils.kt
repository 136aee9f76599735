package com.evdeno.component.tools

import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.event.MainNavigationEvent

object ComponentUtils {

    /**
     * postValue makes this callable from any thread. The observers see the new tab later, on the
     * main thread.
     */
    fun switchTab(index: Int){
        GlobalLiveDataManager.getInstance().mainNavigationLiveData.postValue(MainNavigationEvent.createSelectTab(index))
    }
}
