/*
 * Pairs two int IDs, nameId and despId, for one permission entry.
 */
package com.evdeno.feature.user.model.other;

public class PermissionInfo {

    public int nameId;
    public int despId;

    public PermissionInfo(int nameId, int despId) {
        this.nameId = nameId;
        this.despId = despId;
    }
}
