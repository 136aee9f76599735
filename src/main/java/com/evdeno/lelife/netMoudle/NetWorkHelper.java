package com.evdeno.lelife.netMoudle;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.evdeno.common.base.BaseApplication;
import com.evdeno.lelife.R;

/**
 * Tells the user that a request was not sent because the phone is offline.
 */
public class NetWorkHelper {
    private static final NetWorkHelper instance = new NetWorkHelper();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private NetWorkHelper() {
    }

    public static NetWorkHelper getInstance() {
        return instance;
    }

    public void notifyNetNotAvailable() {
        mainHandler.post(() -> Toast.makeText(BaseApplication.getContext(), R.string.network_exception, Toast.LENGTH_SHORT).show());
    }
}
