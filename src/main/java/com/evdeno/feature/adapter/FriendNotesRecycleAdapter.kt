/*
 * Shows each nickname string as a selectable chip. Tapping a chip stores its position in
 * selectPosition, passes the position and text to itemClickInvoker and redraws the whole list, so
 * only the chip at selectPosition gets the green border and green text.
 */
package com.evdeno.feature.adapter

import android.app.Activity
import androidx.core.content.ContextCompat
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.ItemNotesNicknameBinding

class FriendNotesRecycleAdapter(var activity: Activity,
    var itemClickInvoker: (Int, String) -> Unit
) : BaseAdapter<String, ItemNotesNicknameBinding>(
    ItemNotesNicknameBinding::inflate) {
    /**
     * A value of -1 matches no position, so every chip draws unselected until a chip is tapped or
     * setSelect is called.
     */
    var selectPosition = -1
    fun setSelect(position: Int) {
        selectPosition = position
    }

    override fun convert(
        holder: BaseViewHolder<ItemNotesNicknameBinding>,
        item: String
    ) {
        val itemPosition = getItemPosition(item)
        holder.binding.root.setOnClickListener {
            setSelect(itemPosition)
            itemClickInvoker.invoke(itemPosition, item)
            // A full redraw is needed so the chip that was selected before goes back to the grey
            // style, not only the tapped one.
            notifyDataSetChanged()
        }
        holder.binding.tvNikName.text = item
        // Both branches set the background and the text color because holders are reused, so a
        // recycled chip must not keep the selected look from an earlier item.
        if (itemPosition == selectPosition) {
            holder.binding.tvNikName.background =
                ContextCompat.getDrawable(activity, R.drawable.border_line_01dc82_r13)
            holder.binding.tvNikName.setTextColor(
                activity.getColor(R.color.color_theme_green))
        } else {
            holder.binding.tvNikName.background =
                ContextCompat.getDrawable(activity, R.drawable.bg_shape_f0f1f0_r13)
            holder.binding.tvNikName.setTextColor(
                activity.getColor(R.color.color_333333))
        }
    }

}
