package com.evdeno.lelife.db.dao;

import com.evdeno.lelife.db.base.BaseDataEntity;

/**
 * 基础操作接口
 * @param <T>
 */
public interface BaseDao<T extends BaseDataEntity> {

    /**
     * 保存数据
     * @param t
     */
    void insertData(T...t);

    /**
     * 删除数据
     * @param t
     */
    void deleteData(T t);

    /**
     * 根据id删除
     * @param id
     */
    void deleteDataByDataId(String id);

    /**
     * 更新数据
     * @param t
     */
    void updateData(T t);


    /**
     * Returns every stored record; subinterfaces may narrow the array type to their entity.
     */
    T[] queryAll();
}
