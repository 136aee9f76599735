/*
 * Stores and reads SportDataEntity rows through Room. The constructor builds three entity adapters
 * for insert, delete and update, plus one reusable delete-by-id statement; the write methods run
 * these inside a transaction that is marked successful only after the statement finishes, so a
 * thrown exception rolls the write back. Each query method binds its arguments into a pooled
 * RoomSQLiteQuery and runs it on the shared database. It then copies the cursor into entities or
 * small row objects and closes the cursor and releases the query in a finally block. Most queries
 * keep rows whose date(date) lies between two bound strings, so a row counts only when SQLite can
 * parse both its date column and the bounds.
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

import com.evdeno.lelife.db.row.RowFloat;
import com.evdeno.lelife.db.sport.SportDataEntity;
import com.evdeno.lelife.db.sport.count.SportChartRow;
import com.evdeno.lelife.db.sport.count.SportCountRow;

import java.util.Collections;
import java.util.List;

/**
 * Implements SportDao with hand-written binding and cursor reading. The column names and bind
 * positions here must stay in step with the SportDataEntity table, because a renamed column makes
 * getColumnIndexOrThrow fail at query time.
 */
public final class SportDao_Impl implements SportDao {
  /**
   * The database every statement and transaction in this class runs on. All adapters below are
   * created against this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with the INSERT OR IGNORE statement and the sixteen bindings defined in
   * the constructor.
   */
  private final EntityInsertionAdapter<SportDataEntity> __insertionAdapterOfSportDataEntity;

  /**
   * Deletes entities by matching their dataId. No other field of the passed entity is read.
   */
  private final EntityDeletionOrUpdateAdapter<SportDataEntity> __deletionAdapterOfSportDataEntity;

  /**
   * Overwrites every column of the row whose dataId matches the passed entity.
   */
  private final EntityDeletionOrUpdateAdapter<SportDataEntity> __updateAdapterOfSportDataEntity;

  /**
   * Compiled once and handed out through acquire/release, so repeated deleteDataByDataId calls
   * reuse the same statement instead of preparing it each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataByDataId;

  public SportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the bind indices in bind must stay in the same order.
    // Index 1 is duration and index 16 is isSync; moving one without the other writes values into
    // the wrong columns.
    this.__insertionAdapterOfSportDataEntity = new EntityInsertionAdapter<SportDataEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that breaks a uniqueness constraint, such as a second
        // row with a dataId already stored, instead of throwing. The existing row is then left
        // unchanged and the call still succeeds.
        return "INSERT OR IGNORE INTO `SportDataEntity` (`duration`,`sportType`,`step`,`distance`,`calorie`,`locationPlatform`,`pathPoint`,`paceList`,`targetType`,`targetValue`,`pathPointForIOS`,`dataId`,`date`,`time`,`userId`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportDataEntity value) {
        // Numeric and boolean fields are primitives and are bound directly. Only the String fields
        // need the null branches below.
        stmt.bindLong(1, value.duration);
        stmt.bindLong(2, value.sportType);
        stmt.bindLong(3, value.step);
        // distance, calorie and targetValue are bound with bindDouble, so a float such as 1.5f is
        // widened to a double before it is stored.
        stmt.bindDouble(4, value.distance);
        stmt.bindDouble(5, value.calorie);
        stmt.bindLong(6, value.locationPlatform);
        // A null String is written as SQL NULL rather than an empty string. The query methods turn
        // that NULL back into null.
        if (value.pathPoint == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.pathPoint);
        }
        if (value.paceList == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.paceList);
        }
        stmt.bindLong(9, value.targetType);
        stmt.bindDouble(10, value.targetValue);
        if (value.pathPointForIOS == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.pathPointForIOS);
        }
        if (value.dataId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.dataId);
        }
        if (value.date == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.date);
        }
        stmt.bindLong(14, value.time);
        if (value.userId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.userId);
        }
        final int _tmp;
        // SQLite has no boolean type, so isSync is stored as 1 for true and 0 for false. The
        // readers treat any nonzero value as true.
        _tmp = value.isSync ? 1 : 0;
        stmt.bindLong(16, _tmp);
      }
    };
    this.__deletionAdapterOfSportDataEntity = new EntityDeletionOrUpdateAdapter<SportDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Only dataId appears in the WHERE clause, so two entities with the same dataId but
        // different other fields delete the same row.
        return "DELETE FROM `SportDataEntity` WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportDataEntity value) {
        // Binding NULL here makes the WHERE clause `dataId = NULL`, which is never true in SQL.
        // Deleting an entity whose dataId is null therefore removes nothing.
        if (value.dataId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.dataId);
        }
      }
    };
    this.__updateAdapterOfSportDataEntity = new EntityDeletionOrUpdateAdapter<SportDataEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. The surrounding transaction in updateData
        // then ends without being marked successful and rolls back.
        return "UPDATE OR ABORT `SportDataEntity` SET `duration` = ?,`sportType` = ?,`step` = ?,`distance` = ?,`calorie` = ?,`locationPlatform` = ?,`pathPoint` = ?,`paceList` = ?,`targetType` = ?,`targetValue` = ?,`pathPointForIOS` = ?,`dataId` = ?,`date` = ?,`time` = ?,`userId` = ?,`isSync` = ? WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportDataEntity value) {
        // Indices 1 to 16 fill the SET list in the same order as the insert adapter. Index 17 is
        // reserved for the WHERE clause below.
        stmt.bindLong(1, value.duration);
        stmt.bindLong(2, value.sportType);
        stmt.bindLong(3, value.step);
        stmt.bindDouble(4, value.distance);
        stmt.bindDouble(5, value.calorie);
        stmt.bindLong(6, value.locationPlatform);
        if (value.pathPoint == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.pathPoint);
        }
        if (value.paceList == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.paceList);
        }
        stmt.bindLong(9, value.targetType);
        stmt.bindDouble(10, value.targetValue);
        if (value.pathPointForIOS == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.pathPointForIOS);
        }
        if (value.dataId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.dataId);
        }
        if (value.date == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.date);
        }
        stmt.bindLong(14, value.time);
        if (value.userId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.userId);
        }
        final int _tmp;
        _tmp = value.isSync ? 1 : 0;
        stmt.bindLong(16, _tmp);
        // Index 17 binds the same dataId already written to the SET list at index 12. An update
        // therefore never moves a row to a new dataId, and an entity whose dataId is not stored
        // updates nothing and does not throw.
        if (value.dataId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.dataId);
        }
      }
    };
    // This statement has only the dataId parameter and no entity binding. Callers bind it
    // themselves between acquire and release.
    this.__preparedStmtOfDeleteDataByDataId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " delete from SportDataEntity where dataId =?";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final SportDataEntity... user) {
    // Room's guard against running this blocking call while a suspending (coroutine) transaction
    // is open on the same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the INSERT OR IGNORE once per entity. Rows that conflict are skipped one by one
      // without ending the loop.
      __insertionAdapterOfSportDataEntity.insert(user);
      // Marks the transaction as committed. If insert throws, this line is skipped and
      // endTransaction in the finally block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed even after an exception. Without this, the
      // database would stay locked in an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final SportDataEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's dataId and runs the DELETE. The number of removed rows it
      // reports is not used by this method.
      __deletionAdapterOfSportDataEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final SportDataEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSportDataEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDataByDataId(final String dataId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must be handed back with release once execution ends
    // so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataByDataId.acquire();
    int _argIndex = 1;
    if (dataId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Binding happens before the transaction begins, because it only sets the parameter and does
      // not touch the database.
      _stmt.bindString(_argIndex, dataId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed. That count is discarded, so a call
      // for an unknown dataId looks the same to the caller as a successful delete.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement is returned even when
      // the delete throws.
      __preparedStmtOfDeleteDataByDataId.release(_stmt);
    }
  }

  @Override
  public SportDataEntity[] queryAll() {
    final String _sql = " select * from SportDataEntity";
    // Takes a pooled query object with zero arguments. It is returned to the pool by release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory, and null means there is
    // no cancellation signal. The cursor therefore stays live until closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, and reused for every row. A missing
      // column throws here before any entity is built.
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfLocationPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "locationPlatform");
      final int _cursorIndexOfPathPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "pathPoint");
      final int _cursorIndexOfPaceList = CursorUtil.getColumnIndexOrThrow(_cursor, "paceList");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfPathPointForIOS = CursorUtil.getColumnIndexOrThrow(_cursor, "pathPointForIOS");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // The array is sized from the cursor's row count, and the loop fills it from index 0. With 3
      // matching rows, slots 0, 1 and 2 are filled and the array is full.
      final SportDataEntity[] _result = new SportDataEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final SportDataEntity _item;
        _item = new SportDataEntity();
        // Numeric columns are read without an isNull check. A NULL stored in one of them comes
        // back as the cursor's default number instead of being kept as NULL.
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        _item.sportType = _cursor.getInt(_cursorIndexOfSportType);
        _item.step = _cursor.getInt(_cursorIndexOfStep);
        _item.distance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.calorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _item.locationPlatform = _cursor.getInt(_cursorIndexOfLocationPlatform);
        // String columns are checked with isNull first, so a stored NULL becomes a Java null and
        // not the text "null".
        if (_cursor.isNull(_cursorIndexOfPathPoint)) {
          _item.pathPoint = null;
        } else {
          _item.pathPoint = _cursor.getString(_cursorIndexOfPathPoint);
        }
        if (_cursor.isNull(_cursorIndexOfPaceList)) {
          _item.paceList = null;
        } else {
          _item.paceList = _cursor.getString(_cursorIndexOfPaceList);
        }
        _item.targetType = _cursor.getInt(_cursorIndexOfTargetType);
        _item.targetValue = _cursor.getFloat(_cursorIndexOfTargetValue);
        if (_cursor.isNull(_cursorIndexOfPathPointForIOS)) {
          _item.pathPointForIOS = null;
        } else {
          _item.pathPointForIOS = _cursor.getString(_cursorIndexOfPathPointForIOS);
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
        // isSync comes back as an integer and is turned into a boolean: 0 gives false and any
        // other value gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _item.isSync = _tmp != 0;
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // The cursor is closed and the query is released in finally, so both happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SportDataEntity[] queryAll(final String min, final String max) {
    // Both sides go through SQLite's date(), so a stored value that carries a time part still
    // compares by its calendar day alone. A string date() cannot parse yields NULL, and its row is
    // left out.
    final String _sql = " select * from SportDataEntity where  date(date) >=date(?) and date(date) <=date(?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null bound is bound as SQL NULL. date(NULL) is NULL, so every comparison fails and the
    // result is an empty array rather than an unbounded range.
    if (min == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, min);
    }
    _argIndex = 2;
    if (max == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, max);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfLocationPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "locationPlatform");
      final int _cursorIndexOfPathPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "pathPoint");
      final int _cursorIndexOfPaceList = CursorUtil.getColumnIndexOrThrow(_cursor, "paceList");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfPathPointForIOS = CursorUtil.getColumnIndexOrThrow(_cursor, "pathPointForIOS");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final SportDataEntity[] _result = new SportDataEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final SportDataEntity _item;
        _item = new SportDataEntity();
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        _item.sportType = _cursor.getInt(_cursorIndexOfSportType);
        _item.step = _cursor.getInt(_cursorIndexOfStep);
        _item.distance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.calorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _item.locationPlatform = _cursor.getInt(_cursorIndexOfLocationPlatform);
        if (_cursor.isNull(_cursorIndexOfPathPoint)) {
          _item.pathPoint = null;
        } else {
          _item.pathPoint = _cursor.getString(_cursorIndexOfPathPoint);
        }
        if (_cursor.isNull(_cursorIndexOfPaceList)) {
          _item.paceList = null;
        } else {
          _item.paceList = _cursor.getString(_cursorIndexOfPaceList);
        }
        _item.targetType = _cursor.getInt(_cursorIndexOfTargetType);
        _item.targetValue = _cursor.getFloat(_cursorIndexOfTargetValue);
        if (_cursor.isNull(_cursorIndexOfPathPointForIOS)) {
          _item.pathPointForIOS = null;
        } else {
          _item.pathPointForIOS = _cursor.getString(_cursorIndexOfPathPointForIOS);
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
  public SportDataEntity queryLast() {
    // Sorting by time descending with limit 1 keeps only the newest row. When several rows share
    // the top time, SQLite decides which one is returned.
    final String _sql = " select *  from SportDataEntity order by time desc limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfLocationPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "locationPlatform");
      final int _cursorIndexOfPathPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "pathPoint");
      final int _cursorIndexOfPaceList = CursorUtil.getColumnIndexOrThrow(_cursor, "paceList");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfPathPointForIOS = CursorUtil.getColumnIndexOrThrow(_cursor, "pathPointForIOS");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final SportDataEntity _result;
      // moveToFirst is false only when the table has no rows, which is the one case where this
      // method returns null.
      if(_cursor.moveToFirst()) {
        _result = new SportDataEntity();
        _result.duration = _cursor.getInt(_cursorIndexOfDuration);
        _result.sportType = _cursor.getInt(_cursorIndexOfSportType);
        _result.step = _cursor.getInt(_cursorIndexOfStep);
        _result.distance = _cursor.getFloat(_cursorIndexOfDistance);
        _result.calorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _result.locationPlatform = _cursor.getInt(_cursorIndexOfLocationPlatform);
        if (_cursor.isNull(_cursorIndexOfPathPoint)) {
          _result.pathPoint = null;
        } else {
          _result.pathPoint = _cursor.getString(_cursorIndexOfPathPoint);
        }
        if (_cursor.isNull(_cursorIndexOfPaceList)) {
          _result.paceList = null;
        } else {
          _result.paceList = _cursor.getString(_cursorIndexOfPaceList);
        }
        _result.targetType = _cursor.getInt(_cursorIndexOfTargetType);
        _result.targetValue = _cursor.getFloat(_cursorIndexOfTargetValue);
        if (_cursor.isNull(_cursorIndexOfPathPointForIOS)) {
          _result.pathPointForIOS = null;
        } else {
          _result.pathPointForIOS = _cursor.getString(_cursorIndexOfPathPointForIOS);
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
  public SportDataEntity[] queryLast(final int type, final String min, final String max,
      final int limit) {
    // The sportType filter and the date range must both hold. The order by is applied before the
    // limit, so limit 5 keeps the five newest matching rows, not five arbitrary ones.
    final String _sql = " select *  from SportDataEntity where  sportType = ?  and date(date) >=date(?) and date(date) <=date(?)  order by time desc limit ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (min == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, min);
    }
    _argIndex = 3;
    if (max == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, max);
    }
    _argIndex = 4;
    // limit is bound as an integer parameter. In SQLite, 0 returns no rows and a negative value
    // removes the cap, so -1 returns every matching row.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfLocationPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "locationPlatform");
      final int _cursorIndexOfPathPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "pathPoint");
      final int _cursorIndexOfPaceList = CursorUtil.getColumnIndexOrThrow(_cursor, "paceList");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfPathPointForIOS = CursorUtil.getColumnIndexOrThrow(_cursor, "pathPointForIOS");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final SportDataEntity[] _result = new SportDataEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final SportDataEntity _item;
        _item = new SportDataEntity();
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        _item.sportType = _cursor.getInt(_cursorIndexOfSportType);
        _item.step = _cursor.getInt(_cursorIndexOfStep);
        _item.distance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.calorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _item.locationPlatform = _cursor.getInt(_cursorIndexOfLocationPlatform);
        if (_cursor.isNull(_cursorIndexOfPathPoint)) {
          _item.pathPoint = null;
        } else {
          _item.pathPoint = _cursor.getString(_cursorIndexOfPathPoint);
        }
        if (_cursor.isNull(_cursorIndexOfPaceList)) {
          _item.paceList = null;
        } else {
          _item.paceList = _cursor.getString(_cursorIndexOfPaceList);
        }
        _item.targetType = _cursor.getInt(_cursorIndexOfTargetType);
        _item.targetValue = _cursor.getFloat(_cursorIndexOfTargetValue);
        if (_cursor.isNull(_cursorIndexOfPathPointForIOS)) {
          _item.pathPointForIOS = null;
        } else {
          _item.pathPointForIOS = _cursor.getString(_cursorIndexOfPathPointForIOS);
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
  public SportDataEntity[] queryLast(final String min, final String max, final int limit) {
    final String _sql = " select *  from SportDataEntity where  date(date) >=date(?) and date(date) <=date(?)  order by time desc limit ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (min == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, min);
    }
    _argIndex = 2;
    if (max == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, max);
    }
    _argIndex = 3;
    // The limit is bound last because its placeholder comes after the two date placeholders in the
    // SQL text.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfLocationPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "locationPlatform");
      final int _cursorIndexOfPathPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "pathPoint");
      final int _cursorIndexOfPaceList = CursorUtil.getColumnIndexOrThrow(_cursor, "paceList");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfPathPointForIOS = CursorUtil.getColumnIndexOrThrow(_cursor, "pathPointForIOS");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final SportDataEntity[] _result = new SportDataEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final SportDataEntity _item;
        _item = new SportDataEntity();
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        _item.sportType = _cursor.getInt(_cursorIndexOfSportType);
        _item.step = _cursor.getInt(_cursorIndexOfStep);
        _item.distance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.calorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _item.locationPlatform = _cursor.getInt(_cursorIndexOfLocationPlatform);
        if (_cursor.isNull(_cursorIndexOfPathPoint)) {
          _item.pathPoint = null;
        } else {
          _item.pathPoint = _cursor.getString(_cursorIndexOfPathPoint);
        }
        if (_cursor.isNull(_cursorIndexOfPaceList)) {
          _item.paceList = null;
        } else {
          _item.paceList = _cursor.getString(_cursorIndexOfPaceList);
        }
        _item.targetType = _cursor.getInt(_cursorIndexOfTargetType);
        _item.targetValue = _cursor.getFloat(_cursorIndexOfTargetValue);
        if (_cursor.isNull(_cursorIndexOfPathPointForIOS)) {
          _item.pathPointForIOS = null;
        } else {
          _item.pathPointForIOS = _cursor.getString(_cursorIndexOfPathPointForIOS);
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
  public SportChartRow[] querySportsGroupByDay(final int sportType, final String min,
      final String max) {
    // group by date(date) merges all of a day's rows. For example, two same-day rows with
    // durations 30 and 45 become one row with duration 75, whose date is the day formatted as
    // YYYY-MM-DD.
    final String _sql = " select sum(duration) as duration , date(date) as date  from SportDataEntity where  sportType = ? and date(date) >=date(?) and date(date) <=date(?) group by date(date)  order by time asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sportType);
    _argIndex = 2;
    if (min == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, min);
    }
    _argIndex = 3;
    if (max == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, max);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The result columns are read by position instead of by name: 0 is the summed duration and 1
      // is the date, in the order of the select list.
      final SportChartRow[] _result = new SportChartRow[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final SportChartRow _item;
        _item = new SportChartRow();
        // The sum of an integer column is an integer, so getInt reads it without loss unless the
        // total is larger than an int can hold.
        _item.duration = _cursor.getInt(0);
        // The date can be null only when date() could not parse the stored value. Such rows cannot
        // pass the range filter, so in practice this branch rarely applies.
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

  @Override
  public SportChartRow[] querySportsGroupByDay(final String min, final String max) {
    // Without a sportType filter, rows of different sports on the same day add into one total.
    final String _sql = " select sum(duration) as duration ,  date(date) as date  from SportDataEntity where  date(date) >=date(?) and date(date) <=date(?)  group by date(date)  order by time asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (min == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, min);
    }
    _argIndex = 2;
    if (max == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, max);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SportChartRow[] _result = new SportChartRow[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final SportChartRow _item;
        _item = new SportChartRow();
        _item.duration = _cursor.getInt(0);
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

  @Override
  public SportChartRow[] querySportsGroupByYearMonth(final int type, final String min,
      final String max) {
    // strftime('%Y-%m', date) drops the day, so all rows of one month fall into the same group.
    // Rows of 100 on one day and 50 later that month give one row with duration 150.
    final String _sql = " select sum(duration) as duration , strftime('%Y-%m', date) as date  from SportDataEntity where  sportType = ? and date(date) >=date(?) and date(date) <=date(?) group by strftime('%Y-%m', date)  order by time asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (min == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, min);
    }
    _argIndex = 3;
    if (max == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, max);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SportChartRow[] _result = new SportChartRow[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final SportChartRow _item;
        _item = new SportChartRow();
        _item.duration = _cursor.getInt(0);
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

  @Override
  public SportChartRow[] querySportsGroupByYearMonth(final String min, final String max) {
    // The range filter still compares whole days. A range that starts mid-month therefore gives a
    // partial total for that first month, under the same YYYY-MM label.
    final String _sql = " select sum(duration) as duration ,  strftime('%Y-%m', date) as date  from SportDataEntity where  date(date) >=date(?) and date(date) <=date(?)  group by strftime('%Y-%m', date)  order by time asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (min == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, min);
    }
    _argIndex = 2;
    if (max == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, max);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SportChartRow[] _result = new SportChartRow[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final SportChartRow _item;
        _item = new SportChartRow();
        _item.duration = _cursor.getInt(0);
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

  @Override
  public SportCountRow sumSport(final int type) {
    // distance is divided by 1000.0 before summing. The decimal point forces real division, so a
    // stored 2500 adds 2.5 rather than 2.
    final String _sql = " select  sum(duration) as duration ,  sum(calorie) as calorie ,  sum(distance/1000.0) as distance  from SportDataEntity where sportType = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SportCountRow _result;
      // An aggregate query without group by returns exactly one row even when nothing matches. The
      // result is therefore non-null, and over zero rows the NULL sums read back as 0.
      if(_cursor.moveToFirst()) {
        _result = new SportCountRow();
        // duration is read as a float here, unlike the chart queries that read it as an int.
        _result.duration = _cursor.getFloat(0);
        _result.calorie = _cursor.getFloat(1);
        _result.distance = _cursor.getFloat(2);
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
  public SportCountRow sumSport(final String min, final String max) {
    // Dividing each row's distance by 1000.0 before summing gives the same total as dividing the
    // sum, apart from float rounding. For example, rows of 1500 and 500 give 2.0.
    final String _sql = "select  sum(duration) as duration ,  sum(calorie) as calorie ,  sum(distance/1000.0) as distance  from SportDataEntity where   date(date) >=date(?) and date(date) <=date(?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (min == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, min);
    }
    _argIndex = 2;
    if (max == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, max);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SportCountRow _result;
      // With a null or unparseable bound, no rows match, but the single aggregate row still
      // exists. The method then returns a SportCountRow whose three fields read 0.
      if(_cursor.moveToFirst()) {
        _result = new SportCountRow();
        _result.duration = _cursor.getFloat(0);
        _result.calorie = _cursor.getFloat(1);
        _result.distance = _cursor.getFloat(2);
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
  public SportCountRow sumSport(final int sportType, final String min, final String max) {
    final String _sql = "select  sum(duration) as duration ,  sum(calorie) as calorie ,  sum(distance/1000.0) as distance  from SportDataEntity where  sportType = ? and date(date) >=date(?) and date(date) <=date(?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sportType);
    _argIndex = 2;
    if (min == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, min);
    }
    _argIndex = 3;
    if (max == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, max);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SportCountRow _result;
      // The same one-row rule applies, so an empty match returns zeros rather than null.
      if(_cursor.moveToFirst()) {
        _result = new SportCountRow();
        _result.duration = _cursor.getFloat(0);
        _result.calorie = _cursor.getFloat(1);
        _result.distance = _cursor.getFloat(2);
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
  public RowFloat sumSportCount(final String min, final String max) {
    // count(calorie) counts rows whose calorie is not NULL. The insert adapter always binds a
    // number for calorie, so rows written through this class are each counted once.
    final String _sql = " select count(calorie) as value from SportDataEntity where  date(date) >=date(?) and date(date) <=date(?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (min == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, min);
    }
    _argIndex = 2;
    if (max == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, max);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RowFloat _result;
      // Like the sumSport methods, this aggregate always has one row. An empty range gives a value
      // of 0 rather than a null result.
      if(_cursor.moveToFirst()) {
        _result = new RowFloat();
        // The count is an integer in SQLite but is stored in RowFloat as a float. Three matching
        // rows give 3.0.
        _result.value = _cursor.getFloat(0);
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
  public RowFloat sumSportCount(final int type, final String min, final String max) {
    // Both conditions must hold, so a record of another sport type inside the range is not
    // counted.
    final String _sql = " select count(calorie) as value  from SportDataEntity where  sportType = ?  and date(date) >=date(?) and date(date) <=date(?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (min == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, min);
    }
    _argIndex = 3;
    if (max == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, max);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RowFloat _result;
      if(_cursor.moveToFirst()) {
        _result = new RowFloat();
        _result.value = _cursor.getFloat(0);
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
  public RowFloat[] sumSportDayCount(final String min, final String max) {
    // Only the count is selected, not the day itself, so the caller cannot tell from a RowFloat
    // which day it belongs to. No order by is given either.
    final String _sql = " select count(calorie) as value  from SportDataEntity where  date(date) >=date(?) and date(date) <=date(?)  group by date(date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (min == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, min);
    }
    _argIndex = 2;
    if (max == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, max);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the ungrouped counts, this can be an empty array when no day in the range has a
      // record.
      final RowFloat[] _result = new RowFloat[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final RowFloat _item;
        _item = new RowFloat();
        // Each value is that day's number of rows as a float. A day with two records gives 2.0.
        _item.value = _cursor.getFloat(0);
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
  public RowFloat[] sumSportDayCount(final int type, final String min, final String max) {
    // The sportType condition is applied before grouping, so it changes which days appear and not
    // only their counts.
    final String _sql = " select count(calorie) as value  from SportDataEntity where  sportType = ?  and date(date) >=date(?) and date(date) <=date(?)  group by date(date) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (min == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, min);
    }
    _argIndex = 3;
    if (max == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, max);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RowFloat[] _result = new RowFloat[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final RowFloat _item;
        _item = new RowFloat();
        _item.value = _cursor.getFloat(0);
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
  public int statisticsSumDistance(String date, int sportType) {
    // Only an upper bound is applied, so the total covers all history up to and including that
    // day. In SQLite, == works the same as =.
    final String _sql = "select sum(distance) from SportDataEntity where sportType==? and date(date) <= date(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sportType);
    _argIndex = 2;
    // A null date binds NULL. date(NULL) makes the comparison fail for every row, so the sum is
    // taken over nothing.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // getInt cuts off the fractional part of the summed distance, so a total of 1234.7 returns
        // 1234. A sum over no rows is NULL and comes back as 0.
        _result = _cursor.getInt(0);
      } else {
        // This branch covers a cursor with no rows. The aggregate always yields one row, so an
        // empty match is handled by the NULL-to-0 read above.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to a primitive, String or boolean
   * field, so no type converter is needed to read or write SportDataEntity.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
