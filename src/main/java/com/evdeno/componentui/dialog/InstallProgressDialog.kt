/*
 * A bottom progress dialog for installs that cycles its prompt text every two seconds in a
 * coroutine on the main dispatcher. The coroutine is tied to job, which dismiss cancels, so the
 * loop stops when the dialog closes. setUiType swaps the first prompt for a type-specific one,
 * setDialogSchedule adds a counter prefix, and setProgress forwards values to the progress bar.
 */
package com.evdeno.componentui.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.R
import com.evdeno.componentui.databinding.DialogInstallProgressBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class InstallProgressDialog(mContext: Context) : BaseDialog<DialogInstallProgressBinding>(mContext, R.style.BaseDialog) {


    /**
     * Three prompts; index 0 is replaced by a type-specific text when mUiType is 2, 3 or 4.
     */
    private val mPrompts = listOf(
        mContext.getString(R.string.dialog_dial_install),
        mContext.getString(R.string.dialog_dial_no_finish_app),
        mContext.getString(R.string.dialog_dial_finish_app_msg)
    )
    /**
     * Advances once per loop pass, cycling 0, 1, 2 and back to 0.
     */
    private var mCurrentIndex = 0
    private var mUiType = 1
    /**
     * Empty by default; setDialogSchedule(2, 5) makes the text start with "2/5 ".
     */
    private var mSchedule = ""

    /** 1 dial / music install, 2 e-book, 3 album photo / video, 4 barrage: picks the first prompt. */
    fun setUiType(type: Int) {
        mUiType = type
    }

    /** Shows current/total before the prompt while several files go one after another. */
    fun setDialogSchedule(current: Int, total: Int) {
        mSchedule = "$current/$total "
    }
    private val job = Job()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    override fun dismiss() {
        super.dismiss()
        // A cancelled job also cancels any coroutine later launched in coroutineScope, so a
        // dismissed instance does not resume cycling.
        job.cancel()
    }

    fun setProgress(progress: Int) {
        mBinding.IndicateProgressBar.setProgress(progress)
    }

    override fun initViews() {
        super.initViews()
        // Touch is disabled, so the bar moves only through setProgress.
        mBinding.IndicateProgressBar.setCanTouch(false)
        // 启动提示信息滚动的协程
        coroutineScope.launch {
            while (isActive) {
                // mSchedule and mUiType are read on every pass, so changes appear within two
                // seconds.
                val currentPrompt = if (mCurrentIndex > 0) mPrompts[mCurrentIndex] else when (mUiType) {
                    2 -> context.getString(R.string.dialog_ebook_install)
                    3 -> context.getString(R.string.dialog_album_install)
                    4 -> context.getString(R.string.dialog_barrage_install)
                    else -> mPrompts[0]
                }

                // 显示提示信息的逻辑
                mBinding.tvDialogDialInstall.text = mSchedule + currentPrompt

                // 更新索引
                mCurrentIndex = (mCurrentIndex + 1) % mPrompts.size
                // Cancellation takes effect at this suspension point, which ends the loop.
                delay(2000) // 等待2秒
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val window = window!!
        // 设置大小
        window.setGravity(Gravity.BOTTOM)
        // Sets the window's enter and exit animation style.
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style)
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        window.setLayout(dm.widthPixels, window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(0x0000000))
    }
}
