/*
 * Shared base for payment managers that wraps the pay API calls for creating dial, VIP,
 * game-member and game orders and for querying order status, turning any caught Exception into a
 * failed BaseResult built from a PayResultEnum entry. The order-creation calls dismiss the shared
 * loading dialog on the UI thread once the server answers. The completion helpers log, send an
 * analytics event on an IO coroutine, then invoke the caller's callback on the main dispatcher.
 * getReQueryPayStatus ties these together: it picks a status query by type and routes the outcome
 * to the success or failure helper. The only outside state touched is the pay service's
 * currentCallBack, which releaseCurrentCallBack clears.
 */
package com.evdeno.module.pay

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.pay.PayRequest
import com.evdeno.common.network.api.entity.pay.PayResponse
import com.evdeno.common.storage.enums.PayWayEnum
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.pay.PayResultEnum
import com.evdeno.componentui.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 重用代码
 */
open class BasePayMgr {
    /**
     * Log tag shared by every method here, so all payment logs can be filtered under one name.
     */
    protected val TAG = "PayService"

    /**
     * A failed result with the given code and message and no data (data is null at run time).
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T> failResult(result: PayResultEnum): BaseResult<T> =
        BaseResult<T?>(result.errMsg, result.code, null) as BaseResult<T>

    /**
     * 释放回调
     */
    fun releaseCurrentCallBack() {
        // Only the field is cleared and nothing is invoked, so no result is delivered through the
        // removed callback.
        ServiceManager.getPayService().currentCallBack = null
    }

    /**
     * 创建与服务器的订单
     */
    protected suspend fun createDialOrder(params: PayRequest.CreateDialOrderNumber): BaseResult<PayResponse.OderPayModelData> {
            LogUtils.i(TAG, "createDialOrder")
            try {

                // Only the WeChat pay type goes to createNewDialOrder; a null payType makes the
                // comparison false and falls through to createDialOrder.
                val result = if (params.payType?.toInt() == PayWayEnum.WECAHT.payType) {
                    LogUtils.d(TAG, "新微信表盘订单接口")
                    RetrofitManager.getInstance().apiPay().createNewDialOrder(params)
                } else {
                    RetrofitManager.getInstance().apiPay().createDialOrder(params)
                }

                // Reached only when the request returned, so the catch branch leaves the loading
                // dialog showing.
                ThreadUtils.runOnUiThread { LoadingDialog.dismissLoading() }

                LogUtils.i(TAG, "createDialOrder success ${GsonUtils.toJson(result)}")
                return result

            } catch (e: Exception) {
                LogUtils.e(TAG, "创建表盘订单异常 ${e.message}")
                LogUtils.w(TAG, "createDialOrder fail")
                // Errors are not rethrown: callers get a result with the P_FAIL_GENERATE_ORDERS
                // code and null data and must check the code instead.
                return failResult(PayResultEnum.P_FAIL_GENERATE_ORDERS)
            }
    }
    /**
     * 创建与服务器的会员订单
     */
    protected suspend fun createVipOrder(params: PayRequest.CreateVipOrderNumber): BaseResult<PayResponse.OderPayModelData> {
        try {
            // Follows the same pattern as createDialOrder, but with a single endpoint and no
            // branching on pay type.
            val result = RetrofitManager.getInstance().apiPay().addDialOrder(params)

            ThreadUtils.runOnUiThread { LoadingDialog.dismissLoading() }

            LogUtils.i(TAG, "createDialOrder success ${GsonUtils.toJson(result)}")
            return result

        } catch (e: Exception) {
            LogUtils.e(TAG, "创建会员订单异常 ${e.message}")
            return failResult(PayResultEnum.P_FAIL_GENERATE_ORDERS)
        }
    }


    /**
     * 支付失败处理，在主线程回调失败结果
     */
    fun doWhenPayFail(errCode: Int?, errMsg: String?, payWayEnum: PayWayEnum, callback: (result: BaseResult<String>) -> Unit, orderNo: String? = null) {
        // A fresh scope is created on each call and is not tied to any lifecycle, so the callback
        // can fire after the caller has gone away.
        CoroutineScope(Dispatchers.IO).launch {
            LogUtils.i(TAG, "支付失败:code: $errCode" + " 错误信息:$errMsg" + " 支付方式:$payWayEnum")
            UmengEventUtils.eventUmeng("Payment-failed")


            // 切换到主线程更新 UI 或其他操作
            withContext(Dispatchers.Main) {
                // Nulls are replaced, and the order number is carried as data. For example,
                // doWhenPayFail(null, null, way, cb) delivers BaseResult("", 0, "").
                callback.invoke(BaseResult(errMsg ?: "",errCode?:0, orderNo?:""))

            }
        }
    }

    /**
     * The given result is forwarded unchanged; orderNo and payWayEnum are only written to the log.
     */
    fun doWhenPaySuccess(orderNo: String?, result: BaseResult<String>, payWayEnum: PayWayEnum, callback: (result: BaseResult<String>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            LogUtils.i(TAG, "支付成功 :orderNo: $orderNo " + " 支付方式:$payWayEnum")
            UmengEventUtils.eventUmeng("Payment-successful")

            // 切换到主线程更新 UI 或其他操作
            withContext(Dispatchers.Main) {
                callback.invoke(result)
            }
        }
    }

    /**
     * 服务器订单同步
     * 手表购买
     */
    suspend fun getPayStatus(orderNo: String?): BaseResult<PayResponse.DialOrderPayStatusData> {
        LogUtils.i(TAG, "getPayStatus")
        try {
            // Sends only the order number. A failure comes back as P_FAIL_SYNC_ORDERS with null
            // data, which getReQueryPayStatus treats as unpaid.
            return RetrofitManager.getInstance().apiPay().syncOrderPayStatus(PayRequest.SyncOrderPayStatus(orderNo))
        } catch (e: Exception) {
            LogUtils.e(TAG, "syncDialOrder fail:${e.message}")
            return failResult(PayResultEnum.P_FAIL_SYNC_ORDERS)
        }

    }

    /**
     * 服务器订单同步
     * 手表购买
     */
    suspend fun getNewPayStatus(orderNo: String?): BaseResult<PayResponse.DialOrderPayStatusData> {
        LogUtils.i(TAG, "getPayStatus")
        try {
            // Identical to getPayStatus apart from the endpoint it calls.
            return RetrofitManager.getInstance().apiPay().syncNewOrderPayStatus(PayRequest.SyncOrderPayStatus(orderNo))
        } catch (e: Exception) {
            LogUtils.e(TAG, "syncDialOrder fail:${e.message}")
            return failResult(PayResultEnum.P_FAIL_SYNC_ORDERS)
        }

    }


    /**
     * 服务器订单同步
     * paypal支付状态
     */
    suspend fun getPaypalStatus(orderNo: String?,payType: String?): BaseResult<PayResponse.DialOrderPayStatusData> {
        LogUtils.i(TAG, "getPaypalStatus")
        try {

            // Unlike the other status queries, this request carries the pay type alongside the
            // order number.
            return RetrofitManager.getInstance().apiPay().getDialOrderPayStatus(PayRequest.DialOrderPayStatus(orderNo,payType))
        } catch (e: Exception) {
            LogUtils.e(TAG, "syncDialOrder fail:${e.message}")
            return failResult(PayResultEnum.P_FAIL_SYNC_ORDERS)
        }

    }

    /**
     * GamePass 会员订单 创建
     */
    protected suspend fun createGameVipOrder(params: PayRequest.AddGameMemberOrder): BaseResult<PayResponse.OderPayModelData> {
        try {
            val result = RetrofitManager.getInstance().apiPay().addGameMemberOrder(params)

            ThreadUtils.runOnUiThread { LoadingDialog.dismissLoading() }

            LogUtils.i(TAG, "createGameVipOrder success ${GsonUtils.toJson(result)}")
            return result

        } catch (e: Exception) {
            LogUtils.e(TAG, "创建游戏会员订单异常 ${e.message}")
            return failResult(PayResultEnum.P_FAIL_GENERATE_ORDERS)
        }
    }


    /**
     * GamePass 游戏订单 创建
     */
    protected suspend fun createGameOrder(params: PayRequest.AddGameOrder): BaseResult<PayResponse.OderPayModelData> {
        try {
            val result = RetrofitManager.getInstance().apiPay().addGameOrder(params)

            ThreadUtils.runOnUiThread { LoadingDialog.dismissLoading() }

            LogUtils.i(TAG, "createGameOrder success ${GsonUtils.toJson(result)}")
            return result

        } catch (e: Exception) {
            LogUtils.e(TAG, "创建游戏订单异常 ${e.message}")
            return failResult(PayResultEnum.P_FAIL_GENERATE_ORDERS)
        }
    }

    /**
     * 游戏订单同步
     * 游戏购买
     */
    suspend fun getGamePayStatus(orderNo: String?): BaseResult<PayResponse.DialOrderPayStatusData> {
        LogUtils.i(TAG, "getGamePayStatus")
        try {
            return RetrofitManager.getInstance().apiPay().getGameOrderPayStatus(PayRequest.SyncOrderPayStatus(orderNo))
        } catch (e: Exception) {
            LogUtils.e(TAG, "getGamePayStatus fail:${e.message}")
            return failResult(PayResultEnum.P_FAIL_SYNC_ORDERS)
        }

    }

    /**
     * 根据code值如果存在于PayResultEnum表中，则返回true
     */
    fun findPayResultEnumByCode(code: Int): Boolean {
        // Linear scan over every enum constant; returns true when at least one has this code.
        return PayResultEnum.values().any { it.code == code }
    }

    /**
     * 向服务器拿支付结果
     * 0是表盘，1是游戏
     */
    suspend fun getReQueryPayStatus(type: Int, orderNo: String, callback: (result: BaseResult<String>) -> Unit) {

        // A type of 0 queries the dial order and 1 queries the game order. Any other value gets a
        // P_FAIL_SYNC_ORDERS result with null data, which then goes down the failure path.
        val result = when (type) {
            0 -> getPayStatus(orderNo)
            1 -> getGamePayStatus(orderNo)
            else -> {
                BaseResult(
                    PayResultEnum.P_FAIL_SYNC_ORDERS.errMsg,
                    PayResultEnum.P_FAIL_SYNC_ORDERS.code,
                    null
                )
            }
        }

        // Success needs payStatus to equal the Int 1. Null data or a null status counts as
        // failure: for example, payStatus 2 calls doWhenPayFail with the server's code and msg,
        // and orderNo is left at its default, so the callback's data is "".
        if (result.data?.payStatus?.equals(1) == true) {
            // The success callback gets P_SUCCESS's message and code with empty data, not the
            // server's response.
            doWhenPaySuccess(orderNo, BaseResult(PayResultEnum.P_SUCCESS.errMsg, PayResultEnum.P_SUCCESS.code, ""), PayWayEnum.UNKNOWN, callback)
        } else {
            doWhenPayFail(result.code, result.msg, PayWayEnum.UNKNOWN, callback)
        }
    }

}
