/*
 * Room DAO for GloryDataEntity rows: it deletes by dataId and fetches all rows, the rows of
 * exactly one type, or the rows whose type is at most the given value.
 */
package com.evdeno.lelife.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.evdeno.lelife.db.glory.GloryDataEntity;

@Dao
public interface GloryDao extends BaseDao<GloryDataEntity> {
    @Override
    @Query("delete from GloryDataEntity where dataId =:dataId")
    void deleteDataByDataId(String dataId);

    @Query("select * from GloryDataEntity")
    GloryDataEntity[] queryAll();

    @Query("select *  from GloryDataEntity where type =:type")
    GloryDataEntity[] queryDataByType(int type);

    @Query("select *  from GloryDataEntity where type <=:type")
    GloryDataEntity[] queryDataLimit(int type);
}
