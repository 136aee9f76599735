package com.evdeno.lelife.utils.senddata;

/**
 * One package of a send task: its bytes and how long to wait before sending the next package.
 */
public class SendDataBean {
    private byte[] data;
    private long delaySendNextTime;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public long getDelaySendNextTime() {
        return delaySendNextTime;
    }

    public void setDelaySendNextTime(long delaySendNextTime) {
        this.delaySendNextTime = delaySendNextTime;
    }
}
