/*
 * Crops a local image to the device's screen proportions with UCrop and passes the cropped file to
 * CustomDialActivity, together with the original path. initData reads the path and starts the crop
 * at once. Results come back through onActivityResult or through the fragment callback
 * onCropFinish, and both lead to handleCropResult. Most outcomes other than success finish the
 * activity; a null path is only logged.
 */
package com.evdeno.feature.ai.dial.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.R
import com.evdeno.feature.ai.databinding.ActivityUcropImageBinding
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import java.io.File

class UCropImageActivity : BaseActivity<NoViewModel, ActivityUcropImageBinding>(), UCropFragmentCallback {

    private var imageLocalPath: String? = null

    override fun initData() {
        super.initData()
        imageLocalPath = intent.getStringExtra("ai_image_local_path")
        startCrop(imageLocalPath)
    }

    private fun startCrop(uri: String?) {
        try {
            if (uri != null) {
                // The device size is used both as the aspect ratio and as the maximum output size,
                // so a 466 by 466 device gets a square crop of at most 466 by 466 pixels.
                val width = DeviceDao.getDeviceWidth()
                val height = DeviceDao.getDeviceHeight()
                val options = buildOptions()
                val fileUri: Uri? = UriUtils.file2Uri(File(uri))
                // The output file in cacheDir is named by epoch seconds plus a fixed suffix, so
                // two crops started in the same second write to the same file.
                val destination =
                    Uri.fromFile(File(cacheDir, (System.currentTimeMillis() / 1000).toString() + "LefunHealth.jpg"))
                val uCrop: UCrop =
                    UCrop.of(fileUri!!, destination).withAspectRatio(width, height).withMaxResultSize(width, height)
                uCrop.withOptions(options)
                uCrop.start(this)
            } else {
                LogUtils.i(TAG, "图片地址有问题")
            }

        } catch (e: Exception) {
            val errorMsg = getString(R.string.network_request_1000)
            ToastUtils.showToast(errorMsg)
            e.printStackTrace()
            finish()
        }
    }

    private fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setCircleDimmedLayer(DeviceDao.isDeviceCircle()) //是否是圆形表盘

        // With bottom controls hidden, the user can only move and scale the image inside the fixed
        // ratio.
        options.setHideBottomControls(true)
        options.setShowCropFrame(false)
        options.setShowCropGrid(false)
        options.isDarkStatusBarBlack(true)
        options.setShowCropFrame(true)
        options.setStatusBarColor(ContextCompat.getColor(Utils.getApp(), R.color.ps_color_white))
        return options
    }

    /**
     * The showLoader flag is ignored, and only the options menu is refreshed.
     */
    override fun loadingProgress(showLoader: Boolean) {
        invalidateOptionsMenu()
    }

    override fun onCropFinish(result: UCropFragment.UCropResult) {
        handleCropResult(result.mResultData)
    }

    /**
     * UCrop.getOutput reads the output Uri from the result intent; its path is forwarded as a file
     * path because the destination was built with Uri.fromFile.
     */
    private fun handleCropResult(result: Intent) {
        val resultUri = UCrop.getOutput(result)
        if (resultUri != null) {
            LogUtils.d(TAG, "${resultUri.getPath()}")

            val bundle = Bundle()
            bundle.putString("AI_IMAGE_CACHE_DIAL_PATH", resultUri.path)
            bundle.putString("ai_image_local_path", imageLocalPath)
            // The original path is sent along with the cropped one, so the next screen gets both
            // the uncropped image and the cropped one.
            Navigator.start(mContext, CustomDialActivity::class.java, bundle)

            finish()
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled crop or a request code other than REQUEST_CROP finishes the activity without
        // starting the next screen.
        if (resultCode == Activity.RESULT_OK) {
            LogUtils.i(TAG, "requestCode  = $requestCode ")
            if (requestCode == UCrop.REQUEST_CROP) {  //裁剪成功
                // On success the result intent is assumed to be present and is unwrapped without a
                // check.
                handleCropResult(data!!)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }


}
