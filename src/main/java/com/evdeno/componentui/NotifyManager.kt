/*
 * Builds and posts a low-importance, ongoing foreground notification for a Service. The
 * notification uses a custom RemoteViews layout whose padding is adjusted per ROM, and a tap opens
 * a deep-link URI. One shared instance, created through the holder object, keeps the builder, the
 * last built notification and the post time across callers. getNotification returns null until
 * createForegroundNotification or setNotification has stored a notification. cancelNotification
 * clears every notification the app has posted, not just this one.
 */
package com.evdeno.componentui

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews

import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils
import com.evdeno.common.base.BaseApplication
import com.evdeno.componentui.utils.UIHelper.dp2px
import java.util.Locale

class NotifyManager {

    /**
     * Returns whatever was last stored by createForegroundNotification or setNotification, so it
     * is null before either has run.
     */
    fun getNotification(): Notification? {
        return notification
    }

    /**
     * This is the ID passed to startForeground; it is a separate value from the channel ID string.
     */
    val notificationId = 101

    companion object {
        val instance: NotifyManager
            get() = SingletonHolder.instance
    }

    /**
     * The holder object is initialized on first access to the companion's instance, so exactly one
     * NotifyManager is created lazily.
     */
    private object SingletonHolder {
        val instance = NotifyManager()
    }

    private val channelId = "101"
    private val channelName by lazy {
        "健康通知"
    }

    private var builder: Notification.Builder? = null
    private var notification: Notification? = null
    /**
     * Holds the time in milliseconds of the last successful startForeground call.
     */
    private var notifyUpdateTime: Long = 0

    fun setNotification(notification: Notification?) {
        this.notification = notification
    }

    fun createForegroundNotification(service: Service) {
        val notificationManager = Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is built as IMPORTANCE_HIGH but lowered to LOW before it is registered, so
        // LOW is what gets registered.
        val notifyChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        notifyChannel.enableLights(false)
        notifyChannel.enableVibration(false)
        notifyChannel.setSound(null, null)
        notifyChannel.importance = NotificationManager.IMPORTANCE_LOW
        notificationManager.createNotificationChannel(notifyChannel)
        builder = Notification.Builder(Utils.getApp(), channelId)
        val bundle = Bundle()
        bundle.putBoolean("isClear", true)
        builder!!.setExtras(bundle)
            .setSmallIcon(R.mipmap.icon_launcher)
            .setPriority(Notification.PRIORITY_LOW)
            .setOngoing(true)
            .setContentText("Health Companion")
            .setCustomContentView(createRemoteView())
        // The tap intent is attached before build, and the result is stored so getNotification can
        // return the same object the service shows.
        val notification = builder!!.setContentIntent(getClickPendingIntent(Utils.getApp())).build()
        this.notification = notification
        // The service is promoted to the foreground with notification ID 101 and the notification
        // just built.
        service.startForeground(notificationId, notification)
        notifyUpdateTime = System.currentTimeMillis()
    }

    private fun createRemoteView(): RemoteViews {
        val romInfo: RomUtils.RomInfo = RomUtils.getRomInfo()
        val remoteViews = RemoteViews(BaseApplication.getContext().packageName, R.layout.step_notify_layout)
        //适配华为和荣耀
        if (romInfo.name.lowercase(Locale.getDefault()) == "huawei" || romInfo.name.lowercase(
                Locale.getDefault()
            ) == "honor"
        ) {
            //适配华为和荣耀的四周边距
            remoteViews.setViewPadding(
                R.id.rl_step_notify_root,
                dp2px(16f),
                dp2px(12f),
                dp2px(16f),
                dp2px(12f)
            )
        } else {
            //适配小米的四周边距
            val yMargin = if (RomUtils.isXiaomi()) {
                dp2px(6f)
            } else {
                dp2px(12f)
            }
            remoteViews.setViewPadding(
                R.id.rl_step_notify_root,
                dp2px(16f),
                yMargin,
                dp2px(16f),
                yMargin
            )
        }

        return remoteViews
    }

    private fun getClickPendingIntent(context: Context): PendingIntent? {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("healthapp://app.example/def")
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Request code 0 with the same intent resolves to the same PendingIntent on repeated
        // calls; FLAG_IMMUTABLE stops the receiving side from changing the intent.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }


    /**
     * 取消通知
     */
    fun cancelNotification() {
        val notificationManager = Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

}
