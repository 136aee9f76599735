package com.evdeno.common.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

object NotificationsUtils {

    /**
     * Whether the app may post notifications.
     */
    @JvmStatic
    fun isNotificationAccessGranted(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Whether the app's notification listener (message push to the watch) is enabled.
     */
    @JvmStatic
    fun isNotificationListenersEnabled(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    /**
     * Opens the system page where the notification listener is switched on.
     */
    @JvmStatic
    fun requestNotifyListeners(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
