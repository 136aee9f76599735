/*
 * Shows the second page of paint styles in a three-column grid and reports each pick to a
 * SelectStyleCallback. Unlike the first page, it selects nothing during setup, so the first page's
 * default pick stands. A tap posts 2 to the shared AIDialViewModel. When this page sees 1 there,
 * it sets its adapter selection to -1.
 */
package com.evdeno.feature.ai.dial.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.base.NoViewModel
import com.evdeno.feature.ai.databinding.FragmentStyleTwoPageBinding
import com.evdeno.feature.ai.dial.adapter.PaintStyleAdapter
import com.evdeno.feature.ai.dial.utils.PaintStyleDataUtils
import com.evdeno.feature.ai.dial.utils.SelectStyleCallback
import com.evdeno.feature.ai.dial.viewmodel.AIDialViewModel

class StyleTwoPageFragment : BaseFragment<NoViewModel, FragmentStyleTwoPageBinding>() {
    /**
     * Set through newInstance; a page the system makes again takes its host's instead.
     */
    private var mCallback: SelectStyleCallback? = null

    private fun setCall(callback: SelectStyleCallback) {
        this.mCallback = callback
    }

    companion object {
        fun newInstance(callback: SelectStyleCallback): StyleTwoPageFragment {
            val fragment: StyleTwoPageFragment = StyleTwoPageFragment()
            fragment.setCall(callback)
            return fragment
        }
    }
    /**
     * Shared with the first page through activityViewModels, so both observe the same
     * selectedItem.
     */
    private val mStyleViewModel by activityViewModels<AIDialViewModel>()
    private val mAdapter: PaintStyleAdapter = PaintStyleAdapter()

    override fun initViews() {
        super.initViews()
        // Without a callback from newInstance, uses the host activity if it implements
        // SelectStyleCallback; otherwise onSelect calls are skipped.
        if (mCallback == null) mCallback = activity as? SelectStyleCallback
        val list = PaintStyleDataUtils().initDataTwoPage(mContext)
        mBinding.rvStyle.layoutManager = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
        mBinding.rvStyle.adapter = mAdapter
        mAdapter.setList(list)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.setSelect(position)
            mCallback?.onSelect(list[position])
            // Signals the first page that the pick now lies on this page.
            mStyleViewModel.selectItem(2)
        }
    }

    override fun addObserve() {
        super.addObserve()
        mStyleViewModel.selectedItem.observe(this) {
            //1是第一页Fragment 2是当前fragment
            if (it == 1) {
                mAdapter.setSelect(-1)
            }

        }
    }
}
