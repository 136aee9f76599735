/*
 * Shows a bottom-anchored dialog. Its left button opens the app's system settings details page,
 * and its later-set text dismisses it. Each time the dialog starts, onStart stretches the window
 * to the full display width and keeps the layout's own height.
 */
package com.evdeno.feature.dialog

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.evdeno.componentui.R
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.friend.databinding.DialogAlwaysAllowLocationPermissionBinding

class AlwaysAllowLocationPermissionDialog(context: Context) :
    BaseDialog<DialogAlwaysAllowLocationPermissionBinding>(context, R.style.BaseDialog) {
    override fun initViews() {
        super.initViews()
        addListener()
    }

    private fun addListener() {
        // The settings button does not dismiss, so the dialog stays up behind the settings screen.
        mBinding.btnLeft.setOnClickListener {
            AppUtils.launchAppDetailsSettings()
        }
        mBinding.tvLaterSet.setOnClickListener {
            dismiss()
        }
    }
    private fun isBackgroundLocationEnabled(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    override fun onStart() {
        super.onStart()
        val mWindow = window!!
        mWindow.setGravity(Gravity.BOTTOM)
        val metrics = DisplayMetrics()
        mWindow.windowManager.defaultDisplay.getMetrics(metrics)
        // Width comes from the default display's pixel width, and height stays whatever the window
        // attributes already hold.
        mWindow.setLayout(metrics.widthPixels, mWindow.attributes.height)
        mWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
