/*
 * Receives the location share choice from PermissionChooseDialog, stores it on the map activity
 * and sends it through the view model's upDateLocationEmpower.
 */
package com.evdeno.feature.friendMap

import com.evdeno.feature.dialog.PermissionChooseDialog

class FriendsFamilyMapLocationShareCallback(private val activity: FriendsFamilyMapActivity) :
    PermissionChooseDialog.OnSureCallback {
    override fun reQuery(locationState: Int) {
        // Set before the update call, so the activity holds the new state even before the update
        // completes.
        activity.shareLocationState = locationState
        activity.mViewModel.upDateLocationEmpower(locationState)
    }
}
