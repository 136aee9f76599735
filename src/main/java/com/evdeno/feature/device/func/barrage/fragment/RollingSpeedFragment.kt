/*
 * Lets the user choose a barrage rolling speed of 1, 2 or 3 with a seek bar that snaps to three
 * positions, and highlights the label for the chosen speed. When the views are set up, the current
 * barrage's speed is read from MyBarrageManager and applied. After that, a released seek bar or a
 * value pushed through updateContent goes through setSpeed. Every applied speed, including the
 * first one, is passed to the callback, so a callback set after initViews misses that first value.
 */
package com.evdeno.feature.device.func.barrage.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.base.NoViewModel
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.FragmentRollingSpeedBinding
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager

class RollingSpeedFragment : BaseFragment<NoViewModel, FragmentRollingSpeedBinding>(),
                             MyBarrageManager.UpdatableFragment {

    /**
     * Receives each speed that setSpeed applies; while it is null, changes are only shown on
     * screen.
     */
    private var mCallback: OnRollingSpeedListening? = null
    /**
     * Holds the progress last reported by the seek bar and is read when the touch ends; setSpeed
     * overwrites it with the snapped value.
     */
    private var mProgress = 0 // 滑动进度
    /**
     * Set in onCreateView and never cleared; updateContent ignores values until it is true.
     */
    private var mIsInitialization = false

    fun setCallback(callBack: OnRollingSpeedListening) {
        mCallback = callBack
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mIsInitialization = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initViews() {
        super.initViews()
        // Applying the stored speed here also reports it to the callback.
        setSpeed(MyBarrageManager.currentDisplayBarrage.rollingSpeed)
        mBinding.sbTextSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is only recorded while dragging, so the speed changes, and the callback
                // fires, once per release instead of on every step.
                mProgress = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Maps progress to a speed, for example 30 falls in 26..75 and gives speed 2,
                // which moves the bar to 50; anything above 75 gives 3.
                when (mProgress) {
                    in 0..25 -> setSpeed(1)
                    in 26..75 -> setSpeed(2)
                    else -> setSpeed(3)
                }
            }
        })
    }


    /**
     * Reports speedNum first, then enlarges and bolds the chosen label, greys the other two and
     * moves the bar to 0, 50 or 100. A value outside 1 to 3 still reaches the callback but changes
     * nothing on screen.
     */
    fun setSpeed(speedNum: Int) {
        mCallback?.onRollingSpeedListening(speedNum)
        when (speedNum) {
            1 -> {
                mBinding.tvSpeed1.setTextColor(mContext.getColor(R.color.color_333333))
                mBinding.tvSpeed1.textSize = 15f
                mBinding.tvSpeed1.typeface = Typeface.create("sans-serif-bold", Typeface.NORMAL)
                mBinding.tvSpeed2.setTextColor(mContext.getColor(R.color.color_86868F))
                mBinding.tvSpeed2.textSize = 13f
                mBinding.tvSpeed2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvSpeed3.setTextColor(mContext.getColor(R.color.color_86868F))
                mBinding.tvSpeed3.textSize = 13f
                mBinding.tvSpeed3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.sbTextSize.progress = 0
                mProgress = 0
            }

            2 -> {
                mBinding.tvSpeed1.setTextColor(mContext.getColor(R.color.color_86868F))
                mBinding.tvSpeed1.textSize = 13f
                mBinding.tvSpeed1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvSpeed2.setTextColor(mContext.getColor(R.color.color_333333))
                mBinding.tvSpeed2.textSize = 15f
                mBinding.tvSpeed2.typeface = Typeface.create("sans-serif-bold", Typeface.NORMAL)
                mBinding.tvSpeed3.setTextColor(mContext.getColor(R.color.color_86868F))
                mBinding.tvSpeed3.textSize = 13f
                mBinding.tvSpeed3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.sbTextSize.progress = 50
                mProgress = 50
            }

            3 -> {
                mBinding.tvSpeed1.setTextColor(mContext.getColor(R.color.color_86868F))
                mBinding.tvSpeed1.textSize = 13f
                mBinding.tvSpeed1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvSpeed2.setTextColor(mContext.getColor(R.color.color_86868F))
                mBinding.tvSpeed2.textSize = 13f
                mBinding.tvSpeed2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvSpeed3.setTextColor(mContext.getColor(R.color.color_333333))
                mBinding.tvSpeed3.textSize = 15f
                mBinding.tvSpeed3.typeface = Typeface.create("sans-serif-bold", Typeface.NORMAL)
                mBinding.sbTextSize.progress = 100
                mProgress = 100
            }
        }
    }

    /**
     * Pushes a speed in from outside; it is applied, and reported back to the callback, only after
     * onCreateView has run.
     */
    override fun updateContent(value: Int) {
        if (mIsInitialization) {
            setSpeed(value)
        }
    }

    /**
     * Gets the speed value, which is 1, 2 or 3 when it comes from this fragment's own seek bar.
     */
    interface OnRollingSpeedListening {
        fun onRollingSpeedListening(speed: Int)
    }

}
