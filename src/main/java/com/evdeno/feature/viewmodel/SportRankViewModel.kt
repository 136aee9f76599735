/*
 * Loads the friend ranking for a batch and sends like and cancel-like requests, publishing each
 * outcome on its own LiveData. Each method passes a request block, a success handler and a failure
 * handler to launchOnlyResult. Every failure handler shown here still posts a value, so observers
 * hear back even when a request fails.
 */
package com.evdeno.feature.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.friend.FriendRequest
import com.evdeno.common.network.api.entity.friend.FriendResponse

class SportRankViewModel:BaseViewModel() {

    //排行好友
    var rankingFriendsResult = MutableLiveData<List<FriendResponse.RankFriends>>(listOf())

    //点赞
    var addLikeStateResult = MutableLiveData<Triple<Int, String, Int>>()

    //取消点赞
    var cancelLikeStateResult = MutableLiveData<Triple<Int, String, Int>>()



    /**
     * rankingFriendsResult starts as an empty list, so its value is non-null before the first
     * load.
     */
    fun getRankingFriends(batchNo: String){
        launchOnlyResult({
            RetrofitManager.getInstance().apiFriend().getRankingFriends(batchNo)
        },{
            rankingFriendsResult.postValue(it)
        },{
            // On failure the ranking is posted again instead of being left alone. A null or empty
            // value becomes a fresh empty list, and any other value becomes a copy of the current
            // list, so observers receive a new list instance.
            if(CollectionUtils.isEmpty(rankingFriendsResult.value)){
                rankingFriendsResult.postValue(emptyList())
            }else{
                rankingFriendsResult.postValue(rankingFriendsResult.value!!.toMutableList())
            }
        })

    }

    fun toAddLike(friendUserId: Int,likeType:String) {
        launchOnlyResult({
            RetrofitManager.getInstance().apiFriend().addLike(FriendRequest.FriendUserId(friendUserId))
        }, {
            // Success reports code 200 with "Success"; failure reports the error code with the
            // caller's likeType instead. Both carry the liked user's id.
            addLikeStateResult.postValue(Triple(200,"Success",friendUserId))
        }, {
            addLikeStateResult.postValue(Triple(it.code,likeType,friendUserId))
        })
    }

    fun toCancelLike(friendUserId: Int,likeType:String) {
        launchOnlyResult({
            RetrofitManager.getInstance()
                .apiFriend().cancelLikes(FriendRequest.FriendUserId(friendUserId))
        }, {
            cancelLikeStateResult.postValue(Triple(200,"Success",friendUserId))
        }, {
            // Same Triple shape as toAddLike, on its own LiveData so the two outcomes stay apart.
            cancelLikeStateResult.postValue(Triple(it.code,likeType,friendUserId))
        })
    }
}
