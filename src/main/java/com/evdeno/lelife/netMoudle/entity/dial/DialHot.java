/*
 * Wraps the hot watch-face list as DialEntity items together with a separately stored total, which
 * need not equal the list size.
 */
package com.evdeno.lelife.netMoudle.entity.dial;

import java.util.List;

public class DialHot {
    private List<DialEntity> dialHotList;
    private int dialHotListTotal;

    public List<DialEntity> getDialHotList() {
        return dialHotList;
    }

    public void setDialHotList(List<DialEntity> dialHotList) {
        this.dialHotList = dialHotList;
    }

    public int getDialHotListTotal() {
        return dialHotListTotal;
    }

    public void setDialHotListTotal(int dialHotListTotal) {
        this.dialHotListTotal = dialHotListTotal;
    }
}
