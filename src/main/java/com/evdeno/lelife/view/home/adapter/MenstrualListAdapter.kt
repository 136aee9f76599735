/*
 * Renders a strip of calendar days for menstrual tracking. Each MenstrualDateModel is styled by
 * two things: its menstrualType (period, ovulation, prediction or none) and whether it is today.
 * Today is drawn as a coloured text badge, with the image hidden. Every other day is drawn as a
 * background drawable on the image, with the text hidden. Taps on any row go to a single optional
 * listener, which receives no item or position.
 */
package com.evdeno.lelife.view.home.adapter

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.health.databinding.ItemHolderMenstrualLauyoutBinding
import com.evdeno.feature.health.home.menstrual.TJDPhysiologicalDataType
import com.evdeno.lelife.R
import com.evdeno.lelife.utils.CountryLanUtils
import com.evdeno.lelife.view.home.data.MenstrualDateModel
import java.util.Calendar

/**
 *@ClassName: MenstrualListAdapter
 *
 */
class MenstrualListAdapter constructor(list: MutableList<MenstrualDateModel>) :
    BaseAdapter<MenstrualDateModel, ItemHolderMenstrualLauyoutBinding>(ItemHolderMenstrualLauyoutBinding::inflate,
        list
    ) {


    /**
     * Optional listener. While it is null, taps are ignored. It is read when the click happens, so
     * it can be assigned after the rows are bound.
     */
    var listener: MyClickListener? = null

    override fun convert(
        holder: BaseViewHolder<ItemHolderMenstrualLauyoutBinding>,
        item: MenstrualDateModel,
    ) {

        // For today, both the badge background and the text colour depend on the type.
        if (item.isCurrentDate) {//这个日期是今天
            // A menstrualType that matches none of the four values calls neither helper. In that
            // case the row keeps whatever visibility and background it already had.
            if (item.menstrualType == TJDPhysiologicalDataType.PERIOD.value) {//设置经期
                val menstrualBg = ContextCompat.getDrawable(context, R.drawable.shape_dot_ffe0e6)
                val menstrualColor = ContextCompat.getColor(context, R.color.color_fd779c)
                setToDayContent(
                    holder.binding.ivMenstrualState,
                    holder.binding.tvTodayState,
                    menstrualBg,
                    menstrualColor
                )
            } else if (item.menstrualType == TJDPhysiologicalDataType.OVULATION.value) {
                val menstrualBg =
                    ContextCompat.getDrawable(context, R.drawable.shape_dot_e5eff)
                val menstrualColor = ContextCompat.getColor(context, R.color.color_9377FF)
                setToDayContent(
                    holder.binding.ivMenstrualState,
                    holder.binding.tvTodayState,
                    menstrualBg,
                    menstrualColor
                )
            } else if (item.menstrualType == TJDPhysiologicalDataType.PREDICT.value) {//设置预测
                val menstrualBg =
                    ContextCompat.getDrawable(context, R.drawable.ic_flag_forecast)
                // The prediction badge reuses the period text colour; only its background drawable
                // differs.
                val menstrualColor = ContextCompat.getColor(context, R.color.color_fd779c)
                setToDayContent(
                    holder.binding.ivMenstrualState,
                    holder.binding.tvTodayState,
                    menstrualBg,
                    menstrualColor
                )
            } else if (item.menstrualType == TJDPhysiologicalDataType.NONE.value) {
                val menstrualBg =
                    ContextCompat.getDrawable(context, R.drawable.shape_dot_dddee2)
                val menstrualColor = ContextCompat.getColor(context, R.color.color_666666)
                setToDayContent(
                    holder.binding.ivMenstrualState,
                    holder.binding.tvTodayState,
                    menstrualBg,
                    menstrualColor
                )
            }
        } else {
            // Non-today rows pass only a drawable, because their text view is hidden and needs no
            // colour.
            if (item.menstrualType == TJDPhysiologicalDataType.PERIOD.value) {
                val menstrualBg = ContextCompat.getDrawable(context, R.drawable.shape_dot_ffe0e6)
                setNoDayContent(
                    holder.binding.ivMenstrualState,
                    holder.binding.tvTodayState,
                    menstrualBg
                )
            } else if (item.menstrualType == TJDPhysiologicalDataType.OVULATION.value) {
                val menstrualBg =
                    ContextCompat.getDrawable(context, R.drawable.shape_dot_e5eff)
                setNoDayContent(
                    holder.binding.ivMenstrualState,
                    holder.binding.tvTodayState,
                    menstrualBg
                )
            } else if (item.menstrualType == TJDPhysiologicalDataType.NONE.value) {
                val menstrualBg =
                    ContextCompat.getDrawable(context, R.drawable.shape_dot_dddee2)
                setNoDayContent(
                    holder.binding.ivMenstrualState,
                    holder.binding.tvTodayState,
                    menstrualBg
                )
            } else if (item.menstrualType == TJDPhysiologicalDataType.PREDICT.value) {//设置预测
                val menstrualBg =
                    ContextCompat.getDrawable(context, R.drawable.ic_flag_forecast)
                setNoDayContent(
                    holder.binding.ivMenstrualState,
                    holder.binding.tvTodayState,
                    menstrualBg,
                )
            }
        }

        // The click carries no item data, so the listener cannot tell which day was tapped.
        holder.itemView.setOnClickListener {
            listener?.onClickItem()
        }
    }


    /**
     * 设置当天的日期布使用
     */
    private fun setToDayContent(
        imageViewState: AppCompatImageView,
        tvTodayState: AppCompatTextView,
        menstrualBg: Drawable?,
        menstrualColor: Int,
    ) {
        // Hides the dot image and shows the text badge, reversing what setNoDayContent does. This
        // matters because recycled rows may arrive in either state.
        imageViewState.visibility = View.GONE
        tvTodayState.visibility = View.VISIBLE
        tvTodayState.background = menstrualBg

        //如果是中文的话，日期显示就替换成今天，
        tvTodayState.text =
            if (CountryLanUtils.isCN_ZH()) "今"
            else Calendar.getInstance().get(Calendar.DATE).toString()

        tvTodayState.setTextColor(menstrualColor)
    }


    /**
     * 设置某一天的日期
     */
    private fun setNoDayContent(
        imageViewState: AppCompatImageView,
        tvTodayState: AppCompatTextView,
        menstrualBg: Drawable?,
    ) {
        // Shows the image and hides the text. The drawable is set as the view's background, not
        // its image source.
        imageViewState.visibility = View.VISIBLE
        tvTodayState.visibility = View.GONE
        imageViewState.background = menstrualBg
    }


    /**
     * Single callback for any row tap, without arguments.
     */
    interface MyClickListener {
        fun onClickItem()
    }

}
