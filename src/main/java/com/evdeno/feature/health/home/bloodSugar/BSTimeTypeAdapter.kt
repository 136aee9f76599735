/*
 * Shows each BSTimeTypeBean as a grid item: the label comes from typeString and the icon from the
 * bean's type and isSelected flag, loaded with Glide. Selection lives on the beans, so the icons
 * change only when the caller changes isSelected and rebinds the rows.
 */
package com.evdeno.feature.health.home.bloodSugar

import com.bumptech.glide.Glide
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.health.R
import com.evdeno.feature.health.bean.BSTimeTypeBean
import com.evdeno.feature.health.databinding.ItemBgTimeTypeBinding

//血糖值的时间类型 适配器
class BSTimeTypeAdapter :  BaseAdapter<BSTimeTypeBean, ItemBgTimeTypeBinding>( ItemBgTimeTypeBinding::inflate){


    /**
     * Runs on every bind, including recycled rows, so the text and icon are both set each time;
     * otherwise a row could keep the previous item's state.
     */
    override fun convert(
        holder: BaseViewHolder<ItemBgTimeTypeBinding>,
        item: BSTimeTypeBean
    ) {
      val binding = holder.binding
        binding.tvTimeType.text = item.typeString

        // getImg returns a drawable resource id, which Glide loads into the ImageView. A row whose
        // selection changed gets its new icon once the adapter rebinds it.
        Glide.with(context).load(getImg(item)).into(binding.imgTimeType)
    }



    //根据类型 展示不同的图片
    private fun getImg(bean: BSTimeTypeBean): Int {
        // Read once, so each branch only chooses between its selected and unselected resource. For
        // example, type 2 with isSelected true gives ico_bloodglucose_1h_select.
        val isSelect:Boolean = bean.isSelected
        // Types 0 to 6 each have a selected and an unselected icon. Any other type falls back to
        // the type 6 (random) pair, so an unknown type still shows an icon.
        return when (bean.type) {
            6 -> {
                if (isSelect)
                    R.mipmap.ico_random_dawn_select
                else
                    R.mipmap.ico_random_dawn_unselect
            }

            0 -> {
                if (isSelect)
                    R.mipmap.ico_bloodglucose_empty_select
                else
                    R.mipmap.ico_bloodglucose_empty_unselect
            }

            1 -> {
                if (isSelect)
                    R.mipmap.ico_bloodglucose_before_select
                else
                    R.mipmap.ico_bloodglucose_before_unselect
            }

            2 -> {
                if (isSelect)
                    R.mipmap.ico_bloodglucose_1h_select
                else
                    R.mipmap.ico_bloodglucose_1h_unselect
            }

            3 -> {
                if (isSelect)
                    R.mipmap.ico_bloodglucose_2h_select
                else
                    R.mipmap.ico_bloodglucose_2h_unselect
            }

            4 -> {
                if (isSelect)
                    R.mipmap.ico_sleep_sleep_select
                else
                    R.mipmap.ico_sleep_sleep_unselect
            }

            5 -> {
                if (isSelect)
                    R.mipmap.ico_sleep_dawn_select
                else
                    R.mipmap.ico_sleep_dawn_unselect
            }

            else -> {
                if (isSelect)
                    R.mipmap.ico_random_dawn_select
                else
                    R.mipmap.ico_random_dawn_unselect
            }
        }
    }
}
