/*
 * Runs a Stripe payment for four kinds of order: dial, VIP, game VIP and game orders. Each public
 * method creates the order on an IO coroutine through the base manager. It then registers a
 * one-shot result handler on the pay service and opens StripePayActivity with the order's client
 * secret and key. When that handler gets a successful result, the method asks the server for the
 * order's pay status and reports success only when the status is 1. Failures from order creation,
 * the payment result or the status check all go through doWhenPayFail with the STRIPE pay way.
 */
package com.evdeno.module.pay.stripe

import android.app.Activity
import android.os.Bundle
import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.api.entity.pay.PayRequest
import com.evdeno.common.network.api.entity.pay.PayResponse
import com.evdeno.common.storage.enums.PayWayEnum
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.module.pay.BasePayMgr
import com.evdeno.module.pay.activity.StripePayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StripePayMgr : BasePayMgr() {
    /**
     * Stores the handler before opening the screen, so it is already set for any result the screen
     * produces.
     */
    private fun startStripePay(activity: Activity, params: BaseResult<PayResponse.OderPayModelData>, callback: (BaseResult<String>) -> Unit) {
        ServiceManager.getPayService().currentCallBack = {
            CoroutineScope(Dispatchers.IO).launch {
                callback.invoke(it)
                // Runs after callback returns, so the handler is released only once the caller has
                // handled the result.
                releaseCurrentCallBack()
            }
        }
        Navigator.start(
            activity,
            StripePayActivity::class.java,
            Bundle().apply {
                // Both extras come from the order response; if its data is null, both are stored
                // as null.
                putString("clientSecret", params.data?.clientSecret)
                putString("publishableKey", params.data?.publicKey)
            })
    }

    /**
     * Creates a dial order, then runs the shared Stripe flow; callback receives at most one
     * outcome, either success or failure.
     */
    fun dialPay(activity: Activity, params: PayRequest.CreateDialOrderNumber, callback: (BaseResult<String>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val pwe = PayWayEnum.STRIPE
            val res = createDialOrder(params)
            // A failed order creation stops here, before any screen opens, and is reported without
            // an order number.
            if (res.isSuccess().not()) {
                doWhenPayFail(res.code, res.msg, pwe, callback)
                return@launch
            }

            startStripePay(activity, res) {
                // A non-success result from the payment screen counts as a failure without asking
                // the server.
                if (it.isSuccess().not()) {
                    doWhenPayFail(it.code, it.msg, pwe, callback)
                    return@startStripePay
                }
                // The screen's result alone does not decide; the server's pay status does. This
                // lambda is not suspending, so the status query runs in its own IO coroutine.
                CoroutineScope(Dispatchers.IO).launch {
                    val payOrderNum= res.data?.dialOrderCode
                    val payRes = getPayStatus(payOrderNum)
                    // Only payStatus 1 counts as paid. Null data or any other status, such as 0,
                    // goes to doWhenPayFail with the status response's code and msg plus the order
                    // number.
                    if ((payRes.data as PayResponse.DialOrderPayStatusData?)?.payStatus == 1) {
                        // Passes both the order number and the payment screen's result to
                        // doWhenPaySuccess.
                        doWhenPaySuccess(payOrderNum, it, pwe, callback)
                    } else {
                        doWhenPayFail(payRes.code, payRes.msg, pwe, callback, payOrderNum)
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow as dialPay for a VIP order; the order number is still read from
     * dialOrderCode and checked with getPayStatus.
     */
    fun vipPay(activity: Activity, params: PayRequest.CreateVipOrderNumber, callback: (BaseResult<String>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val pwe = PayWayEnum.STRIPE
            val res = createVipOrder(params)
            if (res.isSuccess().not()) {
                doWhenPayFail(res.code, res.msg, pwe, callback)
                return@launch
            }

            startStripePay(activity, res) {
                if (it.isSuccess().not()) {
                    doWhenPayFail(it.code, it.msg, pwe, callback)
                    return@startStripePay
                }
                CoroutineScope(Dispatchers.IO).launch {
                    val payOrderNum= res.data?.dialOrderCode
                    val payRes = getPayStatus(payOrderNum)
                    if ((payRes.data as PayResponse.DialOrderPayStatusData?)?.payStatus == 1) {
                        doWhenPaySuccess(payOrderNum, it, pwe, callback)
                    } else {
                        doWhenPayFail(payRes.code, payRes.msg, pwe, callback, payOrderNum)
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow for a game VIP order, but the final status comes from
     * getGamePayStatus.
     */
    fun gameVipPay(activity: Activity, params: PayRequest.AddGameMemberOrder, callback: (BaseResult<String>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val pwe = PayWayEnum.STRIPE
            val res = createGameVipOrder(params)
            if (res.isSuccess().not()) {
                doWhenPayFail(res.code, res.msg, pwe, callback)
                return@launch
            }

            startStripePay(activity, res) {
                if (it.isSuccess().not()) {
                    doWhenPayFail(it.code, it.msg, pwe, callback)
                    return@startStripePay
                }
                CoroutineScope(Dispatchers.IO).launch {
                    val payOrderNum= res.data?.dialOrderCode
                    val payRes = getGamePayStatus(payOrderNum)
                    if ((payRes.data as PayResponse.DialOrderPayStatusData?)?.payStatus == 1) {
                        doWhenPaySuccess(payOrderNum, it, pwe, callback)
                    } else {
                        doWhenPayFail(payRes.code, payRes.msg, pwe, callback, payOrderNum)
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow for a game order, also checked with getGamePayStatus.
     */
    fun gameOrderPay(activity: Activity, params: PayRequest.AddGameOrder, callback: (BaseResult<String>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val pwe = PayWayEnum.STRIPE
            val res = createGameOrder(params)
            if (res.isSuccess().not()) {
                doWhenPayFail(res.code, res.msg, pwe, callback)
                return@launch
            }

            startStripePay(activity, res) {
                if (it.isSuccess().not()) {
                    doWhenPayFail(it.code, it.msg, pwe, callback)
                    return@startStripePay
                }
                CoroutineScope(Dispatchers.IO).launch {
                    val payOrderNum= res.data?.dialOrderCode
                    val payRes = getGamePayStatus(payOrderNum)
                    if ((payRes.data as PayResponse.DialOrderPayStatusData?)?.payStatus == 1) {
                        doWhenPaySuccess(payOrderNum, it, pwe, callback)
                    } else {
                        doWhenPayFail(payRes.code, payRes.msg, pwe, callback, payOrderNum)
                    }
                }
            }
        }
    }
}
