/*
 * A bottom-anchored dialog with two choices: one opens the app's system details settings page and
 * the other closes the dialog. The click listeners are set in initViews, and the window is sized
 * in onStart so that it spans the full screen width.
 */
package com.evdeno.feature.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity

import com.blankj.utilcode.util.AppUtils
import com.evdeno.componentui.R
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.friend.databinding.DialogUseingLocationPermissionBinding

class UseIngLocationPermissionDialog(context: Context) :
    BaseDialog<DialogUseingLocationPermissionBinding>(
        context,
        R.style.BaseDialog
    ) {
    override fun initViews() {
        super.initViews()
        // This runs after super.initViews(), so the base setup finishes before the listeners are
        // attached to mBinding.
        addListener()
    }

    private fun addListener() {
// 去开启
        mBinding.btnLeft.setOnClickListener {
            // 调用AppUtils工具类中的方法跳转到应用详情设置页面
            AppUtils.launchAppDetailsSettings()
        }
        // 暂不开启
        mBinding.tvLaterSet.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = this.window
        // The !! throws if the dialog has no window; after it, window is smart-cast to non-null
        // for the lines below.
        window!!.setGravity(Gravity.BOTTOM)

        // 获取屏幕的宽高
        val display = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(display)

        // 对话框宽度设为屏幕宽度，高度保持当前值
        window.setLayout(display.widthPixels, window.attributes.height)
        // With a transparent window background, only the bound layout paints behind the dialog
        // content.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
