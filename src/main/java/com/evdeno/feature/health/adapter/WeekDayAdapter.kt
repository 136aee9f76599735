/*
 * Shows each weekday as a checkbox whose checked state and text come from the list passed in. A
 * click reports only the row position to onItemClick. The adapter never changes isSelected itself,
 * so a selection lasts only if the callback owner updates weekDays and notifies the adapter.
 */
package com.evdeno.feature.health.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.evdeno.feature.health.R
import com.evdeno.feature.health.bean.HealthCheckInPlanObject

class WeekDayAdapter(private val weekDays: List<HealthCheckInPlanObject.WeekDay>, private val onItemClick: (Int) -> Unit) :
    RecyclerView.Adapter<WeekDayAdapter.WeekDayViewHolder>() {

    inner class WeekDayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(R.id.cb_flow_two)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekDayViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_blood_pressure_measurement_frequency, parent, false)
        return WeekDayViewHolder(view)
    }

    override fun onBindViewHolder(holder: WeekDayViewHolder, position: Int) {
        val weekDay = weekDays[position]
        // The checked state is set on every bind because recycled checkboxes keep whatever state
        // they had before. A click that does not change the model is undone on the next rebind.
        holder.checkBox.isChecked = weekDay.isSelected
        holder.checkBox.text = weekDay.name

        // The callback receives the position from the most recent bind of this holder, not the
        // WeekDay object.
        holder.checkBox.setOnClickListener {
            onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return weekDays.size
    }
}
