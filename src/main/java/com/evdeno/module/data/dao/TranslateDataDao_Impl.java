/*
 * Keeps translation records in the tab_ai_translate table through Room: one insert, a delete by
 * user and time, a list of a user's collected records, and a lookup of one record by user and
 * time. Each method hands a Callable to CoroutinesRoom.execute together with the caller's
 * Continuation; writes run as transactions and reads get a cancellation signal. The constructor
 * prepares two reusable statements, the insertion adapter and the delete statement, and each call
 * binds them with its own values. Deletes and lookups match rows on the pair uid and time rather
 * than on id. The isCollection flag is stored as 1 or 0 and read back as true for any nonzero
 * value.
 */
package com.evdeno.module.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdeno.module.data.entity.TranslateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslateDataDao_Impl implements TranslateDataDao {
    private final RoomDatabase db;

    // Shared by every addTranslateData call; it binds an entity's eight properties to the insert
    // placeholders.
    private final EntityInsertionAdapter<TranslateEntity> insertionAdapterOfTranslateEntity;

    // Prepared once and handed out by acquire. Each deleteEBookData call binds its own uid and
    // time and must release the statement afterwards so later calls can reuse it.
    private final SharedSQLiteStatement preparedStmtOfDeleteEBookData;

    public TranslateDataDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfTranslateEntity = new EntityInsertionAdapter<TranslateEntity>(db) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL through nullif, so SQLite picks a new rowid. A nonzero
                // id with OR IGNORE leaves an existing row with that id untouched.
                return "INSERT OR IGNORE INTO `tab_ai_translate` (`id`,`uid`,`time`,`problem`,`answer`,`isCollection`,`problemLanguage`,`answerLanguage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TranslateEntity value) {
                // Bind indexes follow the column list: 1 id, 2 uid, 3 time, 4 problem, 5 answer, 6
                // isCollection, 7 problemLanguage, 8 answerLanguage.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUid());
                stmt.bindLong(3, value.getTime());
                // A null text property is bound as SQL NULL rather than passed to bindString; all
                // four text columns follow this pattern.
                if (value.getProblem() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProblem());
                }
                if (value.getAnswer() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAnswer());
                }
                final int _tmp;
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                // getCollectionList filters on exactly 1.
                _tmp = value.isCollection() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                if (value.getProblemLanguage() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getProblemLanguage());
                }
                if (value.getAnswerLanguage() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAnswerLanguage());
                }
            }
        };
        this.preparedStmtOfDeleteEBookData = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Removes every row with this uid and time, not just one, because id plays no part
                // in the match.
                final String _query = "DELETE FROM tab_ai_translate WHERE uid = ? AND time = ?";
                return _query;
            }
        };
    }

    // Writes one entity per call inside a write transaction. If the insert throws,
    // setTransactionSuccessful is skipped and the transaction is not committed.
    @Override
    public Object addTranslateData(final TranslateEntity data, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                db.beginTransaction();
                try {
                    // Returns the rowid of the written row. For an id of 0 this is the newly
                    // assigned one. If the id already exists, nothing is written and -1 is returned.
                    Long _result = insertionAdapterOfTranslateEntity.insertAndReturnId(data);
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteEBookData(final int uid, final long time,
            Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Arguments are bound before the transaction opens and stay in place for the
                // single executeUpdateDelete call.
                final SupportSQLiteStatement _stmt = preparedStmtOfDeleteEBookData.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, uid);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, time);
                // The outer finally releases the statement even when the delete or the transaction
                // throws, so the shared statement is not left held.
                try {
                    db.beginTransaction();
                    try {
                        // Returns the number of rows removed: 0 when nothing matches the uid and
                        // time, or more than 1 if several rows share that pair.
                        final Integer _result = _stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    preparedStmtOfDeleteEBookData.release(_stmt);
                }
            }
        }, continuation);
    }

    // Returns only rows stored with isCollection equal to 1, newest time first. A user with no
    // such rows gets an empty list, not null.
    @Override
    public Object getCollectionList(final int mUid, Continuation<? super List<TranslateEntity>> continuation) {
        final String _sql = "SELECT * FROM tab_ai_translate WHERE uid = ? AND isCollection = 1 ORDER BY time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mUid);
        // Lets cancelling the calling coroutine also cancel the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TranslateEntity>>() {
            @Override
            public List<TranslateEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Indexes are resolved by name once, before the loop; a missing column throws
                    // here instead of a wrong column being read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfProblem = CursorUtil.getColumnIndexOrThrow(_cursor, "problem");
                    final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                    final int _cursorIndexOfIsCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollection");
                    final int _cursorIndexOfProblemLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "problemLanguage");
                    final int _cursorIndexOfAnswerLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "answerLanguage");
                    // Sized to the row count, so the list does not have to grow while it fills.
                    final List<TranslateEntity> _result = new ArrayList<TranslateEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final TranslateEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final int _tmpUid;
                        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final String _tmpProblem;
                        if (_cursor.isNull(_cursorIndexOfProblem)) {
                            _tmpProblem = null;
                        } else {
                            _tmpProblem = _cursor.getString(_cursorIndexOfProblem);
                        }
                        final String _tmpAnswer;
                        if (_cursor.isNull(_cursorIndexOfAnswer)) {
                            _tmpAnswer = null;
                        } else {
                            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                        }
                        final boolean _tmpIsCollection;
                        final int _tmp;
                        // Any nonzero stored value reads back as true. In this query the WHERE
                        // clause already limits rows to a value of 1.
                        _tmp = _cursor.getInt(_cursorIndexOfIsCollection);
                        _tmpIsCollection = _tmp != 0;
                        final String _tmpProblemLanguage;
                        if (_cursor.isNull(_cursorIndexOfProblemLanguage)) {
                            _tmpProblemLanguage = null;
                        } else {
                            _tmpProblemLanguage = _cursor.getString(_cursorIndexOfProblemLanguage);
                        }
                        final String _tmpAnswerLanguage;
                        if (_cursor.isNull(_cursorIndexOfAnswerLanguage)) {
                            _tmpAnswerLanguage = null;
                        } else {
                            _tmpAnswerLanguage = _cursor.getString(_cursorIndexOfAnswerLanguage);
                        }
                        // Constructor arguments follow the column order: id, uid, time, problem,
                        // answer, isCollection, problemLanguage, answerLanguage.
                        _item = new TranslateEntity(_tmpId,_tmpUid,_tmpTime,_tmpProblem,_tmpAnswer,_tmpIsCollection,_tmpProblemLanguage,_tmpAnswerLanguage);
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

    // Finds a record by uid and time and completes with null when no row matches.
    @Override
    public Object getTranslateData(final int mUid, final long mTime,
            Continuation<? super TranslateEntity> continuation) {
        final String _sql = "SELECT * FROM tab_ai_translate WHERE uid= ? AND time = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mUid);
        _argIndex = 2;
        _statement.bindLong(_argIndex, mTime);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<TranslateEntity>() {
            @Override
            public TranslateEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfProblem = CursorUtil.getColumnIndexOrThrow(_cursor, "problem");
                    final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                    final int _cursorIndexOfIsCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollection");
                    final int _cursorIndexOfProblemLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "problemLanguage");
                    final int _cursorIndexOfAnswerLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "answerLanguage");
                    final TranslateEntity _result;
                    // Only the first row is read. Because the query has no ORDER BY, SQLite
                    // decides which row comes first when several share this uid and time.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final int _tmpUid;
                        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final String _tmpProblem;
                        if (_cursor.isNull(_cursorIndexOfProblem)) {
                            _tmpProblem = null;
                        } else {
                            _tmpProblem = _cursor.getString(_cursorIndexOfProblem);
                        }
                        final String _tmpAnswer;
                        if (_cursor.isNull(_cursorIndexOfAnswer)) {
                            _tmpAnswer = null;
                        } else {
                            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                        }
                        final boolean _tmpIsCollection;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsCollection);
                        _tmpIsCollection = _tmp != 0;
                        final String _tmpProblemLanguage;
                        if (_cursor.isNull(_cursorIndexOfProblemLanguage)) {
                            _tmpProblemLanguage = null;
                        } else {
                            _tmpProblemLanguage = _cursor.getString(_cursorIndexOfProblemLanguage);
                        }
                        final String _tmpAnswerLanguage;
                        if (_cursor.isNull(_cursorIndexOfAnswerLanguage)) {
                            _tmpAnswerLanguage = null;
                        } else {
                            _tmpAnswerLanguage = _cursor.getString(_cursorIndexOfAnswerLanguage);
                        }
                        _result = new TranslateEntity(_tmpId,_tmpUid,_tmpTime,_tmpProblem,_tmpAnswer,_tmpIsCollection,_tmpProblemLanguage,_tmpAnswerLanguage);
                    } else {
                        // No matching row yields null rather than an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query is returned in finally, so both
                    // also happen on an empty result or a mapping error.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Empty because the boolean column is converted inline to and from 1 and 0, so no type
    // converter class is needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
