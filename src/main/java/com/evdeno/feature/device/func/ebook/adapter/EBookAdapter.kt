/*
 * Shows an e-book list with three kinds of rows (an explanation row, book rows and an add row) and
 * hands every tap to the host through OnEbookCallback. The init block registers one binding
 * inflater per view type. convert then picks the fill method from the class of the holder's
 * binding. A book row labels its sync button by checking whether the current device's MAC is among
 * the MACs stored in the book's syncMac.
 */
package com.evdeno.feature.device.func.ebook.adapter

import android.content.Context
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.evdeno.component.module.data.EbookInfoData
import com.evdeno.componentui.viewHolder.BaseMultiAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.databinding.ItemEBookAddBinding
import com.evdeno.feature.device.databinding.ItemEBookIllustrateBinding
import com.evdeno.feature.device.databinding.ItemEBookListBinding
import com.evdeno.lefun.sdk.LefunSdk

class EBookAdapter(private val mContext: Context, private val onCallback: OnEbookCallback) :
    BaseMultiAdapter<EbookInfoData>() {

    /**
     * Implemented by the host; illustrate and add carry no item, while deleteBook and sync receive
     * the book bound to the tapped row.
     */
    interface OnEbookCallback {
        fun illustrate()
        fun deleteBook(item: EbookInfoData)
        fun sync(item: EbookInfoData)
        fun add()
    }

    init {
        addViewBinding(0, ItemEBookIllustrateBinding::inflate) //说明
        addViewBinding(1, ItemEBookListBinding::inflate) //列表
        addViewBinding(2, ItemEBookAddBinding::inflate) //添加
    }

    /**
     * The branch is chosen by the binding's runtime class, not by the item, so a binding of any
     * other class is left untouched.
     */
    override fun convert(holder: BaseViewHolder<ViewBinding>, item: EbookInfoData) {
        when (holder.binding) {
            is ItemEBookIllustrateBinding -> {
                convertIllustrate(holder.binding as ItemEBookIllustrateBinding, item)
            }

            is ItemEBookListBinding -> {
                convertEbookList(holder.binding as ItemEBookListBinding, item)
            }

            is ItemEBookAddBinding -> {
                convertAdd(holder.binding as ItemEBookAddBinding, item)
            }
        }
    }

    private fun convertIllustrate(mBinding: ItemEBookIllustrateBinding, item: EbookInfoData) {
        mBinding.llEbookIllustrate.setOnClickListener {
            onCallback.illustrate()
        }
    }

    private fun convertEbookList(mBinding: ItemEBookListBinding, item: EbookInfoData) {
        mBinding.tvBookName.text = item.ebookName
        var syncText: String? = "同步"
        if (TextUtils.isEmpty(item.syncMac)) {
            syncText = "同步"
        } else {
            // syncMac holds the comma-separated MACs of the devices the book was synced to
            val split = item.syncMac!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Matching is exact and case-sensitive; for syncMac "AA,BB," the split gives AA, BB
            // and a trailing empty entry that dropLastWhile removes, so a current MAC of BB turns
            // the label into 已同步.
            split.forEach {
                if (it == LefunSdk.getCurrentDeviceMac()) {
                    syncText = "已同步"
                }
            }
        }
        // The label is set on every bind because holders are recycled, so a reused row must not
        // keep the previous book's state.
        mBinding.tvSync.setText(syncText)
        // Each bind replaces these listeners, so a tap always reports the item bound most
        // recently.
        mBinding.ivDeleteBook.setOnClickListener {
            onCallback.deleteBook(item)
        }
        mBinding.tvSync.setOnClickListener {
            onCallback.sync(item)
        }
    }

    private fun convertAdd(mBinding: ItemEBookAddBinding, item: EbookInfoData) {
        mBinding.clEbookAdd.setOnClickListener {
            onCallback.add()
        }
    }
}
