/*
 * Stores and reads EquipmentExt rows in one RoomDatabase, with each DAO operation exposed as a
 * method that takes a Continuation and returns Object. Each method wraps its work in a Callable
 * and passes it to CoroutinesRoom.execute, which runs it and resumes the continuation with the
 * result. Reads pass false and a CancellationSignal. Writes pass true and also open their own
 * begin, setSuccessful and end transaction. The constructor prepares the adapters and shared
 * statements once, and the methods reuse them, so the seven column positions in the write SQL, the
 * binders and the EquipmentExt constructor calls must stay in the same order.
 */
package com.wellano.model.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellano.model.local.database.entity.EquipmentExt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EquipmentExtDao_Impl implements EquipmentExtDao {
  /**
   * Database that every adapter and shared statement below is bound to; each write method also
   * opens and ends its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert; because of INSERT OR REPLACE, a row whose pkId already exists is
   * overwritten rather than rejected.
   */
  private final EntityInsertionAdapter<EquipmentExt> __insertionAdapterOfEquipmentExt;

  /**
   * Used only by delete; it matches rows by pkId alone, so the other fields of the passed entity
   * have no effect.
   */
  private final EntityDeletionOrUpdateAdapter<EquipmentExt> __deletionAdapterOfEquipmentExt;

  /**
   * Reused by deleteByDeviceId through acquire and release; the deviceId placeholder is bound
   * again on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDeviceId;

  /**
   * Shared statement for deleteAllData; it has no placeholders, so nothing is bound before it
   * runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Shared statement for resetTable; it touches SQLite's sqlite_sequence bookkeeping table, not
   * the EquipmentExt rows themselves.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetTable;

  /**
   * Used only by update; it pairs a plain INSERT with an UPDATE keyed on pkId, so a duplicate key
   * makes the insert fail and the update run instead.
   */
  private final EntityUpsertionAdapter<EquipmentExt> __upsertionAdapterOfEquipmentExt;

  /**
   * Only builds SQL text and binders here; nothing is executed against the database in the
   * constructor.
   */
  public EquipmentExtDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Serves insert only; the upsert adapter further down has its own insertion adapter with a
    // different conflict policy.
    this.__insertionAdapterOfEquipmentExt = new EntityInsertionAdapter<EquipmentExt>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a pkId of 0 into NULL so SQLite picks the key itself: an entity with
        // pkId 0 gets a fresh id, while pkId 7 is written as 7 and, under OR REPLACE, replaces any
        // existing row 7.
        return "INSERT OR REPLACE INTO `EquipmentExt` (`pkId`,`deviceId`,`latestSelectScene`,`lightTomatoModeWorkTime`,`lightTomatoModeRestTime`,`greenPowerSaveModeOpenTime`,`greenPowerSaveModeCloseTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EquipmentExt entity) {
        // Placeholder indices follow the column list: 1 pkId, 2 deviceId, 3 latestSelectScene, 4
        // and 5 the work and rest times, 6 and 7 the open and close times.
        statement.bindLong(1, entity.getPkId());
        // Each nullable Integer is bound as SQL NULL when absent, because unboxing a null into
        // bindLong would throw NullPointerException.
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDeviceId());
        }
        if (entity.getLatestSelectScene() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLatestSelectScene());
        }
        if (entity.getLightTomatoModeWorkTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLightTomatoModeWorkTime());
        }
        if (entity.getLightTomatoModeRestTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLightTomatoModeRestTime());
        }
        if (entity.getGreenPowerSaveModeOpenTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getGreenPowerSaveModeOpenTime());
        }
        if (entity.getGreenPowerSaveModeCloseTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getGreenPowerSaveModeCloseTime());
        }
      }
    };
    this.__deletionAdapterOfEquipmentExt = new EntityDeletionOrUpdateAdapter<EquipmentExt>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound; if no row has this pkId, nothing is deleted and no error is
        // raised.
        return "DELETE FROM `EquipmentExt` WHERE `pkId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EquipmentExt entity) {
        statement.bindLong(1, entity.getPkId());
      }
    };
    this.__preparedStmtOfDeleteByDeviceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with the given deviceId, not just the first, when several share it.
        final String _query = "DELETE FROM EquipmentExt WHERE deviceId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes, but this table's sqlite_sequence entry is left as it
        // was; resetTable handles that separately.
        final String _query = "DELETE FROM EquipmentExt";
        return _query;
      }
    };
    this.__preparedStmtOfResetTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without this table's sqlite_sequence entry, SQLite numbers new keys from the largest
        // pkId still present, so after deleteAllData new rows start again at 1.
        final String _query = "DELETE FROM sqlite_sequence WHERE name = 'EquipmentExt'";
        return _query;
      }
    };
    // EntityUpsertionAdapter first tries the insertion adapter and, when that fails with a
    // uniqueness violation, runs the update adapter on the same entity.
    this.__upsertionAdapterOfEquipmentExt = new EntityUpsertionAdapter<EquipmentExt>(new EntityInsertionAdapter<EquipmentExt>(__db) {
      @Override
      public String createQuery() {
        // A plain INSERT without OR REPLACE, so a duplicate pkId raises a constraint error, which
        // is what triggers the update path; pkId 0 still becomes NULL and inserts a new row.
        return "INSERT INTO `EquipmentExt` (`pkId`,`deviceId`,`latestSelectScene`,`lightTomatoModeWorkTime`,`lightTomatoModeRestTime`,`greenPowerSaveModeOpenTime`,`greenPowerSaveModeCloseTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EquipmentExt entity) {
        statement.bindLong(1, entity.getPkId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDeviceId());
        }
        if (entity.getLatestSelectScene() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLatestSelectScene());
        }
        if (entity.getLightTomatoModeWorkTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLightTomatoModeWorkTime());
        }
        if (entity.getLightTomatoModeRestTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLightTomatoModeRestTime());
        }
        if (entity.getGreenPowerSaveModeOpenTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getGreenPowerSaveModeOpenTime());
        }
        if (entity.getGreenPowerSaveModeCloseTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getGreenPowerSaveModeCloseTime());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<EquipmentExt>(__db) {
      @Override
      public String createQuery() {
        // pkId appears twice: placeholder 1 writes the key back to its own value, and placeholder
        // 8 selects the row to change.
        return "UPDATE `EquipmentExt` SET `pkId` = ?,`deviceId` = ?,`latestSelectScene` = ?,`lightTomatoModeWorkTime` = ?,`lightTomatoModeRestTime` = ?,`greenPowerSaveModeOpenTime` = ?,`greenPowerSaveModeCloseTime` = ? WHERE `pkId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EquipmentExt entity) {
        statement.bindLong(1, entity.getPkId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDeviceId());
        }
        if (entity.getLatestSelectScene() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLatestSelectScene());
        }
        if (entity.getLightTomatoModeWorkTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLightTomatoModeWorkTime());
        }
        if (entity.getLightTomatoModeRestTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLightTomatoModeRestTime());
        }
        if (entity.getGreenPowerSaveModeOpenTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getGreenPowerSaveModeOpenTime());
        }
        if (entity.getGreenPowerSaveModeCloseTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getGreenPowerSaveModeCloseTime());
        }
        // The same pkId as placeholder 1, so the UPDATE never moves a row to a different key.
        statement.bindLong(8, entity.getPkId());
      }
    });
  }

  /**
   * Returns every row in no fixed order, since the query has no ORDER BY; an empty table yields an
   * empty list, never null.
   */
  @Override
  public Object getAll(final Continuation<? super List<EquipmentExt>> $completion) {
    final String _sql = "SELECT * FROM EquipmentExt";
    // Pooled query object with zero bind arguments; it must be released once the cursor is
    // finished, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to CoroutinesRoom.execute, which cancels it when the calling coroutine is cancelled;
    // the cursor query below is opened without it.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means CoroutinesRoom opens no transaction around this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EquipmentExt>>() {
      @Override
      public List<EquipmentExt> call() {
        // false asks for no in-memory copy of the cursor, so rows are read from the live SQLite
        // cursor until it is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
          // fails at once if a column is absent instead of reading the wrong one.
          final int _cursorIndexOfPkId = CursorUtil.getColumnIndexOrThrow(_cursor, "pkId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfLatestSelectScene = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSelectScene");
          final int _cursorIndexOfLightTomatoModeWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTomatoModeWorkTime");
          final int _cursorIndexOfLightTomatoModeRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTomatoModeRestTime");
          final int _cursorIndexOfGreenPowerSaveModeOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "greenPowerSaveModeOpenTime");
          final int _cursorIndexOfGreenPowerSaveModeCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "greenPowerSaveModeCloseTime");
          // Sized from the cursor's row count so the list does not need to grow during the loop.
          final List<EquipmentExt> _result = new ArrayList<EquipmentExt>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EquipmentExt _item;
            final int _tmpPkId;
            // pkId is read as a primitive int, so it is never null in the result, unlike the six
            // Integer fields.
            _tmpPkId = _cursor.getInt(_cursorIndexOfPkId);
            final Integer _tmpDeviceId;
            // isNull is checked first so a NULL column becomes a null Integer, rather than
            // whatever getInt returns for NULL, which Cursor leaves to the implementation.
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            }
            final Integer _tmpLatestSelectScene;
            if (_cursor.isNull(_cursorIndexOfLatestSelectScene)) {
              _tmpLatestSelectScene = null;
            } else {
              _tmpLatestSelectScene = _cursor.getInt(_cursorIndexOfLatestSelectScene);
            }
            final Integer _tmpLightTomatoModeWorkTime;
            if (_cursor.isNull(_cursorIndexOfLightTomatoModeWorkTime)) {
              _tmpLightTomatoModeWorkTime = null;
            } else {
              _tmpLightTomatoModeWorkTime = _cursor.getInt(_cursorIndexOfLightTomatoModeWorkTime);
            }
            final Integer _tmpLightTomatoModeRestTime;
            if (_cursor.isNull(_cursorIndexOfLightTomatoModeRestTime)) {
              _tmpLightTomatoModeRestTime = null;
            } else {
              _tmpLightTomatoModeRestTime = _cursor.getInt(_cursorIndexOfLightTomatoModeRestTime);
            }
            final Integer _tmpGreenPowerSaveModeOpenTime;
            if (_cursor.isNull(_cursorIndexOfGreenPowerSaveModeOpenTime)) {
              _tmpGreenPowerSaveModeOpenTime = null;
            } else {
              _tmpGreenPowerSaveModeOpenTime = _cursor.getInt(_cursorIndexOfGreenPowerSaveModeOpenTime);
            }
            final Integer _tmpGreenPowerSaveModeCloseTime;
            if (_cursor.isNull(_cursorIndexOfGreenPowerSaveModeCloseTime)) {
              _tmpGreenPowerSaveModeCloseTime = null;
            } else {
              _tmpGreenPowerSaveModeCloseTime = _cursor.getInt(_cursorIndexOfGreenPowerSaveModeCloseTime);
            }
            // Arguments go in column order; swapping two Integer arguments here would still
            // compile but would quietly mix up their values.
            _item = new EquipmentExt(_tmpPkId,_tmpDeviceId,_tmpLatestSelectScene,_tmpLightTomatoModeWorkTime,_tmpLightTomatoModeRestTime,_tmpGreenPowerSaveModeOpenTime,_tmpGreenPowerSaveModeCloseTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally still happens when
          // mapping throws, so neither is left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Runs a query built by the caller and maps each row with the lenient converter below, so the
   * query may select only some columns; sql is never released here.
   */
  @Override
  public Object getByQuery(final SupportSQLiteQuery sql,
      final Continuation<? super List<EquipmentExt>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EquipmentExt>>() {
      @Override
      public List<EquipmentExt> call() {
        final Cursor _cursor = DBUtil.query(__db, sql, false, null);
        try {
          // Rows are converted one by one; a query that matches nothing returns an empty list.
          final List<EquipmentExt> _result = new ArrayList<EquipmentExt>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comWellanoModelLocalDatabaseEntityEquipmentExt(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed; there is no pooled RoomSQLiteQuery to release, unlike in
          // getAll.
          _cursor.close();
        }
      }
    }, $completion);
  }

  /**
   * Inserts, or replaces by pkId, and returns the row id SQLite used; for pkId 0 that is the newly
   * chosen key.
   */
  @Override
  public Object insert(final EquipmentExt obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the write back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfEquipmentExt.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the row whose pkId matches obj and drops the affected-row count, so callers cannot
   * tell whether anything was removed.
   */
  @Override
  public Object delete(final EquipmentExt obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __deletionAdapterOfEquipmentExt.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes all rows for deviceId and returns Unit, not the number of rows deleted.
   */
  @Override
  public Object deleteByDeviceId(final int deviceId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The shared statement must go back through release in the outer finally, even when the
        // transaction fails, so later calls can reuse it instead of compiling another.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDeviceId.acquire();
        int _argIndex = 1;
        // Binding happens before the transaction opens; placeholder positions are 1-based.
        _stmt.bindLong(_argIndex, deviceId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the affected row count, which this method ignores.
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
   * Empties the table inside one transaction and returns how many rows were deleted, which is 0
   * for a table that was already empty.
   */
  @Override
  public Object deleteAllData(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        try {
          __db.beginTransaction();
          try {
            // The int from executeUpdateDelete is boxed into the Integer result.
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
   * Resets only the key counter and returns how many sqlite_sequence rows were removed; calling
   * deleteAllData first makes numbering restart at 1.
   */
  @Override
  public Object resetTable(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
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
   * Despite its name this is an upsert: it inserts when pkId is 0 or unused, and updates the
   * existing row when the insert hits a uniqueness conflict.
   */
  @Override
  public Object update(final EquipmentExt obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Gives the new row id after an insert; when the update path runs instead,
          // EntityUpsertionAdapter returns -1 rather than the row's id.
          final Long _result = __upsertionAdapterOfEquipmentExt.upsertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Looks up a row by pkId and resolves to null when none matches.
   */
  @Override
  public Object findById(final int pkId, final Continuation<? super EquipmentExt> $completion) {
    final String _sql = "SELECT * FROM EquipmentExt WHERE pkId = ?";
    // One bind argument; pkId is bound here, before the Callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pkId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EquipmentExt>() {
      @Override
      public EquipmentExt call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPkId = CursorUtil.getColumnIndexOrThrow(_cursor, "pkId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfLatestSelectScene = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSelectScene");
          final int _cursorIndexOfLightTomatoModeWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTomatoModeWorkTime");
          final int _cursorIndexOfLightTomatoModeRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTomatoModeRestTime");
          final int _cursorIndexOfGreenPowerSaveModeOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "greenPowerSaveModeOpenTime");
          final int _cursorIndexOfGreenPowerSaveModeCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "greenPowerSaveModeCloseTime");
          final EquipmentExt _result;
          // Only the first row is mapped; with no rows moveToFirst is false and the result is null
          // rather than an exception.
          if (_cursor.moveToFirst()) {
            final int _tmpPkId;
            _tmpPkId = _cursor.getInt(_cursorIndexOfPkId);
            final Integer _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            }
            final Integer _tmpLatestSelectScene;
            if (_cursor.isNull(_cursorIndexOfLatestSelectScene)) {
              _tmpLatestSelectScene = null;
            } else {
              _tmpLatestSelectScene = _cursor.getInt(_cursorIndexOfLatestSelectScene);
            }
            final Integer _tmpLightTomatoModeWorkTime;
            if (_cursor.isNull(_cursorIndexOfLightTomatoModeWorkTime)) {
              _tmpLightTomatoModeWorkTime = null;
            } else {
              _tmpLightTomatoModeWorkTime = _cursor.getInt(_cursorIndexOfLightTomatoModeWorkTime);
            }
            final Integer _tmpLightTomatoModeRestTime;
            if (_cursor.isNull(_cursorIndexOfLightTomatoModeRestTime)) {
              _tmpLightTomatoModeRestTime = null;
            } else {
              _tmpLightTomatoModeRestTime = _cursor.getInt(_cursorIndexOfLightTomatoModeRestTime);
            }
            final Integer _tmpGreenPowerSaveModeOpenTime;
            if (_cursor.isNull(_cursorIndexOfGreenPowerSaveModeOpenTime)) {
              _tmpGreenPowerSaveModeOpenTime = null;
            } else {
              _tmpGreenPowerSaveModeOpenTime = _cursor.getInt(_cursorIndexOfGreenPowerSaveModeOpenTime);
            }
            final Integer _tmpGreenPowerSaveModeCloseTime;
            if (_cursor.isNull(_cursorIndexOfGreenPowerSaveModeCloseTime)) {
              _tmpGreenPowerSaveModeCloseTime = null;
            } else {
              _tmpGreenPowerSaveModeCloseTime = _cursor.getInt(_cursorIndexOfGreenPowerSaveModeCloseTime);
            }
            _result = new EquipmentExt(_tmpPkId,_tmpDeviceId,_tmpLatestSelectScene,_tmpLightTomatoModeWorkTime,_tmpLightTomatoModeRestTime,_tmpGreenPowerSaveModeOpenTime,_tmpGreenPowerSaveModeCloseTime);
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
   * Same mapping as findById, but the rows are filtered by deviceId.
   */
  @Override
  public Object findByDeviceId(final int deviceId,
      final Continuation<? super EquipmentExt> $completion) {
    // Unlike deleteByDeviceId, which removes all matches, this reads only one of them.
    final String _sql = "SELECT * FROM EquipmentExt WHERE deviceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EquipmentExt>() {
      @Override
      public EquipmentExt call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPkId = CursorUtil.getColumnIndexOrThrow(_cursor, "pkId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfLatestSelectScene = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSelectScene");
          final int _cursorIndexOfLightTomatoModeWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTomatoModeWorkTime");
          final int _cursorIndexOfLightTomatoModeRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTomatoModeRestTime");
          final int _cursorIndexOfGreenPowerSaveModeOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "greenPowerSaveModeOpenTime");
          final int _cursorIndexOfGreenPowerSaveModeCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "greenPowerSaveModeCloseTime");
          final EquipmentExt _result;
          // If several rows share deviceId, only the first one the cursor returns is used, and
          // without ORDER BY which row that is isn't fixed.
          if (_cursor.moveToFirst()) {
            final int _tmpPkId;
            _tmpPkId = _cursor.getInt(_cursorIndexOfPkId);
            final Integer _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            }
            final Integer _tmpLatestSelectScene;
            if (_cursor.isNull(_cursorIndexOfLatestSelectScene)) {
              _tmpLatestSelectScene = null;
            } else {
              _tmpLatestSelectScene = _cursor.getInt(_cursorIndexOfLatestSelectScene);
            }
            final Integer _tmpLightTomatoModeWorkTime;
            if (_cursor.isNull(_cursorIndexOfLightTomatoModeWorkTime)) {
              _tmpLightTomatoModeWorkTime = null;
            } else {
              _tmpLightTomatoModeWorkTime = _cursor.getInt(_cursorIndexOfLightTomatoModeWorkTime);
            }
            final Integer _tmpLightTomatoModeRestTime;
            if (_cursor.isNull(_cursorIndexOfLightTomatoModeRestTime)) {
              _tmpLightTomatoModeRestTime = null;
            } else {
              _tmpLightTomatoModeRestTime = _cursor.getInt(_cursorIndexOfLightTomatoModeRestTime);
            }
            final Integer _tmpGreenPowerSaveModeOpenTime;
            if (_cursor.isNull(_cursorIndexOfGreenPowerSaveModeOpenTime)) {
              _tmpGreenPowerSaveModeOpenTime = null;
            } else {
              _tmpGreenPowerSaveModeOpenTime = _cursor.getInt(_cursorIndexOfGreenPowerSaveModeOpenTime);
            }
            final Integer _tmpGreenPowerSaveModeCloseTime;
            if (_cursor.isNull(_cursorIndexOfGreenPowerSaveModeCloseTime)) {
              _tmpGreenPowerSaveModeCloseTime = null;
            } else {
              _tmpGreenPowerSaveModeCloseTime = _cursor.getInt(_cursorIndexOfGreenPowerSaveModeCloseTime);
            }
            _result = new EquipmentExt(_tmpPkId,_tmpDeviceId,_tmpLatestSelectScene,_tmpLightTomatoModeWorkTime,_tmpLightTomatoModeRestTime,_tmpGreenPowerSaveModeOpenTime,_tmpGreenPowerSaveModeCloseTime);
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
   * Counts rows with a non-null pkId; for an empty table SQLite still returns one row holding 0.
   */
  @Override
  public Object count(final Continuation<? super Long> $completion) {
    final String _sql = "SELECT count(pkId) FROM EquipmentExt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // count(...) yields exactly one row, so the null branches only guard against a cursor
          // with no rows or a NULL value.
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
   * Reports that this DAO needs no type converters; every column is bound and read as a plain
   * integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns missing from a raw query's result fall back to 0 or null.
  private EquipmentExt __entityCursorConverter_comWellanoModelLocalDatabaseEntityEquipmentExt(
      final Cursor cursor) {
    final EquipmentExt _entity;
    // getColumnIndex returns -1 for an absent column instead of throwing, which lets getByQuery
    // accept queries that select only some columns.
    final int _cursorIndexOfPkId = CursorUtil.getColumnIndex(cursor, "pkId");
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "deviceId");
    final int _cursorIndexOfLatestSelectScene = CursorUtil.getColumnIndex(cursor, "latestSelectScene");
    final int _cursorIndexOfLightTomatoModeWorkTime = CursorUtil.getColumnIndex(cursor, "lightTomatoModeWorkTime");
    final int _cursorIndexOfLightTomatoModeRestTime = CursorUtil.getColumnIndex(cursor, "lightTomatoModeRestTime");
    final int _cursorIndexOfGreenPowerSaveModeOpenTime = CursorUtil.getColumnIndex(cursor, "greenPowerSaveModeOpenTime");
    final int _cursorIndexOfGreenPowerSaveModeCloseTime = CursorUtil.getColumnIndex(cursor, "greenPowerSaveModeCloseTime");
    final int _tmpPkId;
    // A missing pkId column becomes 0, the same value that insert and update turn into NULL
    // through nullif so that SQLite chooses the key.
    if (_cursorIndexOfPkId == -1) {
      _tmpPkId = 0;
    } else {
      _tmpPkId = cursor.getInt(_cursorIndexOfPkId);
    }
    final Integer _tmpDeviceId;
    // The -1 test comes first so isNull is never called with an invalid index; a missing column
    // and a NULL value both give null.
    if (_cursorIndexOfDeviceId == -1 || cursor.isNull(_cursorIndexOfDeviceId)) {
      _tmpDeviceId = null;
    } else {
      _tmpDeviceId = cursor.getInt(_cursorIndexOfDeviceId);
    }
    final Integer _tmpLatestSelectScene;
    if (_cursorIndexOfLatestSelectScene == -1 || cursor.isNull(_cursorIndexOfLatestSelectScene)) {
      _tmpLatestSelectScene = null;
    } else {
      _tmpLatestSelectScene = cursor.getInt(_cursorIndexOfLatestSelectScene);
    }
    final Integer _tmpLightTomatoModeWorkTime;
    if (_cursorIndexOfLightTomatoModeWorkTime == -1 || cursor.isNull(_cursorIndexOfLightTomatoModeWorkTime)) {
      _tmpLightTomatoModeWorkTime = null;
    } else {
      _tmpLightTomatoModeWorkTime = cursor.getInt(_cursorIndexOfLightTomatoModeWorkTime);
    }
    final Integer _tmpLightTomatoModeRestTime;
    if (_cursorIndexOfLightTomatoModeRestTime == -1 || cursor.isNull(_cursorIndexOfLightTomatoModeRestTime)) {
      _tmpLightTomatoModeRestTime = null;
    } else {
      _tmpLightTomatoModeRestTime = cursor.getInt(_cursorIndexOfLightTomatoModeRestTime);
    }
    final Integer _tmpGreenPowerSaveModeOpenTime;
    if (_cursorIndexOfGreenPowerSaveModeOpenTime == -1 || cursor.isNull(_cursorIndexOfGreenPowerSaveModeOpenTime)) {
      _tmpGreenPowerSaveModeOpenTime = null;
    } else {
      _tmpGreenPowerSaveModeOpenTime = cursor.getInt(_cursorIndexOfGreenPowerSaveModeOpenTime);
    }
    final Integer _tmpGreenPowerSaveModeCloseTime;
    if (_cursorIndexOfGreenPowerSaveModeCloseTime == -1 || cursor.isNull(_cursorIndexOfGreenPowerSaveModeCloseTime)) {
      _tmpGreenPowerSaveModeCloseTime = null;
    } else {
      _tmpGreenPowerSaveModeCloseTime = cursor.getInt(_cursorIndexOfGreenPowerSaveModeCloseTime);
    }
    _entity = new EquipmentExt(_tmpPkId,_tmpDeviceId,_tmpLatestSelectScene,_tmpLightTomatoModeWorkTime,_tmpLightTomatoModeRestTime,_tmpGreenPowerSaveModeOpenTime,_tmpGreenPowerSaveModeCloseTime);
    return _entity;
  }
}
