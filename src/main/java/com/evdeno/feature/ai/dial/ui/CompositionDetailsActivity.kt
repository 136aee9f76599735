/*
 * Shows one saved composition, looked up by the id passed in the intent, and lets the user share
 * it, crop it into a dial or delete it. initData asks the view model for the record, and the
 * observer in addObserve fills in the text and image and keeps the image path. The share and
 * generate buttons both forward that stored path under the same key, so it is null if either is
 * tapped before the query result arrives. A delete result closes the loading dialog, opens the
 * composition list and finishes this screen.
 */
package com.evdeno.feature.ai.dial.ui

import android.os.Bundle
import com.evdeno.common.base.BaseActivity
import com.evdeno.component.Navigator
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.view.GradientDrawableView
import com.evdeno.feature.ai.databinding.ActivityCompositionDetailsBinding
import com.evdeno.feature.ai.dial.viewmodel.CompositionViewModel

class CompositionDetailsActivity : BaseActivity<CompositionViewModel, ActivityCompositionDetailsBinding>() {
    private var itemId:Long = 0L
    private var compositionPath:String? = null


    override fun initData() {
        super.initData()
        // If the extra is absent, getLongExtra returns -1, and that -1 is still sent to the query
        // and later to the delete list.
        itemId = intent.getLongExtra("ItemId",-1L)
        mViewModel.queryCompositionData(itemId)
    }


    override fun initViews() {
        super.initViews()
        mBinding.tvGenerateDial.background = GradientDrawableView().createAIBtnDrawable(mContext)
        initListener()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.queryCompositionResult.observe(this) {
            mBinding.tvAiDescribe.text = it.describe
            mBinding.tvAiStyle.text = it.paintStyle
            // Kept in a field because the click listeners run later, outside this observer.
            compositionPath = it.compositionPath
            ImageUtil.load(mContext, mBinding.ivAiImage, it.compositionPath)
        }
        mViewModel.deleteCompositionResult.observe(this) {
            dismissLoading()
            Navigator.start(mContext, CompositionActivity::class.java)
            finish()
        }
    }
    private fun initListener() {
        mBinding.myTitle.setCallBack(object : MyTitleBar.OnTopBarCallBack{
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                // The delete dialog takes a list of ids, so this single item is wrapped in a
                // one-element list.
                val list = ArrayList<Long>()
                list.add(itemId)
                mViewModel.showDeleteDialog(mContext,list)
            }
        })
        mBinding.tvShare.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("ai_image_local_path",compositionPath)
            Navigator.start(mContext, CompositionShareActivity::class.java,bundle)
        }

        mBinding.tvGenerateDial.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("ai_image_local_path",compositionPath)
            Navigator.start(mContext, UCropImageActivity::class.java,bundle)
        }

    }

    /**
     * Pairs the base loading state with the bottom dialog; the delete observer's dismissLoading
     * call closes both.
     */
    override fun showLoading() {
        super.showLoading()
        LoadingBottomDialog.showLoading(mContext)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingBottomDialog.dismissLoading()
    }
}
