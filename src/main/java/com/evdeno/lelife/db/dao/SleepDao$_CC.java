/*
 * Static helper that just returns sleepDao.queryAll() typed as a BaseDataEntity array.
 */
package com.evdeno.lelife.db.dao;

import com.evdeno.lelife.db.base.BaseDataEntity;

public final class SleepDao$_CC {
    public static BaseDataEntity[] $default$queryAll(SleepDao sleepDao) {
        return sleepDao.queryAll();
    }
}
