/*
 * Stores and reads per-device step records in the StepDataEntity SQLite table through Room, and
 * computes step statistics over day ranges. Writes go through three entity adapters and one shared
 * delete statement. All four are built once in the constructor against the same RoomDatabase, and
 * each write runs inside its own transaction. Reads bind their string arguments into a pooled
 * RoomSQLiteQuery and walk the cursor into StepDataEntity arrays or small result objects. They
 * then close the cursor and release the query in a finally block. Most range filters pass both the
 * stored date column and the arguments through SQLite's date(), so stored values that carry a time
 * part still compare by day.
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

import com.evdeno.lelife.db.statistics.maxavgmin.SumAvgInt;
import com.evdeno.lelife.db.statistics.maxavgmin.SumStep;
import com.evdeno.lelife.db.step.StepDataEntity;

import java.util.Collections;
import java.util.List;

/**
 * Implements StepDao by running each call against __db; apart from the reusable write statements
 * it holds no state of its own.
 */
public final class StepDao_Impl implements StepDao {
  /**
   * Database shared by every adapter and query in this class; it also opens and ends the
   * transactions around each write.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper whose statement skips conflicting rows instead of failing.
   */
  private final EntityInsertionAdapter<StepDataEntity> __insertionAdapterOfStepDataEntity;

  /**
   * Delete helper that reads only the dataId field of the entity it is given.
   */
  private final EntityDeletionOrUpdateAdapter<StepDataEntity> __deletionAdapterOfStepDataEntity;

  /**
   * Update helper that rewrites every column of the row whose dataId matches the entity's.
   */
  private final EntityDeletionOrUpdateAdapter<StepDataEntity> __updateAdapterOfStepDataEntity;

  /**
   * Reusable compiled delete-by-id statement; every acquire must be paired with a release so later
   * calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataByDataId;

  /**
   * Builds the four write helpers once so that every write reuses them instead of re-creating its
   * SQL on each call.
   */
  public StepDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // One adapter serves every insert, so its bind method must overwrite all eleven parameters on
    // each call, which it does.
    this.__insertionAdapterOfStepDataEntity = new EntityInsertionAdapter<StepDataEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a row that breaks a table constraint, such as a repeat of an
        // existing key, without raising an exception. Re-inserting a stored record therefore
        // leaves the stored row unchanged.
        return "INSERT OR IGNORE INTO `StepDataEntity` (`step`,`distance`,`calorie`,`partData`,`macAddress`,`deviceCode`,`dataId`,`date`,`time`,`userId`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepDataEntity value) {
        // Bind positions 1 to 11 must follow the column list in createQuery exactly. SQLite
        // accepts mixed types, so swapping two binds would put values in the wrong columns without
        // any error.
        stmt.bindLong(1, value.step);
        stmt.bindLong(2, value.distance);
        stmt.bindLong(3, value.calorie);
        // bindString does not accept null, so each nullable string field takes the bindNull branch
        // and is stored as SQL NULL.
        if (value.partData == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.partData);
        }
        if (value.macAddress == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.macAddress);
        }
        if (value.deviceCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.deviceCode);
        }
        if (value.dataId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.dataId);
        }
        if (value.date == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.date);
        }
        // time is a primitive long, so it is always bound as an integer and never as NULL.
        stmt.bindLong(9, value.time);
        if (value.userId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.userId);
        }
        final int _tmp;
        // SQLite has no boolean type, so isSync is stored as 1 for true and 0 for false; the
        // readers turn any non-zero value back into true.
        _tmp = value.isSync ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
    this.__deletionAdapterOfStepDataEntity = new EntityDeletionOrUpdateAdapter<StepDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Only dataId identifies the row, so two entities with equal dataId delete the same row
        // whatever their other fields hold.
        return "DELETE FROM `StepDataEntity` WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepDataEntity value) {
        // A null dataId binds NULL, and a comparison with NULL is never true in SQL, so such an
        // entity deletes nothing.
        if (value.dataId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.dataId);
        }
      }
    };
    this.__updateAdapterOfStepDataEntity = new EntityDeletionOrUpdateAdapter<StepDataEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and throw. updateData
        // then skips setTransactionSuccessful, so the transaction rolls back.
        return "UPDATE OR ABORT `StepDataEntity` SET `step` = ?,`distance` = ?,`calorie` = ?,`partData` = ?,`macAddress` = ?,`deviceCode` = ?,`dataId` = ?,`date` = ?,`time` = ?,`userId` = ?,`isSync` = ? WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepDataEntity value) {
        // Parameters 1 to 11 carry the new values in the same order as the insert binding;
        // parameter 12 feeds the WHERE clause.
        stmt.bindLong(1, value.step);
        stmt.bindLong(2, value.distance);
        stmt.bindLong(3, value.calorie);
        if (value.partData == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.partData);
        }
        if (value.macAddress == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.macAddress);
        }
        if (value.deviceCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.deviceCode);
        }
        if (value.dataId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.dataId);
        }
        if (value.date == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.date);
        }
        stmt.bindLong(9, value.time);
        if (value.userId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.userId);
        }
        final int _tmp;
        _tmp = value.isSync ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // dataId is bound twice, as parameter 7 for the new value and as parameter 12 for the
        // match key. Both come from the same field, so this adapter never changes a row's key. An
        // entity whose dataId is not in the table updates zero rows.
        if (value.dataId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.dataId);
        }
      }
    };
    this.__preparedStmtOfDeleteDataByDataId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has the same effect as the delete adapter but takes the id directly, so callers need no
        // entity object.
        final String _query = "delete from StepDataEntity where dataId =?";
        return _query;
      }
    };
  }

  /**
   * Inserts all given entities in one transaction, so if any insert throws, none of them is kept.
   * An empty argument array commits a transaction that changes nothing.
   */
  @Override
  public void insertData(final StepDataEntity... entitys) {
    // Throws if the current thread is inside a suspending Room transaction, where this blocking
    // access is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepDataEntity.insert(entitys);
      // Reached only when the insert returns normally. endTransaction in the finally block then
      // commits; if the insert threw, it rolls back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row matching the entity's dataId inside a transaction. The count of deleted rows
   * that handle returns is discarded, so deleting a row that does not exist passes silently.
   */
  @Override
  public void deleteData(final StepDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStepDataEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the row that has the entity's dataId. Unlike the insert path, it creates no row
   * when none matches.
   */
  @Override
  public void updateData(final StepDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStepDataEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by raw id using the shared statement. The statement is bound before the transaction
   * starts and released in the finally block after it ends, so it is returned even when the delete
   * throws.
   */
  @Override
  public void deleteDataByDataId(final String dataId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataByDataId.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which matches no row.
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
      // Release comes only after execution and the end of the transaction; releasing earlier would
      // let another caller rebind the same compiled statement while it is still in use.
      __preparedStmtOfDeleteDataByDataId.release(_stmt);
    }
  }

  /**
   * Returns every stored row from all devices as a new array, in no guaranteed order. An empty
   * table gives a zero-length array, never null.
   */
  @Override
  public StepDataEntity[] queryAll() {
    final String _sql = "select * from StepDataEntity";
    // The second argument is the number of bind parameters, which is zero here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; the returned cursor stays open until the finally
    // block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once per call. A missing column throws before any row is
      // read, so these names must stay in step with the table.
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfPartData = CursorUtil.getColumnIndexOrThrow(_cursor, "partData");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // The array is sized from the cursor's row count before reading, and _index fills it one
      // slot per row, so the two always advance together.
      final StepDataEntity[] _result = new StepDataEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final StepDataEntity _item;
        _item = new StepDataEntity();
        // step, distance and calorie are primitive ints, read without a null check.
        _item.step = _cursor.getInt(_cursorIndexOfStep);
        _item.distance = _cursor.getInt(_cursorIndexOfDistance);
        _item.calorie = _cursor.getInt(_cursorIndexOfCalorie);
        if (_cursor.isNull(_cursorIndexOfPartData)) {
          _item.partData = null;
        } else {
          _item.partData = _cursor.getString(_cursorIndexOfPartData);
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
        // getLong keeps the full 64-bit value that the insert bound for time.
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        // Any non-zero stored value reads as true, not only 1.
        _item.isSync = _tmp != 0;
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query also run when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same row mapping as the unfiltered version, limited to one macAddress. A null address
   * matches no rows, because equality with NULL is never true.
   */
  @Override
  public StepDataEntity[] queryAll(final String macAddress) {
    // In SQLite, == means the same as =.
    final String _sql = "select * from StepDataEntity where macAddress==?";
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
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfPartData = CursorUtil.getColumnIndexOrThrow(_cursor, "partData");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final StepDataEntity[] _result = new StepDataEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final StepDataEntity _item;
        _item = new StepDataEntity();
        _item.step = _cursor.getInt(_cursorIndexOfStep);
        _item.distance = _cursor.getInt(_cursorIndexOfDistance);
        _item.calorie = _cursor.getInt(_cursorIndexOfCalorie);
        if (_cursor.isNull(_cursorIndexOfPartData)) {
          _item.partData = null;
        } else {
          _item.partData = _cursor.getString(_cursorIndexOfPartData);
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
   * Returns the rows whose dataId equals the argument. The array is empty when none matches, and a
   * null id always gives an empty array.
   */
  @Override
  public StepDataEntity[] queryById(final String dataId) {
    final String _sql = "select * from StepDataEntity where dataId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dataId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfPartData = CursorUtil.getColumnIndexOrThrow(_cursor, "partData");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final StepDataEntity[] _result = new StepDataEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final StepDataEntity _item;
        _item = new StepDataEntity();
        _item.step = _cursor.getInt(_cursorIndexOfStep);
        _item.distance = _cursor.getInt(_cursorIndexOfDistance);
        _item.calorie = _cursor.getInt(_cursorIndexOfCalorie);
        if (_cursor.isNull(_cursorIndexOfPartData)) {
          _item.partData = null;
        } else {
          _item.partData = _cursor.getString(_cursorIndexOfPartData);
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
   * Returns one device's rows for a single calendar day. Both sides pass through date(), so a
   * stored value with a time of day and an argument without one compare by day alone. A stored
   * value that date() cannot parse becomes NULL and is left out.
   */
  @Override
  public StepDataEntity[] queryByDate(final String macAddress, final String date) {
    final String _sql = "select * from StepDataEntity where macAddress==? and date(date) == date(?) order by date(date) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    // Bind indexes are 1-based and follow the order of the ? marks: the address first, then the
    // day.
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfPartData = CursorUtil.getColumnIndexOrThrow(_cursor, "partData");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final StepDataEntity[] _result = new StepDataEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final StepDataEntity _item;
        _item = new StepDataEntity();
        _item.step = _cursor.getInt(_cursorIndexOfStep);
        _item.distance = _cursor.getInt(_cursorIndexOfDistance);
        _item.calorie = _cursor.getInt(_cursorIndexOfCalorie);
        if (_cursor.isNull(_cursorIndexOfPartData)) {
          _item.partData = null;
        } else {
          _item.partData = _cursor.getString(_cursorIndexOfPartData);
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
   * Returns one device's rows whose day falls between from and end, with both ends included,
   * newest day first. If from is a later day than end, no row can meet both bounds and the array
   * is empty.
   */
  @Override
  public StepDataEntity[] queryByDuration(final String macAddress, final String from,
      final String end) {
    // Sorting uses the day only, so rows that share a day come back in no defined order relative
    // to each other.
    final String _sql = "select * from StepDataEntity where macAddress==? and date(date) >= date(?) and date(date) <= date(?) order by date(date) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    _argIndex = 2;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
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
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfPartData = CursorUtil.getColumnIndexOrThrow(_cursor, "partData");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final StepDataEntity[] _result = new StepDataEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final StepDataEntity _item;
        _item = new StepDataEntity();
        _item.step = _cursor.getInt(_cursorIndexOfStep);
        _item.distance = _cursor.getInt(_cursorIndexOfDistance);
        _item.calorie = _cursor.getInt(_cursorIndexOfCalorie);
        if (_cursor.isNull(_cursorIndexOfPartData)) {
          _item.partData = null;
        } else {
          _item.partData = _cursor.getString(_cursorIndexOfPartData);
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
   * Sums steps per calendar month for one device within an inclusive day range. Rows are grouped
   * on strftime('%Y-%m', date), so three rows of 3000, 4000 and 5000 steps in one month become a
   * single SumStep. That SumStep has totalStep 12000 and a date holding the month's year-month
   * key.
   */
  @Override
  public SumStep[] statisticsTotalGroupByMonth(final String macAddress, final String from,
      final String end) {
    // The query has no ORDER BY, so months come back in whatever order SQLite produces while
    // grouping, not in a guaranteed order.
    final String _sql = "select sum(step) as totalStep, strftime('%Y-%m',date) as date from StepDataEntity where macAddress==? and date(date) >= date(?) and date(date) <= date(?) group by strftime('%Y-%m',date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    _argIndex = 2;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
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
      // Result columns are read by position, with 0 as the step sum and 1 as the month key;
      // reordering the select list would silently swap them.
      final SumStep[] _result = new SumStep[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final SumStep _item;
        _item = new SumStep();
        _item.totalStep = _cursor.getInt(0);
        if (_cursor.isNull(1)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(1);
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
   * Computes, for one device over an inclusive day range, the maximum, total and average of steps,
   * calories and distance, counting only rows with step > 0. Excluding zero-step rows keeps idle
   * records out of the averages: steps of 0, 4000 and 6000 give avgStep 5000 rather than 3333.
   */
  @Override
  public SumAvgInt statisticsSumAvg(final String macAddress, final String from, final String end) {
    // Without GROUP BY this aggregate returns exactly one row even when nothing matches. In that
    // case the row is still present, and its aggregate columns hold NULL.
    final String _sql = "select max(step) as maxStep,sum(step) as totalStep,sum(calorie) as totalCalorie,sum(distance) as totalDistance, avg(step) as avgStep,avg(calorie) as avgCalorie,avg(distance) as avgDistance,max(calorie) as maxCalorie,max(distance) as maxDistance from StepDataEntity where step>0 and macAddress==? and date(date) >=date(?) and date(date) <= date(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    _argIndex = 2;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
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
      final SumAvgInt _result;
      if(_cursor.moveToFirst()) {
        _result = new SumAvgInt();
        // Columns are read by position in select order: maxStep, totalStep, totalCalorie,
        // totalDistance, avgStep, avgCalorie, avgDistance, maxCalorie, maxDistance.
        _result.maxStep = _cursor.getInt(0);
        _result.totalStep = _cursor.getInt(1);
        _result.totalCalorie = _cursor.getInt(2);
        _result.totalDistance = _cursor.getInt(3);
        // avg() yields a real number and getInt keeps only the whole part, so step counts of 3000
        // and 4001 give avgStep 3500, not 3500.5.
        _result.avgStep = _cursor.getInt(4);
        _result.avgCalorie = _cursor.getInt(5);
        _result.avgDistance = _cursor.getInt(6);
        _result.maxCalorie = _cursor.getInt(7);
        _result.maxDistance = _cursor.getInt(8);
      } else {
        // Reached only when the cursor has no row at all.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one device's rows whose strftime('%Y-%m', date) equals the month argument, newest day
   * first. The argument is compared as a plain string without going through date(). It must
   * therefore be in the exact year-month form; a month without its leading zero, or a full day
   * string, matches nothing.
   */
  @Override
  public StepDataEntity[] queryByMonth(final String macAddress, final String month) {
    final String _sql = "select * from StepDataEntity where macAddress==? and strftime('%Y-%m',date) ==? order by date(date) desc";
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
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfPartData = CursorUtil.getColumnIndexOrThrow(_cursor, "partData");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final StepDataEntity[] _result = new StepDataEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final StepDataEntity _item;
        _item = new StepDataEntity();
        _item.step = _cursor.getInt(_cursorIndexOfStep);
        _item.distance = _cursor.getInt(_cursorIndexOfDistance);
        _item.calorie = _cursor.getInt(_cursorIndexOfCalorie);
        if (_cursor.isNull(_cursorIndexOfPartData)) {
          _item.partData = null;
        } else {
          _item.partData = _cursor.getString(_cursorIndexOfPartData);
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
   * Counts rows with at least 10000 steps within an inclusive day range, across every device,
   * since no macAddress filter is applied. count(*) always returns one row, so an empty range
   * yields 0 read from the cursor.
   */
  @Override
  public int statisticsNumByDuration(final String from, final String end) {
    final String _sql = "select count(*) from StepDataEntity where step>=10000 and date(date) >= date(?) and date(date) <= date(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The else branch covers only a cursor with no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Totals steps across every device for all days up to and including the given day, with no lower
   * bound.
   */
  @Override
  public int statisticsSumStep(final String date) {
    // sum() over no matching rows gives NULL rather than 0 in its single result row.
    final String _sql = "select sum(step) from StepDataEntity where date(date) <= date(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this class needs no type converters, since every column it maps is a Java
   * primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
