/*
 * Declares a payment service that ARouter provides. Four methods create orders for different
 * goods. Each takes an Activity, a PayWayEnum and a typed request, and reports back through a
 * callback carrying BaseResult<String>. getCommonPayStatus looks up a status by type and order
 * number. isOwnCode tells whether a code belongs to this service. Every implementation must
 * provide the mutable currentCallBack property for the current payment result.
 */
package com.evdeno.component.module.pay

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.api.entity.pay.PayRequest
import com.evdeno.common.storage.enums.PayWayEnum

/**
 * init has an empty default body, so implementations override it only when they need the Context.
 */
interface PayService: IProvider {

    // 当前支付结果回调
    var currentCallBack: ((BaseResult<String>) -> Unit)?


    override fun init(context: Context?) {}


    /**
     * 创建会员订单
     */
    fun vipPay(
        activity: Activity,
        payWayEnum: PayWayEnum,
        params: PayRequest.CreateVipOrderNumber,
        callback: (BaseResult<String>) -> Unit
    )


    /**
     * 创建表盘订单
     */
    fun dialPay(
        activity: Activity,
        payWayEnum: PayWayEnum,
        params: PayRequest.CreateDialOrderNumber,
        callback: (BaseResult<String>) -> Unit
    )


    /**
     * 创建会员订单(游戏商城)
     */
    fun gameVipPay(
        activity: Activity,
        payWayEnum: PayWayEnum,
        params: PayRequest.AddGameMemberOrder,
        callback: (BaseResult<String>) -> Unit
    )




    /**
     * 创建游戏订单(游戏商城)
     */
    fun gameOrderPay(
        activity: Activity,
        payWayEnum: PayWayEnum,
        params: PayRequest.AddGameOrder,
        callback: (BaseResult<String>) -> Unit
    )






    /**
     * 查询各种支付状态
     */
    fun getCommonPayStatus(
        type: Int,
        orderNumber: String,
        callback: (BaseResult<String>) -> Unit
    )

    /**
     * 是否是自己的code
     */

    fun isOwnCode(code:Int):Boolean

}
