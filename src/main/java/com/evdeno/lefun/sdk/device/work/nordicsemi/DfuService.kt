package com.evdeno.lefun.sdk.device.work.nordicsemi

import android.app.Activity
import com.evdeno.module.device.work.nordicsemi.NotificationActivity
import no.nordicsemi.android.dfu.DfuBaseService

/**
 * The DFU service the initiator starts; its notification opens NotificationActivity.
 */
class DfuService : DfuBaseService() {

    override fun getNotificationTarget(): Class<out Activity> = NotificationActivity::class.java
}
