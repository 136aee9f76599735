/*
 * Holds the friend-map screen's network calls and the LiveData fields its UI watches. Each public
 * method sends one friend-API request through RetrofitManager via launchOnlyResult. On success it
 * posts the result to its own LiveData, and on failure it posts the error code. Most results are
 * Pairs that join a payload or message with a status code, where 200 is a hard-coded success
 * value. postValue is used, so results can be delivered from any thread.
 */
package com.evdeno.feature.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.friend.FriendRequest
import com.evdeno.common.network.api.entity.friend.FriendResponse

class FriendMapViewModel : BaseViewModel() {

    /**
     * Starts as an empty list, so observers never see null before the first load.
     */
    val friendsLocationResult = MutableLiveData<List<FriendResponse.FriendsLocation>>(emptyList())
    var shareLocationResult = MutableLiveData<Pair<Int, String>>()
    /**
     * The second element is the caller's type argument echoed back, not a status code, so the
     * observer knows which action asked for the contact.
     */
    var friendContactResult = MutableLiveData<Pair<FriendResponse.FriendContact?, Int>>()
    var sendStateResult = MutableLiveData<Pair<Int, String>>()
    /**
     * The payload is null on failure, and the Int is 200 on success or the error code.
     */
    var friendBatteryInfoResult=MutableLiveData<Pair<FriendRequest.BatteryInfo?, Int>>()

    var friendLocationResult=MutableLiveData<Pair<FriendRequest.ReportLocation?, Int>>()
    var upDateLocationResult = MutableLiveData<Pair<Int, String?>>()



    //获取好友列表的位置信息
    fun getFriendsLocationList() {
        // Only the success lambda sets this flag. The fourth lambda uses it to post an empty list
        // when no success result arrived.
        var hasData = false
        launchOnlyResult(
            {
                RetrofitManager.getInstance().apiFriend().getFriendsLocationList()
            },
            {
                hasData = true
                friendsLocationResult.postValue(it)
            },
            {
                // A failure clears the list instead of leaving earlier friend locations on screen.
                friendsLocationResult.postValue(emptyList())
            },
            {
                if (!hasData) friendsLocationResult.postValue(emptyList())
            },
            true
        )
    }

    //将自己位置信息分享好友（给被分享人发送消息）
    fun toShareFriendLocation(
        receptionUserId: Int,
        longitude: Double,
        latitude: Double,
        address: String
    ) {
        launchOnlyResult(
            {
                RetrofitManager.getInstance().apiFriend()
                    .sendFriendsMessage(
                        FriendRequest.FriendMessageData(
                            receptionUserId,
                            "friends_location_push", System.currentTimeMillis(),
                            longitude,
                            latitude, address
                        )
                    )
            }, {
                shareLocationResult.postValue(Pair(200, "Success"))
            }, {
                // On failure, the message tag is posted as the second element in place of an error
                // text.
                shareLocationResult.postValue(Pair(it.code, "friends_location_push"))
            })
    }

    //获取好友手机号
    fun getPhoneNumber(receptionUserId: Int, type: Int) {
        launchOnlyResult({ RetrofitManager.getInstance().apiFriend().getContactInfo(receptionUserId) },
            {
                friendContactResult.postValue(Pair(it, type))
            }, {
                friendContactResult.postValue(Pair(null, type))
            })
    }

    //发送消息
    fun sendFriendsMessage(mesTypeCode: String, receptionUserId: Int) {
        launchOnlyResult({
            RetrofitManager.getInstance().apiFriend()
                .sendFriendsMessage(
                    FriendRequest.FriendMessageData(
                        receptionUserId,
                        mesTypeCode,
                        System.currentTimeMillis(),
                        0.0,
                        0.0,
                        ""
                    )
                )
        }, {
            sendStateResult.postValue(Pair(200, "Success"))
        }, {
            // The failing message type is posted back, so one observer can tell which send failed.
            sendStateResult.postValue(Pair(it.code, mesTypeCode))
        })
    }

    fun getFriendBattery(receptionUserId:Int){
        launchOnlyResult({
            RetrofitManager.getInstance().apiFriend()
                .getFriendBattery(receptionUserId)
        }, {
            friendBatteryInfoResult.postValue(Pair(it, 200))
        }, {
            friendBatteryInfoResult.postValue(Pair(null, it.code))
        })
    }


    fun getFriendLocation(receptionUserId:Int){
        launchOnlyResult({
            RetrofitManager.getInstance().apiFriend()
                .getFriendsLocation(receptionUserId)
        }, {
            friendLocationResult.postValue(Pair(it, 200))
        }, {
            friendLocationResult.postValue(Pair(null, it.code))
        })
    }


    //更改位置信息共享
    fun upDateLocationEmpower(empower: Int){
        launchOnlyResult({
            val request=FriendRequest.UpEmpower(empower)
            RetrofitManager.getInstance().apiFriend()
                .toReportEmpower(request)
        }, {
            upDateLocationResult.postValue(Pair(200, "Success"))
        }, {
            // The server's errMsg is passed through as-is, which is why this Pair's String is
            // nullable.
            upDateLocationResult.postValue(Pair(it.code, it.errMsg))
        })
    }
}
