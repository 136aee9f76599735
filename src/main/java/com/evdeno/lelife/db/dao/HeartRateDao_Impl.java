/*
 * Stores heart-rate readings in the HeartRateDataEntity table and answers queries about them for
 * one device at a time. Writes go through three entity adapters and one shared delete statement.
 * Each write runs inside a database transaction that commits only if setTransactionSuccessful is
 * reached. Reads bind their arguments to a pooled RoomSQLiteQuery, copy the cursor rows into
 * entities or statistics objects, then close the cursor and release the query in finally. Deletes
 * and updates find a row by dataId, and every read except queryAll filters on macAddress.
 * Statistics give max, min and an average read as an int, either as one total or grouped by day,
 * month or hour of a day.
 */
package com.evdeno.lelife.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdeno.lelife.db.heartRate.HeartRateDataEntity;
import com.evdeno.lelife.db.statistics.guoup.MaxAvgMinGroupInt;
import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgInt;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HeartRateDao_Impl implements HeartRateDao {
  // Database that every statement and query below runs against; it also supplies the begin,
  // success and end transaction calls.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR IGNORE. A row that collides with an existing key or
  // unique constraint is skipped silently, with no error and no replacement of the stored row.
  private final EntityInsertionAdapter<HeartRateDataEntity> __insertionAdapterOfHeartRateDataEntity;

  // Deletes by dataId alone; no other field of the passed entity is read.
  private final EntityDeletionOrUpdateAdapter<HeartRateDataEntity> __deletionAdapterOfHeartRateDataEntity;

  // Rewrites all nine columns of the row whose dataId matches. dataId is bound both as a new value
  // and as the WHERE key, both from the same field, so this path never changes a row's key.
  private final EntityDeletionOrUpdateAdapter<HeartRateDataEntity> __updateAdapterOfHeartRateDataEntity;

  // One delete statement reused across calls; each use must acquire it and then release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataByDataId;

  public HeartRateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeartRateDataEntity = new EntityInsertionAdapter<HeartRateDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indexes below, from value at 1 through isSync at
        // 9.
        return "INSERT OR IGNORE INTO `HeartRateDataEntity` (`value`,`type`,`macAddress`,`deviceCode`,`dataId`,`date`,`time`,`userId`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRateDataEntity value) {
        // value, type and time are primitives and are bound directly. Each string field may be
        // null and is then bound as SQL NULL.
        stmt.bindLong(1, value.value);
        stmt.bindLong(2, value.type);
        if (value.macAddress == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.macAddress);
        }
        if (value.deviceCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.deviceCode);
        }
        if (value.dataId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.dataId);
        }
        if (value.date == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.date);
        }
        stmt.bindLong(7, value.time);
        if (value.userId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.userId);
        }
        final int _tmp;
        // isSync is stored as an integer, true as 1 and false as 0. Reads turn any nonzero value
        // back into true.
        _tmp = value.isSync ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__deletionAdapterOfHeartRateDataEntity = new EntityDeletionOrUpdateAdapter<HeartRateDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HeartRateDataEntity` WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRateDataEntity value) {
        // A null dataId binds NULL, and dataId = NULL is never true in SQL, so such an entity
        // deletes nothing.
        if (value.dataId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.dataId);
        }
      }
    };
    this.__updateAdapterOfHeartRateDataEntity = new EntityDeletionOrUpdateAdapter<HeartRateDataEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an error, unlike the
        // insert, which skips the row.
        return "UPDATE OR ABORT `HeartRateDataEntity` SET `value` = ?,`type` = ?,`macAddress` = ?,`deviceCode` = ?,`dataId` = ?,`date` = ?,`time` = ?,`userId` = ?,`isSync` = ? WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRateDataEntity value) {
        stmt.bindLong(1, value.value);
        stmt.bindLong(2, value.type);
        if (value.macAddress == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.macAddress);
        }
        if (value.deviceCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.deviceCode);
        }
        if (value.dataId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.dataId);
        }
        if (value.date == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.date);
        }
        stmt.bindLong(7, value.time);
        if (value.userId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.userId);
        }
        final int _tmp;
        _tmp = value.isSync ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // Parameter 10 is the WHERE key. An entity with a null dataId matches no row, so the
        // update changes nothing.
        if (value.dataId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.dataId);
        }
      }
    };
    this.__preparedStmtOfDeleteDataByDataId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but it takes a bare id instead of an entity.
        final String _query = "delete from HeartRateDataEntity where dataId =?";
        return _query;
      }
    };
  }

  @Override
  public void insertData(HeartRateDataEntity... data) {
    // Refuses to run inside a suspending transaction, because this method blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    // All varargs rows share one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of this call. An empty array commits an
    // empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHeartRateDataEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(HeartRateDataEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's dataId and runs the delete; an id with no stored row changes
      // nothing.
      __deletionAdapterOfHeartRateDataEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(HeartRateDataEntity datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHeartRateDataEntity.handle(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDataByDataId(String dataId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound again on every call, because it keeps the previous caller's
    // argument between uses.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataByDataId.acquire();
    int _argIndex = 1;
    if (dataId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dataId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the statement goes back to the pool even
      // when the delete throws.
      __preparedStmtOfDeleteDataByDataId.release(_stmt);
    }
  }

  @Override
  public HeartRateDataEntity[] queryAll() {
    // No filter, so readings from every device are returned.
    final String _sql = "select * from HeartRateDataEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their order in the table does not matter; a missing
      // column throws instead of filling the wrong field.
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // The array is sized from the cursor's row count before filling, then filled in cursor
      // order. An empty table gives a zero-length array, never null.
      final HeartRateDataEntity[] _result = new HeartRateDataEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final HeartRateDataEntity _item;
        _item = new HeartRateDataEntity();
        _item.value = _cursor.getInt(_cursorIndexOfValue);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        // String columns are checked for NULL first so that a NULL column becomes a null field.
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _item.macAddress = null;
        } else {
          _item.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceCode)) {
          _item.deviceCode = null;
        } else {
          _item.deviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
        }
        if (_cursor.isNull(_cursorIndexOfDataId)) {
          _item.dataId = null;
        } else {
          _item.dataId = _cursor.getString(_cursorIndexOfDataId);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _item.isSync = _tmp != 0;
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the query object to its pool
      // even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HeartRateDataEntity queryLast(String macAddress) {
    // Newest reading for one device, ordered by the time column rather than by date. A null
    // macAddress compares as NULL and finds no row.
    final String _sql = " select *  from HeartRateDataEntity where macAddress==? order by time desc limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final HeartRateDataEntity _result;
      // moveToFirst fails on an empty result, so the method returns null when the device has no
      // readings.
      if(_cursor.moveToFirst()) {
        _result = new HeartRateDataEntity();
        _result.value = _cursor.getInt(_cursorIndexOfValue);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _result.macAddress = null;
        } else {
          _result.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceCode)) {
          _result.deviceCode = null;
        } else {
          _result.deviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
        }
        if (_cursor.isNull(_cursorIndexOfDataId)) {
          _result.dataId = null;
        } else {
          _result.dataId = _cursor.getString(_cursorIndexOfDataId);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _result.date = null;
        } else {
          _result.date = _cursor.getString(_cursorIndexOfDate);
        }
        _result.time = _cursor.getLong(_cursorIndexOfTime);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _result.isSync = _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HeartRateDataEntity[] queryByMonth(String macAddress, String month) {
    // strftime('%Y-%m',date) turns any stored date SQLite can parse into its year and month as
    // 'YYYY-MM'. month must be passed in exactly that form because the match is a string
    // comparison. Results come newest first by parsed date.
    final String _sql = "select * from HeartRateDataEntity where macAddress==? and strftime('%Y-%m',date) ==? order by datetime(date) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    _argIndex = 2;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // Same row mapping as queryAll; a month with no readings gives an empty array.
      final HeartRateDataEntity[] _result = new HeartRateDataEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final HeartRateDataEntity _item;
        _item = new HeartRateDataEntity();
        _item.value = _cursor.getInt(_cursorIndexOfValue);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _item.macAddress = null;
        } else {
          _item.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceCode)) {
          _item.deviceCode = null;
        } else {
          _item.deviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
        }
        if (_cursor.isNull(_cursorIndexOfDataId)) {
          _item.dataId = null;
        } else {
          _item.dataId = _cursor.getString(_cursorIndexOfDataId);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _item.isSync = _tmp != 0;
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MaxMinAvgInt statisticsMaxMinAvg(String macAddress) {
    // An aggregate with no GROUP BY always returns exactly one row in SQLite, so the null branch
    // below is not reached. When the device has no readings, all three aggregates are NULL, and
    // what getInt gives for NULL depends on the cursor implementation.
    final String _sql = "select max(value) as maxValue,min(value) as minValue,avg(value) as avgValue  from HeartRateDataEntity where macAddress==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MaxMinAvgInt _result;
      if(_cursor.moveToFirst()) {
        _result = new MaxMinAvgInt();
        // Values are read by position, so the SELECT must keep max, min and avg in that order. avg
        // is a real in SQLite and getInt truncates it, so a mean of 72.6 is stored as 72.
        _result.maxValue = _cursor.getInt(0);
        _result.minValue = _cursor.getInt(1);
        _result.avgValue = _cursor.getInt(2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MaxMinAvgInt statisticsMaxMinAvg(String macAddress, String startDate, String endDate) {
    // date() cuts the stored value and both bounds to the day, so the range includes the whole
    // start day and the whole end day. A value that date() cannot parse becomes NULL, and the
    // comparison then drops that row, or every row if a bound is unparsable.
    final String _sql = "select max(value) as maxValue,min(value) as minValue,avg(value) as avgValue  from HeartRateDataEntity where macAddress==? and date(date) >=date(?) and date(date) <= date(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MaxMinAvgInt _result;
      if(_cursor.moveToFirst()) {
        _result = new MaxMinAvgInt();
        _result.maxValue = _cursor.getInt(0);
        _result.minValue = _cursor.getInt(1);
        _result.avgValue = _cursor.getInt(2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MaxAvgMinGroupInt[] statisticsMaxMinAvgGroup(String macAddress, String startDate,
      String endDate) {
    // Returns one row per day that has readings in the range, labelled with date(date). Days
    // without readings are absent rather than filled with zeros.
    final String _sql = "select max(value) as maxValue,min(value) as minValue,avg(value) as avgValue , date(date) as date from HeartRateDataEntity where macAddress==? and date(date) >= date(?) and date(date) <= date(?) group by date(date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column 3 holds the group label as a string and may be NULL; columns 0 to 2 follow the same
      // order as the ungrouped statistics.
      final MaxAvgMinGroupInt[] _result = new MaxAvgMinGroupInt[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final MaxAvgMinGroupInt _item;
        _item = new MaxAvgMinGroupInt();
        _item.maxValue = _cursor.getInt(0);
        _item.minValue = _cursor.getInt(1);
        _item.avgValue = _cursor.getInt(2);
        if (_cursor.isNull(3)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(3);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MaxAvgMinGroupInt[] statisticsMaxMinAvgGroupByMonth(String macAddress, String startDate,
      String endDate) {
    // Filters by whole days like the daily variant but groups by 'YYYY-MM'. A range that starts
    // mid-month therefore gives a first month built only from the days inside the range.
    final String _sql = "select max(value) as maxValue,min(value) as minValue,avg(value) as avgValue , strftime('%Y-%m',date) as date from HeartRateDataEntity where macAddress==? and date(date) >= date(?) and date(date) <= date(?) group by strftime('%Y-%m',date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MaxAvgMinGroupInt[] _result = new MaxAvgMinGroupInt[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final MaxAvgMinGroupInt _item;
        _item = new MaxAvgMinGroupInt();
        _item.maxValue = _cursor.getInt(0);
        _item.minValue = _cursor.getInt(1);
        _item.avgValue = _cursor.getInt(2);
        if (_cursor.isNull(3)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(3);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MaxAvgMinGroupInt[] statisticsMaxMinAvgGroupByHour(String macAddress, String date) {
    // Groups one day's readings by hour. The label strftime('%H:00') rounds down, so a reading at
    // 08:45 falls into the '08:00' group, and hours without readings are absent.
    final String _sql = "select max(value) as maxValue,min(value) as minValue,avg(value) as avgValue , strftime('%H:00',date) as date from HeartRateDataEntity where macAddress==? and date(date) == date(?) group by strftime('%H',date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MaxAvgMinGroupInt[] _result = new MaxAvgMinGroupInt[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final MaxAvgMinGroupInt _item;
        _item = new MaxAvgMinGroupInt();
        _item.maxValue = _cursor.getInt(0);
        _item.minValue = _cursor.getInt(1);
        _item.avgValue = _cursor.getInt(2);
        if (_cursor.isNull(3)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(3);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no type converters are needed: every column maps to a primitive
  // or a string, and the boolean is stored as 0 or 1.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
