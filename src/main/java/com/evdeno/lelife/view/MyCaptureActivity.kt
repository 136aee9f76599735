package com.evdeno.lelife.view

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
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
import com.evdeno.lelife.R
import com.evdeno.lelife.databinding.ActivityScanCaptureBinding
import java.io.IOException

/**
 *二维码扫描
 */
class MyCaptureActivity : BaseActivity<BaseViewModel, ActivityScanCaptureBinding>() {

    private val SCAN_FRAME_SIZE = 240 // Set the size (dp) of viewfinder frame.设置取景框大小
    private val img = intArrayOf(R.drawable.flashlight_on, R.drawable.flashlight_off)
    private var remoteView: RemoteView? = null


    // Obtain the screen density to calculate viewfinder's rectangle.
    private var mScreenWidth = 0
    private var mScreenHeight = 0


    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.tvTitle.text = intent.getStringExtra("title")
        val dm = resources.displayMetrics
        val density = resources.displayMetrics.density
        mScreenWidth = dm.widthPixels
        mScreenHeight = dm.heightPixels
        // Converts the frame size from dp to pixels; at density 3.0 the 240 dp frame becomes 720
        // px.
        val scanFrameSize = (SCAN_FRAME_SIZE * density).toInt()

        // Set the scanning area. (Optional. Rect can be null. If no dedicated area is set, the
        // default area is screen center.)
        val rect = Rect()
        // Centres a square frame on the screen. On a 1080 px wide screen with a 720 px frame, left
        // is 180 and right is 900.
        rect.left = mScreenWidth / 2 - scanFrameSize / 2
        rect.right = mScreenWidth / 2 + scanFrameSize / 2
        rect.top = mScreenHeight / 2 - scanFrameSize / 2
        rect.bottom = mScreenHeight / 2 + scanFrameSize / 2

        // The bounding box is in screen pixels, so it must come from the same display metrics as
        // the centring above.
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build()
        // When the light is dim, this API is called back to display the flashlight switch.
        // When the light is dim, this API is called back to display the flashlight switch.
        remoteView?.setOnLightVisibleCallback { visible ->
            if (visible) {
                // The button is only ever shown here. Once dim light has been reported it stays
                // visible for the rest of the screen's life.
                mBinding.flushBtn.visibility = View.VISIBLE
            }
        }
        // Bind the scanCallback callback to implement the onResult method. This method is called to return scanning results when scanning is complete.
        remoteView?.setOnResultCallback { result -> //Check the result.
            handHmsScanResult(result)
        }
        // Use the onCreate method of the remoteView instance to load the remoteView to the activity.
        // Use the onCreate method of the remoteView instance to load the remoteView to the activity.
        remoteView?.onCreate(savedInstanceState)

        // Add the remoteView to the layout.
        // Add the remoteView to the layout.
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // remoteView must already have received onCreate before it is added to the layout.
        mBinding.rim.addView(remoteView, layoutParams)

        initAnimation()
        setBackOperation()
        setPictureScanOperation()
        setFlashOperation()

    }

    private fun initAnimation() {
        // X stays fixed. Y runs from the top of the parent (0) to its full height (1.0), so the
        // line sweeps the frame once per second and jumps back to the top.
        val animation = TranslateAnimation(
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            1.0f
        )
        animation.duration = 1000
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.RESTART
        animation.interpolator = LinearInterpolator()
        mBinding.ivLine.animation = animation
    }

    private fun setPictureScanOperation() {
        mBinding.imgBtn.setOnClickListener {
            // Open the album.
            val pickIntent = Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            launch.launch(pickIntent)
        }
    }

    private fun setBackOperation() {
        mBinding.backImg.setOnClickListener {
            finish()
        }
    }

    private fun setFlashOperation() {
        mBinding.flushBtn.setOnClickListener {

            // Reads the state before switching, so the icon set here shows the state after the
            // switch.
            if (remoteView!!.lightStatus) {
                //Turn off the flashlight.关闭手电筒
                remoteView!!.switchLight()
                mBinding.flushBtn.setImageResource(img[1])
            } else {
                remoteView!!.switchLight()
                mBinding.flushBtn.setImageResource(img[0])
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val launch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode== RESULT_OK){
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, it.data?.data)
                //Decode the picked image in photo mode.
                val options = HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                // Photo mode is used because a picked image is a single still frame, not a camera
                // stream.
                val result = ScanUtil.decodeWithBitmap(this, bitmap, options)
                //Check the result.检查结果。
                handHmsScanResult(result)

            }catch (e:IOException){
                e.printStackTrace()
                ToastUtils.showToast("扫码页面的未找到二维码")
            }
        }
    }
    // Manage the activity lifecycle of remoteView.
    override fun onStart() {
        // Each lifecycle call is forwarded to remoteView after super, so the camera view follows
        // the activity.
        super.onStart()
        remoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView?.onDestroy()
    }

    private fun handHmsScanResult(hmsScans: Array<out HmsScan>?) {
        // Only the first code is used. Null, empty or blank results show a toast and keep the
        // scanner open.
        if (hmsScans != null && hmsScans.isNotEmpty() && !TextUtils.isEmpty(hmsScans[0].originalValue)) {
            LogUtils.i(TAG, "扫描结果： ${hmsScans[0].originalValue}")
            val intent = Intent()
            // Callers read the decoded text from the "SCAN_RESULT" extra.
            intent.putExtra("SCAN_RESULT", hmsScans[0].originalValue)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            ToastUtils.showToast("扫码页面的未找到二维码")
        }
    }

}
