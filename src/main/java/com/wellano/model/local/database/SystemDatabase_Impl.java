package com.wellano.model.local.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.m0_2;

import com.wellano.model.local.database.dao.EquipmentAiParameterDao;
import com.wellano.model.local.database.dao.EquipmentAiParameterDao_Impl;
import com.wellano.model.local.database.dao.EquipmentDao;
import com.wellano.model.local.database.dao.EquipmentDao_Impl;
import com.wellano.model.local.database.dao.EquipmentExtDao;
import com.wellano.model.local.database.dao.EquipmentExtDao_Impl;
import com.wellano.model.local.database.dao.EquipmentSceneDao;
import com.wellano.model.local.database.dao.EquipmentSceneDao_Impl;
import com.wellano.model.local.database.dao.OperatorDao;
import com.wellano.model.local.database.dao.OperatorDao_Impl;
import com.wellano.model.local.database.dao.UserRoomDao;
import com.wellano.model.local.database.dao.UserRoomDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import q4.a_2;
import q4.e_2;

import s4.b_2;
import s4.c_2;
import s4.d_2;
import s4.f_2;

/**
 * Room database implementation for six tables: UserRoom, Equipment, EquipmentExt, EquipmentScene,
 * EquipmentAiParameter and Operator. Each DAO is created lazily, and only once per database
 * instance.
 */
public final class SystemDatabase_Impl extends SystemDatabase {
  /**
   * The DAO fields are volatile so the unlocked first read in each getter sees a fully constructed
   * instance published by another thread.
   */
  private volatile UserRoomDao _userRoomDao;

  private volatile EquipmentDao _equipmentDao;

  private volatile EquipmentExtDao _equipmentExtDao;

  private volatile EquipmentSceneDao _equipmentSceneDao;

  private volatile EquipmentAiParameterDao _equipmentAiParameterDao;

  private volatile OperatorDao _operatorDao;

  @Override
  public f_2 createOpenHelper(final DatabaseConfiguration config) {
    // Schema version 2. The first hash string must equal the value written into room_master_table
    // in createAllTables. If they differ, the open helper treats the stored schema as a different
    // one.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final b_2 db) {
        // The `order` column is quoted because ORDER is an SQL keyword. Any change to a column
        // name or type here must also be made in onValidateSchema, or validation fails on the next
        // open.
        db.n("CREATE TABLE IF NOT EXISTS `UserRoom` (`pkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roomID` INTEGER, `order` TEXT, `roomName` TEXT, `updateTime` TEXT)");
        db.n("CREATE TABLE IF NOT EXISTS `Equipment` (`pkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER, `deviceName` TEXT, `mac` TEXT, `operatorId` INTEGER, `roomId` INTEGER, `password` TEXT, `version` INTEGER, `latitude` REAL, `longitude` REAL, `updateTime` TEXT, `roomName` TEXT, `operatorName` TEXT, `owner` INTEGER, `versionId` INTEGER, `ownerId` INTEGER, `type` INTEGER)");
        db.n("CREATE TABLE IF NOT EXISTS `EquipmentExt` (`pkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER, `latestSelectScene` INTEGER, `lightTomatoModeWorkTime` INTEGER, `lightTomatoModeRestTime` INTEGER, `greenPowerSaveModeOpenTime` INTEGER, `greenPowerSaveModeCloseTime` INTEGER)");
        db.n("CREATE TABLE IF NOT EXISTS `EquipmentScene` (`pkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER, `customTag` INTEGER, `name` TEXT, `topLightBrightness` INTEGER, `topLightTemperature` INTEGER, `bottomLightBrightness` INTEGER, `bottomLightTemperature` INTEGER)");
        db.n("CREATE TABLE IF NOT EXISTS `EquipmentAiParameter` (`pkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER, `dayOfWeek` INTEGER, `startTime` INTEGER, `endTime` INTEGER, `scene` INTEGER)");
        db.n("CREATE TABLE IF NOT EXISTS `Operator` (`pkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `operatorID` INTEGER, `enable` INTEGER, `equipmentId` INTEGER, `operatorName` TEXT, `sex` INTEGER, `cellphone` TEXT, `birthday` TEXT, `leftEye` INTEGER, `leftDiopters` REAL, `leftAstigmatism` REAL, `rightEye` INTEGER, `rightDiopters` REAL, `rightAstigmatism` REAL, `height` REAL, `weight` REAL, `eyeProblem` INTEGER, `tableHeight` REAL, `chairHeight` REAL, `familyId` TEXT, `eyeTest` INTEGER, `eyeTestTime` TEXT, `updateTime` TEXT, `jEyeProblem` TEXT, `jLeftEye` TEXT, `jRightEye` TEXT, `leftHyperopia` REAL, `rightHyperopia` REAL, `leftPresbyopia` REAL, `rightPresbyopia` REAL)");
        // room_master_table holds one row. INSERT OR REPLACE overwrites that row instead of adding
        // a duplicate when creation runs again.
        db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10aaa14e2d193a2e21ee0c0fadde1ec9')");
      }

      // None of the tables declares a foreign key, so they can be dropped in any order.
      @Override
      public void dropAllTables(final b_2 db) {
        db.n("DROP TABLE IF EXISTS `UserRoom`");
        db.n("DROP TABLE IF EXISTS `Equipment`");
        db.n("DROP TABLE IF EXISTS `EquipmentExt`");
        db.n("DROP TABLE IF EXISTS `EquipmentScene`");
        db.n("DROP TABLE IF EXISTS `EquipmentAiParameter`");
        db.n("DROP TABLE IF EXISTS `Operator`");
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          // A registered callback is not handled and ends in a NullPointerException.
          if (_iterator.hasNext()) {
            androidx.activity.b_2.v(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void onCreate(final b_2 db) {
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          if (_iterator.hasNext()) {
            androidx.activity.b_2.v(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void onOpen(final b_2 db) {
        // The connection is stored before the invalidation tracker is initialised, so the tracker
        // starts on the database that was just opened.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          if (_iterator.hasNext()) {
            androidx.activity.b_2.v(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void onPreMigrate(final b_2 db) {
        ha.b_2.v(db);
      }

      @Override
      public void onPostMigrate(final b_2 db) {
      }

      // Compares the expected layout of each table with the one read from the file, table by
      // table. It stops at the first mismatch, so later tables are not checked in that pass.
      @Override
      public m0_2 onValidateSchema(
          final b_2 db) {
        // The map capacity equals the column count of the table. In every table, pkId is the only
        // entry built with true and 1, which matches the NOT NULL primary key declared in
        // createAllTables.
        final HashMap<String, a_2> _columnsUserRoom = new HashMap<String, a_2>(5);
        _columnsUserRoom.put("pkId", new a_2("pkId", "INTEGER", true, 1, null, 1));
        _columnsUserRoom.put("roomID", new a_2("roomID", "INTEGER", false, 0, null, 1));
        _columnsUserRoom.put("order", new a_2("order", "TEXT", false, 0, null, 1));
        _columnsUserRoom.put("roomName", new a_2("roomName", "TEXT", false, 0, null, 1));
        _columnsUserRoom.put("updateTime", new a_2("updateTime", "TEXT", false, 0, null, 1));
        // Both sets are empty because the CREATE statements declare no foreign keys and no
        // indices. Adding either to a table needs a matching entry here.
        final HashSet _foreignKeysUserRoom = new HashSet<>(0);
        final HashSet _indicesUserRoom = new HashSet<>(0);
        final e_2 _infoUserRoom = new e_2("UserRoom", _columnsUserRoom, _foreignKeysUserRoom, _indicesUserRoom);
        final e_2 _existingUserRoom = e_2.a(db, "UserRoom");
        if (!_infoUserRoom.equals(_existingUserRoom)) {
          // The false result carries both layouts, so the message shows exactly which column
          // differs.
          return new m0_2("UserRoom(com.wellano.model.local.database.entity.UserRoom).\n"
                  + " Expected:\n" + _infoUserRoom + "\n"
                  + " Found:\n" + _existingUserRoom, false);
        }
        // Holds 17 entries, the same as the 17 columns in the Equipment CREATE statement.
        final HashMap<String, a_2> _columnsEquipment = new HashMap<String, a_2>(17);
        _columnsEquipment.put("pkId", new a_2("pkId", "INTEGER", true, 1, null, 1));
        _columnsEquipment.put("deviceId", new a_2("deviceId", "INTEGER", false, 0, null, 1));
        _columnsEquipment.put("deviceName", new a_2("deviceName", "TEXT", false, 0, null, 1));
        _columnsEquipment.put("mac", new a_2("mac", "TEXT", false, 0, null, 1));
        _columnsEquipment.put("operatorId", new a_2("operatorId", "INTEGER", false, 0, null, 1));
        _columnsEquipment.put("roomId", new a_2("roomId", "INTEGER", false, 0, null, 1));
        _columnsEquipment.put("password", new a_2("password", "TEXT", false, 0, null, 1));
        _columnsEquipment.put("version", new a_2("version", "INTEGER", false, 0, null, 1));
        _columnsEquipment.put("latitude", new a_2("latitude", "REAL", false, 0, null, 1));
        _columnsEquipment.put("longitude", new a_2("longitude", "REAL", false, 0, null, 1));
        _columnsEquipment.put("updateTime", new a_2("updateTime", "TEXT", false, 0, null, 1));
        _columnsEquipment.put("roomName", new a_2("roomName", "TEXT", false, 0, null, 1));
        _columnsEquipment.put("operatorName", new a_2("operatorName", "TEXT", false, 0, null, 1));
        _columnsEquipment.put("owner", new a_2("owner", "INTEGER", false, 0, null, 1));
        _columnsEquipment.put("versionId", new a_2("versionId", "INTEGER", false, 0, null, 1));
        _columnsEquipment.put("ownerId", new a_2("ownerId", "INTEGER", false, 0, null, 1));
        _columnsEquipment.put("type", new a_2("type", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysEquipment = new HashSet<>(0);
        final HashSet _indicesEquipment = new HashSet<>(0);
        final e_2 _infoEquipment = new e_2("Equipment", _columnsEquipment, _foreignKeysEquipment, _indicesEquipment);
        final e_2 _existingEquipment = e_2.a(db, "Equipment");
        if (!_infoEquipment.equals(_existingEquipment)) {
          return new m0_2("Equipment(com.wellano.model.local.database.entity.Equipment).\n"
                  + " Expected:\n" + _infoEquipment + "\n"
                  + " Found:\n" + _existingEquipment, false);
        }
        final HashMap<String, a_2> _columnsEquipmentExt = new HashMap<String, a_2>(7);
        _columnsEquipmentExt.put("pkId", new a_2("pkId", "INTEGER", true, 1, null, 1));
        _columnsEquipmentExt.put("deviceId", new a_2("deviceId", "INTEGER", false, 0, null, 1));
        _columnsEquipmentExt.put("latestSelectScene", new a_2("latestSelectScene", "INTEGER", false, 0, null, 1));
        _columnsEquipmentExt.put("lightTomatoModeWorkTime", new a_2("lightTomatoModeWorkTime", "INTEGER", false, 0, null, 1));
        _columnsEquipmentExt.put("lightTomatoModeRestTime", new a_2("lightTomatoModeRestTime", "INTEGER", false, 0, null, 1));
        _columnsEquipmentExt.put("greenPowerSaveModeOpenTime", new a_2("greenPowerSaveModeOpenTime", "INTEGER", false, 0, null, 1));
        _columnsEquipmentExt.put("greenPowerSaveModeCloseTime", new a_2("greenPowerSaveModeCloseTime", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysEquipmentExt = new HashSet<>(0);
        final HashSet _indicesEquipmentExt = new HashSet<>(0);
        final e_2 _infoEquipmentExt = new e_2("EquipmentExt", _columnsEquipmentExt, _foreignKeysEquipmentExt, _indicesEquipmentExt);
        final e_2 _existingEquipmentExt = e_2.a(db, "EquipmentExt");
        if (!_infoEquipmentExt.equals(_existingEquipmentExt)) {
          return new m0_2("EquipmentExt(com.wellano.model.local.database.entity.EquipmentExt).\n"
                  + " Expected:\n" + _infoEquipmentExt + "\n"
                  + " Found:\n" + _existingEquipmentExt, false);
        }
        final HashMap<String, a_2> _columnsEquipmentScene = new HashMap<String, a_2>(8);
        _columnsEquipmentScene.put("pkId", new a_2("pkId", "INTEGER", true, 1, null, 1));
        _columnsEquipmentScene.put("deviceId", new a_2("deviceId", "INTEGER", false, 0, null, 1));
        _columnsEquipmentScene.put("customTag", new a_2("customTag", "INTEGER", false, 0, null, 1));
        _columnsEquipmentScene.put("name", new a_2("name", "TEXT", false, 0, null, 1));
        _columnsEquipmentScene.put("topLightBrightness", new a_2("topLightBrightness", "INTEGER", false, 0, null, 1));
        _columnsEquipmentScene.put("topLightTemperature", new a_2("topLightTemperature", "INTEGER", false, 0, null, 1));
        _columnsEquipmentScene.put("bottomLightBrightness", new a_2("bottomLightBrightness", "INTEGER", false, 0, null, 1));
        _columnsEquipmentScene.put("bottomLightTemperature", new a_2("bottomLightTemperature", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysEquipmentScene = new HashSet<>(0);
        final HashSet _indicesEquipmentScene = new HashSet<>(0);
        final e_2 _infoEquipmentScene = new e_2("EquipmentScene", _columnsEquipmentScene, _foreignKeysEquipmentScene, _indicesEquipmentScene);
        final e_2 _existingEquipmentScene = e_2.a(db, "EquipmentScene");
        if (!_infoEquipmentScene.equals(_existingEquipmentScene)) {
          return new m0_2("EquipmentScene(com.wellano.model.local.database.entity.EquipmentScene).\n"
                  + " Expected:\n" + _infoEquipmentScene + "\n"
                  + " Found:\n" + _existingEquipmentScene, false);
        }
        final HashMap<String, a_2> _columnsEquipmentAiParameter = new HashMap<String, a_2>(6);
        _columnsEquipmentAiParameter.put("pkId", new a_2("pkId", "INTEGER", true, 1, null, 1));
        _columnsEquipmentAiParameter.put("deviceId", new a_2("deviceId", "INTEGER", false, 0, null, 1));
        _columnsEquipmentAiParameter.put("dayOfWeek", new a_2("dayOfWeek", "INTEGER", false, 0, null, 1));
        _columnsEquipmentAiParameter.put("startTime", new a_2("startTime", "INTEGER", false, 0, null, 1));
        _columnsEquipmentAiParameter.put("endTime", new a_2("endTime", "INTEGER", false, 0, null, 1));
        _columnsEquipmentAiParameter.put("scene", new a_2("scene", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysEquipmentAiParameter = new HashSet<>(0);
        final HashSet _indicesEquipmentAiParameter = new HashSet<>(0);
        final e_2 _infoEquipmentAiParameter = new e_2("EquipmentAiParameter", _columnsEquipmentAiParameter, _foreignKeysEquipmentAiParameter, _indicesEquipmentAiParameter);
        final e_2 _existingEquipmentAiParameter = e_2.a(db, "EquipmentAiParameter");
        if (!_infoEquipmentAiParameter.equals(_existingEquipmentAiParameter)) {
          return new m0_2("EquipmentAiParameter(com.wellano.model.local.database.entity.EquipmentAiParameter).\n"
                  + " Expected:\n" + _infoEquipmentAiParameter + "\n"
                  + " Found:\n" + _existingEquipmentAiParameter, false);
        }
        // Operator is the widest table, with 30 columns. Its capacity and entries must stay in
        // step with the CREATE statement.
        final HashMap<String, a_2> _columnsOperator = new HashMap<String, a_2>(30);
        _columnsOperator.put("pkId", new a_2("pkId", "INTEGER", true, 1, null, 1));
        _columnsOperator.put("operatorID", new a_2("operatorID", "INTEGER", false, 0, null, 1));
        _columnsOperator.put("enable", new a_2("enable", "INTEGER", false, 0, null, 1));
        _columnsOperator.put("equipmentId", new a_2("equipmentId", "INTEGER", false, 0, null, 1));
        _columnsOperator.put("operatorName", new a_2("operatorName", "TEXT", false, 0, null, 1));
        _columnsOperator.put("sex", new a_2("sex", "INTEGER", false, 0, null, 1));
        _columnsOperator.put("cellphone", new a_2("cellphone", "TEXT", false, 0, null, 1));
        _columnsOperator.put("birthday", new a_2("birthday", "TEXT", false, 0, null, 1));
        _columnsOperator.put("leftEye", new a_2("leftEye", "INTEGER", false, 0, null, 1));
        _columnsOperator.put("leftDiopters", new a_2("leftDiopters", "REAL", false, 0, null, 1));
        _columnsOperator.put("leftAstigmatism", new a_2("leftAstigmatism", "REAL", false, 0, null, 1));
        _columnsOperator.put("rightEye", new a_2("rightEye", "INTEGER", false, 0, null, 1));
        _columnsOperator.put("rightDiopters", new a_2("rightDiopters", "REAL", false, 0, null, 1));
        _columnsOperator.put("rightAstigmatism", new a_2("rightAstigmatism", "REAL", false, 0, null, 1));
        _columnsOperator.put("height", new a_2("height", "REAL", false, 0, null, 1));
        _columnsOperator.put("weight", new a_2("weight", "REAL", false, 0, null, 1));
        _columnsOperator.put("eyeProblem", new a_2("eyeProblem", "INTEGER", false, 0, null, 1));
        _columnsOperator.put("tableHeight", new a_2("tableHeight", "REAL", false, 0, null, 1));
        _columnsOperator.put("chairHeight", new a_2("chairHeight", "REAL", false, 0, null, 1));
        _columnsOperator.put("familyId", new a_2("familyId", "TEXT", false, 0, null, 1));
        _columnsOperator.put("eyeTest", new a_2("eyeTest", "INTEGER", false, 0, null, 1));
        _columnsOperator.put("eyeTestTime", new a_2("eyeTestTime", "TEXT", false, 0, null, 1));
        _columnsOperator.put("updateTime", new a_2("updateTime", "TEXT", false, 0, null, 1));
        _columnsOperator.put("jEyeProblem", new a_2("jEyeProblem", "TEXT", false, 0, null, 1));
        _columnsOperator.put("jLeftEye", new a_2("jLeftEye", "TEXT", false, 0, null, 1));
        _columnsOperator.put("jRightEye", new a_2("jRightEye", "TEXT", false, 0, null, 1));
        _columnsOperator.put("leftHyperopia", new a_2("leftHyperopia", "REAL", false, 0, null, 1));
        _columnsOperator.put("rightHyperopia", new a_2("rightHyperopia", "REAL", false, 0, null, 1));
        _columnsOperator.put("leftPresbyopia", new a_2("leftPresbyopia", "REAL", false, 0, null, 1));
        _columnsOperator.put("rightPresbyopia", new a_2("rightPresbyopia", "REAL", false, 0, null, 1));
        final HashSet _foreignKeysOperator = new HashSet<>(0);
        final HashSet _indicesOperator = new HashSet<>(0);
        final e_2 _infoOperator = new e_2("Operator", _columnsOperator, _foreignKeysOperator, _indicesOperator);
        final e_2 _existingOperator = e_2.a(db, "Operator");
        if (!_infoOperator.equals(_existingOperator)) {
          return new m0_2("Operator(com.wellano.model.local.database.entity.Operator).\n"
                  + " Expected:\n" + _infoOperator + "\n"
                  + " Found:\n" + _existingOperator, false);
        }
        // Reached only when all six tables match.
        return new m0_2(null, true);
      }
    }, "10aaa14e2d193a2e21ee0c0fadde1ec9", "0f731093f853eff00fb6a1d5c6c77d6e");
    // Builds the SQLite configuration from the context, config.b and the open callback. That
    // callback is what runs the create, migrate and validate steps when the file is opened.
    final Context _context = config.a;
    final c_2 _configBuilder = new c_2(_context);
    _configBuilder.b = config.b;
    _configBuilder.c = _openCallback;
    final d_2 _sqliteConfig = _configBuilder.a();
    final f_2 _helper = config.c.l(_sqliteConfig);
    return _helper;
  }

  /**
   * There are no shadow tables and no views. Only the six named tables are watched, so a new table
   * must be added here or its changes will not be reported to observers.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserRoom","Equipment","EquipmentExt","EquipmentScene","EquipmentAiParameter","Operator");
  }

  /**
   * Empties every table but keeps the schema.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes and the later checkpoint block on
    // disk I/O.
    super.assertNotMainThread();
    final b_2 _db = super.getOpenHelper().Z();
    try {
      // All six deletes share one transaction. If any statement throws, the transaction is never
      // marked successful and none of the tables are cleared.
      super.beginTransaction();
      _db.n("DELETE FROM `UserRoom`");
      _db.n("DELETE FROM `Equipment`");
      _db.n("DELETE FROM `EquipmentExt`");
      _db.n("DELETE FROM `EquipmentScene`");
      _db.n("DELETE FROM `EquipmentAiParameter`");
      _db.n("DELETE FROM `Operator`");
      super.setTransactionSuccessful();
    } finally {
      // These steps run in the finally block, so the checkpoint runs even when the deletes failed
      // and were rolled back.
      super.endTransaction();
      // A FULL checkpoint moves the write-ahead log contents into the main file. The returned
      // cursor is not needed and is closed at once.
      _db.c0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.I()) {
        _db.n("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. Each of the six
   * DAOs has an entry, even when its list is empty.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserRoomDao.class, UserRoomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EquipmentDao.class, EquipmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EquipmentExtDao.class, EquipmentExtDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EquipmentSceneDao.class, EquipmentSceneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EquipmentAiParameterDao.class, EquipmentAiParameterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OperatorDao.class, OperatorDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are declared, so the returned set is always empty.
   */
  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Always returns an empty list. Moving past schema version 2 therefore relies on migrations
   * supplied elsewhere.
   */
  @Override
  public List<p4.a_2> getAutoMigrations(
      final Map<Class<Object>, Object> autoMigrationSpecs) {
    final List<p4.a_2> _autoMigrations = new ArrayList<p4.a_2>();
    return _autoMigrations;
  }

  /**
   * Double-checked locking: the fast path skips the lock once the DAO exists. The second null
   * check inside the lock stops two threads from each creating an instance.
   */
  @Override
  public UserRoomDao getUserRoomDao() {
    if (_userRoomDao != null) {
      return _userRoomDao;
    } else {
      synchronized(this) {
        if(_userRoomDao == null) {
          _userRoomDao = new UserRoomDao_Impl(this);
        }
        return _userRoomDao;
      }
    }
  }

  @Override
  public EquipmentDao getEquipmentDao() {
    if (_equipmentDao != null) {
      return _equipmentDao;
    } else {
      synchronized(this) {
        if(_equipmentDao == null) {
          _equipmentDao = new EquipmentDao_Impl(this);
        }
        return _equipmentDao;
      }
    }
  }

  @Override
  public EquipmentExtDao getEquipmentExtDao() {
    if (_equipmentExtDao != null) {
      return _equipmentExtDao;
    } else {
      synchronized(this) {
        if(_equipmentExtDao == null) {
          _equipmentExtDao = new EquipmentExtDao_Impl(this);
        }
        return _equipmentExtDao;
      }
    }
  }

  @Override
  public EquipmentSceneDao getEquipmentSceneDao() {
    if (_equipmentSceneDao != null) {
      return _equipmentSceneDao;
    } else {
      synchronized(this) {
        if(_equipmentSceneDao == null) {
          _equipmentSceneDao = new EquipmentSceneDao_Impl(this);
        }
        return _equipmentSceneDao;
      }
    }
  }

  @Override
  public EquipmentAiParameterDao getEquipmentAiParameterDao() {
    if (_equipmentAiParameterDao != null) {
      return _equipmentAiParameterDao;
    } else {
      synchronized(this) {
        if(_equipmentAiParameterDao == null) {
          _equipmentAiParameterDao = new EquipmentAiParameterDao_Impl(this);
        }
        return _equipmentAiParameterDao;
      }
    }
  }

  @Override
  public OperatorDao getOperatorDao() {
    if (_operatorDao != null) {
      return _operatorDao;
    } else {
      synchronized(this) {
        if(_operatorDao == null) {
          _operatorDao = new OperatorDao_Impl(this);
        }
        return _operatorDao;
      }
    }
  }
}
