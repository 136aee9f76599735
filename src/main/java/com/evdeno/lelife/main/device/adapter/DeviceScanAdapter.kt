/*
 * Binds each scanned Bluetooth device to a search-result row that shows its BLE name and its MAC,
 * and registers the connect button's view id as a child click target.
 */
package com.evdeno.lelife.main.device.adapter

import com.evdeno.component.module.device.ScanDevice
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.lelife.R
import com.evdeno.lelife.databinding.ItemSearchDeviceBinding
import java.util.Locale

class DeviceScanAdapter : BaseAdapter<ScanDevice, ItemSearchDeviceBinding>(ItemSearchDeviceBinding::inflate) {

    init {
        addChildClickViewIds(R.id.device_scan_connect)
    }

    override fun convert(holder: BaseViewHolder<ItemSearchDeviceBinding>, item: ScanDevice) {
        holder.binding.tvName.text = item.bleName
        // The MAC is lowercased with the default locale, so a MAC of AA:BB is shown as aa:bb.
        holder.binding.tvMac.text = item.mac.lowercase(Locale.getDefault())
    }

}
