/*
 * Binds each redeemable product to a gift-list row showing its cover image, its name in the app
 * language, its stock count, its point cost and a redeem button. Tapping redeem opens
 * PointsAwardDetailsActivity with the tapped item passed in a Bundle.
 */
package com.evdeno.feature.user.func.points.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.common.utils.StringUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ItemPointsGiftListBinding
import com.evdeno.feature.user.func.points.ui.PointsAwardDetailsActivity
import java.util.Locale

class PointGiftListAdapter : BaseAdapter<PointsLevelResponse.ProductData, ItemPointsGiftListBinding>(
    ItemPointsGiftListBinding::inflate) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder<ItemPointsGiftListBinding>, item: PointsLevelResponse.ProductData) {
        val binding = holder.binding

        ImageUtil.load(context,item.coverImage,binding.ivSrc)
        // A Chinese UI shows productNameZh; every other language falls back to productNameEn.
        val productName = if (LanguageUtils.isChineseLanguage()) item.productNameZh else item.productNameEn
        binding.tvName.text = productName
        val mStock = String.format(Locale.getDefault(),context.getString(R.string.points_award_stock),item.stock)
        binding.tvStock.text = mStock
        // The point cost is the raw number followed directly by the localized unit string, with no
        // separator between them.
        val pointsStr = "${item.points}" + StringUtils().getString(R.string.mine_home_benefit_duo)
        binding.tvNumber.text = pointsStr

        binding.tvRedeem.setOnClickListener {
            val bundle = Bundle()
            // The item travels as a Parcelable under the key AwardData, so any screen reading it
            // from this Bundle has to use the same key.
            bundle.putParcelable("AwardData",item)
            Navigator.start(context, PointsAwardDetailsActivity::class.java,bundle)
        }
    }
}
