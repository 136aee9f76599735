/*
 * Lists labels so they can be reordered, renamed and deleted. An ItemTouchHelper created in init
 * handles vertical dragging, which starts only from the drag icon. Each drag step swaps entries in
 * the adapter data and writes the whole new order to MyBarrageManager. Renaming opens
 * LabelManagerDialog and passes the new name to the manager. Deleting is left to the
 * OnDeleteLabelListening callback supplied by the owner. Dragging works only after the owner
 * attaches itemTouchHelper to its RecyclerView.
 */
package com.evdeno.feature.device.func.barrage.adapter

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ItemLabelManageBinding
import com.evdeno.feature.device.func.barrage.dialog.LabelManagerDialog
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.BarrageBean
import java.util.Collections

/**
 * 标签管理适配器
 */
class LabelManageAdapter(private val mCallback: OnDeleteLabelListening) : BaseAdapter<BarrageBean, ItemLabelManageBinding>(ItemLabelManageBinding::inflate) {

    /**
     * Although declared lateinit, it is assigned in init, so it is always set before convert can
     * call startDrag.
     */
    lateinit var itemTouchHelper: ItemTouchHelper
    init {
        //在RecyclerView类加入Drag拖拽功能
        itemTouchHelper = ItemTouchHelper(
            object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
            ) {
                // Long-press dragging is off, so a drag begins only through startDrag from the
                // icon's touch listener.
                override fun isLongPressDragEnabled(): Boolean {
                    return false
                }

                override fun onSwiped(
                    viewHolder: RecyclerView.ViewHolder,
                    direction: Int
                ) {
                }
                //当移动时，不断地交换adapter关联数据类的位置
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // onMove is called for each neighbouring step, so a long drag becomes a chain
                    // of swaps. For example, dragging row 0 to row 2 on [A,B,C] swaps (0,1) to
                    // give [B,A,C], then (1,2) to give [B,C,A].
                    val fromPosition = viewHolder.adapterPosition
                    val toPosition = target.adapterPosition
                    Collections.swap(data, fromPosition, toPosition)
                    notifyItemMoved(fromPosition, toPosition)
                    //修改数据
                    MyBarrageManager.modifyBarrageData(data)
                    return true
                }
            })
    }

    override fun convert(holder: BaseViewHolder<ItemLabelManageBinding>, item: BarrageBean) {
        holder.binding.tvLabelText.text = item.name

        holder.binding.ivDelete.setOnClickListener {
            mCallback.onDeleteLabel(item)
        }
        //给拖拽图标加拖拽功能
        holder.binding.ivDragIcon.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(holder)
                }
                // Returning false leaves the touch unconsumed, so the view's normal handling still
                // runs after the drag starts.
                return false
            }
        })
        holder.binding.constraintLayout.setOnClickListener {
            // The dialog opens with the current name filled in. On confirm, the row text is set
            // directly so the new name shows without a rebind, and the manager records the change
            // for this item.
            LabelManagerDialog(
                context,
                "",
                item.name,
                context.getString(R.string.handheld_barrage_modify_label),
                object : LabelManagerDialog.OnConfirmCallback {
                    override fun onConfirm(content: String) {
                        holder.binding.tvLabelText.text = content
                        MyBarrageManager.changeBarrage(content, item)
                    }

                }).show()
        }
    }


    interface OnDeleteLabelListening {
        fun onDeleteLabel(barrageBean: BarrageBean)
    }
}
