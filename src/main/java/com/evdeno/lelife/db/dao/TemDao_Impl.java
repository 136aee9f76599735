/*
 * Stores and reads TemDataEntity rows in a Room database as the implementation of TemDao. Writes
 * go through two adapters, one delete-or-update adapter and a shared delete statement, all built
 * once in the constructor, and each write runs inside a transaction on the one shared
 * RoomDatabase. Reads bind parameters into a pooled RoomSQLiteQuery, walk a Cursor and copy its
 * columns into entities or into MaxMinAvgInt and MaxAvgMinGroupInt summaries of wristTem. The
 * cursor and the query are both released in finally blocks, so they are returned even when mapping
 * throws. The statistics queries filter by macAddress and parse the date text column with SQLite
 * date functions to select and group readings by day, month or hour.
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

import com.evdeno.lelife.db.statistics.guoup.MaxAvgMinGroupInt;
import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgInt;
import com.evdeno.lelife.db.tem.TemDataEntity;

import java.util.Collections;
import java.util.List;

public final class TemDao_Impl implements TemDao {
  /**
   * The single database that every adapter, statement and query below works against; all
   * transactions and cursors are opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insertData call; its SQL uses INSERT OR IGNORE, so a row that would break a
   * key or uniqueness constraint is skipped without an exception.
   */
  private final EntityInsertionAdapter<TemDataEntity> __insertionAdapterOfTemDataEntity;

  /**
   * Matches rows on dataId only, so the other fields of the passed entity play no part in which
   * rows are removed.
   */
  private final EntityDeletionOrUpdateAdapter<TemDataEntity> __deletionAdapterOfTemDataEntity;

  /**
   * Rewrites every column of the row whose dataId matches the entity's own dataId.
   */
  private final EntityDeletionOrUpdateAdapter<TemDataEntity> __updateAdapterOfTemDataEntity;

  /**
   * One compiled DELETE statement shared by both String-based delete methods; each caller must
   * acquire it, bind, execute, then release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  /**
   * Builds all the write helpers up front against the same database that the read methods later
   * use.
   */
  public TemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemDataEntity = new EntityInsertionAdapter<TemDataEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 9 in bind below; adding or moving a
        // column means changing both together.
        return "INSERT OR IGNORE INTO `TemDataEntity` (`wristTem`,`foreHeadTem`,`macAddress`,`deviceCode`,`dataId`,`date`,`time`,`userId`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemDataEntity value) {
        // Both temperatures are written with bindDouble, while the readers below take them back
        // with getFloat.
        stmt.bindDouble(1, value.wristTem);
        stmt.bindDouble(2, value.foreHeadTem);
        // Each nullable String field is bound explicitly as SQL NULL when null rather than being
        // passed to bindString.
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
        // SQLite has no boolean type, so isSync is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isSync ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__deletionAdapterOfTemDataEntity = new EntityDeletionOrUpdateAdapter<TemDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TemDataEntity` WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemDataEntity value) {
        // A null dataId binds NULL, and a comparison with NULL is never true in SQL, so such an
        // entity deletes nothing.
        if (value.dataId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.dataId);
        }
      }
    };
    this.__updateAdapterOfTemDataEntity = new EntityDeletionOrUpdateAdapter<TemDataEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw and undoes the statement; the new
        // dataId at position 5 and the key at position 10 come from the same field, so an update
        // never moves a row to a different dataId.
        return "UPDATE OR ABORT `TemDataEntity` SET `wristTem` = ?,`foreHeadTem` = ?,`macAddress` = ?,`deviceCode` = ?,`dataId` = ?,`date` = ?,`time` = ?,`userId` = ?,`isSync` = ? WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemDataEntity value) {
        stmt.bindDouble(1, value.wristTem);
        stmt.bindDouble(2, value.foreHeadTem);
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
        // Position 10 is the WHERE key; as with deletion, a null dataId matches no row, so nothing
        // is updated.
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
        // Has the same effect as the entity deletion adapter, but is keyed on a plain String so
        // callers need no entity.
        final String _query = "delete from TemDataEntity where dataId =?";
        return _query;
      }
    };
  }

  @Override
  public void insertData(TemDataEntity... userDataEntities) {
    // Throws if the calling thread is inside a suspending transaction, where a blocking call like
    // this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the varargs array is written within one transaction, so an exception
      // midway leaves none of them written; rows skipped by OR IGNORE do not count as failures.
      __insertionAdapterOfTemDataEntity.insert(userDataEntities);
      // Success is marked only after the insert returns, so an exception skips this line and
      // endTransaction in the finally block rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(TemDataEntity element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds element.dataId and runs the DELETE; no matching row means no change and no
      // error.
      __deletionAdapterOfTemDataEntity.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(TemDataEntity element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all ten positions from element and runs the UPDATE; a missing row changes
      // nothing and raises no error.
      __updateAdapterOfTemDataEntity.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(String dataId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and its one parameter is bound before the
    // transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    int _argIndex = 1;
    // With a null dataId the WHERE clause compares against NULL and removes no rows.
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
      // Releasing inside finally, after endTransaction, returns the statement for reuse even when
      // the delete throws.
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  @Override
  public void deleteDataByDataId(String dataId) {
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
  public TemDataEntity[] queryAll() {
    final String _sql = "select * from TemDataEntity";
    // The second argument is the number of bind parameters, zero here; release in the finally
    // block gives the pooled query back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, so each row is read through fixed
      // indices and a missing column fails here with an exception.
      final int _cursorIndexOfWristTem = CursorUtil.getColumnIndexOrThrow(_cursor, "wristTem");
      final int _cursorIndexOfForeHeadTem = CursorUtil.getColumnIndexOrThrow(_cursor, "foreHeadTem");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // The array is sized from the cursor's row count before iterating, so an empty table yields
      // a zero-length array, never null.
      final TemDataEntity[] _result = new TemDataEntity[_cursor.getCount()];
      int _index = 0;
      // The cursor starts before the first row, so moveToNext visits each row once and fills slots
      // 0 to count minus 1 in order.
      while(_cursor.moveToNext()) {
        final TemDataEntity _item;
        _item = new com.evdeno.lelife.db.tem.TemDataEntity();
        final float _tmpWristTem;
        // The REAL column is read back as a float, so a double written on insert comes back with
        // only float precision.
        _tmpWristTem = _cursor.getFloat(_cursorIndexOfWristTem);
        _item.wristTem = _tmpWristTem;
        final float _tmpForeHeadTem;
        _tmpForeHeadTem = _cursor.getFloat(_cursorIndexOfForeHeadTem);
        _item.foreHeadTem = _tmpForeHeadTem;
        final String _tmpMacAddress;
        // isNull is checked first so that a NULL column becomes a null field.
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _tmpMacAddress = null;
        } else {
          _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        _item.macAddress = _tmpMacAddress;
        final String _tmpDeviceCode;
        if (_cursor.isNull(_cursorIndexOfDeviceCode)) {
          _tmpDeviceCode = null;
        } else {
          _tmpDeviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
        }
        _item.deviceCode = _tmpDeviceCode;
        final String _tmpDataId;
        if (_cursor.isNull(_cursorIndexOfDataId)) {
          _tmpDataId = null;
        } else {
          _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
        }
        _item.dataId = _tmpDataId;
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.date = _tmpDate;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.time = _tmpTime;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.userId = _tmpUserId;
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        // Any nonzero stored value reads as true, matching the 1 or 0 written on insert and
        // update.
        _tmpIsSync = _tmp != 0;
        _item.isSync = _tmpIsSync;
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
  public TemDataEntity queryLast(String macAddress) {
    // Picks the newest row by the numeric time column, not by date, and limit 1 keeps only that
    // row; macAddress == ? never matches when the argument is null.
    final String _sql = " select *  from TemDataEntity where macAddress==? order by time desc limit 1 ";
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
      final int _cursorIndexOfWristTem = CursorUtil.getColumnIndexOrThrow(_cursor, "wristTem");
      final int _cursorIndexOfForeHeadTem = CursorUtil.getColumnIndexOrThrow(_cursor, "foreHeadTem");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final TemDataEntity _result;
      // moveToFirst is false when no row matches, and null is then returned rather than an empty
      // entity.
      if(_cursor.moveToFirst()) {
        _result = new com.evdeno.lelife.db.tem.TemDataEntity();
        final float _tmpWristTem;
        _tmpWristTem = _cursor.getFloat(_cursorIndexOfWristTem);
        _result.wristTem = _tmpWristTem;
        final float _tmpForeHeadTem;
        _tmpForeHeadTem = _cursor.getFloat(_cursorIndexOfForeHeadTem);
        _result.foreHeadTem = _tmpForeHeadTem;
        final String _tmpMacAddress;
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _tmpMacAddress = null;
        } else {
          _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        _result.macAddress = _tmpMacAddress;
        final String _tmpDeviceCode;
        if (_cursor.isNull(_cursorIndexOfDeviceCode)) {
          _tmpDeviceCode = null;
        } else {
          _tmpDeviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
        }
        _result.deviceCode = _tmpDeviceCode;
        final String _tmpDataId;
        if (_cursor.isNull(_cursorIndexOfDataId)) {
          _tmpDataId = null;
        } else {
          _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
        }
        _result.dataId = _tmpDataId;
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.date = _tmpDate;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.time = _tmpTime;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.userId = _tmpUserId;
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp != 0;
        _result.isSync = _tmpIsSync;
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
  public TemDataEntity[] queryByMonth(String macAddress, String month) {
    // month is compared with strftime('%Y-%m', date), so it must be a four-digit year, a dash and
    // a two-digit month; a date SQLite cannot parse gives NULL there and its row is left out.
    // Results come newest first by datetime(date).
    final String _sql = "select * from TemDataEntity where macAddress==? and strftime('%Y-%m',date) ==? order by datetime(date) desc";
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
      final int _cursorIndexOfWristTem = CursorUtil.getColumnIndexOrThrow(_cursor, "wristTem");
      final int _cursorIndexOfForeHeadTem = CursorUtil.getColumnIndexOrThrow(_cursor, "foreHeadTem");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // Sized from getCount, so a month with no readings gives a zero-length array.
      final TemDataEntity[] _result = new TemDataEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final TemDataEntity _item;
        _item = new com.evdeno.lelife.db.tem.TemDataEntity();
        final float _tmpWristTem;
        _tmpWristTem = _cursor.getFloat(_cursorIndexOfWristTem);
        _item.wristTem = _tmpWristTem;
        final float _tmpForeHeadTem;
        _tmpForeHeadTem = _cursor.getFloat(_cursorIndexOfForeHeadTem);
        _item.foreHeadTem = _tmpForeHeadTem;
        final String _tmpMacAddress;
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _tmpMacAddress = null;
        } else {
          _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        _item.macAddress = _tmpMacAddress;
        final String _tmpDeviceCode;
        if (_cursor.isNull(_cursorIndexOfDeviceCode)) {
          _tmpDeviceCode = null;
        } else {
          _tmpDeviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
        }
        _item.deviceCode = _tmpDeviceCode;
        final String _tmpDataId;
        if (_cursor.isNull(_cursorIndexOfDataId)) {
          _tmpDataId = null;
        } else {
          _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
        }
        _item.dataId = _tmpDataId;
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.date = _tmpDate;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.time = _tmpTime;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.userId = _tmpUserId;
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp != 0;
        _item.isSync = _tmpIsSync;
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
    // Covers every row for the device with no date filter; only wristTem is summarised,
    // foreHeadTem is not.
    final String _sql = "select max(wristTem) as maxValue,min(wristTem) as minValue,avg(wristTem) as avgValue  from TemDataEntity where macAddress==?";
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
      // An aggregate query without GROUP BY returns one row even when no reading matches, with
      // NULL in all three columns, so this branch still runs in that case.
      if (_cursor.moveToFirst()) {
        _result = new MaxMinAvgInt();
        // Columns are read by position 0, 1 and 2 in the SELECT order max, min, avg, and each is
        // read with getInt.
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

  /**
   * Gives the same summary as the one-argument overload, narrowed to an inclusive range of days.
   */
  @Override
  public MaxMinAvgInt statisticsMaxMinAvg(String macAddress, String startDate, String endDate) {
    // date(date) drops the time of day, so both bounds are whole days: a reading late in the
    // afternoon of endDate still counts, since its date part equals date(endDate).
    final String _sql = "select max(wristTem) as maxValue,min(wristTem) as minValue,avg(wristTem) as avgValue  from TemDataEntity where macAddress==? and date(date) >=date(?) and date(date) <= date(?)";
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
      if (_cursor.moveToFirst()) {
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
  public MaxAvgMinGroupInt[] statisticsMaxMinAvgGroup(String macAddress, String startDate, String endDate) {
    // Yields one output row per calendar day that has readings in range; days without readings
    // produce no row, and the fourth column carries that day as date(date).
    final String _sql = "select max(wristTem) as maxValue,min(wristTem) as minValue,avg(wristTem) as avgValue , date(date) as date from TemDataEntity where macAddress==? and date(date) >= date(?) and date(date) <= date(?) group by date(date)";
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
      // One array slot per group row, so an empty range gives a zero-length array.
      final MaxAvgMinGroupInt[] _result = new MaxAvgMinGroupInt[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final MaxAvgMinGroupInt _item;
        _item = new com.evdeno.lelife.db.statistics.guoup.MaxAvgMinGroupInt();
        _item.maxValue = _cursor.getInt(0);
        _item.minValue = _cursor.getInt(1);
        _item.avgValue = _cursor.getInt(2);
        final String _tmpDate;
        // Column 3 is the group label; it is read as text and left null when SQL returned NULL.
        if (_cursor.isNull(3)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(3);
        }
        _item.date = _tmpDate;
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
  public MaxAvgMinGroupInt[] statisticsMaxMinAvgGroupByMonth(String macAddress, String startDate, String endDate) {
    // Groups by the year-month text of each reading, so readings from any days of one month fall
    // into one row labelled that way; the range filter still works on whole days, so a range
    // ending mid-month yields a partial month.
    final String _sql = "select max(wristTem) as maxValue,min(wristTem) as minValue,avg(wristTem) as avgValue , strftime('%Y-%m',date) as date from TemDataEntity where macAddress==? and date(date) >= date(?) and date(date) <= date(?) group by strftime('%Y-%m',date)";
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
        _item = new com.evdeno.lelife.db.statistics.guoup.MaxAvgMinGroupInt();
        _item.maxValue = _cursor.getInt(0);
        _item.minValue = _cursor.getInt(1);
        _item.avgValue = _cursor.getInt(2);
        final String _tmpDate;
        if (_cursor.isNull(3)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(3);
        }
        _item.date = _tmpDate;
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
    // Keeps only readings whose day equals date(?), groups them by two-digit hour and labels each
    // group with ':00' appended, so readings at 14:05 and 14:50 form one row labelled 14:00.
    final String _sql = "select max(wristTem) as maxValue,min(wristTem) as minValue,avg(wristTem) as avgValue , strftime('%H:00',date) as date from TemDataEntity where macAddress==? and date(date) == date(?) group by strftime('%H',date)";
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
      // The hour field runs from 00 to 23, so this array holds at most 24 rows, one for each hour
      // that has readings.
      final MaxAvgMinGroupInt[] _result = new MaxAvgMinGroupInt[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final MaxAvgMinGroupInt _item;
        _item = new com.evdeno.lelife.db.statistics.guoup.MaxAvgMinGroupInt();
        _item.maxValue = _cursor.getInt(0);
        _item.minValue = _cursor.getInt(1);
        _item.avgValue = _cursor.getInt(2);
        final String _tmpDate;
        if (_cursor.isNull(3)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(3);
        }
        _item.date = _tmpDate;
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
   * Returns an empty list because no type converters are needed; isSync and the other fields are
   * mapped inline in the adapters and readers above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
