/*
 * Bottom sheet for choosing how to pay. It shows the amount and a name and lists Alipay and
 * WeChat, or PayPal and Stripe when CommonUtil.isOver() returns true, then sends the chosen
 * PayWayEnum to OnGoPaymentCallback. initViews first applies the game-pay look, then picks the
 * currency and visible rows, then wires the listeners. Each row tap updates payWayEnum and the
 * icons of its pair, and the confirm button dismisses before calling onPay. Taps on back, confirm
 * and the Alipay and WeChat rows are also reported through UmengEventUtils.
 */
package com.evdeno.componentui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.evdeno.common.storage.enums.PayWayEnum
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.componentui.R
import com.evdeno.componentui.databinding.DialogPayMethodBinding

/**
 * 功能 : 支付方式选择弹窗
 */
class PayMethodDialog(context: Context, private val amount: Double, private val dialName: String?, private val onGoPaymentCallback: OnGoPaymentCallback, private val isRenew: Boolean= false) : BaseDialog<DialogPayMethodBinding>(context,R.style.BaseDialog) {
    private var payWayEnum: PayWayEnum= PayWayEnum.WECAHT

    private var isGamePay= false

    /**
     * Image resources for the checked and unchecked states; initViews swaps them for game pay
     * before isRenew or any listener reads them.
     */
    private var select= R.mipmap.btn_login_agreement_select
    private var unSelect= R.mipmap.btn_login_agreement_unselect
    private var btnBg= R.drawable.bg_shape_01dc82_r24

    /**
     * Takes effect only if called before initViews runs, since that is the only place the flag is
     * read.
     */
    fun isGamePay(isGamePay: Boolean){
        this.isGamePay= isGamePay
    }

    override fun initViews() {
        super.initViews()

        if (isGamePay){
            mBinding.tvGoodsSource.visibility= View.GONE
            select= R.mipmap.btn_sm_pay_select
            unSelect= R.mipmap.btn_sm_pay_unselect
            mBinding.btnPayDial.setBackgroundResource(R.drawable.gradient_game_btn_ffd29c)
            mBinding.btnPayDial.setTextColor(ContextCompat.getColor(mContext, R.color.color_863f0c))
        }

        if (CommonUtil.isOver()){
            mBinding.clPaymentAlipay.visibility= View.GONE
            mBinding.clPaymentWechat.visibility= View.GONE
            // Only the PayPal icon is set here; payWayEnum starts as PAYPAL until the Stripe row
            // is tapped.
            mBinding.ivSelectPaypal.setImageResource(select)
            mBinding.tvPaymentCurrency.text= "$"
            payWayEnum= PayWayEnum.PAYPAL
        }else{
            mBinding.tvPaymentCurrency.text= "¥"
            mBinding.clPaymentPaypal.visibility= View.GONE
            mBinding.clPaymentStripe.visibility= View.GONE
            isRenew()
        }
        mBinding.tvPaymentAmount.text= amount.toString()
        mBinding.tvDeviceName.text= dialName
        initListener()
    }

    private fun initListener(){
        mBinding.apply {
            ivPayBack.setOnClickListener {
                UmengEventUtils.eventUmeng("Payment-Cancel")
                dismiss()
            }
            btnPayDial.setOnClickListener {
                UmengEventUtils.eventUmeng("Payment-OK")
                dismiss()
                onGoPaymentCallback.onPay(payWayEnum)
            }
            // Each row sets payWayEnum and swaps only the two icons of its own pair. For example,
            // tapping Alipay after WeChat shows select on Alipay and unSelect on WeChat, and onPay
            // then receives ALIPAY.
            clPaymentWechat.setOnClickListener {
                UmengEventUtils.eventUmeng("Payment-method")
                payWayEnum= PayWayEnum.WECAHT
                ivSelectWechat.setImageResource(select)
                ivSelectAlipay.setImageResource(unSelect)
            }

            clPaymentAlipay.setOnClickListener {
                UmengEventUtils.eventUmeng("Payment-method")
                payWayEnum= PayWayEnum.ALIPAY
                ivSelectAlipay.setImageResource(select)
                ivSelectWechat.setImageResource(unSelect)
            }

            clPaymentStripe.setOnClickListener {
                payWayEnum= PayWayEnum.STRIPE
                ivSelectStripe.setImageResource(select)
                ivSelectPaypal.setImageResource(unSelect)
            }

            clPaymentPaypal.setOnClickListener {
                payWayEnum= PayWayEnum.PAYPAL
                ivSelectPaypal.setImageResource(select)
                ivSelectStripe.setImageResource(unSelect)
            }

            // Forwards to onStartQA, which does nothing unless the callback overrides it.
            tvGoodsSource.setOnClickListener {
                onGoPaymentCallback.onStartQA()
            }
        }
    }

    /**
     * Sets the starting choice for the Alipay/WeChat pair: renewal hides WeChat and starts on
     * ALIPAY, otherwise it starts on WECAHT with Alipay's icon cleared.
     */
    private fun isRenew(){
        if (isRenew){
            mBinding.clPaymentWechat.visibility= View.GONE
            mBinding.ivSelectAlipay.setImageResource(select)
            payWayEnum= PayWayEnum.ALIPAY
        }else{
            mBinding.ivSelectWechat.setImageResource(select)
            mBinding.ivSelectAlipay.setImageResource(unSelect)
            payWayEnum= PayWayEnum.WECAHT
        }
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

    interface OnGoPaymentCallback{
        fun onPay(payWayEnum: PayWayEnum)
        fun onStartQA(){}
    }
}
