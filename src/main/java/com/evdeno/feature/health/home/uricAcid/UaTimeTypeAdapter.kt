/*
 * Binds each uric-acid measurement-time item to the row layout that the condition list also uses,
 * setting the label from typeString and loading through Glide the icon that getImg picks from type
 * and isSelected.
 */
package com.evdeno.feature.health.home.uricAcid

import com.bumptech.glide.Glide
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.health.R
import com.evdeno.feature.health.bean.UaTimeTypeBean
import com.evdeno.feature.health.databinding.ItemBgTimeTypeBinding

/**
 * 血尿酸时间类型适配器
 */
class UaTimeTypeAdapter : BaseAdapter<UaTimeTypeBean, ItemBgTimeTypeBinding>(ItemBgTimeTypeBinding::inflate) {

    /**
     * Runs for each bound row, and because the image depends on isSelected, a change in selection
     * shows only after the row is bound again.
     */
    override fun convert(holder: BaseViewHolder<ItemBgTimeTypeBinding>, item: UaTimeTypeBean) {
        val binding = holder.binding
        binding.tvTimeType.text = item.typeString
        Glide.with(context).load(getImg(item)).into(binding.imgTimeType)
    }

    /**
     * Covers type 0 to 6. Every selected icon comes from the ico_uricacid set, while the
     * unselected ones use resources under the ico_bloodglucose, ico_sleep and ico_random names.
     */
    private fun getImg(bean: UaTimeTypeBean): Int {
        return when (bean.type) {
            0 -> {//空腹
                if (bean.isSelected) R.mipmap.ico_uricacid_empty_select
                else R.mipmap.ico_bloodglucose_empty_unselect
            }
            1 -> {//餐前
                if (bean.isSelected) R.mipmap.ico_uricacid_before_select
                else R.mipmap.ico_bloodglucose_before_unselect
            }
            2 -> {//餐后1小时
                if (bean.isSelected) R.mipmap.ico_uricacid_1h_select
                else R.mipmap.ico_bloodglucose_1h_unselect
            }
            3 -> {//餐后2小时
                if (bean.isSelected) R.mipmap.ico_uricacid_2h_select
                else R.mipmap.ico_bloodglucose_2h_unselect
            }
            4 -> {//就寝
                if (bean.isSelected) R.mipmap.ico_uricacid_sleep_select
                else R.mipmap.ico_sleep_sleep_unselect
            }
            5 -> {//凌晨
                if (bean.isSelected) R.mipmap.ico_uricacid_dawn_select
                else R.mipmap.ico_sleep_dawn_unselect
            }
            6 -> {//随机
                if (bean.isSelected) R.mipmap.ico_uricacid_random_select
                else R.mipmap.ico_random_dawn_unselect
            }
            else -> {
                // Unknown codes reuse the type 6 pair, so a type of 9 shows the same icon as a
                // random-time item.
                if (bean.isSelected) R.mipmap.ico_uricacid_random_select
                else R.mipmap.ico_random_dawn_unselect
            }
        }
    }
}
