/*
 * Binds each prize-pool entry to a jackpot row showing its image, its name in the app language and
 * a stock count formatted through prize_draw_number. The rows are display-only, and no click
 * handling is set here.
 */
package com.evdeno.feature.user.func.points.adapter

import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ItemPointsJackpotBinding
import java.util.Locale

class PointsJackPotAdapter : BaseAdapter<PointsLevelResponse.PrizePoolData, ItemPointsJackpotBinding>(
    ItemPointsJackpotBinding::inflate) {

    override fun convert(holder: BaseViewHolder<ItemPointsJackpotBinding>, item: PointsLevelResponse.PrizePoolData) {
        val binding = holder.binding

        ImageUtil.load(context,item.prizeImage,binding.ivSrc)
        // A Chinese UI shows prizeNameZh; any other language gets prizeNameEn.
        val productName = if (LanguageUtils.isChineseLanguage()) item.prizeNameZh else item.prizeNameEn
        binding.tvName.text = productName
        // Formatting uses the default locale, so the stock digits follow the device settings.
        val mStock = String.format(Locale.getDefault(),context.getString(R.string.prize_draw_number),item.stock)
        binding.tvStock.text = mStock
    }
}
