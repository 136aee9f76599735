/*
 * Shows contacts as rows with a name, a number and a selection icon, and keeps the user's choices
 * as a set of row positions. Tapping a row toggles its position and rebinds that row.
 * getSelectItems exposes the live set to callers. Loading data through setList or submitList
 * empties the set, because old positions would point at different contacts.
 */
package com.evdeno.feature.device.func.contacts

import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ItemContactsLayoutBinding
import com.evdeno.lefun.sdk.other.model.ContactBean

/**
 * 搜索联系人适配器
 */
class SearchContactsAdapter : BaseAdapter<ContactBean, ItemContactsLayoutBinding>(
    ItemContactsLayoutBinding::inflate) {

    private var contactList: MutableList<ContactBean> = ArrayList()

    /**
     * The set is insertion-ordered, so callers see positions in the order they were tapped.
     */
    private val selectedPositions = mutableSetOf<Int>()

    fun getSelectItems() = selectedPositions

    override fun convert(holder: BaseViewHolder<ItemContactsLayoutBinding>, item: ContactBean) {
        val mBinding = holder.binding
        mBinding.tvName.text = item.name
        mBinding.tvPhone.text = item.number

        // The icon is chosen on every bind, so a recycled view never keeps another row's state.
        if (selectedPositions.contains(getItemPosition(item))) {
            mBinding.ivSelect.setImageResource(R.mipmap.ico_list_select)
        } else {
            mBinding.ivSelect.setImageResource(R.mipmap.ico_list_unselect_contacts)
        }

        mBinding.clItem.setOnClickListener {
            // The position is looked up at click time rather than captured at bind time.
            val itemPosition = getItemPosition(item)
            if (selectedPositions.contains(itemPosition)) {
                selectedPositions.remove(itemPosition)
            } else {
                selectedPositions.add(itemPosition)
            }
            notifyItemChanged(itemPosition)
        }
    }

    override fun setList(list: Collection<ContactBean>?) {
        // Cleared before the new data arrives, so an earlier selection of row 2 does not mark the
        // new row 2.
        selectedPositions.clear()
        super.setList(list)
    }

    fun submitList(contacts: MutableList<ContactBean>) {
        this.contactList = contacts
        selectedPositions.clear()
        // The list itself becomes the shown data, so clear() empties what is shown.
        setNewInstance(contactList)
        notifyDataSetChanged()
    }

    fun clear() {
        // Empties contactList in place. Before any submitList call, this is the adapter's own
        // initial empty list.
        contactList.clear()
        notifyDataSetChanged()
    }

}
