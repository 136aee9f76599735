/*
 * Reads and writes friend chat rows through Room, with each DAO method handing its work to
 * CoroutinesRoom.execute and completing through the supplied continuation. Entity inserts and
 * deletes use the two adapters built in the constructor. Methods that run SQL strings bind their
 * arguments with __query, then run through __read for selects or __write for deletes. Each write
 * runs inside a transaction that commits only if the statement finishes without throwing, and each
 * select maps its rows with __entity.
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

import com.evdeno.module.data.entity.FriendChatEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to friend_chat. Chat messages with friends by user and time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendChatDataDao_Impl implements FriendChatDataDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<FriendChatEntity> __replace;
  private final EntityDeletionOrUpdateAdapter<FriendChatEntity> __delete;


  public FriendChatDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__replace = new EntityInsertionAdapter<FriendChatEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif maps a bound id of 0 to NULL so SQLite assigns the id for an unsaved entity, and
        // a row with a conflicting key is replaced rather than rejected. The 14 placeholders
        // follow the order in which __bind fills them.
        return "INSERT OR REPLACE INTO `friend_chat` (`id`,`uid`,`friend_userid`,`friend_user_avatar`,`friend_user_remark`,`sender_user_id`,`message_type_code`,`interactive_messages_url`,`message_send_type`,`create_timestamp`,`message_type`,`clover_status`,`longitude`,`latitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull FriendChatEntity entity) {
        __bind(stmt, entity);
      }
    };
    this.__delete = new EntityDeletionOrUpdateAdapter<FriendChatEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `friend_chat` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull FriendChatEntity entity) {
        // Only the id is bound, so the other fields of the passed entity have no effect on which
        // row is deleted.
        stmt.bindLong(1, entity.getId());
      }
    };
  }

  // Positions must match the column list of the insert SQL one for one; reordering either side
  // alone writes values into the wrong columns.
  private void __bind(SupportSQLiteStatement stmt, FriendChatEntity entity) {
    stmt.bindLong(1, entity.getId());
    stmt.bindLong(2, entity.getUid());
    stmt.bindLong(3, entity.getFriend_user_id());
    stmt.bindString(4, entity.getFriend_user_avatar());
    stmt.bindString(5, entity.getFriend_user_remark());
    stmt.bindLong(6, entity.getSender_user_id());
    stmt.bindString(7, entity.getMessage_type_code());
    stmt.bindString(8, entity.getInteractive_messages_url());
    stmt.bindLong(9, entity.getMessage_send_type());
    stmt.bindLong(10, entity.getCreate_timestamp());
    stmt.bindLong(11, entity.getMessage_type());
    stmt.bindLong(12, entity.getClover_status());
    stmt.bindDouble(13, entity.getLongitude());
    stmt.bindDouble(14, entity.getLatitude());
  }

  // Looks each column up by name, so any select that returns all 14 columns works whatever their
  // order; a missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
  private FriendChatEntity __entity(Cursor c) {
    return new FriendChatEntity(c.getLong(c.getColumnIndexOrThrow("id")),
        c.getInt(c.getColumnIndexOrThrow("uid")),
        c.getInt(c.getColumnIndexOrThrow("friend_userid")),
        c.getString(c.getColumnIndexOrThrow("friend_user_avatar")),
        c.getString(c.getColumnIndexOrThrow("friend_user_remark")),
        c.getInt(c.getColumnIndexOrThrow("sender_user_id")),
        c.getString(c.getColumnIndexOrThrow("message_type_code")),
        c.getString(c.getColumnIndexOrThrow("interactive_messages_url")),
        c.getInt(c.getColumnIndexOrThrow("message_send_type")),
        c.getLong(c.getColumnIndexOrThrow("create_timestamp")),
        c.getInt(c.getColumnIndexOrThrow("message_type")),
        c.getInt(c.getColumnIndexOrThrow("clover_status")),
        c.getDouble(c.getColumnIndexOrThrow("longitude")),
        c.getDouble(c.getColumnIndexOrThrow("latitude")));
  }



  // The cursor is closed in finally even if mapping a row throws; a query with no rows gives an
  // empty list, not null.
  private List<FriendChatEntity> __list(SupportSQLiteQuery query) {
    final Cursor c = DBUtil.query(__db, query, false, null);
    try {
      final List<FriendChatEntity> result = new ArrayList<>(c.getCount());
      while (c.moveToNext()) {
        result.add(__entity(c));
      }
      return result;
    } finally {
      c.close();
    }
  }

  // Binds arguments in order to placeholders 1, 2 and so on: Strings as text, anything else
  // through Number.longValue(). For example __query(sql, 7, 1000L, 2000L) binds 7, 1000 and 2000
  // to the three placeholders; a null argument fails on the unboxing.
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

  // Runs outside a transaction and releases the pooled query in finally. When one is set the
  // result is the first row, or null when nothing matched; otherwise it is the whole list.
  private Object __read(final RoomSQLiteQuery q, final boolean one, final Continuation cont) {
    final CancellationSignal signal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, signal, () -> {
      try {
        final List<FriendChatEntity> list = __list(q);
        return one ? (list.isEmpty() ? null : list.get(0)) : list;
      } finally {
        q.release();
      }
    }, cont);
  }

  // Binds every argument as a long, so callers pass only numbers here. Returns Unit when unit is
  // true, otherwise the changed-row count boxed as an Integer; a throw before
  // setTransactionSuccessful rolls the statement back.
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
  public Object insertMessage(final FriendChatEntity message, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __replace.insert(message);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, cont);
  }

  // BETWEEN is inclusive, so startTime 1000 and endTime 2000 match rows stamped 1000 and 2000.
  // Rows come newest first, capped at the 100 most recent in that range.
  @Override
  public Object getChatsRange(final int userId, final long startTime, final long endTime, final Continuation<? super List<FriendChatEntity>> cont) {
    return __read(__query("SELECT * FROM friend_chat WHERE uid = ? AND create_timestamp BETWEEN ? AND ? ORDER BY create_timestamp DESC LIMIT 100", userId, startTime, endTime), false, cont);
  }

  @Override
  public Object deleteMessage(final FriendChatEntity message, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __delete.handle(message);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, cont);
  }

  // Matches the timestamp exactly, across all users and friends; when nothing matches, nothing is
  // deleted and the call still completes.
  @Override
  public Object deleteChatByCreateTimeStamp(final long createTimeStamp, final Continuation<? super Unit> cont) {
    return __write("DELETE FROM friend_chat WHERE create_timestamp = ?", true, cont, createTimeStamp);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> cont) {
    return __write("DELETE FROM friend_chat", true, cont);
  }

  // There is no time bound and no limit, so every message of the user is loaded.
  @Override
  public Object getAllMessagesForUser(final int userId, final Continuation<? super List<FriendChatEntity>> cont) {
    return __read(__query("SELECT * FROM friend_chat WHERE uid = ? ORDER BY create_timestamp DESC", userId), false, cont);
  }

  // The filter names only friend_userid, so matching rows under every uid are removed.
  @Override
  public Object deleteChatByFriendUserId(final int friendUserId, final Continuation<? super Unit> cont) {
    return __write("DELETE FROM friend_chat WHERE friend_userid = ?", true, cont, friendUserId);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
