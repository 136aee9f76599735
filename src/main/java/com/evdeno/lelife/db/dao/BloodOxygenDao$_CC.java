/*
 * Static helper forwarding queryAll to the given BloodOxygenDao, typed as BaseDataEntity[].
 */
package com.evdeno.lelife.db.dao;

import com.evdeno.lelife.db.base.BaseDataEntity;

public final class BloodOxygenDao$_CC {
    public static /* synthetic */ BaseDataEntity[] $default$queryAll(BloodOxygenDao $this) {
        return $this.queryAll();
    }
}
