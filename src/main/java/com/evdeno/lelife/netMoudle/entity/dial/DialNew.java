/*
 * Wraps the new watch-face list as DialEntity items together with a separately stored total, which
 * need not equal the list size.
 */
package com.evdeno.lelife.netMoudle.entity.dial;

import java.util.List;

public class DialNew {
    private List<DialEntity> dialNewList;
    private int dialNewListTotal;

    public List<DialEntity> getDialNewList() {
        return dialNewList;
    }

    public void setDialNewList(List<DialEntity> dialNewList) {
        this.dialNewList = dialNewList;
    }

    public int getDialNewListTotal() {
        return dialNewListTotal;
    }

    public void setDialNewListTotal(int dialNewListTotal) {
        this.dialNewListTotal = dialNewListTotal;
    }
}
