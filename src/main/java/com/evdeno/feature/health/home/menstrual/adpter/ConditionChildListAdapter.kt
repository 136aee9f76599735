/*
 * Binds one selectable condition per grid cell, showing a check mark when it is selected plus the
 * type's icon and name. Taps go to an outside listener along with the parent group's condition
 * type, and that listener is left to change the selection.
 */
package com.evdeno.feature.health.home.menstrual.adpter

import android.view.View
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.health.databinding.ItemChildConditionListBinding
import com.evdeno.feature.health.home.menstrual.ConditionTypeHelp
import com.evdeno.feature.health.home.menstrual.bean.RecordObject

class ConditionChildListAdapter(list: MutableList<RecordObject.BodyConditionVo>,conditionType: Int) :
    BaseAdapter<RecordObject.BodyConditionVo, ItemChildConditionListBinding>(ItemChildConditionListBinding::inflate, list) {
    var mConditionType : Int = 0
    var listener:OnConditionChildViewListener? = null

    init {
        this.mConditionType = conditionType
    }

    override fun convert(holder: BaseViewHolder<ItemChildConditionListBinding>, item: RecordObject.BodyConditionVo) {
      if (item.isSelect){
          holder.binding.ivSelected.visibility = View.VISIBLE
      }else{
          holder.binding.ivSelected.visibility = View.GONE
      }
        // item.type must be non-null here. It picks the icon and is also the value reported on
        // tap.
        holder.binding.ivImage.setImageResource(ConditionTypeHelp.getConditionTypeIcon(item.type!!))
        holder.binding.tvTitle.text = item.name
        // The listener must be set before any tap. This adapter never flips isSelect itself, so
        // the check mark changes only after the listener updates the items and the grid is
        // rebound.
        holder.binding.llMain.setOnClickListener {  listener!!.onClick(item.type!!,mConditionType) }
    }

    interface OnConditionChildViewListener {
        fun onClick(selectType: Int, conditionType: Int)
    }
}
