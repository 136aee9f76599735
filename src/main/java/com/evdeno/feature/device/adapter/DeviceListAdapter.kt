/*
 * Binds the list of the user's bound devices, one card per `DeviceModel`. Each card shows an
 * image, the name, and a Bluetooth block whose state comes from `LefunSdk.isConnected` for that
 * MAC address. Connected cards show a battery icon and an optional percentage. Disconnected cards
 * show a reconnect button, or a running animation when the first card is in the SDK's connecting
 * state. Clicks are passed to the `OnMineDeviceAdapterCallBack` given in the constructor.
 */
package com.evdeno.feature.device.adapter

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.evdeno.common.storage.model.device.DeviceModel
import com.evdeno.common.utils.NumUtils
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ItemMineOneDeviceBinding
import com.evdeno.lefun.sdk.LefunSdk

/**
 * 我的设备列表适配器
 */
class DeviceListAdapter(private val callBack: OnMineDeviceAdapterCallBack) :
    BaseAdapter<DeviceModel, ItemMineOneDeviceBinding>(ItemMineOneDeviceBinding::inflate) {

    /**
     * Each visibility, text and animation is set in both connection branches, because holders are
     * reused and would otherwise keep a previous device's state.
     */
    override fun convert(
        holder: BaseViewHolder<ItemMineOneDeviceBinding>,
        item: DeviceModel
    ) {
        val binding = holder.binding
        val itemPosition = getItemPosition(item)

        // Listeners are set again on every bind so a recycled card always reports the item it
        // currently shows.
        binding.tvConnect.setOnClickListener { callBack.onClickConnect(item) }
        binding.ivDelete.setOnClickListener { callBack.removeDevice(item) }
        binding.llContentMain.setOnClickListener { callBack.onClickItem(item) }

        //窗口是否显示
        binding.ivImage.visibility = View.VISIBLE
        binding.llRight.visibility = View.VISIBLE

        // An empty preview falls back to a local picture by screen shape, "2" round and "3" ring,
        // with anything else, including null, giving the square picture.
        if (TextUtils.isEmpty(item.preview)) {
            val imgResId = if (item.scrShape == "2") {
                R.mipmap.img_device_detail_round
            } else if (item.scrShape == "3") {
                R.mipmap.img_scan_device_ring
            } else {
                R.mipmap.img_device_detail_square
            }
            ImageUtil.load(
                context, imgResId, binding.ivImage
            )
        } else {
            ImageUtil.load(context, item.preview, binding.ivImage)
        }

        binding.tvName.text = item.devName

        // The reconnect icon's background must be an `AnimationDrawable`; any other background
        // makes this cast throw during bind.
        val mAnimationDrawable = binding.ivReconnectIcon.background as AnimationDrawable

        // 蓝牙连接状态控制
        if (LefunSdk.isConnected(item.macAddr)) {
            binding.ivBleStatus.setImageResource(R.drawable.ic_device_bluetooth_n)
            binding.tvBle.text = StringUtils.getString(R.string.connected)
            binding.tvBattery.visibility = View.VISIBLE
            binding.ivBattery.visibility = View.VISIBLE


            // The same battery value drives both the text and the icon; -1 is shown as "10%" and,
            // being at most 10, also picks the lowest icon.
            val batteryKey = NumUtils.getBatteryKey(item.macAddr)
            val isShowBatteryPercentage =
                NumUtils.isShowBatteryPercentage(item.macAddr)

            // When the percentage is turned off for this MAC, only the text is hidden and the
            // battery icon stays.
            if (isShowBatteryPercentage) {
                binding.tvBattery.text = if (batteryKey == -1) "10%" else "$batteryKey%"
            } else {
                binding.tvBattery.visibility = View.GONE
            }

            // Buckets are inclusive upper bounds in steps of ten, so 45 gives the 50 icon, 10
            // gives the 10 icon, and anything above 90 gives the 100 icon.
            if (batteryKey <= 10) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_10)
            } else if (batteryKey <= 20) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_20)
            } else if (batteryKey <= 30) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_30)
            } else if (batteryKey <= 40) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_40)
            } else if (batteryKey <= 50) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_50)
            } else if (batteryKey <= 60) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_60)
            } else if (batteryKey <= 70) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_70)
            } else if (batteryKey <= 80) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_80)
            } else if (batteryKey <= 90) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_90)
            } else {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_100)
            }

            //item状态控制 正常处理
            binding.reconnectLayout.visibility = View.GONE
            binding.quantityLayout.visibility = View.VISIBLE
            binding.llContentMain.alpha = 1f
            // Stopped here as well, in case this holder was last used for a card that was
            // connecting.
            mAnimationDrawable.stop()

            binding.tvBle.setTextColor(context.getColor(R.color.colorMainTitle))

        } else {
            //未连接状态
            binding.quantityLayout.visibility = View.GONE
            binding.reconnectLayout.visibility = View.VISIBLE
            binding.tvConnect.text = StringUtils.getString(R.string.device_chongxinlianjie)
            mAnimationDrawable.stop()
            //绑定设备未连接显示设备标题改变颜色
            binding.tvBle.setTextColor(context.getColor(R.color.color_B0B0B8))
            // Only the card at position 0 can show "connecting", and only while
            // `LefunSdk.getDeviceState()` returns 2; other disconnected cards show the reconnect
            // button instead.
            if (itemPosition == 0 && 2 == LefunSdk.getDeviceState()) {
                // 绑定正在连接状态
                binding.ivBleStatus.setImageResource(R.drawable.ic_device_bluetooth_d)
                binding.tvBle.text = StringUtils.getString(R.string.connecting)
                binding.tvConnect.visibility = View.GONE
                binding.ivReconnectIcon.visibility = View.VISIBLE
                // The animation keeps running until a later bind of this holder reaches one of the
                // `stop()` calls.
                mAnimationDrawable.start()
            } else {
                binding.ivBleStatus.setImageResource(R.drawable.ic_device_bluetooth_d)
                binding.tvBle.text = StringUtils.getString(R.string.device_disconnect)
                binding.tvConnect.visibility = View.VISIBLE
                binding.ivReconnectIcon.visibility = View.GONE
            }
        }

    }

    /**
     * Each method receives the model bound to the card that was tapped: the reconnect button, the
     * delete icon or the card body.
     */
    interface OnMineDeviceAdapterCallBack {
        fun onClickConnect(deviceBean: DeviceModel)
        fun removeDevice(deviceBean: DeviceModel)
        fun onClickItem(deviceBean: DeviceModel)
    }
}
