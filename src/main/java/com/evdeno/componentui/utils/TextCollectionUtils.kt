/*
 * Converts a payment-way enum value or a VIP product-type string into display text, using the
 * given context's string resources.
 */
package com.evdeno.componentui.utils

import android.content.Context
import com.evdeno.common.storage.enums.PayWayEnum
import com.evdeno.componentui.R

object TextCollectionUtils {

    /**
     * Four enum values map to resources. Any other value gets the fixed literal below, which is
     * not localized.
     */
    fun payMethod(mContext: Context,payWayEnum: PayWayEnum): String{
        var value = ""
        when(payWayEnum){
            PayWayEnum.WECAHT ->{
                value = mContext.getString(R.string.weixin)
            }
            PayWayEnum.ALIPAY ->{
                value = mContext.getString(R.string.pay_alipay)
            }
            PayWayEnum.PAYPAL ->{
                value = mContext.getString(R.string.wallet_pay_pal)
            }
            PayWayEnum.STRIPE ->{
                value = mContext.getString(R.string.stripe_pay)
            }
            else ->{
                value = "未知"
            }
        }
        return value
    }


    /**
     * The match is exact and case-sensitive. Example: "lefun_health_2" gives dial_vip_season,
     * while null or any other string gives "".
     */
    fun getVipTypeName(mContext: Context,type:String?):String{
        return when(type){
            "lefun_health_0"->{
                mContext.getString(R.string.dial_vip_monthly)
            }
            "lefun_health_1"->{
                mContext.getString(R.string.dial_vip_month)
            }
            "lefun_health_2"->{
                mContext.getString(R.string.dial_vip_season)
            }
            "lefun_health_3"->{
                mContext.getString(R.string.dial_vip_year)
            }
            else->{
               ""
            }
        }
    }


}
