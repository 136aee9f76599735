/*
 * Handles the outcome of the location permission request for FriendsFamilyMapActivity. On grant it
 * starts whichever map fragment matches the result of CommonUtil.isOver(). On denial it reads the
 * stored location share state and shows a matching dialog on the UI thread. Both outcomes call
 * fistShowAlwaysDialog first, and the dialogs it creates are stored on the activity.
 */
package com.evdeno.feature.friendMap

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.utils.CommonUtil
import com.evdeno.feature.LocationShareEnum
import com.evdeno.feature.dialog.AlwaysAllowLocationPermissionDialog
import com.evdeno.feature.dialog.UseIngLocationPermissionDialog
import com.evdeno.feature.friend.R

class FriendsFamilyMapLocationPermissionCallback(private val activity: FriendsFamilyMapActivity) :
    PermissionsManager.Callback {
    override fun onGranted() {
        if (CommonUtil.isOver()) {
            // When isOver() is true the Google map fragment is initialised, otherwise mapFragment
            // is. Either reference may be null, and then no map is set up.
            activity.mapGoogleFragment?.initMap()
        } else {
            activity.mapFragment?.initMap()
        }
        activity.fistShowAlwaysDialog()
    }

    override fun onDenied() {
        activity.fistShowAlwaysDialog()
        // The stored state picks the dialog. The every-open-app state shows
        // UseIngLocationPermissionDialog, always-allow shows AlwaysAllowLocationPermissionDialog,
        // and -1 or 0 shows a generic permission tip. Any other value shows nothing.
        val locationState = SPUtils.getInstance()
            .getInt("friend_location_switch_state")
        ThreadUtils.runOnUiThread {
            if (locationState == LocationShareEnum.SHARE_LOCATION_EVERY_OPEN_APP.state) {
                // Kept on the activity so it can reach the dialog later; each denial replaces the
                // previous reference.
                activity.useAppDialog = UseIngLocationPermissionDialog(activity.mContext)
                activity.useAppDialog!!.show()
            } else if (locationState == LocationShareEnum.SHARE_LOCATION_ALWAYS_ALLOW.state) { //一直允许
                activity.alwaysAllowDialog = AlwaysAllowLocationPermissionDialog(activity.mContext)
                activity.alwaysAllowDialog!!.show()
            } else if (locationState == -1 || locationState == 0) {
                val title = activity.getString(R.string.permission_access_request)
                val content = activity.mContext.getString(R.string.permission_ble_tip)
                activity.showDeniedPermissionTip(title, content)
            }
        }
    }
}
