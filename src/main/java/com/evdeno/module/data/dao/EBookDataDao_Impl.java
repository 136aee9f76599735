/*
 * Keeps a per-user list of e-book files in tab_ebook_data for Room, as suspend functions. Adding a
 * book inserts a row unless its key already exists and returns the new id. Updating rewrites all
 * columns of the row with the entity's ebookId, and deleting needs both the user id and the book
 * id. Reads either find one book by user, path and size, or list a user's books. Each write runs
 * in a transaction on Room's write path, and every read releases its pooled query when done.
 */
package com.evdeno.module.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdeno.module.data.entity.EBookDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EBookDataDao_Impl implements EBookDataDao {
  // Database all statements run against; writes begin and end transactions on it.
  private final RoomDatabase __db;

  // Adapter for addEBookData; it binds one entity per INSERT execution.
  private final EntityInsertionAdapter<EBookDataEntity> __insertionAdapterOfEBookDataEntity;

  // Update adapter, matching rows by ebookId alone.
  private final EntityDeletionOrUpdateAdapter<EBookDataEntity> __updateAdapterOfEBookDataEntity;

  // One compiled DELETE reused between calls; each use acquires it and must release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEBookData;

  public EBookDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEBookDataEntity = new EntityInsertionAdapter<EBookDataEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE makes a key conflict skip the row instead of replacing it. nullif maps an ebookId
        // of 0 to NULL so SQLite assigns a new id.
        return "INSERT OR IGNORE INTO `tab_ebook_data` (`ebookId`,`uid`,`ebookPath`,`ebookName`,`ebookSize`,`syncMac`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EBookDataEntity entity) {
        // Positions 1 to 6 follow the INSERT column order, ebookId first.
        statement.bindLong(1, entity.getEbookId());
        statement.bindLong(2, entity.getUid());
        // A null path, name or sync MAC is bound as SQL NULL.
        if (entity.getEbookPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEbookPath());
        }
        if (entity.getEbookName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEbookName());
        }
        statement.bindLong(5, entity.getEbookSize());
        if (entity.getSyncMac() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSyncMac());
        }
      }
    };
    this.__updateAdapterOfEBookDataEntity = new EntityDeletionOrUpdateAdapter<EBookDataEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT undoes just this statement on a constraint failure and throws, so the
        // transaction is not marked successful and nothing is kept.
        return "UPDATE OR ABORT `tab_ebook_data` SET `ebookId` = ?,`uid` = ?,`ebookPath` = ?,`ebookName` = ?,`ebookSize` = ?,`syncMac` = ? WHERE `ebookId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EBookDataEntity entity) {
        // ebookId is bound twice: position 1 sets it to its own value and position 7 selects the
        // row, so the key never changes; an entity with ebookId 9 only updates row 9.
        statement.bindLong(1, entity.getEbookId());
        statement.bindLong(2, entity.getUid());
        if (entity.getEbookPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEbookPath());
        }
        if (entity.getEbookName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEbookName());
        }
        statement.bindLong(5, entity.getEbookSize());
        if (entity.getSyncMac() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSyncMac());
        }
        statement.bindLong(7, entity.getEbookId());
      }
    };
    this.__preparedStmtOfDeleteEBookData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQLite table names ignore case, so TAB_EBOOK_DATA is the same table as tab_ebook_data.
        final String _query = "DELETE FROM TAB_EBOOK_DATA WHERE uid = ? AND ebookId = ?";
        return _query;
      }
    };
  }

  // Inserts one book and returns its row id; when OR IGNORE skips the row because the key exists,
  // the returned id is -1.
  @Override
  public Object addEBookData(final EBookDataEntity data, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the row id SQLite reports for this insert.
          final long _result = __insertionAdapterOfEBookDataEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Rewrites all six columns of the row whose ebookId matches the entity; if none matches, nothing
  // changes and no error follows.
  @Override
  public Object updateEBookSyncStatus(final EBookDataEntity data,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the affected row count, which is dropped here.
          __updateAdapterOfEBookDataEntity.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Deletes the book only when both ids match: uid 3 with ebookId 10 leaves a row of uid 4 with
  // ebookId 10 untouched.
  @Override
  public Object deleteEBookData(final int uid, final long ebookId,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Parameters are bound before the transaction starts; the statement is released in finally
        // so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEBookData.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ebookId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, so the statement stays held until the delete is
          // committed or rolled back.
          __preparedStmtOfDeleteEBookData.release(_stmt);
        }
      }
    }, arg2);
  }

  // Finds a user's book by path and size together, returning the first matching row, or null when
  // none matches.
  @Override
  public Object getEbookByFilePath(final int uid, final String ebookPath, final long ebookSize,
      final Continuation<? super EBookDataEntity> arg2) {
    final String _sql = "SELECT * FROM tab_ebook_data WHERE uid = ? AND ebookPath =? AND ebookSize=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    // A null path binds NULL, and ebookPath = NULL is never true in SQL, so that call always
    // yields null.
    if (ebookPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ebookPath);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, ebookSize);
    // Cancelling the calling coroutine cancels the query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read without a transaction; the result is nullable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EBookDataEntity>() {
      @Override
      @Nullable
      public EBookDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is resolved by name once; a missing column throws.
          final int _cursorIndexOfEbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "ebookId");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfEbookPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ebookPath");
          final int _cursorIndexOfEbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebookName");
          final int _cursorIndexOfEbookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ebookSize");
          final int _cursorIndexOfSyncMac = CursorUtil.getColumnIndexOrThrow(_cursor, "syncMac");
          final EBookDataEntity _result;
          // Only the first row is read; later rows with the same path and size are ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpEbookId;
            _tmpEbookId = _cursor.getLong(_cursorIndexOfEbookId);
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpEbookPath;
            if (_cursor.isNull(_cursorIndexOfEbookPath)) {
              _tmpEbookPath = null;
            } else {
              _tmpEbookPath = _cursor.getString(_cursorIndexOfEbookPath);
            }
            final String _tmpEbookName;
            if (_cursor.isNull(_cursorIndexOfEbookName)) {
              _tmpEbookName = null;
            } else {
              _tmpEbookName = _cursor.getString(_cursorIndexOfEbookName);
            }
            final long _tmpEbookSize;
            _tmpEbookSize = _cursor.getLong(_cursorIndexOfEbookSize);
            final String _tmpSyncMac;
            if (_cursor.isNull(_cursorIndexOfSyncMac)) {
              _tmpSyncMac = null;
            } else {
              _tmpSyncMac = _cursor.getString(_cursorIndexOfSyncMac);
            }
            // Arguments follow column order: ebookId, uid, path, name, size, syncMac.
            _result = new EBookDataEntity(_tmpEbookId,_tmpUid,_tmpEbookPath,_tmpEbookName,_tmpEbookSize,_tmpSyncMac);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and pooled query are freed even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  // Lists all books of a user, highest ebookId first, or an empty list when the user has none.
  @Override
  public Object getAllEBookLists(final int uid,
      final Continuation<? super List<EBookDataEntity>> arg1) {
    final String _sql = "SELECT * FROM tab_ebook_data WHERE uid = ? ORDER BY ebookId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EBookDataEntity>>() {
      @Override
      @NonNull
      public List<EBookDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "ebookId");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfEbookPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ebookPath");
          final int _cursorIndexOfEbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebookName");
          final int _cursorIndexOfEbookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ebookSize");
          final int _cursorIndexOfSyncMac = CursorUtil.getColumnIndexOrThrow(_cursor, "syncMac");
          // Sized to the row count, so the list does not need to grow.
          final List<EBookDataEntity> _result = new ArrayList<EBookDataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EBookDataEntity _item;
            final long _tmpEbookId;
            _tmpEbookId = _cursor.getLong(_cursorIndexOfEbookId);
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpEbookPath;
            if (_cursor.isNull(_cursorIndexOfEbookPath)) {
              _tmpEbookPath = null;
            } else {
              _tmpEbookPath = _cursor.getString(_cursorIndexOfEbookPath);
            }
            final String _tmpEbookName;
            if (_cursor.isNull(_cursorIndexOfEbookName)) {
              _tmpEbookName = null;
            } else {
              _tmpEbookName = _cursor.getString(_cursorIndexOfEbookName);
            }
            final long _tmpEbookSize;
            _tmpEbookSize = _cursor.getLong(_cursorIndexOfEbookSize);
            final String _tmpSyncMac;
            if (_cursor.isNull(_cursorIndexOfSyncMac)) {
              _tmpSyncMac = null;
            } else {
              _tmpSyncMac = _cursor.getString(_cursorIndexOfSyncMac);
            }
            // Each row becomes a new entity in cursor order, which keeps the descending id order.
            _item = new EBookDataEntity(_tmpEbookId,_tmpUid,_tmpEbookPath,_tmpEbookName,_tmpEbookSize,_tmpSyncMac);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // No type converters are needed by this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
