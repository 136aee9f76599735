/*
 * Binds each hot-function model to one row layout. The base adapter inflates the row binding, and
 * convert copies the item's background, title and content onto the row's views.
 */
package com.evdeno.lelife.view.device.home.adapter

import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.lelife.databinding.ItemDeviceHotFunctionLayoutBinding
import com.evdeno.lelife.view.device.home.DeviceHotFunctionHelper

class DeviceHotFunctionAdapter : BaseAdapter<DeviceHotFunctionHelper.DeviceHotFunctionModel, ItemDeviceHotFunctionLayoutBinding>(ItemDeviceHotFunctionLayoutBinding::inflate) {

    /**
     * Runs for each row and sets all three views, so a reused row keeps nothing from its previous
     * item.
     */
    override fun convert(holder: BaseViewHolder<ItemDeviceHotFunctionLayoutBinding>, item: DeviceHotFunctionHelper.DeviceHotFunctionModel) {
        holder.binding.apply {
            llHotView.setBackgroundResource(item.iconBackground)
            tvHotFuncTitle.setText(item.title)
            tvHotFuncContent.setText(item.content)
        }
    }
}
