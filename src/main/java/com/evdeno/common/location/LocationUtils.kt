/*
 * Checks whether the GPS provider is on, and opens the system location settings; both go through
 * the application context.
 */
package com.evdeno.common.location

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.blankj.utilcode.util.Utils

object LocationUtils {

    @JvmStatic
    fun isGpsEnabled(): Boolean {
        val manager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        return manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
    }

    @JvmStatic
    fun openGpsSettings() {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as the application.
        Utils.getApp().startActivity(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
