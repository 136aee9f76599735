/*
 * Shows the user's labels followed by the default barrages in one list, and reacts to device-state
 * events from LefunSdk. The event listener is registered in initViews and removed in onDestroy.
 * Whenever GlobalLiveDataManager's deleteBarrageLiveData emits, the list is rebuilt from the same
 * two sources.
 */
package com.evdeno.feature.device.func.barrage

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.VERTICAL
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.feature.device.databinding.ActivityMyBarrageBinding
import com.evdeno.feature.device.func.barrage.adapter.MyBarrageAdapter
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.BarrageBean
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.allBarrageData
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.dismissInstallProgress
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.getDefaultBarrage
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.init
import com.evdeno.feature.device.func.barrage.model.BarrageViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType

//我的弹幕设置
internal class MyBarrageActivity : BaseActivity<BarrageViewModel, ActivityMyBarrageBinding>() {

    /**
     * The adapter receives this activity.
     */
    private val myBarrageAdapter: MyBarrageAdapter = MyBarrageAdapter(this)
    /**
     * This local merged list holds user labels first, then defaults.
     */
    private val barrageBeanList: MutableList<BarrageBean> =
        ArrayList()

    /**
     * Only TYPE_DEVICE_STATE with code 0 has an effect; every other type and code is ignored.
     */
    private val mDeviceCallback: OnEventListener = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            when (type) {
                EventType.TYPE_DEVICE_STATE -> {
                    // 设备状态
                    when (code) {
                        0 -> {
                            // Passes this activity to the manager's dismissInstallProgress.
                            dismissInstallProgress(this@MyBarrageActivity)
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // Registered for state events only; onDestroy must unregister the same listener instance.
        LefunSdk.registerDeviceListener(mDeviceCallback, EventType.TYPE_DEVICE_STATE)
        mBinding.myTitle.setCallBack { finish() }
        // init() runs before allBarrageData is read below.
        init()
        barrageBeanList.addAll(allBarrageData)
        // Default barrages are appended after the user's labels.
        barrageBeanList.addAll(getDefaultBarrage(mContext))
        myBarrageAdapter.setList(barrageBeanList)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext, VERTICAL, false)
        mBinding.recyclerView.adapter = myBarrageAdapter
    }

    override fun addObserve() {
        super.addObserve()
        // The Pair payload is not used; any emission triggers a full rebuild, and clearing first
        // keeps entries from being duplicated.
        GlobalLiveDataManager.getInstance().deleteBarrageLiveData
            .observe(this, Observer { barageBean: Pair<Int, Int> ->
                barrageBeanList.clear()
                barrageBeanList.addAll(allBarrageData)
                barrageBeanList.addAll(getDefaultBarrage(mContext))
                myBarrageAdapter.setList(barrageBeanList)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener registered in initViews so it no longer reaches this destroyed
        // activity.
        LefunSdk.unRegisterDeviceListener(mDeviceCallback)
    }
}
