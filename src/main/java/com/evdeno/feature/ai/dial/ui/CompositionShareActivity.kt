/*
 * Builds a share card from a local image and a QR code, then saves the rendered card to the
 * gallery. The image path comes from the intent extra read in initData and is loaded by initViews,
 * which also builds the QR code. The QR content depends on the device language, and the saved
 * picture is the whole share container drawn to a bitmap, not the source file.
 */
package com.evdeno.feature.ai.dial.ui

import android.graphics.BitmapFactory
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ImageUtils
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.databinding.ActivityCompositionShareBinding
import com.evdeno.feature.ai.dial.utils.PhotoUtils
import com.yzq.zxinglibrary.encode.CodeCreator

class CompositionShareActivity : BaseActivity<NoViewModel, ActivityCompositionShareBinding>() {
    private var  compositionPath:String? = null

    override fun initData() {
        super.initData()
        compositionPath  = intent.getStringExtra("ai_image_local_path")

    }

    override fun initViews() {
        super.initViews()
        initListener()
        ImageUtil.load(mContext,mBinding.ivComposition,compositionPath)
        createQrCode()
    }

    private fun createQrCode(){
        // Devices set to Chinese get one download link and all others get the second one.
        val content = if(LanguageUtils.isChineseLanguage()){
            "https://h5.app-vendor.example/download/cn"
        }else {
            "https://h5.app-vendor.example/download/en"
        }
        ConvertUtils.dp2px(60f)
        val logo = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_dial_share_app)

        // The QR bitmap is 400 by 400 pixels, with the app icon passed in as its logo.
        val createQRCode =
            CodeCreator.createQRCode(content, 400, 400, logo)

        mBinding.ivQrcode.setImageBitmap(createQRCode)
    }

    private fun initListener() {
        mBinding.myTitle.setCallBack { finish() }

        mBinding.llSavePhoto.setOnClickListener {
            LoadingBottomDialog.showLoading(mContext,getString(R.string.ai_preview_composition_save),false)
            // The capture runs on the UI thread one second after the loading dialog appears, and
            // the dialog is dismissed only after the save call returns.
            ThreadUtils.runOnUiThreadDelayed(Runnable {
                // Draws the share container to a bitmap, so the saved image contains the picture
                // and the QR code as they are laid out on screen.
                val bitmap = ImageUtils.view2Bitmap(mBinding.clShareImage)
                PhotoUtils.saveBitmapToGallery(mContext, bitmap!!)
                LoadingBottomDialog.dismissLoading()
            },1000L)

        }

    }


}
