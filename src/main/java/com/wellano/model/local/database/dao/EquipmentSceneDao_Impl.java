/*
 * Stores, reads and deletes EquipmentScene rows in a Room database, one row per entity with a
 * primary key pkId, seven nullable columns and a name column. The constructor builds the SQL
 * statement helpers once and keeps them in final fields, and each DAO method reuses them. Every
 * method wraps its work in a Callable handed to CoroutinesRoom.execute, so callers suspend while
 * the work runs off their thread. Writes run inside an explicit begin/mark-successful/end
 * transaction, and reads map each cursor row field by field into a new EquipmentScene. resetTable
 * clears the table's AUTOINCREMENT counter, so ids restart from 1 only when it follows
 * deleteAllData on an empty table.
 */
package com.wellano.model.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.wellano.model.local.database.entity.EquipmentScene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of EquipmentSceneDao. Every public method returns Object because it is
 * the Java side of a suspend function: the Continuation parameter receives the result, and
 * CoroutinesRoom.execute returns either the value or a suspension marker. The class holds no
 * mutable state of its own beyond the pooled statements inside its helpers.
 */
public final class EquipmentSceneDao_Impl implements EquipmentSceneDao {
    /**
     * Database that every statement, transaction and query in this class runs against; all helpers
     * below are bound to this same instance.
     */
    private final RoomDatabase __db;
    /**
     * Writes a whole entity with INSERT OR REPLACE, so a row that clashes on pkId is replaced
     * rather than rejected; used only by insert.
     */
    private final EntityInsertionAdapter __insertionAdapterOfEquipmentScene;
    /**
     * Deletes by primary key only; used only by delete, which ignores how many rows were removed.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEquipmentScene;
    /**
     * Reusable compiled statement for removing every scene of one deviceId; the id is bound fresh
     * on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByDeviceId;
    /**
     * Reusable compiled statement with no parameters that empties the whole table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;
    /**
     * Reusable compiled statement that removes this table's entry from SQLite's AUTOINCREMENT
     * bookkeeping table.
     */
    private final SharedSQLiteStatement __preparedStmtOfResetTable;
    /**
     * Pairs a plain INSERT with an UPDATE by pkId, so update can either create or overwrite a row;
     * used only by update.
     */
    private final EntityUpsertionAdapter __upsertionAdapterOfEquipmentScene;

    /**
     * Only builds the helpers; no SQL runs here, since each helper compiles its query lazily when
     * first acquired.
     */
    public EquipmentSceneDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Column order in the query fixes the bind positions 1 to 8 used by bind below; adding a
        // column means changing both together.
        this.__insertionAdapterOfEquipmentScene = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a pkId of 0 into NULL, so SQLite assigns a fresh key. For
                // example pkId 0 on an empty table stores key 1, while pkId 7 stores exactly 7
                // and, under OR REPLACE, first removes any existing row with key 7.
                return "INSERT OR REPLACE INTO `EquipmentScene` (`pkId`,`deviceId`,`customTag`,`name`,`topLightBrightness`,`topLightTemperature`,`bottomLightBrightness`,`bottomLightTemperature`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            // Typed overload that does the real binding; the untyped override below forwards to it
            // after a cast.
            public void bind(SupportSQLiteStatement statement, EquipmentScene value) {
                // pkId is read as a primitive and bound with no null check, so a new entity must
                // carry 0 to get a generated key.
                statement.bindLong(1, value.getPkId());
                // Each nullable column takes the same pattern: a null field binds SQL NULL,
                // otherwise the Integer is widened to long. The field is read twice, so a value
                // that changes between the check and the read would be bound as read the second
                // time.
                if (value.getDeviceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getDeviceId());
                }
                if (value.getCustomTag() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getCustomTag());
                }
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                if (value.getTopLightBrightness() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getTopLightBrightness());
                }
                if (value.getTopLightTemperature() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getTopLightTemperature());
                }
                if (value.getBottomLightBrightness() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getBottomLightBrightness());
                }
                if (value.getBottomLightTemperature() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getBottomLightTemperature());
                }
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                // Bridge from Room's untyped callback; an object that is not an EquipmentScene
                // fails here with ClassCastException before any SQL runs.
                bind(statement, (EquipmentScene) value);
            }
        };
        // Builds the single-row delete used by delete; the WHERE clause looks only at pkId.
        this.__deletionAdapterOfEquipmentScene = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `EquipmentScene` WHERE `pkId` = ?";
            }

            public void bind(SupportSQLiteStatement statement, EquipmentScene value) {
                // Only the key is bound, so the other fields of the passed entity have no effect;
                // a pkId with no matching row deletes nothing and does not throw.
                statement.bindLong(1, value.getPkId());
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                bind(statement, (EquipmentScene) value);
            }
        };
        // deviceId is a plain column here, so one call can remove any number of rows, including
        // none.
        this.__preparedStmtOfDeleteByDeviceId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM EquipmentScene WHERE deviceId=?";
            }
        };
        // No WHERE clause, so every row goes; the AUTOINCREMENT counter is left as it was, which
        // is why resetTable exists separately.
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM EquipmentScene";
            }
        };
        this.__preparedStmtOfResetTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // sqlite_sequence holds the highest key handed out for tables declared with
                // AUTOINCREMENT. Removing this table's entry while the table is empty makes the
                // next generated pkId 1 again; existing rows are untouched.
                return "DELETE FROM sqlite_sequence WHERE name = 'EquipmentScene'";
            }
        };
        // Room's upsertion adapter first runs the INSERT and, if that fails on a uniqueness
        // constraint, runs the UPDATE for the same entity instead, returning -1 rather than a row
        // id in that case.
        this.__upsertionAdapterOfEquipmentScene = new EntityUpsertionAdapter(new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // Plain INSERT with no OR clause, so a clash on pkId raises the constraint error
                // that sends the upsert down its UPDATE path. A pkId of 0 still becomes NULL and
                // always inserts a new row.
                return "INSERT INTO `EquipmentScene` (`pkId`,`deviceId`,`customTag`,`name`,`topLightBrightness`,`topLightTemperature`,`bottomLightBrightness`,`bottomLightTemperature`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, EquipmentScene value) {
                statement.bindLong(1, value.getPkId());
                if (value.getDeviceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getDeviceId());
                }
                if (value.getCustomTag() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getCustomTag());
                }
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                if (value.getTopLightBrightness() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getTopLightBrightness());
                }
                if (value.getTopLightTemperature() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getTopLightTemperature());
                }
                if (value.getBottomLightBrightness() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getBottomLightBrightness());
                }
                if (value.getBottomLightTemperature() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getBottomLightTemperature());
                }
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                bind(statement, (EquipmentScene) value);
            }
        }, new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // Nine parameters: eight for the SET list in the same order as the INSERT columns,
                // and a ninth for the WHERE key.
                return "UPDATE `EquipmentScene` SET `pkId` = ?,`deviceId` = ?,`customTag` = ?,`name` = ?,`topLightBrightness` = ?,`topLightTemperature` = ?,`bottomLightBrightness` = ?,`bottomLightTemperature` = ? WHERE `pkId` = ?";
            }

            public void bind(SupportSQLiteStatement statement, EquipmentScene value) {
                // Writing pkId back to itself keeps the SET list aligned with the insert bindings;
                // the key does not change because the same value is bound at position 9.
                statement.bindLong(1, value.getPkId());
                if (value.getDeviceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getDeviceId());
                }
                if (value.getCustomTag() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getCustomTag());
                }
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                if (value.getTopLightBrightness() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getTopLightBrightness());
                }
                if (value.getTopLightTemperature() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getTopLightTemperature());
                }
                if (value.getBottomLightBrightness() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getBottomLightBrightness());
                }
                if (value.getBottomLightTemperature() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getBottomLightTemperature());
                }
                // Matching row to overwrite; if none has this pkId, the UPDATE changes nothing.
                statement.bindLong(9, value.getPkId());
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                bind(statement, (EquipmentScene) value);
            }
        });
    }

    /**
     * Inserts or replaces one scene in a write transaction and resumes the caller with the new row
     * id, for example 1 when a pkId of 0 goes into an empty table.
     */
    @Override
    public Object insert(final EquipmentScene item, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Explicit transaction so the write commits as a unit; CoroutinesRoom.execute with
                // true already runs this on Room's transaction context.
                __db.beginTransaction();
                try {
                    // Returns SQLite's rowid of the row just written, which for this integer key
                    // is the stored pkId.
                    Long result = __insertionAdapterOfEquipmentScene.insertAndReturnId(item);
                    // Marks the transaction for commit; if insertAndReturnId throws, this line is
                    // skipped and endTransaction rolls back.
                    __db.setTransactionSuccessful();
                    return result;
                } finally {
                    // Always ends the transaction, in finally, so a failed write does not leave
                    // the database inside an open transaction.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Removes the row whose pkId matches the item's and resumes with Unit, whether or not a row
     * matched.
     */
    @Override
    public Object delete(final EquipmentScene item, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Runs the pkId delete for this one entity; the count it returns is discarded.
                    __deletionAdapterOfEquipmentScene.handle(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Deletes every scene stored for one deviceId in a single transaction and resumes with Unit
     * once committed.
     */
    @Override
    public Object deleteByDeviceId(final int deviceId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Borrows the shared compiled statement; if another caller holds it, the helper
                // hands out a separate one instead of waiting.
                SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDeviceId.acquire();
                // Binding happens before the transaction starts; a statement must be fully bound
                // before executeUpdateDelete.
                _stmt.bindLong(1, deviceId);
                try {
                    __db.beginTransaction();
                    try {
                        // Affected-row count is ignored here, unlike in deleteAllData.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // Release in an outer finally so the statement returns to the helper even when
                    // the transaction or the delete throws.
                    __preparedStmtOfDeleteByDeviceId.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Empties the table and resumes with how many rows were removed, 0 for an already empty table.
     */
    @Override
    public Object deleteAllData(Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of rows the DELETE touched, boxed
                        // into the Integer result.
                        Integer result = _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return result;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAllData.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Resets the table's key counter and resumes with 1 if the sequence entry existed and was
     * removed, or 0 if there was none.
     */
    @Override
    public Object resetTable(Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                SupportSQLiteStatement _stmt = __preparedStmtOfResetTable.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // Counts rows removed from sqlite_sequence, not from EquipmentScene
                        // itself.
                        Integer result = _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return result;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfResetTable.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Creates or overwrites one scene through the upsert pair, and resumes with the new row id
     * when it inserted or -1 when it fell back to UPDATE.
     */
    @Override
    public Object update(final EquipmentScene item, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // Insert and possible fallback update run inside the same transaction, so the
                    // caller sees either the full result or, on an error, no change.
                    Long result = __upsertionAdapterOfEquipmentScene.upsertAndReturnId(item);
                    __db.setTransactionSuccessful();
                    return result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Looks up one scene by primary key and resumes with it, or with null when no row has that
     * pkId.
     */
    @Override
    public Object findById(final int id, Continuation<? super EquipmentScene> $completion) {
        // Pooled query object sized for one parameter; it is taken and bound on the caller's
        // thread before the callable runs and goes back to the pool in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EquipmentScene WHERE pkId = ?", 1);
        _statement.bindLong(1, id);
        // Signal created for the coroutine call; cancelling the coroutine cancels it.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means the read runs on Room's query context rather than in a write transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EquipmentScene>() {
            @Override
            public EquipmentScene call() throws Exception {
                // Cursor over the result; the second argument false means it is not copied into
                // memory first.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once by name before any row is read; a
                    // missing column throws IllegalArgumentException instead of giving -1.
                    final int _cursorIndexOfPkId = CursorUtil.getColumnIndexOrThrow(_cursor, "pkId");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
                    final int _cursorIndexOfCustomTag = CursorUtil.getColumnIndexOrThrow(_cursor, "customTag");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfTopLightBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "topLightBrightness");
                    final int _cursorIndexOfTopLightTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "topLightTemperature");
                    final int _cursorIndexOfBottomLightBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomLightBrightness");
                    final int _cursorIndexOfBottomLightTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomLightTemperature");
                    final EquipmentScene _result;
                    // Only the first row is read; an empty result leaves the cursor unmoved and
                    // takes the null branch.
                    if (_cursor.moveToFirst()) {
                        final int _tmpPkId;
                        // pkId is read as a primitive int with no null check, because the entity
                        // constructor takes it as int.
                        _tmpPkId = _cursor.getInt(_cursorIndexOfPkId);
                        final Integer _tmpDeviceId;
                        // Each nullable column is checked with isNull first, because getInt on SQL
                        // NULL would give 0 and lose the difference between missing and zero.
                        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                            _tmpDeviceId = null;
                        } else {
                            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
                        }
                        final Integer _tmpCustomTag;
                        if (_cursor.isNull(_cursorIndexOfCustomTag)) {
                            _tmpCustomTag = null;
                        } else {
                            _tmpCustomTag = _cursor.getInt(_cursorIndexOfCustomTag);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Integer _tmpTopLightBrightness;
                        if (_cursor.isNull(_cursorIndexOfTopLightBrightness)) {
                            _tmpTopLightBrightness = null;
                        } else {
                            _tmpTopLightBrightness = _cursor.getInt(_cursorIndexOfTopLightBrightness);
                        }
                        final Integer _tmpTopLightTemperature;
                        if (_cursor.isNull(_cursorIndexOfTopLightTemperature)) {
                            _tmpTopLightTemperature = null;
                        } else {
                            _tmpTopLightTemperature = _cursor.getInt(_cursorIndexOfTopLightTemperature);
                        }
                        final Integer _tmpBottomLightBrightness;
                        if (_cursor.isNull(_cursorIndexOfBottomLightBrightness)) {
                            _tmpBottomLightBrightness = null;
                        } else {
                            _tmpBottomLightBrightness = _cursor.getInt(_cursorIndexOfBottomLightBrightness);
                        }
                        final Integer _tmpBottomLightTemperature;
                        if (_cursor.isNull(_cursorIndexOfBottomLightTemperature)) {
                            _tmpBottomLightTemperature = null;
                        } else {
                            _tmpBottomLightTemperature = _cursor.getInt(_cursorIndexOfBottomLightTemperature);
                        }
                        // Arguments follow the constructor's order, which matches the table's
                        // column order, not the cursor's column indices.
                        _result = new EquipmentScene(_tmpPkId,_tmpDeviceId,_tmpCustomTag,_tmpName,_tmpTopLightBrightness,_tmpTopLightTemperature,_tmpBottomLightBrightness,_tmpBottomLightTemperature);
                    } else {
                        // No matching key gives null, so the caller must handle a missing scene.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Cursor closes before the query goes back to the pool, and both happen on
                    // success, on a null result and on exceptions.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Reads every scene in the table into a list, empty when the table has no rows, in whatever
     * order SQLite returns them.
     */
    @Override
    public Object getAll(Continuation<? super List<EquipmentScene>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EquipmentScene", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EquipmentScene>>() {
            @Override
            public List<EquipmentScene> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPkId = CursorUtil.getColumnIndexOrThrow(_cursor, "pkId");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
                    final int _cursorIndexOfCustomTag = CursorUtil.getColumnIndexOrThrow(_cursor, "customTag");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfTopLightBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "topLightBrightness");
                    final int _cursorIndexOfTopLightTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "topLightTemperature");
                    final int _cursorIndexOfBottomLightBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomLightBrightness");
                    final int _cursorIndexOfBottomLightTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomLightTemperature");
                    // Capacity is presized to the cursor's row count so the list does not grow
                    // while rows are added.
                    final List<EquipmentScene> _result = new ArrayList<EquipmentScene>(_cursor.getCount());
                    // moveToNext starts before the first row, so each row, including the first, is
                    // read exactly once.
                    while (_cursor.moveToNext()) {
                        final EquipmentScene _item;
                        final int _tmpPkId;
                        _tmpPkId = _cursor.getInt(_cursorIndexOfPkId);
                        final Integer _tmpDeviceId;
                        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                            _tmpDeviceId = null;
                        } else {
                            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
                        }
                        final Integer _tmpCustomTag;
                        if (_cursor.isNull(_cursorIndexOfCustomTag)) {
                            _tmpCustomTag = null;
                        } else {
                            _tmpCustomTag = _cursor.getInt(_cursorIndexOfCustomTag);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Integer _tmpTopLightBrightness;
                        if (_cursor.isNull(_cursorIndexOfTopLightBrightness)) {
                            _tmpTopLightBrightness = null;
                        } else {
                            _tmpTopLightBrightness = _cursor.getInt(_cursorIndexOfTopLightBrightness);
                        }
                        final Integer _tmpTopLightTemperature;
                        if (_cursor.isNull(_cursorIndexOfTopLightTemperature)) {
                            _tmpTopLightTemperature = null;
                        } else {
                            _tmpTopLightTemperature = _cursor.getInt(_cursorIndexOfTopLightTemperature);
                        }
                        final Integer _tmpBottomLightBrightness;
                        if (_cursor.isNull(_cursorIndexOfBottomLightBrightness)) {
                            _tmpBottomLightBrightness = null;
                        } else {
                            _tmpBottomLightBrightness = _cursor.getInt(_cursorIndexOfBottomLightBrightness);
                        }
                        final Integer _tmpBottomLightTemperature;
                        if (_cursor.isNull(_cursorIndexOfBottomLightTemperature)) {
                            _tmpBottomLightTemperature = null;
                        } else {
                            _tmpBottomLightTemperature = _cursor.getInt(_cursorIndexOfBottomLightTemperature);
                        }
                        _item = new EquipmentScene(_tmpPkId,_tmpDeviceId,_tmpCustomTag,_tmpName,_tmpTopLightBrightness,_tmpTopLightTemperature,_tmpBottomLightBrightness,_tmpBottomLightTemperature);
                        _result.add(_item);
                    }
                    // Returned list is a new ArrayList that nothing else refers to, so the caller
                    // may change it.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Runs a query supplied by the caller and maps each row with the lenient converter, because
     * such a query may not return every column of the table.
     */
    @Override
    public Object getByQuery(final SupportSQLiteQuery query,
            Continuation<? super List<EquipmentScene>> $completion) {
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EquipmentScene>>() {
            @Override
            public List<EquipmentScene> call() throws Exception {
                // The caller's query goes to the database as given; no binding or pooling happens
                // in this class.
                final Cursor _cursor = DBUtil.query(__db, query, false, null);
                try {
                    final List<EquipmentScene> _result = new ArrayList<EquipmentScene>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EquipmentScene _item;
                        // Lenient mapping: a column missing from this query's result gives a
                        // default in the entity instead of an exception.
                        _item = __entityCursorConverter_comWellanoModelLocalDatabaseEntityEquipmentScene(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query object belongs to the caller and
                    // is not released.
                    _cursor.close();
                }
            }
        }, $completion);
    }

    /**
     * Resumes with the number of rows whose pkId is not NULL, as a Long.
     */
    @Override
    public Object count(Continuation<? super Long> $completion) {
        // count(pkId) skips rows whose pkId is NULL, unlike count(*).
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(pkId) FROM EquipmentScene", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Long _result;
                    if (_cursor.moveToFirst()) {
                        final Long _tmp;
                        // The single aggregate value sits at column index 0, so it is read by
                        // position, not by name.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Finds one scene by device and tag together, resuming with null if none match; when several
     * rows match, only the first one SQLite returns is given back.
     */
    @Override
    public Object findByDeviceIdAndCustomTag(final int deviceId, final int customTag,
            Continuation<? super EquipmentScene> $completion) {
        // Two parameters, bound in the order they appear: deviceId at 1, customTag at 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EquipmentScene WHERE deviceId=? AND customTag=?", 2);
        _statement.bindLong(1, deviceId);
        _statement.bindLong(2, customTag);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EquipmentScene>() {
            @Override
            public EquipmentScene call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPkId = CursorUtil.getColumnIndexOrThrow(_cursor, "pkId");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
                    final int _cursorIndexOfCustomTag = CursorUtil.getColumnIndexOrThrow(_cursor, "customTag");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfTopLightBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "topLightBrightness");
                    final int _cursorIndexOfTopLightTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "topLightTemperature");
                    final int _cursorIndexOfBottomLightBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomLightBrightness");
                    final int _cursorIndexOfBottomLightTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomLightTemperature");
                    final EquipmentScene _result;
                    // Without an ORDER BY, which of several matching rows comes first is not
                    // fixed, so results can differ between runs when the pair is not unique.
                    if (_cursor.moveToFirst()) {
                        final int _tmpPkId;
                        _tmpPkId = _cursor.getInt(_cursorIndexOfPkId);
                        final Integer _tmpDeviceId;
                        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                            _tmpDeviceId = null;
                        } else {
                            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
                        }
                        final Integer _tmpCustomTag;
                        if (_cursor.isNull(_cursorIndexOfCustomTag)) {
                            _tmpCustomTag = null;
                        } else {
                            _tmpCustomTag = _cursor.getInt(_cursorIndexOfCustomTag);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Integer _tmpTopLightBrightness;
                        if (_cursor.isNull(_cursorIndexOfTopLightBrightness)) {
                            _tmpTopLightBrightness = null;
                        } else {
                            _tmpTopLightBrightness = _cursor.getInt(_cursorIndexOfTopLightBrightness);
                        }
                        final Integer _tmpTopLightTemperature;
                        if (_cursor.isNull(_cursorIndexOfTopLightTemperature)) {
                            _tmpTopLightTemperature = null;
                        } else {
                            _tmpTopLightTemperature = _cursor.getInt(_cursorIndexOfTopLightTemperature);
                        }
                        final Integer _tmpBottomLightBrightness;
                        if (_cursor.isNull(_cursorIndexOfBottomLightBrightness)) {
                            _tmpBottomLightBrightness = null;
                        } else {
                            _tmpBottomLightBrightness = _cursor.getInt(_cursorIndexOfBottomLightBrightness);
                        }
                        final Integer _tmpBottomLightTemperature;
                        if (_cursor.isNull(_cursorIndexOfBottomLightTemperature)) {
                            _tmpBottomLightTemperature = null;
                        } else {
                            _tmpBottomLightTemperature = _cursor.getInt(_cursorIndexOfBottomLightTemperature);
                        }
                        _result = new EquipmentScene(_tmpPkId,_tmpDeviceId,_tmpCustomTag,_tmpName,_tmpTopLightBrightness,_tmpTopLightTemperature,_tmpBottomLightBrightness,_tmpBottomLightTemperature);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Collects every scene for one deviceId into a list, empty when the device has none.
     */
    @Override
    public Object findByDeviceId(final int deviceId,
            Continuation<? super List<EquipmentScene>> $completion) {
        // Pooled one-parameter query, bound on the calling thread and released after its cursor
        // closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EquipmentScene WHERE deviceId=?", 1);
        _statement.bindLong(1, deviceId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EquipmentScene>>() {
            @Override
            public List<EquipmentScene> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPkId = CursorUtil.getColumnIndexOrThrow(_cursor, "pkId");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
                    final int _cursorIndexOfCustomTag = CursorUtil.getColumnIndexOrThrow(_cursor, "customTag");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfTopLightBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "topLightBrightness");
                    final int _cursorIndexOfTopLightTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "topLightTemperature");
                    final int _cursorIndexOfBottomLightBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomLightBrightness");
                    final int _cursorIndexOfBottomLightTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomLightTemperature");
                    final List<EquipmentScene> _result = new ArrayList<EquipmentScene>(_cursor.getCount());
                    // One new EquipmentScene is built per row, using the same null handling as
                    // findById.
                    while (_cursor.moveToNext()) {
                        final EquipmentScene _item;
                        final int _tmpPkId;
                        _tmpPkId = _cursor.getInt(_cursorIndexOfPkId);
                        final Integer _tmpDeviceId;
                        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                            _tmpDeviceId = null;
                        } else {
                            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
                        }
                        final Integer _tmpCustomTag;
                        if (_cursor.isNull(_cursorIndexOfCustomTag)) {
                            _tmpCustomTag = null;
                        } else {
                            _tmpCustomTag = _cursor.getInt(_cursorIndexOfCustomTag);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Integer _tmpTopLightBrightness;
                        if (_cursor.isNull(_cursorIndexOfTopLightBrightness)) {
                            _tmpTopLightBrightness = null;
                        } else {
                            _tmpTopLightBrightness = _cursor.getInt(_cursorIndexOfTopLightBrightness);
                        }
                        final Integer _tmpTopLightTemperature;
                        if (_cursor.isNull(_cursorIndexOfTopLightTemperature)) {
                            _tmpTopLightTemperature = null;
                        } else {
                            _tmpTopLightTemperature = _cursor.getInt(_cursorIndexOfTopLightTemperature);
                        }
                        final Integer _tmpBottomLightBrightness;
                        if (_cursor.isNull(_cursorIndexOfBottomLightBrightness)) {
                            _tmpBottomLightBrightness = null;
                        } else {
                            _tmpBottomLightBrightness = _cursor.getInt(_cursorIndexOfBottomLightBrightness);
                        }
                        final Integer _tmpBottomLightTemperature;
                        if (_cursor.isNull(_cursorIndexOfBottomLightTemperature)) {
                            _tmpBottomLightTemperature = null;
                        } else {
                            _tmpBottomLightTemperature = _cursor.getInt(_cursorIndexOfBottomLightTemperature);
                        }
                        _item = new EquipmentScene(_tmpPkId,_tmpDeviceId,_tmpCustomTag,_tmpName,_tmpTopLightBrightness,_tmpTopLightTemperature,_tmpBottomLightBrightness,_tmpBottomLightTemperature);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Maps the cursor's current row without moving it; getByQuery calls it once per row after
     * positioning the cursor. Column positions are looked up again on every call, so nothing is
     * cached between rows.
     */
    private EquipmentScene __entityCursorConverter_comWellanoModelLocalDatabaseEntityEquipmentScene(
            Cursor cursor) {
        // Columns absent from the cursor give 0 for pkId and null for the rest.
        int _cursorIndexOfPkId = CursorUtil.getColumnIndex(cursor, "pkId");
        int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "deviceId");
        int _cursorIndexOfCustomTag = CursorUtil.getColumnIndex(cursor, "customTag");
        int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
        int _cursorIndexOfTopLightBrightness = CursorUtil.getColumnIndex(cursor, "topLightBrightness");
        int _cursorIndexOfTopLightTemperature = CursorUtil.getColumnIndex(cursor, "topLightTemperature");
        int _cursorIndexOfBottomLightBrightness = CursorUtil.getColumnIndex(cursor, "bottomLightBrightness");
        int _cursorIndexOfBottomLightTemperature = CursorUtil.getColumnIndex(cursor, "bottomLightTemperature");
        final EquipmentScene _cursorResult;
        final int _tmpPkId;
        // getColumnIndex returns -1 when the name is not in the result, for example a query
        // selecting only name and deviceId.
        if (_cursorIndexOfPkId == -1) {
            _tmpPkId = 0;
        } else {
            _tmpPkId = cursor.getInt(_cursorIndexOfPkId);
        }
        final Integer _tmpDeviceId;
        // The -1 test comes first so isNull is never called with an invalid index; the
        // short-circuit || keeps that order.
        if (_cursorIndexOfDeviceId == -1 || cursor.isNull(_cursorIndexOfDeviceId)) {
            _tmpDeviceId = null;
        } else {
            _tmpDeviceId = cursor.getInt(_cursorIndexOfDeviceId);
        }
        final Integer _tmpCustomTag;
        if (_cursorIndexOfCustomTag == -1 || cursor.isNull(_cursorIndexOfCustomTag)) {
            _tmpCustomTag = null;
        } else {
            _tmpCustomTag = cursor.getInt(_cursorIndexOfCustomTag);
        }
        final String _tmpName;
        if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
        } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpTopLightBrightness;
        if (_cursorIndexOfTopLightBrightness == -1 || cursor.isNull(_cursorIndexOfTopLightBrightness)) {
            _tmpTopLightBrightness = null;
        } else {
            _tmpTopLightBrightness = cursor.getInt(_cursorIndexOfTopLightBrightness);
        }
        final Integer _tmpTopLightTemperature;
        if (_cursorIndexOfTopLightTemperature == -1 || cursor.isNull(_cursorIndexOfTopLightTemperature)) {
            _tmpTopLightTemperature = null;
        } else {
            _tmpTopLightTemperature = cursor.getInt(_cursorIndexOfTopLightTemperature);
        }
        final Integer _tmpBottomLightBrightness;
        if (_cursorIndexOfBottomLightBrightness == -1 || cursor.isNull(_cursorIndexOfBottomLightBrightness)) {
            _tmpBottomLightBrightness = null;
        } else {
            _tmpBottomLightBrightness = cursor.getInt(_cursorIndexOfBottomLightBrightness);
        }
        final Integer _tmpBottomLightTemperature;
        if (_cursorIndexOfBottomLightTemperature == -1 || cursor.isNull(_cursorIndexOfBottomLightTemperature)) {
            _tmpBottomLightTemperature = null;
        } else {
            _tmpBottomLightTemperature = cursor.getInt(_cursorIndexOfBottomLightTemperature);
        }
        // With a projection of only pkId and name, this builds an entity holding that key and name
        // with the other six fields null.
        _cursorResult = new EquipmentScene(_tmpPkId,_tmpDeviceId,_tmpCustomTag,_tmpName,_tmpTopLightBrightness,_tmpTopLightTemperature,_tmpBottomLightBrightness,_tmpBottomLightTemperature);
        return _cursorResult;
    }

    /**
     * Empty because every column maps straight to int, Integer or String, so no TypeConverter
     * classes need to be supplied with this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
