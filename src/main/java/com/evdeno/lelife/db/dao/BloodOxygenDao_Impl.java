/*
 * Stores and reads blood-oxygen readings in the `BloodOxygenDataEntity` SQLite table through Room,
 * implementing `BloodOxygenDao`. The constructor builds reusable insert, delete and update
 * adapters plus two shared delete statements. Each write method wraps one of these in its own
 * transaction, which commits only if the statement returns without throwing. Read methods bind
 * arguments into a pooled `RoomSQLiteQuery`, copy cursor rows into entities or statistics objects,
 * and close the cursor and release the query in `finally` blocks. Every read filters by
 * `macAddress`; most statistics also compare the text `date` column through SQLite date functions.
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

import com.evdeno.lelife.db.bloodOxygen.BloodOxygenDataEntity;
import com.evdeno.lelife.db.statistics.guoup.MaxAvgMinGroupInt;
import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgInt;

import java.util.Collections;
import java.util.List;

public final class BloodOxygenDao_Impl implements BloodOxygenDao {
  /**
   * The database every adapter and statement is compiled against; it also owns the transactions
   * that each write method begins and ends.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter used by `insertData`; its statement is compiled once and reused for every
   * entity in a call.
   */
  private final EntityInsertionAdapter<BloodOxygenDataEntity> __insertionAdapterOfBloodOxygenDataEntity;

  /**
   * Delete adapter used by `deleteData(BloodOxygenDataEntity)`; it matches rows only by the
   * entity's `dataId`, so other field values on the passed object do not matter.
   */
  private final EntityDeletionOrUpdateAdapter<BloodOxygenDataEntity> __deletionAdapterOfBloodOxygenDataEntity;

  /**
   * Update adapter used by `updateData`; it rewrites all nine columns of the row whose `dataId`
   * equals the entity's `dataId`.
   */
  private final EntityDeletionOrUpdateAdapter<BloodOxygenDataEntity> __updateAdapterOfBloodOxygenDataEntity;

  /**
   * Shared statement for `deleteData(String)`; acquire and release must be paired, or the cached
   * statement cannot be handed to the next caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  /**
   * Shared statement for `deleteDataByDataId`; it holds the same SQL as
   * `__preparedStmtOfDeleteData` but is a separate instance with its own acquire/release cycle.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataByDataId;

  public BloodOxygenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE makes a row that would break a uniqueness or other constraint be skipped silently
    // instead of throwing, so duplicate inserts leave the stored row unchanged.
    this.__insertionAdapterOfBloodOxygenDataEntity = new EntityInsertionAdapter<BloodOxygenDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `BloodOxygenDataEntity` (`value`,`type`,`macAddress`,`deviceCode`,`dataId`,`date`,`time`,`userId`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodOxygenDataEntity value) {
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
        // SQLite has no boolean type, so `isSync` is stored as 1 or 0; the readers below turn any
        // nonzero value back into true.
        final int _tmp;
        _tmp = value.isSync ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__deletionAdapterOfBloodOxygenDataEntity = new EntityDeletionOrUpdateAdapter<BloodOxygenDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BloodOxygenDataEntity` WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodOxygenDataEntity value) {
        if (value.dataId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.dataId);
        }
      }
    };
    this.__updateAdapterOfBloodOxygenDataEntity = new EntityDeletionOrUpdateAdapter<BloodOxygenDataEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement, which also makes
        // the surrounding transaction in `updateData` roll back.
        return "UPDATE OR ABORT `BloodOxygenDataEntity` SET `value` = ?,`type` = ?,`macAddress` = ?,`deviceCode` = ?,`dataId` = ?,`date` = ?,`time` = ?,`userId` = ?,`isSync` = ? WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodOxygenDataEntity value) {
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
        if (value.dataId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.dataId);
        }
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same text as `__preparedStmtOfDeleteDataByDataId`, so both delete-by-id methods remove
        // the same rows for the same argument.
        final String _query = "delete from BloodOxygenDataEntity where dataId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDataByDataId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from BloodOxygenDataEntity where dataId =?";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final BloodOxygenDataEntity... datas) {
    // Throws if called from inside a suspending Room transaction, where this blocking call could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodOxygenDataEntity.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final BloodOxygenDataEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBloodOxygenDataEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final BloodOxygenDataEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBloodOxygenDataEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final String dataId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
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
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  @Override
  public void deleteDataByDataId(final String dataId) {
    __db.assertNotSuspendingTransaction();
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
      __preparedStmtOfDeleteDataByDataId.release(_stmt);
    }
  }

  @Override
  public BloodOxygenDataEntity[] queryAll() {
    final String _sql = "select * from BloodOxygenDataEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The `false` argument turns off cursor wrapping for the query; the cursor must be closed in
    // the `finally` block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, and each lookup throws if the column is missing from the
      // result, so `select *` works whatever the table's physical column order.
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // The array is sized from the row count before iterating. The cursor starts before the first
      // row, so `moveToNext` visits each row once and `_index` ends equal to the array length.
      final BloodOxygenDataEntity[] _result = new BloodOxygenDataEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final BloodOxygenDataEntity _item;
        _item = new BloodOxygenDataEntity();
        _item.value = _cursor.getInt(_cursorIndexOfValue);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        // Text columns are checked with `isNull` first so a stored NULL stays a Java null instead
        // of being read through `getString`.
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
  public BloodOxygenDataEntity queryLast(final String macAddress) {
    final String _sql = " select *  from BloodOxygenDataEntity where macAddress==? order by time desc limit 1 ";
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
      final BloodOxygenDataEntity _result;
      // With LIMIT 1 there is at most one row; `moveToFirst` returning false means no match, and
      // the method then returns null instead of an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new BloodOxygenDataEntity();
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
  public BloodOxygenDataEntity[] queryByMonth(final String macAddress, final String month) {
    // Rows are returned newest first by parsed date; `time` is not used for this order.
    final String _sql = "select * from BloodOxygenDataEntity where macAddress==? and strftime('%Y-%m',date) ==? order by datetime(date) desc";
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
      final BloodOxygenDataEntity[] _result = new BloodOxygenDataEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final BloodOxygenDataEntity _item;
        _item = new BloodOxygenDataEntity();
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
  public MaxMinAvgInt statisticsMaxMinAvg(final String macAddress) {
    final String _sql = "select max(value) as maxValue,min(value) as minValue,avg(value) as avgValue  from BloodOxygenDataEntity where macAddress==?";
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
      // Fixed indexes follow the order of the SELECT list, so reordering `maxValue`, `minValue` or
      // `avgValue` in the SQL would silently swap fields.
      final int _cursorIndexOfMaxValue = 0;
      final int _cursorIndexOfMinValue = 1;
      final int _cursorIndexOfAvgValue = 2;
      final MaxMinAvgInt _result;
      // An aggregate without GROUP BY returns one row even when nothing matches, with all three
      // values NULL. `getInt` then reads each as 0, so a device with no data produces a result of
      // zeros rather than null.
      if(_cursor.moveToFirst()) {
        _result = new MaxMinAvgInt();
        _result.maxValue = _cursor.getInt(_cursorIndexOfMaxValue);
        _result.minValue = _cursor.getInt(_cursorIndexOfMinValue);
        // SQLite's `avg` yields a real and `getInt` drops the fraction; for example, values 97 and
        // 98 average 97.5, stored as 97.
        _result.avgValue = _cursor.getInt(_cursorIndexOfAvgValue);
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
  public MaxMinAvgInt statisticsMaxMinAvg(final String macAddress, final String start,
      final String end) {
    // `date(...)` cuts each side down to its year-month-day part, so time of day in `date` or in
    // the arguments is ignored. An unparseable `start` or `end` becomes NULL and matches no row.
    final String _sql = "select max(value) as maxValue,min(value) as minValue,avg(value) as avgValue  from BloodOxygenDataEntity where macAddress==? and date(date) >=date(?) and date(date) <= date(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    _argIndex = 2;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    _argIndex = 3;
    if (end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMaxValue = 0;
      final int _cursorIndexOfMinValue = 1;
      final int _cursorIndexOfAvgValue = 2;
      final MaxMinAvgInt _result;
      if(_cursor.moveToFirst()) {
        _result = new MaxMinAvgInt();
        _result.maxValue = _cursor.getInt(_cursorIndexOfMaxValue);
        _result.minValue = _cursor.getInt(_cursorIndexOfMinValue);
        _result.avgValue = _cursor.getInt(_cursorIndexOfAvgValue);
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
  public MaxAvgMinGroupInt[] statisticsMaxMinAvgGroup(final String macAddress, final String start,
      final String end) {
    // The day is selected as `date` and is also the GROUP BY key, so each entry's `date` holds its
    // year-month-day text. The order of entries is not set by an ORDER BY clause.
    final String _sql = "select max(value) as maxValue,min(value) as minValue,avg(value) as avgValue , date(date) as date from BloodOxygenDataEntity where macAddress==? and date(date) >= date(?) and date(date) <= date(?) group by date(date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    _argIndex = 2;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    _argIndex = 3;
    if (end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMaxValue = 0;
      final int _cursorIndexOfMinValue = 1;
      final int _cursorIndexOfAvgValue = 2;
      final int _cursorIndexOfDate = 3;
      // Unlike the ungrouped statistics, an empty match produces zero groups and therefore a
      // zero-length array.
      final MaxAvgMinGroupInt[] _result = new MaxAvgMinGroupInt[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final MaxAvgMinGroupInt _item;
        _item = new MaxAvgMinGroupInt();
        _item.maxValue = _cursor.getInt(_cursorIndexOfMaxValue);
        _item.minValue = _cursor.getInt(_cursorIndexOfMinValue);
        // Each group's average is truncated the same way; for example, a day with readings 95, 96
        // and 96 averages about 95.67 and stores 95.
        _item.avgValue = _cursor.getInt(_cursorIndexOfAvgValue);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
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
  public MaxAvgMinGroupInt[] statisticsMaxMinAvgGroupByMonth(final String macAddress,
      final String start, final String end) {
    final String _sql = "select max(value) as maxValue,min(value) as minValue,avg(value) as avgValue , strftime('%Y-%m',date) as date from BloodOxygenDataEntity where macAddress==? and date(date) >= date(?) and date(date) <= date(?) group by strftime('%Y-%m',date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    _argIndex = 2;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    _argIndex = 3;
    if (end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMaxValue = 0;
      final int _cursorIndexOfMinValue = 1;
      final int _cursorIndexOfAvgValue = 2;
      final int _cursorIndexOfDate = 3;
      final MaxAvgMinGroupInt[] _result = new MaxAvgMinGroupInt[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final MaxAvgMinGroupInt _item;
        _item = new MaxAvgMinGroupInt();
        _item.maxValue = _cursor.getInt(_cursorIndexOfMaxValue);
        _item.minValue = _cursor.getInt(_cursorIndexOfMinValue);
        _item.avgValue = _cursor.getInt(_cursorIndexOfAvgValue);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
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
  public MaxAvgMinGroupInt[] statisticsMaxMinAvgGroupByHour(final String macAddress, final String day) {
    // The label `strftime('%H:00')` and the key `strftime('%H')` derive from the same hour, so
    // each group has exactly one label. Rows whose `date` carries no time part fall into hour
    // "00".
    final String _sql = "select max(value) as maxValue,min(value) as minValue,avg(value) as avgValue , strftime('%H:00',date) as date from BloodOxygenDataEntity where macAddress==? and date(date) == date(?) group by strftime('%H',date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    _argIndex = 2;
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMaxValue = 0;
      final int _cursorIndexOfMinValue = 1;
      final int _cursorIndexOfAvgValue = 2;
      final int _cursorIndexOfDate = 3;
      final MaxAvgMinGroupInt[] _result = new MaxAvgMinGroupInt[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final MaxAvgMinGroupInt _item;
        _item = new MaxAvgMinGroupInt();
        _item.maxValue = _cursor.getInt(_cursorIndexOfMaxValue);
        _item.minValue = _cursor.getInt(_cursorIndexOfMinValue);
        _item.avgValue = _cursor.getInt(_cursorIndexOfAvgValue);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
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

  /**
   * No type converters are needed, since every column maps directly to an int, long, String or
   * boolean stored as an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
