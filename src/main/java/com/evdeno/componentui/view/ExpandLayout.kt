/*
 * Keeps two text views with the same text. expandContentTv is the one shown, and apply switches
 * its maxLines. The lineCount of expandHelperTv decides whether the toggle row appears. expanded
 * is the only state: setContent resets it to collapsed, and each tap on the toggle flips it,
 * reapplies it and notifies the listener.
 */
package com.evdeno.componentui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.evdeno.componentui.databinding.LayoutExpandBinding

/**
 * A text shown collapsed to a few lines; tapping the toggle expands or collapses it.
 */
class ExpandLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnExpandStateChangeListener {
        fun onExpand()
        fun onCollapse()
    }

    private val binding = LayoutExpandBinding.inflate(LayoutInflater.from(context), this, true)
    private var expanded = false
    private var listener: OnExpandStateChangeListener? = null

    init {
        binding.expandLl.setOnClickListener {
            expanded = !expanded
            apply()
            // The listener is told the new state after the view has already changed.
            if (expanded) listener?.onExpand() else listener?.onCollapse()
        }
    }

    fun setContent(content: String?, listener: OnExpandStateChangeListener?) {
        this.listener = listener
        binding.expandContentTv.text = content
        binding.expandHelperTv.text = content
        // New content always starts collapsed, even if the previous text was expanded.
        expanded = false
        apply()
        // The toggle is only needed when the text is longer than the collapsed lines.
        binding.expandContentTv.post {
            // post waits for layout, since lineCount reads 0 before the text view has been laid
            // out; 4 or more lines show the toggle, 3 or fewer hide it.
            binding.expandLl.visibility =
                if (binding.expandHelperTv.lineCount > COLLAPSED_LINES) View.VISIBLE else View.GONE
        }
    }

    private fun apply() {
        // Int.MAX_VALUE lifts the line limit; the arrow turns 180 degrees while expanded.
        binding.expandContentTv.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        binding.expandIv.rotation = if (expanded) 180f else 0f
    }

    companion object {
        private const val COLLAPSED_LINES = 3
    }
}
