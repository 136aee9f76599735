/*
 * Binds one row of the device feature grid. The row's label and icon are chosen from the feature's
 * type code, and the whole row is dimmed while no watch is connected. setHashConnectDevice sets
 * the connection flag, and convert reads it on every bind, so the flag only affects rows bound
 * after it changes. Only the message-push row can show a description line, which reports whether
 * notification listener access is enabled. A type that matches none of the branches gets no name
 * or icon set here.
 */
package com.evdeno.lelife.view.device.home.adapter

import android.text.TextUtils
import android.view.View
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.enums.TJDWatchSupportEnum
import com.evdeno.common.storage.model.DeviceFeatureModel
import com.evdeno.common.utils.NotificationsUtils
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.lelife.R
import com.evdeno.lelife.databinding.ItemDeviceFeaturesBinding

class DeviceFeaturesAdapter :
    BaseAdapter<DeviceFeatureModel, ItemDeviceFeaturesBinding>(ItemDeviceFeaturesBinding::inflate) {
    /**
     * This starts as false, so rows are drawn dimmed until the flag is set to true.
     */
    private var hashConnectDevice: Boolean = false
    override fun convert(
        holder: BaseViewHolder<ItemDeviceFeaturesBinding>,
        item: DeviceFeatureModel
    ) {
        val binding = holder.binding
        // A connected watch shows the row fully opaque at 1.0. Otherwise the row is faded to 0.4.
        binding.root.alpha =
            if (hashConnectDevice) 1.0f else 0.4f
        // Holders are reused across rows, so the description is hidden on every bind. Only the
        // message-push branch can show it again; otherwise another row's description would leak
        // into this one.
        binding.tvDesc.visibility = View.GONE
        val type = item.type
        // The type code is compared against each enum's value in turn, and the first match decides
        // the label and icon.
        if (type == TJDWatchSupportEnum.MESSAGE_PUSH.value) {
            binding.tvName.text = context.getString(R.string.device_feature_message_notify)
            // The description becomes visible only when a last-device MAC is stored and non-empty.
            // Its text is still set even when it stays hidden.
            val deviceMac = DeviceDao.getLastDeviceMac()
            if (!TextUtils.isEmpty(deviceMac)) {
                binding.tvDesc.visibility = View.VISIBLE
            }
            // The on or off text comes from NotificationsUtils.isNotificationListenersEnabled. It
            // is checked again on each bind, so rebinding after the user changes the permission
            // updates the label.
            binding.tvDesc.text =
                if (NotificationsUtils.isNotificationListenersEnabled(context)
                ) context.getString(R.string.device_feature_notify_on)
                else context.getString(R.string.device_feature_notify_off)

            // The icon is set after the description, and the order of these settings does not
            // matter.
            binding.ivIcon.setImageResource(R.mipmap.ico_function_message)

        } else if (type == TJDWatchSupportEnum.ALARM_CLOCK.value) {
            binding.tvName.text = context.getString(R.string.alarm_clock)

            binding.ivIcon.setImageResource(R.mipmap.ico_function_alarm)
        } else if (type == TJDWatchSupportEnum.CALLING_CARD.value) {
            binding.tvName.text = context.getString(R.string.business_card)

            binding.ivIcon.setImageResource(R.mipmap.ico_function_card)
        } else if (type == TJDWatchSupportEnum.WALLET.value) {
            binding.tvName.text = context.getString(R.string.wallet)

            binding.ivIcon.setImageResource(R.mipmap.ico_function_wallets)
        } else if (type == TJDWatchSupportEnum.CUSTOM_DIAL.value) {
            binding.tvName.text = context.getString(R.string.CustomDial)

            binding.ivIcon.setImageResource(R.mipmap.ico_function_dail)
        } else if (type == TJDWatchSupportEnum.FIND_DEVICE.value) {
            binding.tvName.text = context.getString(R.string.device_feature_find_devices)

            binding.ivIcon.setImageResource(R.mipmap.ico_function_findwatch)
        } else if (type == TJDWatchSupportEnum.TAKE_PICTURE.value) {
            binding.tvName.text = context.getString(R.string.photograph)

            binding.ivIcon.setImageResource(R.mipmap.ico_function_camera)
        } else if (type == TJDWatchSupportEnum.HEALTH_REMINDER.value) {
            binding.tvName.text = context.getString(R.string.helth_notification)

            binding.ivIcon.setImageResource(R.mipmap.ico_function_health)
        } else if (type == TJDWatchSupportEnum.WEATHER.value) {
            binding.tvName.text = context.getString(R.string.weather_push)

            binding.ivIcon.setImageResource(R.mipmap.ico_function_weather)
        } else if (type == TJDWatchSupportEnum.FEATURES_OTHER_SETTINGS.value) {
            binding.tvName.text = context.getString(R.string.other_setting)

            binding.ivIcon.setImageResource(R.mipmap.ico_function_setting)
        } else if (type == TJDWatchSupportEnum.TELEPHONE.value) {
            binding.tvName.text = context.getString(R.string.device_feature_top_contacts)

            binding.ivIcon.setImageResource(R.mipmap.ico_function_contacts)
        } else if (type == TJDWatchSupportEnum.MUSIC_APP.value) {
            // The music row, like the OTA and AI rows below, sets only a name and an icon. None of
            // them touch the description.
            binding.tvName.text = context.getString(R.string.device_feature_music)
            binding.ivIcon.setImageResource(R.mipmap.ico_function_music)
        } else if (type == TJDWatchSupportEnum.OTA.value) {
            binding.tvName.text = context.getString(R.string.ota_firmware)
            binding.ivIcon.setImageResource(R.mipmap.ico_function_update)
        } else if (type == TJDWatchSupportEnum.RESTORE_FACTORY.value) {
            binding.tvName.text = context.getString(R.string.reset)

            binding.ivIcon.setImageResource(R.mipmap.ico_function_recovery)
        } else if (type == TJDWatchSupportEnum.ZHIFUBAO_ACTIVE.value) {
            binding.tvName.text = context.getString(R.string.alp_iot_active)

            binding.ivIcon.setImageResource(R.mipmap.ico_function_alipay)
        } else if (type == TJDWatchSupportEnum.SOMATOSENSORY_GAME.value) {
            binding.tvName.text = context.getString(R.string.somatosensory_game)

            binding.ivIcon.setImageResource(R.mipmap.ico_function_game)
        } else if (type == TJDWatchSupportEnum.AI_DIAL.value) {
            binding.tvName.text = context.getString(R.string.device_feature_ai_dial)
            binding.ivIcon.setImageResource(R.mipmap.ico_function_ai)
        } else if (type == TJDWatchSupportEnum.AI_ASSISTANT.value) {
            binding.tvName.text = context.getString(R.string.device_feature_ai_chat)
            binding.ivIcon.setImageResource(R.mipmap.ico_function_assistant)
        } else if (type == TJDWatchSupportEnum.RING_GESTURE.value) {
            // This is the last branch in the chain. Any type code after it falls through with the
            // row's name and icon left as they were.
            binding.tvName.text = context.getString(R.string.ring_gesture_tip)
            binding.ivIcon.setImageResource(R.mipmap.ico_function_ring)
        }
    }

    /**
     * This setter only stores the flag and does not redraw anything. The caller must rebind
     * visible rows, for example by notifying the adapter, before their alpha changes.
     */
    fun setHashConnectDevice(connectDevice: Boolean) {
        hashConnectDevice = connectDevice
    }
}
