package com.evdeno.componentui.viewHolder

import androidx.viewbinding.ViewBinding

/**
 * A list row holding its view binding. The binding is a field (the library holder already has a
 * getBinding() for data binding); viewBinding reads the same binding through a getter.
 */
open class BaseViewHolder<VB : ViewBinding>(@JvmField val binding: VB) :
    com.chad.library.adapter.base.viewholder.BaseViewHolder(binding.root) {

    val viewBinding: VB
        get() = binding
}
