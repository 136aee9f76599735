/*
 * Wraps the free watch-face list as DialEntity items together with a separately stored total,
 * which need not equal the list size.
 */
package com.evdeno.lelife.netMoudle.entity.dial;

import java.util.List;

public class DialFree {
    private List<DialEntity> dialFreeList;
    private int dialFreeListTotal;

    public List<DialEntity> getDialFreeList() {
        return dialFreeList;
    }

    public void setDialFreeList(List<DialEntity> dialFreeList) {
        this.dialFreeList = dialFreeList;
    }

    public int getDialFreeListTotal() {
        return dialFreeListTotal;
    }

    public void setDialFreeListTotal(int dialFreeListTotal) {
        this.dialFreeListTotal = dialFreeListTotal;
    }
}
