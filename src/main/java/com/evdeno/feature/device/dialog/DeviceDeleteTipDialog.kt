/*
 * Shows a bottom-anchored, full-width dialog with a caller-supplied title and body, two tip images
 * and two buttons. The right button closes the dialog and then calls onGoSet. The image swapping
 * does not start on its own: startImageSlideshow must be called, and dismiss cancels the pending
 * swap.
 */
package com.evdeno.feature.device.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.evdeno.common.utils.CommonUtil
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.DialogDeleteTipDeviceBinding

class DeviceDeleteTipDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val callback: OnDeviceDeleteTipCallBack
) : BaseDialog<DialogDeleteTipDeviceBinding>(context, R.style.BaseDialog) {

    /**
     * Handler() binds to the looper of the thread that builds the dialog, which must be the UI
     * thread because the runnable changes view visibility.
     */
    private val handler = Handler()
    private var isIvVisible = true
    /**
     * This is assigned only in startImageSlideshow, so dismiss checks isInitialized to avoid an
     * exception when no slideshow was started.
     */
    private lateinit var runnable: Runnable

    override fun initViews() {
        super.initViews()
        mBinding.tvTitle.text = title
        mBinding.tvContent.text = content
        mBinding.btnLeft.text = context.getString(R.string.setting_ignore)
        mBinding.btnRight.text = context.getString(R.string.go_settings)

        // When CommonUtil.isOver() returns true the _en image pair is used, otherwise the _ch
        // pair.
        if(CommonUtil.isOver()){
            mBinding.iv1.setImageResource(R.mipmap.img_toast_set_en)
            mBinding.iv2.setImageResource(R.mipmap.img_toast_ble_en)
        }else{
            mBinding.iv1.setImageResource(R.mipmap.img_toast_set_ch)
            mBinding.iv2.setImageResource(R.mipmap.img_toast_ble_ch)
        }

        mBinding.btnLeft.setOnClickListener{
            dismiss()
        }
        mBinding.btnRight.setOnClickListener{
            dismiss()
            callback?.onGoSet()
        }
    }

    // Alternates between the two tip images every 2 seconds
     fun startImageSlideshow() {
        runnable = Runnable {
            if (isIvVisible) {
                mBinding.iv1.visibility = View.GONE
                mBinding.iv2.visibility = View.VISIBLE
            } else {
                mBinding.iv1.visibility = View.VISIBLE
                mBinding.iv2.visibility = View.GONE
            }
            isIvVisible = !isIvVisible
            // Each run posts itself again, so the swap repeats until dismiss removes it. For
            // example, starting with isIvVisible true, iv2 shows at 2 s and iv1 shows again at 4
            // s.
            handler.postDelayed(runnable, 2000)
        }
        handler.postDelayed(runnable, 2000)
    }

    override fun dismiss() {
        super.dismiss()
        if (::runnable.isInitialized) handler.removeCallbacks(runnable)
    }

    override fun onStart() {
        super.onStart()
        val window = this.window
        window!!.setGravity(Gravity.BOTTOM)
        val display = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(display)
        window.setLayout(display.widthPixels, window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    interface OnDeviceDeleteTipCallBack {
        fun onGoSet()
    }
}
