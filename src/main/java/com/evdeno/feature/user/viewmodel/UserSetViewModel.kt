/*
 * Sends user profile and OSS info requests and reports each outcome as a status code through three
 * LiveData fields. updateUserInfo builds a profile with defaults chosen by sex and uploads it.
 * getOssInfo fetches OSS info only when the cached expiration check returns -1. getUserInfo
 * downloads the profile and stores it locally.
 */
package com.evdeno.feature.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.user.UserInfo
import com.evdeno.common.network.oss.OssConfig
import com.evdeno.common.storage.OssInfoDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil

class UserSetViewModel: BaseViewModel() {

    /**
     * Holds a code and a message: (200, "Success") on success, otherwise the error's code and
     * message.
     */
    val updateUserInfoResult: MutableLiveData<Pair<Int, String>> = MutableLiveData()

    val updateOssInfoResult: MutableLiveData<Int> = MutableLiveData()

    val getUserInfoResult: MutableLiveData<Int> = MutableLiveData()


    fun updateUserInfo(
        avatar: String,
        userNickname: String?,
        birthday: String?,
        sex: String
    ) {
        launchOnlyResult(
            block = {
                val userInfo = UserInfo()
                userInfo.avatar = avatar
                userInfo.userNickname = userNickname
                userInfo.birthday = birthday
                userInfo.height = if (sex == "0") 170 else 160
                userInfo.weight = if (sex == "0") 60 else 50
                userInfo.sex = sex
                userInfo.targetSteps = "6000"
                userInfo.targetKcal = 200
                userInfo.targetStrength = 30
                userInfo.targetStandUp = 12

                RetrofitManager.instance.apiUser().updateUserInfo(userInfo)
            },
            success = {
                updateUserInfoResult.value = Pair(200, "Success")
            },
            error = {
                updateUserInfoResult.value = Pair(it.code, it.errMsg)
            }
        )
    }

    // 获取Oss信息
    fun getOssInfo() {
        // Only a result of -1 triggers a request; any other result posts 200 without calling the
        // network.
        val diff = DateUtil.compareTimestamps(OssConfig.OSS_EXPIRATION)
        // OSS 信息已过期时重新获取
        if (diff == -1) {
            LogUtils.i(TAG, "需要更新OSS信息")
            launchGo({
                val ossInfo = RetrofitManager.instance.mServiceApi().getOssInfo()
                // 判断是否成功
                if (ossInfo.statusCode == 200) {
                    // 保存信息
                    OssInfoDao.saveOssInfo(ossInfo)
                    // Only a 200 response is saved; both branches post the response's own status
                    // code.
                    updateOssInfoResult.postValue(ossInfo.statusCode)
                } else {
                    updateOssInfoResult.postValue(ossInfo.statusCode)
                }
            })
        } else {
            LogUtils.i(TAG, "不需要更新OSS信息")
            // Posting 200 here lets observers treat still-valid cached info the same as a fresh
            // fetch.
            updateOssInfoResult.postValue(200)
        }
    }

    // 获取用户信息
    fun getUserInfo() {
        // The profile is saved before 200 is posted. Any failure posts -200 rather than the
        // error's own code.
        launchOnlyResult(
            block = {
                RetrofitManager.instance.apiUser().getUserInfo()
            },
            success = {
                LogUtils.i(TAG, "获取用户信息成功")
                UserDao.saveUserByInfo(it)

                getUserInfoResult.postValue(200)
            },
            error = {
                LogUtils.i(TAG, it.errMsg)
                getUserInfoResult.postValue(-200)
            }
        )
    }

}
