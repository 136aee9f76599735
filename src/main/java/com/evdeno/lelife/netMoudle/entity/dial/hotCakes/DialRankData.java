/*
 * Groups a rank list and a hot-top list of DialEntity items with an int total for the hot-top
 * list; accessors store and return the list references directly.
 */
package com.evdeno.lelife.netMoudle.entity.dial.hotCakes;

import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;

import java.util.List;

public class DialRankData {

    private List<DialEntity> dialRankList;

    private  List<DialEntity> dialHotTopList;

    /**
     * Nothing keeps this in step with dialHotTopList's size; it stays 0 unless set.
     */
    private int dialHotTopListTotal;

    public int getDialHotTopListTotal() {
        return dialHotTopListTotal;
    }

    public void setDialHotTopListTotal(int dialHotTopListTotal) {
        this.dialHotTopListTotal = dialHotTopListTotal;
    }

    public List<DialEntity> getDialRankList() {
        return dialRankList;
    }

    public void setDialRankList(List<DialEntity> dialRankList) {
        this.dialRankList = dialRankList;
    }

    public List<DialEntity> getDialHotTopList() {
        return dialHotTopList;
    }

    public void setDialHotTopList(List<DialEntity> dialHotTopList) {
        this.dialHotTopList = dialHotTopList;
    }
}
