/*
 * Tells RoomOpenHelper how to build, drop, open and check the log database. On a new file,
 * createAllTables makes `logs` and the master table and writes the fixed identity hash, and
 * onCreate then runs the callbacks. On each open, onValidateSchema compares `logs` with the
 * expected layout. onOpen then wires the database into SystemDatabase_Impl before the callbacks'
 * onOpen runs. dropAllTables serves destructive migration.
 */
package delegate;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.wellano.welnomex.model.local.database.SystemDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Open-helper delegate of the log database: creates the `logs` table, stamps the identity hash that
 * SystemDatabase_Impl hands to RoomOpenHelper, and checks the table's layout when the file opens.
 */
public final class SystemDatabaseDelegate extends RoomOpenHelper.Delegate {
  private final SystemDatabase_Impl database;

  public SystemDatabaseDelegate(SystemDatabase_Impl database) {
    // Schema version 1 is passed to RoomOpenHelper, which uses it to choose between create,
    // migrate and open.
    super(1);
    this.database = database;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `datetime` TEXT, `className` TEXT, `line` INTEGER, `title` TEXT, `description` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The hash is kept in row 42 of room_master_table. RoomOpenHelper compares it with the hash it
    // was given whenever the file is opened.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6c76a287acb19bee483822d6bc16a71')");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `logs`");
    // Once `logs` is gone, each registered callback is told of the destructive migration. A null
    // list skips this step.
    final List _callbacks = SystemDatabase_Impl.getCallbacks(database);
    if (_callbacks != null) {
      for (Object _callback : _callbacks) {
        ((RoomDatabase.Callback) _callback).onDestructiveMigration(db);
      }
    }
  }

  @Override
  public void onCreate(SupportSQLiteDatabase db) {
    final List _callbacks = SystemDatabase_Impl.getCallbackList(database);
    if (_callbacks != null) {
      for (Object _callback : _callbacks) {
        ((RoomDatabase.Callback) _callback).onCreate(db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    // The database is attached and its invalidation tracker is set up before the callbacks run, so
    // a callback's queries go through the attached database.
    SystemDatabase_Impl.setDatabase(database, db);
    SystemDatabase_Impl.initInvalidationTracker(database, db);
    final List _callbacks = SystemDatabase_Impl.getRegisteredCallbacks(database);
    if (_callbacks != null) {
      for (Object _callback : _callbacks) {
        ((RoomDatabase.Callback) _callback).onOpen(db);
      }
    }
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase db) {
    DBUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    // The expected columns: id is a NOT NULL INTEGER primary key at position 1. The other five are
    // nullable, not part of the key and have no default.
    final HashMap<String, TableInfo.Column> _columnsLogs = new HashMap<String, TableInfo.Column>(6);
    _columnsLogs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsLogs.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0, null, 1));
    _columnsLogs.put("className", new TableInfo.Column("className", "TEXT", false, 0, null, 1));
    _columnsLogs.put("line", new TableInfo.Column("line", "INTEGER", false, 0, null, 1));
    _columnsLogs.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
    _columnsLogs.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
    final TableInfo _infoLogs = new TableInfo("logs", _columnsLogs, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    final TableInfo _existingLogs = TableInfo.read(db, "logs");
    // Any difference in column name, type, nullability or key position fails validation. The
    // message shows both layouts, and RoomOpenHelper throws on a false result.
    if (!_infoLogs.equals(_existingLogs)) {
      return new RoomOpenHelper.ValidationResult(false, "logs(app.logs.SystemLog).\n"
              + " Expected:\n" + _infoLogs + "\n"
              + " Found:\n" + _existingLogs);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
