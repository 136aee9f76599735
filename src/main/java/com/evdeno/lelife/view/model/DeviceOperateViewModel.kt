/*
 * Answers requests pushed from a connected wristband on the phone side. It checks runtime
 * permissions before opening the QR scanner or starting location, and routes device-function,
 * music and find-phone codes to helpers. It also downloads an ephemeris file and pushes it to the
 * device, forwards health-task data, and splits a notification bitmask into per-source flags saved
 * in Preferences. The friend feature shares state across calls: requestFriendsRelativeList stores
 * the first friend's id, avatar and remark, and deviceRequestSendFriendMsg reads them, so a friend
 * message reaches the server only after an avatar request has returned a non-empty list. A
 * sleep-key request fetches a key, checks its SHA-256 against a returned hash, and only then hands
 * the key bytes to the SDK.
 */
package com.evdeno.lelife.view.model

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.EncryptUtils
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.network.api.entity.friend.FriendRequest
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.FriendMessageType
import com.evdeno.common.temp.DownloadHelp
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.Preferences
import com.evdeno.common.utils.ctrl.MediaControlUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.data.FriendChartData
import com.evdeno.component.module.data.FriendChartDataManager
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.component.module.data.HealthTaskDataManager
import com.evdeno.component.module.temp.OldNet
import com.evdeno.componentui.dialog.CommonTipDialog
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.FriendDataHelp
import com.evdeno.feature.device.func.other.utils.SpHelper
import com.evdeno.feature.device.func.other.utils.SyncWeatherUtil
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.transfer.friend.DeviceFriendData
import com.evdeno.lefun.sdk.device.work.transfer.friend.DeviceFriendEnums
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFuncEnums
import com.evdeno.lefun.sdk.device.work.utils.CheckPhoneBiz
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.callback.DevicePushCallBack
import com.evdeno.lefun.sdk.other.enums.DeviceFunctionEnum
import com.evdeno.lefun.sdk.other.enums.DeviceMusicControlEnum
import com.evdeno.lelife.main.device.CaptureActivity
import com.evdeno.lelife.utils.AMapHelper
import com.evdeno.lelife.view.helper.ToDeviceDataHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class DeviceOperateViewModel : BaseViewModel() {

    /**
     * The value -1 means no friend is known. It is set only when requestFriendsRelativeList
     * receives a non-empty list, and deviceRequestSendFriendMsg tests it before calling the
     * server.
     */
    private var mFriendUserId = -1

    /**
     * Avatar and remark of the same friend as mFriendUserId, or empty when the server sent null.
     * They are copied into every chat record saved after a successful send.
     */
    private var mTempHeadImg = ""
    private var mNickName = ""

    /**
     * 打开二维码扫描相机权限操作
     */
    fun responseOperateDeviceCamera(mContext: Context) {
        // The scanner opens only from onGranted. A denial shows the permission tip dialog instead.
        val call: PermissionsManager.Callback = object : PermissionsManager.Callback {
            override fun onGranted() {
                Navigator.start(mContext, CaptureActivity::class.java)
            }

            override fun onDenied() {
                CommonTipDialog.showPermissionsTip(mContext, null)
            }
        }
        PermissionsManager.queryPermission(call, *PermissionGroup.CAMERA_ONlY_PERMISSIONS)
    }

    /**
     * Compares code against DeviceFunctionEnum values in turn and ignores codes that match none.
     * data is read only for DEVICE_GO_MORE_KEY, where it is cast to the String uid.
     */
    fun responseDeviceFunction(mContext: Context, code: Int, data: Any?) {
        if (code == DeviceFunctionEnum.ADDRESS_DETAILS.value) {

            val call = object : PermissionsManager.Callback {
                override fun onGranted() {
                    // The enable flag is stored and location is started only after location
                    // permission is granted.
                    SpHelper.setAddressDetailsEnable(true)
                    AMapHelper.getInstance().startLocation()
                }

                override fun onDenied() {
                    CommonTipDialog.showPermissionsTip(mContext, null)
                }
            }
            PermissionsManager.queryPermission(call, *PermissionGroup.LOCATION_PERMISSIONS)

        } else if (code == DeviceFunctionEnum.REQUEST_WEATHER.value) {
            // A weather request goes through syncWeather, which applies its own support,
            // permission and cache checks.
            syncWeather()
        } else if (code == DeviceFunctionEnum.DEVICE_GO_MORE_KEY.value) {
            deviceRequestGoMoreKey(data as String)
        }
    }

    /**
     * 手环查找手机功能
     */
    fun responseDeviceFindPhone(mContext: Context, code: Int) {
        // Code 1 starts the find-phone alert, and any other value stops it.
        if (code == 1) {
            CheckPhoneBiz.getInstance().startFindPhone(mContext)
        } else {
            CheckPhoneBiz.getInstance().stopFindPhone()
        }
    }

    /**
     * Each branch matches one DeviceMusicControlEnum value, and unmatched codes do nothing. For
     * the volume calls, true raises the volume and false lowers it.
     */
    fun responseDeviceMusicControl(code: Int) {
        if (code == DeviceMusicControlEnum.START_PAUSE.value) {
            MediaControlUtils.startPause()
        } else if (code == DeviceMusicControlEnum.PREVIOUS_SONG.value) {
            MediaControlUtils.previous()
        } else if (code == DeviceMusicControlEnum.NEXT_SONG.value) {
            MediaControlUtils.nextSong()
        } else if (code == DeviceMusicControlEnum.VOLUME_INCREASE.value) {
            MediaControlUtils.adjustStreamVolume(true)
        } else if (code == DeviceMusicControlEnum.VOLUME_REDUCTION.value) {
            MediaControlUtils.adjustStreamVolume(false)
        }
    }

    /**
     * 手环请求星历数据
     */
    fun responseDeviceEphemerisData(mContext: Context) {
        val mFileUrl = UrlConstants.getHisiEphemerisUrl()
        val fileName = "pgnss.zip"
        // The download and the transfer run in an IO coroutine scope created fresh for each call.
        // That scope is not tied to the view model's lifetime.
        CoroutineScope(Dispatchers.IO).launch {
            DownloadHelp(object : DownloadHelp.OnDownloadListener {
                override fun onDownloading(progress: Int) {}
                override fun onDownloadSuccess() {
                    LogUtils.i(TAG, "星历数据下载成功")
                    // The path is built from the same cache directory and file name passed to
                    // download, so it points at the file DownloadHelp just wrote.
                    val filePath = AppPath.getAppOTACache() + fileName
                    // The transfer starts only from onDownloadSuccess. A failed download reaches
                    // the empty onDownloadFail, and the device gets no file and no reply.
                    LefunSdk.startCommonFileTrans(
                        mContext,
                        filePath,
                        HisiFuncEnums.FileDescribeEnum.HISI_TYPE_EPHEMERIS_FILE.value,
                        object : DevicePushCallBack {
                            override fun onFailure(filePath: String) {
                                super.onFailure(filePath)
                            }

                            override fun onProgress(progress: Float) {
                                super.onProgress(progress)
                            }

                            override fun onSuccess() {
                                LogUtils.i(TAG, "星历传输成功")
                            }

                            // The error id is turned into a message for the log only. Nothing is
                            // reported to the device or the caller.
                            override fun onFailure(errId: Int) {
                                super.onFailure(errId)
                                LogUtils.i(
                                    TAG,
                                    "星历传输失败 " + ResponseErrorMsg.getDataStreamMsg(errId)
                                )
                            }
                        })
                }

                override fun onDownloadFail() {}
            }).download(mFileUrl, fileName, AppPath.getAppOTACache())
        }
    }

    /**
     * 手环请求当前设备三叶草健康数据
     */
    fun responseDeviceCloverHealthData() {
        // An empty list is only logged. Data is sent to the device only when at least one task
        // exists.
        HealthTaskDataManager.requestHealthTaskData(object : BaseCallback<List<HealthTaskData>>() {
            override fun callback(code: Int, t: List<HealthTaskData>) {
                LogUtils.i(TAG, "getHealthTaskDate size = " + t.size)
                if (t.isNotEmpty()) {
                    ToDeviceDataHelper.sendCloverHealthDataToDevice(t)
                }
            }
        })
    }

    /**
     * 获取亲友数据和发送亲友消息
     */
    fun responseDeviceFriendOperate(mContext: Context, code: Int, data: Any?) {
        LogUtils.d(TAG, "亲友互动操作")
        // An avatar request triggers the server lookup of friends. An interaction message requires
        // data to be DeviceFriendData.InteractionData, and only its messageType is used. Other
        // codes are ignored.
        if (code == DeviceFriendEnums.FriendFuncEnums.FRIEND_DEVICE_REQUEST_AVATAR.value) {
            requestFriendsRelativeList(mContext)
        } else if (code == DeviceFriendEnums.FriendFuncEnums.FRIEND_DEVICE_SEND_INTERACTION_MSG.value) {
            deviceRequestSendFriendMsg((data as DeviceFriendData.InteractionData).messageType)
        }
    }

    /**
     * 更新手机端消息通知状态，并保存
     * @param code 每一位对应一个通知来源的开关
     */
    fun toSavePushSwitchState(code: Int) {

        // Each flag is bit n of code, shifted down and masked to 0 or 1, for bits 0 through 22.
        // Example: code = 5 (binary 101) gives callNotify 1, smsNotify 0, and 1 for bit 2. Bits
        // above 22 are ignored.
        val callNotify = if (code shr 0 and 0x01 != 0) 1 else 0
        val smsNotify = if (code shr 1 and 0x01 != 0) 1 else 0
        val qqNotify = if (code shr 2 and 0x01 != 0) 1 else 0
        val weixinNotify =
            if (code shr 3 and 0x01 != 0) 1 else 0
        val facebookNotify =
            if (code shr 4 and 0x01 != 0) 1 else 0
        val twitterNotify =
            if (code shr 5 and 0x01 != 0) 1 else 0
        val linkedinNotify =
            if (code shr 6 and 0x01 != 0) 1 else 0
        val whatsappNotify =
            if (code shr 7 and 0x01 != 0) 1 else 0
        val naverLineNotify =
            if (code shr 8 and 0x01 != 0) 1 else 0
        val kakaoTalkNotify =
            if (code shr 9 and 0x01 != 0) 1 else 0
        val facebookMessageNotify =
            if (code shr 10 and 0x01 != 0) 1 else 0
        val instagramNotify =
            if (code shr 11 and 0x01 != 0) 1 else 0
        val whatsappBusinessNotify =
            if (code shr 12 and 0x01 != 0) 1 else 0
        val vkontakteNotify =
            if (code shr 13 and 0x01 != 0) 1 else 0
        val telegramNotify =
            if (code shr 14 and 0x01 != 0) 1 else 0
        val viberNotify =
            if (code shr 15 and 0x01 != 0) 1 else 0
        val sanPChatNotify =
            if (code shr 16 and 0x01 != 0) 1 else 0
        val zaLoNotify =
            if (code shr 17 and 0x01 != 0) 1 else 0


        val outLookNotify =
            if (code shr 18 and 0x01 != 0) 1 else 0
        val sinWeiboNotify =
            if (code shr 19 and 0x01 != 0) 1 else 0
        val youtubeNotify =
            if (code shr 20 and 0x01 != 0) 1 else 0
        val tiktokNotify =
            if (code shr 21 and 0x01 != 0) 1 else 0
        val skypeNotify =
            if (code shr 22 and 0x01 != 0) 1 else 0

        // The call flag is forced to 0 when call permission is missing, whatever bit 0 says. The
        // SMS flag below is handled the same way.
        if (!PermissionsManager.checkPermission(*PermissionGroup.CALL_PERMISSIONS)) {
            LogUtils.i(TAG, "没有给电话权限")
            Preferences.putInt("TJD_NOTIFY_CALL", 0)
        } else {
            Preferences.putInt("TJD_NOTIFY_CALL", callNotify)
        }

        if (!PermissionsManager.checkPermission(*PermissionGroup.SMS_PERMISSIONS)) {
            LogUtils.e(TAG, "没有短信权限")
            Preferences.putInt("TJD_NOTIFY_SMS", 0)
        } else {
            Preferences.putInt("TJD_NOTIFY_SMS", smsNotify)
        }

        // All remaining flags are stored exactly as decoded, with no permission check.
        Preferences.putInt("TJD_NOTIFY_QQ", qqNotify)
        Preferences.putInt("TJD_NOTIFY_WEIXIN", weixinNotify)
        Preferences.putInt("TJD_NOTIFY_FACEBOOK", facebookNotify)
        Preferences.putInt("TJD_NOTIFY_TWITTER", twitterNotify)
        Preferences.putInt("TJD_NOTIFY_LINKEDIN", linkedinNotify)
        Preferences.putInt("TJD_NOTIFY_WHATSAPP", whatsappNotify)
        Preferences.putInt("TJD_NOTIFY_NAVER_LINE", naverLineNotify)
        Preferences.putInt("TJD_NOTIFY_KAKAO_TALK", kakaoTalkNotify)
        Preferences.putInt("TJD_NOTIFY_FACEBOOK_MESSAGE", facebookMessageNotify)
        Preferences.putInt("TJD_NOTIFY_INSTAGRAM", instagramNotify)
        Preferences.putInt("TJD_NOTIFY_WHATSAPP_BUSINESS", whatsappBusinessNotify)
        Preferences.putInt("TJD_NOTIFY_VKONTAKTE", vkontakteNotify)
        Preferences.putInt("TJD_NOTIFY_TELEGRAM", telegramNotify)
        Preferences.putInt("TJD_NOTIFY_VIBER", viberNotify)
        Preferences.putInt("TJD_NOTIFY_SAN_P_CHAT", sanPChatNotify)
        Preferences.putInt("TJD_NOTIFY_ZA_LO", zaLoNotify)

        Preferences.putInt("TJD_NOTIFY_OUT_LOOK", outLookNotify)
        Preferences.putInt("TJD_NOTIFY_SIN_WEIBO", sinWeiboNotify)
        Preferences.putInt("TJD_NOTIFY_YOUTUBE", youtubeNotify)
        Preferences.putInt("TJD_NOTIFY_TIKTOK", tiktokNotify)
        Preferences.putInt("TJD_NOTIFY_SKYPE", skypeNotify)
    }

    /**
     * Location starts only if the current device supports weather, location permission is held and
     * the weather cache is not valid. Otherwise nothing happens. This method itself sends nothing
     * to the device.
     */
    fun syncWeather() {
        if (DeviceInfoDao.getWristbandInfo(LefunSdk.getCurrentDeviceMac()).isSupportWeather) {
            if (PermissionsManager.checkPermission(*PermissionGroup.LOCATION_PERMISSIONS)) {
                if (!SyncWeatherUtil.isValidCache(false)) {
                    AMapHelper.getInstance().startLocation()
                }
            }
        }
    }

    /*******************************************************************亲友功能请求相关接口*******************************************************************************/

    private fun requestFriendsRelativeList(mContext: Context) {
        // block runs the network call. success receives the friend list, and error handles any
        // failure.
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance().apiFriend().getFriendsRelativeList()
            },
            success = { friendsBeans ->
                //亲友真正状态上报
                val isOpen = friendsBeans.isNotEmpty()
                LefunSdk.startFriendHealthTransData(DeviceFriendEnums.FriendFuncEnums.FRIEND_DEVICE_REQUEST_AVATAR, if (isOpen) 1 else 0)
                if (isOpen) {
                    // Only the first friend is kept, and later entries are ignored. An empty list
                    // leaves the previous values in place.
                    mFriendUserId = friendsBeans[0].friend_user_id
                    mTempHeadImg = friendsBeans[0].friend_user_avatar ?: ""
                    mNickName = friendsBeans[0].friend_user_remark ?: ""
                }
            },
            error = {
                LogUtils.i(TAG, "requestFriendList 请求失败")
                LefunSdk.startFriendHealthTransData(DeviceFriendEnums.FriendFuncEnums.FRIEND_DEVICE_REQUEST_AVATAR, 2)
            }
        )
    }

    /**
     * 手环发送亲友消息
     * @param msgSendType
     */
    private fun deviceRequestSendFriendMsg(msgSendType: String) {
        // With no known friend, the device immediately gets status 0 and no network call is made.
        if(mFriendUserId == -1){
            //没有亲友通知手环状态
            LefunSdk.startFriendHealthTransData(DeviceFriendEnums.FriendFuncEnums.FRIEND_DEVICE_SEND_INTERACTION_MSG, 0)
        }else{
            launchGo({
                val data = RetrofitManager.getInstance().apiFriend().sendFriendsMessage(
                    FriendRequest.FriendMessageData(
                        mFriendUserId,
                        msgSendType,
                        System.currentTimeMillis(),
                        0.0,
                        0.0,
                        ""
                    )
                )
                // The flag starts at 1 and becomes 0 for any response code other than 10000.
                var messageSendFlag = 1 //0，发送失败，1发送成功
                if (data.code == 10000) {
                    // The local save runs in a separate IO scope. The status sent to the device a
                    // few lines below does not wait for the save to finish.
                    CoroutineScope(Dispatchers.IO).launch {
                        // An empty uid becomes 0. The same uid is passed as both owner and sender
                        // of the record, and mFriendUserId is passed as the friend.
                        val uid = if (TextUtils.isEmpty(UserDao.uid)) 0 else UserDao.uid.toInt()
                        val friendMsgResId = FriendDataHelp.getFriendEmoUrl(msgSendType)
                        val friendChartData = FriendChartData().create(
                            uid, mFriendUserId, mTempHeadImg, mNickName, uid,
                            msgSendType, friendMsgResId, data.code,
                            System.currentTimeMillis(), 0,
                            FriendMessageType.FRIEND_CHAT_MESSAGE_TYPE.value, 0, 0.0, 0.0
                        )
                        FriendChartDataManager.saveFriendChart(friendChartData)
                        // The message type of the last successful send is remembered under this
                        // key.
                        Preferences.putString("TJD_FRIEND_LAST_EMO_CODE", msgSendType)
                    }
                } else {
                    messageSendFlag = 0
                }
                LefunSdk.startFriendHealthTransData(DeviceFriendEnums.FriendFuncEnums.FRIEND_DEVICE_SEND_INTERACTION_MSG, messageSendFlag)

            })
        }
    }


    /*****************************************************************休眠Go More数据*********************************************************************************/
    private fun deviceRequestGoMoreKey(uid: String) {
        // Runs in a new IO scope. OldNet.sleepActive returns the key and the expected hash for the
        // given uid.
        CoroutineScope(Dispatchers.IO).launch {
            val net = OldNet()
            val data = net.sleepActive(uid)
            val hash = data.hash
            val key = data.key
            // The key is hashed with SHA-256 into a hex string. It is compared to hash ignoring
            // case, so hex in either letter case matches.
            val shaKey = EncryptUtils.encryptSHA256ToString(key)
            LogUtils.i(TAG, "shaKey = :$shaKey")
            if (shaKey.equals(hash, ignoreCase = true)) {
                LogUtils.w(TAG, "匹配 发送数据")
                // On a match, a non-null key is passed to the SDK as UTF-8 bytes.
                if (key != null) {
                    LefunSdk.activeSleepGoMore(key.toByteArray(Charsets.UTF_8))
                }
            } else {
                // On a mismatch the result is only logged, and the device receives nothing.
                LogUtils.w(TAG, "错误 不匹配")
            }
        }
    }
}
