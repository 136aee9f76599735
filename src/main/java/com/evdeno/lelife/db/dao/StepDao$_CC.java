/*
 * Static helper that forwards to the given StepDao's parameterless queryAll.
 */
package com.evdeno.lelife.db.dao;

import com.evdeno.lelife.db.base.BaseDataEntity;

public final class StepDao$_CC {
    public static BaseDataEntity[] $default$queryAll(StepDao _this) {
        // Rows come back ordered newest measure_time first.
        return _this.queryAll();
    }
}
