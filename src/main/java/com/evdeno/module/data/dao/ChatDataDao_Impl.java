/*
 * Implements chat_data access on a RoomDatabase. Inserts, deletes and updates go through Room
 * entity adapters, each inside an explicit transaction. Reads build a pooled RoomSQLiteQuery in
 * __query, run it through __read and turn each cursor row into a ChatEntity with __entity. The DAO
 * methods take a Continuation and hand their work to CoroutinesRoom.execute, so Kotlin callers see
 * them as suspend functions. Insert and update share __bind, so the column lists in both SQL
 * strings and the bind order must change together.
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

import com.evdeno.module.data.entity.ChatEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to chat_data. AI chat questions and answers by user; todo and favourite flags.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDataDao_Impl implements ChatDataDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<ChatEntity> __insert;
  private final EntityDeletionOrUpdateAdapter<ChatEntity> __delete;
  private final EntityDeletionOrUpdateAdapter<ChatEntity> __update;


  public ChatDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insert = new EntityInsertionAdapter<ChatEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the table assigns a new id, and OR ABORT
        // makes an existing nonzero id fail the insert.
        return "INSERT OR ABORT INTO `chat_data` (`id`,`uid`,`time`,`ui_time`,`problem`,`answer`,`is_todo`,`is_collection`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull ChatEntity entity) {
        __bind(stmt, entity);
      }
    };
    this.__delete = new EntityDeletionOrUpdateAdapter<ChatEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `chat_data` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull ChatEntity entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    this.__update = new EntityDeletionOrUpdateAdapter<ChatEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every column, id included, is set from the entity, and the row is found by the entity's
        // id bound at position 9, so the id stays the same.
        return "UPDATE OR ABORT `chat_data` SET `id` = ?,`uid` = ?,`time` = ?,`ui_time` = ?,`problem` = ?,`answer` = ?,`is_todo` = ?,`is_collection` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull ChatEntity entity) {
        __bind(stmt, entity);
        stmt.bindLong(9, entity.getId());
      }
    };
  }

  // Positions 1 to 8 follow the column order of the insert and update SQL. problem and answer are
  // bound with no null check, so they must not be null. Booleans are stored as 1 or 0.
  private void __bind(SupportSQLiteStatement stmt, ChatEntity entity) {
    stmt.bindLong(1, entity.getId());
    stmt.bindLong(2, entity.getUid());
    stmt.bindLong(3, entity.getTime());
    stmt.bindLong(4, entity.getUiTime());
    stmt.bindString(5, entity.getProblem());
    stmt.bindString(6, entity.getAnswer());
    stmt.bindLong(7, entity.isTodo() ? 1 : 0);
    stmt.bindLong(8, entity.isCollection() ? 1 : 0);
  }

  // Columns are looked up by name, so the column order of SELECT * does not matter, and a missing
  // column throws. Any nonzero flag reads as true.
  private ChatEntity __entity(Cursor c) {
    return new ChatEntity(c.getLong(c.getColumnIndexOrThrow("id")),
        c.getInt(c.getColumnIndexOrThrow("uid")),
        c.getLong(c.getColumnIndexOrThrow("time")),
        c.getLong(c.getColumnIndexOrThrow("ui_time")),
        c.getString(c.getColumnIndexOrThrow("problem")),
        c.getString(c.getColumnIndexOrThrow("answer")),
        c.getInt(c.getColumnIndexOrThrow("is_todo")) != 0,
        c.getInt(c.getColumnIndexOrThrow("is_collection")) != 0);
  }




  // The list is sized from the row count, and the cursor is closed even when mapping a row throws.
  private List<ChatEntity> __list(SupportSQLiteQuery query) {
    final Cursor c = DBUtil.query(__db, query, false, null);
    try {
      final List<ChatEntity> result = new ArrayList<>(c.getCount());
      while (c.moveToNext()) {
        result.add(__entity(c));
      }
      return result;
    } finally {
      c.close();
    }
  }

  // Arguments bind from position 1 in the order given. A String binds as text and anything else
  // binds as a long through Number, so an int uid and a long time both work, while a null argument
  // throws.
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

  // Runs outside a transaction with a cancellation signal for the coroutine. With one set, the
  // result is the first row or null; otherwise it is the whole list. The query goes back to Room's
  // pool afterwards, so it is single-use.
  private Object __read(final RoomSQLiteQuery q, final boolean one, final Continuation cont) {
    final CancellationSignal signal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, signal, () -> {
      try {
        final List<ChatEntity> list = __list(q);
        return one ? (list.isEmpty() ? null : list.get(0)) : list;
      } finally {
        q.release();
      }
    }, cont);
  }

  // Runs one statement with numeric arguments in a transaction and returns Unit when unit is set,
  // otherwise the number of rows changed.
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
  public Object addChatData(final ChatEntity data, final Continuation<? super Long> cont) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Returns the row id the insert produced, which for an id of 0 is the newly assigned one.
        final long result = __insert.insertAndReturnId(data);
        __db.setTransactionSuccessful();
        return result;
      } finally {
        __db.endTransaction();
      }
    }, cont);
  }

  @Override
  public Object deleteData(final List<ChatEntity> items, final Continuation<? super Integer> cont) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Returns how many rows were deleted; entities whose id is not in the table add nothing.
        final int result = __delete.handleMultiple(items);
        __db.setTransactionSuccessful();
        return result;
      } finally {
        __db.endTransaction();
      }
    }, cont);
  }

  @Override
  public Object getChatCollectionList(final int mUid, final Continuation<? super List<ChatEntity>> cont) {
    return __read(__query("SELECT * FROM chat_data where uid = ? AND is_collection = 1 ", mUid), false, cont);
  }

  @Override
  public Object getChatTodoList(final int mUid, final Continuation<? super List<ChatEntity>> cont) {
    return __read(__query("SELECT * FROM chat_data where uid = ? AND is_todo = 1 ", mUid), false, cont);
  }

  @Override
  public Object updateChatData(final ChatEntity data, final Continuation<? super Integer> cont) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Returns 1 when a row with the entity's id exists and 0 otherwise; no row is inserted.
        final int result = __update.handle(data);
        __db.setTransactionSuccessful();
        return result;
      } finally {
        __db.endTransaction();
      }
    }, cont);
  }

  @Override
  public Object getChatData(final int mUid, final long mTime, final Continuation<? super ChatEntity> cont) {
    // Returns the first row matching both uid and time, or null. With no ORDER BY, which of
    // several matches comes back is not fixed.
    return __read(__query("SELECT * FROM chat_data where uid = ? AND time = ? ", mUid, mTime), true, cont);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
