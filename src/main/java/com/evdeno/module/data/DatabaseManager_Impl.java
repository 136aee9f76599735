/*
 * Builds the open helper for a Room-backed SQLite database at schema version 7 and hands out one
 * DAO object per data area. createOpenHelper wraps a RoomOpenHelper delegate that creates the
 * tables on a new file, drops them on destructive migration, checks the column layout of six
 * tables after opening, and passes lifecycle events on to any registered callbacks. The configured
 * factory then turns that callback into the SupportSQLiteOpenHelper that Room uses. Each DAO
 * getter builds its implementation on the first call, passing this database, and returns that same
 * instance afterwards. clearAllTables empties the tables in one transaction and then compacts the
 * file.
 */
package com.evdeno.module.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evdeno.module.data.dao.AgentDataDao;
import com.evdeno.module.data.dao.AgentDataDao_Impl;
import com.evdeno.module.data.dao.ChatDataDao;
import com.evdeno.module.data.dao.EBookDataDao;
import com.evdeno.module.data.dao.EBookDataDao_Impl;
import com.evdeno.module.data.dao.FriendChatDataDao;
import com.evdeno.module.data.dao.FriendChatDataDao_Impl;
import com.evdeno.module.data.dao.FriendRankLikeDataDao;
import com.evdeno.module.data.dao.TranslateDataDao;
import com.evdeno.module.data.dao.TranslateDataDao_Impl;
import com.evdeno.module.data.dao.FriendRankLikeDataDao_Impl;
import com.evdeno.module.data.dao.FriendRankTopDataDao;
import com.evdeno.module.data.dao.FriendRankTopDataDao_Impl;
import com.evdeno.module.data.dao.ChatDataDao_Impl;
import com.evdeno.module.data.dao.CompositionDataDao;
import com.evdeno.module.data.dao.CompositionDataDao_Impl;
import com.evdeno.module.data.dao.EventDataDao;
import com.evdeno.module.data.dao.EventDataDao_Impl;
import com.evdeno.module.data.dao.HealthDataDao;
import com.evdeno.module.data.dao.HealthDataDao_Impl;
import com.evdeno.module.data.dao.HealthTaskDataDao;
import com.evdeno.module.data.dao.HealthTaskDataDao_Impl;
import com.evdeno.module.data.dao.SportDataDao;
import com.evdeno.module.data.dao.SportDataDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room finds this class by the name of DatabaseManager plus the _Impl suffix. Renaming it or
 * moving it out of the package would stop the database from being built.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseManager_Impl extends DatabaseManager {
  // These DAO fields start null and are set once by their getters. They are volatile so that the
  // unlocked first read in each getter sees an object fully built by another thread inside the
  // synchronized block.
  private volatile HealthDataDao healthDataDao;

  private volatile EventDataDao eventDataDao;

  private volatile SportDataDao sportDataDao;

  private volatile CompositionDataDao compositionDataDao;

  private volatile ChatDataDao chatDataDao;

  private volatile HealthTaskDataDao healthTaskDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 given to the delegate is the schema version stored in the file. Opening an older file
    // runs the migrations Room collects, including the 6 to 7 auto migration returned by
    // getAutoMigrations. The first hash passed after the delegate is compared with the one stored
    // in room_master_table, and the two must match for the open to succeed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Runs only when the database file is new. IF NOT EXISTS makes a repeated run harmless.
        // The type and NOT NULL choice of each column must match the entries built in
        // onValidateSchema, or validation fails on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tab_health` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `mac` TEXT NOT NULL, `type` INTEGER NOT NULL, `value` TEXT NOT NULL, `otherValue` TEXT NOT NULL, `syncState` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
        // seconds is the only column here with a DEFAULT. The validation entry for it carries the
        // same '' default, so both places must change together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tab_sport` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `mac` TEXT NOT NULL, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `step` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `kcal` REAL NOT NULL, `altitudes` TEXT NOT NULL, `paces` TEXT NOT NULL, `heartRates` TEXT NOT NULL, `locations` TEXT NOT NULL, `stepFrequencs` TEXT NOT NULL, `seconds` TEXT NOT NULL DEFAULT '', `courseRecord` TEXT NOT NULL, `expand` TEXT NOT NULL, `syncState` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tab_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL, `versionSdk` INTEGER NOT NULL, `optKey` TEXT NOT NULL, `optType` INTEGER NOT NULL, `otherValue` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `create_time` TEXT NOT NULL, `userId` INTEGER NOT NULL, `userName` TEXT NOT NULL, `cityName` TEXT NOT NULL, `provinceName` TEXT NOT NULL, `deviceNumber` TEXT NOT NULL, `remainIntegral` INTEGER NOT NULL, `residenceTime` INTEGER NOT NULL, `app_version` TEXT NOT NULL, `os_type` INTEGER NOT NULL, `areaType` INTEGER NOT NULL, `countryName` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `provinceCode` TEXT NOT NULL, `cityCode` TEXT NOT NULL, `defaultValue` TEXT NOT NULL)");
        // composition_path, describe and paint_style have no NOT NULL, so rows may store null in
        // them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `composition_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `composition_path` TEXT, `describe` TEXT, `paint_style` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `time` INTEGER NOT NULL, `ui_time` INTEGER NOT NULL, `problem` TEXT NOT NULL, `answer` TEXT NOT NULL, `is_todo` INTEGER NOT NULL, `is_collection` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tab_health_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isOpen` INTEGER NOT NULL, `target` INTEGER NOT NULL, `value` INTEGER NOT NULL, `beginRemind` INTEGER NOT NULL, `endRemind` INTEGER NOT NULL, `expand` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tab_ai_agent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `agent_avatar` TEXT NOT NULL, `agent_name` TEXT NOT NULL, `set_dec` TEXT NOT NULL, `open_remark` TEXT NOT NULL, `create_timestamp` INTEGER NOT NULL)");
        // This table's key column is ebookId, not id as in every other table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tab_ebook_data` (`ebookId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `ebookPath` TEXT, `ebookName` TEXT, `ebookSize` INTEGER NOT NULL, `syncMac` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tab_friend_rank_top` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `step` INTEGER NOT NULL, `top_user_name` TEXT, `create_timestamp` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `friend_chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `friend_userid` INTEGER NOT NULL, `friend_user_avatar` TEXT NOT NULL, `friend_user_remark` TEXT NOT NULL, `sender_user_id` INTEGER NOT NULL, `message_type_code` TEXT NOT NULL, `interactive_messages_url` TEXT NOT NULL, `message_send_type` INTEGER NOT NULL, `create_timestamp` INTEGER NOT NULL, `message_type` INTEGER NOT NULL, `clover_status` INTEGER NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `friend_rank_like` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `members` TEXT NOT NULL, `last_like_timestamp` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tab_ai_translate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `time` INTEGER NOT NULL, `problem` TEXT NOT NULL, `answer` TEXT NOT NULL, `isCollection` INTEGER NOT NULL, `problemLanguage` TEXT NOT NULL, `answerLanguage` TEXT NOT NULL)");
        // room_master_table holds the identity hash that RoomOpenHelper reads on each open to
        // detect a schema change made without a version bump.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed key 42 keeps the table to a single row, because INSERT OR REPLACE overwrites
        // that row instead of adding one. The hash written here must equal the identity hash
        // passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2f7ee9044795b1b6e8c8c4ebb8c50cb')");
      }

      // Used for destructive migration, after which Room calls createAllTables again.
      // room_master_table is not dropped, because createAllTables replaces its row anyway.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tab_health`");
        db.execSQL("DROP TABLE IF EXISTS `tab_sport`");
        db.execSQL("DROP TABLE IF EXISTS `tab_event`");
        db.execSQL("DROP TABLE IF EXISTS `composition_data`");
        db.execSQL("DROP TABLE IF EXISTS `chat_data`");
        db.execSQL("DROP TABLE IF EXISTS `tab_ai_translate`");
        db.execSQL("DROP TABLE IF EXISTS `tab_health_task`");
        db.execSQL("DROP TABLE IF EXISTS `tab_ai_agent`");
        db.execSQL("DROP TABLE IF EXISTS `tab_ebook_data`");
        db.execSQL("DROP TABLE IF EXISTS `tab_friend_rank_top`");
        db.execSQL("DROP TABLE IF EXISTS `friend_chat`");
        db.execSQL("DROP TABLE IF EXISTS `friend_rank_like`");
        // mCallbacks is null when the builder registered no callbacks. The index loop reads the
        // size once before it starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Called after createAllTables on a new file, so callbacks can seed data into tables that
      // already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // mDatabase is assigned first, because the invalidation tracker setup and the callbacks that
      // follow may use the database through this object.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker. Observers get no notifications until this has run.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes FTS sync triggers before any migration runs. createInvalidationTracker declares no
      // FTS shadow tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty, because nothing needs to run after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Runs after a create or a migration. For each checked table it builds the expected
      // TableInfo, reads the real one from the file, and returns a failure at the first table that
      // differs, with both layouts in the message. A false result makes RoomOpenHelper throw, so
      // the open fails instead of running against an unexpected layout.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity of 9 equals the column count of tab_health. Each map below is sized the
        // same way, for example 20 for tab_sport and 24 for tab_event.
        final HashMap<String, TableInfo.Column> _columnsTabHealth = new HashMap<String, TableInfo.Column>(9);
        // Column arguments are name, SQLite type, not-null flag, primary key position, default
        // value and origin. id is 1 because it is the single primary key column; every other
        // column has 0, meaning it is not part of the key.
        _columnsTabHealth.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHealth.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHealth.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHealth.put("mac", new TableInfo.Column("mac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHealth.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHealth.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHealth.put("otherValue", new TableInfo.Column("otherValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHealth.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHealth.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign key and index sets mean validation expects this table to have neither.
        // Adding an index in createAllTables without listing it here would make the check fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabHealth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabHealth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabHealth = new TableInfo("tab_health", _columnsTabHealth, _foreignKeysTabHealth, _indicesTabHealth);
        // TableInfo.read builds the layout from the live file by querying SQLite's table metadata.
        // It is what the expected TableInfo is compared against.
        final TableInfo _existingTabHealth = TableInfo.read(db, "tab_health");
        if (!_infoTabHealth.equals(_existingTabHealth)) {
          // The message names both the table and the entity class it maps to, with the expected
          // layout first and the found layout second.
          return new RoomOpenHelper.ValidationResult(false, "tab_health(com.evdeno.module.data.entity.HealthEntity).\n"
                  + " Expected:\n" + _infoTabHealth + "\n"
                  + " Found:\n" + _existingTabHealth);
        }
        // tab_sport has 20 columns, matching the capacity given here and the column list in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsTabSport = new HashMap<String, TableInfo.Column>(20);
        _columnsTabSport.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabSport.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabSport.put("mac", new TableInfo.Column("mac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabSport.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabSport.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabSport.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabSport.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabSport.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabSport.put("kcal", new TableInfo.Column("kcal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabSport.put("altitudes", new TableInfo.Column("altitudes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabSport.put("paces", new TableInfo.Column("paces", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabSport.put("heartRates", new TableInfo.Column("heartRates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabSport.put("locations", new TableInfo.Column("locations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabSport.put("stepFrequencs", new TableInfo.Column("stepFrequencs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is written as the SQL literal with its quotes, in the same form as the
        // DEFAULT clause in the tab_sport statement.
        _columnsTabSport.put("seconds", new TableInfo.Column("seconds", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTabSport.put("courseRecord", new TableInfo.Column("courseRecord", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabSport.put("expand", new TableInfo.Column("expand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabSport.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabSport.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabSport.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabSport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabSport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabSport = new TableInfo("tab_sport", _columnsTabSport, _foreignKeysTabSport, _indicesTabSport);
        final TableInfo _existingTabSport = TableInfo.read(db, "tab_sport");
        if (!_infoTabSport.equals(_existingTabSport)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_sport(com.evdeno.module.data.entity.SportEntity).\n"
                  + " Expected:\n" + _infoTabSport + "\n"
                  + " Found:\n" + _existingTabSport);
        }
        // tab_event has 24 columns, and each one is declared NOT NULL in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsTabEvent = new HashMap<String, TableInfo.Column>(24);
        _columnsTabEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("versionSdk", new TableInfo.Column("versionSdk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("optKey", new TableInfo.Column("optKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("optType", new TableInfo.Column("optType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("otherValue", new TableInfo.Column("otherValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("create_time", new TableInfo.Column("create_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("provinceName", new TableInfo.Column("provinceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("deviceNumber", new TableInfo.Column("deviceNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("remainIntegral", new TableInfo.Column("remainIntegral", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("residenceTime", new TableInfo.Column("residenceTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("app_version", new TableInfo.Column("app_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("os_type", new TableInfo.Column("os_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("areaType", new TableInfo.Column("areaType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("countryName", new TableInfo.Column("countryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("provinceCode", new TableInfo.Column("provinceCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("cityCode", new TableInfo.Column("cityCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabEvent.put("defaultValue", new TableInfo.Column("defaultValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabEvent = new TableInfo("tab_event", _columnsTabEvent, _foreignKeysTabEvent, _indicesTabEvent);
        final TableInfo _existingTabEvent = TableInfo.read(db, "tab_event");
        if (!_infoTabEvent.equals(_existingTabEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_event(com.evdeno.module.data.entity.EventEntity).\n"
                  + " Expected:\n" + _infoTabEvent + "\n"
                  + " Found:\n" + _existingTabEvent);
        }
        // Sized for the five columns of composition_data.
        final HashMap<String, TableInfo.Column> _columnsTabAiComposition = new HashMap<String, TableInfo.Column>(5);
        _columnsTabAiComposition.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabAiComposition.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These three columns are the only nullable ones in the schema, matching the missing NOT
        // NULL in the composition_data statement.
        _columnsTabAiComposition.put("composition_path", new TableInfo.Column("composition_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabAiComposition.put("describe", new TableInfo.Column("describe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabAiComposition.put("paint_style", new TableInfo.Column("paint_style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabAiComposition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabAiComposition = new HashSet<TableInfo.Index>(0);
        // The table name passed here is composition_data, which must be the same name used in
        // createAllTables and clearAllTables.
        final TableInfo _infoTabAiComposition = new TableInfo("composition_data", _columnsTabAiComposition, _foreignKeysTabAiComposition, _indicesTabAiComposition);
        final TableInfo _existingTabAiComposition = TableInfo.read(db, "composition_data");
        if (!_infoTabAiComposition.equals(_existingTabAiComposition)) {
          return new RoomOpenHelper.ValidationResult(false, "composition_data(com.evdeno.module.data.entity.CompositionEntity).\n"
                  + " Expected:\n" + _infoTabAiComposition + "\n"
                  + " Found:\n" + _existingTabAiComposition);
        }
        // chat_data has eight columns, all NOT NULL, so every not-null flag below is true.
        final HashMap<String, TableInfo.Column> _columnsTabAiChat = new HashMap<String, TableInfo.Column>(8);
        _columnsTabAiChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabAiChat.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabAiChat.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabAiChat.put("ui_time", new TableInfo.Column("ui_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabAiChat.put("problem", new TableInfo.Column("problem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabAiChat.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabAiChat.put("is_todo", new TableInfo.Column("is_todo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabAiChat.put("is_collection", new TableInfo.Column("is_collection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabAiChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabAiChat = new HashSet<TableInfo.Index>(0);
        // The check for chat_data follows the same expected-then-read comparison as the tables
        // above it.
        final TableInfo _infoTabAiChat = new TableInfo("chat_data", _columnsTabAiChat, _foreignKeysTabAiChat, _indicesTabAiChat);
        final TableInfo _existingTabAiChat = TableInfo.read(db, "chat_data");
        if (!_infoTabAiChat.equals(_existingTabAiChat)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_data(com.evdeno.module.data.entity.ChatEntity).\n"
                  + " Expected:\n" + _infoTabAiChat + "\n"
                  + " Found:\n" + _existingTabAiChat);
        }
        // tab_health_task has 11 columns. Its expand column is TEXT and every other column is
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTabHealthTask = new HashMap<String, TableInfo.Column>(11);
        _columnsTabHealthTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHealthTask.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHealthTask.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHealthTask.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHealthTask.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHealthTask.put("isOpen", new TableInfo.Column("isOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHealthTask.put("target", new TableInfo.Column("target", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHealthTask.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHealthTask.put("beginRemind", new TableInfo.Column("beginRemind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHealthTask.put("endRemind", new TableInfo.Column("endRemind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHealthTask.put("expand", new TableInfo.Column("expand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabHealthTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabHealthTask = new HashSet<TableInfo.Index>(0);
        // The expected layout for tab_health_task is compared with the table read from the file.
        final TableInfo _infoTabHealthTask = new TableInfo("tab_health_task", _columnsTabHealthTask, _foreignKeysTabHealthTask, _indicesTabHealthTask);
        final TableInfo _existingTabHealthTask = TableInfo.read(db, "tab_health_task");
        if (!_infoTabHealthTask.equals(_existingTabHealthTask)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_health_task(com.evdeno.module.data.entity.HealthTaskEntity).\n"
                  + " Expected:\n" + _infoTabHealthTask + "\n"
                  + " Found:\n" + _existingTabHealthTask);
        }
        // Reached only when all six compared layouts match. The null message is unused on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a2f7ee9044795b1b6e8c8c4ebb8c50cb", "d9e4dbe7d113efb08569e07ada4baf69");
    // configuration.name is null for an in-memory database, and in that case the helper opens no
    // file. The callback passed here is the RoomOpenHelper built above, which drives create,
    // migrate, validate and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so the SQLite implementation can be
    // swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Only changes to tables named here reach observers such as live queries. The empty maps mean
  // there are no FTS shadow tables and no views whose base tables need tracking.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the six tables the tracker watches for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tab_health","tab_sport","tab_event","composition_data","chat_data","tab_health_task");
  }

  // Deletes every row from the twelve listed tables but keeps the table definitions and
  // room_master_table.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Deletes need a writable connection, which this opens if none is open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure part way commits none of them.
      // endTransaction in finally always runs, even when a delete throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tab_health`");
      _db.execSQL("DELETE FROM `tab_sport`");
      _db.execSQL("DELETE FROM `tab_event`");
      _db.execSQL("DELETE FROM `composition_data`");
      _db.execSQL("DELETE FROM `chat_data`");
      _db.execSQL("DELETE FROM `tab_ai_translate`");
      _db.execSQL("DELETE FROM `tab_health_task`");
      _db.execSQL("DELETE FROM `tab_ai_agent`");
      _db.execSQL("DELETE FROM `tab_ebook_data`");
      _db.execSQL("DELETE FROM `tab_friend_rank_top`");
      _db.execSQL("DELETE FROM `friend_chat`");
      _db.execSQL("DELETE FROM `friend_rank_like`");
      // Without this call, endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful ran and rolls back otherwise.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log pages into the main file so that the VACUUM below
      // can shrink it. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller still holds an outer
      // transaction, compaction is skipped and the deleted rows stay cleared.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation asks for. Room uses
  // this map to check that the builder supplied every converter a DAO needs.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HealthDataDao.class, HealthDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDataDao.class, EventDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportDataDao.class, SportDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompositionDataDao.class, CompositionDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDataDao.class, ChatDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HealthTaskDataDao.class, HealthTaskDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // None of the auto migrations needs a spec class, so the builder does not have to provide one.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The spec map is not read, because the 6 to 7 migration takes no spec. Arrays.asList returns a
  // fixed-size list.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new DatabaseManager_AutoMigration_6_7_Impl());
  }

  // Double-checked locking: the unlocked read covers later calls, and the second check inside the
  // lock keeps two racing first calls from building two DAOs.
  @Override
  public HealthDataDao getHealthDao() {
    if (healthDataDao != null) {
      return healthDataDao;
    } else {
      // The lock is this database object, the same monitor used by the synchronized getters
      // further down, so all DAO creation is serialized.
      synchronized(this) {
        if(healthDataDao == null) {
          healthDataDao = new HealthDataDao_Impl(this);
        }
        return healthDataDao;
      }
    }
  }

  // Creates the event DAO at most once, using the same double-checked pattern as getHealthDao.
  @Override
  public EventDataDao getEventDao() {
    if (eventDataDao != null) {
      return eventDataDao;
    } else {
      synchronized(this) {
        if(eventDataDao == null) {
          eventDataDao = new EventDataDao_Impl(this);
        }
        return eventDataDao;
      }
    }
  }

  // Creates the sport DAO at most once, using the same double-checked pattern as getHealthDao.
  @Override
  public SportDataDao getSportDao() {
    if (sportDataDao != null) {
      return sportDataDao;
    } else {
      synchronized(this) {
        if(sportDataDao == null) {
          sportDataDao = new SportDataDao_Impl(this);
        }
        return sportDataDao;
      }
    }
  }

  // Creates the composition DAO at most once, using the same double-checked pattern as
  // getHealthDao.
  @Override
  public CompositionDataDao getCompositionDao() {
    if (compositionDataDao != null) {
      return compositionDataDao;
    } else {
      synchronized(this) {
        if(compositionDataDao == null) {
          compositionDataDao = new CompositionDataDao_Impl(this);
        }
        return compositionDataDao;
      }
    }
  }

  // Creates the chat DAO at most once, using the same double-checked pattern as getHealthDao.
  @Override
  public ChatDataDao getChatDao() {
    if (chatDataDao != null) {
      return chatDataDao;
    } else {
      synchronized(this) {
        if(chatDataDao == null) {
          chatDataDao = new ChatDataDao_Impl(this);
        }
        return chatDataDao;
      }
    }
  }

  // Creates the health task DAO at most once, using the same double-checked pattern as
  // getHealthDao.
  @Override
  public HealthTaskDataDao getHealthTaskDataDao() {
    if (healthTaskDataDao != null) {
      return healthTaskDataDao;
    } else {
      synchronized(this) {
        if(healthTaskDataDao == null) {
          healthTaskDataDao = new HealthTaskDataDao_Impl(this);
        }
        return healthTaskDataDao;
      }
    }
  }

  // These fields are filled by the synchronized getters below. Those getters take the database
  // lock on every call rather than only on the first.
  private volatile FriendChatDataDao friendChatDataDao;
  private volatile AgentDataDao agentDataDao;
  private volatile EBookDataDao eBookDataDao;
  private volatile FriendRankLikeDataDao friendRankLikeDataDao;
  private volatile FriendRankTopDataDao friendRankTopDataDao;

  // Because the whole method holds the lock on this object, the null check and the creation can
  // never interleave across threads.
  @Override
  public synchronized FriendChatDataDao getFriendChatDao() {
    if (friendChatDataDao == null) {
      friendChatDataDao = new FriendChatDataDao_Impl(this);
    }
    return friendChatDataDao;
  }

  // Creates the agent DAO under the same lock on this object as the other getters.
  @Override
  public synchronized AgentDataDao getAgentDataDao() {
    if (agentDataDao == null) {
      agentDataDao = new AgentDataDao_Impl(this);
    }
    return agentDataDao;
  }

  // Creates the e-book DAO under the same lock on this object as the other getters.
  @Override
  public synchronized EBookDataDao getEbookDao() {
    if (eBookDataDao == null) {
      eBookDataDao = new EBookDataDao_Impl(this);
    }
    return eBookDataDao;
  }

  // Creates the rank-like DAO under the same lock on this object as the other getters.
  @Override
  public synchronized FriendRankLikeDataDao getFriendRankLikeDao() {
    if (friendRankLikeDataDao == null) {
      friendRankLikeDataDao = new FriendRankLikeDataDao_Impl(this);
    }
    return friendRankLikeDataDao;
  }

  // Creates the rank-top DAO under the same lock on this object as the other getters.
  @Override
  public synchronized FriendRankTopDataDao getFriendRankTopDao() {
    if (friendRankTopDataDao == null) {
      friendRankTopDataDao = new FriendRankTopDataDao_Impl(this);
    }
    return friendRankTopDataDao;
  }

  // Holds the translate DAO after its first creation.
  private volatile TranslateDataDao translateDataDao;

  // Returns the single translate DAO, creating it under the same lock as the other getters.
  @Override
  public synchronized TranslateDataDao getTranslateDao() {
    if (translateDataDao == null) {
      translateDataDao = new TranslateDataDao_Impl(this);
    }
    return translateDataDao;
  }
}
