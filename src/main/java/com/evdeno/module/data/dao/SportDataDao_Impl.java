/*
 * Implements the sport-session DAO over Room's tab_sport table. Reads build a pooled
 * RoomSQLiteQuery with __query, run it through CoroutinesRoom with a cancellation signal, and turn
 * each cursor row into a SportEntity with __entity. Writes go through the insertion and deletion
 * adapters inside a transaction. __bind must follow the INSERT column order, and __entity must
 * follow the SportEntity constructor order.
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

import com.evdeno.module.data.entity.SportEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to tab_sport. Sessions by user and time; status 3 marks a finished session.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SportDataDao_Impl implements SportDataDao {
  // Every query and transaction in this DAO runs on this database.
  private final RoomDatabase __db;
  // Inserts a whole row from an entity; save is its only user.
  private final EntityInsertionAdapter<SportEntity> __insert;
  // Deletes by primary key; delete is its only user.
  private final EntityDeletionOrUpdateAdapter<SportEntity> __delete;


  public SportDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insert = new EntityInsertionAdapter<SportEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns the entity's default id 0 into NULL, so SQLite assigns a fresh rowid.
        // For example, id 0 inserts a new row, while id 7 keeps 7. OR ABORT makes an id that
        // already exists fail the statement.
        return "INSERT OR ABORT INTO `tab_sport` (`id`,`uid`,`mac`,`time`,`type`,`distance`,`step`,`duration`,`kcal`,`altitudes`,`paces`,`heartRates`,`locations`,`stepFrequencs`,`seconds`,`courseRecord`,`expand`,`syncState`,`updateTime`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull SportEntity entity) {
        __bind(stmt, entity);
      }
    };
    this.__delete = new EntityDeletionOrUpdateAdapter<SportEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `tab_sport` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull SportEntity entity) {
        // Only the id is bound, so the other fields of the entity passed in do not affect which
        // row is deleted.
        stmt.bindLong(1, entity.getId());
      }
    };
  }

  // Positions 1 to 20 follow the column list of the INSERT statement. Reordering either side would
  // write values into the wrong columns.
  private void __bind(SupportSQLiteStatement stmt, SportEntity entity) {
    stmt.bindLong(1, entity.getId());
    stmt.bindLong(2, entity.getUid());
    stmt.bindString(3, entity.getMac());
    stmt.bindLong(4, entity.getTime());
    stmt.bindLong(5, entity.getType());
    stmt.bindLong(6, entity.getDistance());
    stmt.bindLong(7, entity.getStep());
    stmt.bindLong(8, entity.getDuration());
    stmt.bindDouble(9, entity.getKcal());
    stmt.bindString(10, entity.getAltitudes());
    stmt.bindString(11, entity.getPaces());
    stmt.bindString(12, entity.getHeartRates());
    stmt.bindString(13, entity.getLocations());
    stmt.bindString(14, entity.getStepFrequencs());
    stmt.bindString(15, entity.getSeconds());
    stmt.bindString(16, entity.getCourseRecord());
    stmt.bindString(17, entity.getExpand());
    stmt.bindLong(18, entity.getSyncState());
    stmt.bindLong(19, entity.getUpdateTime());
    stmt.bindLong(20, entity.getStatus());
  }

  // Columns are looked up by name, so column order in the result does not matter.
  // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent, so any query
  // mapped here must select all twenty columns.
  private SportEntity __entity(Cursor c) {
    return new SportEntity(c.getLong(c.getColumnIndexOrThrow("id")),
        c.getInt(c.getColumnIndexOrThrow("uid")),
        c.getString(c.getColumnIndexOrThrow("mac")),
        c.getLong(c.getColumnIndexOrThrow("time")),
        c.getInt(c.getColumnIndexOrThrow("type")),
        c.getInt(c.getColumnIndexOrThrow("distance")),
        c.getInt(c.getColumnIndexOrThrow("step")),
        c.getLong(c.getColumnIndexOrThrow("duration")),
        c.getFloat(c.getColumnIndexOrThrow("kcal")),
        c.getString(c.getColumnIndexOrThrow("altitudes")),
        c.getString(c.getColumnIndexOrThrow("paces")),
        c.getString(c.getColumnIndexOrThrow("heartRates")),
        c.getString(c.getColumnIndexOrThrow("locations")),
        c.getString(c.getColumnIndexOrThrow("stepFrequencs")),
        c.getString(c.getColumnIndexOrThrow("seconds")),
        c.getString(c.getColumnIndexOrThrow("courseRecord")),
        c.getString(c.getColumnIndexOrThrow("expand")),
        c.getInt(c.getColumnIndexOrThrow("syncState")),
        c.getLong(c.getColumnIndexOrThrow("updateTime")),
        c.getInt(c.getColumnIndexOrThrow("status")));
  }



  // The list is sized to the cursor's row count, and the cursor is closed in finally even when
  // building an entity throws.
  private List<SportEntity> __list(SupportSQLiteQuery query) {
    final Cursor c = DBUtil.query(__db, query, false, null);
    try {
      final List<SportEntity> result = new ArrayList<>(c.getCount());
      while (c.moveToNext()) {
        result.add(__entity(c));
      }
      return result;
    } finally {
      c.close();
    }
  }

  // Binds arguments in order from index 1, so query(sql, time, uid) binds time to 1 and uid to 2.
  // Strings bind as text; every other argument must be a Number or a ClassCastException is thrown.
  // The returned query comes from Room's pool and has to be released after use.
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

  // With one set, the result is the first row or null when there are no rows; otherwise it is the
  // whole list, which may be empty. The query is released in finally, so it goes back to the pool
  // even when reading fails.
  private Object __read(final RoomSQLiteQuery q, final boolean one, final Continuation cont) {
    final CancellationSignal signal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, signal, () -> {
      try {
        final List<SportEntity> list = __list(q);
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

  // Blocking call. The whole batch is one transaction, so if any row aborts, for example on a
  // duplicate id, endTransaction runs without success and none of the rows are kept.
  @Override
  public void save(final SportEntity... datas) {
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
  public Object hasData(final int uid, final long time, final Continuation<? super List<SportEntity>> cont) {
    // Returns the matching sessions, or an empty list, rather than a boolean.
    return __read(__query("SELECT * FROM tab_sport WHERE time = ? AND uid = ?", time, uid), false, cont);
  }

  @Override
  public Object hasData(final int uid, final String mac, final int type, final long time, final Continuation<? super List<SportEntity>> cont) {
    // Narrows the time-and-user match further to one source device and one sport type.
    return __read(__query("SELECT * FROM tab_sport WHERE time = ? AND uid = ? AND mac = ? AND type = ?", time, uid, mac, type), false, cont);
  }

  @Override
  public Object queryByType(final int type, final Continuation<? super List<SportEntity>> cont) {
    // Matches the type across every user.
    return __read(__query("SELECT * FROM tab_sport WHERE type = ?", type), false, cont);
  }

  @Override
  public Object delete(final SportEntity[] dataList, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Deletes each entity by its id inside one transaction. An id with no row deletes nothing
        // and raises no error.
        __delete.handleMultiple(dataList);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, cont);
  }

  @Override
  public Object query(final SupportSQLiteQuery sql, final Continuation<? super List<SportEntity>> cont) {
    final CancellationSignal signal = DBUtil.createCancellationSignal();
    // The caller builds and owns this query. Rows go through __entity, so the query must return
    // every column.
    return CoroutinesRoom.execute(__db, false, signal, () -> __list(sql), cont);
  }

  @Override
  public Object queryAllCount(final int uid, final long startTime, final long endTime, final Continuation<? super Long> cont) {
    // BETWEEN includes both ends: with startTime 100 and endTime 200, rows at time 100 and at time
    // 200 are both counted.
    final RoomSQLiteQuery q = __query("SELECT COUNT(*) FROM tab_sport WHERE uid = ? AND time BETWEEN ? AND ?", uid, startTime, endTime);
    final CancellationSignal signal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, signal, () -> {
      final Cursor c = DBUtil.query(__db, q, false, null);
      try {
        // Falls back to 0 if the cursor has no row. The query is released together with the
        // cursor.
        return c.moveToFirst() ? c.getLong(0) : 0L;
      } finally {
        c.close();
        q.release();
      }
    }, cont);
  }

  @Override
  public Object queryById(final int id, final Continuation<? super SportEntity> cont) {
    // Returns null when no row has this id.
    return __read(__query("SELECT * FROM tab_sport WHERE id = ?", id), true, cont);
  }

  @Override
  public Object queryUnCompleteData(final int uid, final int syncState, final Continuation<? super List<SportEntity>> cont) {
    // Selects the user's sessions whose status is anything other than 3, the finished value.
    return __read(__query("SELECT * FROM tab_sport WHERE uid = ? AND status != 3 ", uid), false, cont);
  }

  @Override
  public Object queryDeviceNoUpload(final int uid, final int syncState, final Continuation<? super List<SportEntity>> cont) {
    // Selects finished sessions whose syncState is anything but 1, including NULL. For example, 0
    // and 2 are returned and 1 is not.
    return __read(__query("SELECT * FROM tab_sport WHERE uid = ? AND status = 3 AND (syncState != 1 or syncState is null)", uid), false, cont);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column is a plain number or text, so no type converters are needed.
    return Collections.emptyList();
  }
}
