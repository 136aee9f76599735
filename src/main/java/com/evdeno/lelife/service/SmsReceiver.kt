/*
 * Forwards a received SMS to a connected wristband as a "sender:body" text. onReceive rejects
 * broadcasts whose action is set and is not SMS_RECEIVED, and does nothing while the Lefun SDK is
 * disconnected. It then decodes the first PDU from the extras, replaces the sender address with a
 * contact name when NotifyService finds one, and pushes an SMS-type WristbandMessage.
 */
package com.evdeno.lelife.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage
import android.text.TextUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.other.enums.WristbandMessageType
import com.evdeno.lefun.sdk.other.model.WristbandMessage

class SmsReceiver : BroadcastReceiver() {

    private val TAG = "SmsReceiver"

    override fun onReceive(context: Context?, intent: Intent) {
        if (intent.action != null && SMS_RECEIVED_ACTION != intent.action) {
            LogUtils.i(TAG, "不是短信 ");
            return;
        }

        if (!LefunSdk.isConnected()) {
            LogUtils.i(TAG, "没有连接设备 不发短信");
            return;
        }


        LogUtils.i(TAG, "短信来了");

        val bundle = intent.getExtras()
        if (bundle == null) {
            return
        }
        // The pdus extra holds one byte array per PDU of the message.
        val objs = bundle.get("pdus") as Array<Any>?

        if (objs==null || objs.toString().isEmpty()) {
            LogUtils.w(TAG, "onReceive pdus is empty");
            return;
        }
        // 长短信未做处理
        val sms: SmsMessage = SmsMessage.createFromPdu(objs[0] as ByteArray)
        val address: String? = sms.getDisplayOriginatingAddress()
        // 获取短信内容
        val getSmsContent: String? = sms.getMessageBody()

        //根据号码进行查找名字
        val getName: String = NotifyService.getDisplayNameByNumber(address);

        // 发送者:短信内容
        var senderSms: String? = null

        // For example, sender "12345" with no matching contact and body "hi" gives "12345:hi".
        if (TextUtils.isEmpty(getName)) {
            senderSms = address + ":" + getSmsContent;
        } else {
            senderSms = getName + ":" + getSmsContent;
        }
        LogUtils.i(TAG, "发送短信内容 : $senderSms");

        val message = WristbandMessage()
        message.messageContent = senderSms
        message.wristbandMessageType = WristbandMessageType.MsgTypeSMS
        NotifyService.pushCode(message);
    }

    companion object {
        private const val SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED"
    }
}
