package com.evdeno.componentui.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps input to maxLength characters and drops emoji (surrogate pairs and symbol characters).
 */
class EmojiInputFilter(maxLength: Int) : InputFilter.LengthFilter(maxLength) {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val builder = StringBuilder()
        var changed = false
        for (i in start until end) {
            val c = source[i]
            val type = Character.getType(c)
            if (Character.isSurrogate(c) || type == Character.OTHER_SYMBOL.toInt()) {
                changed = true
            } else {
                builder.append(c)
            }
        }
        val kept: CharSequence = if (changed) builder else source.subSequence(start, end)
        return super.filter(kept, 0, kept.length, dest, dstart, dend) ?: if (changed) kept else null
    }
}
