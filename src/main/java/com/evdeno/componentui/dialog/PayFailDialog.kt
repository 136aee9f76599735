/*
 * Bottom sheet for a failed payment: the back icon only closes it, while the left button closes it
 * and then asks OnPayFailCallback to query again. onStart stretches the window across the screen
 * width at the bottom with a transparent background.
 */
package com.evdeno.componentui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.R
import com.evdeno.componentui.databinding.DialogPayFailBinding

class PayFailDialog(context: Context,private val onCallback: OnPayFailCallback) : BaseDialog<DialogPayFailBinding>(context,R.style.BaseDialog) {
    override fun initViews() {
        super.initViews()
        mBinding.apply {
            ivPayBack.setOnClickListener {
                dismiss()
            }
            btnLeft.setOnClickListener {
                dismiss()
                // Called after dismiss, so a retry can open another dialog once this one has been
                // asked to close.
                onCallback.reQuery()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        window.setLayout(dm.widthPixels, window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    interface OnPayFailCallback{

        fun reQuery()
    }
}
