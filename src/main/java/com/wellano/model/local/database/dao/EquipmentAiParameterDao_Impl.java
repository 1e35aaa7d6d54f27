package com.wellano.model.local.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.wellano.model.local.database.entity.EquipmentAiParameter;

import ha.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import o6.a_2;

import qc.m_2;

import s4.h_2;
import s4.i_2;

import uc.d_2;

/**
 * Room DAO for the EquipmentAiParameter table. Every write below runs inside its own transaction
 * and is only committed when setTransactionSuccessful is reached. If an exception escapes first,
 * endTransaction rolls the work back.
 */
public final class EquipmentAiParameterDao_Impl implements EquipmentAiParameterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EquipmentAiParameter> __insertionAdapterOfEquipmentAiParameter;

  private final EntityDeletionOrUpdateAdapter<EquipmentAiParameter> __deletionAdapterOfEquipmentAiParameter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByDeviceId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByDeviceIdAndDayOfWeek;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  private final SharedSQLiteStatement __preparedStmtOfResetTable;

  private final EntityUpsertionAdapter<EquipmentAiParameter> __upsertionAdapterOfEquipmentAiParameter;

  public EquipmentAiParameterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEquipmentAiParameter = new EntityInsertionAdapter<EquipmentAiParameter>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that inserting a pkId that already exists deletes the old row and
        // writes the new one, so no constraint error is thrown. nullif(?, 0) turns a pkId of 0
        // into NULL, which makes SQLite assign the next key. An entity built with pkId 0 therefore
        // always lands as a new row.
        return "INSERT OR REPLACE INTO `EquipmentAiParameter` (`pkId`,`deviceId`,`dayOfWeek`,`startTime`,`endTime`,`scene`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(i_2 statement, EquipmentAiParameter entity) {
        // pkId is a primitive and is always bound, even when it is 0. The nullif in the SQL is
        // what gives 0 the meaning "no key yet".
        statement.F(entity.getPkId(), 1);
        if (entity.getDeviceId() == null) {
          statement.x(2);
        } else {
          statement.F(entity.getDeviceId(), 2);
        }
        if (entity.getDayOfWeek() == null) {
          statement.x(3);
        } else {
          statement.F(entity.getDayOfWeek(), 3);
        }
        if (entity.getStartTime() == null) {
          statement.x(4);
        } else {
          statement.F(entity.getStartTime(), 4);
        }
        if (entity.getEndTime() == null) {
          statement.x(5);
        } else {
          statement.F(entity.getEndTime(), 5);
        }
        if (entity.getScene() == null) {
          statement.x(6);
        } else {
          statement.F(entity.getScene(), 6);
        }
      }
    };
    this.__deletionAdapterOfEquipmentAiParameter = new EntityDeletionOrUpdateAdapter<EquipmentAiParameter>(__db) {
      @Override
      public String createQuery() {
        // Only pkId is bound, so the other fields of the passed entity play no part in which row
        // is deleted.
        return "DELETE FROM `EquipmentAiParameter` WHERE `pkId` = ?";
      }

      @Override
      public void bind(i_2 statement, EquipmentAiParameter entity) {
        statement.F(entity.getPkId(), 1);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the entity delete above, but it takes the key directly, so no entity has
        // to be built first.
        final String _query = "DELETE FROM EquipmentAiParameter WHERE pkId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDeviceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EquipmentAiParameter WHERE deviceId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDeviceIdAndDayOfWeek = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must match. A row whose deviceId or dayOfWeek is NULL never matches,
        // because NULL = ? is not true in SQL.
        final String _query = "DELETE FROM EquipmentAiParameter WHERE deviceId=? AND dayOfWeek=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes rows only. The key counter kept in sqlite_sequence survives, so new rows
        // keep counting up from the old highest key.
        final String _query = "DELETE FROM EquipmentAiParameter";
        return _query;
      }
    };
    this.__preparedStmtOfResetTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This clears the AUTOINCREMENT counter for this table and leaves the rows alone. Run it
        // after deleteAllData if keys should start again from 1. If rows still remain, the next
        // key follows the largest remaining pkId.
        final String _query = "DELETE FROM sqlite_sequence WHERE name = 'EquipmentAiParameter'";
        return _query;
      }
    };
    // The upsertion adapter pairs a plain INSERT with an UPDATE keyed on pkId.
    this.__upsertionAdapterOfEquipmentAiParameter = new EntityUpsertionAdapter<EquipmentAiParameter>(new EntityInsertionAdapter<EquipmentAiParameter>(__db) {
      @Override
      public String createQuery() {
        // There is no OR REPLACE here, on purpose. A duplicate pkId has to raise
        // SQLiteConstraintException so that the upsert path can fall back to the UPDATE below.
        // With REPLACE, the row would be deleted and reinserted instead.
        return "INSERT INTO `EquipmentAiParameter` (`pkId`,`deviceId`,`dayOfWeek`,`startTime`,`endTime`,`scene`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(i_2 statement, EquipmentAiParameter entity) {
        statement.F(entity.getPkId(), 1);
        if (entity.getDeviceId() == null) {
          statement.x(2);
        } else {
          statement.F(entity.getDeviceId(), 2);
        }
        if (entity.getDayOfWeek() == null) {
          statement.x(3);
        } else {
          statement.F(entity.getDayOfWeek(), 3);
        }
        if (entity.getStartTime() == null) {
          statement.x(4);
        } else {
          statement.F(entity.getStartTime(), 4);
        }
        if (entity.getEndTime() == null) {
          statement.x(5);
        } else {
          statement.F(entity.getEndTime(), 5);
        }
        if (entity.getScene() == null) {
          statement.x(6);
        } else {
          statement.F(entity.getScene(), 6);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<EquipmentAiParameter>(__db) {
      @Override
      public String createQuery() {
        // pkId appears twice: once as a SET value and once in the WHERE clause. The entity's own
        // pkId picks the row, and writing the same value back leaves the key unchanged.
        return "UPDATE `EquipmentAiParameter` SET `pkId` = ?,`deviceId` = ?,`dayOfWeek` = ?,`startTime` = ?,`endTime` = ?,`scene` = ? WHERE `pkId` = ?";
      }

      @Override
      public void bind(i_2 statement, EquipmentAiParameter entity) {
        statement.F(entity.getPkId(), 1);
        if (entity.getDeviceId() == null) {
          statement.x(2);
        } else {
          statement.F(entity.getDeviceId(), 2);
        }
        if (entity.getDayOfWeek() == null) {
          statement.x(3);
        } else {
          statement.F(entity.getDayOfWeek(), 3);
        }
        if (entity.getStartTime() == null) {
          statement.x(4);
        } else {
          statement.F(entity.getStartTime(), 4);
        }
        if (entity.getEndTime() == null) {
          statement.x(5);
        } else {
          statement.F(entity.getEndTime(), 5);
        }
        if (entity.getScene() == null) {
          statement.x(6);
        } else {
          statement.F(entity.getScene(), 6);
        }
        // The seventh parameter fills the WHERE pkId = ? slot. It must stay in step with the SET
        // value in slot 1, or the update would touch a different row.
        statement.F(entity.getPkId(), 7);
      }
    });
  }

  @Override
  public Object insert(final EquipmentAiParameter equipmentAiParameter,
      final d_2<? super Long> $completion) {
    return b_2.B(__db, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert and the read of its new id happen in one transaction, so the id returned
        // belongs to this insert.
        __db.beginTransaction();
        try {
          // When the insert replaces an existing pkId, the id returned is that same pkId. When
          // pkId was 0, it is the key SQLite just assigned.
          final Long _result = __insertionAdapterOfEquipmentAiParameter.insertAndReturnId(equipmentAiParameter);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMany(final List<EquipmentAiParameter> equipmentAiParameters,
      final d_2<? super m_2> $completion) {
    return b_2.B(__db, new Callable<m_2>() {
      @Override
      public m_2 call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction. A failure on any item rolls back the
          // items already written. An empty list commits nothing and still returns normally.
          __insertionAdapterOfEquipmentAiParameter.insert(equipmentAiParameters);
          __db.setTransactionSuccessful();
          return m_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final EquipmentAiParameter equipmentAiParameter,
      final d_2<? super Long> $completion) {
    return b_2.B(__db, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Goes through the upsertion adapter, so a pkId that already exists is updated rather
          // than rejected.
          final Long _result = __upsertionAdapterOfEquipmentAiParameter.b(equipmentAiParameter);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMany(final List<EquipmentAiParameter> equipmentAiParameters,
      final d_2<? super m_2> $completion) {
    return b_2.B(__db, new Callable<m_2>() {
      @Override
      public m_2 call() throws Exception {
        // All items share one transaction. A constraint failure is handled per item, but any other
        // exception leaves the loop before setTransactionSuccessful, and every earlier item is
        // rolled back.
        __db.beginTransaction();
        try {
          final EntityUpsertionAdapter<EquipmentAiParameter> _upsertionAdapter = __upsertionAdapterOfEquipmentAiParameter;
          // Insert each row; when the insert hits a constraint, update the existing row instead
          for (EquipmentAiParameter _item : equipmentAiParameters) {
            try {
              _upsertionAdapter.a.insert(_item);
            } catch (SQLiteConstraintException e) {
              EntityUpsertionAdapter.a(e);
              _upsertionAdapter.b.handle(_item);
            }
          }
          __db.setTransactionSuccessful();
          return m_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final EquipmentAiParameter equipmentAiParameter,
      final d_2<? super m_2> $completion) {
    return b_2.B(__db, new Callable<m_2>() {
      @Override
      public m_2 call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row has this pkId, nothing is deleted. SQLite does not treat a DELETE that
          // matches no row as an error.
          __deletionAdapterOfEquipmentAiParameter.handle(equipmentAiParameter);
          __db.setTransactionSuccessful();
          return m_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final int id, final d_2<? super m_2> $completion) {
    return b_2.B(__db, new Callable<m_2>() {
      @Override
      public m_2 call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts. It is released
        // in the outer finally, so it is handed back even when the delete or the transaction
        // throws.
        final i_2 _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.F(id, _argIndex);
        try {
          __db.beginTransaction();
          try {
            _stmt.u();
            __db.setTransactionSuccessful();
            return m_2.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByDeviceId(final int deviceId, final d_2<? super m_2> $completion) {
    return b_2.B(__db, new Callable<m_2>() {
      @Override
      public m_2 call() throws Exception {
        final i_2 _stmt = __preparedStmtOfDeleteByDeviceId.acquire();
        int _argIndex = 1;
        _stmt.F(deviceId, _argIndex);
        try {
          __db.beginTransaction();
          try {
            _stmt.u();
            __db.setTransactionSuccessful();
            return m_2.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByDeviceId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByDeviceIdAndDayOfWeek(final int deviceId, final int dayOfWeek,
      final d_2<? super m_2> $completion) {
    return b_2.B(__db, new Callable<m_2>() {
      @Override
      public m_2 call() throws Exception {
        final i_2 _stmt = __preparedStmtOfDeleteByDeviceIdAndDayOfWeek.acquire();
        int _argIndex = 1;
        _stmt.F(deviceId, _argIndex);
        _argIndex = 2;
        _stmt.F(dayOfWeek, _argIndex);
        try {
          __db.beginTransaction();
          try {
            _stmt.u();
            __db.setTransactionSuccessful();
            return m_2.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByDeviceIdAndDayOfWeek.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllData(final d_2<? super Integer> $completion) {
    return b_2.B(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final i_2 _stmt = __preparedStmtOfDeleteAllData.acquire();
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.u();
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

  @Override
  public Object resetTable(final d_2<? super Integer> $completion) {
    return b_2.B(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Only the counter row for this table is removed. Other tables' counters in
        // sqlite_sequence are untouched.
        final i_2 _stmt = __preparedStmtOfResetTable.acquire();
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.u();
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

  @Override
  public Object findByDeviceId(final int deviceId,
      final d_2<? super List<EquipmentAiParameter>> $completion) {
    final String _sql = "SELECT * FROM EquipmentAiParameter WHERE deviceId=?";
    // The argument count given here must equal the number of ? placeholders in _sql, which is one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.i(1, _sql);
    int _argIndex = 1;
    _statement.F(deviceId, _argIndex);
    // The signal is passed along with the query, so the read can be cancelled while it is running.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b_2.A(__db, _cancellationSignal, new Callable<List<EquipmentAiParameter>>() {
      @Override
      public List<EquipmentAiParameter> call() throws Exception {
        final Cursor _cursor = b_2.P(__db, _statement);
        try {
          final int _cursorIndexOfPkId = a_2.P(_cursor, "pkId");
          final int _cursorIndexOfDeviceId = a_2.P(_cursor, "deviceId");
          final int _cursorIndexOfDayOfWeek = a_2.P(_cursor, "dayOfWeek");
          final int _cursorIndexOfStartTime = a_2.P(_cursor, "startTime");
          final int _cursorIndexOfEndTime = a_2.P(_cursor, "endTime");
          final int _cursorIndexOfScene = a_2.P(_cursor, "scene");
          // The list is sized from the row count up front. An empty table yields an empty list,
          // not null.
          final List<EquipmentAiParameter> _result = new ArrayList<EquipmentAiParameter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EquipmentAiParameter _item;
            final int _tmpPkId;
            // pkId is read without a NULL check. Each insert above either binds a value or lets
            // SQLite assign one, so stored rows always have a key.
            _tmpPkId = _cursor.getInt(_cursorIndexOfPkId);
            final Integer _tmpDeviceId;
            // getInt alone cannot tell a NULL from 0, so each nullable column is checked first and
            // mapped to a Java null.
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
              // Times are read as 64-bit longs, so values beyond the int range come back intact.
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
          // The cursor is closed in finally, so it is released even if building an entity throws
          // partway through the list.
          _cursor.close();
          _statement.t();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final d_2<? super List<EquipmentAiParameter>> $completion) {
    final String _sql = "SELECT * FROM EquipmentAiParameter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.i(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b_2.A(__db, _cancellationSignal, new Callable<List<EquipmentAiParameter>>() {
      @Override
      public List<EquipmentAiParameter> call() throws Exception {
        final Cursor _cursor = b_2.P(__db, _statement);
        try {
          final int _cursorIndexOfPkId = a_2.P(_cursor, "pkId");
          final int _cursorIndexOfDeviceId = a_2.P(_cursor, "deviceId");
          final int _cursorIndexOfDayOfWeek = a_2.P(_cursor, "dayOfWeek");
          final int _cursorIndexOfStartTime = a_2.P(_cursor, "startTime");
          final int _cursorIndexOfEndTime = a_2.P(_cursor, "endTime");
          final int _cursorIndexOfScene = a_2.P(_cursor, "scene");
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
          _statement.t();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByQuery(final h_2 query,
      final d_2<? super List<EquipmentAiParameter>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b_2.A(__db, _cancellationSignal, new Callable<List<EquipmentAiParameter>>() {
      @Override
      public List<EquipmentAiParameter> call() throws Exception {
        // The caller supplies the SQL, so the result set may hold any subset of the columns, in
        // any order.
        final Cursor _cursor = b_2.P(__db, query);
        try {
          final List<EquipmentAiParameter> _result = new ArrayList<EquipmentAiParameter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EquipmentAiParameter _item;
            // Column positions are looked up again for each row, because this query's column
            // layout is not known in advance.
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

  private EquipmentAiParameter __entityCursorConverter_comWellanoModelLocalDatabaseEntityEquipmentAiParameter(
      final Cursor cursor) {
    final EquipmentAiParameter _entity;
    // Each column is looked up by name. An index of -1 means the query did not select that column.
    final int _columnIndexOfPkId = a_2.O(cursor, "pkId");
    final int _columnIndexOfDeviceId = a_2.O(cursor, "deviceId");
    final int _columnIndexOfDayOfWeek = a_2.O(cursor, "dayOfWeek");
    final int _columnIndexOfStartTime = a_2.O(cursor, "startTime");
    final int _columnIndexOfEndTime = a_2.O(cursor, "endTime");
    final int _columnIndexOfScene = a_2.O(cursor, "scene");
    final int _tmpPkId;
    // A missing column leaves its field at a default: 0 for pkId and null for every other field. A
    // row built from a partial query therefore looks unsaved to the inserts above.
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
  public Object count(final d_2<? super Long> $completion) {
    // count(pkId) over the whole table has no GROUP BY, so it always yields exactly one row. That
    // row holds 0 when the table is empty.
    final String _sql = "SELECT count(pkId) FROM EquipmentAiParameter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.i(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b_2.A(__db, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = b_2.P(__db, _statement);
        try {
          final Long _result;
          // The null branches cover a cursor with no row or a NULL value. Given the aggregate
          // above, an empty table still comes back as 0.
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
          _statement.t();
        }
      }
    }, $completion);
  }

  /**
   * All columns map to plain numeric types, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
