/*
 * Acts on any broadcast it receives, because the intent is not inspected; the minute of the
 * phone's current time decides. The clock is sent only when the watch is connected.
 */
package com.evdeno.lefun.sdk.device.work.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evdeno.lefun.sdk.device.work.DeviceManager;
import com.evdeno.lefun.sdk.other.orders.BasicOrder;

import java.util.Calendar;

/**
 * On the minute ticks 0, 10, 20 ... 50 the connected watch's clock is set again.
 */
public class TimerBroadcastReceive extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        // For example, 14:30 gives 0 and sets the time; 14:35 gives 5 and skips.
        if (minute % 10 != 0 || !DeviceManager.getInstance().isConnected()) {
            return;
        }
        BasicOrder.INSTANCE.setTime();
    }
}
