/*
 * Binds each uric-acid condition item to the shared time-type row layout: convert sets the label
 * text, then has Glide load an icon that getImg picks from the item's type code and its selected
 * flag.
 */
package com.evdeno.feature.health.home.uricAcid

import com.bumptech.glide.Glide
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.health.R
import com.evdeno.feature.health.bean.UaConditionBean
import com.evdeno.feature.health.databinding.ItemBgTimeTypeBinding

/**
 * 血尿酸条件适配器
 */
class UaConditionAdapter : BaseAdapter<UaConditionBean, ItemBgTimeTypeBinding>(ItemBgTimeTypeBinding::inflate) {

    /**
     * BaseAdapter calls this for each row, and the icon is reloaded on every bind, so a toggled
     * isSelected appears only once the row is bound again.
     */
    override fun convert(holder: BaseViewHolder<ItemBgTimeTypeBinding>, item: UaConditionBean) {
        val binding = holder.binding
        binding.tvTimeType.text = item.typeString
        Glide.with(context).load(getImg(item)).into(binding.imgTimeType)
    }

    /**
     * Maps type 0 to 4 to a selected or unselected mipmap pair, and any other code falls back to
     * the type 0 pair; for example, type 7 unselected gives ico_uricacid_ok_unselect.
     */
    private fun getImg(bean: UaConditionBean): Int {
        return when (bean.type) {
            0 -> {//无过重
                if (bean.isSelected) R.mipmap.ico_uricacid_ok_select
                else R.mipmap.ico_uricacid_ok_unselect
            }
            1 -> {//轻
                if (bean.isSelected) R.mipmap.ico_uricacid_slight_select
                else R.mipmap.ico_uricacid_slight_unselect
            }
            2 -> {//中
                if (bean.isSelected) R.mipmap.ico_uricacid_moderate_select
                else R.mipmap.ico_uricacid_moderate_unselect
            }
            3 -> {//重
                if (bean.isSelected) R.mipmap.ico_uricacid_heavy_select
                else R.mipmap.ico_uricacid_heavy_unselect
            }
            4 -> {//无所谓
                if (bean.isSelected) R.mipmap.ico_uricacid_indifferent_select
                else R.mipmap.ico_uricacid_indifferent_unselect
            }
            else -> {
                if (bean.isSelected) R.mipmap.ico_uricacid_ok_select
                else R.mipmap.ico_uricacid_ok_unselect
            }
        }
    }
}
