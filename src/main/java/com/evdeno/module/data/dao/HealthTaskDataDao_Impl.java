/*
 * Saves and reads health check-in task rows in tab_health_task through Room. saveHealthTask is a
 * blocking batch insert that replaces conflicting rows, while the other calls are suspending.
 * Selects by uid, or by uid and type, return entity lists through __read, and the two update
 * methods and the table wipe run through __write. The updates report how many rows changed, which
 * __write boxes as an Integer.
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

import com.evdeno.module.data.entity.HealthTaskEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to tab_health_task. Health check-in tasks by user and type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthTaskDataDao_Impl implements HealthTaskDataDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<HealthTaskEntity> __insert;


  public HealthTaskDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insert = new EntityInsertionAdapter<HealthTaskEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE overwrites a row with a conflicting key, and nullif turns an id of 0 into
        // NULL so SQLite assigns a new id. The 11 placeholders match the positions __bind fills.
        return "INSERT OR REPLACE INTO `tab_health_task` (`id`,`uid`,`timestamp`,`type`,`isSelected`,`isOpen`,`target`,`value`,`beginRemind`,`endRemind`,`expand`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull HealthTaskEntity entity) {
        __bind(stmt, entity);
      }
    };
  }

  private void __bind(SupportSQLiteStatement stmt, HealthTaskEntity entity) {
    stmt.bindLong(1, entity.getId());
    stmt.bindLong(2, entity.getUserId());
    stmt.bindLong(3, entity.getTimestamp());
    stmt.bindLong(4, entity.getType());
    // isSelected and isOpen are numeric values bound as integers and read back with getInt in
    // __entity.
    stmt.bindLong(5, entity.isSelected());
    stmt.bindLong(6, entity.isOpen());
    stmt.bindLong(7, entity.getTarget());
    stmt.bindLong(8, entity.getValue());
    stmt.bindLong(9, entity.getBeginRemind());
    stmt.bindLong(10, entity.getEndRemind());
    stmt.bindString(11, entity.getExpand());
  }

  // Maps the 11 columns by name in constructor order; a select missing any of them makes
  // getColumnIndexOrThrow throw.
  private HealthTaskEntity __entity(Cursor c) {
    return new HealthTaskEntity(c.getLong(c.getColumnIndexOrThrow("id")),
        c.getInt(c.getColumnIndexOrThrow("uid")),
        c.getInt(c.getColumnIndexOrThrow("timestamp")),
        c.getInt(c.getColumnIndexOrThrow("type")),
        c.getInt(c.getColumnIndexOrThrow("isSelected")),
        c.getInt(c.getColumnIndexOrThrow("isOpen")),
        c.getInt(c.getColumnIndexOrThrow("target")),
        c.getInt(c.getColumnIndexOrThrow("value")),
        c.getInt(c.getColumnIndexOrThrow("beginRemind")),
        c.getInt(c.getColumnIndexOrThrow("endRemind")),
        c.getString(c.getColumnIndexOrThrow("expand")));
  }


  private List<HealthTaskEntity> __list(SupportSQLiteQuery query) {
    final Cursor c = DBUtil.query(__db, query, false, null);
    try {
      final List<HealthTaskEntity> result = new ArrayList<>(c.getCount());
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
        final List<HealthTaskEntity> list = __list(q);
        return one ? (list.isEmpty() ? null : list.get(0)) : list;
      } finally {
        q.release();
      }
    }, cont);
  }

  // Binds numbers only, so the int value and type of the update methods widen to longs. The
  // statement is compiled on each call and closed after the transaction ends.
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
  public void saveHealthTask(final HealthTaskEntity... healthTask) {
    // Runs synchronously inside one transaction, so either the whole batch is stored or, if any
    // insert throws, none of it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insert.insert(healthTask);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateValueByType(final int type, final int value, final Continuation<? super Integer> cont) {
    // Passing false for unit makes the result the number of rows changed, and no matching row
    // gives 0. The filter is on type alone, so every row of that type is updated whatever its uid.
    // Arguments go in placeholder order: value, then type.
    return __write("UPDATE tab_health_task SET value = ? WHERE type = ?", false, cont, value, type);
  }

  @Override
  public Object query(final int uid, final Continuation<? super List<HealthTaskEntity>> cont) {
    return __read(__query("SELECT * FROM tab_health_task WHERE uid = ?", uid), false, cont);
  }

  @Override
  public Object hasData(final int uid, final int type, final Continuation<? super List<HealthTaskEntity>> cont) {
    // Returns the matching rows, not a flag; an empty list means the user has no task of that
    // type.
    return __read(__query("SELECT * FROM tab_health_task WHERE uid = ? AND type = ?", uid, type), false, cont);
  }

  @Override
  public Object updateTargetByType(final int type, final int target, final Continuation<? super Integer> cont) {
    // Works like updateValueByType but sets target; for example, target 8000 and type 1 returns
    // how many type 1 rows changed.
    return __write("UPDATE tab_health_task SET target = ? WHERE type = ?", false, cont, target, type);
  }

  @Override
  public Object deleteAllData(final Continuation<? super Unit> cont) {
    // No arguments are bound, so the table is emptied in one transaction and the call completes
    // with Unit.
    return __write("DELETE FROM tab_health_task", true, cont);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
