/*
 * All input rules are set in init: a numeric input type, a filter that caps the text at
 * CODE_LENGTH characters, and a watcher that checks the length after every edit. The listener gets
 * onInputTextRe on each change, true only at exactly six characters. At six characters it then
 * also gets onInputTextComplete with the full text.
 */
package com.evdeno.componentui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The input of a 6-digit verification code: reports whether the code is complete on each change
 * and the whole code once it is.
 */
class VerificationCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    interface OnInputTextListener {
        fun onInputTextComplete(text: CharSequence)
        fun onInputTextRe(isEnabled: Boolean)
    }

    /**
     * Without a listener, edits are still limited but nothing is reported.
     */
    private var listener: OnInputTextListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val complete = (s?.length ?: 0) == CODE_LENGTH
                // Called on every change, deletions included, so the receiver sees false again
                // once a digit is removed.
                listener?.onInputTextRe(complete)
                // s is not null here: a null length counts as 0, which never equals 6.
                if (complete) listener?.onInputTextComplete(s!!)
            }
        })
    }

    fun setOnInputTextListener(listener: OnInputTextListener) {
        this.listener = listener
    }

    companion object {
        private const val CODE_LENGTH = 6
    }
}
