/*
 * Draws one bar row per distance segment of a workout, labelled with its number and pace, or for
 * swims with a speed from SportUtils.speedConversion. setData stores the segment length, category
 * type and available width. It then scans the list for the scale maximum and the fastest full
 * segment before handing a copy of the list to setNewInstance, so convert scales rows with values
 * from that same call. Segments shorter than oneDistance are drawn as a plain label with a
 * full-width bar instead. Units follow UnitConvertUtils.getUnit() as read once when the adapter is
 * built.
 */
package com.evdeno.feature.sport.adpter

import android.graphics.Color
import com.evdeno.component.module.sport.SportPaceEntity
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.databinding.ItemSportPaceBinding
import com.evdeno.feature.sport.utils.SportUtils

/**
 * One row per distance segment. Bar widths scale against maxValue (maxSpeed for swims) and maxWidth, which setData()
 * computes.
 */
class SportPaceAdapter :
    BaseAdapter<SportPaceEntity, ItemSportPaceBinding>(ItemSportPaceBinding::inflate){

    var maxValue = 0  // 配速最大值
    var maxWidth = 0  // 显示柱状图的最大宽度
    var minPosition = 0  // 配速最快的位置
    private var maxSpeed = 0f  // Highest swim speed of the full segments
    var type = 0
    /**
     * Length of one full segment, compared directly with SportPaceEntity.distance; setData
     * replaces this default.
     */
    var oneDistance = 1000f
    var isKm = true
    /**
     * Lower bound for bar width in pixels; narrower computed widths are raised to it in convert.
     */
    val dp80 = UIHelper.dp2px( 80f)

    init {
        // Read only here, so a unit change after construction is not picked up by this adapter.
        isKm = (UnitConvertUtils.getUnit() == 0)
    }
    override fun convert(
        holder: BaseViewHolder<ItemSportPaceBinding>,
        item: SportPaceEntity
    ) {
        val viewBinding = holder.binding

        // Derived per row from type, which setData sets.
        val isSwim = SportTypeHelp.getSportCategoryID(type) == 1004

        // A segment shorter than oneDistance, e.g. 650 with oneDistance 1000, gets a green label,
        // no bar background and a full-width bar, and an empty tvPace.
        if (item.distance < oneDistance) {
            viewBinding.tvNumber.setTextColor(Color.parseColor("#83DFAE"))
            viewBinding.tvPace.text = ""
            if (isSwim) {
                viewBinding.tvNumber.text = context.getString(
                    if (isKm) R.string.sport_less_than_one_km_speed else R.string.sport_less_than_one_mile_speed,
                    NumberUtils.formatNumberToStr(SportUtils.speedConversion(
                        item.distance.toFloat() / item.duration, isKm, true), 2)
                )
            } else {
                viewBinding.tvNumber.text = context.getString(
                    if (isKm) R.string.sport_less_than_one_km else R.string.sport_less_than_one_mile,
                    SportUtils.formatPace(item.duration)
                )
            }
            viewBinding.viewPaceProcess.background = null
            UIHelper.setViewSize(viewBinding.viewPaceProcess, maxWidth, -1)
        } else {
            // The adapter position doubles as the segment index, so it is compared with
            // minPosition from setData and shown 1-based, e.g. position 0 shows 1.
            val distance = holder.position
            viewBinding.tvNumber.setTextColor(Color.WHITE)
            viewBinding.tvNumber.text = (distance + 1).toString()
            // 游泳转换成几分几秒并转换单位
            viewBinding.tvPace.text = if (isSwim) {
                NumberUtils.formatNumberToStr(SportUtils.speedConversion(
                    item.distance.toFloat() / item.duration, isKm, true), 2)
            } else {
                SportUtils.formatPace(item.duration)
            }
            if (distance == minPosition) {
                viewBinding.viewPaceProcess.setBackgroundResource(R.drawable.shape_pace_fastest)
            } else {
                viewBinding.viewPaceProcess.setBackgroundResource(R.drawable.shape_pace_normal)
            }
            // Width is value / maxValue * maxWidth. For example, duration 330, maxValue 420 and
            // maxWidth 600 give about 471. The swim speed scales against maxSpeed instead.
            var width = if (isSwim) {
                SportUtils.speedConversion(item.distance.toFloat() / item.duration, isKm, true)
                    .toFloat() / maxSpeed * maxWidth

            } else {
                item.duration.toFloat() / maxValue * maxWidth
            }
            // A very fast segment can compute to a tiny width, such as 60 / 420 * 600 ≈ 86 pixels,
            // and anything below dp80 is widened to dp80.
            if (width < dp80) {
                width = dp80.toFloat()
            }
            UIHelper.setViewSize(viewBinding.viewPaceProcess, width.toInt(), -1)
        }
    }

    /**
     * For swims only full segments count: the highest speed becomes maxSpeed, its index becomes
     * minPosition and its whole part becomes maxValue. For other types maxValue is the longest
     * duration over all segments, and minPosition is the shortest duration among full segments
     * only. With an empty list the loop body never runs, so the previous call's maxValue, maxSpeed
     * and minPosition stay.
     */
    fun setData(list: List<SportPaceEntity>, maxWidth: Int, oneDistance: Float, type: Int) {
        this.maxWidth = maxWidth
        this.type = type
        this.oneDistance = oneDistance

        var maxValue = Int.MIN_VALUE
        var minValue = Int.MAX_VALUE
        var maxSpeed = 0f
        list.forEachIndexed { index, sportPace ->
            if (SportTypeHelp.getSportCategoryID(type) == 1004) {
                if (sportPace.distance >= oneDistance) {
                    val value = SportUtils.speedConversion(
                        sportPace.distance.toFloat() / sportPace.duration,
                        isKm, true
                    )
                    if (value > maxSpeed) {
                        maxSpeed = value.toFloat()
                        this.minPosition = index
                    }
                    this.maxSpeed = maxSpeed
                    if (value > maxValue) {
                        maxValue = value.toInt()
                    }
                    this.maxValue = maxValue
                }
            } else {
                // Before the rounding below, the maximum is raised to whole minutes plus two: a
                // longest duration of 330 gives (330 / 60 + 2) * 60 = (5 + 2) * 60 = 420, the
                // maxValue used in convert's width example.
                if (sportPace.duration > maxValue) {
                    maxValue = sportPace.duration
                }
                if (sportPace.distance >= oneDistance && sportPace.duration < minValue) {
                    minValue = sportPace.duration
                    this.minPosition = index
                }
                // 为了最大的单位为分钟，最大值向上范围2分钟，用于设置柱状图的比例
                this.maxValue = (maxValue / 60 + 2) * 60
            }

        }

        // Runs last so the scale fields are ready before the new list triggers binding.
        // toMutableList passes a copy, so later edits to the caller's list do not reach the
        // adapter.
        this.setNewInstance(list.toMutableList())
    }
}
