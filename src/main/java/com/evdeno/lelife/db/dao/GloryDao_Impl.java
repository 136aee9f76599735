/*
 * Implementation of GloryDao over a RoomDatabase. The constructor builds reusable insert, delete,
 * update and delete-by-dataId statements, and each method runs its statement on the calling
 * thread. Each write wraps its statement in a transaction that commits only if it finishes without
 * throwing. Reads bind their arguments into a pooled query, walk the cursor and copy each row
 * column by column into a new GloryDataEntity. isSync is stored as the integer 0 or 1, and string
 * columns may hold NULL, which the binders and readers carry through as null.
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

import com.evdeno.lelife.db.glory.GloryDataEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GloryDao_Impl implements GloryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GloryDataEntity> __insertionAdapterOfGloryDataEntity;

  private final EntityDeletionOrUpdateAdapter<GloryDataEntity> __deletionAdapterOfGloryDataEntity;

  private final EntityDeletionOrUpdateAdapter<GloryDataEntity> __updateAdapterOfGloryDataEntity;

  // Compiled statement for deleteDataByDataId, acquired and released around each call so that it
  // can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataByDataId;

  public GloryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGloryDataEntity = new EntityInsertionAdapter<GloryDataEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips, without an error, any row that breaks a uniqueness constraint.
        return "INSERT OR IGNORE INTO `GloryDataEntity` (`type`,`updateTime`,`dataId`,`date`,`time`,`userId`,`isSync`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GloryDataEntity value) {
        // Bind positions are 1-based and must match the column order in createQuery: type,
        // updateTime, dataId, date, time, userId, isSync.
        stmt.bindLong(1, value.type);
        stmt.bindLong(2, value.updateTime);
        // Null strings are bound as SQL NULL because bindString rejects null.
        if (value.dataId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dataId);
        }
        if (value.date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.date);
        }
        stmt.bindLong(5, value.time);
        if (value.userId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.userId);
        }
        // SQLite has no boolean type, so isSync is stored as 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.isSync ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfGloryDataEntity = new EntityDeletionOrUpdateAdapter<GloryDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Only dataId picks the row to delete; a null dataId binds NULL, and dataId = NULL matches
        // no row.
        return "DELETE FROM `GloryDataEntity` WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GloryDataEntity value) {
        if (value.dataId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.dataId);
        }
      }
    };
    this.__updateAdapterOfGloryDataEntity = new EntityDeletionOrUpdateAdapter<GloryDataEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint violation; updateData's transaction then ends
        // without being marked successful, so nothing is kept.
        return "UPDATE OR ABORT `GloryDataEntity` SET `type` = ?,`updateTime` = ?,`dataId` = ?,`date` = ?,`time` = ?,`userId` = ?,`isSync` = ? WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GloryDataEntity value) {
        stmt.bindLong(1, value.type);
        stmt.bindLong(2, value.updateTime);
        if (value.dataId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dataId);
        }
        if (value.date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.date);
        }
        stmt.bindLong(5, value.time);
        if (value.userId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.userId);
        }
        final int _tmp;
        _tmp = value.isSync ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Position 8 is the WHERE key and takes the same dataId as position 3, so the update finds
        // the row by its current dataId and writes that value back unchanged.
        if (value.dataId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.dataId);
        }
      }
    };
    // Same SQL as the @Query on GloryDao.deleteDataByDataId, with the named parameter replaced by
    // a positional one.
    this.__preparedStmtOfDeleteDataByDataId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from GloryDataEntity where dataId =?";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final GloryDataEntity... data) {
    // Room throws here if the thread is inside a suspending (coroutine) transaction, where
    // blocking calls are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element of data is inserted in turn inside the one transaction, so a failure on any
      // of them leaves none written.
      __insertionAdapterOfGloryDataEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits if setTransactionSuccessful ran and rolls back otherwise, so it
      // must stay in finally.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final GloryDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded.
      __deletionAdapterOfGloryDataEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final GloryDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the row whose dataId matches entity.dataId; if no row matches, nothing changes and
      // no error is raised.
      __updateAdapterOfGloryDataEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDataByDataId(final String dataId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement, or a fresh one if another caller holds it;
    // the statement is bound before the transaction starts.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataByDataId.acquire();
    int _argIndex = 1;
    if (dataId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dataId);
    }
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release must follow every acquire so that the shared statement is free for the next call;
      // it runs after the transaction ends.
      __preparedStmtOfDeleteDataByDataId.release(_stmt);
    }
  }

  @Override
  public GloryDataEntity[] queryAll() {
    final String _sql = "select * from GloryDataEntity";
    // Takes a statement with zero bind arguments from Room's query pool; the release in finally
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; getColumnIndexOrThrow throws if
      // select * returns no column of that name.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // The array is sized to the cursor's row count, so _index fills each slot once per row; with
      // no rows, an empty array is returned rather than null.
      final GloryDataEntity[] _result = new GloryDataEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final GloryDataEntity _item;
        _item = new GloryDataEntity();
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpDataId;
        // Checking isNull first avoids calling getString on a NULL cell; the field is set to null
        // instead.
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
        _item.time = _cursor.getLong(_cursorIndexOfTime);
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
        // Any non-zero integer is read back as true, which matches the 1 or 0 written by the
        // binders.
        _tmpIsSync = _tmp != 0;
        _item.isSync = _tmpIsSync;
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GloryDataEntity[] queryDataByType(final int type) {
    final String _sql = "select *  from GloryDataEntity where type =?";
    // One bind argument: the exact type to match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final GloryDataEntity[] _result = new GloryDataEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final GloryDataEntity _item;
        _item = new GloryDataEntity();
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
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
        _item.time = _cursor.getLong(_cursorIndexOfTime);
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
  public GloryDataEntity[] queryDataLimit(final int type) {
    // Same row mapping as queryAll, but the bound type is an upper limit, so every row whose type
    // is less than or equal to it is returned.
    final String _sql = "select *  from GloryDataEntity where type <=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final GloryDataEntity[] _result = new GloryDataEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final GloryDataEntity _item;
        _item = new GloryDataEntity();
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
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
        _item.time = _cursor.getLong(_cursorIndexOfTime);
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

  // No type converters are listed, since every field is mapped by hand as a primitive, boolean or
  // string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
