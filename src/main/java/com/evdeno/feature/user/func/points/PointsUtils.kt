/*
 * Maps server codes for the points feature to display text: a points-record type to its label, and
 * a prize-pool code plus an optional end time to a dialog description, where null means no
 * description. It keeps no state and reads only string resources.
 */
package com.evdeno.feature.user.func.points

import android.content.Context
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.feature.user.R
import java.util.Locale

object PointsUtils {

    fun getPointsConvertStr(mContext: Context, type: String): String {
        // Six known type codes each pick their own string resource; any other code gives an empty
        // label rather than an error.
        return when (type) {
            "1" -> {
                mContext.getString(R.string.points_clover_details_1)
            }
            "2" -> {
                mContext.getString(R.string.points_clover_details_2)
            }
            "3" -> {
                mContext.getString(R.string.points_clover_details_3)
            }
            "4" -> {
                mContext.getString(R.string.points_clover_details_4)
            }
            "5" -> {
                mContext.getString(R.string.points_clover_details_5)
            }
            "6" -> {
                mContext.getString(R.string.points_clover_details_6)
            }
            else -> {
                ""
            }
        }
    }

    fun getPrizeCodeToDescribe(mContext: Context, code: String,endTimestamp:Long?): String? {
        // Starts as null, so any code not matched below returns null, as does a membership or dial
        // code without a usable end time.
        var message:String? = null
        when (code) {
            "prize_pool_iphone16pro","prize_pool_watch10" -> {
                message = null
            }
            "prize_pool_member_1","prize_pool_member_7","prize_pool_member_365",
                "prize_pool_dial_3","prize_pool_dial_6" -> {
                // A date line appears only when endTimestamp is non-null and its Int conversion is
                // nonzero. It is formatted as yyyy/MM/dd into the describe_3 template; otherwise
                // these codes keep the null message.
                if (endTimestamp != null && endTimestamp.toInt() != 0){
                    message = String.format(Locale.getDefault(),
                        mContext.getString(R.string.prize_draw_dialog_describe_3),
                        DateUtil.toString(endTimestamp,"yyyy/MM/dd"))
                }
            }
            "prize_pool_points_50" -> {
                message = StringUtils().getString(R.string.prize_draw_dialog_describe_2)
            }
            "prize_pool_thanks" -> {
                message = StringUtils().getString(R.string.prize_draw_dialog_describe_1)
            }
        }
        return message
    }
}
