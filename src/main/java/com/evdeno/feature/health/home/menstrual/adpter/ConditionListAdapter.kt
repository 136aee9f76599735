/*
 * Renders each body-condition group as a card with a title, a fold arrow and a nested grid of
 * ConditionChildListAdapter cells. Each bind builds a fresh child adapter and layout manager, then
 * wires the child's tap callback back here. That callback updates the selection flags on the
 * group's items and reports the whole list through changedlistener. Folding a group hides its
 * grid, and for one particular subtitle the fold is also reported through listener.
 */
package com.evdeno.feature.health.home.menstrual.adpter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.componentui.viewHolder.GridSpacingItemDecoration
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ItemConditionListLayoutBinding
import com.evdeno.feature.health.home.menstrual.bean.RecordObject

class ConditionListAdapter(list: MutableList<RecordObject.BodyCondition>) :BaseAdapter<RecordObject.BodyCondition,ItemConditionListLayoutBinding>(ItemConditionListLayoutBinding::inflate,list) {
    var listener: MyClickListener? = null
    var changedlistener: ChildListener? = null
    var isPhysicalSymptomsVisible = false

    override fun convert(
        holder: BaseViewHolder<ItemConditionListLayoutBinding>,
        item: RecordObject.BodyCondition
    ) {
        if (!TextUtils.isEmpty(item.title)){
            holder.binding.clTitle.visibility = View.VISIBLE
        }else{
            holder.binding.clTitle.visibility = View.GONE
        }
        holder.binding.tvConditionTypeName.text = item.title
        holder.binding.tvTitle.text = item.subtitle
        // toMutableList copies the list but not its elements. So the isSelect flags flipped later
        // on item.bodyConditionVoList belong to the same objects the child grid draws.
        val data = item.bodyConditionVoList!!.toMutableList()
        val adapter = ConditionChildListAdapter(data, item.conditionType)
        //这几种类型去除折叠箭头
        if (item.conditionType == 403 || item.conditionType == 404 || item.conditionType == 395){
            holder.binding.ivFolding.visibility = View.GONE
        } else {
            holder.binding.ivFolding.visibility = View.VISIBLE
        }
        // Group 403 lays out three columns and every other group four. The same count feeds the
        // spacing decoration below.
        var spanCount = 4
        if (item.conditionType == 403){
            spanCount = 3
        }

        val manager = GridLayoutManager(context, spanCount)
        manager.orientation = GridLayoutManager.VERTICAL
        holder.binding.rvCondition.layoutManager = manager
        holder.binding.rvCondition.adapter = adapter
        // Rows are recycled and rebound, so old decorations are stripped first. Otherwise each
        // bind would add another spacing layer.
        while (holder.binding.rvCondition.itemDecorationCount > 0) {
            holder.binding.rvCondition.removeItemDecorationAt(0)
        }
        holder.binding.rvCondition.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                UIHelper.dp2px(30f),
                UIHelper.dp2px(10f)
            )
        )
        // One flag holds the state of the row last toggled; true means the grid is hidden and the down arrow is shown.
        holder.binding.ivFolding.setOnClickListener {
            isPhysicalSymptomsVisible = holder.binding.llCondition.visibility == View.VISIBLE
            if (isPhysicalSymptomsVisible) {
                holder.binding.llCondition.visibility = View.GONE
                isPhysicalSymptomsVisible = true
                holder.binding.ivFolding.setImageResource(R.mipmap.ico_alldata_put_low)
            } else {
                holder.binding.llCondition.visibility = View.VISIBLE
                holder.binding.ivFolding.setImageResource(R.mipmap.ico_alldata_put_up)
            }
            // Only a group whose subtitle equals this fixed string reports folding, and listener
            // must be set before that tap.
            if (item.subtitle == "全身"){
                listener!!.onFolding(isPhysicalSymptomsVisible)
            }
        }
        adapter.listener = object : ConditionChildListAdapter.OnConditionChildViewListener{
            override fun onClick(selectType: Int,conditionType: Int) {
                val bodyConditionVoList = item.bodyConditionVoList!!
                bodyConditionVoList.forEach {
                    // Example for 401 or 403 with types 1, 2 and 3, where 1 is selected. Tapping 2
                    // flips 2 to selected and clears 1 and 3. Tapping 2 again flips it back,
                    // leaving none selected. Other groups only toggle the tapped type, so several
                    // can be selected at once.
                    if (it.type != null && it.type == selectType){
                        it.isSelect =! it.isSelect
                    }
                    if (conditionType == 401 || conditionType ==  403){   //单选：选中一个，其它的则为 false
                        val dataList = bodyConditionVoList.filter { it.type == null || it.type != selectType}
                        dataList.forEach { it.isSelect = false }
                    }
                }
               // The child grid shares these element objects, so a full refresh redraws the new
               // check marks. changedlistener must be set, and it receives the group's own list
               // rather than the child's copy.
               adapter.notifyDataSetChanged()
                changedlistener!!.onChanged(conditionType,bodyConditionVoList)
            }
        }
    }
    interface ChildListener{
        fun onChanged(conditionType: Int, dataList: List<RecordObject.BodyConditionVo>)
    }
    interface MyClickListener {
        fun onFolding(isShow: Boolean)
    }
}
