/*
 * Bottom dialog for switching the network environment. Each of the four labels shows an EnvEnum
 * value; tapping one stores that value in Host, logs the user out and relaunches the app. tvDesc
 * shows the current environment, and onStart stretches the window to full screen width at the
 * bottom.
 */
package com.evdeno.feature.user.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity

import com.blankj.utilcode.util.AppUtils
import com.evdeno.common.network.EnvEnum
import com.evdeno.common.network.Host
import com.evdeno.component.module.user.ClearInfoUtil
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.DialogBottomEnvSetBinding

class EnvSetBottomDialogFragment(context: Context)
    : BaseDialog<DialogBottomEnvSetBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        mBinding.tvDev.text = EnvEnum.DEV.toString()
        mBinding.tvSit.text = EnvEnum.SIT.toString()
        mBinding.tvUat.text = EnvEnum.UAT.toString()
        mBinding.tvPro.text = EnvEnum.PRO.toString()


        mBinding.tvDev.setOnClickListener {
            updateEnv(EnvEnum.DEV)
        }
        mBinding.tvSit.setOnClickListener {
            updateEnv(EnvEnum.SIT)
        }
        mBinding.tvUat.setOnClickListener {
            updateEnv(EnvEnum.UAT)
        }
        mBinding.tvPro.setOnClickListener {
            updateEnv(EnvEnum.PRO)

        }
        mBinding.tvDesc.text = "当前环境:${Host.getEnv()}"
    }

    /**
     * Order matters here: the environment is set and the login cleared before relaunchApp ends
     * this run of the app.
     */
    private fun updateEnv(ee: EnvEnum) {
        Host.setEnv(ee)
        ClearInfoUtil.logout()
        AppUtils.relaunchApp(true)
    }

    override fun onStart() {
        super.onStart()
        // window is dereferenced only after super.onStart. The width becomes the display width in
        // pixels, while the height keeps the value already in the window attributes.
        window!!.apply {
            // 设置宽度为屏宽, 靠近屏幕底部。
            /**设置显示位置  */
            setGravity(Gravity.BOTTOM)
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            setLayout(dm.widthPixels, attributes.height)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
