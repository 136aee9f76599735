/*
 * Shared columns for the record classes: a non-null string primary key, a user id defaulting to
 * "-1", a day string, a timestamp and a sync flag starting false.
 */
package com.evdeno.lelife.db.base;

import androidx.annotation.NonNull;
import androidx.room.PrimaryKey;

import java.io.Serializable;

public class BaseDataEntity implements Serializable {
    @PrimaryKey
    @NonNull
    public String dataId; //数据 id
    public String userId="-1";
    public String date; // yyyy-MM-dd
    public long time; //时间戳
    public boolean isSync=false; // 是否已经同步
}
