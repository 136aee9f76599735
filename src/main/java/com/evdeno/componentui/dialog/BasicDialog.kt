/*
 * Message dialog with an optional title, a content text and one or two buttons labelled from the
 * menu arguments. initViews fills the views and attaches the listeners once the window is
 * attached, and a configurable gravity is applied on each show. Every button dismisses the dialog,
 * but only the right button or the single button then calls the optional callback. An optional
 * flag makes the back key do nothing.
 */
package com.evdeno.componentui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import com.evdeno.componentui.R
import com.evdeno.componentui.databinding.DialogBasicBinding

/**
 * menu needs at least one label. Exactly one label selects the single-button row; any other count
 * uses the first two labels and ignores the rest. An empty menu makes menu[0] throw.
 */
class BasicDialog(
    context: Context,
    private val title: String?,
    private val content: String,
    private vararg val menu: String
) : BaseDialog<DialogBasicBinding>(context, R.style.BaseDialog) {
    private var onCallback: OnBasicDialogCallBack? = null
    private var isBack = false
    /**
     * It is applied in onStart.
     */
    private var gravity = Gravity.BOTTOM

    override fun initViews() {
        super.initViews()
        // A null or empty title hides the title view, but the text is still assigned.
        if (TextUtils.isEmpty(title)) {
            mBinding.tvDialogTitle.visibility = View.GONE
        }
        mBinding.tvDialogTitle.text = title
        mBinding.tvDialogContent.text = content

        if (menu.size == 1) {
            mBinding.llBtnOne.visibility = View.VISIBLE
            mBinding.btnGo.text = menu[0]
        } else {
            mBinding.llBtnTwo.visibility = View.VISIBLE
            mBinding.btnLeft.text = menu[0]
            mBinding.btnRight.text = menu[1]
        }

        initListener()
    }

    interface OnBasicDialogCallBack {
        fun onRight()
    }

    private fun initListener() {
        mBinding.btnGo.setOnClickListener {
            // dismiss is requested before the callback runs, so onRight is called while the dialog
            // is already closing.
            this.dismiss()
            if (onCallback != null) {
                onCallback?.onRight()
            }
        }
        mBinding.btnLeft.setOnClickListener {
            this.dismiss()
        }

        mBinding.btnRight.setOnClickListener {
            this.dismiss()
            if (onCallback != null) {
                onCallback?.onRight()
            }
        }
    }

    fun setBasicCallBack(onCallback: OnBasicDialogCallBack) {
        this.onCallback = onCallback
    }

    fun setGravityFunc(gravity: Int) {
        this.gravity = gravity
    }

    fun setIsBack(isBack: Boolean) {
        this.isBack = isBack
    }

    override fun onStart() {
        super.onStart()
        val window: Window = window!!
        window.setGravity(gravity)
        val dm = DisplayMetrics()
        window.getWindowManager().getDefaultDisplay().getMetrics(dm)
        val params = window.getAttributes()
        window.setLayout(dm.widthPixels, params.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // When isBack is set, the back key press is consumed here, so the default back handling
        // never closes the dialog.
        if (isBack && keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
