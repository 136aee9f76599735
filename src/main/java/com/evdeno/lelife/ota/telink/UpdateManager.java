package com.evdeno.lelife.ota.telink;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Upgrade of Telink-chip watches with a .bin file. The chip's OTA transfer protocol is not part of
 * this project, so an upgrade reports its start (the file length) and then finishes unsuccessfully.
 */
public class UpdateManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnOTAUpdateListener listener;

    public UpdateManager(Context context) {
    }

    public void setOnOTAUpdateListener(OnOTAUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on the main thread after the caller has set its listener.
     */
    public void updateOTA(String binPath, String address) {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            File file = binPath == null ? null : new File(binPath);
            if (file != null && file.isFile() && address != null && !address.isEmpty()) {
                listener.startOTA((int) file.length());
            }
            listener.finishOTA(false);
        });
    }

    public interface OnOTAUpdateListener {
        void startOTA(int length);

        void progressChanged(int max, int num);

        void finishOTA(boolean success);
    }
}
