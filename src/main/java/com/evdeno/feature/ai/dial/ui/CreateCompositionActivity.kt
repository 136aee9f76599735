/*
 * Runs an AI image generation job for a prompt passed in the intent and then opens the completion
 * screen with the result. The steps are chained through observers: createAiGcTask returns a job
 * id, getAiGcImage is called with that id, and its image URL is forwarded together with the
 * unchanged description and style. A true status swaps in the failure layout, and a retry swaps it
 * back and resubmits the same prompt. isCreateIng decides whether back asks for confirmation.
 */
package com.evdeno.feature.ai.dial.ui

import android.os.Bundle
import android.view.View
import com.evdeno.common.base.BaseActivity
import com.evdeno.component.Navigator
import com.evdeno.componentui.view.GradientDrawableView
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.common.dialog.AIGenericDialog
import com.evdeno.feature.ai.databinding.ActivityCreateCompositionBinding
import com.evdeno.feature.ai.dial.viewmodel.AiGcViewModel

class CreateCompositionActivity : BaseActivity<AiGcViewModel, ActivityCreateCompositionBinding>() {
    private var mPrompt: String? = null
    private var mStyle: String? = null
    private var mDescribe: String? = null
    /**
     * Starts true because the task is already submitted in initData; it is false only while the
     * failure layout is shown.
     */
    private var isCreateIng = true

    override fun initData() {
        super.initData()
        mPrompt = intent.getStringExtra("ai_prompt")
        mStyle = intent.getStringExtra("ai_style")
        mDescribe = intent.getStringExtra("ai_describe")
        mViewModel.createAiGcTask("2020444",mPrompt)
    }


    override fun initViews() {
        super.initViews()
        initListener()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.createAiGcTaskResult.observe(this){
            // Each job id from the create step starts the image request; false is passed through
            // unchanged.
            mViewModel.getAiGcImage(it.jobId, false)
        }
        mViewModel.getAiGcImageResult.observe(this){
            val bundle  = Bundle()
            bundle.putString("ai_describe",mDescribe)
            bundle.putString("ai_style",mStyle)
            bundle.putString("ai_image_url",it.imageUrl)
            Navigator.start(mContext, CompleteCompositionActivity::class.java,bundle)
            finish()
        }
        mViewModel.createStatusResult.observe(this){
            // Only a true status acts here, and false emissions are ignored.
            if(it){
                isCreateIng = false
                mBinding.layoutCreateComposition.clMail.visibility = View.GONE
                mBinding.layoutCreateCompositionFailed.clMail.visibility = View.VISIBLE
                // The retry button's background is rebuilt every time the failure layout is shown.
                mBinding.layoutCreateCompositionFailed.tvCreateAiDial.background = GradientDrawableView().createAIBtnDrawable(mContext)
            }

        }
    }

    private fun initListener() {
        // The progress layout's back button goes through onBackPressed so that the confirmation
        // applies, while the failure layout's back button finishes directly.
        mBinding.layoutCreateComposition.myTitle.setCallBack{
            onBackPressed()
        }
        mBinding.layoutCreateCompositionFailed.myTitle.setCallBack{
            finish()
        }
        mBinding.layoutCreateCompositionFailed.tvCreateAiDial.setOnClickListener {
            isCreateIng = true
            mBinding.layoutCreateComposition.clMail.visibility = View.VISIBLE
            mBinding.layoutCreateCompositionFailed.clMail.visibility = View.GONE
            // A retry reuses the stored prompt and the same first argument as the first attempt.
            mViewModel.createAiGcTask("2020444",mPrompt)
        }
    }


    override fun onBackPressed() {
        // For example, a back press while the job is running opens the dialog, while the same
        // press on the failure screen leaves normally.
        if(isCreateIng){
            showBackDialog()
        }else{
            super.onBackPressed()
        }
    }

    private fun showBackDialog() {
        val dialog = AIGenericDialog(
            mContext,
            getString(R.string.confirm_dilaog_title),
            getString(R.string.ai_make_composition_tip3),
            arrayOf(getString(R.string.cancel),
            getString(R.string.confirm))
        )
        // Only onRight is overridden, so confirming finishes the activity while the job is still
        // running; the other button has no handler here.
        dialog.setBasicCallBack(object : AIGenericDialog.OnAIGenericDialogCallBack{
            override fun onRight() {
                finish()
            }

        })
        dialog.show()
    }
}
