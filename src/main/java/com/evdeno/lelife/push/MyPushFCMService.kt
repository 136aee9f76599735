/*
 * Handles Firebase Cloud Messaging callbacks: a new token is only logged. Each incoming message
 * with a non-empty data map becomes a local notification, and its fields are passed to the
 * friend-data refresh and wearable-device code in ToNotificationParser. onMessageReceived reads
 * the title and body from the notification part, with fallback texts. It reads sender id, type,
 * message_type and sender name from the data map, using "-1" for any missing key.
 * showCustomNotification then picks the activity to open from the type and posts the notification
 * on one shared high-importance channel.
 */
package com.evdeno.lelife.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evdeno.common.log.LogUtils
import com.evdeno.feature.friend.FriendChatActivity
import com.evdeno.feature.friend.FriendNoticeActivity
import com.evdeno.lelife.R
import com.evdeno.lelife.view.MainActivity

class MyPushFCMService : FirebaseMessagingService() {

    private val TAG = "ExampleFCMService"

    override fun onNewToken(token: String) {
        LogUtils.i(TAG, "onNewToken>>>>$token")
    }

    override fun handleIntentOnMainThread(intent: Intent): Boolean {
        return super.handleIntentOnMainThread(intent)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        LogUtils.i(TAG, "onMessageReceived>>>>>>>>>>>>>>");

        val data = message.data
        // Messages with an empty data map are logged but produce no notification and no device
        // forwarding.
        if (data.isNotEmpty()) {
            val notification = message.notification
            val title = notification?.title ?: "Default Title"
            val msgBody = notification?.body ?: "Default Message Body"

            // 解析数据部分
            val senderUserId = data["sender_user_id"] ?: "-1"
            val msgType = data["type"] ?: "-1"
            // The same type string drives both this friend-data refresh and the choice of target
            // activity in showCustomNotification.
            ToNotificationParser.parseFcmNotificationExtras(msgType)

            // 构建通知
            showCustomNotification(title, msgBody,senderUserId.toInt(),msgType)

            val msgTypeStatus = data["message_type"] ?: "-1"
            val senderUserName = data["sender_username"] ?: "-1"

            // Forwards message_type and sender_username to the wearable; a missing key arrives as
            // "-1".
            ToNotificationParser.toDeviceInteractionContent(msgTypeStatus, senderUserName)

        }


    }

    private fun showCustomNotification(title: String, body: String, senderUserId: Int, messageType: String) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // 确保创建一个通道用于通知
        val channel = NotificationChannel("default_channel", "Default Channel", NotificationManager.IMPORTANCE_HIGH)
        // Creating a channel whose id already exists is accepted by NotificationManager, so this
        // can run on every message.
        notificationManager.createNotificationChannel(channel)

        val bundle = Bundle().apply {
            putInt("friend_member_user_id", senderUserId)
            putInt("friend_member_form_type", 1)
            putString("friend_member_messages_type",  messageType )
        }

        // Only Interactive_messages opens the chat, with the sender id and type as extras.
        // friends_request opens the notice screen without extras. Any other type, including the
        // "-1" default, falls through to MainActivity below.
        val notificationIntent = if (messageType == "Interactive_messages") {
            Intent(this, FriendChatActivity::class.java).apply {
                putExtras(bundle)
            }
        } else if (messageType == "friends_request") {
            Intent(this, FriendNoticeActivity::class.java)
        } else {
            null
        }

        val intent = notificationIntent ?: run {
            LogUtils.e("MyPushFCMService", "Intent is null for messageType: $messageType, using default intent")
            Intent(this, MainActivity::class.java)
        }

        // The request code is the sender's user id. With FLAG_UPDATE_CURRENT, notifications from the
        // same sender that target the same activity share one PendingIntent, so older ones carry the
        // newest extras.
        // FLAG_IMMUTABLE is required from Android 12 on.
        val pendingIntent = PendingIntent.getActivity(this, senderUserId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notification = NotificationCompat.Builder(this, "default_channel")
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.mipmap.lefun_icon)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        // The id is the current time in milliseconds modulo 100000. For example, 1700000123456
        // gives 23456, so ids repeat every 100 seconds.
        notificationManager.notify((System.currentTimeMillis() % 100000).toInt(), notification) // 使用时间戳避免ID重复
    }



}
