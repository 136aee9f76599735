/*
 * Generic base for per-table record services: a subclass sets baseDao, and update, delete and
 * full-table reads run as tasks on one executor shared by every subclass. Read results come back
 * through a listener called on a pool thread.
 */
package com.evdeno.lelife.db.base;

import com.evdeno.lelife.db.dao.BaseDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseDbService<T extends BaseDataEntity> {
    private static final int NUMBER_OF_THREADS = 4;
    /**
     * Four threads mean queued tasks can overlap, so two calls may finish in a different order
     * than they were made.
     */
    protected static final ExecutorService databaseWriteExecutor =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS);
    protected BaseDao baseDao;

    /**
     * Runs on the caller's thread, unlike the other methods here.
     */
    public void insertData(T... entitys){
        baseDao.insertData(entitys);
    }

    public void updateData(T dataEntity){
        databaseWriteExecutor.execute(() -> {
            baseDao.updateData(dataEntity);
        });
    }

    public void deleteData(T dataEntity){
        databaseWriteExecutor.execute(() -> {
            baseDao.deleteData(dataEntity);
        });
    }

    public void queryAll(BaseDataListener<T> baseDataListener){
        databaseWriteExecutor.execute(() -> {
            BaseDataEntity[] baseDataEntities = baseDao.queryAll();
            if(baseDataListener!=null) baseDataListener.onDataResult((T[]) baseDataEntities);
        });
    }
}
