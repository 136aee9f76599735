/*
 * Turns a broadcast carrying a message into a system notification: onReceive logs the extras,
 * registers the channel and posts the notification, whose tap target comes from
 * getClickPendingIntent.
 */
package com.evdeno.feature.health.home.healthCheckIn.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat

import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.StringUtils
import com.evdeno.componentui.R

class ReminderReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "ReminderReceiver"
    }

    /**
     * The notification id comes from the unique extra, defaulting to 0, so broadcasts with equal
     * values replace the earlier notification instead of stacking.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val message = intent.getStringExtra("message")
        LogUtils.i(TAG, "任务Id >>>>: ${intent.getIntExtra("id", 0)}   任务内容 >>>: $message")
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // 创建通知渠道
        val channelId = "reminder_channel"
        // Re-creating a channel with an existing id leaves it in place, so running this on each
        // broadcast adds no extra channels.
        val channel = NotificationChannel(
            channelId,
            "Reminder Notifications",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)

        // 构建通知点击事件
        val pendingIntent = getClickPendingIntent(context)

        // 构建通知
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.icon_launcher)
            .setContentTitle(StringUtils().getString(R.string.app_name)) // 应用名称
            .setContentText(intent.getStringExtra("message"))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .build()

        // 显示通知
        notificationManager.notify(intent.getIntExtra("unique", 0), notification)
    }


    private fun getClickPendingIntent(context: Context): PendingIntent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("apphealth://app.example/def"))
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Request code 0 with the same intent returns one shared PendingIntent for every
        // notification; FLAG_IMMUTABLE stops the intent being changed when sent.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }
}
