/*
 * Bottom payment sheet that shows an amount and a name, lets the user pick Alipay or WeChat (or
 * shows PayPal when CommonUtil.isOver() returns true) and passes the chosen PayWayEnum to
 * OnPayCallBack. initViews sets the currency and visible options and binds the close and pay
 * buttons. selectPayType then sets the starting selection and the toggle listeners. onStart lays
 * the window full width at the bottom.
 */
package com.evdeno.componentui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.evdeno.common.storage.enums.PayWayEnum
import com.evdeno.common.utils.CommonUtil
import com.evdeno.componentui.R
import com.evdeno.componentui.databinding.DialogPayBinding

/**
 * 功能 : 支付弹窗
 */
class PayDialog(context: Context,private val amount: Double,private val dialName: String,private val onPayCallBack: OnPayCallBack,private val isRenew: Boolean= false) : BaseDialog<DialogPayBinding>(context,R.style.BaseDialog) {
    /**
     * Starting method; it is kept as is at pay time when neither icon is selected.
     */
    private var payWayEnum: PayWayEnum= PayWayEnum.WECAHT

    override fun initViews() {
        super.initViews()
        if (CommonUtil.isOver()){
            payWayEnum= PayWayEnum.PAYPAL
            mBinding.ivDefaultPayment.setImageResource(R.mipmap.ico_pay_paypal)
            mBinding.clGoSelectPay.isEnabled= false
            mBinding.tvPaymentCurrency.text= "$"
            mBinding.ivAlipay.visibility= View.GONE
            mBinding.ivWechatPay.visibility= View.GONE
        }else{
            mBinding.ivDefaultPayment.visibility= View.GONE
            mBinding.clGoSelectPay.isEnabled= true
            mBinding.tvPaymentCurrency.text= "¥"
        }
        mBinding.apply {
            tvPaymentAmount.text= amount.toString()
            tvDeviceName.text= dialName
            ivPayClose.setOnClickListener {
                dismiss()
            }
            // Dismiss is called first, then the icons' selected state is read, so the callback
            // runs after the sheet has been asked to close.
            btnPayDial.setOnClickListener {
                dismiss()
                if (ivAlipay.isSelected){
                    payWayEnum= PayWayEnum.ALIPAY
                }else if (ivWechatPay.isSelected){
                    payWayEnum= PayWayEnum.WECAHT
                }

                onPayCallBack.onPay(payWayEnum)
            }
        }
        selectPayType()
    }

    /**
     * Renewal hides WeChat and preselects Alipay with no toggle listeners. Otherwise WeChat starts
     * selected, and each tap flips the tapped icon and clears the other, so at most one is
     * selected and both can end up off.
     */
    private fun selectPayType(){
        if (isRenew){
            mBinding.ivWechatPay.visibility= View.GONE
            mBinding.ivAlipay.isSelected= true
        }else{
            mBinding.ivWechatPay.isSelected= true

            mBinding.ivAlipay.setOnClickListener {
                it.isSelected= !it.isSelected
                mBinding.ivWechatPay.isSelected= false
            }

            mBinding.ivWechatPay.setOnClickListener {
                it.isSelected= !it.isSelected
                mBinding.ivAlipay.isSelected= false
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

    interface OnPayCallBack{
        fun onPay(payWayEnum: PayWayEnum)
    }
}
