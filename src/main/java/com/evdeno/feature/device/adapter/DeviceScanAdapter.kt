/*
 * Binds each scanned device to a list row. A code that LTVUtils.deviceIcon reads from the scan
 * record picks the row icon, and the row shows the advertised name and MAC address. Taps on the
 * connect view are reported as child clicks.
 */
package com.evdeno.feature.device.adapter

import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ItemScanDeviceBinding
import com.evdeno.lefun.sdk.device.lib.utils.LTVUtils
import com.evdeno.lefun.sdk.device.work.ScanDevice

/**
 * Description 设备扫描列表适配器
 */
class DeviceScanAdapter : BaseAdapter<ScanDevice, ItemScanDeviceBinding>(ItemScanDeviceBinding::inflate) {

    init {
        // 设置子项点击事件
        addChildClickViewIds(R.id.device_scan_connect)
    }

    override fun convert(holder: BaseViewHolder<ItemScanDeviceBinding>, item: ScanDevice) {
        // Code "01" selects the round image, and "02" or "10" selects the ring image. Any other
        // value, including unknown ones, selects the square image.
        when (LTVUtils.deviceIcon(item.mScanRecord)) {
            "01" -> holder.binding.deviceScanIcon.setImageResource(R.mipmap.img_scan_device_round)
            "02", "10" -> holder.binding.deviceScanIcon.setImageResource(R.mipmap.img_scan_device_ring)
            else -> holder.binding.deviceScanIcon.setImageResource(R.mipmap.img_scan_device_square)
        }
        holder.binding.deviceScanName.text = item.bleName
        holder.binding.deviceScanMac.text = item.mac
    }

}
