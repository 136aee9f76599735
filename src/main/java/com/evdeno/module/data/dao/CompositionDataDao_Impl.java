/*
 * Implements composition_data access on a RoomDatabase with only insert and delete adapters, so
 * rows are added and removed here but not updated. Writes run in explicit transactions through
 * CoroutinesRoom.execute. Reads build a pooled query in __query, run it in __read and map rows
 * with __entity. The three text columns accept NULL: __bind writes NULL for a null field, and
 * __entity reads NULL back as null.
 */
package com.evdeno.module.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdeno.module.data.entity.CompositionEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to composition_data. AI dial pictures by user.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompositionDataDao_Impl implements CompositionDataDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<CompositionEntity> __insert;
  private final EntityDeletionOrUpdateAdapter<CompositionEntity> __delete;


  public CompositionDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insert = new EntityInsertionAdapter<CompositionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An id of 0 becomes NULL so the table picks a new id; an existing nonzero id aborts the
        // insert.
        return "INSERT OR ABORT INTO `composition_data` (`id`,`uid`,`composition_path`,`describe`,`paint_style`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull CompositionEntity entity) {
        __bind(stmt, entity);
      }
    };
    this.__delete = new EntityDeletionOrUpdateAdapter<CompositionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `composition_data` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull CompositionEntity entity) {
        // Deletion needs only the id; the other fields are not looked at.
        stmt.bindLong(1, entity.getId());
      }
    };
  }

  // Positions follow the insert's column list. id and uid go in as longs, and the text fields go
  // in as text or NULL.
  private void __bind(SupportSQLiteStatement stmt, CompositionEntity entity) {
    stmt.bindLong(1, entity.getId());
    stmt.bindLong(2, entity.getUid());
    if (entity.getCompositionPath() == null) stmt.bindNull(3); else stmt.bindString(3, entity.getCompositionPath());
    if (entity.getDescribe() == null) stmt.bindNull(4); else stmt.bindString(4, entity.getDescribe());
    if (entity.getPaintStyle() == null) stmt.bindNull(5); else stmt.bindString(5, entity.getPaintStyle());
  }

  private CompositionEntity __entity(Cursor c) {
    // Columns are found by name, so a missing one throws.
    return new CompositionEntity(c.getLong(c.getColumnIndexOrThrow("id")),
        c.getInt(c.getColumnIndexOrThrow("uid")),
        c.isNull(c.getColumnIndexOrThrow("composition_path")) ? null : c.getString(c.getColumnIndexOrThrow("composition_path")),
        c.isNull(c.getColumnIndexOrThrow("describe")) ? null : c.getString(c.getColumnIndexOrThrow("describe")),
        c.isNull(c.getColumnIndexOrThrow("paint_style")) ? null : c.getString(c.getColumnIndexOrThrow("paint_style")));
  }



  // The cursor is closed in finally, even if a row fails to map.
  private List<CompositionEntity> __list(SupportSQLiteQuery query) {
    final Cursor c = DBUtil.query(__db, query, false, null);
    try {
      final List<CompositionEntity> result = new ArrayList<>(c.getCount());
      while (c.moveToNext()) {
        result.add(__entity(c));
      }
      return result;
    } finally {
      c.close();
    }
  }

  // Strings bind as text and other arguments bind as longs through Number, starting at position 1.
  // A null argument throws.
  private static RoomSQLiteQuery __query(String sql, Object... args) {
    final RoomSQLiteQuery q = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] instanceof String) {
        q.bindString(i + 1, (String) args[i]);
      } else {
        q.bindLong(i + 1, ((Number) args[i]).longValue());
      }
    }
    return q;
  }

  // With one set, the result is the first row or null; otherwise it is the list. The query goes
  // back to Room's pool afterwards.
  private Object __read(final RoomSQLiteQuery q, final boolean one, final Continuation cont) {
    final CancellationSignal signal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, signal, () -> {
      try {
        final List<CompositionEntity> list = __list(q);
        return one ? (list.isEmpty() ? null : list.get(0)) : list;
      } finally {
        q.release();
      }
    }, cont);
  }

  // Runs one numeric-argument statement in a transaction and returns Unit if unit is set,
  // otherwise the changed-row count.
  private Object __write(final String sql, final boolean unit, final Continuation cont, final Object... args) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement stmt = __db.compileStatement(sql);
      for (int i = 0; i < args.length; i++) {
        stmt.bindLong(i + 1, ((Number) args[i]).longValue());
      }
      __db.beginTransaction();
      try {
        final int n = stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return unit ? Unit.INSTANCE : (Object) n;
      } finally {
        __db.endTransaction();
        stmt.close();
      }
    }, cont);
  }

  @Override
  public Object addComposition(final CompositionEntity data, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // The new id is dropped, so callers learn it only by reading the rows back.
        __insert.insert(data);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, cont);
  }

  @Override
  public Object deleteComposition(final List<CompositionEntity> items, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Entities whose id is absent are skipped without error.
        __delete.handleMultiple(items);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, cont);
  }

  @Override
  public Object getAllComposition(final int mUid, final Continuation<? super List<CompositionEntity>> cont) {
    // Returns every row for the uid, in no fixed order.
    return __read(__query("SELECT * FROM composition_data where uid = ? ", mUid), false, cont);
  }

  @Override
  public Object getComposition(final int mUid, final long itemId, final Continuation<? super CompositionEntity> cont) {
    // Both uid and id must match, so an id stored under another uid gives null.
    return __read(__query("SELECT * FROM composition_data where uid = ?  AND id = ?", mUid, itemId), true, cont);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
