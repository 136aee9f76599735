/*
 * Runs a bottom-anchored dialog that begins connecting to the given scanned device as soon as its
 * views are set up, then shows the outcome. initViews picks the device image and calls startAnim,
 * which starts the three-frame pairing animation on the handler and then calls startConnect.
 * startConnect registers eventListener with LefunSdk before issuing the connection. State events
 * drive connectSuccess or connectFailed, which both swap the layout and stop the animation, while
 * the re-pair button loops back through connectRetry and startAnim. Confirming success dismisses
 * the dialog and then notifies the OnDeviceConnectDialogCallBack, and dismiss tears down the
 * handler and the listener.
 */
package com.evdeno.feature.device.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.StringUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.device.R
import com.evdeno.feature.device.connect.DeviceConnectFailTipsActivity
import com.evdeno.feature.device.databinding.DialogPairConnectBinding
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.lib.data.InOtaData
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils
import com.evdeno.lefun.sdk.device.lib.utils.LTVUtils
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.ScanDevice

class DeviceConnectDialog(
    context: Context,
    private val scanDevice: ScanDevice,
    private val isScan: Boolean = false
) :
    BaseDialog<DialogPairConnectBinding>(context, R.style.BaseDialog) {
    private val TAG = "DeviceConnectDialog"
    private var callBack: OnDeviceConnectDialogCallBack? = null
    /**
     * Index into res of the next frame to show. The runnable wraps it from 3 back to 0, and
     * stopAnim resets it.
     */
    var index = 0
    var res = intArrayOf(
        R.mipmap.img_paired_state_01,
        R.mipmap.img_paired_state_02,
        R.mipmap.img_paired_state_03
    )

    /**
     * Main-looper handler that runs the frame animation, and stopAnim clears every callback on it.
     */
    private var mHandler = Handler(Looper.getMainLooper())

    /**
     * Only device-state events are acted on. Code 3 switches to the success layout, codes 0 and -1
     * switch to the failure layout, and any other code is ignored.
     */
    private val eventListener = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            if (type == EventType.TYPE_DEVICE_STATE) {
                when (code) {
                    3 -> {
                        LogUtils.i(TAG, "连接成功")
                        connectSuccess()
                    }
                    0 -> {
                        LogUtils.i(TAG, "断连")
                        connectFailed()
                    }
                    -1 -> {
                        LogUtils.i(TAG, "连接失败")
                        connectFailed()
                    }
                }
            }
        }
    }
    private var screenType="1"

    /**
     * It is read only in initViews, so it must be set before that runs to choose the device image.
     */
    fun setScreenType(screenType:String){
        this.screenType=screenType
    }

    override fun initViews() {
        super.initViews()

        // Picks the device outline. "2" and "3" get their own images, and any other value,
        // including the default "1", gets the square one.
        when (screenType) {
            "2" -> {
                mBinding.ivDeviceType.setImageResource(R.mipmap.img_paired_round)
            }
            "3" -> {
                mBinding.ivDeviceType.setImageResource(R.mipmap.img_paired_ring)
            }
            else -> {
                mBinding.ivDeviceType.setImageResource(R.mipmap.img_paired_square)
            }
        }

        startAnim()
        initListener()
    }

    private fun initListener() {

        mBinding.btnPairSuccess.setOnClickListener {
            dismiss()
            callBack?.onSuccess()
        }

        mBinding.btnCancel.setOnClickListener {
            LefunSdk.disconnectDevice()
            dismiss()
        }

        // Re-pair drops the current link before connectRetry restores the in-progress layout and
        // starts a new attempt.
        mBinding.btnRePair.setOnClickListener {
            LefunSdk.disconnectDevice()
            connectRetry()
        }

        mBinding.tvFailureCase.setOnClickListener {
            Navigator.start(mContext, DeviceConnectFailTipsActivity::class.java)
            dismiss()
        }

    }

    /**
     * Stopping the animation and unregistering the listener here means later state events and
     * frames no longer touch this dialog's views after it closes.
     */
    override fun dismiss() {
        super.dismiss()
        stopAnim()
        LefunSdk.unRegisterDeviceListener(eventListener)
    }

    fun setCallBack(callBack: OnDeviceConnectDialogCallBack) {
        this.callBack = callBack
    }

    private fun startAnim() {
        mBinding.ivAnim.visibility = View.VISIBLE
        // Removing pending frames before posting keeps a retry from running two animation loops at
        // once.
        mHandler.removeCallbacks(runnable)
        mHandler.post(runnable)
        startConnect()
    }

    private fun startConnect() {
        LefunSdk.registerDeviceListener(eventListener, EventType.TYPE_DEVICE_STATE)
        // A device from a fresh scan is connected by MAC. Otherwise the scan record is checked,
        // and when LTVUtils reports forced OTA mode, the connection goes through
        // connectInOtaDevice with data built from the MAC and the record.
        if (isScan) {
            LefunSdk.connectDevice(scanDevice.mac)
        } else {
            LogUtils.i(TAG, "连接设备的Mac =  ${scanDevice.mac} 设备的广播 ${ByteUtils.formatHexString(scanDevice.mScanRecord, true)}")
            if (LTVUtils.isForceOTA(scanDevice.mScanRecord, false)) {
                LogUtils.w(TAG, "处于OTA设备 特殊处理")
                val inOtaData: InOtaData = LTVUtils.getInOtaData(scanDevice.mac, scanDevice.mScanRecord)
                LefunSdk.connectInOtaDevice(inOtaData)
            } else {
                LefunSdk.connectDevice(scanDevice.mac)
            }
        }
    }

    private fun stopAnim() {
        mBinding.ivAnim.visibility = View.GONE
        mHandler.removeCallbacksAndMessages(null)
        index = 0
    }

    fun connectSuccess() {
        mBinding.tvDialogTitle.text = StringUtils().getString(R.string.device_connect_dialog_success)
        mBinding.llPairSuccess.visibility = View.VISIBLE
        mBinding.ivPairResult.visibility = View.VISIBLE
        mBinding.ivPairResult.setImageResource(R.mipmap.img_paired_success)
        mBinding.btnPairSuccess.visibility = View.VISIBLE
        mBinding.llPairFailure.visibility = View.GONE
        mBinding.btnRePair.visibility = View.GONE
        mBinding.llPairIng.visibility = View.GONE
        mBinding.ivAnim.visibility = View.GONE
        mBinding.btnCancel.visibility = View.GONE
        stopAnim()
    }

    fun connectFailed() {
        mBinding.tvDialogTitle.text = StringUtils().getString(R.string.device_connect_dialog_fail)
        mBinding.llPairFailure.visibility = View.VISIBLE
        mBinding.btnRePair.visibility = View.VISIBLE
        mBinding.ivPairResult.visibility = View.VISIBLE
        mBinding.ivPairResult.setImageResource(R.mipmap.img_paired_failed)
        mBinding.llPairIng.visibility = View.GONE
        mBinding.ivAnim.visibility = View.GONE
        mBinding.btnCancel.visibility = View.GONE
        stopAnim()
        mBinding.llPairSuccess.visibility = View.GONE
        mBinding.btnPairSuccess.visibility = View.GONE
        // Once the attempt has failed, the dialog becomes cancelable, so the user can also leave
        // with the back key.
        setCancelable(true)
    }

    private fun connectRetry() {
        mBinding.tvDialogTitle.text = StringUtils().getString(R.string.pair_ing)
        mBinding.llPairIng.visibility = View.VISIBLE
        mBinding.ivAnim.visibility = View.VISIBLE
        mBinding.btnCancel.visibility = View.VISIBLE
        mBinding.btnRePair.visibility = View.GONE
        mBinding.llPairFailure.visibility = View.GONE
        mBinding.ivPairResult.visibility = View.GONE
        startAnim()

    }

    // Cycles through the pairing frames every 200 ms
    var runnable = object : Runnable {
        override fun run() {
            mBinding.ivAnim.setImageResource(res[index])
            index++
            if (index >= 3) {
                index = 0
            }
            mHandler.postDelayed(this, 200)
        }
    }

    override fun onStart() {
        super.onStart()
        // Anchors the dialog to the bottom of the screen at full display width and keeps the
        // layout's height. The transparent background means only the layout's own shape shows.
        with(window!!) {
            setGravity(Gravity.BOTTOM)
            with(DisplayMetrics()) {
                windowManager.defaultDisplay.getMetrics(this)
                setLayout(widthPixels, attributes.height)
            }
            setBackgroundDrawable(ColorDrawable(0))
        }
    }


    interface OnDeviceConnectDialogCallBack {
        fun onSuccess()
    }
}
