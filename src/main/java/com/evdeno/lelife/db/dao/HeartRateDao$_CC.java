package com.evdeno.lelife.db.dao;

import com.evdeno.lelife.db.base.BaseDataEntity;

/**
 * Holds queryAll as a static helper that takes the DAO as its first argument.
 */
public final class HeartRateDao$_CC {

    // Returns the DAO's rows typed as base entities.
    public static BaseDataEntity[] $default$queryAll(HeartRateDao _this) {
        // Array covariance lets the entity array be returned as a base array. Storing another
        // subtype into it throws ArrayStoreException.
        return _this.queryAll();
    }
}
