/*
 * Binds each reward the user has redeemed to a row showing its name, its redeem code, an optional
 * expiry time and a status action. While status is "0" the action copies the redeem code to the
 * clipboard; for any other status, including null, the row reads as expired and tapping it does
 * nothing.
 */
package com.evdeno.feature.user.func.points.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClipboardUtils
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ItemPointsAwardListBinding
import java.util.Locale

class PointsAwardListAdapter : BaseAdapter<PointsLevelResponse.MyRewardsDetailsData, ItemPointsAwardListBinding>(
    ItemPointsAwardListBinding::inflate) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewHolder<ItemPointsAwardListBinding>,
        item: PointsLevelResponse.MyRewardsDetailsData
    ) {
        val binding = holder.binding

        // The name follows the app language: Chinese gets rewardNameZh, and all others get
        // rewardNameEn.
        binding.tvTypeValue.text = if (LanguageUtils.isChineseLanguage()) item.rewardNameZh else item.rewardNameEn

        binding.tvRedeemValue.text = item.redeemCode

        // 1有效期
        if (item.validityStatus == "1"){
            // expireTime is rendered as yyyy/MM/dd HH:mm and slotted into the
            // points_award_effective template.
            val timeStr = DateUtil.formatDateToString(item.expireTime,"yyyy/MM/dd HH:mm")
            binding.tvTimeValue.text = String.format(Locale.getDefault(),context.getString(R.string.points_award_effective),timeStr)
            binding.tvTimeValue.visibility = View.VISIBLE
        }else{
            // The view is hidden explicitly rather than left as it was, so a reused row never
            // shows an earlier item's expiry.
            binding.tvTimeValue.visibility = View.GONE
        }

        // 0正常
        if (item.status == "0"){
            binding.tvStatusValue.text = context.getString(R.string.ai_chat_copy)
            binding.tvStatusValue.setTextColor(ContextCompat.getColor(context,R.color.color_9a9a9a))
            binding.tvStatusValue.setOnClickListener {
                ToastUtils.showToast(context.getString(R.string.ai_chat_copy_success))
                ClipboardUtils.copyText(item.redeemCode)
            }
        }else{

            binding.tvStatusValue.text = context.getString(R.string.points_award_expired)
            binding.tvStatusValue.setTextColor(ContextCompat.getColor(context,R.color.color_dddee2))
            // Clearing the listener keeps a reused row from copying a previous item's code once
            // that row shows as expired.
            binding.tvStatusValue.setOnClickListener(null)
        }
    }
}
