/*
 * Holds three DialData values under free, new and hot, each set and read on its own through plain
 * accessors with no checks; any of them stays null until its setter is called.
 */
package com.evdeno.lelife.netMoudle.entity.dial.homePageData.V1;

import com.evdeno.lelife.netMoudle.entity.dial.DialData;

public class DialMarkData {

    private DialData dialFree;

    private DialData dialNew;

    private DialData dialHot;

    public DialData getDialFree() {
        return dialFree;
    }

    public void setDialFree(DialData dialFree) {
        this.dialFree = dialFree;
    }

    public DialData getDialNew() {
        return dialNew;
    }

    public void setDialNew(DialData dialNew) {
        this.dialNew = dialNew;
    }

    public DialData getDialHot() {
        return dialHot;
    }

    public void setDialHot(DialData dialHot) {
        this.dialHot = dialHot;
    }
}
