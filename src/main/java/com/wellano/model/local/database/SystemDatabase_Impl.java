/*
 * Defines the app's on-device SQLite store through Room, with six tables: UserRoom, Equipment,
 * EquipmentExt, EquipmentScene, EquipmentAiParameter and Operator, all with an autoincrement pkId
 * key and no foreign keys or indices. createOpenHelper wraps a delegate that Room calls when the
 * file is opened: it creates the tables on a fresh file, drops them on destructive migration,
 * validates every table against the expected columns, and on open hands the database to the
 * invalidation tracker. The DAO getters build each DAO lazily, once per instance, and pass this
 * database to it. Adding or changing a table means keeping the create, drop, validate,
 * invalidation and clear lists in step.
 */
package com.wellano.model.local.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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



/**
 * Concrete database that Room instantiates. It holds one cached DAO per interface, and every DAO
 * receives this instance so its queries run through the same open helper and transactions.
 */
public final class SystemDatabase_Impl extends SystemDatabase {
  /**
   * Volatile so that a DAO published inside a getter's synchronized block is seen fully built by
   * threads that read it without the lock. The fields below follow the same rule.
   */
  private volatile UserRoomDao _userRoomDao;

  private volatile EquipmentDao _equipmentDao;

  private volatile EquipmentExtDao _equipmentExtDao;

  private volatile EquipmentSceneDao _equipmentSceneDao;

  private volatile EquipmentAiParameterDao _equipmentAiParameterDao;

  private volatile OperatorDao _operatorDao;

  /**
   * Called by RoomDatabase during initialization with the builder's configuration. The helper it
   * returns opens the database file lazily, and the delegate callbacks run on that first open.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema version 2 is passed to the delegate. The two strings after the delegate are the
    // identity hash and the legacy hash that Room compares with the value stored in
    // room_master_table, to decide whether the file on disk matches this schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // Runs only when the file has no schema yet, or after dropAllTables during a destructive
      // migration. IF NOT EXISTS keeps it harmless if a table is already there.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The column `order` is quoted with backticks because ORDER is an SQL keyword and would
        // not parse bare. Every table and column name is quoted the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserRoom` (`pkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roomID` INTEGER, `order` TEXT, `roomName` TEXT, `updateTime` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Equipment` (`pkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER, `deviceName` TEXT, `mac` TEXT, `operatorId` INTEGER, `roomId` INTEGER, `password` TEXT, `version` INTEGER, `latitude` REAL, `longitude` REAL, `updateTime` TEXT, `roomName` TEXT, `operatorName` TEXT, `owner` INTEGER, `versionId` INTEGER, `ownerId` INTEGER, `type` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EquipmentExt` (`pkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER, `latestSelectScene` INTEGER, `lightTomatoModeWorkTime` INTEGER, `lightTomatoModeRestTime` INTEGER, `greenPowerSaveModeOpenTime` INTEGER, `greenPowerSaveModeCloseTime` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EquipmentScene` (`pkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER, `customTag` INTEGER, `name` TEXT, `topLightBrightness` INTEGER, `topLightTemperature` INTEGER, `bottomLightBrightness` INTEGER, `bottomLightTemperature` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EquipmentAiParameter` (`pkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER, `dayOfWeek` INTEGER, `startTime` INTEGER, `endTime` INTEGER, `scene` INTEGER)");
        // Operator is the widest table, with 30 columns. Its column list must match the 30 entries
        // checked in onValidateSchema exactly, or the first open after creation fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Operator` (`pkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `operatorID` INTEGER, `enable` INTEGER, `equipmentId` INTEGER, `operatorName` TEXT, `sex` INTEGER, `cellphone` TEXT, `birthday` TEXT, `leftEye` INTEGER, `leftDiopters` REAL, `leftAstigmatism` REAL, `rightEye` INTEGER, `rightDiopters` REAL, `rightAstigmatism` REAL, `height` REAL, `weight` REAL, `eyeProblem` INTEGER, `tableHeight` REAL, `chairHeight` REAL, `familyId` TEXT, `eyeTest` INTEGER, `eyeTestTime` TEXT, `updateTime` TEXT, `jEyeProblem` TEXT, `jLeftEye` TEXT, `jRightEye` TEXT, `leftHyperopia` REAL, `rightHyperopia` REAL, `leftPresbyopia` REAL, `rightPresbyopia` REAL)");
        // room_master_table holds a single row, with id 42, recording which schema created the
        // file.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any earlier hash row. The string here must equal the
        // identity hash passed to RoomOpenHelper below, or the next open sees a mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10aaa14e2d193a2e21ee0c0fadde1ec9')");
      }

      // Used by Room's destructive fallback. It removes every table this schema owns, but leaves
      // room_master_table for createAllTables to rewrite.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // The drop list must name the same six tables as createAllTables. A table left out here
        // would survive a destructive migration and could then fail validation against its new
        // definition.
        db.execSQL("DROP TABLE IF EXISTS `UserRoom`");
        db.execSQL("DROP TABLE IF EXISTS `Equipment`");
        db.execSQL("DROP TABLE IF EXISTS `EquipmentExt`");
        db.execSQL("DROP TABLE IF EXISTS `EquipmentScene`");
        db.execSQL("DROP TABLE IF EXISTS `EquipmentAiParameter`");
        db.execSQL("DROP TABLE IF EXISTS `Operator`");
        // mCallbacks is the list of RoomDatabase.Callback objects from the builder. It is read
        // into a local and null-checked because it may be absent when no callbacks were
        // registered.
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          while (_iterator.hasNext()) {
            ((RoomDatabase.Callback) _iterator.next()).onDestructiveMigration(db);
          }
        }
      }

      // Forwards the first-creation event to each registered callback, in list order. Nothing is
      // done to the schema here, because createAllTables has already run.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          while (_iterator.hasNext()) {
            ((RoomDatabase.Callback) _iterator.next()).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migrate step and after validation.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database has to be stored before the invalidation tracker is set up and before user
        // callbacks run, so that queries issued from those callbacks go through an open handle.
        mDatabase = db;
        // Sets up the tracker built by createInvalidationTracker on this connection, so that later
        // writes to the six tables can notify observers.
        internalInitInvalidationTracker(db);
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          while (_iterator.hasNext()) {
            ((RoomDatabase.Callback) _iterator.next()).onOpen(db);
          }
        }
      }

      // Called before migration steps. Removing FTS sync triggers keeps migrations from running
      // into triggers tied to tables being altered.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is done after migration. Validation is handled separately in onValidateSchema.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
      // in the file. It returns at the first mismatch, so later tables are not checked and only
      // that table's message is reported.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // The map capacity equals the column count, 5 for UserRoom. The Equipment, EquipmentExt,
        // EquipmentScene, EquipmentAiParameter and Operator maps below use 17, 7, 8, 6 and 30 in
        // the same way.
        final HashMap<String, TableInfo.Column> _columnsUserRoom = new HashMap<String, TableInfo.Column>(5);
        // pkId is the only column marked NOT NULL, and it sits at primary key position 1. Every
        // other column is nullable with position 0 and no default value, matching the CREATE TABLE
        // statements.
        _columnsUserRoom.put("pkId", new TableInfo.Column("pkId", "INTEGER", true, 1, null, 1));
        _columnsUserRoom.put("roomID", new TableInfo.Column("roomID", "INTEGER", false, 0, null, 1));
        _columnsUserRoom.put("order", new TableInfo.Column("order", "TEXT", false, 0, null, 1));
        _columnsUserRoom.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0, null, 1));
        _columnsUserRoom.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, 1));
        // Empty foreign key and index sets mean the existing table must also have none. An index
        // added to the file by hand would make equals fail.
        final HashSet _foreignKeysUserRoom = new HashSet<>(0);
        final HashSet _indicesUserRoom = new HashSet<>(0);
        final TableInfo _infoUserRoom = new TableInfo("UserRoom", _columnsUserRoom, _foreignKeysUserRoom, _indicesUserRoom);
        // Reads the actual columns, keys and indices of UserRoom from the open file. If the table
        // is missing, the result does not equal the expected info, so the check fails.
        final TableInfo _existingUserRoom = TableInfo.read(db, "UserRoom");
        // A failed result carries a message built from the expected and found TableInfo strings,
        // naming the table and its entity class so the mismatching columns can be compared side by
        // side.
        if (!_infoUserRoom.equals(_existingUserRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "UserRoom(com.wellano.model.local.database.entity.UserRoom).\n"
                  + " Expected:\n" + _infoUserRoom + "\n"
                  + " Found:\n" + _existingUserRoom);
        }
        // Equipment is checked only if UserRoom passed. Its 17 columns must line up with the
        // Equipment CREATE TABLE statement, including the REAL types of latitude and longitude.
        final HashMap<String, TableInfo.Column> _columnsEquipment = new HashMap<String, TableInfo.Column>(17);
        _columnsEquipment.put("pkId", new TableInfo.Column("pkId", "INTEGER", true, 1, null, 1));
        _columnsEquipment.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", false, 0, null, 1));
        _columnsEquipment.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, 1));
        _columnsEquipment.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, 1));
        _columnsEquipment.put("operatorId", new TableInfo.Column("operatorId", "INTEGER", false, 0, null, 1));
        _columnsEquipment.put("roomId", new TableInfo.Column("roomId", "INTEGER", false, 0, null, 1));
        _columnsEquipment.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        _columnsEquipment.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, 1));
        _columnsEquipment.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsEquipment.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsEquipment.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, 1));
        _columnsEquipment.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0, null, 1));
        _columnsEquipment.put("operatorName", new TableInfo.Column("operatorName", "TEXT", false, 0, null, 1));
        _columnsEquipment.put("owner", new TableInfo.Column("owner", "INTEGER", false, 0, null, 1));
        _columnsEquipment.put("versionId", new TableInfo.Column("versionId", "INTEGER", false, 0, null, 1));
        _columnsEquipment.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", false, 0, null, 1));
        _columnsEquipment.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysEquipment = new HashSet<>(0);
        final HashSet _indicesEquipment = new HashSet<>(0);
        final TableInfo _infoEquipment = new TableInfo("Equipment", _columnsEquipment, _foreignKeysEquipment, _indicesEquipment);
        final TableInfo _existingEquipment = TableInfo.read(db, "Equipment");
        if (!_infoEquipment.equals(_existingEquipment)) {
          return new RoomOpenHelper.ValidationResult(false, "Equipment(com.wellano.model.local.database.entity.Equipment).\n"
                  + " Expected:\n" + _infoEquipment + "\n"
                  + " Found:\n" + _existingEquipment);
        }
        // EquipmentExt has 7 columns, all INTEGER apart from none. Any type change in the entity,
        // such as INTEGER to TEXT, shows up here as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsEquipmentExt = new HashMap<String, TableInfo.Column>(7);
        _columnsEquipmentExt.put("pkId", new TableInfo.Column("pkId", "INTEGER", true, 1, null, 1));
        _columnsEquipmentExt.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", false, 0, null, 1));
        _columnsEquipmentExt.put("latestSelectScene", new TableInfo.Column("latestSelectScene", "INTEGER", false, 0, null, 1));
        _columnsEquipmentExt.put("lightTomatoModeWorkTime", new TableInfo.Column("lightTomatoModeWorkTime", "INTEGER", false, 0, null, 1));
        _columnsEquipmentExt.put("lightTomatoModeRestTime", new TableInfo.Column("lightTomatoModeRestTime", "INTEGER", false, 0, null, 1));
        _columnsEquipmentExt.put("greenPowerSaveModeOpenTime", new TableInfo.Column("greenPowerSaveModeOpenTime", "INTEGER", false, 0, null, 1));
        _columnsEquipmentExt.put("greenPowerSaveModeCloseTime", new TableInfo.Column("greenPowerSaveModeCloseTime", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysEquipmentExt = new HashSet<>(0);
        final HashSet _indicesEquipmentExt = new HashSet<>(0);
        final TableInfo _infoEquipmentExt = new TableInfo("EquipmentExt", _columnsEquipmentExt, _foreignKeysEquipmentExt, _indicesEquipmentExt);
        final TableInfo _existingEquipmentExt = TableInfo.read(db, "EquipmentExt");
        if (!_infoEquipmentExt.equals(_existingEquipmentExt)) {
          return new RoomOpenHelper.ValidationResult(false, "EquipmentExt(com.wellano.model.local.database.entity.EquipmentExt).\n"
                  + " Expected:\n" + _infoEquipmentExt + "\n"
                  + " Found:\n" + _existingEquipmentExt);
        }
        // EquipmentScene has 8 columns. name is the only TEXT column; the rest are INTEGER.
        final HashMap<String, TableInfo.Column> _columnsEquipmentScene = new HashMap<String, TableInfo.Column>(8);
        _columnsEquipmentScene.put("pkId", new TableInfo.Column("pkId", "INTEGER", true, 1, null, 1));
        _columnsEquipmentScene.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", false, 0, null, 1));
        _columnsEquipmentScene.put("customTag", new TableInfo.Column("customTag", "INTEGER", false, 0, null, 1));
        _columnsEquipmentScene.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsEquipmentScene.put("topLightBrightness", new TableInfo.Column("topLightBrightness", "INTEGER", false, 0, null, 1));
        _columnsEquipmentScene.put("topLightTemperature", new TableInfo.Column("topLightTemperature", "INTEGER", false, 0, null, 1));
        _columnsEquipmentScene.put("bottomLightBrightness", new TableInfo.Column("bottomLightBrightness", "INTEGER", false, 0, null, 1));
        _columnsEquipmentScene.put("bottomLightTemperature", new TableInfo.Column("bottomLightTemperature", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysEquipmentScene = new HashSet<>(0);
        final HashSet _indicesEquipmentScene = new HashSet<>(0);
        final TableInfo _infoEquipmentScene = new TableInfo("EquipmentScene", _columnsEquipmentScene, _foreignKeysEquipmentScene, _indicesEquipmentScene);
        final TableInfo _existingEquipmentScene = TableInfo.read(db, "EquipmentScene");
        if (!_infoEquipmentScene.equals(_existingEquipmentScene)) {
          return new RoomOpenHelper.ValidationResult(false, "EquipmentScene(com.wellano.model.local.database.entity.EquipmentScene).\n"
                  + " Expected:\n" + _infoEquipmentScene + "\n"
                  + " Found:\n" + _existingEquipmentScene);
        }
        // EquipmentAiParameter has 6 columns, all INTEGER.
        final HashMap<String, TableInfo.Column> _columnsEquipmentAiParameter = new HashMap<String, TableInfo.Column>(6);
        _columnsEquipmentAiParameter.put("pkId", new TableInfo.Column("pkId", "INTEGER", true, 1, null, 1));
        _columnsEquipmentAiParameter.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", false, 0, null, 1));
        _columnsEquipmentAiParameter.put("dayOfWeek", new TableInfo.Column("dayOfWeek", "INTEGER", false, 0, null, 1));
        _columnsEquipmentAiParameter.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, 1));
        _columnsEquipmentAiParameter.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, 1));
        _columnsEquipmentAiParameter.put("scene", new TableInfo.Column("scene", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysEquipmentAiParameter = new HashSet<>(0);
        final HashSet _indicesEquipmentAiParameter = new HashSet<>(0);
        final TableInfo _infoEquipmentAiParameter = new TableInfo("EquipmentAiParameter", _columnsEquipmentAiParameter, _foreignKeysEquipmentAiParameter, _indicesEquipmentAiParameter);
        final TableInfo _existingEquipmentAiParameter = TableInfo.read(db, "EquipmentAiParameter");
        if (!_infoEquipmentAiParameter.equals(_existingEquipmentAiParameter)) {
          return new RoomOpenHelper.ValidationResult(false, "EquipmentAiParameter(com.wellano.model.local.database.entity.EquipmentAiParameter).\n"
                  + " Expected:\n" + _infoEquipmentAiParameter + "\n"
                  + " Found:\n" + _existingEquipmentAiParameter);
        }
        // Operator has 30 columns, mixing INTEGER, TEXT and REAL. A column added to the entity but
        // not added here, or not added to createAllTables, fails validation on open.
        final HashMap<String, TableInfo.Column> _columnsOperator = new HashMap<String, TableInfo.Column>(30);
        _columnsOperator.put("pkId", new TableInfo.Column("pkId", "INTEGER", true, 1, null, 1));
        _columnsOperator.put("operatorID", new TableInfo.Column("operatorID", "INTEGER", false, 0, null, 1));
        _columnsOperator.put("enable", new TableInfo.Column("enable", "INTEGER", false, 0, null, 1));
        _columnsOperator.put("equipmentId", new TableInfo.Column("equipmentId", "INTEGER", false, 0, null, 1));
        _columnsOperator.put("operatorName", new TableInfo.Column("operatorName", "TEXT", false, 0, null, 1));
        _columnsOperator.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0, null, 1));
        _columnsOperator.put("cellphone", new TableInfo.Column("cellphone", "TEXT", false, 0, null, 1));
        _columnsOperator.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
        _columnsOperator.put("leftEye", new TableInfo.Column("leftEye", "INTEGER", false, 0, null, 1));
        _columnsOperator.put("leftDiopters", new TableInfo.Column("leftDiopters", "REAL", false, 0, null, 1));
        _columnsOperator.put("leftAstigmatism", new TableInfo.Column("leftAstigmatism", "REAL", false, 0, null, 1));
        _columnsOperator.put("rightEye", new TableInfo.Column("rightEye", "INTEGER", false, 0, null, 1));
        _columnsOperator.put("rightDiopters", new TableInfo.Column("rightDiopters", "REAL", false, 0, null, 1));
        _columnsOperator.put("rightAstigmatism", new TableInfo.Column("rightAstigmatism", "REAL", false, 0, null, 1));
        _columnsOperator.put("height", new TableInfo.Column("height", "REAL", false, 0, null, 1));
        _columnsOperator.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, 1));
        _columnsOperator.put("eyeProblem", new TableInfo.Column("eyeProblem", "INTEGER", false, 0, null, 1));
        _columnsOperator.put("tableHeight", new TableInfo.Column("tableHeight", "REAL", false, 0, null, 1));
        _columnsOperator.put("chairHeight", new TableInfo.Column("chairHeight", "REAL", false, 0, null, 1));
        _columnsOperator.put("familyId", new TableInfo.Column("familyId", "TEXT", false, 0, null, 1));
        _columnsOperator.put("eyeTest", new TableInfo.Column("eyeTest", "INTEGER", false, 0, null, 1));
        _columnsOperator.put("eyeTestTime", new TableInfo.Column("eyeTestTime", "TEXT", false, 0, null, 1));
        _columnsOperator.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, 1));
        _columnsOperator.put("jEyeProblem", new TableInfo.Column("jEyeProblem", "TEXT", false, 0, null, 1));
        _columnsOperator.put("jLeftEye", new TableInfo.Column("jLeftEye", "TEXT", false, 0, null, 1));
        _columnsOperator.put("jRightEye", new TableInfo.Column("jRightEye", "TEXT", false, 0, null, 1));
        _columnsOperator.put("leftHyperopia", new TableInfo.Column("leftHyperopia", "REAL", false, 0, null, 1));
        _columnsOperator.put("rightHyperopia", new TableInfo.Column("rightHyperopia", "REAL", false, 0, null, 1));
        _columnsOperator.put("leftPresbyopia", new TableInfo.Column("leftPresbyopia", "REAL", false, 0, null, 1));
        _columnsOperator.put("rightPresbyopia", new TableInfo.Column("rightPresbyopia", "REAL", false, 0, null, 1));
        final HashSet _foreignKeysOperator = new HashSet<>(0);
        final HashSet _indicesOperator = new HashSet<>(0);
        final TableInfo _infoOperator = new TableInfo("Operator", _columnsOperator, _foreignKeysOperator, _indicesOperator);
        final TableInfo _existingOperator = TableInfo.read(db, "Operator");
        if (!_infoOperator.equals(_existingOperator)) {
          return new RoomOpenHelper.ValidationResult(false, "Operator(com.wellano.model.local.database.entity.Operator).\n"
                  + " Expected:\n" + _infoOperator + "\n"
                  + " Found:\n" + _existingOperator);
        }
        // Success is reached only when all six tables matched. The null message is unused on
        // success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "10aaa14e2d193a2e21ee0c0fadde1ec9", "0f731093f853eff00fb6a1d5c6c77d6e");
    // Builds the SQLite configuration from the context, config.name and the open callback. That
    // callback is what runs the create, migrate and validate steps when the file is opened.
    final Context _context = config.context;
    final SupportSQLiteOpenHelper.Configuration.Builder _configBuilder = SupportSQLiteOpenHelper.Configuration.builder(_context);
    _configBuilder.name(config.name);
    _configBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _configBuilder.build();
    // The factory comes from the builder configuration, so the same wiring works with whichever
    // SupportSQLiteOpenHelper implementation was set there.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes are observed.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views exist in this schema, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The six names must match the created tables. A table left out would not trigger refreshes of
    // observed queries when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserRoom","Equipment","EquipmentExt","EquipmentScene","EquipmentAiParameter","Operator");
  }

  /**
   * Empties every table but keeps the schema and room_master_table, so the file stays valid for
   * the next open.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below are
    // blocking disk work.
    super.assertNotMainThread();
    // The writable database is fetched before the transaction starts. It is the same handle the
    // finally block uses for the checkpoint and VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes run in one transaction, so either every table is emptied or, on an
      // exception, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserRoom`");
      _db.execSQL("DELETE FROM `Equipment`");
      _db.execSQL("DELETE FROM `EquipmentExt`");
      _db.execSQL("DELETE FROM `EquipmentScene`");
      _db.execSQL("DELETE FROM `EquipmentAiParameter`");
      _db.execSQL("DELETE FROM `Operator`");
      // Without this mark, endTransaction rolls back the deletes. That is what happens when any
      // DELETE throws.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even after a failed delete, so the checkpoint and VACUUM still run
      // on the rolled-back data.
      super.endTransaction();
      // A FULL checkpoint copies pages from the write-ahead log back into the main file. The
      // returned cursor is closed immediately because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. This guard skips it when the caller had an
      // outer transaction open, which leaves the inner endTransaction still nested.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation reports. RoomDatabase
   * can then check that the converters it needs were supplied to the builder.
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
   * No auto-migration specs are declared, so an empty set is returned.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No automatic migrations are contributed here, whatever specs are passed in, so the returned
   * list is always empty.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation: the first check skips the lock once the DAO exists, and the
   * second check inside the lock stops two threads from each building one. Every DAO getter below
   * follows this pattern.
   */
  @Override
  public UserRoomDao getUserRoomDao() {
    // This is the fast path, a volatile read with no locking.
    if (_userRoomDao != null) {
      return _userRoomDao;
    } else {
      // The lock is this database instance, so all six getters share one monitor.
      synchronized(this) {
        // Another thread may have built the DAO while this one waited for the lock.
        if(_userRoomDao == null) {
          _userRoomDao = new UserRoomDao_Impl(this);
        }
        // Returning inside the block gives back the one instance stored in the field, whether it
        // was built by this thread or another.
        return _userRoomDao;
      }
    }
  }

  /**
   * Same pattern as getUserRoomDao, for the Equipment table's DAO.
   */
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

  /**
   * Same pattern, for EquipmentExtDao.
   */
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

  /**
   * Same pattern, for EquipmentSceneDao.
   */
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

  /**
   * Same pattern, for EquipmentAiParameterDao.
   */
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

  /**
   * Same pattern, for OperatorDao. Each DAO keeps a reference to this database for its whole life.
   */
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
