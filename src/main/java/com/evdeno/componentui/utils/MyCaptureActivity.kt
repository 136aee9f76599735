/*
 * Runs a camera code scanner inside the activity and returns the first decoded value to whoever
 * launched it. initViews builds a RemoteView limited to a centred square box, puts it in the rim
 * container, and sets up the scan-line animation, the back button, the gallery picker and the
 * flashlight button. A live camera result and a bitmap decoded from a picked image both go through
 * handHmsScanResult. That method either shows a toast or sets the value under "SCAN_RESULT" and
 * finishes. The lifecycle overrides pass each callback on to remoteView, which must already have
 * had onCreate called in initViews.
 */
package com.evdeno.componentui.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.R
import com.evdeno.componentui.databinding.ActivityScanCaptureBinding
import java.io.IOException

/**
 * 华为扫码
 */
class MyCaptureActivity : BaseActivity<BaseViewModel, ActivityScanCaptureBinding>() {
    /**
     * The size is in dp; initViews multiplies it by screen density to get the pixel side of the
     * scan box.
     */
    private val SCAN_FRAME_SIZE = 240 //the size of scanning box

    //Scan Object
    private var remoteView: RemoteView? = null

    /**
     * Raw display pixel sizes, used only to centre the scan box.
     */
    private var mScreenWidth = 0
    private var mScreenHeight = 0

    //flashlight button image
    private val img = intArrayOf(R.mipmap.ico_scan_lightup, R.mipmap.ico_scan_lightup)

    override fun initViews(savedInstanceState: Bundle?) {
        //Get screen density to calculate viewfinder's rect
        val dm = resources.displayMetrics
        val density = resources.displayMetrics.density

        //Get screen width and height
        mScreenWidth = dm.widthPixels
        mScreenHeight = dm.heightPixels

        //Initialize the scanning area size
        val scanFrameSize = (SCAN_FRAME_SIZE * density).toInt()

        //Set the scanning area in the center of screen
        val rect = Rect()
        // Integer division around the screen centre: with width 1080 and density 3, scanFrameSize
        // is 720, so left = 540 - 360 = 180 and right = 540 + 360 = 900.
        rect.left = mScreenWidth / 2 - scanFrameSize / 2
        rect.right = mScreenWidth / 2 + scanFrameSize / 2
        rect.top = mScreenHeight / 2 - scanFrameSize / 2
        rect.bottom = mScreenHeight / 2 + scanFrameSize / 2

        // The rect passed as the bounding box is in display pixel coordinates taken from
        // displayMetrics.
        remoteView =
            RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0)
                .build()

        //light
        remoteView?.apply {
            // The button is only ever shown here; a later false callback does not hide it again.
            setOnLightVisibleCallback { visible ->
                if (visible) {
                    mBinding.flushBtn.visibility = View.VISIBLE
                }
            }

            //result
            setOnResultCallback { result -> handHmsScanResult(result) }

            // Must run before the view is added and before the onStart/onResume forwards below, so
            // the scanner has its saved state first.
            onCreate(savedInstanceState)
        }

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        mBinding.rim.addView(remoteView, params)

        //Automatic line movement animation
        initAnimation()
        //Back button
        setBackOperation()
        //Picture scanning
        setPictureScanOperation()
        //Turn on and off the flashlight
        setFlashOperation()
    }

    /**
     * Automatic line movement animation
     */
    private fun initAnimation() {
        // X stays fixed, while Y moves from the top of the parent to one full parent height below
        // it.
        val translateAnimation = TranslateAnimation(
            Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1f
        )
        translateAnimation.duration = 1000
        // -1 is Animation.INFINITE, so with RESTART the line jumps back to the top every 1000 ms.
        translateAnimation.repeatCount = -1
        translateAnimation.repeatMode = Animation.RESTART
        translateAnimation.interpolator = LinearInterpolator()
        mBinding.ivLine.animation = translateAnimation
    }

    /**
     * Picture scanning
     */
    private fun setPictureScanOperation() {
        mBinding.imgBtn.setOnClickListener {
            // Opens the system picker for images in external storage; the result arrives in the
            // launch callback.
            val picturePathIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            picturePathIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            launch.launch(picturePathIntent)
        }
    }

    /**
     * This is registered as a field initializer so registration happens before the activity
     * reaches STARTED, as the Activity Result API requires.
     */
    private val launch = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    {
        // A cancelled or failed pick is ignored without any message.
        if (it.resultCode == Activity.RESULT_OK) {
            try {
                // Any IOException while reading the picked uri is caught below and reported with
                // the same toast as "no code found".
                val bitmap = MediaStore.Images.Media.getBitmap(
                    this.contentResolver, it.data?.data
                )
                // Photo mode decodes the still bitmap, and the result goes through the same
                // handler as live camera scans.
                val hmsScans = ScanUtil.decodeWithBitmap(
                    this, bitmap,
                    HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                )
                handHmsScanResult(hmsScans)
            } catch (e: IOException) {
                e.printStackTrace()
                ToastUtils.showToast("扫码页面的未找到二维码")
            }
        }
    }

    /**
     * Back button
     */
    private fun setBackOperation() {
        mBinding.backImg.setOnClickListener { finish() }
    }

    /**
     * Turn on and off the flashlight
     */
    private fun setFlashOperation() {
        with(mBinding) {
            flushBtn.setOnClickListener {
                // The status is read before toggling, and both branches toggle; only the icon
                // chosen differs (img[1] when the light was on).
                val isLightOn = remoteView!!.lightStatus
                if (isLightOn) {
                    remoteView!!.switchLight()
                    flushBtn.setImageResource(img[1])
                } else {
                    remoteView!!.switchLight()
                    flushBtn.setImageResource(img[0])
                }
            }
        }
    }

    /**
     * Lifecycle management for remoteView
     */
    override fun onStart() {
        // The super call comes first, and only then is the scanner view told about each lifecycle
        // step.
        super.onStart()
        //lifecycle
        remoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        //lifecycle
        remoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        //lifecycle
        remoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        //lifecycle
        remoteView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        //lifecycle
        remoteView?.onDestroy()
    }

    //logic for analysis of result
    private fun handHmsScanResult(hmsScans: Array<HmsScan>?) {
        // Only the first scan is used; a null array, an empty array or an empty originalValue all
        // count as "not found".
        if (hmsScans == null || hmsScans.isEmpty() || TextUtils.isEmpty(hmsScans[0].originalValue)
        ) {
            ToastUtils.showToast("扫码页面的未找到二维码")
        } else {
            LogUtils.i(TAG, "扫描结果： ${hmsScans[0].originalValue}")
            val intent = Intent()
            intent.putExtra("SCAN_RESULT", hmsScans[0].originalValue)
            // -1 equals Activity.RESULT_OK; the caller reads the value from the "SCAN_RESULT"
            // extra.
            setResult((-1), intent)
            finish()
        }
    }

}
