/*
 * Bottom dialog that reports activation progress through one tip text, a progress view and a
 * status icon. The caller drives it by calling the four set methods; each one swaps the tip string
 * and toggles the cancel icon and the progress view. The cancel icon notifies the optional
 * callback and then dismisses the dialog. The binding is inflated in the base constructor, so the
 * setters can be called before the dialog is shown.
 */
package com.evdeno.componentui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.evdeno.componentui.R
import com.evdeno.componentui.databinding.DialogAlipayActivationBinding

class AlipayActivationDialog(context: Context) :
    BaseDialog<DialogAlipayActivationBinding>(context, R.style.BaseDialog) {

    /**
     * Stays null until setCallback is called; until then, cancelling only dismisses.
     */
    private var mCallback: OnActivationCallback? = null

    interface OnActivationCallback {
        fun onCancel()
    }

    override fun initViews() {
        super.initViews()
        mBinding.ivCancel.setOnClickListener {
            mCallback?.onCancel()
            dismiss()
        }


    }

    fun setCallback(mc: OnActivationCallback) {
        this.mCallback = mc
    }

    /**
     * Busy state: hides the cancel icon so the dialog cannot be closed from it, and starts the
     * progress view's animation.
     */
    fun setActivating() {
        mBinding.tvActivationTips.text = context.getString(R.string.alipay_Activation_tips_1)
        mBinding.ivCancel.visibility = View.GONE
        mBinding.lvActivation.visibility = View.VISIBLE

        mBinding.lvActivation.playAnimation()
    }

    fun setActivated() {
        mBinding.tvActivationTips.text = context.getString(R.string.alipay_Activation_tips_2)
        mBinding.ivCancel.visibility = View.VISIBLE
        mBinding.lvActivation.visibility = View.GONE

        mBinding.ivActivationStatus.visibility = View.VISIBLE
        mBinding.ivActivationStatus.setImageResource(R.mipmap.ico_pop_success)
    }

    fun setActivationSuccess() {
        mBinding.tvActivationTips.text = context.getString(R.string.alipay_Activation_tips_3)
        mBinding.ivCancel.visibility = View.VISIBLE
        mBinding.lvActivation.visibility = View.GONE

        mBinding.ivActivationStatus.visibility = View.VISIBLE
        mBinding.ivActivationStatus.setImageResource(R.mipmap.ico_pop_success)
    }

    /**
     * Failure state: the same layout as the two success states, but with the failure icon.
     */
    fun setActivityFail() {
        mBinding.tvActivationTips.text = context.getString(R.string.alipay_Activation_tips_4)
        mBinding.ivCancel.visibility = View.VISIBLE
        mBinding.lvActivation.visibility = View.GONE

        mBinding.ivActivationStatus.visibility = View.VISIBLE
        mBinding.ivActivationStatus.setImageResource(R.mipmap.ico_pop_fail)
    }


    /**
     * Applies the same bottom, full-width, transparent placement on every show.
     */
    override fun onStart() {
        super.onStart()
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        val dm = DisplayMetrics();
        window.windowManager.getDefaultDisplay().getMetrics(dm);
        val params = window.attributes
        window.setLayout(dm.widthPixels, params.height);
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }
}
