/*
 * Binds watch-face rows on the device home screen, each showing a localized dial name and a
 * preview image. A row's name comes from `dialNameZh` or `dialNameEn`, depending on whether the
 * app language is Chinese, and is hidden when that name is empty. The image is either a remote
 * preview loaded with Glide or, when there is no preview path, a local picture chosen from the
 * current device's screen shape. A connected-device flag, set from outside through
 * `setHasConnectDevice`, dims rows that have a remote preview when nothing is connected.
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
import com.evdeno.feature.device.databinding.ItemDeviceHomeDialBinding

class DeviceHomeDialAdapter :
    BaseAdapter<DialResponse.DialViewVo, ItemDeviceHomeDialBinding>(ItemDeviceHomeDialBinding::inflate) {
    /**
     * Defaults to false, so every row with a preview renders dimmed until the caller reports a
     * connection.
     */
    private var hasConnectDevice: Boolean = false

    override fun convert(
        holder: BaseViewHolder<ItemDeviceHomeDialBinding>,
        item: DialResponse.DialViewVo
    ) {
        val binding = holder.binding
        // This position only feeds the `when` below, where every branch loads the same image.
        val itemPosition = getItemPosition(item)
        // Set before the image branch, which can override it.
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
            // Placeholder rows are always fully opaque, whatever the connection flag says.
            binding.root.alpha = 1f
            // Looks up the device whose MAC address is stored as current; no device or a null
            // shape both fall back to the default square picture.
            val device = DeviceDao.getDevice(DeviceDao.currentDeviceMac)
            var imgResId: Int
            if (device?.scrShape == null) {
                imgResId = R.mipmap.img_device_default_square
            } else {
                // A shape of "2" gives the round picture and "3" the ring picture; any other
                // non-null value gives the detail square picture.
                imgResId = if (device.scrShape == "2") {
                    R.mipmap.img_device_detail_round
                } else if (device.scrShape == "3") {
                    R.mipmap.img_scan_device_ring
                } else {
                    R.mipmap.img_device_detail_square
                }
            }
            // Every row without a preview loads the placeholder here.
            when (itemPosition) {
                0 ->
                    ImageUtil.load(
                        context, imgResId, binding.dialImg
                    )

                1 ->
                    ImageUtil.load(
                        context,
                        imgResId,
                        binding.dialImg
                    )

                2 ->
                    ImageUtil.load(
                        context,
                        imgResId,
                        binding.dialImg
                    )

                else ->
                    ImageUtil.load(
                        context,
                        imgResId,
                        binding.dialImg
                    )
            }
        } else {
            // A non-empty `newPreviewUrl` wins; otherwise `prepicUrl` is appended to the fixed
            // host, so a path "/x.png" becomes that host followed by "/x.png".
            val imgUrl: String =
                if (TextUtils.isEmpty(item.newPreviewUrl)) "https://app.dials.example" + item.prepicUrl else item.newPreviewUrl
            Glide.with(context)
                .load(imgUrl)
                .into(binding.dialImg)
        }

    }

    /**
     * Only stores the flag; rows already on screen keep their alpha until they are bound again.
     */
    fun setHasConnectDevice(hasConnectDevice: Boolean) {
        this.hasConnectDevice = hasConnectDevice
    }
}
