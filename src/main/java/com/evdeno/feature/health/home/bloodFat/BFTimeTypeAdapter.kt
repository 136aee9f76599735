/*
 * Binds each time-type item to a row that shows its label text and an icon loaded through Glide.
 * convert passes the item to getImg, which picks a mipmap drawable from the item's type and its
 * isSelected flag. Types 0 to 6 each have a selected and an unselected icon, and any other type
 * falls back to the same pair as type 6.
 */
package com.evdeno.feature.health.home.bloodFat


import com.bumptech.glide.Glide
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.health.R
import com.evdeno.feature.health.bean.BSTimeTypeBean
import com.evdeno.feature.health.databinding.ItemBgTimeTypeBinding

class BFTimeTypeAdapter : BaseAdapter<BSTimeTypeBean, ItemBgTimeTypeBinding>(ItemBgTimeTypeBinding::inflate) {
    override fun convert(holder: BaseViewHolder<ItemBgTimeTypeBinding>, item: BSTimeTypeBean) {
        val binding = holder.binding
        binding.tvTimeType.text = item.typeString
        // The icon depends on isSelected, so a row must be bound again after that flag changes for
        // its icon to switch.
        Glide.with(context).load(getImg(item)).into(binding.imgTimeType)
    }

    private fun getImg(bean: BSTimeTypeBean): Int {
        // Both the type and the selection flag choose the icon; for example, type 3 with
        // isSelected true gives ico_bloodfat_2h_select.
        val imgId = when (bean.type) {
            0 -> {
                if (bean.isSelected) R.mipmap.ico_bloodfat_empty_select else R.mipmap.ico_bloodfat_empty_unselect
            }

            1 -> {
                if (bean.isSelected) R.mipmap.ico_bloodfat_before_select else R.mipmap.ico_bloodfat_before_unselect
            }

            2 -> {
                if (bean.isSelected) R.mipmap.ico_bloodfat_1h_select else R.mipmap.ico_bloodfat_1h_unselect
            }

            3 -> {
                if (bean.isSelected) R.mipmap.ico_bloodfat_2h_select else R.mipmap.ico_bloodfat_2h_unselect
            }

            4 -> {
                if (bean.isSelected) R.mipmap.ico_bloodfat_sleep_select else R.mipmap.ico_bloodfat_sleep_unselect
            }

            5 -> {
                if (bean.isSelected) R.mipmap.ico_bloodfat_dawn_select else R.mipmap.ico_bloodfat_dawn_unselect
            }

            6 -> {
                if (bean.isSelected) R.mipmap.ico_bloodfat_random_select else R.mipmap.ico_bloodfat_random_unselect
            }

            else -> {
                // Unknown types, such as 7 or -1, reuse the random icons of type 6 instead of
                // failing.
                if (bean.isSelected) R.mipmap.ico_bloodfat_random_select else R.mipmap.ico_bloodfat_random_unselect
            }
        }
        return imgId
    }
}
