/*
 * Runs a timed Bluetooth device search screen. Starting a scan clears the list and spins the
 * search icon, and the view model's name list is then handed to the device service to scan. Scan
 * events from the registered callback add devices to a list kept sorted by signal strength. A scan
 * ends after 15 seconds, from the button, from a service end event, or when a row's connect button
 * is tapped, and every end resets the button, label and icon. The lateinit animator is only
 * assigned in startScan, so stopScan and onDestroy rely on startScan having run once.
 */
package com.evdeno.lelife.main.device.connect

import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.ClickUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.device.EventType
import com.evdeno.component.module.device.OnEventListener
import com.evdeno.component.module.device.ScanDevice
import com.evdeno.lelife.R
import com.evdeno.lelife.databinding.ActivityDeviceSearchNewBinding
import com.evdeno.lelife.main.device.adapter.DeviceScanAdapter
import com.evdeno.lelife.main.device.connect.dialog.DeviceConnectDialog
import com.evdeno.lelife.main.device.connect.dialog.DeviceContentDialog
import com.evdeno.lelife.main.device.viewModel.DeviceScanViewModel
import com.evdeno.lelife.widget.DeviceWearTipDialog
import com.evdeno.lelife.widget.PairFailureDialog

class DeviceSearchNewActivity : BaseActivity<DeviceScanViewModel, ActivityDeviceSearchNewBinding>() {

    private lateinit var animator: ObjectAnimator

    /**
     * The adapter is created lazily on first use, which is in initViews.
     */
    private val mAdapter by lazy { DeviceScanAdapter() }

    //蓝牙搜索
    private val deviceList: MutableList<ScanDevice> = ArrayList()

    //是否在搜索中
    private var mScanning = false
    /**
     * This main-looper handler only ever holds the 15-second stop timer, so clearing all its
     * callbacks cancels exactly that timer.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper())

    override fun initData() {
        super.initData()
        ServiceManager.getDeviceService().registerListener(callback, EventType.TYPE_DEVICE_SCAN)
    }

    override fun initViews() {
        super.initViews()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = mAdapter
        // The device is looked up by position in deviceList, so the rows must follow deviceList's
        // order. refreshList and startScan keep that order by passing the list to setList after
        // every change.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val device = deviceList[position]
            //选择连接这个设备
            // Ends the scan and its timer, so the timer cannot later stop a scan the connect starts.
            stopScan()
            LogUtils.i(TAG, "点了 " + GsonUtils.toJson(device))
            showConnectDialog(device)
        }

        addListener()

    }

    fun addListener() {
        mBinding.btnSearch.setOnClickListener {
            // Taps that ClickUtils counts as too fast are dropped, so a double tap cannot start a
            // scan and then stop it at once.
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (!mScanning) {
                startScan() // 开始扫描
            } else {
                mHandler.removeCallbacksAndMessages(null)
                stopScan() // 停止扫描
            }
        }
    }

    override fun addObserve() {
        super.addObserve()

        // The device service scan is issued here with each emitted name list, not directly in
        // startScan.
        mViewModel.bleNameListData.observe(this) {
            ServiceManager.getDeviceService().scanDevice(it)
        }
    }

    override fun loadData() {
        super.loadData()
        startScan()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pending stop timer is cleared so it cannot run stopScan against the views after
        // destruction.
        mHandler.removeCallbacksAndMessages(null)
        animator.cancel()
        ServiceManager.getDeviceService().unregisterListener(callback)
    }

    //设备回调
    private val callback: OnEventListener = object : OnEventListener {
        // Code 0 carries one found device, code 1 marks the end of the scan, and code -1 is only
        // logged. Any other code is ignored.
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            if (type == EventType.TYPE_DEVICE_SCAN) {
                when (code) {
                    0 -> {
                        refreshList(data as ScanDevice)
                    }
                    1 -> {
                        // Both branches stop the scan, and whether the list is empty only picks
                        // the log message.
                        if (CollectionUtils.isEmpty(deviceList)) {
                            LogUtils.i(TAG, "扫描失败")
                            stopScan()

                        } else {
                            LogUtils.i(TAG, "扫描结束")
                            stopScan()
                        }
                    }
                    -1 -> {
                        LogUtils.i(TAG, "扫描失败")
                    }
                    else -> {}
                }
            }
        }
    }

    private fun refreshList(device: ScanDevice) {
        deviceList.add(device)
        // Devices are ordered strongest first, so rssi -40 comes before -70. Equal values keep
        // their arrival order because sortWith is stable.
        deviceList.sortWith { o1, o2 -> if (o1.rssi > o2.rssi) -1 else if (o1.rssi < o2.rssi) 1 else 0 }
        mAdapter.setList(deviceList)
    }

    private fun startScan() {
        // The old results are emptied before the new scan so devices from an earlier scan do not
        // mix in.
        deviceList.clear()
        mAdapter.setList(deviceList)
        mBinding.btnSearch.setText(R.string.stop_search)
        mBinding.tvSearch.setText(R.string.device_searching)
        mScanning = true
        // If nothing else ends the scan first, this timer ends it after 15000 ms. stopScan removes
        // the timer on any earlier end.
        mHandler.postDelayed({ stopScan() }, 15000) // 扫描15秒后停止扫描
        // A new animator is built for each scan. It turns once every 1000 ms and repeats without
        // end (repeat count -1) until stopScan cancels it.
        animator = ObjectAnimator.ofFloat(mBinding.ivSearch, "rotation", 0f, 359f)
        animator.setRepeatCount(-1)
        animator.repeatMode = ObjectAnimator.RESTART
        animator.duration = 1000
        animator.start()
        mViewModel.scanDevice()
    }

    private fun stopScan() {
        // The timer is removed first so a manual or event-driven stop leaves no delayed second
        // stop queued.
        mHandler.removeCallbacksAndMessages(null)
        ServiceManager.getDeviceService().stopScanDevice()
        mScanning = false
        mBinding.btnSearch.setText(R.string.start_search)
        mBinding.tvSearch.setText(R.string.device_search)
        animator.cancel()
        mBinding.ivSearch.setImageResource(R.mipmap.icon_search_ani)
    }

    private fun showConnectDialog(device : ScanDevice) {
        // The dialog text shows the BLE name and the MAC on two lines.
        val info = device.bleName + "\n" + device.mac
        DeviceContentDialog(mContext, info).apply {
            setCallBack(object : DeviceContentDialog.OnDeviceContentDialogCallBack {
                override fun cancel() {
                    ToastUtils.showToast("不连咯")
                }

                override fun confirm() {
                    ToastUtils.showToast("开始连接咯")
                    // The connect dialog receives only the tapped device's MAC.
                    DeviceConnectDialog(this@DeviceSearchNewActivity.mContext, device.mac).apply {
                        setCallBack(object : DeviceConnectDialog.OnDeviceConnectDialogCallBack {
                            override fun onSuccess() {
                                ToastUtils.showToast("连接成功咯")
                                ServiceManager.getDeviceService().unregisterListener(eventListener)
                            }
                        })
                    }.show()
                }
            })
        }.show()
    }

    private fun showFailureDialog() {
        PairFailureDialog(this).show()
    }

    private fun showWearTipDialog() {
        DeviceWearTipDialog(mContext) { finish() }.show()
    }

}
