/*
 * Shows one grid or list row for each device feature, turning the feature's numeric type into a
 * name, an icon and, for message push only, a short status line. `convert` picks those three
 * values from a single `when` on the `TJDWatchSupportEnum` values, then writes them into the row
 * binding in one step. The adapter also implements `DraggableModule`, so the base adapter's drag
 * support can reorder the rows.
 */
package com.evdeno.feature.device.adapter

import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.module.DraggableModule
import com.evdeno.common.storage.enums.TJDWatchSupportEnum
import com.evdeno.common.storage.model.DeviceFeatureModel
import com.evdeno.common.utils.NotificationsUtils
import com.evdeno.componentui.databinding.ItemDeviceFeaturesBinding
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.R

/**
 * 自定义设备页适配器
 */
class CustomizeDeviceAdapter(
    data: MutableList<DeviceFeatureModel>? = null
) : BaseAdapter<DeviceFeatureModel, ItemDeviceFeaturesBinding>(
    ItemDeviceFeaturesBinding::inflate,
    data
), DraggableModule {

    /**
     * Called for each row bind; it reads nothing from earlier binds, so the row's content depends
     * only on the item and the current notification-listener setting.
     */
    override fun convert(
        holder: BaseViewHolder<ItemDeviceFeaturesBinding>,
        item: DeviceFeatureModel
    ) {
        // These defaults are what a type matching no branch ends up with: empty name, icon id 0
        // and empty description.
        var name = ""
        var icon = 0
        // Only the message push branch sets this; every other type leaves it empty, so a recycled
        // row never keeps an old status line.
        var desc = ""


        // The match is on the raw value stored in the model against each enum's `value`, so a type
        // with no branch here still gets a row, just without a name or icon.
        when (item.type) {

            TJDWatchSupportEnum.FIND_DEVICE.value -> {
                name = Utils.getApp().getString(R.string.device_feature_find_devices)
                icon = R.mipmap.ico_function_findwatch
            }

            TJDWatchSupportEnum.MESSAGE_PUSH.value -> {
                name = Utils.getApp().getString(R.string.device_feature_message_notify)
                icon = R.mipmap.ico_function_message
                // The listener permission is checked at bind time, so the on/off text only changes
                // when this row is bound again, for example after the user returns from system
                // settings and the list is refreshed.
                desc = if (NotificationsUtils.isNotificationListenersEnabled(context)) {
                    context.getString(R.string.device_feature_notify_on)
                } else {
                    context.getString(R.string.device_feature_notify_off)
                }
            }

            TJDWatchSupportEnum.TELEPHONE.value -> {
                name = Utils.getApp().getString(R.string.device_feature_top_contacts)
                icon = R.mipmap.ico_function_contacts
            }

            TJDWatchSupportEnum.MUSIC_APP.value -> {
                name = Utils.getApp().getString(R.string.device_feature_music)
                icon = R.mipmap.ico_function_music
            }

            TJDWatchSupportEnum.TAKE_PICTURE.value -> {
                name = Utils.getApp().getString(R.string.photograph)
                icon = R.mipmap.ico_function_camera
            }

            TJDWatchSupportEnum.ALARM_CLOCK.value -> {
                name = Utils.getApp().getString(R.string.alarm_clock)
                icon = R.mipmap.ico_function_alarm
            }

            TJDWatchSupportEnum.CALLING_CARD.value -> {
                name = Utils.getApp().getString(R.string.business_card)
                icon = R.mipmap.ico_function_card
            }

            TJDWatchSupportEnum.WALLET.value -> {
                name = Utils.getApp().getString(R.string.wallet)
                icon = R.mipmap.ico_function_wallets
            }

            TJDWatchSupportEnum.HEALTH_REMINDER.value -> {
                name = Utils.getApp().getString(R.string.helth_notification)
                icon = R.mipmap.ico_function_health
            }

            TJDWatchSupportEnum.CUSTOM_DIAL.value -> {
                name = Utils.getApp().getString(R.string.CustomDial)
                icon = R.mipmap.ico_function_dail
            }

            TJDWatchSupportEnum.FEATURES_OTHER_SETTINGS.value -> {
                name = Utils.getApp().getString(R.string.other_setting)
                icon = R.mipmap.ico_function_setting
            }

            TJDWatchSupportEnum.WEATHER.value -> {
                name = Utils.getApp().getString(R.string.weather_push)
                icon = R.mipmap.ico_function_weather
            }

            TJDWatchSupportEnum.OTA.value -> {
                name = Utils.getApp().getString(R.string.ota_firmware)
                icon = R.mipmap.ico_function_update
            }
            TJDWatchSupportEnum.SOMATOSENSORY_GAME.value -> {
                name = Utils.getApp().getString(R.string.somatosensory_game)
                icon = R.mipmap.ico_function_update
            }

            TJDWatchSupportEnum.AI_DIAL.value -> {
                name = Utils.getApp().getString(R.string.device_feature_ai_dial)
                icon = R.mipmap.ico_function_ai
            }

            TJDWatchSupportEnum.AI_ASSISTANT.value -> {
                name = Utils.getApp().getString(R.string.device_feature_ai_chat)
                icon = R.mipmap.ico_function_assistant
            }
        }

        // All three views are written on every bind, even when a value is empty, so a reused view
        // holder cannot show the previous feature's text or icon.
        holder.binding.run {
            ivIcon.setImageResource(icon)
            tvName.text = name
            tvDesc.text = desc
        }
    }
}
