/*
 * Binds each ContactBean to a row and keeps a set of selected adapter positions, which the
 * activity reads when importing. Tapping a row toggles its position and reports through the
 * callback whether all rows are now selected, while selectAll and unSelectAll change the whole set
 * at once. selectedPosition and isSelected are kept apart from that set, and convert reads
 * neither.
 */
package com.evdeno.feature.device.func.contacts

import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ItemContactsLayoutBinding
import com.evdeno.lefun.sdk.other.model.ContactBean

class ContactsListAdapter(): BaseAdapter<ContactBean,ItemContactsLayoutBinding>(ItemContactsLayoutBinding::inflate) {

    private var isSelected = false
    private val selectedPositions = mutableSetOf<Int>()  // 多选的 position
    /**
     * setSelect redraws both the old and the new index.
     */
    private var selectedPosition = 0   // 单选的 position

    private var mCallback :OnContactsSelectCallback? = null

    fun isSelected(isBoolean:Boolean){
        this.isSelected = isBoolean
    }

    fun setSelect(index:Int){
        val lastIndex = selectedPosition
        selectedPosition = index
        notifyItemChanged(lastIndex)
        notifyItemChanged(selectedPosition)
    }

    // 获取选中的联系人下标
    fun getSelectItems(): MutableSet<Int> = selectedPositions

    fun selectAll(){
        selectedPositions.clear()
        // Adds 0 to itemCount-1; for example, 3 items give {0, 1, 2}.
        for(index in 0 until itemCount){
            selectedPositions.add(index)
            notifyItemChanged(index)
        }
    }

    fun unSelectAll(){
        selectedPositions.clear()
        // Redraws every row, because any of them may have been selected.
        notifyDataSetChanged()
    }


    /** 选择回调 */
    interface OnContactsSelectCallback{
        fun isSelectAll(isAll:Boolean)
    }

    fun setOnContactsSelectCallback(callback: OnContactsSelectCallback){
        this.mCallback = callback
    }

    override fun convert(holder: BaseViewHolder<ItemContactsLayoutBinding>, item: ContactBean) {
        holder.binding.apply {
            tvName.text = item.name
            tvPhone.text = item.number

            // The icon follows set membership of the item's current position.
            if(selectedPositions.contains(getItemPosition(item))){
                ivSelect.setImageResource(R.mipmap.ico_list_select)
            }else{
                ivSelect.setImageResource(R.mipmap.ico_list_unselect_contacts)
            }

            clItem.setOnClickListener {
                val index = getItemPosition(item)
                // With 3 rows and {0, 1} selected, tapping row 2 gives {0, 1, 2}; the size equals
                // itemCount, so the callback gets true.
                if(selectedPositions.contains(index))selectedPositions.remove(index) else selectedPositions.add(index)
                mCallback?.isSelectAll(selectedPositions.size == itemCount)
                notifyItemChanged(index)
            }
        }
    }
}
