/*
 * Stores and reads Equipment rows in a Room-managed SQLite table, exposing each operation as a
 * method that returns Object and resumes the supplied Continuation, so Kotlin callers use them as
 * suspend functions. The constructor builds one insert adapter, one delete-by-key adapter and five
 * reusable SQL statements, all tied to the same RoomDatabase. Each write method takes one of
 * these, binds its arguments, runs it between beginTransaction and endTransaction, and marks
 * success only if nothing threw. Each read acquires a pooled RoomSQLiteQuery, walks the Cursor
 * column by column into new Equipment objects, and closes the cursor and releases the query in
 * finally blocks. Caller-built raw queries go through a lenient row converter that tolerates
 * missing columns.
 */
package com.wellano.model.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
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

import com.wellano.model.local.database.entity.Equipment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EquipmentDao_Impl implements EquipmentDao {
  // Database that every adapter and statement below is bound to; all transactions in this class
  // begin and end on it.
  private final RoomDatabase __db;

  // Writes whole Equipment rows with INSERT OR REPLACE; used by both insert and insertMany.
  private final EntityInsertionAdapter<Equipment> __insertionAdapterOfEquipment;

  // Deletes one row by its pkId; no other Equipment field affects which row goes.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEquipment;

  // Reusable compiled UPDATE of deviceName keyed on deviceId; acquire before use and release
  // afterwards so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeviceNameById;

  // Reusable compiled UPDATE that sets roomName and roomId together for a deviceId, so the two
  // room columns change in one statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRoomById;

  // Reusable compiled DELETE of every row whose deviceId matches the bound value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDeviceId;

  // Reusable DELETE with no WHERE clause that empties the Equipment table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  // Reusable statement that removes the Equipment entry from SQLite's sqlite_sequence bookkeeping
  // table.
  private final SharedSQLiteStatement __preparedStmtOfResetTable;

  // Only wires up adapters and statements; no SQL is compiled or run until a method below first
  // uses one of them.
  public EquipmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEquipment = new EntityInsertionAdapter<Equipment>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The 17 placeholders follow the column list order, and bind below must fill indexes 1 to
        // 17 in that same order. nullif(?, 0) turns a pkId of 0 into NULL, so SQLite assigns a
        // fresh key: an Equipment with pkId 0 becomes a new row, while one with pkId 5 replaces
        // any existing row 5 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `Equipment` (`pkId`,`deviceId`,`deviceName`,`mac`,`operatorId`,`roomId`,`password`,`version`,`latitude`,`longitude`,`updateTime`,`roomName`,`operatorName`,`owner`,`versionId`,`ownerId`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Equipment entity) {
        // pkId is a primitive int, so it is always bound; a value of 0 is what the nullif in the
        // SQL treats as "no key yet".
        statement.bindLong(1, entity.getPkId());
        // Each nullable field is checked first and bound as SQL NULL, because unboxing a null
        // Integer or String into the bind call would throw a NullPointerException.
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDeviceId());
        }
        if (entity.getDeviceName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceName());
        }
        if (entity.getMac() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMac());
        }
        if (entity.getOperatorId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getOperatorId());
        }
        if (entity.getRoomId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getRoomId());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPassword());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getVersion());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(9);
        } else {
          // Float coordinates widen to double here; the read methods below fetch them again with
          // getFloat, so they come back at float precision.
          statement.bindDouble(9, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getLongitude());
        }
        if (entity.getUpdateTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUpdateTime());
        }
        if (entity.getRoomName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRoomName());
        }
        if (entity.getOperatorName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getOperatorName());
        }
        if (entity.getOwner() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getOwner());
        }
        if (entity.getVersionId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getVersionId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getOwnerId());
        }
        if (entity.getType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getType());
        }
      }
    };
    this.__deletionAdapterOfEquipment = new EntityDeletionOrUpdateAdapter<Equipment>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on the primary key only, so a stale Equipment object still deletes the right row
        // if its pkId is correct; if no row has that pkId, nothing is removed and no error is
        // raised.
        return "DELETE FROM `Equipment` WHERE `pkId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Equipment entity) {
        // The delete binds only index 1; every other field of the entity is ignored.
        statement.bindLong(1, entity.getPkId());
      }
    };
    this.__preparedStmtOfUpdateDeviceNameById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on deviceId, not pkId, so every row sharing that deviceId gets the new name; no
        // match simply updates zero rows.
        final String _query = "UPDATE Equipment SET deviceName=? WHERE deviceId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRoomById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Equipment SET roomName=?, roomId=? WHERE deviceId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDeviceId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Equipment WHERE deviceId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Equipment";
        return _query;
      }
    };
    this.__preparedStmtOfResetTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQLite keeps the last assigned AUTOINCREMENT value per table in sqlite_sequence;
        // removing the Equipment entry lets new keys start again from the current highest rowid,
        // or from 1 once the table is empty. It has an effect only if the table was declared with
        // AUTOINCREMENT.
        final String _query = "DELETE FROM sqlite_sequence WHERE name = 'Equipment'";
        return _query;
      }
    };
  }

  // Returns the new row's rowid as a Long through the continuation; with OR REPLACE a replaced row
  // yields the rowid of the row that now holds the data.
  @Override
  public Object insert(final Equipment equipment, final Continuation<? super Long> arg1) {
    // The true flag asks Room to run the callable in a transaction context, and the explicit
    // begin/end below makes the insert atomic.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfEquipment.insertAndReturnId(equipment);
          // Marking success before endTransaction commits; if insertAndReturnId throws, this line
          // is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // All entities are written inside one transaction, so either the whole list lands or, if any
  // insert throws, none of it does; an empty list commits an empty transaction.
  @Override
  public Object insertMany(final List<Equipment> equipment,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds and executes the shared insert statement once per element in list order; later
          // duplicates of the same pkId replace earlier ones.
          __insertionAdapterOfEquipment.insert(equipment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Result is Unit, so the caller cannot tell whether any row matched the entity's pkId.
  @Override
  public Object delete(final Equipment equipment, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfEquipment.handle(equipment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Arguments are bound before the transaction opens; the acquired statement must reach release in
  // the outer finally whether binding, execution or commit fails.
  @Override
  public Object updateDeviceNameById(final String deviceName, final int deviceId,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement when it is free, or a fresh one if
        // another caller holds it, so concurrent calls do not overwrite each other's bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeviceNameById.acquire();
        int _argIndex = 1;
        // A null name is written as SQL NULL, clearing deviceName on the matching rows.
        if (deviceName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deviceName);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, deviceId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of changed rows, but the count is discarded
            // and callers get Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateDeviceNameById.release(_stmt);
        }
      }
    }, arg2);
  }

  // roomName and roomId are updated in one statement; passing null for either clears that column
  // on every row with the given deviceId.
  @Override
  public Object updateRoomById(final String roomName, final Integer roomId, final int deviceId,
      final Continuation<? super Unit> arg3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoomById.acquire();
        int _argIndex = 1;
        if (roomName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, roomName);
        }
        _argIndex = 2;
        // roomId is a boxed Integer, unlike deviceId, so it needs this null check before bindLong
        // unboxes it.
        if (roomId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, roomId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, deviceId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateRoomById.release(_stmt);
        }
      }
    }, arg3);
  }

  // Removes every row with this deviceId, which may be zero, one or several rows; the count
  // removed is not reported.
  @Override
  public Object deleteByDeviceId(final int deviceId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDeviceId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deviceId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByDeviceId.release(_stmt);
        }
      }
    }, arg1);
  }

  // Unlike the other writes, this returns the row count from executeUpdateDelete, for example 3
  // when the table held three rows and 0 when it was already empty.
  @Override
  public Object deleteAllData(final Continuation<? super Integer> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllData.release(_stmt);
        }
      }
    }, arg0);
  }

  // Returns how many sqlite_sequence rows were removed: 1 when an Equipment entry existed, 0
  // otherwise. It does not delete Equipment rows, so it is typically paired with deleteAllData.
  @Override
  public Object resetTable(final Continuation<? super Integer> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetTable.acquire();
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfResetTable.release(_stmt);
        }
      }
    }, arg0);
  }

  // count() over pkId counts rows whose pkId is not NULL; with no GROUP BY, SQL count yields
  // exactly one row, so the result is a number, and 0 for an empty table.
  @Override
  public Object count(final Continuation<? super Long> arg0) {
    // Acquired from Room's query pool with zero arguments; it must be returned through release in
    // the finally below, or the pooled object is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(pkId) FROM Equipment", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read outside a transaction, and the CancellationSignal is passed so
    // Room can tie the read to coroutine cancellation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The null branches cover an empty cursor or a NULL aggregate; for the count query
          // above, the getLong branch is the one taken.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed first, then the query returns to the pool; both happen even if
          // reading throws.
          _statement.release();
        }
      }
    }, arg0);
  }

  // Returns every row as a new Equipment, in the order SQLite returns them since the query has no
  // ORDER BY; an empty table gives an empty list, never null.
  @Override
  public Object getAll(final Continuation<? super List<Equipment>> arg0) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Equipment", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Equipment>>() {
      @Override
      @NonNull
      public List<Equipment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once before the loop; OrThrow fails fast with an exception if
          // the table lacks any expected column.
          final int _cursorIndexOfPkId = CursorUtil.getColumnIndexOrThrow(_cursor, "pkId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // getCount presizes the list so it does not have to grow while rows are added.
          final List<Equipment> _result = new ArrayList<Equipment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Equipment _item;
            final int _tmpPkId;
            // pkId is read without a null check because it maps to a primitive int; the other
            // columns go into boxed types so SQL NULL stays null.
            _tmpPkId = _cursor.getInt(_cursorIndexOfPkId);
            final Integer _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            }
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final String _tmpMac;
            if (_cursor.isNull(_cursorIndexOfMac)) {
              _tmpMac = null;
            } else {
              _tmpMac = _cursor.getString(_cursorIndexOfMac);
            }
            final Integer _tmpOperatorId;
            if (_cursor.isNull(_cursorIndexOfOperatorId)) {
              _tmpOperatorId = null;
            } else {
              _tmpOperatorId = _cursor.getInt(_cursorIndexOfOperatorId);
            }
            final Integer _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final Float _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              // Latitude and longitude are read as floats, matching the Float fields of Equipment.
              _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
            }
            final Float _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpRoomName;
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpRoomName = null;
            } else {
              _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            }
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final Integer _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getInt(_cursorIndexOfOwner);
            }
            final Integer _tmpVersionId;
            if (_cursor.isNull(_cursorIndexOfVersionId)) {
              _tmpVersionId = null;
            } else {
              _tmpVersionId = _cursor.getInt(_cursorIndexOfVersionId);
            }
            final Integer _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            // Constructor arguments follow the same 17-column order used by the insert statement
            // above.
            _item = new Equipment(_tmpPkId,_tmpDeviceId,_tmpDeviceName,_tmpMac,_tmpOperatorId,_tmpRoomId,_tmpPassword,_tmpVersion,_tmpLatitude,_tmpLongitude,_tmpUpdateTime,_tmpRoomName,_tmpOperatorName,_tmpOwner,_tmpVersionId,_tmpOwnerId,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  // Looks up by primary key, not by deviceId; the id is bound before the query runs, and no match
  // returns null.
  @Override
  public Object findById(final int id, final Continuation<? super Equipment> arg1) {
    final String _sql = "SELECT * FROM Equipment WHERE pkId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Equipment>() {
      @Override
      @Nullable
      public Equipment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPkId = CursorUtil.getColumnIndexOrThrow(_cursor, "pkId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final Equipment _result;
          // Only the first row is read; pkId is the key, so at most one row matches.
          if (_cursor.moveToFirst()) {
            final int _tmpPkId;
            _tmpPkId = _cursor.getInt(_cursorIndexOfPkId);
            final Integer _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            }
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final String _tmpMac;
            if (_cursor.isNull(_cursorIndexOfMac)) {
              _tmpMac = null;
            } else {
              _tmpMac = _cursor.getString(_cursorIndexOfMac);
            }
            final Integer _tmpOperatorId;
            if (_cursor.isNull(_cursorIndexOfOperatorId)) {
              _tmpOperatorId = null;
            } else {
              _tmpOperatorId = _cursor.getInt(_cursorIndexOfOperatorId);
            }
            final Integer _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final Float _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
            }
            final Float _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpRoomName;
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpRoomName = null;
            } else {
              _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            }
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final Integer _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getInt(_cursorIndexOfOwner);
            }
            final Integer _tmpVersionId;
            if (_cursor.isNull(_cursorIndexOfVersionId)) {
              _tmpVersionId = null;
            } else {
              _tmpVersionId = _cursor.getInt(_cursorIndexOfVersionId);
            }
            final Integer _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _result = new Equipment(_tmpPkId,_tmpDeviceId,_tmpDeviceName,_tmpMac,_tmpOperatorId,_tmpRoomId,_tmpPassword,_tmpVersion,_tmpLatitude,_tmpLongitude,_tmpUpdateTime,_tmpRoomName,_tmpOperatorName,_tmpOwner,_tmpVersionId,_tmpOwnerId,_tmpType);
          } else {
            // An unknown id ends here, so callers must handle a null Equipment.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Builds one Equipment from the cursor's current row for caller-written queries, where any
  // column may be absent. A missing column gives 0 for pkId and null for everything else; for
  // example, a row from SELECT deviceId, mac FROM Equipment becomes pkId 0 with only deviceId and
  // mac filled in. Unlike getAll, it never throws for a missing column.
  private Equipment __entityCursorConverter_comWellanoModelLocalDatabaseEntityEquipment(
      @NonNull final Cursor cursor) {
    Equipment item;
    int pkId;
    final int _cursorIndexOfPkId = CursorUtil.getColumnIndex(cursor, "pkId");
    // getColumnIndex returns -1 for an absent column, and the conditional avoids calling getInt
    // with -1.
    pkId = _cursorIndexOfPkId == -1 ? 0 : cursor.getInt(_cursorIndexOfPkId);
    Integer deviceId;
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "deviceId");
    // Testing for -1 first short-circuits the check so isNull is never called with an invalid
    // index.
    if (_cursorIndexOfDeviceId == -1 || cursor.isNull(_cursorIndexOfDeviceId)) {
      deviceId = null;
    } else {
      deviceId = cursor.getInt(_cursorIndexOfDeviceId);
    }
    String deviceName;
    final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndex(cursor, "deviceName");
    if (_cursorIndexOfDeviceName == -1 || cursor.isNull(_cursorIndexOfDeviceName)) {
      deviceName = null;
    } else {
      deviceName = cursor.getString(_cursorIndexOfDeviceName);
    }
    String mac;
    final int _cursorIndexOfMac = CursorUtil.getColumnIndex(cursor, "mac");
    if (_cursorIndexOfMac == -1 || cursor.isNull(_cursorIndexOfMac)) {
      mac = null;
    } else {
      mac = cursor.getString(_cursorIndexOfMac);
    }
    Integer operatorId;
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    if (_cursorIndexOfOperatorId == -1 || cursor.isNull(_cursorIndexOfOperatorId)) {
      operatorId = null;
    } else {
      operatorId = cursor.getInt(_cursorIndexOfOperatorId);
    }
    Integer roomId;
    final int _cursorIndexOfRoomId = CursorUtil.getColumnIndex(cursor, "roomId");
    if (_cursorIndexOfRoomId == -1 || cursor.isNull(_cursorIndexOfRoomId)) {
      roomId = null;
    } else {
      roomId = cursor.getInt(_cursorIndexOfRoomId);
    }
    String password;
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(cursor, "password");
    if (_cursorIndexOfPassword == -1 || cursor.isNull(_cursorIndexOfPassword)) {
      password = null;
    } else {
      password = cursor.getString(_cursorIndexOfPassword);
    }
    Integer version;
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    if (_cursorIndexOfVersion == -1 || cursor.isNull(_cursorIndexOfVersion)) {
      version = null;
    } else {
      version = cursor.getInt(_cursorIndexOfVersion);
    }
    Float latitude;
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
    if (_cursorIndexOfLatitude == -1 || cursor.isNull(_cursorIndexOfLatitude)) {
      latitude = null;
    } else {
      latitude = cursor.getFloat(_cursorIndexOfLatitude);
    }
    Float longitude;
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
    if (_cursorIndexOfLongitude == -1 || cursor.isNull(_cursorIndexOfLongitude)) {
      longitude = null;
    } else {
      longitude = cursor.getFloat(_cursorIndexOfLongitude);
    }
    String updateTime;
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "updateTime");
    if (_cursorIndexOfUpdateTime == -1 || cursor.isNull(_cursorIndexOfUpdateTime)) {
      updateTime = null;
    } else {
      updateTime = cursor.getString(_cursorIndexOfUpdateTime);
    }
    String roomName;
    final int _cursorIndexOfRoomName = CursorUtil.getColumnIndex(cursor, "roomName");
    if (_cursorIndexOfRoomName == -1 || cursor.isNull(_cursorIndexOfRoomName)) {
      roomName = null;
    } else {
      roomName = cursor.getString(_cursorIndexOfRoomName);
    }
    String operatorName;
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    if (_cursorIndexOfOperatorName == -1 || cursor.isNull(_cursorIndexOfOperatorName)) {
      operatorName = null;
    } else {
      operatorName = cursor.getString(_cursorIndexOfOperatorName);
    }
    Integer owner;
    final int _cursorIndexOfOwner = CursorUtil.getColumnIndex(cursor, "owner");
    if (_cursorIndexOfOwner == -1 || cursor.isNull(_cursorIndexOfOwner)) {
      owner = null;
    } else {
      owner = cursor.getInt(_cursorIndexOfOwner);
    }
    Integer versionId;
    final int _cursorIndexOfVersionId = CursorUtil.getColumnIndex(cursor, "versionId");
    if (_cursorIndexOfVersionId == -1 || cursor.isNull(_cursorIndexOfVersionId)) {
      versionId = null;
    } else {
      versionId = cursor.getInt(_cursorIndexOfVersionId);
    }
    Integer ownerId;
    final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndex(cursor, "ownerId");
    if (_cursorIndexOfOwnerId == -1 || cursor.isNull(_cursorIndexOfOwnerId)) {
      ownerId = null;
    } else {
      ownerId = cursor.getInt(_cursorIndexOfOwnerId);
    }
    Integer type;
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    if (_cursorIndexOfType == -1 || cursor.isNull(_cursorIndexOfType)) {
      type = null;
    } else {
      type = cursor.getInt(_cursorIndexOfType);
    }
    item = new Equipment(pkId,deviceId,deviceName,mac,operatorId,roomId,password,version,latitude,longitude,updateTime,roomName,operatorName,owner,versionId,ownerId,type);
    return item;
  }

  // Runs any caller-built query and maps each row with the lenient converter above, so projections
  // and filters are up to the caller. The query object belongs to the caller and is not released
  // here; only the cursor is closed.
  @Override
  public Object getByQuery(final SupportSQLiteQuery query,
      final Continuation<? super List<Equipment>> arg1) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Equipment>>() {
      @Override
      @NonNull
      public List<Equipment> call() throws Exception {
        // The null argument means no cancellation signal is handed to this cursor query.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Equipment> _result = new ArrayList<Equipment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Equipment _item;
            // Each row is converted by name lookup, so the query's column order does not matter,
            // only its column names.
            _item = __entityCursorConverter_comWellanoModelLocalDatabaseEntityEquipment(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, arg1);
  }

  // Empty because every column maps to a type SQLite binds directly (integers, reals, strings), so
  // no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
