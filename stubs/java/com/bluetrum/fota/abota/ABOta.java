// Stand-in for the Bluetrum OTA library: only the members this app calls. The update protocol is not available: preparing reports status 7 (failed).
package com.bluetrum.fota.abota;

public class ABOta {
    public interface EventListener {
        void onStatusChanged(int status, int value);

        void onReceiveVersion(int version);

        void onReceiveTwsInfo(boolean isTws, boolean isTwsConnected);

        void onReceiveChannel(boolean isLeftChannel);
    }

    /** Carries OTA packets to the device. */
    public interface SendCallback {
        void sendData(byte[] data);
    }

    public static final int STATUS_FAILED = 7;
    private EventListener mListener;
    private SendCallback mSendCallback;
    private byte[] mData;

    public void setEventListener(EventListener listener) {
        mListener = listener;
    }

    public void setSendCallback(SendCallback callback) {
        mSendCallback = callback;
    }

    public void prepareToUpdate() {
        if (mListener != null) mListener.onStatusChanged(STATUS_FAILED, -1);
    }

    public void setOtaData(byte[] data) {
        mData = data;
    }

    public void startOTA() {
        if (mListener != null) mListener.onStatusChanged(STATUS_FAILED, -1);
    }

    public void handleData(byte[] data) {
    }

    public void nextRun() {
    }
}
