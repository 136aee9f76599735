/*
 * Keeps one shared instance that wraps the glory DAO and runs every query and write as a task on
 * the inherited databaseWriteExecutor. Writes return at once with no result. Queries hand their
 * row array to the listener on the executor's thread, not the caller's.
 */
package com.evdeno.lelife.db.glory;

import com.evdeno.lelife.db.AppDatabase;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.base.BaseDbService;
import com.evdeno.lelife.db.dao.GloryDao;

import java.util.List;

public class GloryServiceImpl extends BaseDbService<GloryDataEntity> {
    /**
     * Built when the class loads, so AppDatabase.roomDatabase must already be set by then; a null
     * database would make the constructor throw.
     */
    private static GloryServiceImpl service = new GloryServiceImpl();

    private GloryServiceImpl() {
        baseDao = AppDatabase.roomDatabase.gloryDao();
    }

    public static GloryServiceImpl getInstance() {
        return service;
    }

    @Override
    public void queryAll(BaseDataListener<GloryDataEntity> dataListener) {
        databaseWriteExecutor.execute(() -> {
            // baseDao is stored as the base type, so each call casts it back to GloryDao to reach
            // the glory-specific queries.
            GloryDataEntity[] entities = ((GloryDao) baseDao).queryAll();
            // With a null listener the query still runs, but its result is dropped.
            if(dataListener!=null){
                dataListener.onDataResult(entities);
            }
        });
    }

    /**
     * Converts the list to an array and inserts every entity in one DAO call. The list is read
     * later on the executor thread, so changing it after this call can change what gets inserted.
     */
    public void init(List<GloryDataEntity> list) {
        databaseWriteExecutor.execute(() -> {
            ((GloryDao) baseDao).insertData(list.toArray(new GloryDataEntity[]{}));
        });
    }

    public void update(GloryDataEntity entity) {
        databaseWriteExecutor.execute(() -> {
            ((GloryDao) baseDao).updateData(entity);
        });
    }

    public void queryDataByType(int type, BaseDataListener<GloryDataEntity> dataListener) {
        databaseWriteExecutor.execute(() -> {
            GloryDataEntity[] entities = ((GloryDao) baseDao).queryDataByType(type);
            if(dataListener!=null){
                dataListener.onDataResult(entities);
            }
        });
    }

    public void queryDataLimit(int limit, BaseDataListener<GloryDataEntity> dataListener) {
        databaseWriteExecutor.execute(() -> {
            GloryDataEntity[] entities = ((GloryDao) baseDao).queryDataLimit(limit);
            if(dataListener!=null){
                dataListener.onDataResult(entities);
            }
        });
    }
}
