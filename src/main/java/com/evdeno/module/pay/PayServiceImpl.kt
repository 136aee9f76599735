/*
 * Dispatches payment requests for four kinds of order to a channel-specific manager chosen by
 * PayWayEnum. It also offers result-code checks and status re-queries through BasePayMgr. Each pay
 * method builds a fresh manager per call and hands it the activity, the request and the caller's
 * callback, so this class keeps no per-payment state. A value with no branch leaves callback
 * uncalled, so a caller waiting on it gets no answer.
 */
package com.evdeno.module.pay

import android.app.Activity
import android.content.Context

import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.api.entity.pay.PayRequest
import com.evdeno.common.storage.enums.PayWayEnum
import com.evdeno.component.module.pay.PayService
import com.evdeno.module.pay.alipay.AliPayMgr
import com.evdeno.module.pay.paypal.PaypalMgr
import com.evdeno.module.pay.stripe.StripePayMgr
import com.evdeno.module.pay.wechat.WechatPayMgr

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PayServiceImpl : PayService {

    override fun init(context: Context?) {
        // Defers entirely to PayService's default init. No manager is prepared here, because each
        // one is built on demand.
        super.init(context)
    }

    /**
     * Starts null and is neither read nor written by any method in this class. Each pay call
     * passes its own callback straight to the manager instead.
     */
    override var currentCallBack: ((BaseResult<String>) -> Unit)? = null

    /**
     * Dial orders pass the activity, params and callback unchanged to the manager's dialPay. For
     * example, STRIPE builds a StripePayMgr and calls its dialPay.
     */
    override fun dialPay(
        activity: Activity,
        payWayEnum: PayWayEnum,
        params: PayRequest.CreateDialOrderNumber,
        callback: (BaseResult<String>) -> Unit
    ) {
        when (payWayEnum) {
            PayWayEnum.ALIPAY -> {
                AliPayMgr()
                    .dialPay(activity, params, callback)
            }

            PayWayEnum.WECAHT -> {
                WechatPayMgr()
                    .dialPay(activity, params, callback)
            }

            PayWayEnum.PAYPAL -> {
                PaypalMgr()
                    .dialPay(activity, params, callback)
            }

            PayWayEnum.STRIPE -> {
                StripePayMgr()
                    .dialPay(activity, params, callback)
            }

            // UNKNOWN: no payment channel, nothing is started.
            else -> {}
        }
    }

    /**
     * VIP membership orders use the same channel-to-manager mapping as dialPay.
     */
    override fun vipPay(
        activity: Activity,
        payWayEnum: PayWayEnum,
        params: PayRequest.CreateVipOrderNumber,
        callback: (BaseResult<String>) -> Unit
    ) {
        when (payWayEnum) {
            PayWayEnum.ALIPAY -> {
                AliPayMgr()
                    .vipPay(activity, params, callback)
            }

            PayWayEnum.WECAHT -> {
                WechatPayMgr()
                    .vipPay(activity, params, callback)
            }

            PayWayEnum.PAYPAL -> {
                PaypalMgr()
                    .vipPay(activity, params, callback)
            }

            PayWayEnum.STRIPE -> {
                StripePayMgr()
                    .vipPay(activity, params, callback)
            }

            // UNKNOWN: no payment channel, nothing is started.
            else -> {}
        }
    }


    /**
     * Game membership orders are routed the same way, to each manager's gameVipPay.
     */
    override fun gameVipPay(
        activity: Activity,
        payWayEnum: PayWayEnum,
        params: PayRequest.AddGameMemberOrder,
        callback: (BaseResult<String>) -> Unit
    ) {
        when (payWayEnum) {
            PayWayEnum.ALIPAY -> {
                AliPayMgr()
                    .gameVipPay(activity, params, callback)
            }

            PayWayEnum.WECAHT -> {
                WechatPayMgr()
                    .gameVipPay(activity, params, callback)
            }

            PayWayEnum.PAYPAL -> {
                PaypalMgr()
                    .gameVipPay(activity, params, callback)
            }

            PayWayEnum.STRIPE -> {
                StripePayMgr()
                    .gameVipPay(activity, params, callback)
            }

            // UNKNOWN: no payment channel, nothing is started.
            else -> {}
        }
    }


    /**
     * Game orders use the same branch set as the other three pay methods, so adding a channel
     * means adding a branch in all four.
     */
    override fun gameOrderPay(activity: Activity, payWayEnum: PayWayEnum, params: PayRequest.AddGameOrder, callback: (BaseResult<String>) -> Unit) {
        when (payWayEnum) {
            PayWayEnum.ALIPAY -> {
                AliPayMgr()
                    .gameOrderPay(activity, params, callback)
            }
            PayWayEnum.WECAHT -> {
                WechatPayMgr()
                    .gameOrderPay(activity, params, callback)
            }

            PayWayEnum.PAYPAL -> {
                PaypalMgr()
                    .gameOrderPay(activity, params, callback)
            }

            PayWayEnum.STRIPE -> {
                StripePayMgr()
                    .gameOrderPay(activity, params, callback)
            }

            // UNKNOWN: no payment channel, nothing is started.
            else -> {}
        }
    }


    /**
     * Builds a new BasePayMgr per call and returns whatever its findPayResultEnumByCode reports
     * for code.
     */
    override fun isOwnCode(code :Int, ): Boolean {
        return BasePayMgr().findPayResultEnumByCode(code)
    }

    override fun getCommonPayStatus(
        type: Int,
        orderNumber: String,
        callback: (BaseResult<String>) -> Unit,
    ) {
        // A new scope on the IO dispatcher is created per call and never stored, so nothing here
        // can cancel the re-query. It keeps running after the caller is gone, and callback runs on
        // whichever thread BasePayMgr invokes it from.
        CoroutineScope(Dispatchers.IO).launch {
            BasePayMgr().getReQueryPayStatus(type,orderNumber,callback)
        }
    }

}
