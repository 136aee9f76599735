/*
 * Binds one day cell of a sign-in strip from a PointsSignModel. convert first styles the cell by
 * whether the day is signed, setting text color, size, icon and opacity. It then checks the
 * timestamp with DateUtil.isCurrentTime. On a match it swaps in a highlighted background and a
 * special label; otherwise it shows the day number.
 */
package com.evdeno.feature.user.func.points.adapter

import androidx.core.content.ContextCompat

import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ItemSignInListBinding
import com.evdeno.feature.user.model.other.PointsSignModel

class SignInListAdapter : BaseAdapter<PointsSignModel, ItemSignInListBinding>(ItemSignInListBinding::inflate) {
    override fun convert(holder: BaseViewHolder<ItemSignInListBinding>, item: PointsSignModel) {
        val binding = holder.binding
        LogUtils.i("SignInListAdapter", "签到状态 ${item.isSign}")
        LogUtils.i("SignInListAdapter", "签到日期 ${DateUtil.getDay(item.timestamp)}")
        // Signed days get dark 13sp text and the success icon, while unsigned days get grey 12sp
        // text and no new icon.
        when(item.isSign) {
            true -> {
                binding.tvDays.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                binding.tvDays.textSize = 13F
                binding.ivSignIcon.setImageResource(R.mipmap.img_paired_success)
            }
            else -> {
                binding.tvDays.setTextColor(ContextCompat.getColor(context, R.color.color_9a9a9a))
                binding.tvDays.textSize = 12F
            }
        }

        val alpha = if (item.isSign) 1F else 0.6F
        binding.llItemDay.alpha = alpha


        // This check runs after the sign styling so the green color set for non-Chinese text
        // overrides the color chosen above; in Chinese a single fixed character replaces the day
        // number.
        if (DateUtil.isCurrentTime(0, item.timestamp)) {
            if (LanguageUtils.isChineseLanguage()) {
                binding.tvDays.text = "今"
            } else {
                binding.tvDays.text = "${DateUtil.getDay(item.timestamp)}"
                binding.tvDays.setTextColor(ContextCompat.getColor(context, R.color.color_01DC82))
            }
            binding.llItemDay.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_01dc82_line_r8)
        } else {
            binding.tvDays.text = "${DateUtil.getDay(item.timestamp)}"
        }
    }
}
