/*
 * Shows each SportTypeModel as a text row naming its category and ends every row except the last
 * with a divider.
 */
package com.evdeno.feature.sport.adpter

import android.view.View
import com.evdeno.common.network.api.entity.sport.SportTypeModel
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.sport.databinding.AdapterSelectTypeItemBinding

class SelectTypeAdapter :
    BaseAdapter<SportTypeModel, AdapterSelectTypeItemBinding>(AdapterSelectTypeItemBinding::inflate) {
    override fun convert(
        holder: BaseViewHolder<AdapterSelectTypeItemBinding>,
        item: SportTypeModel
    ) {

        // getItemPosition finds the item in data. With 3 rows only position 2 (size - 1) hides its
        // divider, so no line trails the list.
        val position = getItemPosition(item)


        holder.binding.line.visibility =
            if (position == data.size - 1) View.GONE else View.VISIBLE

        holder.binding.typeTv.text =
            context.getString(SportTypeHelp.getCategoryIDName(item.categoryId))
    }

}
