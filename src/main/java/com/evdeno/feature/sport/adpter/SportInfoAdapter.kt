/*
 * Renders each SportInfoBean as a metric tile with a value, an icon, a localized type name and an
 * optional unit. The int type drives two parallel when lookups, one for the icon resource and one
 * for the label string, so a new type needs a branch in both. The isSmall constructor flag shrinks
 * the text sizes for a compact layout.
 */
package com.evdeno.feature.sport.adpter

import android.view.View
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.bean.SportInfoBean
import com.evdeno.feature.sport.databinding.ItemSportInfoBinding

class SportInfoAdapter(val isSmall: Boolean = false) :
    BaseAdapter<SportInfoBean, ItemSportInfoBinding>(ItemSportInfoBinding::inflate) {
    override fun convert(holder: BaseViewHolder<ItemSportInfoBinding>, item: SportInfoBean) {


        val binding = holder.binding

        // Sizes are only overridden here. isSmall is fixed for the adapter, so every reused holder
        // gets the same sizes.
        if (isSmall) {
            binding.tvValue.textSize = 18f
            binding.tvType.textSize = 10f
            binding.tvUnit.textSize = 10f
        }

        // A TextView with marquee ellipsizing scrolls only while selected or focused, so this lets
        // long type names scroll if the layout uses marquee.
        binding.tvType.setSelected(true)

        binding.tvValue.text = item.value
        binding.ivType.setBackgroundResource(getImgResFromType(item.type))
        binding.tvType.text = getTypeStrFromType(item.type)
        // A null unit hides the unit view. Average pace also hides it even when a unit is set, so
        // pace is shown as the value alone.
        if (item.unit == null) {
            binding.tvUnit.visibility = View.GONE
        } else {

            if (item.type == SportInfoBean.TYPE_AVG_PACE) {
                binding.tvUnit.visibility = View.GONE
            } else {
                binding.tvUnit.visibility = View.VISIBLE
                binding.tvUnit.text = item.unit
            }
        }


    }


    /**
     * Unknown types map to 0. setBackgroundResource(0) then clears the icon background instead of
     * showing a stale image from a reused holder.
     */
    private fun getImgResFromType(type: Int): Int {
        return when (type) {
            SportInfoBean.TYPE_TIME -> {
                R.mipmap.ico_sport_runtime
            }

            SportInfoBean.TYPE_CALORIE -> {
                R.mipmap.ico_sport_cal
            }

            SportInfoBean.TYPE_AVG_PACE -> {
                R.mipmap.ico_sport_avgspeed
            }

            SportInfoBean.TYPE_AVG_SPEED -> {
                R.mipmap.ico_sport_speed
            }

            SportInfoBean.TYPE_AVG_STEP_FREQUENCY -> {
                R.mipmap.ico_sport_pace
            }

            SportInfoBean.TYPE_AVG_STRIDE -> {
                R.mipmap.ico_sport_stride
            }

            SportInfoBean.TYPE_STEP -> {
                R.mipmap.ico_sport_step
            }

            SportInfoBean.TYPE_AVG_HEART -> {
                R.mipmap.ico_sport_hr
            }

            SportInfoBean.TYPE_CLIMB -> {
                R.mipmap.ico_sport_climb
            }

            SportInfoBean.TYPE_DECLINE -> {
                R.mipmap.ico_sport_drop
            }

            SportInfoBean.TYPE_DISTANCE -> {
                R.mipmap.ico_sport_mile
            }

            else -> {
                0
            }
        }
    }


    /**
     * Unknown types give an empty string, so the label is blank rather than showing the previous
     * row's text.
     */
    private fun getTypeStrFromType(type: Int): String {
        return when (type) {
            SportInfoBean.TYPE_TIME -> {
                context.getString(R.string.sport_excercise_time)
            }

            SportInfoBean.TYPE_CALORIE -> {
                context.getString(R.string.home_reliang)
            }

            SportInfoBean.TYPE_AVG_PACE -> {
                context.getString(R.string.sport_pingjunpeisu)
            }

            SportInfoBean.TYPE_AVG_SPEED -> {
                context.getString(R.string.sport_pingjunsudu)
            }

            SportInfoBean.TYPE_AVG_STEP_FREQUENCY -> {
                context.getString(R.string.sport_pingjunbuping)
            }

            SportInfoBean.TYPE_AVG_STRIDE -> {
                context.getString(R.string.sport_pingjunbufu)
            }

            SportInfoBean.TYPE_STEP -> {
                context.getString(R.string.tip_21_0113_2)
            }

            SportInfoBean.TYPE_AVG_HEART -> {
                context.getString(R.string.heart_average_heart_rate)
            }

            SportInfoBean.TYPE_CLIMB -> {
                context.getString(R.string.sport_leijipasheng)
            }

            SportInfoBean.TYPE_DECLINE -> {
                context.getString(R.string.sport_cumulative_decline)
            }

            SportInfoBean.TYPE_DISTANCE -> {
                context.getString(R.string.home_juli)
            }

            else -> {
                ""
            }
        }
    }


}
