/*
 * Binds each market collection row: a localized title, a nested three-column grid of
 * MarketDialListAdapter cards and a "more" button. Clicks inside the grid and on "more" are both
 * passed to this adapter's listener, so the host sets one listener to hear both.
 */
package com.evdeno.feature.device.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.databinding.ItemDialListLayoutBinding

class MarketTypeDialListAdapter(list: MutableList<DialResponse.DialCollection>) :
    BaseAdapter<DialResponse.DialCollection, ItemDialListLayoutBinding>(
        ItemDialListLayoutBinding::inflate, list
    ) {

    override fun convert(
        holder: BaseViewHolder<ItemDialListLayoutBinding>,
        item: DialResponse.DialCollection
    ) {
        val langName = if (LanguageUtils.isChineseLanguage()) {
            item.collectionNameZh
        } else {
            item.collectionNameEn
        }
        holder.binding.tvDialTypeName.text = langName
        // With no dial list the row keeps only its title; the grid and "more" listener are cleared
        // in this bind.
        val dialViewVoList = item.dialViewVoList ?: run {
            holder.binding.rvDial.adapter = null
            holder.binding.clMore.setOnClickListener(null)
            return
        }
        // A new nested adapter and layout manager are built on every bind, so a recycled row never
        // keeps the dials of an earlier collection.
        val mDialAdapter = MarketDialListAdapter(dialViewVoList.toMutableList())
        val gridLayoutManager = GridLayoutManager(context, 3)
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        holder.binding.rvDial.layoutManager = gridLayoutManager
        holder.binding.rvDial.adapter = mDialAdapter
        // Passes the same localized name shown in the row, together with collectionCode.
        holder.binding.clMore.setOnClickListener {
            listener?.onClickMore(langName, item.collectionCode)
        }
        // Forwards dialId, price and type unchanged. Because listener is read at click time, the
        // outer listener can be replaced after rows are bound.
        mDialAdapter.listener = object :
            MarketDialListAdapter.OnDialDetailViewListener {
            override fun onDialDetailClick(dialId: String, price: Double, type: Int) {
                listener?.onClickItem(dialId, price, type)
            }
        }

    }

    var listener: MyClickListener? = null

    interface MyClickListener {
        fun onClickMore(title: String, code: String)
        fun onClickItem(dialId: String, price: Double, type: Int)
    }
}
