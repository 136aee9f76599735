/*
 * Registers and unregisters the SMS and phone broadcast receivers at runtime on a Context supplied
 * by the caller. Each start method registers its receiver only when a private gate passes: the
 * matching permission group must be granted and a stored switch must equal 1. Otherwise it logs
 * and registers nothing. The caller owns the receivers and must pass the same instance and Context
 * to the matching stop method.
 */
package com.evdeno.lelife.utils

import android.content.Context
import android.content.IntentFilter

import com.evdeno.common.log.LogUtils
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.utils.Preferences
import com.evdeno.lelife.service.PhoneReceiver
import com.evdeno.lelife.service.SmsReceiver

class ReceiverUtil {
    private val TAG = "SmsServiceUtil"

    fun startSmsReceiver(mContext: Context, smsReceiver: SmsReceiver) {
        if (isSmsPush()) {
            LogUtils.w(TAG, "启动短信广播")
            val filter = IntentFilter()
            filter.addAction("android.provider.Telephony.SMS_RECEIVED")
            filter.addAction("android.intent.action.DATA_SMS_RECEIVED")
            filter.priority = Int.MAX_VALUE // 设置高优先级
            mContext.registerReceiver(smsReceiver, filter)
        } else {
            LogUtils.w(TAG, "没有短信权限 不开启广播监听")
        }
    }

    /**
     * Call this only after startSmsReceiver actually registered the receiver. Unregistering a
     * receiver that is not registered on this Context throws IllegalArgumentException.
     */
    fun stopSmsReceiver(mContext: Context, smsReceiver: SmsReceiver) {
        mContext.unregisterReceiver(smsReceiver)
    }

    /**
     * Returns true only when the SMS permissions are granted and TJD_NOTIFY_SMS is stored as 1. An
     * unset key reads as 0, so the switch is off by default, and any exception during the checks
     * yields false.
     */
    private fun isSmsPush(): Boolean {
        return try {
            if (!PermissionsManager.checkPermission(*PermissionGroup.SMS_PERMISSIONS)) {
                LogUtils.e(TAG, "没有权限")
                return false
            }
            var mEnable = false
            val mNotifyConfig = Preferences.getInt("TJD_NOTIFY_SMS", 0)
            if (mNotifyConfig == 1) {
                mEnable = true
            } else {
                LogUtils.e(TAG, "没有打开短信开关")
            }
            mEnable
        } catch (e: Exception) {
            LogUtils.e(TAG, "消息通知异常：" + e.message)
            false
        }
    }

    fun startPhoneReceiver(mContext: Context, phoneReceiver: PhoneReceiver) {
        if (isPhonePush()) {
            LogUtils.w(TAG, "启动电话广播")
            val filter = IntentFilter()
            filter.addAction("android.intent.action.NEW_OUTGOING_CALL")
            filter.addAction("android.intent.action.PHONE_STATE")
            filter.priority = Int.MAX_VALUE // 设置高优先级
            mContext.registerReceiver(phoneReceiver, filter)
        } else {
            LogUtils.w(TAG, "没有电话权限 不开启广播监听")
        }
    }

    /**
     * The same rule applies as for stopSmsReceiver: this throws if startPhoneReceiver skipped
     * registration.
     */
    fun stopPhoneReceiver(mContext: Context, phoneReceiver: PhoneReceiver) {
        mContext.unregisterReceiver(phoneReceiver)
    }

    /**
     * Uses the same gate as isSmsPush, with the call permission group and the TJD_NOTIFY_CALL key.
     * A switch that is not 1 logs twice and then returns false.
     */
    private fun isPhonePush(): Boolean {
        return try {
            if (!PermissionsManager.checkPermission(*PermissionGroup.CALL_PERMISSIONS)) {
                LogUtils.i(TAG, "没有给电话权限")
                return false
            }
            var mEnable = false
            val mNotifyConfig = Preferences.getInt("TJD_NOTIFY_CALL", 0)
            if (mNotifyConfig == 1) {
                mEnable = true
            } else {
                LogUtils.e(TAG, "没有打开电话开关")
            }
            if (!mEnable) {
                LogUtils.w(TAG, "没打开电话通知")
            }
            mEnable
        } catch (e: Exception) {
            LogUtils.e(TAG, "电话通知异常：" + e.message)
            false
        }
    }
}
