/*
 * Stores, updates, deletes and reads sleep records for the SleepDao interface in the
 * `SleepDataEntity` table of one RoomDatabase. The constructor builds all insert, delete and
 * update adapters and shared delete statements once, against that database. Every write method
 * binds its arguments, runs inside a database transaction and ends the transaction in a finally
 * block. Every read method binds its arguments into a pooled query, opens a cursor, copies each
 * row into a new SleepDataEntity with the same column-to-field mapping, then closes the cursor and
 * releases the query. Most lookups filter by `macAddress` and compare the `date` column through
 * SQLite's date functions.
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

import com.evdeno.lelife.db.sleep.SleepDataEntity;

import java.util.Collections;
import java.util.List;

/**
 * Holds no mutable state of its own beyond the database handle and the prepared adapters. Every
 * public method first calls assertNotSuspendingTransaction, so none of them may be called from
 * inside a coroutine-based Room transaction.
 */
public final class SleepDao_Impl implements SleepDao {
  /**
   * Database every adapter and shared statement below was created against; also used to open
   * transactions and run queries.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row that would break a key or uniqueness constraint is skipped
   * without an exception, and the stored row keeps its old values.
   */
  private final EntityInsertionAdapter<SleepDataEntity> __insertionAdapterOfSleepDataEntity;

  /**
   * Deletes by `dataId` alone; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SleepDataEntity> __deletionAdapterOfSleepDataEntity;

  /**
   * Overwrites all fourteen columns of the row whose `dataId` matches; OR ABORT makes a constraint
   * violation fail the statement with an exception.
   */
  private final EntityDeletionOrUpdateAdapter<SleepDataEntity> __updateAdapterOfSleepDataEntity;

  /**
   * Shared statement for deleting by a bare id string, reused across calls through acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataByDataId;

  /**
   * Shared statement that removes one device's rows from a given day onward.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataByDate;

  /**
   * Only prepares objects here; no SQL runs until one of the DAO methods is called.
   */
  public SleepDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepDataEntity = new EntityInsertionAdapter<SleepDataEntity>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the parameter indexes in bind below: 1 is `sumSleep`,
        // 10 is `dataId`, 14 is `isSync`, so both lists must change together.
        return "INSERT OR IGNORE INTO `SleepDataEntity` (`sumSleep`,`sumDeep`,`sumLight`,`sumAwake`,`partData`,`sleepTime`,`awakeTime`,`macAddress`,`deviceCode`,`dataId`,`date`,`time`,`userId`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepDataEntity value) {
        // Integer totals are bound with bindLong; they are primitives and can never be NULL.
        stmt.bindLong(1, value.sumSleep);
        stmt.bindLong(2, value.sumDeep);
        stmt.bindLong(3, value.sumLight);
        stmt.bindLong(4, value.sumAwake);
        // Each String field is bound as SQL NULL when it is null, because bindString is not given
        // a null value here.
        if (value.partData == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.partData);
        }
        if (value.sleepTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sleepTime);
        }
        if (value.awakeTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.awakeTime);
        }
        if (value.macAddress == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.macAddress);
        }
        if (value.deviceCode == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.deviceCode);
        }
        if (value.dataId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.dataId);
        }
        if (value.date == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.date);
        }
        // `time` is a primitive long, so it is bound directly with no null branch.
        stmt.bindLong(12, value.time);
        if (value.userId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.userId);
        }
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false; the read methods turn
        // it back with a nonzero test.
        _tmp = value.isSync ? 1 : 0;
        stmt.bindLong(14, _tmp);
      }
    };
    this.__deletionAdapterOfSleepDataEntity = new EntityDeletionOrUpdateAdapter<SleepDataEntity>(__db) {
      @Override
      public String createQuery() {
        // If the entity's `dataId` is null, NULL is bound and `dataId = NULL` is never true in
        // SQL, so no row is deleted.
        return "DELETE FROM `SleepDataEntity` WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepDataEntity value) {
        // Binds only the key used by the WHERE clause.
        if (value.dataId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.dataId);
        }
      }
    };
    this.__updateAdapterOfSleepDataEntity = new EntityDeletionOrUpdateAdapter<SleepDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen parameters: fourteen SET values followed by the WHERE key. Both parameter 10 and
        // parameter 15 come from the same `dataId`, so the key of a row never changes through this
        // update.
        return "UPDATE OR ABORT `SleepDataEntity` SET `sumSleep` = ?,`sumDeep` = ?,`sumLight` = ?,`sumAwake` = ?,`partData` = ?,`sleepTime` = ?,`awakeTime` = ?,`macAddress` = ?,`deviceCode` = ?,`dataId` = ?,`date` = ?,`time` = ?,`userId` = ?,`isSync` = ? WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepDataEntity value) {
        // Parameters 1 to 14 follow the same order and null handling as the insertion adapter.
        stmt.bindLong(1, value.sumSleep);
        stmt.bindLong(2, value.sumDeep);
        stmt.bindLong(3, value.sumLight);
        stmt.bindLong(4, value.sumAwake);
        if (value.partData == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.partData);
        }
        if (value.sleepTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sleepTime);
        }
        if (value.awakeTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.awakeTime);
        }
        if (value.macAddress == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.macAddress);
        }
        if (value.deviceCode == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.deviceCode);
        }
        if (value.dataId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.dataId);
        }
        if (value.date == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.date);
        }
        stmt.bindLong(12, value.time);
        if (value.userId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.userId);
        }
        final int _tmp;
        _tmp = value.isSync ? 1 : 0;
        stmt.bindLong(14, _tmp);
        // Parameter 15 is the WHERE key; a null `dataId` binds NULL and matches no row, so nothing
        // is updated.
        if (value.dataId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.dataId);
        }
      }
    };
    this.__preparedStmtOfDeleteDataByDataId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has the same effect as the entity deletion adapter, but takes the id string directly
        // instead of a whole entity.
        final String _query = "delete from SleepDataEntity where dataId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDataByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both sides go through date(), so a stored value with a time part, such as "YYYY-MM-DD
        // HH:MM", compares by its day alone. If date() cannot parse a value it yields NULL, the
        // comparison is not true, and the row is kept. A null `macAddress` never matches because
        // `==` with NULL is not true.
        final String _query = "delete from SleepDataEntity where macAddress==? and date(date) >= date(?)";
        return _query;
      }
    };
  }

  @Override
  public void insertData(SleepDataEntity... entities) {
    __db.assertNotSuspendingTransaction();
    // The transaction must begin before insert and end in finally; without
    // setTransactionSuccessful being reached, endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      // Rows that conflict are silently ignored because of INSERT OR IGNORE, so a duplicate in the
      // batch does not stop the others.
      __insertionAdapterOfSleepDataEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(SleepDataEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSleepDataEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(SleepDataEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSleepDataEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDataByDataId(String dataId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it must be released in finally, as done
    // below, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataByDataId.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction begins; binding does not touch stored data.
    if (dataId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dataId);
    }
    __db.beginTransaction();
    try {
      // The number of rows deleted is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction, so the statement is not returned for reuse while
      // this transaction is still open.
      __preparedStmtOfDeleteDataByDataId.release(_stmt);
    }
  }

  @Override
  public void deleteDataByDate(String macAddress, String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataByDate.acquire();
    int _argIndex = 1;
    if (macAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, macAddress);
    }
    // Parameter 2 is the lower bound of the day range; the range has no upper bound.
    _argIndex = 2;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    __db.beginTransaction();
    try {
      // All matching rows go in one statement, within a single transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDataByDate.release(_stmt);
    }
  }

  @Override
  public SleepDataEntity[] queryAll() {
    final String _sql = "select * from SleepDataEntity";
    // Takes a pooled query object sized for zero arguments; it is given back by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row; a
      // missing column makes the lookup throw.
      final int _cursorIndexOfSumSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "sumSleep");
      final int _cursorIndexOfSumDeep = CursorUtil.getColumnIndexOrThrow(_cursor, "sumDeep");
      final int _cursorIndexOfSumLight = CursorUtil.getColumnIndexOrThrow(_cursor, "sumLight");
      final int _cursorIndexOfSumAwake = CursorUtil.getColumnIndexOrThrow(_cursor, "sumAwake");
      final int _cursorIndexOfPartData = CursorUtil.getColumnIndexOrThrow(_cursor, "partData");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfAwakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeTime");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // The array is sized from the cursor's row count, so each row fills exactly one slot; an
      // empty table gives a zero-length array, never null.
      final SleepDataEntity[] _result = new SleepDataEntity[_cursor.getCount()];
      int _index = 0;
      // Each pass builds a fresh entity, so no returned element shares state with another.
      while (_cursor.moveToNext()) {
        final SleepDataEntity _item;
        _item = new SleepDataEntity();
        _item.sumSleep = _cursor.getInt(_cursorIndexOfSumSleep);
        _item.sumDeep = _cursor.getInt(_cursorIndexOfSumDeep);
        _item.sumLight = _cursor.getInt(_cursorIndexOfSumLight);
        _item.sumAwake = _cursor.getInt(_cursorIndexOfSumAwake);
        // String columns are read only when not NULL, and the field stays null otherwise.
        if (_cursor.isNull(_cursorIndexOfPartData)) {
          _item.partData = null;
        } else {
          _item.partData = _cursor.getString(_cursorIndexOfPartData);
        }
        if (_cursor.isNull(_cursorIndexOfSleepTime)) {
          _item.sleepTime = null;
        } else {
          _item.sleepTime = _cursor.getString(_cursorIndexOfSleepTime);
        }
        if (_cursor.isNull(_cursorIndexOfAwakeTime)) {
          _item.awakeTime = null;
        } else {
          _item.awakeTime = _cursor.getString(_cursorIndexOfAwakeTime);
        }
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
        // `time` is read as a long to match the primitive long field bound on insert.
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        // Any nonzero stored value becomes true: 1 gives true and 0 gives false.
        _item.isSync = _tmp != 0;
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SleepDataEntity queryLast(String macAddress) {
    // `order by time desc limit 1` keeps only the newest row; for example, rows with times 100,
    // 250 and 180 return the one with 250.
    final String _sql = " select *  from SleepDataEntity where macAddress==? order by time desc limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null `macAddress` binds NULL; `macAddress == NULL` is never true, so the method then
    // returns null.
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSumSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "sumSleep");
      final int _cursorIndexOfSumDeep = CursorUtil.getColumnIndexOrThrow(_cursor, "sumDeep");
      final int _cursorIndexOfSumLight = CursorUtil.getColumnIndexOrThrow(_cursor, "sumLight");
      final int _cursorIndexOfSumAwake = CursorUtil.getColumnIndexOrThrow(_cursor, "sumAwake");
      final int _cursorIndexOfPartData = CursorUtil.getColumnIndexOrThrow(_cursor, "partData");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfAwakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeTime");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final SleepDataEntity _result;
      // moveToFirst is false when the query found no row, which leads to the null result below.
      if (_cursor.moveToFirst()) {
        _result = new SleepDataEntity();
        _result.sumSleep = _cursor.getInt(_cursorIndexOfSumSleep);
        _result.sumDeep = _cursor.getInt(_cursorIndexOfSumDeep);
        _result.sumLight = _cursor.getInt(_cursorIndexOfSumLight);
        _result.sumAwake = _cursor.getInt(_cursorIndexOfSumAwake);
        if (_cursor.isNull(_cursorIndexOfPartData)) {
          _result.partData = null;
        } else {
          _result.partData = _cursor.getString(_cursorIndexOfPartData);
        }
        if (_cursor.isNull(_cursorIndexOfSleepTime)) {
          _result.sleepTime = null;
        } else {
          _result.sleepTime = _cursor.getString(_cursorIndexOfSleepTime);
        }
        if (_cursor.isNull(_cursorIndexOfAwakeTime)) {
          _result.awakeTime = null;
        } else {
          _result.awakeTime = _cursor.getString(_cursorIndexOfAwakeTime);
        }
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
        // Callers must handle this null result, which an empty match produces instead of an
        // exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SleepDataEntity[] queryByDate(String macAddress, String date) {
    // Every returned row has the same date(date), so the ORDER BY does not fix the order among
    // them.
    final String _sql = "select * from SleepDataEntity where macAddress==? and date(date) == date(?) order by date(date) desc";
    // Pooled query sized for two arguments: the device first, then the day.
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
      final int _cursorIndexOfSumSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "sumSleep");
      final int _cursorIndexOfSumDeep = CursorUtil.getColumnIndexOrThrow(_cursor, "sumDeep");
      final int _cursorIndexOfSumLight = CursorUtil.getColumnIndexOrThrow(_cursor, "sumLight");
      final int _cursorIndexOfSumAwake = CursorUtil.getColumnIndexOrThrow(_cursor, "sumAwake");
      final int _cursorIndexOfPartData = CursorUtil.getColumnIndexOrThrow(_cursor, "partData");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfAwakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeTime");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // Sized from the cursor's row count; no match gives a zero-length array.
      final SleepDataEntity[] _result = new SleepDataEntity[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final SleepDataEntity _item;
        _item = new SleepDataEntity();
        _item.sumSleep = _cursor.getInt(_cursorIndexOfSumSleep);
        _item.sumDeep = _cursor.getInt(_cursorIndexOfSumDeep);
        _item.sumLight = _cursor.getInt(_cursorIndexOfSumLight);
        _item.sumAwake = _cursor.getInt(_cursorIndexOfSumAwake);
        if (_cursor.isNull(_cursorIndexOfPartData)) {
          _item.partData = null;
        } else {
          _item.partData = _cursor.getString(_cursorIndexOfPartData);
        }
        if (_cursor.isNull(_cursorIndexOfSleepTime)) {
          _item.sleepTime = null;
        } else {
          _item.sleepTime = _cursor.getString(_cursorIndexOfSleepTime);
        }
        if (_cursor.isNull(_cursorIndexOfAwakeTime)) {
          _item.awakeTime = null;
        } else {
          _item.awakeTime = _cursor.getString(_cursorIndexOfAwakeTime);
        }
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
  public SleepDataEntity[] queryByDuration(String macAddress, String start, String end) {
    // With `start` on day 10 and `end` on day 12 of the same month, rows for days 10, 11 and 12
    // are returned. If `start` is later than `end`, no row passes both tests and the array is
    // empty.
    final String _sql = "select * from SleepDataEntity where macAddress==? and date(date) >= date(?) and date(date) <= date(?) order by date(date) desc";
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
    // Parameter 3 is the upper bound; a null bound binds NULL, which makes the comparison not true
    // for every row, giving an empty result.
    _argIndex = 3;
    if (end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSumSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "sumSleep");
      final int _cursorIndexOfSumDeep = CursorUtil.getColumnIndexOrThrow(_cursor, "sumDeep");
      final int _cursorIndexOfSumLight = CursorUtil.getColumnIndexOrThrow(_cursor, "sumLight");
      final int _cursorIndexOfSumAwake = CursorUtil.getColumnIndexOrThrow(_cursor, "sumAwake");
      final int _cursorIndexOfPartData = CursorUtil.getColumnIndexOrThrow(_cursor, "partData");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfAwakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeTime");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // Rows on the same day keep whatever order SQLite returns them in, since the sort key is
      // only the day.
      final SleepDataEntity[] _result = new SleepDataEntity[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final SleepDataEntity _item;
        _item = new SleepDataEntity();
        _item.sumSleep = _cursor.getInt(_cursorIndexOfSumSleep);
        _item.sumDeep = _cursor.getInt(_cursorIndexOfSumDeep);
        _item.sumLight = _cursor.getInt(_cursorIndexOfSumLight);
        _item.sumAwake = _cursor.getInt(_cursorIndexOfSumAwake);
        if (_cursor.isNull(_cursorIndexOfPartData)) {
          _item.partData = null;
        } else {
          _item.partData = _cursor.getString(_cursorIndexOfPartData);
        }
        if (_cursor.isNull(_cursorIndexOfSleepTime)) {
          _item.sleepTime = null;
        } else {
          _item.sleepTime = _cursor.getString(_cursorIndexOfSleepTime);
        }
        if (_cursor.isNull(_cursorIndexOfAwakeTime)) {
          _item.awakeTime = null;
        } else {
          _item.awakeTime = _cursor.getString(_cursorIndexOfAwakeTime);
        }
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
  public SleepDataEntity[] queryByMonth(String macAddress, String month) {
    // strftime yields the year and month as text in "YYYY-MM" form, and it is compared with
    // `month` as plain text, not through date(). So `month` must have exactly that form; a month
    // written without a leading zero never matches.
    final String _sql = "select * from SleepDataEntity where macAddress==? and strftime('%Y-%m',date) ==? order by date(date) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    // Parameter 2 is the month text; unlike the other queries it is not normalized by a date
    // function before comparing.
    _argIndex = 2;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSumSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "sumSleep");
      final int _cursorIndexOfSumDeep = CursorUtil.getColumnIndexOrThrow(_cursor, "sumDeep");
      final int _cursorIndexOfSumLight = CursorUtil.getColumnIndexOrThrow(_cursor, "sumLight");
      final int _cursorIndexOfSumAwake = CursorUtil.getColumnIndexOrThrow(_cursor, "sumAwake");
      final int _cursorIndexOfPartData = CursorUtil.getColumnIndexOrThrow(_cursor, "partData");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfAwakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeTime");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // Sized from the match count; a month with no rows gives an empty array, never null.
      final SleepDataEntity[] _result = new SleepDataEntity[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final SleepDataEntity _item;
        _item = new SleepDataEntity();
        _item.sumSleep = _cursor.getInt(_cursorIndexOfSumSleep);
        _item.sumDeep = _cursor.getInt(_cursorIndexOfSumDeep);
        _item.sumLight = _cursor.getInt(_cursorIndexOfSumLight);
        _item.sumAwake = _cursor.getInt(_cursorIndexOfSumAwake);
        if (_cursor.isNull(_cursorIndexOfPartData)) {
          _item.partData = null;
        } else {
          _item.partData = _cursor.getString(_cursorIndexOfPartData);
        }
        if (_cursor.isNull(_cursorIndexOfSleepTime)) {
          _item.sleepTime = null;
        } else {
          _item.sleepTime = _cursor.getString(_cursorIndexOfSleepTime);
        }
        if (_cursor.isNull(_cursorIndexOfAwakeTime)) {
          _item.awakeTime = null;
        } else {
          _item.awakeTime = _cursor.getString(_cursorIndexOfAwakeTime);
        }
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

  /**
   * Returns an empty list because every entity field is an int, long, boolean or String that this
   * code maps directly, so no type converter class is required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
