/*
 * Binds each redeem-code row: the reward name by language, the code, an expiry line, and a status
 * label driven by item.status. Only status "0" turns the label into a copy action, which shows a
 * toast and puts the code on the clipboard. Statuses "1" and "2" show used or expired text in a
 * lighter color and remove the listener. The expiry line appears only when validityStatus is "1".
 */
package com.evdeno.feature.device.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClipboardUtils
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ItemRedeemCodeListBinding
import java.util.Locale

class RedeemCodeListAdapter :
    BaseAdapter<PointsLevelResponse.MyRewardsDetailsData, ItemRedeemCodeListBinding>(
        ItemRedeemCodeListBinding::inflate
    ) {

    override fun convert(
        holder: BaseViewHolder<ItemRedeemCodeListBinding>,
        item: PointsLevelResponse.MyRewardsDetailsData
    ) {
        with(holder.binding) {
            val typeText = if (LanguageUtils.isChineseLanguage()) {
                item.rewardNameZh
            } else {
                item.rewardNameEn
            }
            tvTypeValue.text = typeText
            tvRedeemValue.text = item.redeemCode
            // Any other validityStatus, including null, hides the expiry line.
            if (item.validityStatus == "1") {
                // expireTime is formatted as year/month/day hour:minute and inserted into the
                // points_award_effective format string.
                val expireTime = DateUtil.formatDateToString(
                    item.expireTime,
                    "yyyy/MM/dd HH:mm"
                )
                tvTimeValue.text =
                    String.format(
                        Locale.getDefault(),
                        context.getString(R.string.points_award_effective),
                        expireTime
                    )
                tvTimeValue.visibility = View.VISIBLE
            } else {
                tvTimeValue.visibility = View.GONE
            }
            // Other status values change neither the text, the color nor the listener, so a
            // recycled row keeps whatever the previous item set.
            when (item.status) {
                "0" -> {
                    tvStatusValue.text = context.getString(R.string.ai_chat_copy)
                    tvStatusValue.setTextColor(
                        ContextCompat.getColor(context, R.color.color_9a9a9a)
                    )
                    // The lambda captures this item, so a rebind replaces it with the new row's
                    // code.
                    tvStatusValue.setOnClickListener {
                        ToastUtils.showToast(context.getString(R.string.ai_chat_copy_success))
                        ClipboardUtils.copyText(item.redeemCode)
                    }
                }

                "1" -> {
                    tvStatusValue.text = context.getString(R.string.redemption_code_used_already)
                    // Clearing the listener stops a recycled row from copying a used code.
                    tvStatusValue.setOnClickListener(null)
                    tvStatusValue.setTextColor(
                        ContextCompat.getColor(context, R.color.color_dddee2)
                    )
                }

                "2" -> {
                    tvStatusValue.text = context.getString(R.string.redemption_code_expired)
                    tvStatusValue.setOnClickListener(null)
                    tvStatusValue.setTextColor(
                        ContextCompat.getColor(context, R.color.color_dddee2)
                    )
                }
            }

        }
    }
}
