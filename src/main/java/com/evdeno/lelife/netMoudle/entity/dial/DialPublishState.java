/*
 * Publish permission of one dial for one device, keyed by the pair devId and dialId, with
 * enPublish as a Y/N string. BaseDial has its own enPublish field that this class does not update.
 */
package com.evdeno.lelife.netMoudle.entity.dial;

public class DialPublishState {
    private int devId;
    private int dialId;
    private String enPublish;//Y是N否,是否允许

    public int getDevId() {
        return devId;
    }

    public void setDevId(int devId) {
        this.devId = devId;
    }

    public int getDialId() {
        return dialId;
    }

    public void setDialId(int dialId) {
        this.dialId = dialId;
    }

    public String getEnPublish() {
        return enPublish;
    }

    public void setEnPublish(String enPublish) {
        this.enPublish = enPublish;
    }
}
