/*
 * Acts on each broadcast according to the current wall-clock minute. On the hour it asks for a
 * step reading and then syncs the watch time. On minutes 10, 20, 30, 40 and 50 it only syncs the
 * time, and on any other minute it does nothing.
 */
package com.evdeno.module.device.work.receiver;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evdeno.common.GlobalLiveDataManager;
import com.evdeno.common.log.LogUtils;
import com.evdeno.common.permissions.PermissionsManager;
import com.evdeno.component.ServiceManager;
import com.evdeno.component.module.ble.BleOrderManager;

import java.util.Calendar;

public class TimerBroadcastReceive extends BroadcastReceiver {
    private static final String TAG = "TimerBroadcastReceive";

    @Override
    public void onReceive(Context context, Intent intent) {
        int minuteInt = Calendar.getInstance().get(Calendar.MINUTE);

        // Example: at 9:00 both steps run, at 9:30 only the time sync runs, and at 9:07 the
        // default case returns before the sync.
        switch (minuteInt) {
            case 0:
                getStep();
                break;
            case 10:
            case 20:
            case 30:
            case 40:
            case 50:
                break;
            default:
                return;
        }

        ServiceManager.getDeviceService().sendData(BleOrderManager.INSTANCE.getWatchService().setTimeSync());
    }

    private void getStep() {
        LogUtils.i(TAG, "getStep");
        // The step request is posted as true on a shared LiveData only when activity-recognition
        // permission is granted. Otherwise it is only logged, and the time sync still goes out.
        if(PermissionsManager.checkPermission(Manifest.permission.ACTIVITY_RECOGNITION)) {
            GlobalLiveDataManager.Companion.getInstance().getStartStepLiveData().postValue(true);
        }else {
            LogUtils.i(TAG, "getStep no permission");
        }
    }

}
