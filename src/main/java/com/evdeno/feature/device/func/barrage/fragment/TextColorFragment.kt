/*
 * Lets the user pick one of seven text colours by tapping image views, and marks the selected one
 * with a selector background. Colour positions are 1-based outside the fragment and 0-based inside
 * it, so 1 is subtracted on the way in and added on the way out. The initial choice, every tap and
 * every updateContent value all go through setImageSrc, which also reports the choice to the
 * callback.
 */
package com.evdeno.feature.device.func.barrage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.base.NoViewModel
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.FragmentTextColorBinding
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager

class TextColorFragment : BaseFragment<NoViewModel, FragmentTextColorBinding>(),
	MyBarrageManager.UpdatableFragment {

	/**
	 * Index i holds iv(i+1); it is cleared before each rebuild so that views created again are not
	 * added twice.
	 */
	private val viewList: MutableList<AppCompatImageView> = mutableListOf()
	private var mCallback: OnTextColorListening? = null
	private var mIsInitialization: Boolean = false

	fun setCallback(callback: OnTextColorListening) {
		mCallback = callback
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		mIsInitialization=true
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun initViews() {
		super.initViews()
		viewList.clear()
		viewList.add(mBinding.iv1)
		viewList.add(mBinding.iv2)
		viewList.add(mBinding.iv3)
		viewList.add(mBinding.iv4)
		viewList.add(mBinding.iv5)
		viewList.add(mBinding.iv6)
		viewList.add(mBinding.iv7)
		// The stored position is 1-based, so position 3 becomes index 2 and highlights iv3.
		setImageSrc(MyBarrageManager.currentDisplayBarrage.textColorPosition - 1)

		mBinding.iv1.setOnClickListener {
			setImageSrc(0)
		}
		mBinding.iv2.setOnClickListener {
			setImageSrc(1)
		}
		mBinding.iv3.setOnClickListener {
			setImageSrc(2)
		}
		mBinding.iv4.setOnClickListener {
			setImageSrc(3)
		}
		mBinding.iv5.setOnClickListener {
			setImageSrc(4)
		}
		mBinding.iv6.setOnClickListener {
			setImageSrc(5)
		}
		mBinding.iv7.setOnClickListener {
			setImageSrc(6)
		}
	}

	/**
	 * Reports clickNum + 1, then gives only the matching view the selector background. An index
	 * out of range, such as -1 from a stored 0, clears every view but is still reported.
	 */
	private fun setImageSrc(clickNum: Int) {
		mCallback?.onTextColorListening(clickNum + 1)
		for (i in 0 until viewList.size) {
			if (i == clickNum) {
				viewList[i].setBackgroundResource(R.drawable.a_color_selector)
			} else {
				viewList[i].setBackgroundResource(0)
			}
		}
	}


	/**
	 * Ignored until onCreateView has run; value is the 1-based position.
	 */
	override fun updateContent(value: Int) {
		if (mIsInitialization){
			setImageSrc(value - 1)
		}
	}

	/**
	 * colorPosition is 1 to 7 when it comes from a tap.
	 */
	interface OnTextColorListening {
		fun onTextColorListening(colorPosition: Int)
	}

}
