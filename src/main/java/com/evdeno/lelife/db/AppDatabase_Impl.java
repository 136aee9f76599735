/*
 * Wires AppDatabase to SQLite through Room. createOpenHelper builds a RoomOpenHelper delegate that
 * makes, drops and checks the eight entity tables, and it forwards create, open and
 * destructive-migration events to registered callbacks. The TABLES array drives both schema
 * validation and the invalidation tracker. clearAllTables empties the data in one transaction.
 * Each DAO getter builds its implementation lazily, at most once per database object.
 */
package com.evdeno.lelife.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evdeno.lelife.db.dao.SportDao;
import com.evdeno.lelife.db.dao.SportDao_Impl;
import com.evdeno.lelife.db.dao.StepDao;
import com.evdeno.lelife.db.dao.StepDao_Impl;
import com.evdeno.lelife.db.dao.SleepDao;
import com.evdeno.lelife.db.dao.SleepDao_Impl;
import com.evdeno.lelife.db.dao.HeartRateDao;
import com.evdeno.lelife.db.dao.HeartRateDao_Impl;
import com.evdeno.lelife.db.dao.BloodPressureDao;
import com.evdeno.lelife.db.dao.BloodPressureDao_Impl;
import com.evdeno.lelife.db.dao.BloodOxygenDao;
import com.evdeno.lelife.db.dao.BloodOxygenDao_Impl;
import com.evdeno.lelife.db.dao.TemDao;
import com.evdeno.lelife.db.dao.TemDao_Impl;
import com.evdeno.lelife.db.dao.GloryDao;
import com.evdeno.lelife.db.dao.GloryDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, written in the form Room's compiler gives: it creates the
 * eight tables that the DAO implementations read and write, and hands out one DAO of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so that the unlocked first read in its getter sees a fully built
  // instance published by another thread. It stays null until that getter first runs.
  private volatile SportDao _sportDao;

  private volatile StepDao _stepDao;

  private volatile SleepDao _sleepDao;

  private volatile HeartRateDao _heartRateDao;

  private volatile BloodPressureDao _bloodPressureDao;

  private volatile BloodOxygenDao _bloodOxygenDao;

  private volatile TemDao _temDao;

  private volatile GloryDao _gloryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(5) carries schema version 5. The same hash string is passed as both identity and
    // legacy hash, and it matches the value written to room_master_table below, which Room
    // compares on later opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table keys rows on the text column dataId, so a second row with an existing dataId
        // conflicts with the stored one. TEXT columns without NOT NULL accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SportDataEntity` (`duration` INTEGER NOT NULL, `sportType` INTEGER NOT NULL, `step` INTEGER NOT NULL, `distance` REAL NOT NULL, `calorie` REAL NOT NULL, `locationPlatform` INTEGER NOT NULL, `pathPoint` TEXT, `paceList` TEXT, `targetType` INTEGER NOT NULL, `targetValue` REAL NOT NULL, `pathPointForIOS` TEXT, `dataId` TEXT NOT NULL, `date` TEXT, `time` INTEGER NOT NULL, `userId` TEXT, `isSync` INTEGER NOT NULL, PRIMARY KEY(`dataId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StepDataEntity` (`step` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `partData` TEXT, `macAddress` TEXT, `deviceCode` TEXT, `dataId` TEXT NOT NULL, `date` TEXT, `time` INTEGER NOT NULL, `userId` TEXT, `isSync` INTEGER NOT NULL, PRIMARY KEY(`dataId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SleepDataEntity` (`sumSleep` INTEGER NOT NULL, `sumDeep` INTEGER NOT NULL, `sumLight` INTEGER NOT NULL, `sumAwake` INTEGER NOT NULL, `partData` TEXT, `sleepTime` TEXT, `awakeTime` TEXT, `macAddress` TEXT, `deviceCode` TEXT, `dataId` TEXT NOT NULL, `date` TEXT, `time` INTEGER NOT NULL, `userId` TEXT, `isSync` INTEGER NOT NULL, PRIMARY KEY(`dataId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HeartRateDataEntity` (`value` INTEGER NOT NULL, `type` INTEGER NOT NULL, `macAddress` TEXT, `deviceCode` TEXT, `dataId` TEXT NOT NULL, `date` TEXT, `time` INTEGER NOT NULL, `userId` TEXT, `isSync` INTEGER NOT NULL, PRIMARY KEY(`dataId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodPressureDataEntity` (`valueH` INTEGER NOT NULL, `valueL` INTEGER NOT NULL, `type` INTEGER NOT NULL, `macAddress` TEXT, `deviceCode` TEXT, `dataId` TEXT NOT NULL, `date` TEXT, `time` INTEGER NOT NULL, `userId` TEXT, `isSync` INTEGER NOT NULL, PRIMARY KEY(`dataId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodOxygenDataEntity` (`value` INTEGER NOT NULL, `type` INTEGER NOT NULL, `macAddress` TEXT, `deviceCode` TEXT, `dataId` TEXT NOT NULL, `date` TEXT, `time` INTEGER NOT NULL, `userId` TEXT, `isSync` INTEGER NOT NULL, PRIMARY KEY(`dataId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemDataEntity` (`wristTem` REAL NOT NULL, `foreHeadTem` REAL NOT NULL, `macAddress` TEXT, `deviceCode` TEXT, `dataId` TEXT NOT NULL, `date` TEXT, `time` INTEGER NOT NULL, `userId` TEXT, `isSync` INTEGER NOT NULL, PRIMARY KEY(`dataId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GloryDataEntity` (`type` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `dataId` TEXT NOT NULL, `date` TEXT, `time` INTEGER NOT NULL, `userId` TEXT, `isSync` INTEGER NOT NULL, PRIMARY KEY(`dataId`))");
        // IF NOT EXISTS together with INSERT OR REPLACE keeps one row for that id, overwritten
        // with the current hash whenever the tables are created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea77f11b1e2bcfd4663479536aaa8277')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SportDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `StepDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SleepDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `HeartRateDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BloodPressureDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BloodOxygenDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TemDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `GloryDataEntity`");
        // Callbacks learn of a destructive migration only after all eight tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // RoomOpenHelper has already run createAllTables by this point, so this step only forwards
        // the event to callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored and the invalidation tracker set up before user callbacks run, so a
        // callback can already query through Room.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before migrations and removes Room's FTS sync triggers. No table here is an FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table has to be there after a migration.
        for (String _table : TABLES) {
          // Only checks that a table with that name exists, not its columns or keys. TABLES is
          // walked in order and the first absent table ends the check. For example, a missing
          // TemDataEntity reports "Migration didn't properly handle: TemDataEntity" even if
          // GloryDataEntity is also gone.
          android.database.Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[] {_table});
          try {
            if (!_cursor.moveToFirst()) {
              return new RoomOpenHelper.ValidationResult(false, "Migration didn't properly handle: " + _table);
            }
          } finally {
            // finally closes the cursor on the early return as well as on success.
            _cursor.close();
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ea77f11b1e2bcfd4663479536aaa8277", "ea77f11b1e2bcfd4663479536aaa8277");
    // The helper opens the file named by configuration.name. Room leaves that null for an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // The order here sets the order of the validation loop. The same array is given to the
  // invalidation tracker as the tables it observes.
  private static final String[] TABLES = {"SportDataEntity", "StepDataEntity", "SleepDataEntity", "HeartRateDataEntity", "BloodPressureDataEntity", "BloodOxygenDataEntity", "TemDataEntity", "GloryDataEntity"};

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless main-thread queries were allowed, since the deletes
    // and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The eight DELETEs commit together, or not at all if one throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SportDataEntity`");
      _db.execSQL("DELETE FROM `StepDataEntity`");
      _db.execSQL("DELETE FROM `SleepDataEntity`");
      _db.execSQL("DELETE FROM `HeartRateDataEntity`");
      _db.execSQL("DELETE FROM `BloodPressureDataEntity`");
      _db.execSQL("DELETE FROM `BloodOxygenDataEntity`");
      _db.execSQL("DELETE FROM `TemDataEntity`");
      _db.execSQL("DELETE FROM `GloryDataEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the changes into the main file.
      // VACUUM cannot run inside a transaction, so when this is called within an outer
      // transaction, that transaction stays open and the VACUUM is skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares. Room checks
    // these against the converters supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SportDao.class, SportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepDao.class, StepDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SleepDao.class, SleepDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeartRateDao.class, HeartRateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodPressureDao.class, BloodPressureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodOxygenDao.class, BloodOxygenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemDao.class, TemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GloryDao.class, GloryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SportDao sportDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock. The second
    // null check inside synchronized(this) stops two threads that both saw null from building two
    // SportDao_Impl objects. The other seven getters follow the same pattern.
    if (_sportDao != null) {
      return _sportDao;
    } else {
      synchronized(this) {
        if(_sportDao == null) {
          _sportDao = new SportDao_Impl(this);
        }
        return _sportDao;
      }
    }
  }

  @Override
  public StepDao stepDao() {
    if (_stepDao != null) {
      return _stepDao;
    } else {
      synchronized(this) {
        if(_stepDao == null) {
          _stepDao = new StepDao_Impl(this);
        }
        return _stepDao;
      }
    }
  }

  @Override
  public SleepDao sleepDao() {
    if (_sleepDao != null) {
      return _sleepDao;
    } else {
      synchronized(this) {
        if(_sleepDao == null) {
          _sleepDao = new SleepDao_Impl(this);
        }
        return _sleepDao;
      }
    }
  }

  @Override
  public HeartRateDao heartRateDao() {
    if (_heartRateDao != null) {
      return _heartRateDao;
    } else {
      synchronized(this) {
        if(_heartRateDao == null) {
          _heartRateDao = new HeartRateDao_Impl(this);
        }
        return _heartRateDao;
      }
    }
  }

  @Override
  public BloodPressureDao bloodPressureDao() {
    if (_bloodPressureDao != null) {
      return _bloodPressureDao;
    } else {
      synchronized(this) {
        if(_bloodPressureDao == null) {
          _bloodPressureDao = new BloodPressureDao_Impl(this);
        }
        return _bloodPressureDao;
      }
    }
  }

  @Override
  public BloodOxygenDao bloodOxygenDao() {
    if (_bloodOxygenDao != null) {
      return _bloodOxygenDao;
    } else {
      synchronized(this) {
        if(_bloodOxygenDao == null) {
          _bloodOxygenDao = new BloodOxygenDao_Impl(this);
        }
        return _bloodOxygenDao;
      }
    }
  }

  @Override
  public TemDao temDao() {
    if (_temDao != null) {
      return _temDao;
    } else {
      synchronized(this) {
        if(_temDao == null) {
          _temDao = new TemDao_Impl(this);
        }
        return _temDao;
      }
    }
  }

  @Override
  public GloryDao gloryDao() {
    if (_gloryDao != null) {
      return _gloryDao;
    } else {
      synchronized(this) {
        if(_gloryDao == null) {
          _gloryDao = new GloryDao_Impl(this);
        }
        return _gloryDao;
      }
    }
  }
}
