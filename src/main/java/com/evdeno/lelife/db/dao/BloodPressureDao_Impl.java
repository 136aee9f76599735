/*
 * Stores and reads blood-pressure readings in the BloodPressureDataEntity table through Room. It
 * also computes per-device maximum, minimum and average statistics with SQLite aggregate queries.
 * The constructor builds an insert adapter, a delete adapter, an update adapter and two reusable
 * delete statements, all bound to one RoomDatabase. Write methods wrap them in a begin,
 * mark-successful, end transaction, so a thrown exception rolls the write back. Read methods take
 * a pooled RoomSQLiteQuery, bind arguments by position, map cursor columns onto objects, and then
 * close the cursor and release the query in finally. A null argument binds SQL NULL, and a
 * comparison with NULL is never true, so such a filter matches no rows.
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

import com.evdeno.lelife.db.bloodPressure.BloodPressureDataEntity;
import com.evdeno.lelife.db.statistics.guoup.MaxAvgMinGroupIntOfBp;
import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgIntOfBp;

import java.util.Collections;
import java.util.List;

/**
 * Implements BloodPressureDao with no mutable state of its own: every field is final, set once in
 * the constructor and reused by each call.
 */
public final class BloodPressureDao_Impl implements BloodPressureDao {
  /**
   * Database that every adapter, statement and query here runs against, and the owner of the
   * transactions the write methods open.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR IGNORE, so a row that hits a constraint conflict is skipped without an
   * exception and the rest of a batch still goes in.
   */
  private final EntityInsertionAdapter<BloodPressureDataEntity> __insertionAdapterOfBloodPressureDataEntity;

  /**
   * Deletes by dataId only; used by the entity overload of deleteData.
   */
  private final EntityDeletionOrUpdateAdapter<BloodPressureDataEntity> __deletionAdapterOfBloodPressureDataEntity;

  /**
   * Rewrites all ten columns of the row matched by dataId; used by updateData.
   */
  private final EntityDeletionOrUpdateAdapter<BloodPressureDataEntity> __updateAdapterOfBloodPressureDataEntity;

  /**
   * Reusable compiled delete keyed on dataId, used by deleteDataByDataId; same match as the
   * deletion adapter but takes a bare id instead of an entity.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  /**
   * Reusable compiled delete keyed on userId, used by the String overload of deleteData.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataByUserId;

  public BloodPressureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodPressureDataEntity = new EntityInsertionAdapter<BloodPressureDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders in column order; bind below must fill positions one to ten in exactly
        // this order, so adding a column means changing both.
        return "INSERT OR IGNORE INTO `BloodPressureDataEntity` (`valueH`,`valueL`,`type`,`macAddress`,`deviceCode`,`dataId`,`date`,`time`,`userId`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodPressureDataEntity value) {
        // Primitive fields are bound directly; the String fields that follow need a null branch
        // because bindString rejects null.
        stmt.bindLong(1, value.valueH);
        stmt.bindLong(2, value.valueL);
        stmt.bindLong(3, value.type);
        if (value.macAddress == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.macAddress);
        }
        if (value.deviceCode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.deviceCode);
        }
        if (value.dataId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dataId);
        }
        if (value.date == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.date);
        }
        stmt.bindLong(8, value.time);
        if (value.userId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.userId);
        }
        final int _tmp;
        // SQLite has no boolean column type, so true is stored as 1 and false as 0; the readers
        // below turn any nonzero value back into true.
        _tmp = value.isSync ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__deletionAdapterOfBloodPressureDataEntity = new EntityDeletionOrUpdateAdapter<BloodPressureDataEntity>(__db) {
      @Override
      public String createQuery() {
        // An entity with a null dataId binds NULL, which equals nothing, so nothing is deleted.
        return "DELETE FROM `BloodPressureDataEntity` WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodPressureDataEntity value) {
        if (value.dataId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.dataId);
        }
      }
    };
    this.__updateAdapterOfBloodPressureDataEntity = new EntityDeletionOrUpdateAdapter<BloodPressureDataEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement; inside updateData
        // the exception also skips setTransactionSuccessful, so the transaction rolls back.
        return "UPDATE OR ABORT `BloodPressureDataEntity` SET `valueH` = ?,`valueL` = ?,`type` = ?,`macAddress` = ?,`deviceCode` = ?,`dataId` = ?,`date` = ?,`time` = ?,`userId` = ?,`isSync` = ? WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodPressureDataEntity value) {
        stmt.bindLong(1, value.valueH);
        stmt.bindLong(2, value.valueL);
        stmt.bindLong(3, value.type);
        if (value.macAddress == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.macAddress);
        }
        if (value.deviceCode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.deviceCode);
        }
        if (value.dataId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dataId);
        }
        if (value.date == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.date);
        }
        stmt.bindLong(8, value.time);
        if (value.userId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.userId);
        }
        final int _tmp;
        _tmp = value.isSync ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // Position 11 is the WHERE key and repeats dataId from position 6, so the update writes
        // dataId back with its own value and never moves a row to a new id.
        if (value.dataId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.dataId);
        }
      }
    };
    // Shared statement that acquire and release let successive calls reuse instead of compiling
    // the delete each time.
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from BloodPressureDataEntity where dataId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDataByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from BloodPressureDataEntity where userId =?";
        return _query;
      }
    };
  }

  /**
   * Inserts all given entities in one transaction; a call with zero entities opens and commits an
   * empty one. Conflicting rows are ignored one by one, while any other exception rolls back the
   * whole batch.
   */
  @Override
  public void insertData(final BloodPressureDataEntity... dataEntities) {
    // Room's guard against running this blocking call inside a suspending transaction, checked
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodPressureDataEntity.insert(dataEntities);
      // Marking success must come after the write and before endTransaction; if insert throws,
      // this line is skipped and endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose dataId matches the entity's; the entity's other fields play no part.
   */
  @Override
  public void deleteData(final BloodPressureDataEntity bloodPressureDataEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is discarded, so an entity that is not
      // stored passes silently.
      __deletionAdapterOfBloodPressureDataEntity.handle(bloodPressureDataEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the stored row that has the entity's dataId.
   */
  @Override
  public void updateData(final BloodPressureDataEntity bloodPressureDataEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so updating an unknown dataId changes zero rows
      // without any error.
      __updateAdapterOfBloodPressureDataEntity.handle(bloodPressureDataEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose userId equals the argument, in one transaction; unlike the entity
   * overload, which matches on dataId.
   */
  @Override
  public void deleteData(final String myUserId) {
    __db.assertNotSuspendingTransaction();
    // Bound before the transaction opens; the slot is 1 because the query has a single
    // placeholder.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataByUserId.acquire();
    int _argIndex = 1;
    if (myUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, myUserId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally after endTransaction so the shared statement is handed back even
      // when the delete throws, leaving it free for the next call.
      __preparedStmtOfDeleteDataByUserId.release(_stmt);
    }
  }

  /**
   * Deletes by dataId through the shared statement: the same match the entity-based deleteData
   * makes through its adapter.
   */
  @Override
  public void deleteDataByDataId(final String dataId) {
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

  /**
   * Reads the whole table with no ORDER BY, so array order is whatever SQLite returns; an empty
   * table yields a zero-length array, never null.
   */
  @Override
  public BloodPressureDataEntity[] queryAll() {
    final String _sql = "select * from BloodPressureDataEntity";
    // The second argument is the count of bound arguments, zero here; the query object comes from
    // a pool and goes back to it through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow fails
      // at once if a column is missing rather than reading a wrong one.
      final int _cursorIndexOfValueH = CursorUtil.getColumnIndexOrThrow(_cursor, "valueH");
      final int _cursorIndexOfValueL = CursorUtil.getColumnIndexOrThrow(_cursor, "valueL");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // Sized from getCount before iterating, and moveToNext visits each row once, so _index ends
      // at exactly the array length.
      final BloodPressureDataEntity[] _result = new BloodPressureDataEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final BloodPressureDataEntity _item;
        _item = new BloodPressureDataEntity();
        _item.valueH = _cursor.getInt(_cursorIndexOfValueH);
        _item.valueL = _cursor.getInt(_cursorIndexOfValueL);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        // Each String column is checked with isNull first so a stored NULL stays null in the
        // entity.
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
        // Any nonzero stored value reads as true, matching the 1 and 0 the adapters write.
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
   * Returns the reading with the largest time for the given device, or null when it has none;
   * among equal times, SQLite decides which row comes first.
   */
  @Override
  public BloodPressureDataEntity queryLast(final String myMacAddress) {
    final String _sql = " select *  from BloodPressureDataEntity where macAddress==? order by time desc limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null device binds NULL, and macAddress==NULL is never true, so a null argument always
    // returns null.
    if (myMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myMacAddress);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfValueH = CursorUtil.getColumnIndexOrThrow(_cursor, "valueH");
      final int _cursorIndexOfValueL = CursorUtil.getColumnIndexOrThrow(_cursor, "valueL");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final BloodPressureDataEntity _result;
      // LIMIT 1 leaves at most one row, so only the first is read; moveToFirst returning false is
      // the no-match case.
      if(_cursor.moveToFirst()) {
        _result = new BloodPressureDataEntity();
        _result.valueH = _cursor.getInt(_cursorIndexOfValueH);
        _result.valueL = _cursor.getInt(_cursorIndexOfValueL);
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

  /**
   * Returns one device's readings for one calendar month, newest first by the date text.
   */
  @Override
  public BloodPressureDataEntity[] queryByMonth(final String myMacAddress, final String date) {
    // strftime('%Y-%m',date) cuts the stored date to a four-digit year, a dash and a two-digit
    // month, so the argument must be in that exact form; a stored date SQLite cannot parse gives
    // NULL and that row is left out.
    final String _sql = "select * from BloodPressureDataEntity where macAddress==? and strftime('%Y-%m',date) ==? order by datetime(date) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (myMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myMacAddress);
    }
    // Arguments bind in placeholder order: device first, month second.
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfValueH = CursorUtil.getColumnIndexOrThrow(_cursor, "valueH");
      final int _cursorIndexOfValueL = CursorUtil.getColumnIndexOrThrow(_cursor, "valueL");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final BloodPressureDataEntity[] _result = new BloodPressureDataEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final BloodPressureDataEntity _item;
        _item = new BloodPressureDataEntity();
        _item.valueH = _cursor.getInt(_cursorIndexOfValueH);
        _item.valueL = _cursor.getInt(_cursorIndexOfValueL);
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

  /**
   * Maximum, minimum and average of both values over all of one device's readings.
   */
  @Override
  public MaxMinAvgIntOfBp statisticsMaxMinAvg(final String myMacAddress) {
    // An aggregate query with no GROUP BY always returns exactly one row, all NULL when nothing
    // matches, so moveToFirst succeeds and this method does not return null for an unknown device.
    final String _sql = " select  max(valueH) as maxValueH,min(valueH) as minValueH,avg(valueH) as avgValueH , max(valueL) as maxValueL,min(valueL) as minValueL,avg(valueL) as avgValueL  from BloodPressureDataEntity where macAddress==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (myMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myMacAddress);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MaxMinAvgIntOfBp _result;
      if(_cursor.moveToFirst()) {
        _result = new MaxMinAvgIntOfBp();
        // Columns are read by position 0 to 5, following the select list order rather than the
        // aliases; reordering the select list swaps fields without any error.
        _result.maxValueH = _cursor.getInt(0);
        _result.minValueH = _cursor.getInt(1);
        // avg yields a real and getInt truncates it toward zero: readings 120 and 121 average
        // 120.5 and become 120.
        _result.avgValueH = _cursor.getInt(2);
        _result.maxValueL = _cursor.getInt(3);
        _result.minValueL = _cursor.getInt(4);
        _result.avgValueL = _cursor.getInt(5);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same statistics as the one-argument overload, limited to readings whose day falls between
   * startDate and endsDate, both ends included.
   */
  @Override
  public MaxMinAvgIntOfBp statisticsMaxMinAvg(final String myMacAddress, final String startDate,
      final String endsDate) {
    // date() on both sides drops any time of day, so a reading late on the end day still counts; a
    // bound date SQLite cannot parse becomes NULL and then nothing matches.
    final String _sql = " select  max(valueH) as maxValueH,min(valueH) as minValueH,avg(valueH) as avgValueH , max(valueL) as maxValueL,min(valueL) as minValueL,avg(valueL) as avgValueL  from BloodPressureDataEntity  where macAddress==? and date(date) >=date(?) and date(date) <= date(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (myMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myMacAddress);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endsDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endsDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MaxMinAvgIntOfBp _result;
      // As in the one-argument overload, the aggregate row exists even with no matches, so the
      // null branch is taken only for a cursor with no row at all.
      if(_cursor.moveToFirst()) {
        _result = new MaxMinAvgIntOfBp();
        _result.maxValueH = _cursor.getInt(0);
        _result.minValueH = _cursor.getInt(1);
        _result.avgValueH = _cursor.getInt(2);
        _result.maxValueL = _cursor.getInt(3);
        _result.minValueL = _cursor.getInt(4);
        _result.avgValueL = _cursor.getInt(5);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * One row per calendar day in the range, each with that day's maximum, minimum and average of
   * both values; days without readings are absent rather than filled with zeros.
   */
  @Override
  public MaxAvgMinGroupIntOfBp[] statisticsMaxMinAvgGroup(final String myMacAddress,
      final String startDate, final String endDate) {
    // GROUP BY with no ORDER BY leaves row order to SQLite; the query does not fix days in
    // sequence.
    final String _sql = " select date(date) as date,  max(valueH) as maxValueH,min(valueH) as minValueH,avg(valueH) as avgValueH , max(valueL) as maxValueL,min(valueL) as minValueL,avg(valueL) as avgValueL  from BloodPressureDataEntity  where macAddress==? and date(date) >= date(?) and date(date) <= date(?) group by date(date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (myMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myMacAddress);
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
      // The array size is the number of groups, so a range with no readings yields an empty array.
      final MaxAvgMinGroupIntOfBp[] _result = new MaxAvgMinGroupIntOfBp[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final MaxAvgMinGroupIntOfBp _item;
        _item = new MaxAvgMinGroupIntOfBp();
        // Column 0 holds the date(date) label in year-month-day form; columns 1 to 6 follow the
        // select list order.
        if (_cursor.isNull(0)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(0);
        }
        _item.maxValueH = _cursor.getInt(1);
        _item.minValueH = _cursor.getInt(2);
        // The average is truncated to an int here too, as in the ungrouped statistics.
        _item.avgValueH = _cursor.getInt(3);
        _item.maxValueL = _cursor.getInt(4);
        _item.minValueL = _cursor.getInt(5);
        _item.avgValueL = _cursor.getInt(6);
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
   * Like the daily grouping but one row per calendar month; the range test still compares whole
   * days, so a month cut by either end covers only the days inside the range.
   */
  @Override
  public MaxAvgMinGroupIntOfBp[] statisticsMaxMinAvgGroupByMonth(final String myMacAddress,
      final String startDate, final String endDate) {
    final String _sql = " select strftime('%Y-%m',date) as date, max(valueH) as maxValueH,min(valueH) as minValueH,avg(valueH) as avgValueH , max(valueL) as maxValueL,min(valueL) as minValueL,avg(valueL) as avgValueL  from BloodPressureDataEntity  where macAddress==? and date(date) >= date(?) and date(date) <= date(?) group by strftime('%Y-%m',date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (myMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myMacAddress);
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
      final MaxAvgMinGroupIntOfBp[] _result = new MaxAvgMinGroupIntOfBp[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final MaxAvgMinGroupIntOfBp _item;
        _item = new MaxAvgMinGroupIntOfBp();
        // The label is the same year-month string that serves as the group key.
        if (_cursor.isNull(0)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(0);
        }
        _item.maxValueH = _cursor.getInt(1);
        _item.minValueH = _cursor.getInt(2);
        _item.avgValueH = _cursor.getInt(3);
        _item.maxValueL = _cursor.getInt(4);
        _item.minValueL = _cursor.getInt(5);
        _item.avgValueL = _cursor.getInt(6);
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
   * Splits one day's readings for a device into hourly buckets.
   */
  @Override
  public MaxAvgMinGroupIntOfBp[] statisticsMaxMinAvgGroupByHour(final String macAddress,
      final String date) {
    // Groups on strftime('%H',date) but labels each group with '%H:00', so a reading at 9:41 lands
    // in the group labelled 09:00; both use the same hour digits, so labels and groups match one
    // to one.
    final String _sql = "select strftime('%H:00',date) as date, max(valueH) as maxValueH,min(valueH) as minValueH,avg(valueH) as avgValueH , max(valueL) as maxValueL,min(valueL) as minValueL,avg(valueL) as avgValueL  from BloodPressureDataEntity where macAddress==? and date(date) == date(?) group by strftime('%H',date)";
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
      // An hour without readings gets no row, and %H runs only from 00 to 23, so at most 24
      // entries come back.
      final MaxAvgMinGroupIntOfBp[] _result = new MaxAvgMinGroupIntOfBp[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final MaxAvgMinGroupIntOfBp _item;
        _item = new MaxAvgMinGroupIntOfBp();
        if (_cursor.isNull(0)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(0);
        }
        _item.maxValueH = _cursor.getInt(1);
        _item.minValueH = _cursor.getInt(2);
        _item.avgValueH = _cursor.getInt(3);
        _item.maxValueL = _cursor.getInt(4);
        _item.minValueL = _cursor.getInt(5);
        _item.avgValueL = _cursor.getInt(6);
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
   * No type converters are needed because each bound field is an int, long, boolean or String that
   * maps straight onto a SQLite column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
