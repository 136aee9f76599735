/*
 * Shows one row per entry in times. Each row is marked as measured or unmeasured and labeled early
 * morning, a numbered plan or night by its position. Every bind recomputes the matched times from
 * copies of both lists with HealCheckInPlanHelp.countWithin40Minutes. A tap passes the row
 * position to onItemClick.
 */
package com.evdeno.feature.health.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdeno.common.utils.StringUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp

class BpDayAdapter(
    private val times: List<Int>,
    private val bptList: List<Int>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<BpDayAdapter.WeekDayViewHolder>() {

    inner class WeekDayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val linearLayout: LinearLayoutCompat = itemView.findViewById(R.id.ll_bp_custom)
        val tvTaskName: AppCompatTextView = itemView.findViewById(R.id.tv_text_time)
        val ivPlanState: AppCompatImageView = itemView.findViewById(R.id.iv_plan_state)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekDayViewHolder {
        return WeekDayViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_blood_pressure_measurement_custom, parent, false)
        )
    }

    override fun onBindViewHolder(holder: WeekDayViewHolder, position: Int) {
        holder.linearLayout.setOnClickListener { onItemClick(position) }
        val pt = times[position]
        // Copies of both lists go to the helper, so the adapter's own lists are never changed. A
        // row counts as measured when its time value appears in the returned list.
        val resultList = HealCheckInPlanHelp.countWithin40Minutes(
            bptList.toMutableList(),
            times.toMutableList()
        )
        if (resultList.contains(pt)) {
            holder.ivPlanState.setImageResource(R.mipmap.ico_checkin_card_bp_measure)
        } else {
            holder.ivPlanState.setImageResource(R.mipmap.ico_checkin_card_bp_unmeasure)
        }
        if (position == 0) {
            holder.tvTaskName.text = StringUtils().getString(R.string.health_check_in_early_morning)
        }
        // Middle rows get the plan label with the position appended, so position 2 shows the plan
        // text followed by "2".
        if (position > 0 && position < times.size) {
            holder.tvTaskName.text = StringUtils().getString(R.string.health_check_in_early_plan) + position
        }
        // This check runs last, so the night label overrides the others on the final row. With a
        // single time, position 0 is both first and last and shows night.
        if (position == times.size - 1) {
            holder.tvTaskName.text = StringUtils().getString(R.string.health_check_in_early_night)
        }
    }

    /**
     * The row count follows times alone; bptList only affects the measured marks.
     */
    override fun getItemCount(): Int {
        return times.size
    }
}
