/*
 * Shows a bottom-docked tip that lists step data sources through StepSourceAdapter. Because the
 * dialog cannot be cancelled, there are only two ways out. One is the confirm button. The other is
 * tapping the underlined description, which opens the step-principle web page through the H5
 * service and then dismisses.
 */
package com.evdeno.feature.health.dialog

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.common.network.UrlConstants
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.adapter.StepSourceAdapter
import com.evdeno.feature.health.bean.StepSourceBean
import com.evdeno.feature.health.databinding.DialogStepSourceTipBinding

class StepSourceTipDialog(context: Context, private val stepSourceList: List<StepSourceBean>) : BaseDialog<DialogStepSourceTipBinding>(context, R.style.BaseDialog) {
    override fun initViews() {
        super.initViews()
        // Back presses and outside taps no longer close the dialog, leaving only the two click
        // paths.
        setCancelable(false)
        mBinding.btnConfirm.setOnClickListener { dismiss() }

        // Adds the underline flag to the existing paint flags.
        mBinding.desc.paint.flags = mBinding.desc.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        val stepSourceAdapter = StepSourceAdapter()
        mBinding.recyclerView.adapter = stepSourceAdapter
        stepSourceAdapter.setList(stepSourceList)

        // Builds the page config from a string resource title and UrlConstants.stepUrl, opens it,
        // then closes the tip.
        mBinding.desc.setOnClickListener {
            ServiceManager.getH5Service().open(
                context,
                H5Config.Builder()
                    .setTitle(context.getString(R.string.understand_step_principle))
                    .setUrl(UrlConstants.stepUrl)
                    .build()
            )
            dismiss()
        }
    }

    /**
     * Docks the window to the bottom at full display width with the layout's height and a
     * transparent background.
     */
    override fun onStart() {
        super.onStart()
        val window = window
        window!!.setGravity(Gravity.BOTTOM)
        val metrics = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(metrics)
        val params = window.attributes
        window.setLayout(metrics.widthPixels, params.height)
        window.setBackgroundDrawable(ColorDrawable(0))
    }
}
