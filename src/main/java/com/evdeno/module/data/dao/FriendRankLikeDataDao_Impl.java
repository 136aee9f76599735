/*
 * Keeps the like records of the friends ranking in friend_rank_like through Room, completing each
 * DAO call through a Kotlin continuation. Arrays of entities are inserted or updated by the two
 * adapters, each array inside one transaction. Range queries and range deletes go through __query
 * with __read, or through __write. Rows are selected and deleted by uid plus an inclusive
 * last_like_timestamp range.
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

import com.evdeno.module.data.entity.FriendRankLikeEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to friend_rank_like. Likes given in the friends step ranking, by user and time; last_like_timestamp holds the entity's create_timestamp.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendRankLikeDataDao_Impl implements FriendRankLikeDataDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<FriendRankLikeEntity> __replace;
  private final EntityDeletionOrUpdateAdapter<FriendRankLikeEntity> __update;


  public FriendRankLikeDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__replace = new EntityInsertionAdapter<FriendRankLikeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `friend_rank_like` (`id`,`uid`,`members`,`last_like_timestamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull FriendRankLikeEntity entity) {
        __bind(stmt, entity);
      }
    };
    this.__update = new EntityDeletionOrUpdateAdapter<FriendRankLikeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR REPLACE sets all four columns and matches the row by the id in the fifth
        // placeholder. If the new values collide with another row's unique key, that other row is
        // deleted instead of the update failing.
        return "UPDATE OR REPLACE `friend_rank_like` SET `id` = ?,`uid` = ?,`members` = ?,`last_like_timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull FriendRankLikeEntity entity) {
        __bind(stmt, entity);
        // __bind fills positions 1 to 4, so the WHERE id takes position 5. Because SET id receives
        // the same id, the row keeps its key.
        stmt.bindLong(5, entity.getId());
      }
    };
  }

  private void __bind(SupportSQLiteStatement stmt, FriendRankLikeEntity entity) {
    stmt.bindLong(1, entity.getId());
    stmt.bindLong(2, entity.getUid());
    stmt.bindString(3, entity.getMembers());
    stmt.bindLong(4, entity.getCreate_timestamp());
  }

  private FriendRankLikeEntity __entity(Cursor c) {
    return new FriendRankLikeEntity(c.getLong(c.getColumnIndexOrThrow("id")),
        c.getInt(c.getColumnIndexOrThrow("uid")),
        c.getString(c.getColumnIndexOrThrow("members")),
        c.getLong(c.getColumnIndexOrThrow("last_like_timestamp")));
  }



  private List<FriendRankLikeEntity> __list(SupportSQLiteQuery query) {
    final Cursor c = DBUtil.query(__db, query, false, null);
    try {
      final List<FriendRankLikeEntity> result = new ArrayList<>(c.getCount());
      while (c.moveToNext()) {
        result.add(__entity(c));
      }
      return result;
    } finally {
      c.close();
    }
  }

  // Strings are bound as text, and every other argument is widened to a long at placeholder i + 1.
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
        final List<FriendRankLikeEntity> list = __list(q);
        return one ? (list.isEmpty() ? null : list.get(0)) : list;
      } finally {
        q.release();
      }
    }, cont);
  }

  // The nested finally closes the statement even when endTransaction itself throws. Every argument
  // is bound as a long, so the int userId and the long time bounds of deleteRankLikesInRange pass
  // through unchanged.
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
        try {
          __db.endTransaction();
        } finally {
          stmt.close();
        }
      }
    }, cont);
  }

  // Inserts the whole array in one transaction, so if any entity fails, none is committed. An
  // empty array commits an empty transaction.
  @Override
  public Object insertRankLike(final FriendRankLikeEntity[] rankTop, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __replace.insert(rankTop);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, cont);
  }

  // handleMultiple runs the update once per entity; an entity whose id matches no row changes
  // nothing and raises no error.
  @Override
  public Object updateRank(final FriendRankLikeEntity[] rankTop, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __update.handleMultiple(rankTop);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, cont);
  }

  @Override
  public Object deleteRankLikesInRange(final int userId, final long startTime, final long endTime, final Continuation<? super Unit> cont) {
    // Both time bounds are inclusive, so startTime 1000 and endTime 2000 remove the user's likes
    // at 1000 and at 2000.
    return __write("DELETE FROM friend_rank_like WHERE uid = ? AND last_like_timestamp BETWEEN ? AND ?", true, cont, userId, startTime, endTime);
  }

  @Override
  public Object getRankInRange(final int userId, final long startTime, final long endTime, final Continuation<? super List<FriendRankLikeEntity>> cont) {
    // Uses the same filter as the delete but has no ORDER BY, so rows come back in whatever order
    // SQLite returns them.
    return __read(__query("SELECT * FROM friend_rank_like WHERE uid = ? AND last_like_timestamp BETWEEN ? AND ?", userId, startTime, endTime), false, cont);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
