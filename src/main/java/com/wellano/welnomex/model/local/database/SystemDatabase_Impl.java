/*
 * Supplies the concrete SystemDatabase: it builds the SQLite open helper, tracks changes to the
 * single logs table, clears that table on request, and hands out one shared SystemLogDao. The open
 * helper wraps a RoomOpenHelper that pairs SystemDatabaseDelegate with two identity hashes used
 * for schema checks. The static accessors let code outside the class reach the callback list, set
 * the database field and start the invalidation tracker.
 */
package com.wellano.welnomex.model.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.logs.SystemLogDao;

import delegate.SystemDatabaseDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SystemDatabase_Impl extends SystemDatabase {
  public volatile SystemLogDao logDao;

  // 以下静态方法用于访问 RoomDatabase 的受保护字段
  public static List getCallbacks(SystemDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Returns the same mCallbacks list as getCallbacks and getRegisteredCallbacks.
   */
  public static List getCallbackList(SystemDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(SystemDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
    impl.mDatabase = mDatabase;
  }

  public static List getRegisteredCallbacks(SystemDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void initInvalidationTracker(SystemDatabase_Impl impl, SupportSQLiteDatabase db) {
    impl.internalInitInvalidationTracker(db);
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new SystemDatabaseDelegate(this), "c6c76a287acb19bee483822d6bc16a71", "6285a97099ddab83685a34bcaf1c27bd");
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _builder.name(config.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _helperConfig = _builder.build();
    return config.sqliteOpenHelperFactory.create(_helperConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are mapped, so only writes to logs notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "logs");
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread, since the delete and vacuum block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `logs`");
      super.setTransactionSuccessful();
    } finally {
      // These steps sit in finally, so they run even if the delete failed.
      super.endTransaction();
      // A full WAL checkpoint moves pending pages into the main file before the vacuum. The cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is listed with no converters, so the builder needs none supplied.
    _typeConvertersMap.put(SystemLogDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final SystemLogDao systemLogDao() {
    // Uses double-checked locking on the volatile field. If two threads call first, both see null;
    // one builds the DAO under the lock, and the other then finds it set and returns the same
    // instance.
    if (logDao != null) {
      return logDao;
    } else {
      synchronized(this) {
        if(logDao == null) {
          logDao = new SystemLogDao(this);
        }
        return logDao;
      }
    }
  }
}
