/*
 * Shows a plain dialog that, during initViews, swaps the measurement picture for a ring image when
 * DeviceDao.isRing() is true, and wires its one button to dismiss the dialog.
 */
package com.evdeno.feature.health.dialog

import android.content.Context
import com.evdeno.common.storage.DeviceDao
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.DialogFailToStartBinding

class FailToStartDialog(context: Context) : BaseDialog<DialogFailToStartBinding>(context, R.style.BaseDialog) {
    override fun initViews() {
        super.initViews()
        if (DeviceDao.isRing()) {
            mBinding.ivMeasure.setImageResource(R.mipmap.img_ring_popup_using)
        }
        mBinding.btnGo.setOnClickListener {
            dismiss()
        }
    }
}
