/*
 * Subclasses register an inflate function for each item type with addViewBinding.
 * onCreateDefViewHolder looks that function up by viewType and wraps the new binding in
 * BaseViewHolder.
 */
package com.evdeno.componentui.viewHolder

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A list with several row kinds: each item's itemType picks the binding registered for it with
 * addViewBinding.
 */
abstract class BaseMultiAdapter<T : MultiItemEntity> @JvmOverloads constructor(data: MutableList<T>? = null) :
    BaseMultiItemQuickAdapter<T, BaseViewHolder<ViewBinding>>(data) {

    protected val bindings = SparseArray<(LayoutInflater, ViewGroup, Boolean) -> ViewBinding>()

    protected fun addViewBinding(viewType: Int, inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding) {
        bindings.put(viewType, inflate)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
        // An item type with no registered binding fails when its holder is created, with an
        // IllegalStateException that names the type.
        val inflate = bindings.get(viewType)
            ?: throw IllegalStateException("no binding for view type $viewType")
        // attachToParent is false because the RecyclerView adds the row view itself.
        return BaseViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
