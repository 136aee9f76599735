/*
 * Lets BaseQuickAdapter show items through a ViewBinding: layout id 0 is passed up, and each view
 * holder comes from the supplied inflate function.
 */
package com.evdeno.componentui.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseAdapter<T, VB : ViewBinding> @JvmOverloads constructor(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseViewHolder<VB>>(0,data) {


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        // False keeps the view unattached, so the RecyclerView can add it to the parent itself.
        val binding = inflate(inflater, parent, false)
        return BaseViewHolder(binding)
    }


}
