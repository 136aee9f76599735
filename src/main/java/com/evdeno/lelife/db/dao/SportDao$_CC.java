/*
 * Static helper that forwards to the given SportDao's parameterless queryAll.
 */
package com.evdeno.lelife.db.dao;

import com.evdeno.lelife.db.base.BaseDataEntity;

public final class SportDao$_CC {
    public static BaseDataEntity[] $default$queryAll(SportDao _this) {
        // Rows come back ordered newest start_time first.
        return _this.queryAll();
    }
}
