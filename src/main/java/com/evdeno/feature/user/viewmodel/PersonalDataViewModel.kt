/*
 * Runs user-profile network calls and reports each outcome through LiveData that the UI observes.
 * The profile update and the avatar and nickname checks go through launchOnlyResult, whose success
 * and error callbacks set the LiveData values. The OSS config is fetched only when
 * DateUtil.compareTimestamps returns -1 for the cached expiry, and otherwise the cached config is
 * reused. After a successful profile update, the local user record is saved before the result is
 * published.
 */
package com.evdeno.feature.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.user.UserInfo
import com.evdeno.common.network.api.entity.user.UserRequest
import com.evdeno.common.network.oss.OssConfig
import com.evdeno.common.storage.OssInfoDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil

class PersonalDataViewModel : BaseViewModel() {

    /**
     * Holds (200, "Success") on success, or the error's code and message on failure.
     */
    val userAllInfoUpdateResult = MutableLiveData<Pair<Int, String>>()

    /**
     * The code (200) with the isFormal flag the upload was asked for.
     */
    val getOssResult = MutableLiveData<Pair<Int, Boolean>>()

    val checkAvatarLegalLiveData = MutableLiveData<Boolean>()

    /**
     * Whether the nickname may be used, with the text the server returns for it.
     */
    val checkNiceNameLegalLiveData = MutableLiveData<Pair<Boolean, String?>>()

    /**
     * 完整更新用户信息
     */
    fun userAllInfoUpdate(userInfo: UserInfo){
        launchOnlyResult(
            {
                RetrofitManager.getInstance().apiUser().updateUserInfo(userInfo)
            },
            {
                // Saves the UserInfo that was sent rather than a server response, so the local
                // copy matches what was uploaded.
                UserDao.saveUserByInfo(userInfo)
                userAllInfoUpdateResult.value = Pair(200,"Success")
            },
            {
                userAllInfoUpdateResult.value = Pair(it.code,it.errMsg)
            }
        )
    }

    //获取Oss配置
    fun getOssInfo(isFormal: Boolean){
        //如果比当前时间小 则更新
        if (DateUtil.compareTimestamps(OssConfig.OSS_EXPIRATION) == -1) {
            LogUtils.i(TAG, "需要更新OSS信息")
            // Only a 200 status saves the config and posts a result; with any other status nothing
            // is posted to getOssResult.
            launchGo({
                val data = RetrofitManager.getInstance().mServiceApi().getOssInfo()
                if (data.statusCode == 200) {
                    OssInfoDao.saveOssInfo(data)
                    getOssResult.postValue(Pair(200, isFormal))
                }
            })
        } else {
            LogUtils.i(TAG, "不需要更新OSS信息")
            // The cached config is still valid, so (200, isFormal) is posted without any request.
            getOssResult.postValue(Pair(200, isFormal))
        }
    }

    /**
     * 头像合法性检测: false when the server rejects the picture or the check fails.
     */
    fun checkAvatarLegal(url: String) {
        launchOnlyResult(
            { RetrofitManager.getInstance().apiFriend().checkUserAvatar(UserRequest.CheckAvatarLegalParam(url)) },
            { checkAvatarLegalLiveData.value = it.isLegal },
            { checkAvatarLegalLiveData.value = false }
        )
    }

    /**
     * 昵称合法性检测
     */
    fun checkNiceNameLegal(nickName: String) {
        // A failure publishes (false, null), so observers must accept a null text.
        launchOnlyResult(
            { RetrofitManager.getInstance().apiFriend().checkUserNiceName(UserRequest.CheckNiceNameLegalParam(nickName)) },
            { checkNiceNameLegalLiveData.value = Pair(it.isLegal, it.content) },
            { checkNiceNameLegalLiveData.value = Pair(false, null) }
        )
    }
}
