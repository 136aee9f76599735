/*
 * Implements tab_event access on a RoomDatabase. saveEvent is a plain blocking call, while the
 * reads and deletes take a Continuation and run through CoroutinesRoom.execute. Reads share
 * __query, __read, __list and __entity to build, run and map a pooled query. Deleting everything
 * goes through __write, whereas deleting chosen events goes through the id-keyed delete adapter.
 * __bind must follow the 24-column insert SQL, and __entity must follow the EventEntity
 * constructor order.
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

import com.evdeno.module.data.entity.EventEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to tab_event. Recorded user actions waiting to be reported.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDataDao_Impl implements EventDataDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<EventEntity> __insert;
  private final EntityDeletionOrUpdateAdapter<EventEntity> __delete;


  public EventDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insert = new EntityInsertionAdapter<EventEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // All 24 columns are written. An id of 0 becomes NULL so the table assigns one, and an
        // existing nonzero id aborts the insert.
        return "INSERT OR ABORT INTO `tab_event` (`id`,`brand`,`model`,`versionSdk`,`optKey`,`optType`,`otherValue`,`timeStamp`,`create_time`,`userId`,`userName`,`cityName`,`provinceName`,`deviceNumber`,`remainIntegral`,`residenceTime`,`app_version`,`os_type`,`areaType`,`countryName`,`countryCode`,`provinceCode`,`cityCode`,`defaultValue`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull EventEntity entity) {
        __bind(stmt, entity);
      }
    };
    this.__delete = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `tab_event` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull EventEntity entity) {
        // Only the id is bound, so an event is found by id alone.
        stmt.bindLong(1, entity.getId());
      }
    };
  }

  private void __bind(SupportSQLiteStatement stmt, EventEntity entity) {
    // Every text field is bound without a null check, so none may be null. createTime is stored as
    // text, while timeStamp is a long.
    stmt.bindLong(1, entity.getId());
    stmt.bindString(2, entity.getBrand());
    stmt.bindString(3, entity.getModel());
    stmt.bindLong(4, entity.getVersionSdk());
    stmt.bindString(5, entity.getOptKey());
    stmt.bindLong(6, entity.getOptType());
    stmt.bindString(7, entity.getOtherValue());
    stmt.bindLong(8, entity.getTimeStamp());
    stmt.bindString(9, entity.getCreateTime());
    stmt.bindLong(10, entity.getUserId());
    stmt.bindString(11, entity.getUserName());
    stmt.bindString(12, entity.getCityName());
    stmt.bindString(13, entity.getProvinceName());
    stmt.bindString(14, entity.getDeviceNumber());
    stmt.bindLong(15, entity.getRemainIntegral());
    stmt.bindLong(16, entity.getResidenceTime());
    stmt.bindString(17, entity.getAppVersion());
    stmt.bindLong(18, entity.getOsType());
    stmt.bindLong(19, entity.getAreaType());
    stmt.bindString(20, entity.getCountryName());
    stmt.bindString(21, entity.getCountryCode());
    stmt.bindString(22, entity.getProvinceCode());
    stmt.bindString(23, entity.getCityCode());
    stmt.bindString(24, entity.getDefaultValue());
  }

  private EventEntity __entity(Cursor c) {
    // Arguments follow the EventEntity constructor's parameter order. Column lookup is by name, so
    // a missing column throws.
    return new EventEntity(c.getLong(c.getColumnIndexOrThrow("id")),
        c.getString(c.getColumnIndexOrThrow("brand")),
        c.getString(c.getColumnIndexOrThrow("model")),
        c.getInt(c.getColumnIndexOrThrow("versionSdk")),
        c.getString(c.getColumnIndexOrThrow("optKey")),
        c.getInt(c.getColumnIndexOrThrow("optType")),
        c.getString(c.getColumnIndexOrThrow("otherValue")),
        c.getLong(c.getColumnIndexOrThrow("timeStamp")),
        c.getString(c.getColumnIndexOrThrow("create_time")),
        c.getInt(c.getColumnIndexOrThrow("userId")),
        c.getString(c.getColumnIndexOrThrow("userName")),
        c.getString(c.getColumnIndexOrThrow("cityName")),
        c.getString(c.getColumnIndexOrThrow("provinceName")),
        c.getString(c.getColumnIndexOrThrow("deviceNumber")),
        c.getInt(c.getColumnIndexOrThrow("remainIntegral")),
        c.getLong(c.getColumnIndexOrThrow("residenceTime")),
        c.getString(c.getColumnIndexOrThrow("app_version")),
        c.getInt(c.getColumnIndexOrThrow("os_type")),
        c.getInt(c.getColumnIndexOrThrow("areaType")),
        c.getString(c.getColumnIndexOrThrow("countryName")),
        c.getString(c.getColumnIndexOrThrow("countryCode")),
        c.getString(c.getColumnIndexOrThrow("provinceCode")),
        c.getString(c.getColumnIndexOrThrow("cityCode")),
        c.getString(c.getColumnIndexOrThrow("defaultValue")));
  }



  // Maps every row in cursor order and closes the cursor even if mapping fails.
  private List<EventEntity> __list(SupportSQLiteQuery query) {
    final Cursor c = DBUtil.query(__db, query, false, null);
    try {
      final List<EventEntity> result = new ArrayList<>(c.getCount());
      while (c.moveToNext()) {
        result.add(__entity(c));
      }
      return result;
    } finally {
      c.close();
    }
  }

  // A String argument binds as text and other arguments bind as longs through Number; for example,
  // a limit of 50 binds as 50L at position 1.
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

  // Reads run outside a transaction with a cancellation signal. The pooled query is released
  // afterwards, so it is single-use.
  private Object __read(final RoomSQLiteQuery q, final boolean one, final Continuation cont) {
    final CancellationSignal signal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, signal, () -> {
      try {
        final List<EventEntity> list = __list(q);
        return one ? (list.isEmpty() ? null : list.get(0)) : list;
      } finally {
        q.release();
      }
    }, cont);
  }

  // All arguments bind as longs, then the statement runs in a transaction. With unit set, the row
  // count is dropped and Unit is returned.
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
  public void saveEvent(final EventEntity... dataList) {
    // Throws when called from inside a suspending Room transaction; this blocking method has to be
    // called outside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array goes in one transaction. If any insert aborts, the exception skips
      // setTransactionSuccessful and none of the events is kept.
      __insert.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object query(final int limit, final Continuation<? super List<EventEntity>> cont) {
    // With no ORDER BY, which rows fill the limit is not fixed; a limit of 20 returns at most 20
    // rows.
    return __read(__query("SELECT * FROM tab_event LIMIT ?", limit), false, cont);
  }

  @Override
  public Object query(final Continuation<? super List<EventEntity>> cont) {
    return __read(__query("SELECT * FROM tab_event"), false, cont);
  }

  @Override
  public Object deleteEvent(final EventEntity[] dataList, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Ids not in the table are skipped without error.
        __delete.handleMultiple(dataList);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, cont);
  }

  @Override
  public Object deleteAllEvent(final Continuation<? super Unit> cont) {
    // Removes every row in one statement and transaction; the deleted count is not returned.
    return __write("DELETE FROM tab_event", true, cont);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
