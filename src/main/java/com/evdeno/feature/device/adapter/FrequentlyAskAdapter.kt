/*
 * Binds each question row to its module name, choosing between the English and Chinese text for
 * every row in the convert hook that BaseAdapter calls.
 */
package com.evdeno.feature.device.adapter

import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.databinding.ActivityFrequentAskQuestionItemBinding

class FrequentlyAskAdapter(mList: MutableList<DialResponse.Question>? = null) : BaseAdapter<DialResponse.Question, ActivityFrequentAskQuestionItemBinding>(
    ActivityFrequentAskQuestionItemBinding::inflate, mList){
    override fun convert(
        mItemBinding: BaseViewHolder<ActivityFrequentAskQuestionItemBinding>,
        mQuestion: DialResponse.Question
    ) {
        // The Chinese name is shown only when CommonUtil.isOver() is false and the device language
        // is Chinese. If either condition fails, the English name is used.
        mItemBinding.binding.tvDec.text = if (CommonUtil.isOver() || !LanguageUtils.isChineseLanguage()) {
            mQuestion.moduleNameEn
        } else {
            mQuestion.moduleNameZh
        }
    }
}
