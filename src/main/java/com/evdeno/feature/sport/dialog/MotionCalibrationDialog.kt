/*
 * Shows a non-cancellable dialog where the user edits a distance within ±10% of the given value
 * and then reports the result. The constructor's distance is divided by 1000 and passed through
 * UnitConvertUtils.Km2Mile for display. A TextWatcher enables the sure button only while the typed
 * number lies inside the computed bounds. Sure converts the typed number back by multiplying it by
 * 1000, and both buttons call the callback before dismissing.
 */
package com.evdeno.feature.sport.dialog

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.databinding.DialogMotionCalibartionLayoutBinding
import java.util.Locale

class MotionCalibrationDialog(
    context: Context,
    private val distance: Int,
    private val callback: OnMotionCalibrationChange
) :
    BaseDialog<DialogMotionCalibartionLayoutBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        super.initViews()
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // True when UnitConvertUtils.getUnit() returns 0. It picks the unit label, and on confirm
        // it decides whether the typed value is used as it is or first passed through Mile2Km.
        val unit = UnitConvertUtils.getUnit() == 0
        // The bounds are 90% and 110% of distance before Km2Mile, rounded to two decimals; for
        // distance 5000 that is 4.5 and 5.5 before conversion. They use the same Km2Mile scale as
        // the prefilled field, so the typed number is compared directly against them.
        val minDistance =
            String.format(
                Locale.ENGLISH,
                "%.2f",
                UnitConvertUtils.Km2Mile((distance - distance * 0.1f) / 1000f)
            ).toFloat()
        val maxDistance =
            NumberUtils.formatNumberToStr(
                UnitConvertUtils.Km2Mile((distance + distance * 0.1f) / 1000f),
                2
            ).toFloat()
        mBinding.contentUnit.text =
            context.getString(if (unit) R.string.unit_gongli else R.string.mile)
        // Digits and a decimal point only, with no sign flag, so the field cannot take a negative
        // value.
        mBinding.contentEdt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // This prefill happens before the watcher is attached, so it does not run the range check,
        // and the sure button keeps its layout state until the user edits.
        mBinding.contentEdt.setText(NumberUtils.formatNumberToStr(UnitConvertUtils.Km2Mile(distance / 1000f),2))
        mBinding.tvInputLimits.text = mContext.getString(
            R.string.motion_calibartion_desc,
            minDistance.toString(),
            maxDistance.toString()
        )
        mBinding.contentEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field directly instead of using s; both hold the current text.
                val content = mBinding.contentEdt.text.toString()

                // There are three outcomes. Empty text greys and disables sure, as does text that
                // does not parse or falls outside the inclusive range [minDistance, maxDistance];
                // anything else turns sure white and enables it. With bounds 4.5 and 5.5, typing
                // "6" disables sure and "5" enables it.
                if (TextUtils.isEmpty(content)) {
                    mBinding.sure.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_999999
                        )
                    )
                    mBinding.sure.isEnabled = false
                } else if (content.toFloatOrNull() == null || content.toFloat() < minDistance || content.toFloat() > maxDistance) {
                    mBinding.sure.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_999999
                        )
                    )
                    mBinding.sure.isEnabled = false
                } else {
                    mBinding.sure.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.white
                        )
                    )
                    mBinding.sure.isEnabled = true
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        mBinding.sure.setOnClickListener {
            if (callback != null){
                // The typed value is multiplied by 1000 and truncated by toInt. With unit true,
                // "4.85" gives 4850; otherwise the value first goes through Mile2Km.
                val content = mBinding.contentEdt.text.toString()
                callback.onChange(((if (unit) content.toFloat() else UnitConvertUtils.Mile2Km(content.toFloat())) * 1000f).toInt())
            }

            dismiss()
        }
        mBinding.cancel.setOnClickListener {
            // Cancel still reports, passing back the original distance unchanged, so the caller
            // receives a value whichever button is pressed.
            callback?.onChange(distance)
            dismiss()
        }
    }

    /**
     * Receives the final distance as an Int in the same scale as the constructor's distance: the
     * edited value from sure, or the original value from cancel.
     */
    interface OnMotionCalibrationChange {
        fun onChange(distance: Int)
    }
}
