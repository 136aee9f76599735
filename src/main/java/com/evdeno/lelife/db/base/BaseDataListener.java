/*
 * Callback that receives query results as a varargs array, holding one result or many.
 */
package com.evdeno.lelife.db.base;

public interface BaseDataListener<T> {
    void onDataResult(T... ints);
}
