/*
 * Looks up one user's details either by numeric id or by account string. The outcome is published
 * on accountInfoDataResult as a pair: the data with 200 on success, or null with the error code on
 * failure.
 */
package com.evdeno.feature.viewmodel

import androidx.lifecycle.MutableLiveData

import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.friend.FriendRequest
import com.evdeno.common.network.api.entity.friend.FriendResponse

import kotlin.Pair

open class FriendAddMembersViewModel : BaseViewModel() {
    /**
     * 获取用户 详细信息
     */
    var accountInfoDataResult = MutableLiveData<Pair<FriendResponse.AccountInfoData?, Int>>()

    fun getUserDetailInfo(typeVal: String, type: Int) {
        launchOnlyResult({
            // Type 0 means typeVal holds a numeric id, and toInt throws on non-numeric text such
            // as "abc". Every other type value sends typeVal as an account.
            if (type == 0) {
                val id = FriendRequest.UserInfoIdDate(typeVal.toInt())
                RetrofitManager.getInstance().apiFriend().getUserDetailInfoById(id)
            } else {
                val account = FriendRequest.UserInfoAccountDate(typeVal)
                RetrofitManager.getInstance().apiFriend().getUserDetailInfoByAccount(account)
            }
        }, {
            accountInfoDataResult.postValue(Pair(it, 200))
        }, {
            accountInfoDataResult.postValue(Pair(null, it.code))
        })
    }

}
