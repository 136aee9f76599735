/*
 * Forwards incoming calls to a connected wristband. onReceive accepts only phone-state broadcasts.
 * It drops them when the Lefun SDK is not connected or the device platform is Zk4, then reads the
 * call state and incoming number from the extras and hands both to execCall. execCall acts only on
 * the ringing state with a non-empty number. It looks up a contact name, falls back to the number
 * with spaces removed, and pushes a call-type WristbandMessage through NotifyService.
 */
package com.evdeno.lelife.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils
import com.evdeno.lefun.sdk.other.enums.WristbandMessageType
import com.evdeno.lefun.sdk.other.model.WristbandMessage

public class PhoneReceiver : BroadcastReceiver() {

    private val TAG = "PhoneReceiver"
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.getAction() != "android.intent.action.PHONE_STATE") {
            LogUtils.i(TAG, "不是电话")
            return
        }
        if (!LefunSdk.isConnected()) {
            LogUtils.i(TAG, "设备未连接 不发电话通知")
            return
        }
        // 中科不发电话通知
        if (DevicePlatformUtils.isZk4()) {
            LogUtils.i(TAG, "中科设备 不发电话通知")
            return
        }
        val state: String? = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
        LogUtils.i(TAG, "进来了电话监听广播: $state")
        // This extra can be null or empty, in which case execCall sends nothing.
        val phoneNumber: String? = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
        LogUtils.i(TAG, "收到了电话号码为: $phoneNumber")
        execCall(state, phoneNumber)
    }


    private fun execCall(state: String?, phoneNumber: String?) {
        if (state == null) {
            LogUtils.i(TAG, "execCall state is null")
            return
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            LogUtils.i(TAG, "空电话号码 不进行发送");
            return;
        }

        // Offhook and idle states are ignored, so only ringing sends a notification; for example,
        // "138 0000 0000" with no matching contact is sent as "13800000000".
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state, ignoreCase = true)) {
            //响铃:来电号码
            val displayName: String = NotifyService.getDisplayNameByNumber(phoneNumber)
            LogUtils.i(TAG, "响铃:来电号码$phoneNumber  来电姓名$displayName");
            // 没有联系人名字时使用去掉空格的号码
            val number:String? = if (TextUtils.isEmpty(displayName)) {
                phoneNumber?.replace(" ", "");
            } else {
                displayName;
            }
            val titleName = if (TextUtils.isEmpty(phoneNumber)) {
                "";
            } else {
                number
            }

            val message = WristbandMessage()
            message.messageContent = titleName
            message.wristbandMessageType = WristbandMessageType.MsgTypeCall;
            NotifyService.pushCode(message);
        }
    }
}
