/*
 * A TextWatcher that keeps an EditText holding a decimal number. onTextChanged trims fraction
 * digits beyond inputNum, prefixes a leading "." with "0", and cuts a leading zero that is not
 * followed by ".". afterTextChanged caps the value at 30 and posts true to the global
 * selectBloodFatInputLiveData. Each setText re-enters the watcher, so the rules run again on the
 * corrected text. setInputNum returns this, so it can be chained when the watcher is created.
 */
package com.evdeno.feature.health.home.bloodFat

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.evdeno.common.GlobalLiveDataManager

class OnlyOneEditText(private val editText: EditText): TextWatcher {

    /**
     * Allowed digits after the decimal point; defaults to 1.
     */
    private var inputNum = 1

    fun setInputNum(num: Int): OnlyOneEditText{
        this.inputNum = num
        return this
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            // Keep at most inputNum digits after the decimal point
            if (it.contains(".") && (it.length - 1 - it.indexOf(".") > inputNum)) {
                // Example: with inputNum 1, "3.456" has the dot at index 1, so subSequence(0, 3)
                // keeps "3.4".
                val charSequence = s.subSequence(0, s.indexOf(".") + inputNum + 1)
                editText.setText(charSequence)
                editText.setSelection(charSequence.length)
            }
            if (it.startsWith(".")) {
                val charSequence = "0$s"
                editText.setText(charSequence)
                editText.setSelection(2)
            }
            // A leading zero may only be followed by a decimal point
            if (it.startsWith("0")
                && it.trim().length > 1) {
                // Example: "05" becomes "0", while "0.5" is left as typed.
                if (it.subSequence(1, 2).toString() != ".") {
                    val charSequence = it.subSequence(0, 1)
                    editText.setText(charSequence)
                    editText.setSelection(1)
                }
            }
        }
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(input: Editable?) {
        when {
            TextUtils.isEmpty(input) -> {
                GlobalLiveDataManager.getInstance().selectBloodFatInputLiveData.postValue(true)
            }
            // Text starting with "." is not parsed here and posts no signal.
            input!!.startsWith(".") -> {
            }
            input.startsWith("0.") -> {
                GlobalLiveDataManager.getInstance().selectBloodFatInputLiveData.postValue(true)
            }
            else -> {
                // Example: "45" parses above 30 and is replaced by "30"; the cursor is then moved
                // to the end of the text.
                val number = input.toString().toDouble()
                if (number > 30) {
                    editText.setText("30")
                }
                editText.setSelection(editText.text.length)
                GlobalLiveDataManager.getInstance().selectBloodFatInputLiveData.postValue(true)
            }
        }
    }
}
