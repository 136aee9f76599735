/*
 * Shows one generated image with its style and description, and turns it into a saved composition
 * when the generate button is pressed. The image URL, style and description come from intent
 * extras in initData, and initViews puts them on screen. The generate button loads the image as a
 * bitmap, saves it to the gallery, records the saved file's path with AIDataManager, opens
 * UCropImageActivity with that path, deletes the file at mImageUrl and closes this screen. The
 * title bar menu instead passes mImageUrl to CompositionShareActivity.
 */
package com.evdeno.feature.ai.dial.ui

import android.os.Bundle
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.EventPointUtils
import com.evdeno.common.utils.FileUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.data.AIDataManager
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.view.GradientDrawableView
import com.evdeno.feature.ai.databinding.ActivityCompleteCompositionBinding
import com.evdeno.feature.ai.dial.utils.PhotoUtils
import com.evdeno.feature.ai.dial.viewmodel.AiGcViewModel

class CompleteCompositionActivity : BaseActivity<AiGcViewModel, ActivityCompleteCompositionBinding>() {
    /**
     * Used three ways: loaded for display, passed as the local image path for sharing, and handed
     * to FileUtils.delete after a successful save.
     */
    private var mImageUrl: String? = null
    private var mStyle: String? = null
    private var mDescribe: String? = null

    override fun initData() {
        super.initData()
        mImageUrl = intent.getStringExtra("ai_image_url")
        mStyle = intent.getStringExtra("ai_style")
        mDescribe = intent.getStringExtra("ai_describe")
        EventPointUtils.eventAIDialPoint()
    }

    override fun initViews() {
        super.initViews()
        initListener()
        mBinding.tvGenerateDial.background = GradientDrawableView().createAIBtnDrawable(mContext)

        ImageUtil.loadAvatar(mImageUrl, mBinding.ivAiImage)
        mBinding.tvAiStyle.text = mStyle
        mBinding.tvAiDescribe.text = mDescribe
    }

    private fun initListener() {
        mBinding.myTitle.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                //分享
                val bundle = Bundle()
                bundle.putString("ai_image_local_path", mImageUrl)
                Navigator.start(
                    mContext,
                    CompositionShareActivity::class.java,
                    bundle
                )
            }

        })
        mBinding.tvGenerateDial.setOnClickListener {
            // The loading dialog opened here is closed on every path of the bitmap callback: after
            // the save attempt, or when no bitmap comes back.
            LoadingBottomDialog.showLoading(mContext)
            //保存图片到相册
            ImageUtil.loadBitmap(mImageUrl, 512f) { bitmap ->
                if (bitmap != null) {
                    //保存图片到相册
                    val uri = PhotoUtils.saveBitmapToGallery(mContext, bitmap)
                    // The dialog closes before the saved URI is checked, so it is already gone
                    // when the failure toast appears.
                    LoadingBottomDialog.dismissLoading()
                    if (uri != null) {
                        val originalUri = PhotoUtils.getFilePath(mContext, uri)
                        // A path is recorded in AIDataManager only when one is resolved, but the
                        // crop screen below is started in both cases.
                        if (originalUri != null) {
                            //保存到数据库
                            AIDataManager.addComposition(originalUri, mDescribe, mStyle)

                        }
                        //跳转到裁剪
                        val bundle = Bundle()
                        bundle.putString("ai_image_local_path", originalUri)
                        // Cropping starts from the gallery copy, so the file at mImageUrl can be
                        // deleted and this screen finished right afterwards.
                        Navigator.start(
                            mContext,
                            UCropImageActivity::class.java,
                            bundle
                        )

                        //删除缓存
                        FileUtils.delete(mImageUrl)
                        finish()
                    } else {
                        // On a failed save the screen stays open, so the user can press the button
                        // again.
                        ToastUtils.showToast("保存图片失败 请重试")
                    }
                } else {
                    // When no bitmap loads, the dialog closes without any message.
                    LoadingBottomDialog.dismissLoading()
                }
            }
        }
    }

}
