/*
 * Keeps the device home screen's watch-face list in step with the connected device and opens a
 * face's detail page when one is tapped. deviceDialHelper must run first: it fills the lateinit
 * fragment and adapter fields that refreshDialList and setDialList read, and it installs the click
 * handler. refreshDialList either empties the list or hands the lookup to the fragment.
 * setDialList refills mList, which the click handler indexes by position, and gives the adapter at
 * most six entries.
 */
package com.evdeno.lelife.view.device.home

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.device.dial.DialResponse.DialViewVo
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.dialog.BasicDialog
import com.evdeno.componentui.dialog.DialogHelper
import com.evdeno.feature.device.adapter.DeviceHomeDialAdapter
import com.evdeno.feature.device.dial.DialInfoDetailActivity
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lelife.R
import com.evdeno.lelife.view.device.DeviceHomeFragment

/**
 * 设备首页表盘列表
 */
class DeviceDialHelper {
    private val TAG = "DeviceDialHelper"
    private lateinit var mFragment: DeviceHomeFragment
    private lateinit var mAdapter: DeviceHomeDialAdapter
    /**
     * Holds every face from the last setDialList call. The adapter only receives the first six, in
     * the same order, so an adapter position is also a valid index here.
     */
    private val mList: MutableList<DialViewVo> = mutableListOf()

    fun deviceDialHelper(
        fragment: DeviceHomeFragment,
        adapter: DeviceHomeDialAdapter
    ) {
        mFragment = fragment
        mAdapter = adapter
        // Checks run in this order: connected watch, device model, stored device info, network.
        // The first failing check ends the tap without navigating. Only the connection and network
        // checks show a dialog; the two model checks return silently.
        adapter.setOnItemClickListener() { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            val tjdDeviceCondition = LefunSdk.getConnectedDevice()
            if (tjdDeviceCondition == null){
                BasicDialog(
                    fragment.mContext,
                    StringUtils.getString(R.string.confirm_dilaog_title),
                    StringUtils.getString(R.string.device_toast_device_no_connect),
                    mFragment.mContext.getString( R.string.login_knew)
                ).show()
                return@setOnItemClickListener
            }

            val deviceModel = mFragment.getDeviceModel()
            if (deviceModel == null) {
                return@setOnItemClickListener
            }
            // The stored info model is only tested for presence and is not used later.
            val model = DeviceInfoDao.getDeviceInfoModel(deviceModel.macAddr)
            if (model == null) {
                return@setOnItemClickListener
            }

            // i is the tapped adapter position. Because the adapter holds mList.take(6), i is at
            // most 5 and points to the same face in mList.
            val dialViewVo = mList[i]
            LogUtils.w(TAG, "点击表盘 = " + GsonUtils.toJson(dialViewVo))
            if (!NetworkUtils.isConnected()) {
                val dialogHelper = DialogHelper()
                dialogHelper.noNetDialog(mFragment.mContext)
                return@setOnItemClickListener
            }

            // The detail activity receives the tapped face's id and a fixed type of 1.
            val bundle = Bundle()
            bundle.putString("dialId", dialViewVo.dialId)
            bundle.putInt("type", 1)

            val params: MutableMap<String, Any> =
                HashMap()
            // The analytics map is keyed by the face id with the value 1, so each tap reports one
            // count for that face under "Dial-total".
            params[dialViewVo.dialId] = 1
            UmengEventUtils.eventUmObject("Dial-total", params)
            Navigator.start(
                fragment.mContext,
                DialInfoDetailActivity::class.java,
                bundle
            )
        }

    }
    //刷新表盘信息
    fun refreshDialList() {
        val deviceModel = DeviceDao.getDevice(DeviceDao.getLastDeviceMac())
        // There is no stored device for the last MAC, or the SDK reports no connection. Passing
        // null clears the list and hides the section.
        if (deviceModel == null||!LefunSdk.isConnected()) {//用户未绑定设备或设备未连接
            setDialList(null)
            return
        }
        // The fragment does the loading, and nothing is returned here.
        mFragment.getDialList(deviceModel)
    }

    //设置表盘信息
    fun setDialList(dialViewVos: List<DialViewVo>?) {
        // The list is cleared first, so a null or empty call also empties the adapter.
        mList.clear()
        if (CollectionUtils.isEmpty(dialViewVos)) {
            mFragment.mBinding.rvDial.visibility = View.GONE
            mFragment.mBinding.clDialTitle.visibility = View.GONE
        }else {
            mList.addAll(dialViewVos!!)
        }
        val connectedDevice = LefunSdk.getConnectedDevice()
        // The connection state is read again on every set, so the adapter shows the state as of
        // the latest refresh.
        mAdapter.setHasConnectDevice(connectedDevice != null)
        // The list is capped at six entries. For example, 10 faces show 6, and 4 faces show all 4.
        val take = mList.take(6)
        LogUtils.i(TAG,"截取最大表盘 条目数 "+take.size)
        mAdapter.setList(take)
    }

    private val defList: List<DialViewVo>
        get() {
            val list: MutableList<DialViewVo> =
                mutableListOf()
            for (i in 0..2) {
                list.add(DialViewVo("", "", "", -1, -1, -1, "", "", 0.0, 0.0, ""))
            }
            return list
        }
}
