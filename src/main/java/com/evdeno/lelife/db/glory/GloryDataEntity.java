/*
 * Room row for table glory, holding an int type and a long update time.
 */
package com.evdeno.lelife.db.glory;

import androidx.room.Entity;

import com.evdeno.lelife.db.base.BaseDataEntity;

@Entity(tableName = "glory")
public class GloryDataEntity extends BaseDataEntity {

    public int type;//荣誉类型
    public long updateTime;//更新时间

}
