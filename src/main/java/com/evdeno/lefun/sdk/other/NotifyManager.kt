/*
 * setConfigParams stores a NotifyConfigModel in the shared instance. createForegroundNotify later
 * uses it to build a low-importance channel and an ongoing notification, and then puts the given
 * service in the foreground. Until a config is set, createForegroundNotify returns without doing
 * anything.
 */
package com.evdeno.lefun.sdk.other

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.evdeno.lefun.sdk.other.settings.NotifyConfigModel

/**
 * The foreground notification that keeps the device service alive, built from the app's
 * NotifyConfigModel; tapping it opens the app's uri.
 */
class NotifyManager private constructor() {
    private var config: NotifyConfigModel? = null

    /**
     * The permissions the device service needs before it may run in the foreground.
     */
    val blePermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

    fun setConfigParams(model: NotifyConfigModel?) {
        config = model
    }

    fun createForegroundNotify(service: Service) {
        val model = config ?: return
        val manager = service.getSystemService(NotificationManager::class.java)
        // The model's channelId is used twice: its text names the channel, and the number itself
        // becomes the notification id passed to startForeground.
        val channelId = model.channelId.toString()
        manager.createNotificationChannel(
            NotificationChannel(channelId, model.channelName, NotificationManager.IMPORTANCE_LOW)
        )
        // setPackage keeps the view intent inside the app. FLAG_IMMUTABLE stops the pending intent
        // from being changed by whoever sends it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.uriString)).setPackage(service.packageName)
        val pending = PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val notification = Notification.Builder(service, channelId)
            .setSmallIcon(model.appLogo)
            .setContentTitle(model.notifyTitle)
            .setContentText(model.notifyContent)
            .setContentIntent(pending)
            .setOngoing(true)
            .build()
        service.startForeground(model.channelId, notification)
    }

    companion object {
        val instance = NotifyManager()
    }
}
