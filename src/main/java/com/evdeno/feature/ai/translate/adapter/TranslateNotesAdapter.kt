/*
 * Lists saved translation notes, each a problem and its answer with its own voice animation, plus
 * copy and delete actions. Playing state lives in each TranslateData. The adapter only mirrors
 * that state and reports taps through OnTranslateNotesCallback, which receives the position and
 * the flag as it was last bound.
 */
package com.evdeno.feature.ai.translate.adapter

import com.evdeno.component.module.data.AIData.TranslateData
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.ai.databinding.ItemTranslateNotesBinding

//翻译笔记
class TranslateNotesAdapter(
    private val callback: OnTranslateNotesCallback
) : BaseAdapter<TranslateData, ItemTranslateNotesBinding>(ItemTranslateNotesBinding::inflate) {

    override fun convert(holder: BaseViewHolder<ItemTranslateNotesBinding>, item: TranslateData) {
        val binding = holder.binding
        binding.apply {
            tvProblem.text = item.problem
            tvAnswer.text = item.answer
            // The flags are nullable, so only an explicit true plays, while null and false both
            // pause and reset.
            if (item.isProblemPlaying == true) {
                lavProblemVoice.playAnimation()
            } else {
                lavProblemVoice.pauseAnimation()
                lavProblemVoice.progress = 0f
            }

            if (item.isAnswerPlaying == true) {
                lavAnswerVoice.playAnimation()
            } else {
                lavAnswerVoice.pauseAnimation()
                lavAnswerVoice.progress = 0f
            }
            lavProblemVoice.setOnClickListener {
                // Tapping one voice first stops the other side's animation on screen, so only the
                // side just tapped can appear to play in this row.
                lavAnswerVoice.pauseAnimation()
                lavAnswerVoice.progress = 0f
                callback.onProblemPlaying(
                    getItemPosition(item), item.isProblemPlaying, item.problemLanguage
                )
            }
            lavAnswerVoice.setOnClickListener {
                lavProblemVoice.pauseAnimation()
                lavProblemVoice.progress = 0f
                callback.onAnswerPlaying(
                    getItemPosition(item), item.isAnswerPlaying, item.answerLanguage
                )
            }
            //复制
            ivReceivedCopy.setOnClickListener {
                callback.onCopy(item.answer)
            }
            //删除
            ivReceivedCollection.setOnClickListener {
                // Notes are identified for deletion by their time value rather than by position.
                callback.onDelete(item.time)
            }
        }
    }

    interface OnTranslateNotesCallback {
        fun onProblemPlaying(position: Int, isPlaying: Boolean? = false, language: String?)
        fun onAnswerPlaying(position: Int, isPlaying: Boolean? = false, language: String?)
        fun onCopy(content: String?)
        fun onDelete(mTime: Long?)
    }
}
