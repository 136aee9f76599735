/*
 * Stores and reads AI agent rows in tab_ai_agent for Room, as suspend functions. Writes go through
 * two adapters built once in the constructor: one inserts or replaces whole rows and one deletes
 * by id, and each runs inside a transaction. Reads bind the user id, and optionally a creation
 * timestamp, into a pooled query and map every cursor row back into an AgentEntity. Deleting by
 * user and timestamp hands off to the interface's default body inside a Room transaction.
 */
package com.evdeno.module.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdeno.module.data.entity.AgentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * ai agent编辑项
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AgentDataDao_Impl implements AgentDataDao {
  // Database every adapter and query runs against; it also owns the transactions.
  private final RoomDatabase __db;

  // Built once and reused; it compiles its INSERT and binds one entity per execution.
  private final EntityInsertionAdapter<AgentEntity> __insertionAdapterOfAgentEntity;

  // Deletes by primary key only, so the other fields of the entities passed in do not matter.
  private final EntityDeletionOrUpdateAdapter<AgentEntity> __deletionAdapterOfAgentEntity;

  public AgentDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgentEntity = new EntityInsertionAdapter<AgentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE overwrites a row whose id already exists, and nullif turns an id of 0 into
        // NULL so SQLite assigns a fresh one: id 0 inserts a new row, id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `tab_ai_agent` (`id`,`uid`,`agent_avatar`,`agent_name`,`set_dec`,`open_remark`,`create_timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AgentEntity entity) {
        // Placeholder positions follow the column order in the INSERT above, 1 for id through 7
        // for create_timestamp.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUid());
        // A null string field is bound as SQL NULL rather than passed to bindString.
        if (entity.getAgent_avatar() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAgent_avatar());
        }
        if (entity.getAgent_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAgent_name());
        }
        if (entity.getSet_dec() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSet_dec());
        }
        if (entity.getOpen_remark() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOpen_remark());
        }
        statement.bindLong(7, entity.getCreate_timestamp());
      }
    };
    this.__deletionAdapterOfAgentEntity = new EntityDeletionOrUpdateAdapter<AgentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Each entity given becomes one execution of this statement with its id bound.
        return "DELETE FROM `tab_ai_agent` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AgentEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  // Inserts all given agents in one transaction, so either every row is written or, if one fails,
  // none are.
  @Override
  public Object insertAgent(final AgentEntity[] agent, final Continuation<? super Unit> arg1) {
    // The true flag marks this as a write run in a transaction; the suspended caller resumes with
    // Unit when it ends.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAgentEntity.insert(agent);
          // Without this call, endTransaction would roll back the inserts.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Deletes each agent by its id in one transaction; an id with no matching row simply affects no
  // row.
  @Override
  public Object deleteAgents(final AgentEntity[] agents, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per entity; its count of affected rows is not used
          // here.
          __deletionAdapterOfAgentEntity.handleMultiple(agents);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Wraps the interface's default body in withTransaction so any DAO calls it makes share one
  // transaction, then resumes the caller with its Integer result.
  @Override
  public Object deleteByUserIdAndTimestamp(final int uid, final long createTimestamp,
      final Continuation<? super Integer> arg2) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Integer>, Object>() {
      @Override
      public Object invoke(Continuation<? super Integer> __cont) {
        // DefaultImpls holds the Kotlin default method body; it receives this DAO as the receiver.
        return AgentDataDao.DefaultImpls.deleteByUserIdAndTimestamp(AgentDataDao_Impl.this, uid, createTimestamp, __cont);
      }
    }, arg2);
  }

  // Returns all agents of one user, newest create_timestamp first; an unknown uid yields an empty
  // list, not null.
  @Override
  public Object findByUserId(final int uid, final Continuation<? super List<AgentEntity>> arg1) {
    final String _sql = "SELECT * FROM tab_ai_agent WHERE uid = ? ORDER BY create_timestamp DESC";
    // Pooled query sized for one argument; it must be released, which the finally block below
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means a plain read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AgentEntity>>() {
      @Override
      @NonNull
      public List<AgentEntity> call() throws Exception {
        // The cursor is read directly, not copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, and a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAgentAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "agent_avatar");
          final int _cursorIndexOfAgentName = CursorUtil.getColumnIndexOrThrow(_cursor, "agent_name");
          final int _cursorIndexOfSetDec = CursorUtil.getColumnIndexOrThrow(_cursor, "set_dec");
          final int _cursorIndexOfOpenRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "open_remark");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          // Capacity is set to the row count so the list does not grow while filling.
          final List<AgentEntity> _result = new ArrayList<AgentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AgentEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpAgent_avatar;
            if (_cursor.isNull(_cursorIndexOfAgentAvatar)) {
              _tmpAgent_avatar = null;
            } else {
              _tmpAgent_avatar = _cursor.getString(_cursorIndexOfAgentAvatar);
            }
            final String _tmpAgent_name;
            if (_cursor.isNull(_cursorIndexOfAgentName)) {
              _tmpAgent_name = null;
            } else {
              _tmpAgent_name = _cursor.getString(_cursorIndexOfAgentName);
            }
            final String _tmpSet_dec;
            if (_cursor.isNull(_cursorIndexOfSetDec)) {
              _tmpSet_dec = null;
            } else {
              _tmpSet_dec = _cursor.getString(_cursorIndexOfSetDec);
            }
            final String _tmpOpen_remark;
            if (_cursor.isNull(_cursorIndexOfOpenRemark)) {
              _tmpOpen_remark = null;
            } else {
              _tmpOpen_remark = _cursor.getString(_cursorIndexOfOpenRemark);
            }
            final long _tmpCreate_timestamp;
            _tmpCreate_timestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            // Arguments follow the column order: id, uid, avatar, name, set_dec, open_remark,
            // timestamp.
            _item = new AgentEntity(_tmpId,_tmpUid,_tmpAgent_avatar,_tmpAgent_name,_tmpSet_dec,_tmpOpen_remark,_tmpCreate_timestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement back to its pool happen even when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Returns the agents of one user created at exactly the given timestamp; several rows can share
  // it, so a list comes back, empty if none match.
  @Override
  public Object findByUserIdAndTimestamp(final int uid, final long createTimestamp,
      final Continuation<? super List<AgentEntity>> arg2) {
    final String _sql = "SELECT * FROM tab_ai_agent WHERE uid = ? AND create_timestamp = ?";
    // Two arguments are bound below: 1 is uid and 2 is createTimestamp.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, createTimestamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AgentEntity>>() {
      @Override
      @NonNull
      public List<AgentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAgentAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "agent_avatar");
          final int _cursorIndexOfAgentName = CursorUtil.getColumnIndexOrThrow(_cursor, "agent_name");
          final int _cursorIndexOfSetDec = CursorUtil.getColumnIndexOrThrow(_cursor, "set_dec");
          final int _cursorIndexOfOpenRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "open_remark");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final List<AgentEntity> _result = new ArrayList<AgentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AgentEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpAgent_avatar;
            if (_cursor.isNull(_cursorIndexOfAgentAvatar)) {
              _tmpAgent_avatar = null;
            } else {
              _tmpAgent_avatar = _cursor.getString(_cursorIndexOfAgentAvatar);
            }
            final String _tmpAgent_name;
            if (_cursor.isNull(_cursorIndexOfAgentName)) {
              _tmpAgent_name = null;
            } else {
              _tmpAgent_name = _cursor.getString(_cursorIndexOfAgentName);
            }
            final String _tmpSet_dec;
            if (_cursor.isNull(_cursorIndexOfSetDec)) {
              _tmpSet_dec = null;
            } else {
              _tmpSet_dec = _cursor.getString(_cursorIndexOfSetDec);
            }
            final String _tmpOpen_remark;
            if (_cursor.isNull(_cursorIndexOfOpenRemark)) {
              _tmpOpen_remark = null;
            } else {
              _tmpOpen_remark = _cursor.getString(_cursorIndexOfOpenRemark);
            }
            final long _tmpCreate_timestamp;
            _tmpCreate_timestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            _item = new AgentEntity(_tmpId,_tmpUid,_tmpAgent_avatar,_tmpAgent_name,_tmpSet_dec,_tmpOpen_remark,_tmpCreate_timestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  // The entity needs no type converters, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
