/*
 * Lets the user pick one of three location-sharing modes and reports the pick through
 * OnSureCallback when the confirm button is tapped. The starting mode is read from SPUtils and
 * shown in three checkboxes that act as one single-choice group. shareLocationState holds the
 * current mode and is the value the callback receives. If the chosen mode lacks a permission, a
 * helper dialog opens instead, and the owner must later call dismissAlwaysAllowDialog or
 * dismissUseAppDialog to commit that mode. This class never writes the stored value back.
 */
package com.evdeno.feature.dialog

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.componentui.R
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.LocationShareEnum
import com.evdeno.feature.friend.databinding.DialogPermissionChooseBinding
import com.evdeno.feature.friendMap.FriendHomeManager

/**
 *  Always allow
 *  Allowed every time you use the software
 *  Do not allow
 */
class PermissionChooseDialog(context: Context, private val onCallback: OnSureCallback) :
    BaseDialog<DialogPermissionChooseBinding>(context, R.style.BaseDialog) {
    /**
     * Holds the current mode as a LocationShareEnum state. It falls back to
     * SHARE_LOCATION_NOT_ALLOWED when nothing is stored under the key.
     */
    private var shareLocationState = SPUtils.getInstance()
        .getInt("friend_location_switch_state", LocationShareEnum.SHARE_LOCATION_NOT_ALLOWED.state)
    /**
     * The helper dialogs are rebuilt on each show, and these fields keep the latest instance so
     * the dismiss methods can close it.
     */
    private var alwaysAllowDialog: AlwaysAllowLocationPermissionDialog? = null
    private var useAppDialog: UseIngLocationPermissionDialog? = null
    private val locationList = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    private var zcontent: Context? = null

    /**
     * Copies the stored mode into the checkboxes, so mBinding must already exist during
     * construction. A stored value that matches none of the three states leaves the boxes as the
     * layout defines them.
     */
    init {
        zcontent = context
        when (shareLocationState) {
            LocationShareEnum.SHARE_LOCATION_EVERY_OPEN_APP.state -> {
                setCheckBoxState(true, false, false, true)
            }

            LocationShareEnum.SHARE_LOCATION_ALWAYS_ALLOW.state -> {
                setCheckBoxState(false, true, false, true)
            }

            LocationShareEnum.SHARE_LOCATION_NOT_ALLOWED.state -> {
                setCheckBoxState(false, false, true, true)
            }
        }
    }

    /**
     * With isSetValue true, this only writes the three checked flags. With false, it treats the
     * flags as a user request and runs the permission checks. Callers pass exactly one true flag.
     * Writing isChecked fires the setupSingleSelection listeners when a box actually flips, so a
     * request can re-enter this method once. That stays bounded because of the early returns on an
     * unchanged mode, and because rewriting an identical checked value fires nothing.
     */
    private fun setCheckBoxState(
        isEveryTimeChecked: Boolean,
        isAlways: Boolean,
        isNotAllow: Boolean,
        isSetValue: Boolean
    ) {
        if (!isSetValue) {
            if (isEveryTimeChecked) {
                if (shareLocationState == LocationShareEnum.SHARE_LOCATION_EVERY_OPEN_APP.state) return
                // Coarse and fine location are checked together. If they are missing, the mode
                // stays unchanged until dismissUseAppDialog runs.
                if (!PermissionsManager.checkPermission(*locationList)) {
                    showUseAppDialog()
                } else {
                    setCheckBoxState(true, false, false, true)
                    shareLocationState = LocationShareEnum.SHARE_LOCATION_EVERY_OPEN_APP.state
                }
            }

            if (isAlways) {
                if (shareLocationState == LocationShareEnum.SHARE_LOCATION_ALWAYS_ALLOW.state) return
                // The always mode needs background location. Without it, the explanatory dialog
                // opens and the mode is left as it was.
                if (FriendHomeManager.getInstance().isBackgroundLocationEnabled(mContext)) {
                    setCheckBoxState(false, true, false, true)
                    shareLocationState = LocationShareEnum.SHARE_LOCATION_ALWAYS_ALLOW.state
                } else {
                    showAlwaysAllowDialog()
                }
            }
            if (isNotAllow) {
                shareLocationState = LocationShareEnum.SHARE_LOCATION_NOT_ALLOWED.state
                setCheckBoxState(false, false, true, true)
            }
        } else {
            mBinding.cbEveryTime.isChecked = isEveryTimeChecked
            mBinding.cbAlways.isChecked = isAlways
            mBinding.cbNot.isChecked = isNotAllow
        }
    }

    private fun showUseAppDialog() {
        // The dialog is posted to the UI thread. Each call builds a new instance and replaces the
        // stored reference.
        ThreadUtils.runOnUiThread {
            useAppDialog = UseIngLocationPermissionDialog(zcontent!!)
            useAppDialog?.show()
        }
    }

    private fun showAlwaysAllowDialog() {
        ThreadUtils.runOnUiThread {
            alwaysAllowDialog = AlwaysAllowLocationPermissionDialog(zcontent!!)
            alwaysAllowDialog?.show()
        }
    }

    /**
     * Commits the always mode only if the helper dialog is still showing, so calling this again
     * does nothing.
     */
    fun dismissAlwaysAllowDialog() {
        alwaysAllowDialog?.apply {
            if (this.isShowing) {
                this.dismiss()
                shareLocationState = LocationShareEnum.SHARE_LOCATION_ALWAYS_ALLOW.state
                setCheckBoxState(false, true, false, true)
            }
        }
    }

    fun dismissUseAppDialog() {
        useAppDialog?.apply {
            if (this.isShowing) {
                this.dismiss()
                shareLocationState = LocationShareEnum.SHARE_LOCATION_EVERY_OPEN_APP.state
                setCheckBoxState(true, false, false, true)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        addListener()
    }

    private fun addListener() {
        // The current mode goes to the callback before the dialog is dismissed.
        mBinding.btnLeft.setOnClickListener {
            onCallback.reQuery(shareLocationState)
            dismiss()
        }

        // On ACTION_UP a checked box consumes the touch, so tapping the selected option cannot
        // uncheck it. An unchecked box falls through to normal toggling, which triggers its
        // checked-change listener.
        mBinding.cbEveryTime.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                mBinding.cbEveryTime.isChecked
            } else false
        }

        mBinding.cbAlways.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                mBinding.cbAlways.isChecked
            } else false
        }

        mBinding.cbNot.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                mBinding.cbNot.isChecked
            } else false
        }

        // Tapping a whole row takes the same request path in setCheckBoxState as checking its box.
        mBinding.clLocationEveryOpenApp.setOnClickListener {
            setCheckBoxState(true, false, false, false)
        }

        mBinding.clLocationAlwaysAllow.setOnClickListener {
            setCheckBoxState(false, true, false, false)
        }

        mBinding.clLocationNotAllow.setOnClickListener {
            setCheckBoxState(false, false, true, false)
        }

        setupSingleSelection()
    }

    private fun setupSingleSelection() {
        mBinding.cbEveryTime.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!PermissionsManager.checkPermission(*locationList)) {
                    showUseAppDialog()
                    // Resetting the box fires this listener again with isChecked false, and that
                    // call is ignored.
                    mBinding.cbEveryTime.isChecked = false
                } else {
                    setCheckBoxState(true, false, false, false)
                    shareLocationState = LocationShareEnum.SHARE_LOCATION_EVERY_OPEN_APP.state
                }
            }
        }

        mBinding.cbAlways.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (FriendHomeManager.getInstance().isBackgroundLocationEnabled(mContext)) {
                    setCheckBoxState(false, true, false, false)
                    shareLocationState = LocationShareEnum.SHARE_LOCATION_ALWAYS_ALLOW.state
                } else {
                    showAlwaysAllowDialog()
                    mBinding.cbAlways.isChecked = false
                }
            }
        }

        mBinding.cbNot.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setCheckBoxState(false, false, true, false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        val m = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(m)
        window.setLayout(m.widthPixels, window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    interface OnSureCallback {
        fun reQuery(shareLocationState: Int)
    }
}
