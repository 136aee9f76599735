/*
 * Lets the user choose one of four barrage font sizes, levels 1 to 4, by dragging a seek bar.
 * setWordSize can also apply a level, using the value in MyBarrageManager.currentDisplayBarrage at
 * start or a value from updateContent. Each level highlights its label among tvWord1 to tvWord4
 * with the dark colour, 15sp and bold sans-serif, and dims the other three to 13sp normal. It also
 * snaps the seek bar to 0, 30, 60 or 90 and reports the level to an optional listener. While the
 * user drags, only the raw progress is stored; the level is chosen when the drag ends.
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
import com.evdeno.feature.device.databinding.FragmentFontSizeBinding
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager

class FontSizeSelectionFragment : BaseFragment<NoViewModel, FragmentFontSizeBinding>(),
    MyBarrageManager.UpdatableFragment {
    interface OnChangesFontSizeListening {
        fun onFontSizeListening(fontSize: Int)
    }

    private var mCallback: OnChangesFontSizeListening? = null
    fun setCallback(callback: OnChangesFontSizeListening) {
        mCallback = callback
    }

    /**
     * Becomes true in onCreateView; until then updateContent is ignored.
     */
    private var mIsInitialization = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mIsInitialization = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Last progress seen on the bar. setWordSize resets it to the snapped value, so a release
     * without movement picks the same level again.
     */
    private var mProgress = 0
    override fun initViews() {
        super.initViews()
        // Applies the saved size and calls the listener with it before any user input.
        setWordSize(MyBarrageManager.currentDisplayBarrage.fontSize)
        mBinding.sbTextSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only records the value; nothing is applied until onStopTrackingTouch.
                mProgress = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Maps progress to the nearest snap point among 0, 30, 60 and 90: 0 to 15 gives
                // level 1, 16 to 45 gives 2, 46 to 75 gives 3, and anything above 75 gives 4. For
                // example, releasing at 50 picks level 3, and setWordSize then moves the bar to
                // 60.
                if (mProgress in 0..15) setWordSize(1) else if (mProgress in 16..45) setWordSize(
                    2) else if (mProgress in 46..75) setWordSize(3) else setWordSize(4)
            }
        })
    }

    /**
     * A level outside 1 to 4 still reaches the listener, but no when branch matches it, so the
     * labels, the bar and mProgress stay as they were.
     */
    fun setWordSize(textNum: Int) {
        // Notifies the listener before the views change, on every call path.
        mCallback?.onFontSizeListening(textNum)
        when (textNum) {
            // Level 1 highlights tvWord1 and puts the bar at its left end.
            1 -> {
                mBinding.tvWord1.setTextColor(mContext.getColor(R.color.color_333333))
                mBinding.tvWord1.textSize = 15f
                mBinding.tvWord1.typeface = Typeface.create("sans-serif-bold", Typeface.NORMAL)
                mBinding.tvWord2.setTextColor(mContext.getColor(R.color.color_86868F))
                mBinding.tvWord2.textSize = 13f
                mBinding.tvWord2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvWord3.setTextColor(mContext.getColor(R.color.color_86868F))
                mBinding.tvWord3.textSize = 13f
                mBinding.tvWord3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvWord4.setTextColor(mContext.getColor(R.color.color_86868F))
                mBinding.tvWord4.textSize = 13f
                mBinding.tvWord4.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                // Setting progress from code calls onProgressChanged with fromUser false when the
                // value changes. The direct assignment to mProgress also covers the case where the
                // bar already held this value.
                mBinding.sbTextSize.progress = 0
                mProgress = 0
            }
            // Level 2 highlights tvWord2, with the bar at 30, the centre of the 16 to 45 range.
            2 -> {
                mBinding.tvWord1.setTextColor(mContext.getColor(R.color.color_86868F))
                mBinding.tvWord1.textSize = 13f
                mBinding.tvWord1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvWord2.setTextColor(mContext.getColor(R.color.color_333333))
                mBinding.tvWord2.textSize = 15f
                mBinding.tvWord2.typeface = Typeface.create("sans-serif-bold", Typeface.NORMAL)
                mBinding.tvWord3.setTextColor(mContext.getColor(R.color.color_86868F))
                mBinding.tvWord3.textSize = 13f
                mBinding.tvWord3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvWord4.setTextColor(mContext.getColor(R.color.color_86868F))
                mBinding.tvWord4.textSize = 13f
                mBinding.tvWord4.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.sbTextSize.progress = 30
                mProgress = 30
            }
            // Level 3 highlights tvWord3, with the bar at 60, the centre of the 46 to 75 range.
            3 -> {
                mBinding.tvWord1.setTextColor(mContext.getColor(R.color.color_86868F))
                mBinding.tvWord1.textSize = 13f
                mBinding.tvWord1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvWord2.setTextColor(mContext.getColor(R.color.color_86868F))
                mBinding.tvWord2.textSize = 13f
                mBinding.tvWord2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvWord3.setTextColor(mContext.getColor(R.color.color_333333))
                mBinding.tvWord3.textSize = 15f
                mBinding.tvWord3.typeface = Typeface.create("sans-serif-bold", Typeface.NORMAL)
                mBinding.tvWord4.setTextColor(mContext.getColor(R.color.color_86868F))
                mBinding.tvWord4.textSize = 13f
                mBinding.tvWord4.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.sbTextSize.progress = 60
                mProgress = 60
            }
            // Level 4 highlights tvWord4, with the bar at 90, inside the range above 75.
            4 -> {
                mBinding.tvWord1.setTextColor(mContext.getColor(R.color.color_86868F))
                mBinding.tvWord1.textSize = 13f
                mBinding.tvWord1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvWord2.setTextColor(mContext.getColor(R.color.color_86868F))
                mBinding.tvWord2.textSize = 13f
                mBinding.tvWord2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvWord3.setTextColor(mContext.getColor(R.color.color_86868F))
                mBinding.tvWord3.textSize = 13f
                mBinding.tvWord3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvWord4.setTextColor(mContext.getColor(R.color.color_333333))
                mBinding.tvWord4.textSize = 15f
                mBinding.tvWord4.typeface = Typeface.create("sans-serif-bold", Typeface.NORMAL)
                mBinding.sbTextSize.progress = 90
                mProgress = 90
            }
        }
    }

    /**
     * Takes a level from 1 to 4 as it is, with no offset, unlike the background colour fragment.
     */
    override fun updateContent(value: Int) {
        if (mIsInitialization) {
            setWordSize(value)
        }
    }

}
