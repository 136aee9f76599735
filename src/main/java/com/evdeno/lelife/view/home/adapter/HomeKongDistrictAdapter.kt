/*
 * Binds each home function-district entry to an item view. It loads the entry's image and shows
 * its Chinese or English name, chosen by the current language. On tap it either opens a web page
 * through the H5 service or passes the entry's code to the host's callback.
 */
package com.evdeno.lelife.view.home.adapter

import android.content.Context
import com.evdeno.common.network.api.entity.BasicResponse
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.lelife.databinding.ItemHomeKongDistrictBinding

class HomeKongDistrictAdapter(
    private val mContext: Context,
    private val mCallback: HomeKongDistrictCallback
) : BaseAdapter<BasicResponse.HomeFunctionDistrictData, ItemHomeKongDistrictBinding>(
    ItemHomeKongDistrictBinding::inflate) {

    override fun convert(
        holder: BaseViewHolder<ItemHomeKongDistrictBinding>,
        item: BasicResponse.HomeFunctionDistrictData
    ) {
        ImageUtil.load(mContext, holder.binding.ivItemIcon, item.image)

        // The name is chosen once at bind time and is reused as the H5 page title below.
        val nameZh =
            if (LanguageUtils.isChineseLanguage()) item.nameZh else item.nameEn

        holder.binding.tvItemName.text = nameZh

        holder.binding.clItem.setOnClickListener {
            // The language is checked again when the tap happens, so the URL follows the language
            // at that moment rather than the one used at bind time.
            val jumpUrl = if (LanguageUtils.isChineseLanguage()) item.jumpUrlZh else item.jumpUrlEn
            // Only a jumpType of exactly "1" opens the URL in an H5 page; any other value routes
            // to the callback.
            if (item.jumpType == "1") {
                val vos = H5Config.Builder()
                    .setTitle(nameZh)
                    .setUrl(jumpUrl)
                    .build()
                ServiceManager.getH5Service().open(mContext, vos)
            } else {
                mCallback.onStartPage(item.code)
            }
        }

    }

    /**
     * Implemented by the host to navigate to a native page identified by the entry's code.
     */
    interface HomeKongDistrictCallback {
        fun onStartPage(pageCode: String)
    }
}
