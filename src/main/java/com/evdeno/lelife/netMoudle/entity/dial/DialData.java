/*
 * A page of watch faces as returned by a query: the list and its total count, plus two ints, a
 * title string resource id and a type, that the server response does not appear to fill.
 */
package com.evdeno.lelife.netMoudle.entity.dial;

import java.util.List;

/**
 * 表盘返回类
 */
public class DialData {

    /**
     * Both ints default to 0 when unset, and no constants for type are defined in this class.
     */
    private int  localTitleResId;
    private List<DialEntity> dialList;
    /**
     * The total is stored apart from dialList and may differ from dialList.size(), for example a
     * total of 40 with a page of 10 entries.
     */
    private int dialListTotal;

    private int  type;


    public List<DialEntity> getDialList() {
        return dialList;
    }

    public void setDialList(List<DialEntity> dialList) {
        this.dialList = dialList;
    }

    public int getDialListTotal() {
        return dialListTotal;
    }

    public void setDialListTotal(int dialListTotal) {
        this.dialListTotal = dialListTotal;
    }

    public int getLocalTitleResId() {
        return localTitleResId;
    }

    public void setLocalTitleResId(int localTitleResId) {
        this.localTitleResId = localTitleResId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
