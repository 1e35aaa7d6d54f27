/*
 * Maps EquipmentAiParameter rows (pkId, deviceId, dayOfWeek, startTime, endTime, scene) to and
 * from a Room SQLite table for the EquipmentAiParameterDao interface. The constructor builds the
 * insert, delete, upsert and shared statement objects once against the single RoomDatabase held in
 * __db. Each overridden DAO method hands a Callable to CoroutinesRoom.execute, which runs it and
 * resumes the caller's Continuation with the result. Writes bracket their statement with
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception rolls back. Reads
 * run outside a transaction with a CancellationSignal and turn each cursor row into a new entity.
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

import com.wellano.model.local.database.entity.EquipmentAiParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Takes its RoomDatabase in the constructor, and every adapter and statement below is bound to
 * that same database, so one instance serves exactly one database.
 */
public final class EquipmentAiParameterDao_Impl implements EquipmentAiParameterDao {
  /**
   * Database that every adapter, statement and query here runs against; it also supplies the
   * transaction calls that bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertMany; because its query is INSERT OR REPLACE, a row whose pkId
   * already exists is replaced rather than making the insert fail.
   */
  private final EntityInsertionAdapter<EquipmentAiParameter> __insertionAdapterOfEquipmentAiParameter;

  /**
   * Deletes by pkId only; the other fields of the passed entity play no part in which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<EquipmentAiParameter> __deletionAdapterOfEquipmentAiParameter;

  /**
   * Reusable compiled statement: acquire hands it out and release returns it, so each user
   * releases it in a finally block to keep it reusable.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByDeviceId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByDeviceIdAndDayOfWeek;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Targets SQLite's own sqlite_sequence bookkeeping table, not the EquipmentAiParameter rows
   * themselves.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetTable;

  /**
   * Pairs a plain INSERT with an UPDATE keyed on pkId; used by update and updateMany.
   */
  private final EntityUpsertionAdapter<EquipmentAiParameter> __upsertionAdapterOfEquipmentAiParameter;

  /**
   * Builds every adapter and shared statement once, tied to __db, so later calls reuse them
   * instead of rebuilding query text and bindings.
   */
  public EquipmentAiParameterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEquipmentAiParameter = new EntityInsertionAdapter<EquipmentAiParameter>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a pkId of 0 into NULL, so an entity built with key 0 gets a key
        // chosen by SQLite instead of being stored under 0; OR REPLACE removes any existing row
        // with the same key before inserting.
        return "INSERT OR REPLACE INTO `EquipmentAiParameter` (`pkId`,`deviceId`,`dayOfWeek`,`startTime`,`endTime`,`scene`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EquipmentAiParameter entity) {
        // Placeholder indexes start at 1 and follow the column order of the query. pkId is bound
        // as a plain long with no null check. The other five fields are nullable objects and get
        // bindNull, because bindLong takes a primitive and cannot take null.
        statement.bindLong(1, entity.getPkId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDeviceId());
        }
        if (entity.getDayOfWeek() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDayOfWeek());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getEndTime());
        }
        if (entity.getScene() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getScene());
        }
      }
    };
    this.__deletionAdapterOfEquipmentAiParameter = new EntityDeletionOrUpdateAdapter<EquipmentAiParameter>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EquipmentAiParameter` WHERE `pkId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EquipmentAiParameter entity) {
        statement.bindLong(1, entity.getPkId());
      }
    };
    // Same effect as the deletion adapter but takes a bare id, so callers need not build an entity
    // to remove a row.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EquipmentAiParameter WHERE pkId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDeviceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one device at once; rows whose deviceId is stored as NULL never
        // match '='.
        final String _query = "DELETE FROM EquipmentAiParameter WHERE deviceId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDeviceIdAndDayOfWeek = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold: deviceId 5 with dayOfWeek 2 removes only rows with that pair
        // and leaves the device's other days in place.
        final String _query = "DELETE FROM EquipmentAiParameter WHERE deviceId=? AND dayOfWeek=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes; SQLite leaves the table's sqlite_sequence counter as
        // it is, which is what resetTable handles.
        final String _query = "DELETE FROM EquipmentAiParameter";
        return _query;
      }
    };
    this.__preparedStmtOfResetTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removing this table's entry from sqlite_sequence makes SQLite forget the largest key
        // handed out, so once the table is also empty the next inserted row starts again at pkId
        // 1.
        final String _query = "DELETE FROM sqlite_sequence WHERE name = 'EquipmentAiParameter'";
        return _query;
      }
    };
    // The insert half uses plain INSERT without OR REPLACE, so a clash on pkId raises a constraint
    // error; the upsertion adapter reacts to that error by running the UPDATE defined below.
    this.__upsertionAdapterOfEquipmentAiParameter = new EntityUpsertionAdapter<EquipmentAiParameter>(new EntityInsertionAdapter<EquipmentAiParameter>(__db) {
      @Override
      public String createQuery() {
        // As with the insertion adapter, a pkId of 0 becomes NULL, so such an entity never clashes
        // on pkId and is inserted as a new row.
        return "INSERT INTO `EquipmentAiParameter` (`pkId`,`deviceId`,`dayOfWeek`,`startTime`,`endTime`,`scene`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EquipmentAiParameter entity) {
        statement.bindLong(1, entity.getPkId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDeviceId());
        }
        if (entity.getDayOfWeek() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDayOfWeek());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getEndTime());
        }
        if (entity.getScene() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getScene());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<EquipmentAiParameter>(__db) {
      @Override
      public String createQuery() {
        // pkId appears both as the new value and in the WHERE clause, and both are bound from the
        // same getter, so this statement never changes the key itself.
        return "UPDATE `EquipmentAiParameter` SET `pkId` = ?,`deviceId` = ?,`dayOfWeek` = ?,`startTime` = ?,`endTime` = ?,`scene` = ? WHERE `pkId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EquipmentAiParameter entity) {
        statement.bindLong(1, entity.getPkId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDeviceId());
        }
        if (entity.getDayOfWeek() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDayOfWeek());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getEndTime());
        }
        if (entity.getScene() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getScene());
        }
        // Binds the seventh placeholder, the one in the WHERE clause, to the same key as the
        // first.
        statement.bindLong(7, entity.getPkId());
      }
    });
  }

  /**
   * Writes through the REPLACE adapter inside a transaction and returns the rowid SQLite reports
   * for the inserted row; the true flag tells CoroutinesRoom.execute that the work is a write run
   * in a transaction.
   */
  @Override
  public Object insert(final EquipmentAiParameter equipmentAiParameter,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfEquipmentAiParameter.insertAndReturnId(equipmentAiParameter);
          // Must come before endTransaction: if the insert throws, this line is skipped and
          // endTransaction rolls the work back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Every item goes through one transaction, so a failure on any item rolls back the whole list;
   * an empty list commits nothing and still returns Unit.
   */
  @Override
  public Object insertMany(final List<EquipmentAiParameter> equipmentAiParameters,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEquipmentAiParameter.insert(equipmentAiParameters);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the entity when no row has its pkId and updates that row otherwise; the Long handed
   * back comes straight from upsertAndReturnId.
   */
  @Override
  public Object update(final EquipmentAiParameter equipmentAiParameter,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __upsertionAdapterOfEquipmentAiParameter.upsertAndReturnId(equipmentAiParameter);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Upserts each entity in turn within one transaction, so a list mixing new and existing keys is
   * handled item by item, and any failure rolls back all of it.
   */
  @Override
  public Object updateMany(final List<EquipmentAiParameter> equipmentAiParameters,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfEquipmentAiParameter.upsert(equipmentAiParameters);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes the row whose pkId equals the entity's; when no row matches, nothing is deleted and no
   * error is raised.
   */
  @Override
  public Object delete(final EquipmentAiParameter equipmentAiParameter,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfEquipmentAiParameter.handle(equipmentAiParameter);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The id is bound before the transaction begins, and the statement is released in an outer
   * finally, so the shared statement goes back even if beginTransaction or the delete throws.
   */
  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Follows the same acquire, bind, transaction and release order as deleteById, with deviceId as
   * the single argument.
   */
  @Override
  public Object deleteByDeviceId(final int deviceId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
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
    }, $completion);
  }

  /**
   * Arguments bind in query order, deviceId to the first placeholder and dayOfWeek to the second;
   * swapping them would delete the wrong rows.
   */
  @Override
  public Object deleteByDeviceIdAndDayOfWeek(final int deviceId, final int dayOfWeek,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDeviceIdAndDayOfWeek.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deviceId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, dayOfWeek);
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
          __preparedStmtOfDeleteByDeviceIdAndDayOfWeek.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns the number of rows executeUpdateDelete reports removed, for example 0 on an already
   * empty table.
   */
  @Override
  public Object deleteAllData(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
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
    }, $completion);
  }

  /**
   * Returns how many sqlite_sequence rows were removed: 1 when the table had a counter entry and 0
   * otherwise.
   */
  @Override
  public Object resetTable(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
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
    }, $completion);
  }

  /**
   * Runs outside a transaction (the false flag) with a CancellationSignal, so cancelling the
   * calling coroutine can abort the query. The pooled RoomSQLiteQuery is bound here, before
   * execute, and released once the cursor has been read.
   */
  @Override
  public Object findByDeviceId(final int deviceId,
      final Continuation<? super List<EquipmentAiParameter>> $completion) {
    final String _sql = "SELECT * FROM EquipmentAiParameter WHERE deviceId=?";
    // The 1 is the number of placeholder slots to reserve for this query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EquipmentAiParameter>>() {
      @Override
      public List<EquipmentAiParameter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column lookup throws if SELECT * does not return that column, which would mean
          // the table and the entity disagree.
          final int _cursorIndexOfPkId = CursorUtil.getColumnIndexOrThrow(_cursor, "pkId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfScene = CursorUtil.getColumnIndexOrThrow(_cursor, "scene");
          // Sized to the row count up front; when no rows match, the result is an empty list,
          // never null.
          final List<EquipmentAiParameter> _result = new ArrayList<EquipmentAiParameter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EquipmentAiParameter _item;
            final int _tmpPkId;
            // pkId is read without a null check because the entity holds it as a plain int; the
            // remaining columns become null when the stored value is NULL.
            _tmpPkId = _cursor.getInt(_cursorIndexOfPkId);
            final Integer _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            }
            final Integer _tmpDayOfWeek;
            if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
              _tmpDayOfWeek = null;
            } else {
              _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
            }
            // Start and end time are read with getLong, unlike the id, day and scene columns,
            // which are read with getInt.
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            final Integer _tmpScene;
            if (_cursor.isNull(_cursorIndexOfScene)) {
              _tmpScene = null;
            } else {
              _tmpScene = _cursor.getInt(_cursorIndexOfScene);
            }
            _item = new EquipmentAiParameter(_tmpPkId,_tmpDeviceId,_tmpDayOfWeek,_tmpStartTime,_tmpEndTime,_tmpScene);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and returning the query to its pool happen in finally, so both run
          // even if building an entity throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Uses the same row mapping as findByDeviceId, but with no WHERE clause and 0 bound arguments.
   */
  @Override
  public Object getAll(final Continuation<? super List<EquipmentAiParameter>> $completion) {
    final String _sql = "SELECT * FROM EquipmentAiParameter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EquipmentAiParameter>>() {
      @Override
      public List<EquipmentAiParameter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPkId = CursorUtil.getColumnIndexOrThrow(_cursor, "pkId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfScene = CursorUtil.getColumnIndexOrThrow(_cursor, "scene");
          final List<EquipmentAiParameter> _result = new ArrayList<EquipmentAiParameter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EquipmentAiParameter _item;
            final int _tmpPkId;
            _tmpPkId = _cursor.getInt(_cursorIndexOfPkId);
            final Integer _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            }
            final Integer _tmpDayOfWeek;
            if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
              _tmpDayOfWeek = null;
            } else {
              _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
            }
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            final Integer _tmpScene;
            if (_cursor.isNull(_cursorIndexOfScene)) {
              _tmpScene = null;
            } else {
              _tmpScene = _cursor.getInt(_cursorIndexOfScene);
            }
            _item = new EquipmentAiParameter(_tmpPkId,_tmpDeviceId,_tmpDayOfWeek,_tmpStartTime,_tmpEndTime,_tmpScene);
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
   * Runs a query built by the caller whose column list can be anything, so each row goes through
   * the lenient converter below instead of fixed column indexes. The query belongs to the caller
   * and is not released here.
   */
  @Override
  public Object getByQuery(final SupportSQLiteQuery query,
      final Continuation<? super List<EquipmentAiParameter>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EquipmentAiParameter>>() {
      @Override
      public List<EquipmentAiParameter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<EquipmentAiParameter> _result = new ArrayList<EquipmentAiParameter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EquipmentAiParameter _item;
            _item = __entityCursorConverter_comWellanoModelLocalDatabaseEntityEquipmentAiParameter(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  /**
   * Looks up each column by name with getColumnIndex, which gives -1 when the column is absent. An
   * absent pkId becomes 0, and any other absent or NULL column becomes null. For example, a query
   * selecting only deviceId and scene yields entities with pkId 0 and null day and times. Column
   * lookup repeats for every row.
   */
  private EquipmentAiParameter __entityCursorConverter_comWellanoModelLocalDatabaseEntityEquipmentAiParameter(
      final Cursor cursor) {
    final EquipmentAiParameter _entity;
    final int _columnIndexOfPkId = CursorUtil.getColumnIndex(cursor, "pkId");
    final int _columnIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "deviceId");
    final int _columnIndexOfDayOfWeek = CursorUtil.getColumnIndex(cursor, "dayOfWeek");
    final int _columnIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "startTime");
    final int _columnIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "endTime");
    final int _columnIndexOfScene = CursorUtil.getColumnIndex(cursor, "scene");
    final int _tmpPkId;
    if (_columnIndexOfPkId == -1) {
      _tmpPkId = 0;
    } else {
      _tmpPkId = cursor.getInt(_columnIndexOfPkId);
    }
    final Integer _tmpDeviceId;
    if (_columnIndexOfDeviceId == -1) {
      _tmpDeviceId = null;
    } else {
      if (cursor.isNull(_columnIndexOfDeviceId)) {
        _tmpDeviceId = null;
      } else {
        _tmpDeviceId = cursor.getInt(_columnIndexOfDeviceId);
      }
    }
    final Integer _tmpDayOfWeek;
    if (_columnIndexOfDayOfWeek == -1) {
      _tmpDayOfWeek = null;
    } else {
      if (cursor.isNull(_columnIndexOfDayOfWeek)) {
        _tmpDayOfWeek = null;
      } else {
        _tmpDayOfWeek = cursor.getInt(_columnIndexOfDayOfWeek);
      }
    }
    final Long _tmpStartTime;
    if (_columnIndexOfStartTime == -1) {
      _tmpStartTime = null;
    } else {
      if (cursor.isNull(_columnIndexOfStartTime)) {
        _tmpStartTime = null;
      } else {
        _tmpStartTime = cursor.getLong(_columnIndexOfStartTime);
      }
    }
    final Long _tmpEndTime;
    if (_columnIndexOfEndTime == -1) {
      _tmpEndTime = null;
    } else {
      if (cursor.isNull(_columnIndexOfEndTime)) {
        _tmpEndTime = null;
      } else {
        _tmpEndTime = cursor.getLong(_columnIndexOfEndTime);
      }
    }
    final Integer _tmpScene;
    if (_columnIndexOfScene == -1) {
      _tmpScene = null;
    } else {
      if (cursor.isNull(_columnIndexOfScene)) {
        _tmpScene = null;
      } else {
        _tmpScene = cursor.getInt(_columnIndexOfScene);
      }
    }
    _entity = new EquipmentAiParameter(_tmpPkId,_tmpDeviceId,_tmpDayOfWeek,_tmpStartTime,_tmpEndTime,_tmpScene);
    return _entity;
  }

  @Override
  public Object count(final Continuation<? super Long> $completion) {
    // count(pkId) skips NULL keys and always returns exactly one row, so an empty table gives 0
    // rather than null.
    final String _sql = "SELECT count(pkId) FROM EquipmentAiParameter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The null branches apply only if the cursor had no row at all or its single value was
          // NULL.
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
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every column maps to int or long values that Room binds
   * directly, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
