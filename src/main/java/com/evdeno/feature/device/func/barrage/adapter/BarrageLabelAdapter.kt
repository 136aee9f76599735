/*
 * Renders label chips whose selected look follows each item's isCheckbox flag. A tap does not
 * change selection here; it only publishes the tapped row position through barrageCheckboxResult.
 * An observer must update the flags and rebind before the look changes.
 */
package com.evdeno.feature.device.func.barrage.adapter

import android.graphics.Typeface
import androidx.lifecycle.MutableLiveData
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ItemBarrageLabelBinding
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.BarrageBean

class BarrageLabelAdapter : BaseAdapter<BarrageBean, ItemBarrageLabelBinding>(ItemBarrageLabelBinding::inflate) {

    //接收勾选结果
    val barrageCheckboxResult = MutableLiveData<Int>()

    override fun convert(holder: BaseViewHolder<ItemBarrageLabelBinding>, item: BarrageBean) {
        holder.binding.tvLabelText.text = item.name
        // Background, icon, text colour and typeface are all set in both branches, so a recycled
        // row never keeps styling from the other state.
        if (item.isCheckbox) {
            holder.binding.clContent.setBackgroundResource(R.drawable.bg_shape_card_1401dc82_r12)
            holder.binding.ivCheckbox.setImageResource(R.mipmap.btn_label_select)
            holder.binding.tvLabelText.setTextColor(context.getColor(R.color.color_333333))
            holder.binding.tvLabelText.typeface = Typeface.create("sans-serif-bold", Typeface.NORMAL);
        }else{
            holder.binding.clContent.setBackgroundResource(R.drawable.bg_shape_card_f8f8f8_r12)
            holder.binding.ivCheckbox.setImageResource(R.mipmap.btn_label_unselect)
            holder.binding.tvLabelText.setTextColor(context.getColor(R.color.color_86868F))
            holder.binding.tvLabelText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        holder.itemView.setOnClickListener {
            // postValue delivers on the main thread later. Several taps before delivery may
            // collapse into only the last position.
            barrageCheckboxResult.postValue(holder.adapterPosition)
        }
    }
}
