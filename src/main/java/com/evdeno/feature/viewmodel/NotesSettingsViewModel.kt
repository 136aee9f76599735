/*
 * Sends an edit of one friend's details through the friend API and reports the outcome as a code
 * and message pair on upDateListResult.
 */
package com.evdeno.feature.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.friend.FriendRequest

class NotesSettingsViewModel : BaseViewModel() {

    val upDateListResult = MutableLiveData<Pair<Int, String>>()
    
    fun updateFriends(
        userId: Int,
        remark: String,
        empower: String,
        concerns: Int,
        contact: String?
    ) {
        // Success always posts the fixed pair 200 with "sc", while failure forwards the error's
        // own code and message unchanged.
        launchOnlyResult(
            {
                RetrofitManager.getInstance().apiFriend().updateFriends(FriendRequest.UpDateFriendInfoData(userId,remark,empower,concerns,contact))
            }, {
                upDateListResult.postValue(Pair(200, "sc"))
            }, {
                upDateListResult.postValue(Pair(it.code, it.errMsg))
            }
        )
    }

}
