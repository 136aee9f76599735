/*
 * Binds a list of SportTypeBean items to rows that show a label and an icon. convert writes
 * typeString into the text view and passes the resource id from getImg to Glide, so each rebind
 * redraws the icon for the item's current isSelected flag.
 */
package com.evdeno.feature.sport.adpter

import com.bumptech.glide.Glide
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.bean.SportTypeBean
import com.evdeno.feature.sport.databinding.ItemBgSportTypeBinding

class SportTypeAdapter : BaseAdapter<SportTypeBean, ItemBgSportTypeBinding>(ItemBgSportTypeBinding::inflate) {
    override fun convert(holder: BaseViewHolder<ItemBgSportTypeBinding>, item: SportTypeBean) {
        holder.viewBinding.tvTimeType.text = item.typeString
        Glide.with(context).load(getImg(item)).into(holder.viewBinding.imgTimeType)
    }

    /**
     * Picks a mipmap id by type code 1 to 12, each with a selected and an unselected icon. For
     * example, type 3 with isSelected true gives ico_sport_speed_select. Any other code yields 0,
     * which is handed to Glide as it is.
     */
    private fun getImg(bean: SportTypeBean): Int {
        val selected = bean.isSelected
        return when(bean.type){
            1 -> if (selected)R.mipmap.ico_sport_distance_select else R.mipmap.ico_sport_distance_unselect
            2 -> if (selected)R.mipmap.ico_sport_time_select else R.mipmap.ico_sport_time_unselect
            3 -> if (selected)R.mipmap.ico_sport_speed_select else R.mipmap.ico_sport_speed_unselect
            4 -> if (selected)R.mipmap.ico_sport_cal_select else R.mipmap.ico_sport_cal_unselect
            5 -> if (selected)R.mipmap.ico_sport_racing_select else R.mipmap.ico_sport_racing_unselect
            6 -> if (selected)R.mipmap.ico_sport_step_select else R.mipmap.ico_sport_step_unselect
            7 -> if (selected)R.mipmap.ico_sport_climb_select else R.mipmap.ico_sport_climb_unselect
            8 -> if (selected)R.mipmap.ico_sport_altitude_select else R.mipmap.ico_sport_altitude_unselect
            9 -> if (selected)R.mipmap.ico_sport_drop_select else R.mipmap.ico_sport_drop_unselect
            10 -> if (selected)R.mipmap.ico_sport_pace_select else R.mipmap.ico_sport_pace_unselect
            11 -> if (selected)R.mipmap.ico_sport_hr_select else R.mipmap.ico_sport_hr_unselect
            12 -> if (selected)R.mipmap.ico_sport_stride_select else R.mipmap.ico_sport_stride_unselect
            else -> 0
        }
    }
}
