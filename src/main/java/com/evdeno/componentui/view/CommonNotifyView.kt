package com.evdeno.componentui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evdeno.componentui.databinding.LayoutCommonNotifyBinding

/**
 * A tip bar with a title, a hint, an optional content line and confirm / close / ignore buttons.
 */
class CommonNotifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface BtnClickListener {
        fun onConfirmClick() {}
        fun onCloseClick() {}
        fun onIgnoreClick() {}
    }

    private val binding = LayoutCommonNotifyBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: BtnClickListener? = null

    init {
        binding.tvConfirm.setOnClickListener { listener?.onConfirmClick() }
        // Close and ignore hide the tip first: the Device tab's callbacks show the audio tip only
        // while this one is gone.
        binding.tvClose.setOnClickListener { visibility = GONE; listener?.onCloseClick() }
        binding.tvIgnore.setOnClickListener { visibility = GONE; listener?.onIgnoreClick() }
    }

    fun setBtnClickListener(listener: BtnClickListener) {
        this.listener = listener
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setContentHint(hint: String) {
        binding.tvHint.text = hint
    }

    fun setContent(content: String) {
        binding.tvContent.text = content
    }

    fun setContentVisible(visibility: Int) {
        binding.tvContent.visibility = visibility
    }

    /**
     * The hint in the smaller text size used when the content line is hidden.
     */
    fun setContentHintSize() {
        binding.tvHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    }
}
