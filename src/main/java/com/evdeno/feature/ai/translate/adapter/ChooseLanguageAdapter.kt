/*
 * Renders each TransLangModel as a language row with its fixed and local names and a check mark
 * when isSelect is true, and reports row taps to the owner through OnChooseLanguageCallBack.
 */
package com.evdeno.feature.ai.translate.adapter

import androidx.core.view.isVisible
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.ai.databinding.ItemChooseLanguageBinding
import com.evdeno.feature.ai.translate.model.TransLangModel

//选择语言
class ChooseLanguageAdapter(
    private val callback: OnChooseLanguageCallBack
) : BaseAdapter<TransLangModel, ItemChooseLanguageBinding>(ItemChooseLanguageBinding::inflate) {

    override fun convert(holder: BaseViewHolder<ItemChooseLanguageBinding>, item: TransLangModel) {
        val binding = holder.binding
        binding.apply {
            tvLanguageName.text = item.fixedLang
            tvLanguageSysName.text = item.localLang
            // The mark only follows isSelect at bind time, so the owner must change the flag and
            // rebind the row for it to move.
            ivSelect.isVisible = item.isSelect
            clSelectView.setOnClickListener {
                callback.toChooseLanguage(item)
            }
        }
    }

    interface OnChooseLanguageCallBack {
        fun toChooseLanguage(item: TransLangModel)
    }
}
