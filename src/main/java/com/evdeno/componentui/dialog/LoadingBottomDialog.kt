/*
 * Provides one shared bottom loading dialog through static calls, tracked by a weak reference in
 * the companion. showLoading skips work while the tracked dialog is showing; otherwise it builds a
 * new one and shows it unless the Activity is finishing. dismissLoading closes the tracked dialog.
 * Each dialog shows its tip, stops its animation when dismissed and lays its window across the
 * bottom of the screen in onStart.
 */
package com.evdeno.componentui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.R
import com.evdeno.componentui.databinding.DialogLoadingBottomBinding
import java.lang.ref.WeakReference

class LoadingBottomDialog @JvmOverloads constructor(context: Context,tip: String?=null,isCancelable: Boolean= false) : BaseDialog<DialogLoadingBottomBinding>(context,R.style.BaseDialog){

    companion object{
        /**
         * Weak, so this field alone does not keep a dialog or its Context alive; get() can return
         * null, and every caller treats that as nothing showing.
         */
        private var instance: WeakReference<LoadingBottomDialog>?= null

        @Synchronized
        fun showLoading(context: Context){
            showLoading(context,"",false)
        }

        @Synchronized
        fun showLoading(context: Context,isCancelable: Boolean){
            showLoading(context,"",isCancelable)
        }

        @Synchronized
        fun showLoading(context: Context,tip: String?,isCancelable: Boolean){
            // A second call while a dialog is visible does nothing, so its tip and cancel flag are
            // dropped.
            if (instance?.get()?.isShowing == true) return

            instance= WeakReference(LoadingBottomDialog(context,tip,isCancelable))
            try {
                // A Context that is not an Activity fails this cast and lands in the catch, so no
                // dialog is shown.
                if ((context as Activity).isFinishing.not()){
                    instance!!.get()?.show()
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        @Synchronized
        fun dismissLoading(){
            try {
                if (instance?.get()?.isShowing == true){
                    instance!!.get()?.dismiss()
                }
            }catch (e: Exception){
                e.printStackTrace()
            }

        }
    }

    init {
        // isEmpty is true for both null and "", so the overloads that pass "" show the default
        // loading string.
        mBinding.tvTip.text = if (TextUtils.isEmpty(tip)){
            context.getString(R.string.srl_footer_loading)
        }else{
            tip
        }

        this.setCancelable(isCancelable)
    }

    override fun dismiss() {
        mBinding.lvLoading.cancelAnimation()
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style)
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        window.setLayout(dm.widthPixels, window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
