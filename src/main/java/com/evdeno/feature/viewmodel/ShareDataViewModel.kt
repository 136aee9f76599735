/*
 * Drives three friend operations: sending an add request, approving or rejecting an incoming one,
 * and editing a friend's details, each as one friend API call run through launchOnlyResult. Each
 * operation writes to its own LiveData as a code and message pair, posting 200 on success or the
 * error's code and message on failure, so a screen observes only the field for the action it
 * triggered.
 */
package com.evdeno.feature.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.friend.FriendRequest

class ShareDataViewModel : BaseViewModel() {

    var friendApplyDataResult = MutableLiveData<Pair<Int, String?>>()
    var applyStateResult = MutableLiveData<Pair<Int, String?>>()
    val upDateListResult = MutableLiveData<Pair<Int, String?>>()

    fun toAddRelativesFriends(
        auditsUserId: Int,
        requestRemark: String,
        empower: String,
        shareContact: String
    ) {
        launchOnlyResult(
            {
                RetrofitManager.getInstance().apiFriend().toAddRelativesFriends(
                    FriendRequest.FriendsApplyData(auditsUserId, requestRemark, empower, shareContact)
                )
            }, {
                friendApplyDataResult.postValue(Pair(200, "Success"))
            }, {
                // Failures are logged with their code and message before being posted, unlike in
                // updateFriends, which posts without logging.
                LogUtils.w(TAG, " 发起添加亲友申请 code = ${it.code} msg = ${it.errMsg}")
                friendApplyDataResult.postValue(Pair(it.code, it.errMsg))
            }
        )
    }

    fun toApproveFriends(
        requestUserId: Int,
        empower: String,
        status: Int,
        contactDetails: String
    ) {
        launchOnlyResult(
            {
                // The second field of ApproveFriendData is always an empty string here, while
                // status is passed through exactly as given.
                RetrofitManager.getInstance().apiFriend().approveFriends(
                    FriendRequest.ApproveFriendData(
                        requestUserId, "", empower, status, contactDetails
                    )
                )
            }, {
                applyStateResult.postValue(Pair(200, "Success"))
            }, {
                LogUtils.w(TAG, " 审批亲友申请 code = ${it.code} msg = ${it.errMsg}")
                applyStateResult.postValue(Pair(it.code, it.errMsg))
            }
        )
    }
    
    fun updateFriends(
        userId: Int,
        remark: String?,
        empower: String,
        concerns: Int,
        contact: String
    ) {
        launchOnlyResult(
            {
                // A missing or blank remark falls back to a generated one
                var remarkText = "acmefit$userId"
                // Example with userId 7: a null remark skips this block and keeps "acmefit7", "  "
                // trims to empty and also gives "acmefit7", and " Mom " becomes "Mom".
                remark?.trim()?.run {
                    remarkText = if (this.isNotEmpty()) {
                        this
                    } else {
                        "acmefit$userId"
                    }
                }
                RetrofitManager.getInstance().apiFriend().updateFriends(FriendRequest.UpDateFriendInfoData(userId,remarkText,empower,concerns,contact))
            }, {
                upDateListResult.postValue(Pair(200, "sc"))
            }, {
                upDateListResult.postValue(Pair(it.code, it.errMsg))
            }
        )
    }

}
