/*
 * A full-screen dialog that plays a clover animation once, with a matching message. cloverState 1
 * picks the perfect check-in text and animation, and any other value picks the general ones. The
 * content is set up in init, the dismiss listener is attached in initViews, and onStart sizes the
 * window to the full display with a dimmed background.
 */
package com.evdeno.feature.health.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.airbnb.lottie.LottieDrawable
import com.evdeno.common.utils.StringUtils
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.DialogHealthCloverBinding

/**
 * 打卡四叶草弹窗：完美打卡或普通打卡
 */
class HealthCloverDialog(context: Context, cloverState: Int) : BaseDialog<DialogHealthCloverBinding>(context, R.style.GuideDialog) {

    /**
     * Runs after the BaseDialog constructor, so it relies on mBinding already being available at
     * that point.
     */
    init {
        //1 是完美打卡，其他为普通弹窗
        mBinding.tvDec.text = if (cloverState == 1) {
            StringUtils().getString(R.string.health_check_perfect_cover_tip)
        } else {
            StringUtils().getString(R.string.health_check_energy_cover_tip)
        }
        // The animation resource follows the same cloverState test as the message text, so the two
        // always match.
        mBinding.lottieView.setAnimation(if (cloverState == 1) R.raw.pop_perfect_fourleaf else R.raw.pop_general_fourleaf)
        mBinding.lottieView.repeatMode = LottieDrawable.RESTART
        // A repeatCount of 0 plays the animation a single time, so the RESTART mode only takes
        // effect if the count is raised.
        mBinding.lottieView.repeatCount = 0
        mBinding.lottieView.playAnimation()
    }

    override fun initViews() {
        super.initViews()
        addListener()
    }

    private fun addListener() {
        mBinding.tvKnow.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        //设置 dialog全屏
        val window: Window = window!!
        window.setGravity(Gravity.NO_GRAVITY)
        val wm = window.windowManager
        val d: Display = wm.defaultDisplay
        val dm = DisplayMetrics()
        d.getMetrics(dm)
        val params: WindowManager.LayoutParams = window.attributes
        params.width = dm.widthPixels
        // Width and height both come from the default display's metrics, so the dialog covers the
        // whole screen.
        params.height = dm.heightPixels
        window.attributes = params
        // A semi-transparent black background dims the screen behind the dialog content.
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#50000000")))
    }

}
