/*
 * Binds each WorshipModel to a row showing its title, a zero-padded time, a repeat label and an
 * on/off icon. It reports taps back through OnWorshipCallback: 1 for the row and 2 for the switch
 * icon, each with the position read at bind time.
 */
package com.evdeno.feature.device.func.ring.worship

import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ItemWorshipClockBinding

class WorshipClockAdapter :
    BaseAdapter<WorshipModel, ItemWorshipClockBinding>(ItemWorshipClockBinding::inflate) {
    private var mCallback: OnWorshipCallback? = null
    fun setOnWorshipCallback(callback: OnWorshipCallback) {
        mCallback = callback
    }

    override fun convert(
        holder: BaseViewHolder<ItemWorshipClockBinding>,
        item: WorshipModel
    ) {
        holder.viewBinding.apply {
            // Found once per bind and captured by both click listeners below.
            val position = getItemPosition(item)
            // Single digits get a leading zero, so hour 7 and minute 5 show as "07:05".
            val hour = if (item.clockModel.hour < 10) "0" + item.clockModel.hour
            else "" + item.clockModel.hour
            val minute = if (item.clockModel.minute < 10) "0" + item.clockModel.minute
            else "" + item.clockModel.minute
            tvClockTitle.text = item.worshipTitle
            tvClockTime.text = "$hour:$minute"
            if (item.clockModel.isOnlyOne) {
                tvClockWeek.text = context.getString(R.string.device_ring_worship_only_one)
            } else {
                // Flag i of clockModel.values takes label i of this seven-entry list; a longer
                // values list would throw.
                val values = listOf(
                    R.string.assistant_yi, R.string.assistant_er, R.string.assistant_san,
                    R.string.assistant_si, R.string.assistant_wu, R.string.assistant_liu, R.string.assistant_ri
                )
                val selectedDays = mutableListOf<String>()
                item.clockModel.values.forEachIndexed { index, boolean ->
                    if (boolean) selectedDays.add(context.getString(values[index]))
                }
                // With no selected days the joined string is already empty, so the text is blank.
                tvClockWeek.text = selectedDays.joinToString(", ").ifEmpty { "" }
            }
            if (!item.clockModel.switchFlag) ivSwitch.setImageResource(R.mipmap.icon_switch_off)
            else ivSwitch.setImageResource(R.mipmap.icon_switch_on)

            clWorshipView.setOnClickListener {
                mCallback?.onCLick(position, 1)
            }
            ivSwitch.setOnClickListener {
                mCallback?.onCLick(position, 2)
            }
        }
    }

    /**
     * The activity implements this interface to receive the row position and the tap kind.
     */
    interface OnWorshipCallback {
        fun onCLick(index: Int, params: Int)
    }

}
