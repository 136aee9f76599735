/*
 * Stores and reads friend ranking top records in the tab_friend_rank_top table through Room, as
 * calls that take a Continuation and hand their work to CoroutinesRoom.execute. The constructor
 * builds one insertion adapter that every insert shares, and it maps each entity's six properties
 * onto the statement's six placeholders. Inserts write a whole array inside one write transaction.
 * The range query turns cursor rows back into new entities, passing the columns in the order the
 * entity constructor expects.
 */
package com.evdeno.module.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdeno.module.data.entity.FriendRankingTopEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendRankTopDataDao_Impl implements FriendRankTopDataDao {
    // Database handed to the insertion adapter and used for every transaction and query here.
    private final RoomDatabase db;

    // Built once in the constructor and reused for every insert, so the insert statement is not
    // rebuilt for each call.
    private final EntityInsertionAdapter<FriendRankingTopEntity> insertionAdapterOfFriendRankingTopEntity;

    public FriendRankTopDataDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfFriendRankingTopEntity = new EntityInsertionAdapter<FriendRankingTopEntity>(db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite assigns a new rowid. With OR
                // REPLACE, any other id that already exists has its row deleted and replaced, so
                // inserting id 5 twice leaves one row holding the second values.
                return "INSERT OR REPLACE INTO `tab_friend_rank_top` (`id`,`uid`,`rank`,`step`,`top_user_name`,`create_timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FriendRankingTopEntity value) {
                // Placeholder order must match the column list in createQuery: 1 id, 2 uid, 3
                // rank, 4 step, 5 top_user_name, 6 create_timestamp.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUid());
                stmt.bindLong(3, value.getRank());
                stmt.bindLong(4, value.getStep());
                // A null name is bound as SQL NULL instead of being passed to bindString.
                if (value.getTop_user_name() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTop_user_name());
                }
                stmt.bindLong(6, value.getCreate_timestamp());
            }
        };
    }

    // All entities in the array are written inside one transaction. If any insert throws,
    // endTransaction runs without setTransactionSuccessful and none of them are kept; an empty
    // array commits an empty transaction.
    @Override
    public Object insertRankingTop(final FriendRankingTopEntity[] rankTop,
                                  Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    insertionAdapterOfFriendRankingTopEntity.insert(rankTop);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    // BETWEEN includes both ends. With startTime 100 and endTime 200, rows stamped 100, 150 and
    // 200 all match and come back newest first. If startTime is greater than endTime, nothing
    // matches and an empty list is returned.
    @Override
    public Object getRankingTopsInRange(final int userId, final long startTime,
                                       final long endTime,
                                       Continuation<? super List<FriendRankingTopEntity>> continuation) {
        final String _sql = "SELECT * FROM tab_friend_rank_top WHERE uid = ? AND create_timestamp BETWEEN ? AND ? ORDER BY create_timestamp DESC";
        // The query object comes from Room's pool and goes back to it in the finally block once
        // the cursor has been read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 3;
        _statement.bindLong(_argIndex, endTime);
        // Passed to execute so that cancelling the calling coroutine can also cancel the running
        // query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<FriendRankingTopEntity>>() {
            @Override
            public List<FriendRankingTopEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop; a missing column
                    // throws rather than reading from a wrong index.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                    final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
                    final int _cursorIndexOfTopUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "top_user_name");
                    final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
                    // Sized to the row count, so the list does not have to grow while it fills.
                    final List<FriendRankingTopEntity> _result = new ArrayList<FriendRankingTopEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FriendRankingTopEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final int _tmpUid;
                        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                        final int _tmpRank;
                        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                        final int _tmpStep;
                        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
                        final String _tmpTop_user_name;
                        // Only the name column is checked for NULL, and a NULL there maps back to
                        // a null name on the entity.
                        if (_cursor.isNull(_cursorIndexOfTopUserName)) {
                            _tmpTop_user_name = null;
                        } else {
                            _tmpTop_user_name = _cursor.getString(_cursorIndexOfTopUserName);
                        }
                        final long _tmpCreate_timestamp;
                        _tmpCreate_timestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
                        _item = new FriendRankingTopEntity(_tmpId,_tmpUid,_tmpRank,_tmpStep,_tmpTop_user_name,_tmpCreate_timestamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Empty because every column here maps to a long, int or String without a type converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
