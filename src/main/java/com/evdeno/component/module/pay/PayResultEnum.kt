/*
 * Maps payment outcomes to an integer code and a message. General results use 200 and the negative
 * codes -201 to -205. The Ali entries carry that provider's result codes, and 301 marks a PayPal
 * result still being confirmed.
 */
package com.evdeno.component.module.pay

/**
 * Each entry has a distinct code, so a code matches at most one entry.
 */
enum class PayResultEnum(val code: Int, val errMsg: String) {
    //================支付==================================
    P_SUCCESS(code = 200, errMsg = "支付成功"),//200成功
    /**
     * General failures use negative codes, which keeps them apart from the positive provider codes
     * below.
     */
    P_FAIL(code = -201, errMsg = "支付失败"),
    P_CANCEL(code = -202, errMsg = "支付取消"),
    P_FAIL_GENERATE_ORDERS(code = -203, errMsg = "创建订单后台接口异常"),
    P_FAIL_SYNC_ORDERS(code = -204, errMsg = "同步订单后台接口异常"),
    P_FAIL_UNKNOWN_MISTAKE(code = -205, errMsg = "未知错误"),



    //================阿里==================================
    P_ALI_SUCCESS(code = 9000, errMsg = "阿里支付-支付成功"),//表示订单支付成功
    P_ALI_VERIFY(code = 8000, errMsg = "阿里支付-支付结果确认中"),//表示订单支付结果确认中
    P_ALI_CANCEL(code = 6001, errMsg = "阿里支付-用户取消"),//表示用户中途取消
    P_ALI_NET_ERROR(code = 6002, errMsg = "阿里支付-网络异常"),//表示网络连接出错
    P_ALI_REPEAT(code = 5000, errMsg = "阿里支付-重复请求"),//表示重复请求
    //================paypal==================================
    P_PAYPAL_VERIFY(code = 301, errMsg = "PayPal支付-支付结果确认中"),//表示订单支付结果确认中

}
