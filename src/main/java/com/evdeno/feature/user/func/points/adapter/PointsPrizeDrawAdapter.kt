/*
 * Backs a nine-cell grid of flip images for a prize draw and forwards one tap per round to the
 * callback. getView reuses item views through a ViewHolder kept in each view's tag. For every cell
 * it resets the image to the default picture and installs a click listener. All cells share the
 * isClicked flag, so the host must call reset() to arm the grid, and the first tap afterwards
 * disarms it again until the next reset().
 */
package com.evdeno.feature.user.func.points.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.evdeno.componentui.view.FlipImageView
import com.evdeno.feature.user.R

class PointsPrizeDrawAdapter(context: Context, private val callback:(View)-> Unit)  : BaseAdapter() {

    // Clicks are ignored until reset() is called
    private var isClicked: Boolean = true
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        // The count is fixed at nine cells regardless of any data, and getItem and getItemId
        // simply echo the position.
        return 9 //列表数量
    }

    override fun getItem(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // 优化Adapter
        val itemView: View
        val holder: ViewHolder
        if (convertView == null) {
            itemView = inflater.inflate(R.layout.item_points_prize_draw, parent, false)
            holder = ViewHolder().apply {
                this.flipImageView = itemView.findViewById(R.id.flipImageView)
                itemView.tag = this
            }
        } else {
            itemView = convertView
            holder = itemView.tag as ViewHolder
        }

        holder.flipImageView.setImageResources(R.mipmap.img_lottery_default)
        holder.flipImageView.setLayerType(if (holder.flipImageView.isAnimating) View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE, null)
        holder.flipImageView.setOnClickListener {
            if (!isClicked) {
                isClicked = true
                callback.invoke(it)
            }
        }
        return itemView
    }

    fun reset() {
        this.isClicked = false
    }

    inner class ViewHolder {
        lateinit var flipImageView : FlipImageView
    }
}
