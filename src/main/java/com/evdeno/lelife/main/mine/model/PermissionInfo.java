/*
 * Pairs two int ids, nameId and despId, given at construction.
 */
package com.evdeno.lelife.main.mine.model;

public class PermissionInfo {

    public int nameId;

    public int despId;

    public PermissionInfo(int nameId, int despId) {
        this.nameId = nameId;
        this.despId = despId;
    }
}
