/*
 * Runs one pairing attempt with the device named by mac. initViews starts a looping three-frame
 * animation, registers eventListener for device-state events and asks the device service to
 * connect. Each state event swaps in the success or failure views through connectSuccess or
 * connectFailed, and both stop the animation. startAnim, stopAnim and runnable share mHandler and
 * index. Re-pair retries without closing the dialog, and the listener stays registered until
 * dismiss.
 */
package com.evdeno.lelife.main.device.connect.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.evdeno.common.log.LogUtils
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.device.DeviceState
import com.evdeno.component.module.device.EventType
import com.evdeno.component.module.device.OnEventListener
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.lelife.R
import com.evdeno.lelife.databinding.DialogPairConnectBinding

class DeviceConnectDialog
/**
 * @param context 上下文
 * @param mac    设备的 MAC
 */
(context: Context, private val mac: String) :
    BaseDialog<DialogPairConnectBinding>(context, R.style.baseDialog) {

    // Null until setCallBack is called; a tap on the success button then only dismisses.
    private var callBack: OnDeviceConnectDialogCallBack? = null

    interface OnDeviceConnectDialogCallBack {
        fun onSuccess()
    }

    override fun initData() {
        super.initData()
    }

    override fun initViews() {
        super.initViews()
        startAnim()
        // Registered here, not in initData: BaseDialog calls initData from its constructor, before
        // eventListener is set.
        ServiceManager.getDeviceService().registerListener(eventListener, EventType.TYPE_DEVICE_STATE)
        // 开始连接
        ServiceManager.getDeviceService().connectDevice(mac)
        initListener()
    }

    private fun initListener() {
        // 配对成功
        mBinding.btnPairSuccess.setOnClickListener {
            // Dismissing first unregisters eventListener, so no further state events reach this
            // dialog once the caller is told of success.
            dismiss()
            callBack?.onSuccess()
        }

        // 取消配对
        mBinding.btnCancel.setOnClickListener {
            dismiss()
            ServiceManager.getDeviceService().disconnectDevice(mac)
            ServiceManager.getDeviceService().unregisterListener(eventListener)
        }

        // 重新配对
        mBinding.btnRePair.setOnClickListener {
            // startAnim only shows ivAnim again; the failure views and btnRePair stay as
            // connectFailed left them until the next state event arrives.
            startAnim()
            ServiceManager.getDeviceService().disconnectDevice()
            ServiceManager.getDeviceService().connectDevice(mac)
        }
    }

    // However the dialog closes (success, cancel, back), device states no longer reach it.
    override fun dismiss() {
        super.dismiss()
        ServiceManager.getDeviceService().unregisterListener(eventListener)
    }

    fun setCallBack(callBack: OnDeviceConnectDialogCallBack) {
        this.callBack = callBack
    }


    @Suppress("PropertyName")
    private val TAG = "DeviceConnectDialog"

    // Must stay the same instance, because initViews registers this object and dismiss and cancel
    // unregister it.
    val eventListener: OnEventListener = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            // Only three codes are handled. A connection leads to the success layout, while a
            // failed attempt and a lost connection both lead to the same failure layout; other
            // codes are ignored.
            if (type == EventType.TYPE_DEVICE_STATE) {
                if (code == DeviceState.STATE_CONNECTED) {
                    LogUtils.i(TAG, "连接成功")
                    connectSuccess() // 在底层接收 connected 状态
                } else if (code == DeviceState.STATE_CONNECT_FAIL) {
                    LogUtils.i(TAG, "连接失败")
                    connectFailed()
                } else if (code == DeviceState.STATE_NO_CONNECTION) {
                    LogUtils.i(TAG, "断连")
                    connectFailed()
                }
            }
        }
    }
    // Frames are shown in order by runnable, which wraps index at 3, so a frame added here also
    // needs that bound changed.
    var res = intArrayOf(
        R.mipmap.img_pair_1, R.mipmap.img_pair_2,
        R.mipmap.img_pair_3
    )
    var index = 0

    // Uses the main looper because runnable changes ivAnim.
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    // 每 200ms 循环切换一帧配对动画
    var runnable: Runnable = object : Runnable {
        override fun run() {
            mBinding.ivAnim.setImageResource(res[index])
            index++
            if (index >= 3) {
                index = 0
            }
            // Reposting keeps the loop alive until the handler is cleared; for example, index 2
            // shows img_pair_3, wraps to 0, and img_pair_1 follows 200 ms later.
            mHandler.postDelayed(this, 200)
        }
    }

    private fun startAnim() {
        mBinding.ivAnim.visibility = View.VISIBLE
        // Removing first stops a second call, as from re-pair, from running two loops that would
        // advance frames twice as fast.
        mHandler.removeCallbacks(runnable)
        mHandler.post(runnable)
    }

    private fun stopAnim() {
        mBinding.ivAnim.visibility = View.GONE
        // Clears every message on mHandler, not just runnable; resetting index makes the next
        // startAnim begin at the first frame.
        mHandler.removeCallbacksAndMessages(null)
        index = 0
    }


    fun connectSuccess() {
        mBinding.llPairSuccess.visibility = View.VISIBLE
        mBinding.ivPairResult.visibility = View.VISIBLE
        mBinding.ivPairResult.setImageResource(R.mipmap.img_pair_success)
        mBinding.btnPairSuccess.visibility = View.VISIBLE
        mBinding.llPairFailure.visibility = View.GONE
        mBinding.btnRePair.visibility = View.GONE
        mBinding.llPairIng.visibility = View.GONE
        mBinding.ivAnim.visibility = View.GONE
        mBinding.btnCancel.visibility = View.GONE
        stopAnim()
    }

    fun connectFailed() {
        mBinding.llPairFailure.visibility = View.VISIBLE
        mBinding.btnRePair.visibility = View.VISIBLE
        mBinding.ivPairResult.visibility = View.VISIBLE
        mBinding.ivPairResult.setImageResource(R.mipmap.img_pair_faulure)
        mBinding.llPairIng.visibility = View.GONE
        mBinding.ivAnim.visibility = View.GONE
        mBinding.btnCancel.visibility = View.GONE
        stopAnim()

        mBinding.llPairSuccess.visibility = View.GONE
        mBinding.btnPairSuccess.visibility = View.GONE
        // Only the failure path calls setCancelable(true); connectSuccess leaves cancelability
        // unchanged.
        setCancelable(true)
    }


    // Pins the window to the bottom at full screen width, keeps the height already in its
    // attributes and clears the window background; window!! throws if there is no window.
    override fun onStart() {
        super.onStart()
        val window = window
        window!!.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style)
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        val wl = window.attributes
        window.setLayout(dm.widthPixels, wl.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
