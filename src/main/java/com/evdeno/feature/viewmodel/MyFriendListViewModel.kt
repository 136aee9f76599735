/*
 * Loads the friend list and updates one friend's settings through the friend API, publishing each
 * result as LiveData. The list starts as an empty list, so observers have a value before the first
 * load.
 */
package com.evdeno.feature.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.friend.FriendRequest
import com.evdeno.common.network.api.entity.friend.FriendResponse

class MyFriendListViewModel:BaseViewModel() {
    val friendsListResult=MutableLiveData<List<FriendResponse.FriendInfoData>>(emptyList())
    val upDateListResult=MutableLiveData<Pair<Int, String>>()
    fun getFriendsList() =
        launchOnlyResult({
            RetrofitManager.instance.apiFriend().getFriendsRelativeList()
        }, {
            friendsListResult.postValue(it)
        }, {
            // On failure, earlier data is kept rather than cleared. A null or empty list is posted
            // as a fresh empty list. Otherwise a copy of the current list is posted, so three
            // loaded friends come back as a new three-item list and observers fire again with the
            // data they already had.
            if (CollectionUtils.isEmpty(friendsListResult.value)){
                friendsListResult.postValue(emptyList())
                return@launchOnlyResult
            }
            friendsListResult.postValue(friendsListResult.value!!.toMutableList())
        })



    fun updateFriends(userId:Int,remark:String,empower:String,concerns:Int,contact:String) =
        launchOnlyResult({
                RetrofitManager.instance.apiFriend().updateFriends(FriendRequest.UpDateFriendInfoData(
                friend_user_id = userId,
                friend_user_remark = remark,
                empower = empower,
                is_concerns = concerns,
                friend_user_contact_details = contact
            ))
        }, {
            upDateListResult.postValue(Pair(200,"sc"))
        }, {
            upDateListResult.postValue(Pair(it.code,it.errMsg))
        })



}
