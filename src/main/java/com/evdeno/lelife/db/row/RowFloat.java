/*
 * Query result holder that maps one column named value to a float.
 */
package com.evdeno.lelife.db.row;

import androidx.room.ColumnInfo;

public class RowFloat {

    @ColumnInfo(name = "value")
    public float value;
}
