/*
 * Carries a list of DialEntity items for one device, together with a display name, a display code,
 * an int total and a series id. Accessors only read or write their own field and validate nothing.
 */
package com.evdeno.lelife.netMoudle.entity.dial.homePageData.V2;

import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;

import java.util.List;

public class DialHomePageData {
    private String devId;

    private List<DialEntity> dialList;

    private String dialDisplayName;

    private String dialDisplayCode;

    /**
     * Kept apart from dialList, so nothing here ties it to dialList.size() and the two can differ;
     * it reads 0 until set.
     */
    private int dialListTotal;

    private int dialSeriesId;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public List<DialEntity> getDialList() {
        return dialList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getDialList.
     */
    public void setDialList(List<DialEntity> dialList) {
        this.dialList = dialList;
    }

    public String getDialDisplayName() {
        return dialDisplayName;
    }

    public void setDialDisplayName(String dialDisplayName) {
        this.dialDisplayName = dialDisplayName;
    }

    public String getDialDisplayCode() {
        return dialDisplayCode;
    }

    public void setDialDisplayCode(String dialDisplayCode) {
        this.dialDisplayCode = dialDisplayCode;
    }

    public int getDialListTotal() {
        return dialListTotal;
    }

    public void setDialListTotal(int dialListTotal) {
        this.dialListTotal = dialListTotal;
    }

    public int getDialSeriesId() {
        return dialSeriesId;
    }

    public void setDialSeriesId(int dialSeriesId) {
        this.dialSeriesId = dialSeriesId;
    }
}
