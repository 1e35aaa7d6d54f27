/*
 * Stores and reads Operator rows in one SQLite table through Room, with every public operation
 * exposed as a suspending call that takes a coroutine Continuation. The constructor builds
 * reusable statement holders tied to the shared RoomDatabase: an insert-or-replace adapter, a
 * delete-by-primary-key adapter and three fixed DELETE statements. Each write method runs its
 * statement between beginTransaction and endTransaction inside CoroutinesRoom.execute with the
 * transaction flag set. Each read method acquires a RoomSQLiteQuery, walks the cursor, null-checks
 * and copies every column into a new Operator, then closes the cursor and releases the query.
 * getByQuery instead accepts caller SQL and maps rows through a converter that tolerates missing
 * columns.
 */
package com.wellano.model.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import com.wellano.model.local.database.entity.Operator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OperatorDao_Impl implements OperatorDao {
  /**
   * Database every adapter, statement and query in this class is bound to; all transactions and
   * cursors come from it.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertMany; because its SQL uses INSERT OR REPLACE, a row whose pkId
   * already exists is overwritten instead of causing a constraint failure.
   */
  private final EntityInsertionAdapter<Operator> __insertionAdapterOfOperator;

  /**
   * Used only by delete; it identifies the row by pkId alone, so every other field of the Operator
   * passed in has no effect on which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<Operator> __deletionAdapterOfOperator;

  /**
   * Backs deleteByOperatorId; acquire hands out a compiled statement and release returns it for
   * reuse, so every acquire in this class is paired with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByOperatorId;

  /**
   * Backs deleteAllData; it empties the table but leaves any autoincrement counter in
   * sqlite_sequence untouched, which resetTable handles separately.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Backs resetTable; it deletes only the bookkeeping entry SQLite keeps for the table's
   * autoincrement counter and never removes Operator rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetTable;

  /**
   * Only builds the statement holders; no SQL is executed here, and each holder compiles its query
   * when an operation first acquires it.
   */
  public OperatorDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Each bind call fills the 30 placeholders of the INSERT below in the same order the column
    // list names them, so adding a column means updating the SQL, this bind body and both cursor
    // mappings together.
    this.__insertionAdapterOfOperator = new EntityInsertionAdapter<Operator>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a pkId of 0 into NULL so SQLite assigns a fresh rowid; for example an
        // Operator with pkId 0 becomes a new row, while one with pkId 7 replaces the existing row
        // 7. Column positions here fix the indices used in bind, from pkId at 1 to rightPresbyopia
        // at 30.
        return "INSERT OR REPLACE INTO `Operator` (`pkId`,`operatorID`,`enable`,`equipmentId`,`operatorName`,`sex`,`cellphone`,`birthday`,`leftEye`,`leftDiopters`,`leftAstigmatism`,`rightEye`,`rightDiopters`,`rightAstigmatism`,`height`,`weight`,`eyeProblem`,`tableHeight`,`chairHeight`,`familyId`,`eyeTest`,`eyeTestTime`,`updateTime`,`jEyeProblem`,`jLeftEye`,`jRightEye`,`leftHyperopia`,`rightHyperopia`,`leftPresbyopia`,`rightPresbyopia`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // F and s take the bound value first, then the 1-based column index.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Operator entity) {
        // pkId is a primitive int and is bound without a null check; a value of 0 is then turned
        // into NULL by the nullif in the SQL.
        statement.bindLong(1, entity.getPkId());
        // Every nullable field follows this pattern: bindLong takes a primitive long, so passing a
        // null Integer would unbox and throw NullPointerException, hence NULL is bound explicitly
        // instead.
        if (entity.getOperatorID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOperatorID());
        }
        if (entity.getEnable() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getEnable());
        }
        if (entity.getEquipmentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getEquipmentId());
        }
        if (entity.getOperatorName() == null) {
          statement.bindNull(5);
        } else {
          // String fields are bound as TEXT and likewise need the explicit NULL branch when the
          // field is absent.
          statement.bindString(5, entity.getOperatorName());
        }
        if (entity.getSex() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSex());
        }
        if (entity.getCellphone() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCellphone());
        }
        if (entity.getBirthday() == null) {
          statement.bindNull(8);
        } else {
          // birthday is stored as plain text; nothing here parses or checks its format, so
          // whatever string the caller sets is written as is.
          statement.bindString(8, entity.getBirthday());
        }
        if (entity.getLeftEye() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getLeftEye());
        }
        if (entity.getLeftDiopters() == null) {
          statement.bindNull(10);
        } else {
          // Float fields are widened to double for bindDouble and read back with getFloat, so a
          // value such as -1.25f round-trips exactly, while values beyond float precision are
          // rounded on read.
          statement.bindDouble(10, entity.getLeftDiopters());
        }
        if (entity.getLeftAstigmatism() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getLeftAstigmatism());
        }
        if (entity.getRightEye() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getRightEye());
        }
        if (entity.getRightDiopters() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getRightDiopters());
        }
        if (entity.getRightAstigmatism() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getRightAstigmatism());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getHeight());
        }
        if (entity.getWeight() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getWeight());
        }
        if (entity.getEyeProblem() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getEyeProblem());
        }
        if (entity.getTableHeight() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getTableHeight());
        }
        if (entity.getChairHeight() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getChairHeight());
        }
        if (entity.getFamilyId() == null) {
          statement.bindNull(20);
        } else {
          // familyId is text, unlike the integer identifiers operatorID and equipmentId, so it is
          // bound with bindString.
          statement.bindString(20, entity.getFamilyId());
        }
        if (entity.getEyeTest() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getEyeTest());
        }
        if (entity.getEyeTestTime() == null) {
          statement.bindNull(22);
        } else {
          // eyeTestTime and updateTime are kept as strings, so any ordering or comparison of them
          // in SQL is by text, not by time.
          statement.bindString(22, entity.getEyeTestTime());
        }
        if (entity.getUpdateTime() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getUpdateTime());
        }
        if (entity.getJEyeProblem() == null) {
          statement.bindNull(24);
        } else {
          // The three text fields starting here are bound as opaque strings; this class never
          // looks inside them.
          statement.bindString(24, entity.getJEyeProblem());
        }
        if (entity.getJLeftEye() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getJLeftEye());
        }
        if (entity.getJRightEye() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getJRightEye());
        }
        if (entity.getLeftHyperopia() == null) {
          statement.bindNull(27);
        } else {
          statement.bindDouble(27, entity.getLeftHyperopia());
        }
        if (entity.getRightHyperopia() == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, entity.getRightHyperopia());
        }
        if (entity.getLeftPresbyopia() == null) {
          statement.bindNull(29);
        } else {
          statement.bindDouble(29, entity.getLeftPresbyopia());
        }
        if (entity.getRightPresbyopia() == null) {
          statement.bindNull(30);
        } else {
          // Column 30 is the last placeholder; a mismatch between the placeholder count and the
          // bound indices would fail when the statement runs.
          statement.bindDouble(30, entity.getRightPresbyopia());
        }
      }
    };
    // Delete adapter driven by delete; handle binds the entity and runs this statement once.
    this.__deletionAdapterOfOperator = new EntityDeletionOrUpdateAdapter<Operator>(__db) {
      @Override
      public String createQuery() {
        // Matches on the primary key only, so at most one row is removed per call.
        return "DELETE FROM `Operator` WHERE `pkId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Operator entity) {
        // Because inserts through the adapter above turn a pkId of 0 into a fresh id, an Operator
        // still holding pkId 0 matches no stored row and the delete removes nothing.
        statement.bindLong(1, entity.getPkId());
      }
    };
    // Removes every row whose operatorID equals the bound value; operatorID is not the primary key
    // here, so zero, one or several rows can go.
    this.__preparedStmtOfDeleteByOperatorId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Operator WHERE operatorID=?";
        return _query;
      }
    };
    // A DELETE without WHERE removes every row of the table in one statement; executeUpdateDelete
    // later reports how many.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Operator";
        return _query;
      }
    };
    // Clears the Operator entry in sqlite_sequence; when the table keeps an autoincrement counter
    // there, SQLite then restarts numbering from the largest pkId still present, so after
    // deleteAllData the next inserted row gets pkId 1.
    this.__preparedStmtOfResetTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sqlite_sequence WHERE name = 'Operator'";
        return _query;
      }
    };
  }

  // A column index of -1 means the cursor lacks that column, so the field keeps its default.
  private Operator __entityCursorConverter_comWellanoModelLocalDatabaseEntityOperator(
      final Cursor cursor) {
    // Reads only the row the cursor currently points at and never moves the cursor, so the caller
    // must position it first. Lookups use getColumnIndex rather than getColumnIndexOrThrow, which
    // lets getByQuery run projections that name only some columns.
    final int _cursorIndexOfPkId = CursorUtil.getColumnIndex(cursor, "pkId");
    final int _cursorIndexOfOperatorID = CursorUtil.getColumnIndex(cursor, "operatorID");
    final int _cursorIndexOfEnable = CursorUtil.getColumnIndex(cursor, "enable");
    final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndex(cursor, "equipmentId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfSex = CursorUtil.getColumnIndex(cursor, "sex");
    final int _cursorIndexOfCellphone = CursorUtil.getColumnIndex(cursor, "cellphone");
    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndex(cursor, "birthday");
    final int _cursorIndexOfLeftEye = CursorUtil.getColumnIndex(cursor, "leftEye");
    final int _cursorIndexOfLeftDiopters = CursorUtil.getColumnIndex(cursor, "leftDiopters");
    final int _cursorIndexOfLeftAstigmatism = CursorUtil.getColumnIndex(cursor, "leftAstigmatism");
    final int _cursorIndexOfRightEye = CursorUtil.getColumnIndex(cursor, "rightEye");
    final int _cursorIndexOfRightDiopters = CursorUtil.getColumnIndex(cursor, "rightDiopters");
    final int _cursorIndexOfRightAstigmatism = CursorUtil.getColumnIndex(cursor, "rightAstigmatism");
    final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(cursor, "height");
    final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(cursor, "weight");
    final int _cursorIndexOfEyeProblem = CursorUtil.getColumnIndex(cursor, "eyeProblem");
    final int _cursorIndexOfTableHeight = CursorUtil.getColumnIndex(cursor, "tableHeight");
    final int _cursorIndexOfChairHeight = CursorUtil.getColumnIndex(cursor, "chairHeight");
    final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndex(cursor, "familyId");
    final int _cursorIndexOfEyeTest = CursorUtil.getColumnIndex(cursor, "eyeTest");
    final int _cursorIndexOfEyeTestTime = CursorUtil.getColumnIndex(cursor, "eyeTestTime");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "updateTime");
    final int _cursorIndexOfJEyeProblem = CursorUtil.getColumnIndex(cursor, "jEyeProblem");
    final int _cursorIndexOfJLeftEye = CursorUtil.getColumnIndex(cursor, "jLeftEye");
    final int _cursorIndexOfJRightEye = CursorUtil.getColumnIndex(cursor, "jRightEye");
    final int _cursorIndexOfLeftHyperopia = CursorUtil.getColumnIndex(cursor, "leftHyperopia");
    final int _cursorIndexOfRightHyperopia = CursorUtil.getColumnIndex(cursor, "rightHyperopia");
    final int _cursorIndexOfLeftPresbyopia = CursorUtil.getColumnIndex(cursor, "leftPresbyopia");
    final int _cursorIndexOfRightPresbyopia = CursorUtil.getColumnIndex(cursor, "rightPresbyopia");
    final Operator _result;
    // pkId is a primitive, so a missing column yields 0 rather than null; for example "SELECT
    // operatorName FROM Operator" gives Operators with pkId 0, a name, and null in every other
    // field.
    final int _tmpPkId;
    if (_cursorIndexOfPkId == -1) {
      _tmpPkId = 0;
    } else {
      _tmpPkId = cursor.getInt(_cursorIndexOfPkId);
    }
    final Integer _tmpOperatorID;
    // The -1 test is evaluated first so isNull is never called with an index that does not exist;
    // a column that is present but holds SQL NULL also becomes null.
    if (_cursorIndexOfOperatorID == -1 || cursor.isNull(_cursorIndexOfOperatorID)) {
      _tmpOperatorID = null;
    } else {
      _tmpOperatorID = cursor.getInt(_cursorIndexOfOperatorID);
    }
    final Integer _tmpEnable;
    if (_cursorIndexOfEnable == -1 || cursor.isNull(_cursorIndexOfEnable)) {
      _tmpEnable = null;
    } else {
      _tmpEnable = cursor.getInt(_cursorIndexOfEnable);
    }
    final Integer _tmpEquipmentId;
    if (_cursorIndexOfEquipmentId == -1 || cursor.isNull(_cursorIndexOfEquipmentId)) {
      _tmpEquipmentId = null;
    } else {
      _tmpEquipmentId = cursor.getInt(_cursorIndexOfEquipmentId);
    }
    final String _tmpOperatorName;
    if (_cursorIndexOfOperatorName == -1 || cursor.isNull(_cursorIndexOfOperatorName)) {
      _tmpOperatorName = null;
    } else {
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
    }
    final Integer _tmpSex;
    if (_cursorIndexOfSex == -1 || cursor.isNull(_cursorIndexOfSex)) {
      _tmpSex = null;
    } else {
      _tmpSex = cursor.getInt(_cursorIndexOfSex);
    }
    final String _tmpCellphone;
    if (_cursorIndexOfCellphone == -1 || cursor.isNull(_cursorIndexOfCellphone)) {
      _tmpCellphone = null;
    } else {
      _tmpCellphone = cursor.getString(_cursorIndexOfCellphone);
    }
    final String _tmpBirthday;
    if (_cursorIndexOfBirthday == -1 || cursor.isNull(_cursorIndexOfBirthday)) {
      _tmpBirthday = null;
    } else {
      _tmpBirthday = cursor.getString(_cursorIndexOfBirthday);
    }
    final Integer _tmpLeftEye;
    if (_cursorIndexOfLeftEye == -1 || cursor.isNull(_cursorIndexOfLeftEye)) {
      _tmpLeftEye = null;
    } else {
      _tmpLeftEye = cursor.getInt(_cursorIndexOfLeftEye);
    }
    final Float _tmpLeftDiopters;
    if (_cursorIndexOfLeftDiopters == -1 || cursor.isNull(_cursorIndexOfLeftDiopters)) {
      _tmpLeftDiopters = null;
    } else {
      // REAL columns are read with getFloat, narrowing the stored double to the Float the Operator
      // field holds.
      _tmpLeftDiopters = cursor.getFloat(_cursorIndexOfLeftDiopters);
    }
    final Float _tmpLeftAstigmatism;
    if (_cursorIndexOfLeftAstigmatism == -1 || cursor.isNull(_cursorIndexOfLeftAstigmatism)) {
      _tmpLeftAstigmatism = null;
    } else {
      _tmpLeftAstigmatism = cursor.getFloat(_cursorIndexOfLeftAstigmatism);
    }
    final Integer _tmpRightEye;
    if (_cursorIndexOfRightEye == -1 || cursor.isNull(_cursorIndexOfRightEye)) {
      _tmpRightEye = null;
    } else {
      _tmpRightEye = cursor.getInt(_cursorIndexOfRightEye);
    }
    final Float _tmpRightDiopters;
    if (_cursorIndexOfRightDiopters == -1 || cursor.isNull(_cursorIndexOfRightDiopters)) {
      _tmpRightDiopters = null;
    } else {
      _tmpRightDiopters = cursor.getFloat(_cursorIndexOfRightDiopters);
    }
    final Float _tmpRightAstigmatism;
    if (_cursorIndexOfRightAstigmatism == -1 || cursor.isNull(_cursorIndexOfRightAstigmatism)) {
      _tmpRightAstigmatism = null;
    } else {
      _tmpRightAstigmatism = cursor.getFloat(_cursorIndexOfRightAstigmatism);
    }
    final Float _tmpHeight;
    if (_cursorIndexOfHeight == -1 || cursor.isNull(_cursorIndexOfHeight)) {
      _tmpHeight = null;
    } else {
      _tmpHeight = cursor.getFloat(_cursorIndexOfHeight);
    }
    final Float _tmpWeight;
    if (_cursorIndexOfWeight == -1 || cursor.isNull(_cursorIndexOfWeight)) {
      _tmpWeight = null;
    } else {
      _tmpWeight = cursor.getFloat(_cursorIndexOfWeight);
    }
    final Integer _tmpEyeProblem;
    if (_cursorIndexOfEyeProblem == -1 || cursor.isNull(_cursorIndexOfEyeProblem)) {
      _tmpEyeProblem = null;
    } else {
      _tmpEyeProblem = cursor.getInt(_cursorIndexOfEyeProblem);
    }
    final Float _tmpTableHeight;
    if (_cursorIndexOfTableHeight == -1 || cursor.isNull(_cursorIndexOfTableHeight)) {
      _tmpTableHeight = null;
    } else {
      _tmpTableHeight = cursor.getFloat(_cursorIndexOfTableHeight);
    }
    final Float _tmpChairHeight;
    if (_cursorIndexOfChairHeight == -1 || cursor.isNull(_cursorIndexOfChairHeight)) {
      _tmpChairHeight = null;
    } else {
      _tmpChairHeight = cursor.getFloat(_cursorIndexOfChairHeight);
    }
    final String _tmpFamilyId;
    if (_cursorIndexOfFamilyId == -1 || cursor.isNull(_cursorIndexOfFamilyId)) {
      _tmpFamilyId = null;
    } else {
      _tmpFamilyId = cursor.getString(_cursorIndexOfFamilyId);
    }
    final Integer _tmpEyeTest;
    if (_cursorIndexOfEyeTest == -1 || cursor.isNull(_cursorIndexOfEyeTest)) {
      _tmpEyeTest = null;
    } else {
      _tmpEyeTest = cursor.getInt(_cursorIndexOfEyeTest);
    }
    final String _tmpEyeTestTime;
    if (_cursorIndexOfEyeTestTime == -1 || cursor.isNull(_cursorIndexOfEyeTestTime)) {
      _tmpEyeTestTime = null;
    } else {
      _tmpEyeTestTime = cursor.getString(_cursorIndexOfEyeTestTime);
    }
    final String _tmpUpdateTime;
    if (_cursorIndexOfUpdateTime == -1 || cursor.isNull(_cursorIndexOfUpdateTime)) {
      _tmpUpdateTime = null;
    } else {
      _tmpUpdateTime = cursor.getString(_cursorIndexOfUpdateTime);
    }
    final String _tmpJEyeProblem;
    if (_cursorIndexOfJEyeProblem == -1 || cursor.isNull(_cursorIndexOfJEyeProblem)) {
      _tmpJEyeProblem = null;
    } else {
      _tmpJEyeProblem = cursor.getString(_cursorIndexOfJEyeProblem);
    }
    final String _tmpJLeftEye;
    if (_cursorIndexOfJLeftEye == -1 || cursor.isNull(_cursorIndexOfJLeftEye)) {
      _tmpJLeftEye = null;
    } else {
      _tmpJLeftEye = cursor.getString(_cursorIndexOfJLeftEye);
    }
    final String _tmpJRightEye;
    if (_cursorIndexOfJRightEye == -1 || cursor.isNull(_cursorIndexOfJRightEye)) {
      _tmpJRightEye = null;
    } else {
      _tmpJRightEye = cursor.getString(_cursorIndexOfJRightEye);
    }
    final Float _tmpLeftHyperopia;
    if (_cursorIndexOfLeftHyperopia == -1 || cursor.isNull(_cursorIndexOfLeftHyperopia)) {
      _tmpLeftHyperopia = null;
    } else {
      _tmpLeftHyperopia = cursor.getFloat(_cursorIndexOfLeftHyperopia);
    }
    final Float _tmpRightHyperopia;
    if (_cursorIndexOfRightHyperopia == -1 || cursor.isNull(_cursorIndexOfRightHyperopia)) {
      _tmpRightHyperopia = null;
    } else {
      _tmpRightHyperopia = cursor.getFloat(_cursorIndexOfRightHyperopia);
    }
    final Float _tmpLeftPresbyopia;
    if (_cursorIndexOfLeftPresbyopia == -1 || cursor.isNull(_cursorIndexOfLeftPresbyopia)) {
      _tmpLeftPresbyopia = null;
    } else {
      _tmpLeftPresbyopia = cursor.getFloat(_cursorIndexOfLeftPresbyopia);
    }
    final Float _tmpRightPresbyopia;
    if (_cursorIndexOfRightPresbyopia == -1 || cursor.isNull(_cursorIndexOfRightPresbyopia)) {
      _tmpRightPresbyopia = null;
    } else {
      _tmpRightPresbyopia = cursor.getFloat(_cursorIndexOfRightPresbyopia);
    }
    // Arguments are positional and must follow the Operator constructor's parameter order;
    // swapping two of the same type, such as two Float fields, would compile and silently store
    // values in the wrong fields.
    _result = new Operator(_tmpPkId,_tmpOperatorID,_tmpEnable,_tmpEquipmentId,_tmpOperatorName,_tmpSex,_tmpCellphone,_tmpBirthday,_tmpLeftEye,_tmpLeftDiopters,_tmpLeftAstigmatism,_tmpRightEye,_tmpRightDiopters,_tmpRightAstigmatism,_tmpHeight,_tmpWeight,_tmpEyeProblem,_tmpTableHeight,_tmpChairHeight,_tmpFamilyId,_tmpEyeTest,_tmpEyeTestTime,_tmpUpdateTime,_tmpJEyeProblem,_tmpJLeftEye,_tmpJRightEye,_tmpLeftHyperopia,_tmpRightHyperopia,_tmpLeftPresbyopia,_tmpRightPresbyopia);
    return _result;
  }

  /**
   * Writes one Operator and returns its rowid. With the replace rule, an existing pkId such as 5
   * returns 5 after the old row is replaced, and pkId 0 returns the newly assigned id.
   */
  @Override
  public Object insert(final Operator operator, final Continuation<? super Long> $completion) {
    // The true flag tells CoroutinesRoom the callable uses a transaction, so it runs on the
    // database's transaction executor rather than the plain query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // the finally block rolls the insert back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfOperator.insertAndReturnId(operator);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list inside one transaction, so a failure on any element rolls back the
   * elements written before it. An empty list writes nothing and still commits.
   */
  @Override
  public Object insertMany(final List<Operator> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element goes through the same insert-or-replace statement, so duplicates by pkId
          // within the list leave only the last one stored.
          __insertionAdapterOfOperator.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes the row whose pkId equals the given Operator's pkId; the affected row count is
   * discarded, so a missing row is not reported as an error.
   */
  @Override
  public Object delete(final Operator operator, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfOperator.handle(operator);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes by the operatorID column, not by the primary key; the number of rows removed is
   * discarded, so callers cannot tell whether anything matched.
   */
  @Override
  public Object deleteByOperatorId(final int operatorID,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts, and the outer
        // finally releases it only after the inner finally has ended the transaction, even when
        // beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOperatorId.acquire();
        _stmt.bindLong(1, operatorID);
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
          __preparedStmtOfDeleteByOperatorId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empties the Operator table and returns how many rows were removed, for example 3 for a table
   * holding three rows and 0 for an empty table.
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
            // executeUpdateDelete returns an int, boxed here into the Integer the continuation
            // expects.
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
   * Returns the number of sqlite_sequence entries removed: 1 when the table had an autoincrement
   * counter recorded, 0 otherwise. Calling it after deleteAllData is what makes new pkIds start
   * again from 1.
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
   * Looks up one Operator by primary key and yields null when no row has that pkId.
   */
  @Override
  public Object findById(final int id, final Continuation<? super Operator> $completion) {
    final String _sql = "SELECT * FROM Operator WHERE pkId = ?";
    // The query comes from a shared pool and is bound on the calling thread before execution is
    // dispatched; the finally block inside the callable returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Operator>() {
      @Override
      public Operator call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * must return every mapped column; unlike the cursor converter, a missing
          // column here throws instead of falling back to a default.
          final int _cursorIndexOfPkId = CursorUtil.getColumnIndexOrThrow(_cursor, "pkId");
          final int _cursorIndexOfOperatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorID");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfCellphone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphone");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfLeftEye = CursorUtil.getColumnIndexOrThrow(_cursor, "leftEye");
          final int _cursorIndexOfLeftDiopters = CursorUtil.getColumnIndexOrThrow(_cursor, "leftDiopters");
          final int _cursorIndexOfLeftAstigmatism = CursorUtil.getColumnIndexOrThrow(_cursor, "leftAstigmatism");
          final int _cursorIndexOfRightEye = CursorUtil.getColumnIndexOrThrow(_cursor, "rightEye");
          final int _cursorIndexOfRightDiopters = CursorUtil.getColumnIndexOrThrow(_cursor, "rightDiopters");
          final int _cursorIndexOfRightAstigmatism = CursorUtil.getColumnIndexOrThrow(_cursor, "rightAstigmatism");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfEyeProblem = CursorUtil.getColumnIndexOrThrow(_cursor, "eyeProblem");
          final int _cursorIndexOfTableHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tableHeight");
          final int _cursorIndexOfChairHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "chairHeight");
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
          final int _cursorIndexOfEyeTest = CursorUtil.getColumnIndexOrThrow(_cursor, "eyeTest");
          final int _cursorIndexOfEyeTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eyeTestTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfJEyeProblem = CursorUtil.getColumnIndexOrThrow(_cursor, "jEyeProblem");
          final int _cursorIndexOfJLeftEye = CursorUtil.getColumnIndexOrThrow(_cursor, "jLeftEye");
          final int _cursorIndexOfJRightEye = CursorUtil.getColumnIndexOrThrow(_cursor, "jRightEye");
          final int _cursorIndexOfLeftHyperopia = CursorUtil.getColumnIndexOrThrow(_cursor, "leftHyperopia");
          final int _cursorIndexOfRightHyperopia = CursorUtil.getColumnIndexOrThrow(_cursor, "rightHyperopia");
          final int _cursorIndexOfLeftPresbyopia = CursorUtil.getColumnIndexOrThrow(_cursor, "leftPresbyopia");
          final int _cursorIndexOfRightPresbyopia = CursorUtil.getColumnIndexOrThrow(_cursor, "rightPresbyopia");
          final Operator _result;
          // moveToFirst is false when no row matched, which is how the null result arises; since
          // pkId is the primary key, at most one row can match.
          if (_cursor.moveToFirst()) {
            final int _tmpPkId;
            // pkId is read without a null check because the field is a primitive int.
            _tmpPkId = _cursor.getInt(_cursorIndexOfPkId);
            final Integer _tmpOperatorID;
            if (_cursor.isNull(_cursorIndexOfOperatorID)) {
              _tmpOperatorID = null;
            } else {
              _tmpOperatorID = _cursor.getInt(_cursorIndexOfOperatorID);
            }
            final Integer _tmpEnable;
            if (_cursor.isNull(_cursorIndexOfEnable)) {
              _tmpEnable = null;
            } else {
              _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
            }
            final Integer _tmpEquipmentId;
            if (_cursor.isNull(_cursorIndexOfEquipmentId)) {
              _tmpEquipmentId = null;
            } else {
              _tmpEquipmentId = _cursor.getInt(_cursorIndexOfEquipmentId);
            }
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final Integer _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            }
            final String _tmpCellphone;
            if (_cursor.isNull(_cursorIndexOfCellphone)) {
              _tmpCellphone = null;
            } else {
              _tmpCellphone = _cursor.getString(_cursorIndexOfCellphone);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final Integer _tmpLeftEye;
            if (_cursor.isNull(_cursorIndexOfLeftEye)) {
              _tmpLeftEye = null;
            } else {
              _tmpLeftEye = _cursor.getInt(_cursorIndexOfLeftEye);
            }
            final Float _tmpLeftDiopters;
            if (_cursor.isNull(_cursorIndexOfLeftDiopters)) {
              _tmpLeftDiopters = null;
            } else {
              _tmpLeftDiopters = _cursor.getFloat(_cursorIndexOfLeftDiopters);
            }
            final Float _tmpLeftAstigmatism;
            if (_cursor.isNull(_cursorIndexOfLeftAstigmatism)) {
              _tmpLeftAstigmatism = null;
            } else {
              _tmpLeftAstigmatism = _cursor.getFloat(_cursorIndexOfLeftAstigmatism);
            }
            final Integer _tmpRightEye;
            if (_cursor.isNull(_cursorIndexOfRightEye)) {
              _tmpRightEye = null;
            } else {
              _tmpRightEye = _cursor.getInt(_cursorIndexOfRightEye);
            }
            final Float _tmpRightDiopters;
            if (_cursor.isNull(_cursorIndexOfRightDiopters)) {
              _tmpRightDiopters = null;
            } else {
              _tmpRightDiopters = _cursor.getFloat(_cursorIndexOfRightDiopters);
            }
            final Float _tmpRightAstigmatism;
            if (_cursor.isNull(_cursorIndexOfRightAstigmatism)) {
              _tmpRightAstigmatism = null;
            } else {
              _tmpRightAstigmatism = _cursor.getFloat(_cursorIndexOfRightAstigmatism);
            }
            final Float _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            }
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            final Integer _tmpEyeProblem;
            if (_cursor.isNull(_cursorIndexOfEyeProblem)) {
              _tmpEyeProblem = null;
            } else {
              _tmpEyeProblem = _cursor.getInt(_cursorIndexOfEyeProblem);
            }
            final Float _tmpTableHeight;
            if (_cursor.isNull(_cursorIndexOfTableHeight)) {
              _tmpTableHeight = null;
            } else {
              _tmpTableHeight = _cursor.getFloat(_cursorIndexOfTableHeight);
            }
            final Float _tmpChairHeight;
            if (_cursor.isNull(_cursorIndexOfChairHeight)) {
              _tmpChairHeight = null;
            } else {
              _tmpChairHeight = _cursor.getFloat(_cursorIndexOfChairHeight);
            }
            final String _tmpFamilyId;
            if (_cursor.isNull(_cursorIndexOfFamilyId)) {
              _tmpFamilyId = null;
            } else {
              _tmpFamilyId = _cursor.getString(_cursorIndexOfFamilyId);
            }
            final Integer _tmpEyeTest;
            if (_cursor.isNull(_cursorIndexOfEyeTest)) {
              _tmpEyeTest = null;
            } else {
              _tmpEyeTest = _cursor.getInt(_cursorIndexOfEyeTest);
            }
            final String _tmpEyeTestTime;
            if (_cursor.isNull(_cursorIndexOfEyeTestTime)) {
              _tmpEyeTestTime = null;
            } else {
              _tmpEyeTestTime = _cursor.getString(_cursorIndexOfEyeTestTime);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpJEyeProblem;
            if (_cursor.isNull(_cursorIndexOfJEyeProblem)) {
              _tmpJEyeProblem = null;
            } else {
              _tmpJEyeProblem = _cursor.getString(_cursorIndexOfJEyeProblem);
            }
            final String _tmpJLeftEye;
            if (_cursor.isNull(_cursorIndexOfJLeftEye)) {
              _tmpJLeftEye = null;
            } else {
              _tmpJLeftEye = _cursor.getString(_cursorIndexOfJLeftEye);
            }
            final String _tmpJRightEye;
            if (_cursor.isNull(_cursorIndexOfJRightEye)) {
              _tmpJRightEye = null;
            } else {
              _tmpJRightEye = _cursor.getString(_cursorIndexOfJRightEye);
            }
            final Float _tmpLeftHyperopia;
            if (_cursor.isNull(_cursorIndexOfLeftHyperopia)) {
              _tmpLeftHyperopia = null;
            } else {
              _tmpLeftHyperopia = _cursor.getFloat(_cursorIndexOfLeftHyperopia);
            }
            final Float _tmpRightHyperopia;
            if (_cursor.isNull(_cursorIndexOfRightHyperopia)) {
              _tmpRightHyperopia = null;
            } else {
              _tmpRightHyperopia = _cursor.getFloat(_cursorIndexOfRightHyperopia);
            }
            final Float _tmpLeftPresbyopia;
            if (_cursor.isNull(_cursorIndexOfLeftPresbyopia)) {
              _tmpLeftPresbyopia = null;
            } else {
              _tmpLeftPresbyopia = _cursor.getFloat(_cursorIndexOfLeftPresbyopia);
            }
            final Float _tmpRightPresbyopia;
            if (_cursor.isNull(_cursorIndexOfRightPresbyopia)) {
              _tmpRightPresbyopia = null;
            } else {
              _tmpRightPresbyopia = _cursor.getFloat(_cursorIndexOfRightPresbyopia);
            }
            // The same positional constructor call as in the converter, so any change to
            // Operator's constructor must be mirrored in each of these mappings.
            _result = new Operator(_tmpPkId,_tmpOperatorID,_tmpEnable,_tmpEquipmentId,_tmpOperatorName,_tmpSex,_tmpCellphone,_tmpBirthday,_tmpLeftEye,_tmpLeftDiopters,_tmpLeftAstigmatism,_tmpRightEye,_tmpRightDiopters,_tmpRightAstigmatism,_tmpHeight,_tmpWeight,_tmpEyeProblem,_tmpTableHeight,_tmpChairHeight,_tmpFamilyId,_tmpEyeTest,_tmpEyeTestTime,_tmpUpdateTime,_tmpJEyeProblem,_tmpJLeftEye,_tmpJRightEye,_tmpLeftHyperopia,_tmpRightHyperopia,_tmpLeftPresbyopia,_tmpRightPresbyopia);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released to the pool, and both happen even
          // when reading a column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the first row whose operatorID matches, or null when none does. Nothing here enforces
   * one row per operatorID, and without ORDER BY which row comes first among several matches is
   * not defined.
   */
  @Override
  public Object findByOperatorId(final int operatorID,
      final Continuation<? super Operator> $completion) {
    final String _sql = "SELECT * FROM Operator WHERE operatorID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, operatorID);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Operator>() {
      @Override
      public Operator call() throws Exception {
        // Runs the bound query on the database directly, with no transaction and no cancellation
        // signal passed to the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPkId = CursorUtil.getColumnIndexOrThrow(_cursor, "pkId");
          final int _cursorIndexOfOperatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorID");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfCellphone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphone");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfLeftEye = CursorUtil.getColumnIndexOrThrow(_cursor, "leftEye");
          final int _cursorIndexOfLeftDiopters = CursorUtil.getColumnIndexOrThrow(_cursor, "leftDiopters");
          final int _cursorIndexOfLeftAstigmatism = CursorUtil.getColumnIndexOrThrow(_cursor, "leftAstigmatism");
          final int _cursorIndexOfRightEye = CursorUtil.getColumnIndexOrThrow(_cursor, "rightEye");
          final int _cursorIndexOfRightDiopters = CursorUtil.getColumnIndexOrThrow(_cursor, "rightDiopters");
          final int _cursorIndexOfRightAstigmatism = CursorUtil.getColumnIndexOrThrow(_cursor, "rightAstigmatism");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfEyeProblem = CursorUtil.getColumnIndexOrThrow(_cursor, "eyeProblem");
          final int _cursorIndexOfTableHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tableHeight");
          final int _cursorIndexOfChairHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "chairHeight");
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
          final int _cursorIndexOfEyeTest = CursorUtil.getColumnIndexOrThrow(_cursor, "eyeTest");
          final int _cursorIndexOfEyeTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eyeTestTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfJEyeProblem = CursorUtil.getColumnIndexOrThrow(_cursor, "jEyeProblem");
          final int _cursorIndexOfJLeftEye = CursorUtil.getColumnIndexOrThrow(_cursor, "jLeftEye");
          final int _cursorIndexOfJRightEye = CursorUtil.getColumnIndexOrThrow(_cursor, "jRightEye");
          final int _cursorIndexOfLeftHyperopia = CursorUtil.getColumnIndexOrThrow(_cursor, "leftHyperopia");
          final int _cursorIndexOfRightHyperopia = CursorUtil.getColumnIndexOrThrow(_cursor, "rightHyperopia");
          final int _cursorIndexOfLeftPresbyopia = CursorUtil.getColumnIndexOrThrow(_cursor, "leftPresbyopia");
          final int _cursorIndexOfRightPresbyopia = CursorUtil.getColumnIndexOrThrow(_cursor, "rightPresbyopia");
          final Operator _result;
          // Only the first row is mapped; any further matching rows are left unread when the
          // cursor closes.
          if (_cursor.moveToFirst()) {
            final int _tmpPkId;
            _tmpPkId = _cursor.getInt(_cursorIndexOfPkId);
            final Integer _tmpOperatorID;
            if (_cursor.isNull(_cursorIndexOfOperatorID)) {
              _tmpOperatorID = null;
            } else {
              _tmpOperatorID = _cursor.getInt(_cursorIndexOfOperatorID);
            }
            final Integer _tmpEnable;
            if (_cursor.isNull(_cursorIndexOfEnable)) {
              _tmpEnable = null;
            } else {
              _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
            }
            final Integer _tmpEquipmentId;
            if (_cursor.isNull(_cursorIndexOfEquipmentId)) {
              _tmpEquipmentId = null;
            } else {
              _tmpEquipmentId = _cursor.getInt(_cursorIndexOfEquipmentId);
            }
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final Integer _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            }
            final String _tmpCellphone;
            if (_cursor.isNull(_cursorIndexOfCellphone)) {
              _tmpCellphone = null;
            } else {
              _tmpCellphone = _cursor.getString(_cursorIndexOfCellphone);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final Integer _tmpLeftEye;
            if (_cursor.isNull(_cursorIndexOfLeftEye)) {
              _tmpLeftEye = null;
            } else {
              _tmpLeftEye = _cursor.getInt(_cursorIndexOfLeftEye);
            }
            final Float _tmpLeftDiopters;
            if (_cursor.isNull(_cursorIndexOfLeftDiopters)) {
              _tmpLeftDiopters = null;
            } else {
              _tmpLeftDiopters = _cursor.getFloat(_cursorIndexOfLeftDiopters);
            }
            final Float _tmpLeftAstigmatism;
            if (_cursor.isNull(_cursorIndexOfLeftAstigmatism)) {
              _tmpLeftAstigmatism = null;
            } else {
              _tmpLeftAstigmatism = _cursor.getFloat(_cursorIndexOfLeftAstigmatism);
            }
            final Integer _tmpRightEye;
            if (_cursor.isNull(_cursorIndexOfRightEye)) {
              _tmpRightEye = null;
            } else {
              _tmpRightEye = _cursor.getInt(_cursorIndexOfRightEye);
            }
            final Float _tmpRightDiopters;
            if (_cursor.isNull(_cursorIndexOfRightDiopters)) {
              _tmpRightDiopters = null;
            } else {
              _tmpRightDiopters = _cursor.getFloat(_cursorIndexOfRightDiopters);
            }
            final Float _tmpRightAstigmatism;
            if (_cursor.isNull(_cursorIndexOfRightAstigmatism)) {
              _tmpRightAstigmatism = null;
            } else {
              _tmpRightAstigmatism = _cursor.getFloat(_cursorIndexOfRightAstigmatism);
            }
            final Float _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            }
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            final Integer _tmpEyeProblem;
            if (_cursor.isNull(_cursorIndexOfEyeProblem)) {
              _tmpEyeProblem = null;
            } else {
              _tmpEyeProblem = _cursor.getInt(_cursorIndexOfEyeProblem);
            }
            final Float _tmpTableHeight;
            if (_cursor.isNull(_cursorIndexOfTableHeight)) {
              _tmpTableHeight = null;
            } else {
              _tmpTableHeight = _cursor.getFloat(_cursorIndexOfTableHeight);
            }
            final Float _tmpChairHeight;
            if (_cursor.isNull(_cursorIndexOfChairHeight)) {
              _tmpChairHeight = null;
            } else {
              _tmpChairHeight = _cursor.getFloat(_cursorIndexOfChairHeight);
            }
            final String _tmpFamilyId;
            if (_cursor.isNull(_cursorIndexOfFamilyId)) {
              _tmpFamilyId = null;
            } else {
              _tmpFamilyId = _cursor.getString(_cursorIndexOfFamilyId);
            }
            final Integer _tmpEyeTest;
            if (_cursor.isNull(_cursorIndexOfEyeTest)) {
              _tmpEyeTest = null;
            } else {
              _tmpEyeTest = _cursor.getInt(_cursorIndexOfEyeTest);
            }
            final String _tmpEyeTestTime;
            if (_cursor.isNull(_cursorIndexOfEyeTestTime)) {
              _tmpEyeTestTime = null;
            } else {
              _tmpEyeTestTime = _cursor.getString(_cursorIndexOfEyeTestTime);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpJEyeProblem;
            if (_cursor.isNull(_cursorIndexOfJEyeProblem)) {
              _tmpJEyeProblem = null;
            } else {
              _tmpJEyeProblem = _cursor.getString(_cursorIndexOfJEyeProblem);
            }
            final String _tmpJLeftEye;
            if (_cursor.isNull(_cursorIndexOfJLeftEye)) {
              _tmpJLeftEye = null;
            } else {
              _tmpJLeftEye = _cursor.getString(_cursorIndexOfJLeftEye);
            }
            final String _tmpJRightEye;
            if (_cursor.isNull(_cursorIndexOfJRightEye)) {
              _tmpJRightEye = null;
            } else {
              _tmpJRightEye = _cursor.getString(_cursorIndexOfJRightEye);
            }
            final Float _tmpLeftHyperopia;
            if (_cursor.isNull(_cursorIndexOfLeftHyperopia)) {
              _tmpLeftHyperopia = null;
            } else {
              _tmpLeftHyperopia = _cursor.getFloat(_cursorIndexOfLeftHyperopia);
            }
            final Float _tmpRightHyperopia;
            if (_cursor.isNull(_cursorIndexOfRightHyperopia)) {
              _tmpRightHyperopia = null;
            } else {
              _tmpRightHyperopia = _cursor.getFloat(_cursorIndexOfRightHyperopia);
            }
            final Float _tmpLeftPresbyopia;
            if (_cursor.isNull(_cursorIndexOfLeftPresbyopia)) {
              _tmpLeftPresbyopia = null;
            } else {
              _tmpLeftPresbyopia = _cursor.getFloat(_cursorIndexOfLeftPresbyopia);
            }
            final Float _tmpRightPresbyopia;
            if (_cursor.isNull(_cursorIndexOfRightPresbyopia)) {
              _tmpRightPresbyopia = null;
            } else {
              _tmpRightPresbyopia = _cursor.getFloat(_cursorIndexOfRightPresbyopia);
            }
            // Maps the row into a new Operator exactly as findById does; null columns stay null in
            // the boxed fields.
            _result = new Operator(_tmpPkId,_tmpOperatorID,_tmpEnable,_tmpEquipmentId,_tmpOperatorName,_tmpSex,_tmpCellphone,_tmpBirthday,_tmpLeftEye,_tmpLeftDiopters,_tmpLeftAstigmatism,_tmpRightEye,_tmpRightDiopters,_tmpRightAstigmatism,_tmpHeight,_tmpWeight,_tmpEyeProblem,_tmpTableHeight,_tmpChairHeight,_tmpFamilyId,_tmpEyeTest,_tmpEyeTestTime,_tmpUpdateTime,_tmpJEyeProblem,_tmpJLeftEye,_tmpJRightEye,_tmpLeftHyperopia,_tmpRightHyperopia,_tmpLeftPresbyopia,_tmpRightPresbyopia);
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
   * Counts rows with a non-null pkId. An aggregate without GROUP BY always yields exactly one row,
   * so an empty table returns 0, not null.
   */
  @Override
  public Object count(final Continuation<? super Long> $completion) {
    final String _sql = "SELECT count(pkId) FROM Operator";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            // count never produces SQL NULL, so in practice this branch is not taken; the result
            // is a boxed Long read with getLong.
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
   * Loads every Operator row into a list; an empty table gives an empty list, never null. Without
   * ORDER BY the row order is whatever SQLite returns.
   */
  @Override
  public Object getAll(final Continuation<? super List<Operator>> $completion) {
    final String _sql = "SELECT * FROM Operator";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Operator>>() {
      @Override
      public List<Operator> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPkId = CursorUtil.getColumnIndexOrThrow(_cursor, "pkId");
          final int _cursorIndexOfOperatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorID");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfCellphone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphone");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfLeftEye = CursorUtil.getColumnIndexOrThrow(_cursor, "leftEye");
          final int _cursorIndexOfLeftDiopters = CursorUtil.getColumnIndexOrThrow(_cursor, "leftDiopters");
          final int _cursorIndexOfLeftAstigmatism = CursorUtil.getColumnIndexOrThrow(_cursor, "leftAstigmatism");
          final int _cursorIndexOfRightEye = CursorUtil.getColumnIndexOrThrow(_cursor, "rightEye");
          final int _cursorIndexOfRightDiopters = CursorUtil.getColumnIndexOrThrow(_cursor, "rightDiopters");
          final int _cursorIndexOfRightAstigmatism = CursorUtil.getColumnIndexOrThrow(_cursor, "rightAstigmatism");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfEyeProblem = CursorUtil.getColumnIndexOrThrow(_cursor, "eyeProblem");
          final int _cursorIndexOfTableHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tableHeight");
          final int _cursorIndexOfChairHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "chairHeight");
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
          final int _cursorIndexOfEyeTest = CursorUtil.getColumnIndexOrThrow(_cursor, "eyeTest");
          final int _cursorIndexOfEyeTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eyeTestTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfJEyeProblem = CursorUtil.getColumnIndexOrThrow(_cursor, "jEyeProblem");
          final int _cursorIndexOfJLeftEye = CursorUtil.getColumnIndexOrThrow(_cursor, "jLeftEye");
          final int _cursorIndexOfJRightEye = CursorUtil.getColumnIndexOrThrow(_cursor, "jRightEye");
          final int _cursorIndexOfLeftHyperopia = CursorUtil.getColumnIndexOrThrow(_cursor, "leftHyperopia");
          final int _cursorIndexOfRightHyperopia = CursorUtil.getColumnIndexOrThrow(_cursor, "rightHyperopia");
          final int _cursorIndexOfLeftPresbyopia = CursorUtil.getColumnIndexOrThrow(_cursor, "leftPresbyopia");
          final int _cursorIndexOfRightPresbyopia = CursorUtil.getColumnIndexOrThrow(_cursor, "rightPresbyopia");
          // The list is sized from the cursor's row count so it does not need to grow while rows
          // are added.
          final List<Operator> _result = new ArrayList<Operator>(_cursor.getCount());
          // A fresh cursor starts before the first row, so moveToNext visits each row exactly once
          // and the loop ends after the last.
          while (_cursor.moveToNext()) {
            final Operator _item;
            final int _tmpPkId;
            _tmpPkId = _cursor.getInt(_cursorIndexOfPkId);
            final Integer _tmpOperatorID;
            if (_cursor.isNull(_cursorIndexOfOperatorID)) {
              _tmpOperatorID = null;
            } else {
              _tmpOperatorID = _cursor.getInt(_cursorIndexOfOperatorID);
            }
            final Integer _tmpEnable;
            if (_cursor.isNull(_cursorIndexOfEnable)) {
              _tmpEnable = null;
            } else {
              _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
            }
            final Integer _tmpEquipmentId;
            if (_cursor.isNull(_cursorIndexOfEquipmentId)) {
              _tmpEquipmentId = null;
            } else {
              _tmpEquipmentId = _cursor.getInt(_cursorIndexOfEquipmentId);
            }
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final Integer _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            }
            final String _tmpCellphone;
            if (_cursor.isNull(_cursorIndexOfCellphone)) {
              _tmpCellphone = null;
            } else {
              _tmpCellphone = _cursor.getString(_cursorIndexOfCellphone);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final Integer _tmpLeftEye;
            if (_cursor.isNull(_cursorIndexOfLeftEye)) {
              _tmpLeftEye = null;
            } else {
              _tmpLeftEye = _cursor.getInt(_cursorIndexOfLeftEye);
            }
            final Float _tmpLeftDiopters;
            if (_cursor.isNull(_cursorIndexOfLeftDiopters)) {
              _tmpLeftDiopters = null;
            } else {
              _tmpLeftDiopters = _cursor.getFloat(_cursorIndexOfLeftDiopters);
            }
            final Float _tmpLeftAstigmatism;
            if (_cursor.isNull(_cursorIndexOfLeftAstigmatism)) {
              _tmpLeftAstigmatism = null;
            } else {
              _tmpLeftAstigmatism = _cursor.getFloat(_cursorIndexOfLeftAstigmatism);
            }
            final Integer _tmpRightEye;
            if (_cursor.isNull(_cursorIndexOfRightEye)) {
              _tmpRightEye = null;
            } else {
              _tmpRightEye = _cursor.getInt(_cursorIndexOfRightEye);
            }
            final Float _tmpRightDiopters;
            if (_cursor.isNull(_cursorIndexOfRightDiopters)) {
              _tmpRightDiopters = null;
            } else {
              _tmpRightDiopters = _cursor.getFloat(_cursorIndexOfRightDiopters);
            }
            final Float _tmpRightAstigmatism;
            if (_cursor.isNull(_cursorIndexOfRightAstigmatism)) {
              _tmpRightAstigmatism = null;
            } else {
              _tmpRightAstigmatism = _cursor.getFloat(_cursorIndexOfRightAstigmatism);
            }
            final Float _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            }
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            final Integer _tmpEyeProblem;
            if (_cursor.isNull(_cursorIndexOfEyeProblem)) {
              _tmpEyeProblem = null;
            } else {
              _tmpEyeProblem = _cursor.getInt(_cursorIndexOfEyeProblem);
            }
            final Float _tmpTableHeight;
            if (_cursor.isNull(_cursorIndexOfTableHeight)) {
              _tmpTableHeight = null;
            } else {
              _tmpTableHeight = _cursor.getFloat(_cursorIndexOfTableHeight);
            }
            final Float _tmpChairHeight;
            if (_cursor.isNull(_cursorIndexOfChairHeight)) {
              _tmpChairHeight = null;
            } else {
              _tmpChairHeight = _cursor.getFloat(_cursorIndexOfChairHeight);
            }
            final String _tmpFamilyId;
            if (_cursor.isNull(_cursorIndexOfFamilyId)) {
              _tmpFamilyId = null;
            } else {
              _tmpFamilyId = _cursor.getString(_cursorIndexOfFamilyId);
            }
            final Integer _tmpEyeTest;
            if (_cursor.isNull(_cursorIndexOfEyeTest)) {
              _tmpEyeTest = null;
            } else {
              _tmpEyeTest = _cursor.getInt(_cursorIndexOfEyeTest);
            }
            final String _tmpEyeTestTime;
            if (_cursor.isNull(_cursorIndexOfEyeTestTime)) {
              _tmpEyeTestTime = null;
            } else {
              _tmpEyeTestTime = _cursor.getString(_cursorIndexOfEyeTestTime);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpJEyeProblem;
            if (_cursor.isNull(_cursorIndexOfJEyeProblem)) {
              _tmpJEyeProblem = null;
            } else {
              _tmpJEyeProblem = _cursor.getString(_cursorIndexOfJEyeProblem);
            }
            final String _tmpJLeftEye;
            if (_cursor.isNull(_cursorIndexOfJLeftEye)) {
              _tmpJLeftEye = null;
            } else {
              _tmpJLeftEye = _cursor.getString(_cursorIndexOfJLeftEye);
            }
            final String _tmpJRightEye;
            if (_cursor.isNull(_cursorIndexOfJRightEye)) {
              _tmpJRightEye = null;
            } else {
              _tmpJRightEye = _cursor.getString(_cursorIndexOfJRightEye);
            }
            final Float _tmpLeftHyperopia;
            if (_cursor.isNull(_cursorIndexOfLeftHyperopia)) {
              _tmpLeftHyperopia = null;
            } else {
              _tmpLeftHyperopia = _cursor.getFloat(_cursorIndexOfLeftHyperopia);
            }
            final Float _tmpRightHyperopia;
            if (_cursor.isNull(_cursorIndexOfRightHyperopia)) {
              _tmpRightHyperopia = null;
            } else {
              _tmpRightHyperopia = _cursor.getFloat(_cursorIndexOfRightHyperopia);
            }
            final Float _tmpLeftPresbyopia;
            if (_cursor.isNull(_cursorIndexOfLeftPresbyopia)) {
              _tmpLeftPresbyopia = null;
            } else {
              _tmpLeftPresbyopia = _cursor.getFloat(_cursorIndexOfLeftPresbyopia);
            }
            final Float _tmpRightPresbyopia;
            if (_cursor.isNull(_cursorIndexOfRightPresbyopia)) {
              _tmpRightPresbyopia = null;
            } else {
              _tmpRightPresbyopia = _cursor.getFloat(_cursorIndexOfRightPresbyopia);
            }
            // Each iteration creates a separate Operator, so the returned items share no state
            // with one another or with the cursor.
            _item = new Operator(_tmpPkId,_tmpOperatorID,_tmpEnable,_tmpEquipmentId,_tmpOperatorName,_tmpSex,_tmpCellphone,_tmpBirthday,_tmpLeftEye,_tmpLeftDiopters,_tmpLeftAstigmatism,_tmpRightEye,_tmpRightDiopters,_tmpRightAstigmatism,_tmpHeight,_tmpWeight,_tmpEyeProblem,_tmpTableHeight,_tmpChairHeight,_tmpFamilyId,_tmpEyeTest,_tmpEyeTestTime,_tmpUpdateTime,_tmpJEyeProblem,_tmpJLeftEye,_tmpJRightEye,_tmpLeftHyperopia,_tmpRightHyperopia,_tmpLeftPresbyopia,_tmpRightPresbyopia);
            _result.add(_item);
          }
          // The list is returned only after every row is mapped; an exception while reading any
          // row skips the return, and the finally block still closes the cursor and releases the
          // query.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Runs caller-supplied SQL and maps each result row with the tolerant converter, so projections
   * may omit columns and any extra columns are ignored. The caller builds and binds the query,
   * which is why only the cursor is closed here and nothing is released.
   */
  @Override
  public Object getByQuery(final SupportSQLiteQuery query,
      final Continuation<? super List<Operator>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Operator>>() {
      @Override
      public List<Operator> call() throws Exception {
        // Whatever tables the caller's SQL reads, each row is interpreted by column name as an
        // Operator.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Operator> _result = new ArrayList<Operator>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Operator _item;
            // The converter reads from the row just reached by moveToNext; it relies on that
            // positioning and never moves the cursor itself.
            _item = __entityCursorConverter_comWellanoModelLocalDatabaseEntityOperator(_cursor);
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
   * Returns an empty list because every field is read and written through a built-in cursor or
   * statement type, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
