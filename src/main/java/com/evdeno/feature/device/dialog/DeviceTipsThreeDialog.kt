/*
 * Bottom-anchored prompt with a two-option radio group. The chosen option is kept in checked and
 * passed to onNext when go is tapped, while ignore closes the dialog and calls onBack.
 */
package com.evdeno.feature.device.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.DialogTipsThreeDeviceBinding

class DeviceTipsThreeDialog(
    context: Context,
    private val callback: OnDeviceTipsThreeCallBack
) : BaseDialog<DialogTipsThreeDeviceBinding>(context, R.style.BaseDialog) {
    /**
     * Starts as true, so tapping go without touching the group reports true, the same as choosing
     * radioButton1.
     */
    private var checked: Boolean = true

    override fun initViews() {
        super.initViews()
        mBinding.btnIgnore.setOnClickListener {
            dismiss()
            callback?.onBack()
        }
        mBinding.btnGo.setOnClickListener {
            dismiss()
            callback?.onNext(checked)
        }
        // Only radioButton1 and radioButton2 change checked. Any other id, including -1 when the
        // group is cleared, leaves the last value in place.
        mBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioButton1 -> {
                    checked = true
                }
                R.id.radioButton2 -> {
                    checked = false
                }
            }
        }
    }

    /**
     * The window settings are applied in onStart: bottom gravity, full display width, the layout's
     * height and a transparent background.
     */
    override fun onStart() {
        super.onStart()
        val window = this.window
        window!!.setGravity(Gravity.BOTTOM)
        val display = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(display)
        window.setLayout(display.widthPixels, window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    interface OnDeviceTipsThreeCallBack {
        fun onBack()
        fun onNext(checked: Boolean)
    }
}
