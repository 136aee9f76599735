/*
 * Shows a full-width prompt with a title, a message and either one or two buttons, chosen by the
 * size of the menu array. Callers configure it through setDialogBg, setBasicCallBack,
 * setGravityFunc and setIsBack before showing it. initViews then fills in the texts, picks the
 * button backgrounds and wires the clicks, and onStart positions the window. The single button and
 * the right button both dismiss and then call onRight, while the left button only dismisses.
 */
package com.evdeno.feature.ai.common.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.componentui.view.GradientDrawableView
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.databinding.DialogAiGenericBinding

/**
 * 说明：AI的公共dialog
 */
class AIGenericDialog(
    mContext: Context,
    private val title: String?,
    /**
     * 弹窗说明
     */
    private val content: String,
    /**
     * 按钮文字
     */
    private val menu: Array<String>
) : BaseDialog<DialogAiGenericBinding>(mContext, R.style.BaseDialog) {

    /**
     * 按钮点击回调
     */
    private var onCallback: OnAIGenericDialogCallBack? = null

    /**
     * 弹窗位置
     */
    private var gravity = Gravity.BOTTOM

    /**
     * dialog背景资源id，-1表示未设置
     */
    private var mSrcId = -1;

    /**
     * 改变dialog的背景
     */
    fun setDialogBg(srcId: Int) {
        // Remembering the id lets initViews switch the right button to the chat background. The
        // remaining lines recolour the title, the content and the left button to suit the new
        // background.
        mSrcId = srcId
        mBinding.llMail.background = ContextCompat.getDrawable(mContext, srcId)
        /**
         * 标题文字颜色
         */
        mBinding.tvDialogTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))

        /**
         * 文字内容颜色
         */
        mBinding.tvDialogContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        /**
         * 按钮背景
         */
        mBinding.btnLeft.background =
            ContextCompat.getDrawable(mContext, R.drawable.bg_shape_eeeff3_r22)
        /**
         * 按钮文字
         */
        mBinding.btnLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
    }

    override fun initViews() {
        super.initViews()
        mBinding.btnGo.background = GradientDrawableView().createAIBtnDrawable(mContext)
        // -1 means setDialogBg has not run, so the right button keeps the default AI button
        // drawable. This check sees the id only if setDialogBg ran before initViews.
        if (mSrcId != -1) {
            mBinding.btnRight.background = GradientDrawableView().createAIChatBg(mContext)
        } else {
            mBinding.btnRight.background = GradientDrawableView().createAIBtnDrawable(mContext)
        }
        /**
         * 标题文字
         */
        if (TextUtils.isEmpty(title)) {
            mBinding.tvDialogTitle.visibility = View.GONE
        }
        mBinding.tvDialogTitle.text = title
        /**
         * 弹窗提示的具体内容
         */
        mBinding.tvDialogContent.text = content
        /**
         * 按钮样式目前有两种形式，一种是一个按钮，一种是两个按钮
         */
        if (menu.size == 1) {
            /**
             * 一个按钮，需要指定按钮的文字
             */
            mBinding.llBtnOne.visibility = View.VISIBLE
            mBinding.btnGo.text = menu[0]
        } else {
            /**
             * 两个按钮，需要指定按钮的左右文字
             */
            mBinding.llBtnTwo.visibility = View.VISIBLE
            // Any size other than 1 uses menu[0] for the dismiss-only left button and menu[1] for
            // the right button, so the array needs at least two entries here; extra entries are
            // ignored.
            mBinding.btnLeft.text = menu[0]
            mBinding.btnRight.text = menu[1]
        }
        //按钮点击事件
        initListener()
    }

    /**
     * 配置监听事件
     */
    private fun initListener() {
        // dismiss runs before the callback, so onRight starts its work with this dialog already
        // closed. With no callback set, the button just closes the dialog.
        mBinding.btnGo.setOnClickListener {
            dismiss()
            if (onCallback != null) {
                onCallback!!.onRight()
            }
        }
        // The left button never reaches onCallback, so menu[0] should be the cancelling choice.
        mBinding.btnLeft.setOnClickListener { dismiss() }
        mBinding.btnRight.setOnClickListener {
            dismiss()
            if (onCallback != null) {
                onCallback!!.onRight()
            }
        }
    }

    /**
     * 设置回调
     */
    fun setBasicCallBack(onCallback: OnAIGenericDialogCallBack) {
        this.onCallback = onCallback
    }

    /**
     * The value is read only in onStart, so a change takes effect the next time the dialog starts;
     * the default is Gravity.BOTTOM.
     */
    fun setGravityFunc(gravity: Int) {
        this.gravity = gravity
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = window
        // The width is forced to the screen width from the display metrics, and the height from
        // the window attributes is kept. ColorDrawable(0) is a fully transparent colour.
        dialogWindow!!.setGravity(gravity)
        //获取屏幕高宽
        val dm = DisplayMetrics()
        dialogWindow.windowManager.defaultDisplay.getMetrics(dm)
        //宽度设为屏幕宽
        dialogWindow.setLayout(dm.widthPixels, dialogWindow.attributes.height)

        //防止出现白边
        dialogWindow.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * 是否禁止返回键
     */
    private var isBack = false

    fun setIsBack(isBack: Boolean) {
        this.isBack = isBack
    }

    /**
     * After setIsBack(true), the back key is consumed here and the dialog stays open. All other
     * keys, and back while isBack is false, go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (isBack) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A single callback serves both the one-button and the two-button layouts.
     */
    interface OnAIGenericDialogCallBack {
        fun onRight()
    }
}
