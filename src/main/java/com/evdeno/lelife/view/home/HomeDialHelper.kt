/*
 * Drives the home page's recommended dial strip. It binds a click handler to the dial adapter,
 * then asks the fragment's view model for recommended dials when a stored last device exists and
 * the SDK reports a connection. setDialList shows or hides the strip and hands the adapter at most
 * six entries. homeDialHelper must run before the other methods, because they read the lateinit
 * fragment and adapter. mList keeps the full received list, and the click handler indexes it with
 * the adapter position; the two line up because the adapter gets the first items of mList in the
 * same order.
 */
package com.evdeno.lelife.view.home

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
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

class HomeDialHelper {

    private val TAG = "DeviceDialHelper"

    private lateinit var mAdapter: DeviceHomeDialAdapter

    private lateinit var mFragment: HomePageFragment

    /**
     * Holds the full list from the last setDialList call. It is cleared on every call, so it stays
     * empty after a null or empty list.
     */
    private val mList: MutableList<DialViewVo> = ArrayList<DialViewVo>()

    fun homeDialHelper(fragment: HomePageFragment, adapter: DeviceHomeDialAdapter) {
        mFragment = fragment
        mAdapter = adapter
        // A click first needs a device connected per the SDK; without one, only the notice dialog
        // appears.
        mAdapter.setOnItemClickListener { _, _, pos ->
            if (LefunSdk.getConnectedDevice() == null) {
                // 手环没有连接
                BasicDialog(
                    fragment.mContext, StringUtils.getString(R.string.confirm_dilaog_title),
                    StringUtils.getString(R.string.device_toast_device_no_connect),
                    mFragment.mContext.getString(R.string.login_knew)
                ).show()
                return@setOnItemClickListener
            }
            // Navigation happens only when the fragment has a device model, stored device info
            // exists for its MAC, and the network is up.
            val deviceModel = mFragment.getDeviceModel() ?: return@setOnItemClickListener
            DeviceInfoDao.getDeviceInfoModel(deviceModel.macAddr)
                ?: return@setOnItemClickListener
            // Position p maps to mList[p] because the adapter was given mList.take(6), so p is
            // below both 6 and mList.size.
            val dial = mList[pos]
            LogUtils.w(TAG, "点击表盘 = ${GsonUtils.toJson(dial)}")
            if (!NetworkUtils.isConnected()) {
                var helper = DialogHelper()
                helper.noNetDialog(mFragment.mContext)
                return@setOnItemClickListener
            }
            val bundle = Bundle()
            bundle.putString("dialId", dial.dialId)
            bundle.putInt("type", 1)
            // Records one count keyed by this dial's id under the Dial-total event before the
            // detail screen starts.
            var map = HashMap<String, Any>()
            map[dial.dialId] = 1
            UmengEventUtils.eventUmObject("Dial-total", map)
            Navigator.start(fragment.mContext, DialInfoDetailActivity::class.java, bundle)
        }
    }

    // 刷新首页的表盘列表
    fun refreshDialList() {
        val deviceModel = DeviceDao.getDevice(DeviceDao.getLastDeviceMac())
        if (deviceModel != null && LefunSdk.isConnected()) {
            mFragment.mViewModel.getHomeHotDialRecommend(deviceModel, "app_homepage_dial")
        } else {
            // Without a stored device or an SDK connection, passing null hides the dial list and
            // its title.
            setDialList(null)
        }
    }

    fun setDialList(list: List<DialViewVo>?) {
        mList.clear()
        if (CollectionUtils.isEmpty(list)) {
            // 隐藏表盘
            mFragment.mBinding.rvDial.visibility = View.GONE
            mFragment.mBinding.clDialTitle.visibility = View.GONE
        } else {
            mFragment.mBinding.rvDial.visibility = View.VISIBLE
            mFragment.mBinding.clDialTitle.visibility = View.VISIBLE
            mList.addAll(list!!)
        }
        // The current connection state is passed to the adapter on every call, including the empty
        // case.
        var hasConnectDevice = LefunSdk.getConnectedDevice() != null
        mAdapter.setHasConnectDevice(hasConnectDevice)
        // For example, 10 dials leave 10 in mList and 6 in the adapter, while 4 dials pass all 4
        // through.
        var data = mList.take(6)
        LogUtils.i(TAG, "截取最大表盘 条目数 ${data.size}")
        mAdapter.setList(data)
    }

    private fun getDefList(): List<DialViewVo> {
        val list = ArrayList<DialViewVo>()
        for (i in 0 until 3) {
            list.add(DialViewVo("", "", "", -1, -1, -1, "", "", 0.00, 0.00, ""))
        }
        return list
    }

}
