/*
 * Shows the first page of paint styles in a three-column grid and reports each pick to a
 * SelectStyleCallback. During setup it marks item 0 and reports it. A tap posts 1 to the shared
 * AIDialViewModel. When this page sees 2 there, posted by the second page, it sets its adapter
 * selection to -1.
 */
package com.evdeno.feature.ai.dial.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.base.NoViewModel
import com.evdeno.feature.ai.databinding.FragmentStyleOnePageBinding
import com.evdeno.feature.ai.dial.adapter.PaintStyleAdapter
import com.evdeno.feature.ai.dial.utils.PaintStyleDataUtils
import com.evdeno.feature.ai.dial.utils.SelectStyleCallback
import com.evdeno.feature.ai.dial.viewmodel.AIDialViewModel

class StyleOnePageFragment : BaseFragment<NoViewModel, FragmentStyleOnePageBinding>() {
    /**
     * Set through newInstance; a page the system makes again takes its host's instead.
     */
    private var mCallback: SelectStyleCallback? = null

    private fun setCall(callback: SelectStyleCallback) {
        this.mCallback = callback
    }

    companion object {
        fun newInstance(callback: SelectStyleCallback): StyleOnePageFragment {
            val fragment: StyleOnePageFragment = StyleOnePageFragment()
            fragment.setCall(callback)
            return fragment
        }
    }
    /**
     * activityViewModels gives both style pages the same instance, which is how each learns of the
     * other's taps.
     */
    private val mStyleViewModel by activityViewModels<AIDialViewModel>()
    private val mAdapter: PaintStyleAdapter = PaintStyleAdapter()

    override fun initViews() {
        super.initViews()
        // Falls back to the host activity when no callback was given; if the host doesn't
        // implement SelectStyleCallback, picks go unreported.
        if (mCallback == null) mCallback = activity as? SelectStyleCallback
        val list = PaintStyleDataUtils().initDataOnePage(mContext)
        mBinding.rvStyle.layoutManager = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
        mBinding.rvStyle.adapter = mAdapter
        mAdapter.setList(list)
        //默认选中第一个
        mAdapter.setSelect(0)
        // initDataOnePage must return a non-empty list, as list[0] throws otherwise.
        mCallback?.onSelect(list[0])
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.setSelect(position)
            mCallback?.onSelect(list[position])
            // Lets the second page see that the pick now lies on this page.
            mStyleViewModel.selectItem(1)
        }
    }

    override fun addObserve() {
        super.addObserve()
        mStyleViewModel.selectedItem.observe(this) {
            //1是当前fragment 2是第二页Fragment
            if (it == 2) {
                mAdapter.setSelect(-1)
            }

        }
    }

}
