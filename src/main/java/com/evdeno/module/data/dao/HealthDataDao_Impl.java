/*
 * Stores health readings in tab_health through Room, turning the value and otherValue fields into
 * text with JsonObjConverter on each write and back on each read. saveHealth and updateHealth are
 * blocking calls that differ only in conflict handling: the first aborts on a conflicting row, the
 * second replaces it. The remaining calls are suspending. Fixed-SQL selects and deletes go through
 * __query with __read, or through __write, and two methods accept a caller-built
 * SupportSQLiteQuery. Entity selects map rows with __entity, so any query feeding it must return
 * all nine columns.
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
import com.evdeno.module.data.convert.JsonObjConverter;
import com.evdeno.module.data.entity.HealthEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to tab_health. Health records by user, type and time; values are JSON kept as text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthDataDao_Impl implements HealthDataDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<HealthEntity> __insert;
  private final EntityInsertionAdapter<HealthEntity> __replace;

  private final JsonObjConverter __converter = new JsonObjConverter();


  public HealthDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insert = new EntityInsertionAdapter<HealthEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a conflict on a unique key throw; saveHealth then leaves its transaction
        // unmarked, so no entity of the batch is stored. nullif maps an id of 0 to NULL so SQLite
        // assigns it.
        return "INSERT OR ABORT INTO `tab_health` (`id`,`time`,`uid`,`mac`,`type`,`value`,`otherValue`,`syncState`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull HealthEntity entity) {
        __bind(stmt, entity);
      }
    };
    this.__replace = new EntityInsertionAdapter<HealthEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Uses the same columns as __insert but replaces a conflicting row, which updateHealth
        // relies on to overwrite.
        return "INSERT OR REPLACE INTO `tab_health` (`id`,`time`,`uid`,`mac`,`type`,`value`,`otherValue`,`syncState`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull HealthEntity entity) {
        __bind(stmt, entity);
      }
    };
  }

  private void __bind(SupportSQLiteStatement stmt, HealthEntity entity) {
    stmt.bindLong(1, entity.getId());
    stmt.bindLong(2, entity.getTime());
    stmt.bindLong(3, entity.getUid());
    stmt.bindString(4, entity.getMac());
    stmt.bindLong(5, entity.getType());
    // value and otherValue are stored as the converter's text rather than bound directly; __entity
    // reverses this with getValue.
    stmt.bindString(6, __converter.storeValue(entity.getValue()));
    stmt.bindString(7, __converter.storeValue(entity.getOtherValue()));
    stmt.bindLong(8, entity.getSyncState());
    stmt.bindLong(9, entity.getUpdateTime());
  }

  private HealthEntity __entity(Cursor c) {
    return new HealthEntity(c.getLong(c.getColumnIndexOrThrow("id")),
        c.getLong(c.getColumnIndexOrThrow("time")),
        c.getInt(c.getColumnIndexOrThrow("uid")),
        c.getString(c.getColumnIndexOrThrow("mac")),
        c.getInt(c.getColumnIndexOrThrow("type")),
        __converter.getValue(c.getString(c.getColumnIndexOrThrow("value"))),
        __converter.getValue(c.getString(c.getColumnIndexOrThrow("otherValue"))),
        c.getInt(c.getColumnIndexOrThrow("syncState")),
        c.getLong(c.getColumnIndexOrThrow("updateTime")));
  }



  private List<HealthEntity> __list(SupportSQLiteQuery query) {
    final Cursor c = DBUtil.query(__db, query, false, null);
    try {
      final List<HealthEntity> result = new ArrayList<>(c.getCount());
      while (c.moveToNext()) {
        result.add(__entity(c));
      }
      return result;
    } finally {
      c.close();
    }
  }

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

  private Object __read(final RoomSQLiteQuery q, final boolean one, final Continuation cont) {
    final CancellationSignal signal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, signal, () -> {
      try {
        final List<HealthEntity> list = __list(q);
        return one ? (list.isEmpty() ? null : list.get(0)) : list;
      } finally {
        q.release();
      }
    }, cont);
  }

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
  public void saveHealth(final HealthEntity... datas) {
    // Runs synchronously on the calling thread. Room's check guards against calling this blocking
    // method from a coroutine context that belongs to a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insert.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHealth(final HealthEntity... datas) {
    // Follows the same flow as saveHealth but uses the replace adapter, so an existing row with
    // the same key is overwritten instead of aborting the batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replace.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object query(final int uid, final int type, final long startTime, final long endTime, final Continuation<? super List<HealthEntity>> cont) {
    // Arguments are passed in placeholder order, not parameter order: startTime, endTime, type,
    // uid. With startTime 1000 and endTime 2000, rows at both ends match, and they are returned
    // newest first.
    return __read(__query("SELECT * FROM tab_health WHERE time between ? AND ? AND type = ? AND uid = ? ORDER BY time DESC", startTime, endTime, type, uid), false, cont);
  }

  @Override
  public Object findByType(final int type, final Continuation<? super List<HealthEntity>> cont) {
    // There is no uid filter, so rows of every user with that type are returned.
    return __read(__query("SELECT * FROM tab_health WHERE type = ?", type), false, cont);
  }

  @Override
  public Object query(final SupportSQLiteQuery sql, final Continuation<? super List<HealthEntity>> cont) {
    final CancellationSignal signal = DBUtil.createCancellationSignal();
    // The caller's query must return all nine columns that __entity reads, or
    // getColumnIndexOrThrow throws.
    return CoroutinesRoom.execute(__db, false, signal, () -> __list(sql), cont);
  }

  @Override
  public Object queryHaveDateDay(final SupportSQLiteQuery sql, final Continuation<? super List<String>> cont) {
    final CancellationSignal signal = DBUtil.createCancellationSignal();
    // Only the first column of each row is read, as a string, so the caller's query decides what
    // that column holds. A NULL stays null in the list.
    return CoroutinesRoom.execute(__db, false, signal, () -> {
      final Cursor c = DBUtil.query(__db, sql, false, null);
      try {
        final List<String> result = new ArrayList<>(c.getCount());
        while (c.moveToNext()) {
          result.add(c.isNull(0) ? null : c.getString(0));
        }
        return result;
      } finally {
        c.close();
      }
    }, cont);
  }

  @Override
  public Object deleteByTimeAndType(final long time, final int type, final int mUid, final Continuation<? super Unit> cont) {
    // Deletes every row that matches all three values; arguments follow the placeholder order
    // time, type, uid.
    return __write("DELETE FROM tab_health WHERE time = ? AND type = ? AND uid = ?", true, cont, time, type, mUid);
  }

  @Override
  public Object findByTimeAndType(final long time, final int type, final int mUid, final Continuation<? super HealthEntity> cont) {
    // With one set, __read returns the matching entity, or null when none exists. Without an ORDER
    // BY, LIMIT 1 picks an unspecified row if several match.
    return __read(__query("SELECT * FROM tab_health WHERE time = ? AND type = ? AND uid = ? LIMIT 1", time, type, mUid), true, cont);
  }

  @Override
  public Object findByTypeLastOne(final int mUid, final int type, final Continuation<? super HealthEntity> cont) {
    // Sorting by time descending before LIMIT 1 yields the user's latest reading of that type, or
    // null if there is none.
    return __read(__query("SELECT * FROM tab_health WHERE uid = ? AND type = ? ORDER BY time DESC LIMIT 1", mUid, type), true, cont);
  }

  @Override
  public Object queryNoUpload(final int uid, final int type, final int syncState, final String mac, final Continuation<? super List<HealthEntity>> cont) {
    // A NULL syncState fails the != 1 test in SQL, so the is null clause is needed to include rows
    // never marked. The mac String goes through the text branch of __query, while uid and type are
    // bound as longs.
    return __read(__query("SELECT * FROM tab_health WHERE uid = ? AND type = ? AND mac = ? AND (syncState != 1 or syncState is null) ORDER BY time DESC", uid, type, mac), false, cont);
  }

  @Override
  public Object queryNoUpload(final int uid, final int type, final int syncState, final Continuation<? super List<HealthEntity>> cont) {
    // Same filter without the mac condition.
    return __read(__query("SELECT * FROM tab_health WHERE uid = ? AND type = ? AND (syncState != 1 or syncState is null) ORDER BY time DESC", uid, type), false, cont);
  }

  @Override
  public Object deleteAllData(final Continuation<? super Unit> cont) {
    return __write("DELETE FROM tab_health", true, cont);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Lists JsonObjConverter, the converter that __bind and __entity call.
    return Collections.singletonList(JsonObjConverter.class);
  }
}
