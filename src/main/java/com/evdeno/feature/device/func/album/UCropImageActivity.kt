/*
 * Crops an image, given by its path, to the connected device's screen size and hands the result to
 * AlbumDialActivity. initData reads the path and launches UCrop at once, taking the aspect ratio
 * and maximum output from DeviceDao. The cropped file is written to the cache directory. The
 * result arrives through onActivityResult or onCropFinish, and both pass the result intent to
 * handleCropResult. That method forwards the cropped and original paths and closes this screen.
 */
package com.evdeno.feature.device.func.album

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
import com.evdeno.feature.device.databinding.ActivityUcropImageBinding
import com.evdeno.feature.device.func.hisidial.AlbumDialActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback

import java.io.File

/**
 * 使用 ucrop 按设备宽高裁剪图片
 */
class UCropImageActivity : BaseActivity<NoViewModel, ActivityUcropImageBinding>(), UCropFragmentCallback {

    // 图片本地路径
    private var mImageLocalPath: String? = null

    override fun initData() {
        super.initData()
        mImageLocalPath =
            intent.getStringExtra("ai_image_local_path")

        startCrop(mImageLocalPath)
    }

    /**
     * 开始裁剪
     */
    private fun startCrop(path: String?) {
        try {
            if (path != null) {
                // Device width and height set both the crop ratio and the largest output, so a 240
                // by 280 device gets a 240:280 frame and a result no larger than 240x280.
                val screenWidth: Int = DeviceDao.getDeviceWidth()
                val screenHeight: Int = DeviceDao.getDeviceHeight()
                val options: UCrop.Options = buildOptions()
                val uri = UriUtils.file2Uri(File(path))

                // Whole seconds form the name, so 1234567890 ms gives 1234567LefunHealth.jpg;
                // crops made within the same second share a name.
                val fileName = (System.currentTimeMillis() / 1000).toString() + "LefunHealth.jpg"
                //裁剪后图片的保存地址，保存在应用的缓存目录下
                val ucrop = UCrop.of(uri, Uri.fromFile(File(cacheDir, fileName)))
                    .withAspectRatio(screenWidth.toFloat(), screenHeight.toFloat())
                    //配置设备宽高
                    .withMaxResultSize(screenWidth, screenHeight)
                ucrop.withOptions(options)
                ucrop.start(this)
            } else {
                // With no path nothing is launched, and only a log line is written.
                LogUtils.i(TAG, "图片地址有问题")
            }
        } catch (e: Exception) {
            // Any failure while building or launching the crop shows a generic error and closes
            // the screen.
            val errMsg: String = getString(R.string.network_request_1000)
            ToastUtils.showToast(errMsg)
            e.printStackTrace()
            finish()
        }
    }

    private fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()
        // Round devices get a circular dimmed overlay around the crop area.
        options.setCircleDimmedLayer(DeviceDao.isDeviceCircle())
        // 隐藏底部控件宽高比例
        options.setHideBottomControls(true)

        options.setShowCropFrame(false)
        options.setShowCropGrid(false)
        options.isDarkStatusBarBlack(true)
        // This later call decides the setting, so the crop frame is shown.
        options.setShowCropFrame(true)
        options.setStatusBarColor(
            ContextCompat.getColor(
                Utils.getApp(),
                R.color.ps_color_white
            )
        )
        return options
    }

    override fun loadingProgress(showLoader: Boolean) {
        // Redraws the options menu whenever UCrop's fragment reports a change in loading state.
        invalidateOptionsMenu()
    }

    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        handleCropResult(result!!.mResultData)
    }


    /**
     * 剪切完成
     */
    private fun handleCropResult(intent: Intent) {
        val resultUri = UCrop.getOutput(intent)
        // A null output URI means there is no cropped file to pass on, so the screen just closes.
        if (resultUri != null) {
            LogUtils.d(TAG, resultUri.path.toString())
            val bundle = Bundle()
            bundle.putString("AI_IMAGE_CACHE_DIAL_PATH", resultUri.path)
            // 把原始图片地址传出去
            bundle.putString("ai_image_local_path", mImageLocalPath)
            Navigator.start(mContext, AlbumDialActivity::class.java, bundle)
            finish()
        } else {
            finish()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            LogUtils.i(TAG, "requestCode  = $requestCode ")
            // Only UCrop's own request code is handled; any other result or a cancelled crop
            // closes the screen.
            if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data!!)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }
}
