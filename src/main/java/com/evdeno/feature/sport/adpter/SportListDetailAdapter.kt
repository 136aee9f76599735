/*
 * Binds each SportData record to a history row showing the sport icon, a phone or watch source
 * icon, the start time, the sport name, distance, duration and calories. The distance block
 * appears only for sport types that SportTypeHelp reports as having a distance. The unit setting
 * is read once into isKm when the adapter is built and only chooses the distance unit label.
 */
package com.evdeno.feature.sport.adpter

import android.text.format.DateUtils
import android.view.View
import com.evdeno.common.utils.CommonUtil
import com.evdeno.component.module.data.SportData
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.databinding.AdapterSportListDetailItemBinding

class SportListDetailAdapter() :
    BaseAdapter<SportData, AdapterSportListDetailItemBinding>(AdapterSportListDetailItemBinding::inflate) {

    /**
     * Set once in init from UnitConvertUtils.getUnit(), where 0 means kilometres. A later change
     * to that setting is not seen unless isKm is reassigned.
     */
    var isKm: Boolean = true

    init {
        val unit = UnitConvertUtils.getUnit()
        isKm = unit == 0
    }


    override fun convert(
        holder: BaseViewHolder<AdapterSportListDetailItemBinding>,
        item: SportData
    ) {

        holder.binding.sportTypeIv.setImageResource(SportTypeHelp.getSportTypeIcon(item.type))

        // Only the exact string "Phone" gets the phone icon. Any other mac value, including empty,
        // gets the watch icon.
        if (item.mac == "Phone") {
            holder.binding.sportDeviceTypeIv.setImageResource(R.mipmap.ico_alldata_phone)
        } else {
            holder.binding.sportDeviceTypeIv.setImageResource(R.mipmap.ico_alldata_watch)
        }


        val hasSportKm = SportTypeHelp.hasSportKm(item.type)
        if (hasSportKm) {
            holder.binding.llDistance.visibility = View.VISIBLE
        } else {
            holder.binding.llDistance.visibility = View.GONE
        }
        // startTime is in seconds and DateUtils expects milliseconds, hence the factor of 1000.
        holder.binding.sportStartTime.text = DateUtils.formatDateTime(
            context,
            item.startTime * 1000,
            DateUtils.FORMAT_SHOW_TIME
                    or DateUtils.FORMAT_SHOW_DATE
                    or DateUtils.FORMAT_NUMERIC_DATE
        )
        holder.binding.sportName.text =
            context.getString(SportTypeHelp.getSportIdName(item.type))

        // Distance is divided by 1000f before Km2Mile, so 5230 becomes 5.23 and is then formatted
        // to 2 decimals. Zero or negative distances show "--".
        holder.binding.sportDistance.text =
            if (item.distance > 0) NumberUtils.formatNumberToStr(
                UnitConvertUtils.Km2Mile(item.distance / 1000f),
                2
            ) else "--"

        holder.binding.sportDistanceUnit.text =
            context.getString(if (isKm) R.string.unit_distance_km else R.string.mile)

        holder.binding.sportDuration.text = CommonUtil.convertSecond(item.duration)

        // toInt truncates toward zero, so 123.9 kcal shows "123" followed by the unit string.
        holder.binding.sportKcal.text =
            "${item.kcal.toInt()}" + context.getString(R.string.home_qianka)

        // The divider is hidden only on the last row (position == size - 1).
        val position = getItemPosition(item)

        holder.binding.line.visibility =
            if (position == data.size - 1) View.GONE else View.VISIBLE

    }

}
