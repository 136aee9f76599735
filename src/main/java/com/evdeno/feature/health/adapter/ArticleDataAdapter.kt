/*
 * Binds article entries into list rows. Each row loads the item's picture URL and shows the title
 * and subtitle in Chinese or English, depending on the current language. Tapping the row opens the
 * localized content through the H5 service.
 */
package com.evdeno.feature.health.adapter

import android.content.Context
import com.evdeno.common.network.api.entity.BasicResponse
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.health.databinding.ItemHealthArticlesBinding

class ArticleDataAdapter(private val mContext: Context) :
    BaseAdapter<BasicResponse.ArticleData, ItemHealthArticlesBinding>(ItemHealthArticlesBinding::inflate) {
    override fun convert(
        holder: BaseViewHolder<ItemHealthArticlesBinding>,
        item: BasicResponse.ArticleData
    ) {
        holder.viewBinding.let { binding ->
            binding.ivBitmap.let { imageView ->
                ImageUtil.load(mContext, imageView, item.pictureUrl)
            }
            // The row reuses this localized title as the H5 page title, so the row and the opened
            // page show the same heading.
            val title =
                if (LanguageUtils.isChineseLanguage()) item.levelThreeNameZh else item.levelThreeNameEn
            // This content value is passed to setUrl below, so contentZh and contentEn must hold a
            // loadable address rather than body text.
            val content = if (LanguageUtils.isChineseLanguage()) item.contentZh else item.contentEn
            binding.tvArticleTwoTitle.text = title
            binding.tvArticleSubTitle.text =
                if (LanguageUtils.isChineseLanguage()) item.subtitleNameZh else item.subtitleNameEn
            // Each bind sets the listener again with this item's title and content, so a recycled
            // row opens only its current article.
            binding.clArticles.setOnClickListener {
                ServiceManager.getH5Service().open(
                    mContext,
                    H5Config.Builder().setTitle(title).setUrl(content).build()
                )
            }
        }
    }
}
