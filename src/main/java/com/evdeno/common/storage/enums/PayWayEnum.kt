/*
 * Payment methods with Int payType codes; no entry uses code 4.
 */
package com.evdeno.common.storage.enums

enum class PayWayEnum(var payType: Int) {

    //1：微信支付，2：支付宝支付，3:PAYPAL支付   5:未知  6:Stripe支付,
    WECAHT(1),
    ALIPAY(2),
    PAYPAL(3),
    STRIPE(6),
    UNKNOWN(5);

}
