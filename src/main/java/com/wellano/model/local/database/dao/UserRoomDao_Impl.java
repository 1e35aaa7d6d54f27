/*
 * Implements the UserRoomDao operations on the UserRoom table, each run as a suspending call
 * through CoroutinesRoom.execute. The constructor builds one insertion adapter, one deletion
 * adapter and four shared SQL statements against the same RoomDatabase. Every write method runs
 * inside a begin/setSuccessful/end transaction, so an exception leaves the table unchanged. Read
 * methods map each cursor row into a UserRoom by column name, then close the cursor and release
 * any pooled query in finally blocks. A pkId of 0 lets SQLite assign the key on insert, and
 * resetTable clears the table's entry in sqlite_sequence.
 */
package com.wellano.model.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.wellano.model.local.database.entity.UserRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

public final class UserRoomDao_Impl implements UserRoomDao {
    /**
     * Database that every statement and query here runs against; it also supplies the transaction
     * calls around each write.
     */
    private final RoomDatabase __db;
    /**
     * Matches rows by the entity's pkId only, so the other fields of the passed UserRoom play no
     * part in a delete.
     */
    private final EntityDeletionOrUpdateAdapter<UserRoom> __deletionAdapterOfUserRoom;
    /**
     * Upserts entities: insert uses it for one row and returns the rowid, while insertMany passes
     * a whole list and gets no ids back.
     */
    private final EntityInsertionAdapter<UserRoom> __insertionAdapterOfUserRoom;
    /**
     * Each shared statement keeps one compiled statement for reuse, so every acquire must be
     * paired with a release in a finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByRoomId;
    private final SharedSQLiteStatement __preparedStmtOfResetTable;
    private final SharedSQLiteStatement __preparedStmtOfUpdate;

    public UserRoomDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfUserRoom = new EntityInsertionAdapter<UserRoom>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a pkId of 0 into NULL so SQLite generates the key: an entity
                // built with pkId 0 gets a fresh id, while one with pkId 7 overwrites row 7
                // because of OR REPLACE.
                return "INSERT OR REPLACE INTO `UserRoom` (`pkId`,`roomID`,`order`,`roomName`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            // Parameter positions 1 to 5 follow the column list in createQuery; null fields are
            // bound as SQL NULL, so a null roomName stores NULL rather than keeping an old value.
            public void bind(SupportSQLiteStatement statement, UserRoom entity) {
                // pkId is a primitive int and is always bound; a value of 0 becomes NULL through
                // nullif in the SQL.
                statement.bindLong(1, (long) entity.getPkId());
                if (entity.getRoomID() == null) {
                    statement.bindNull(2);
                } else {
                    // roomID is a nullable Integer and is unboxed only after the null check above.
                    statement.bindLong(2, (long) entity.getRoomID().intValue());
                }
                if (entity.getOrder() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getOrder());
                }
                if (entity.getRoomName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getRoomName());
                }
                if (entity.getUpdateTime() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getUpdateTime());
                }
            }
        };
        this.__deletionAdapterOfUserRoom = new EntityDeletionOrUpdateAdapter<UserRoom>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `UserRoom` WHERE `pkId` = ?";
            }

            public void bind(SupportSQLiteStatement statement, UserRoom entity) {
                statement.bindLong(1, (long) entity.getPkId());
            }
        };
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // roomId here and roomID in the table name the same column, because SQLite column
                // names are case-insensitive; order is backquoted because it is an SQL keyword.
                // Every row with the given roomId is changed.
                return "UPDATE UserRoom SET roomName=?, `order`=?, updateTime=? WHERE roomId=?";
            }
        };
        this.__preparedStmtOfDeleteByRoomId = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Matches on roomID rather than the pkId key, so it removes every row whose roomID
                // equals the bound value.
                return "DELETE FROM UserRoom WHERE roomID=?";
            }
        };
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM UserRoom";
            }
        };
        this.__preparedStmtOfResetTable = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Deleting this row from sqlite_sequence resets the table's AUTOINCREMENT counter;
                // after deleteAllData, the next generated pkId starts again from 1.
                return "DELETE FROM sqlite_sequence WHERE name = 'UserRoom'";
            }
        };
    }

    @Override
    public Object insert(final UserRoom userRoom, Continuation<? super Long> continuation) {
        // The true flag tells CoroutinesRoom this is a write, so it runs the callable off the
        // caller's thread and resumes the continuation with the returned id.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                UserRoomDao_Impl.this.__db.beginTransaction();
                try {
                    // Returns the rowid of the inserted or replacing row; for an entity with pkId
                    // 0 this is the newly generated key.
                    long insertedId = UserRoomDao_Impl.this.__insertionAdapterOfUserRoom.insertAndReturnId(userRoom);
                    UserRoomDao_Impl.this.__db.setTransactionSuccessful();
                    return insertedId;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful ran; if the insert
                    // throws, the change is rolled back.
                    UserRoomDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final UserRoom userRoom, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                UserRoomDao_Impl.this.__db.beginTransaction();
                try {
                    // The count of deleted rows is discarded; an entity whose pkId has no row is
                    // silently a no-op.
                    UserRoomDao_Impl.this.__deletionAdapterOfUserRoom.handle(userRoom);
                    UserRoomDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserRoomDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final int roomId, final String roomName, final String order, final String updateTime, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Arguments are bound to the shared statement before the transaction opens; the
                // outer finally returns it for reuse whether or not the update throws.
                SupportSQLiteStatement acquire = UserRoomDao_Impl.this.__preparedStmtOfUpdate.acquire();
                String roomNameValue = roomName;
                if (roomNameValue == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, roomNameValue);
                }
                String orderValue = order;
                if (orderValue == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, orderValue);
                }
                String updateTimeValue = updateTime;
                if (updateTimeValue == null) {
                    acquire.bindNull(3);
                } else {
                    acquire.bindString(3, updateTimeValue);
                }
                // roomId is bound last because its placeholder in the WHERE clause is the fourth.
                acquire.bindLong(4, (long) roomId);
                try {
                    UserRoomDao_Impl.this.__db.beginTransaction();
                    try {
                        // The affected-row count is dropped, so a roomId with no matching row
                        // completes without error.
                        acquire.executeUpdateDelete();
                        UserRoomDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        UserRoomDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    UserRoomDao_Impl.this.__preparedStmtOfUpdate.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByRoomId(final int roomId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = UserRoomDao_Impl.this.__preparedStmtOfDeleteByRoomId.acquire();
                // The single placeholder is the roomID in the WHERE clause.
                acquire.bindLong(1, (long) roomId);
                try {
                    UserRoomDao_Impl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        UserRoomDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        UserRoomDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    UserRoomDao_Impl.this.__preparedStmtOfDeleteByRoomId.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllData(Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                SupportSQLiteStatement acquire = UserRoomDao_Impl.this.__preparedStmtOfDeleteAllData.acquire();
                try {
                    UserRoomDao_Impl.this.__db.beginTransaction();
                    try {
                        // The number of removed rows is returned; on an empty table this is 0.
                        Integer deletedRows = Integer.valueOf(acquire.executeUpdateDelete());
                        UserRoomDao_Impl.this.__db.setTransactionSuccessful();
                        return deletedRows;
                    } finally {
                        UserRoomDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    UserRoomDao_Impl.this.__preparedStmtOfDeleteAllData.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object resetTable(Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                SupportSQLiteStatement acquire = UserRoomDao_Impl.this.__preparedStmtOfResetTable.acquire();
                try {
                    UserRoomDao_Impl.this.__db.beginTransaction();
                    try {
                        // Yields 1 if the table had an entry in sqlite_sequence and 0 if it had
                        // none, not a count of UserRoom rows.
                        Integer deletedRows = Integer.valueOf(acquire.executeUpdateDelete());
                        UserRoomDao_Impl.this.__db.setTransactionSuccessful();
                        return deletedRows;
                    } finally {
                        UserRoomDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    UserRoomDao_Impl.this.__preparedStmtOfResetTable.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertMany(final List<UserRoom> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                UserRoomDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole list shares one transaction, so one failing row discards them all.
                    // If two entries carry the same nonzero pkId, the later one replaces the
                    // earlier.
                    UserRoomDao_Impl.this.__insertionAdapterOfUserRoom.insert(list);
                    UserRoomDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserRoomDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<UserRoom>> continuation) {
        // The pooled query is acquired outside the callable and released in its finally, after the
        // cursor is closed.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM UserRoom", 0);
        // false runs the read without a transaction.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<UserRoom>>() {
            @Override
            public List<UserRoom> call() throws Exception {
                Cursor query = DBUtil.query(UserRoomDao_Impl.this.__db, acquire, false, null);
                try {
                    // OrThrow fails at once if SELECT * lacks an entity column, unlike the lenient
                    // lookup used for raw queries below.
                    int pkIdIndex = CursorUtil.getColumnIndexOrThrow(query, "pkId");
                    int roomIdIndex = CursorUtil.getColumnIndexOrThrow(query, "roomID");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(query, "order");
                    int roomNameIndex = CursorUtil.getColumnIndexOrThrow(query, "roomName");
                    int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                    // The list is presized to the row count; an empty table yields an empty list,
                    // never null.
                    ArrayList<UserRoom> rooms = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int pkId = query.getInt(pkIdIndex);
                        // isNull is checked before getInt so a stored NULL becomes a null Integer
                        // and not a number read from it.
                        Integer roomID = query.isNull(roomIdIndex) ? null : Integer.valueOf(query.getInt(roomIdIndex));
                        String updateTime = null;
                        String order = query.isNull(orderIndex) ? null : query.getString(orderIndex);
                        String roomName = query.isNull(roomNameIndex) ? null : query.getString(roomNameIndex);
                        if (!query.isNull(updateTimeIndex)) {
                            updateTime = query.getString(updateTimeIndex);
                        }
                        rooms.add(new UserRoom(pkId, roomID, order, roomName, updateTime));
                    }
                    return rooms;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findById(final int pkId, Continuation<? super UserRoom> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM UserRoom WHERE pkId = ?", 1);
        // The pkId is bound before execution, so the callable only runs the prepared query.
        acquire.bindLong(1, (long) pkId);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<UserRoom>() {
            @Override
            public UserRoom call() throws Exception {
                UserRoom userRoom;
                Cursor query = DBUtil.query(UserRoomDao_Impl.this.__db, acquire, false, null);
                try {
                    int pkIdIndex = CursorUtil.getColumnIndexOrThrow(query, "pkId");
                    int roomIdIndex = CursorUtil.getColumnIndexOrThrow(query, "roomID");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(query, "order");
                    int roomNameIndex = CursorUtil.getColumnIndexOrThrow(query, "roomName");
                    int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                    // Only the first row is read; an unknown pkId yields null rather than an
                    // exception.
                    if (query.moveToFirst()) {
                        userRoom = new UserRoom(query.getInt(pkIdIndex), query.isNull(roomIdIndex) ? null : Integer.valueOf(query.getInt(roomIdIndex)), query.isNull(orderIndex) ? null : query.getString(orderIndex), query.isNull(roomNameIndex) ? null : query.getString(roomNameIndex), query.isNull(updateTimeIndex) ? null : query.getString(updateTimeIndex));
                    } else {
                        userRoom = null;
                    }
                    return userRoom;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object count(Continuation<? super Long> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT count(pkId) FROM UserRoom", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                Cursor query = DBUtil.query(UserRoomDao_Impl.this.__db, acquire, false, null);
                try {
                    // count(pkId) counts the non-null pkId values, so an empty table gives 0.
                    return query.moveToFirst() && !query.isNull(0) ? Long.valueOf(query.getLong(0)) : null;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByQuery(final SupportSQLiteQuery rawQuery, Continuation<? super List<UserRoom>> continuation) {
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<UserRoom>>() {
            @Override
            public List<UserRoom> call() throws Exception {
                // The caller supplies the query and keeps ownership of it; only the cursor is
                // closed here.
                Cursor query = DBUtil.query(UserRoomDao_Impl.this.__db, rawQuery, false, null);
                try {
                    ArrayList<UserRoom> rooms = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // Each row goes through the lenient converter, so the raw query may select
                        // any subset of the columns.
                        rooms.add(UserRoomDao_Impl.this.__entityCursorConverter_comWellanoModelLocalDatabaseEntityUserRoom(query));
                    }
                    return rooms;
                } finally {
                    query.close();
                }
            }
        }, continuation);
    }

    /**
     * Empty because every column maps directly to an int, Integer or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Columns missing from a raw query result fall back to 0 / null.
    private UserRoom __entityCursorConverter_comWellanoModelLocalDatabaseEntityUserRoom(Cursor cursor) {
        int pkIdIndex = CursorUtil.getColumnIndex(cursor, "pkId");
        int roomIdIndex = CursorUtil.getColumnIndex(cursor, "roomID");
        int orderIndex = CursorUtil.getColumnIndex(cursor, "order");
        int roomNameIndex = CursorUtil.getColumnIndex(cursor, "roomName");
        int updateTimeIndex = CursorUtil.getColumnIndex(cursor, "updateTime");
        // A missing pkId becomes 0; if that entity is passed back to insert, nullif makes SQLite
        // generate a new key instead of replacing a row.
        int pkId = pkIdIndex == -1 ? 0 : cursor.getInt(pkIdIndex);
        Integer roomID = roomIdIndex == -1 || cursor.isNull(roomIdIndex) ? null : Integer.valueOf(cursor.getInt(roomIdIndex));
        String order = orderIndex == -1 || cursor.isNull(orderIndex) ? null : cursor.getString(orderIndex);
        String roomName = roomNameIndex == -1 || cursor.isNull(roomNameIndex) ? null : cursor.getString(roomNameIndex);
        String updateTime = updateTimeIndex == -1 || cursor.isNull(updateTimeIndex) ? null : cursor.getString(updateTimeIndex);
        return new UserRoom(pkId, roomID, order, roomName, updateTime);
    }
}
