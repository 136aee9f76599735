/*
 * Binds each recommended dial row: it dims the row unless a device is connected, shows the name in
 * Chinese or English, and loads a preview image. When the item has no preview path, the row is
 * forced to full opacity. For the first three positions it then shows a placeholder picked from
 * the current device's screen shape, and it clears the image for later positions. Otherwise the
 * image comes from the new preview URL, or from a fixed host joined to the preview path.
 */
package com.evdeno.feature.device.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ItemDeviceRecommendDialBinding

class DeviceRecommendDialAdapter :
    BaseAdapter<DialResponse.DialViewVo, ItemDeviceRecommendDialBinding>(ItemDeviceRecommendDialBinding::inflate) {
    /**
     * Set by the caller before binding and read on every convert, so a change affects only rows
     * bound afterwards.
     */
    var hasConnectDevice = false

    override fun convert(
        holder: BaseViewHolder<ItemDeviceRecommendDialBinding>,
        item: DialResponse.DialViewVo
    ) {
        val binding = holder.binding
        binding.root.alpha = if (hasConnectDevice) 1f else 0.4f
        if (LanguageUtils.isChineseLanguage()) {
            if (!TextUtils.isEmpty(item.dialNameZh)) {
                binding.dialName.text = item.dialNameZh
                binding.dialName.visibility = View.VISIBLE
            } else {
                binding.dialName.visibility = View.GONE
            }
        } else {
            if (!TextUtils.isEmpty(item.dialNameEn)) {
                binding.dialName.text = item.dialNameEn
                binding.dialName.visibility = View.VISIBLE
            } else {
                binding.dialName.visibility = View.GONE
            }
        }
        if (TextUtils.isEmpty(item.prepicUrl)) {
            // Overrides the dimming above, so placeholder rows are never faded.
            binding.root.alpha = 1f
            val device = DeviceDao.getDevice(DeviceDao.currentDeviceMac)
            val shape = device?.scrShape
            // Placeholder image chosen by the connected device's screen shape
            val drawableRes = when (shape) {
                "2" -> R.mipmap.img_device_detail_round
                "3" -> R.mipmap.img_scan_device_ring
                "6" -> R.mipmap.img_scan_device_bracelet
                // Both a missing stored device and a device with no shape reach this default.
                null -> R.mipmap.img_device_default_square
                else -> R.mipmap.img_device_detail_square
            }
            val position = getItemPosition(item)
            if (position in 0..2) {
                ImageUtil.load(context, drawableRes, binding.dialImg)
            } else {
                // Clearing Glide keeps an earlier load on a recycled holder from filling this
                // view.
                Glide.with(context).clear(binding.dialImg)
                binding.dialImg.setImageDrawable(null)
            }
        } else {
            val imageUrl = if (TextUtils.isEmpty(item.newPreviewUrl)) {
                "https://dial-images.example" + item.prepicUrl
            } else {
                item.newPreviewUrl
            }
            Glide.with(context).load(imageUrl).into(binding.dialImg)
        }
    }

}
