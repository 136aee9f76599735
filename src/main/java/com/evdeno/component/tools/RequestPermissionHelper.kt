/*
 * Turns PermissionsManager queries into BaseCallback results: code 0 with true when granted, -1
 * with false when denied.
 */
package com.evdeno.component.tools

import android.os.Build
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager

object RequestPermissionHelper {

    fun requestBluetoothPermission(callback: BaseCallback<Boolean?>) {
        val listener = object : PermissionsManager.Callback {
            override fun onGranted() {
                // initForegroundService runs before the caller is told, so SDK setup has been
                // attempted by the time the callback fires.
                LefunInit.initForegroundService()
                callback.callback(0, true)
            }

            override fun onDenied() {
                callback.callback(-1, false)
            }
        }
        PermissionsManager.queryPermission(listener, *PermissionGroup.BLE_PERMISSIONS)
    }

    fun requestNotificationPost(callback: BaseCallback<Boolean?>) {
        // Below Android 13 nothing is asked and the callback is never called, so callers must not
        // wait for it there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val listener = object : PermissionsManager.Callback {
                override fun onGranted() {
                    callback.callback(0, true)
                }

                override fun onDenied() {
                    callback.callback(-1, false)
                }
            }
            PermissionsManager.queryPermission(listener, *PermissionGroup.getPostPermission())
        }
    }

}
