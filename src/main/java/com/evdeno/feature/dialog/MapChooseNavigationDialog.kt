/*
 * Shows a sheet pinned to the bottom of the screen that lets the user start navigation to one
 * fixed coordinate pair with one of four map apps. The constructor's coordinates are passed
 * unchanged to the FriendHomeManager singleton by each option's click handler. A close button
 * dismisses the sheet.
 */
package com.evdeno.feature.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.R
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.friend.databinding.DialogMapNavigationChooseBinding
import com.evdeno.feature.friendMap.FriendHomeManager

class MapChooseNavigationDialog(context: Context, private var friendLat:Double, private var friendLng:Double) :
    BaseDialog<DialogMapNavigationChooseBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        super.initViews()
        addListener()
    }

    /**
     * Tapping a map option does not dismiss the dialog, so it is still showing when the user comes
     * back from the navigation app; only tvClose closes it.
     */
    private fun addListener() {
        mBinding.tvTencentMaps.setOnClickListener {
            FriendHomeManager.getInstance().openTencentMap(context, friendLat, friendLng)
        }
        mBinding.tvAmapMap.setOnClickListener {
            FriendHomeManager.getInstance().openAmpNavigation(context, friendLat, friendLng)
        }
        mBinding.tvBaiduMap.setOnClickListener {
            FriendHomeManager.getInstance().openBaiduMap(context, friendLat, friendLng)
        }
        mBinding.tvGoogleMap.setOnClickListener {
            FriendHomeManager.getInstance().openGoogolplexNavigation(context, friendLat, friendLng)
        }

        mBinding.tvClose.setOnClickListener {
            dismiss()
        }

    }

    /**
     * This runs on every show. The window is stretched to the display width but keeps its own
     * layout height, so the sheet spans the screen edge to edge.
     */
    override fun onStart() {
        super.onStart()
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        val m = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(m)
        window.setLayout(m.widthPixels, window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
