/*
 * Declares the app's Room database at schema version 5 over eight health-data entity tables and
 * exposes one DAO per table. init builds the database into the static roomDatabase field, which
 * stays null until init runs, so init must be called before any DAO is reached through that field.
 * Older database files are upgraded by hand-written SQL migrations that share the SQL strings
 * below: one creates the glory table, three rebuild the sport table by rename, create and copy,
 * and one creates the temperature table.
 */
package com.evdeno.lelife.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.evdeno.lelife.db.dao.BloodOxygenDao;
import com.evdeno.lelife.db.dao.BloodPressureDao;
import com.evdeno.lelife.db.dao.GloryDao;
import com.evdeno.lelife.db.dao.HeartRateDao;
import com.evdeno.lelife.db.dao.SleepDao;
import com.evdeno.lelife.db.dao.SportDao;
import com.evdeno.lelife.db.dao.StepDao;
import com.evdeno.lelife.db.dao.TemDao;
import com.evdeno.lelife.db.bloodOxygen.BloodOxygenDataEntity;
import com.evdeno.lelife.db.bloodPressure.BloodPressureDataEntity;
import com.evdeno.lelife.db.glory.GloryDataEntity;
import com.evdeno.lelife.db.heartRate.HeartRateDataEntity;
import com.evdeno.lelife.db.sleep.SleepDataEntity;
import com.evdeno.lelife.db.sport.SportDataEntity;
import com.evdeno.lelife.db.step.StepDataEntity;
import com.evdeno.lelife.db.tem.TemDataEntity;

import libs.tjd_module_base.log.core.TJDLog;

@Database(entities = {SportDataEntity.class, StepDataEntity.class,SleepDataEntity.class,HeartRateDataEntity.class,BloodPressureDataEntity.class,BloodOxygenDataEntity.class,TemDataEntity.class
,GloryDataEntity.class},version = 5,exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Shared instance; each init call replaces it with a newly built database object instead of
    // reusing the old one.
    public static AppDatabase roomDatabase;


    public abstract SportDao sportDao();
    public abstract StepDao stepDao();
    public abstract SleepDao sleepDao();
    public abstract HeartRateDao heartRateDao();
    public abstract BloodPressureDao bloodPressureDao();
    public abstract BloodOxygenDao bloodOxygenDao();
    public abstract TemDao temDao();
    public abstract GloryDao gloryDao();

    public static void init(Context context) {
        // Default database file name used when no path is given.
        init(context, "word_database2");
    }

    public static void init(Context context,String path) {
        // Using the application context keeps the database from holding a reference to the
        // caller's component. When both a direct migration and a chain exist, Room takes the one
        // that reaches the highest version, so a version-1 file goes through MIGRATION_1_5 rather
        // than 1→2→3. No 3→4 route is registered, so version 3 reaches 5 only through
        // MIGRATION_3_5.
        AppDatabase.roomDatabase = Room.databaseBuilder(context.getApplicationContext(),
                AppDatabase.class, path)
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_1_3, MIGRATION_1_5,
                        MIGRATION_2_5, MIGRATION_3_5, MIGRATION_4_5)
                .build();
    }

    // Column names, types and NOT NULL flags here must match what Room derives from
    // GloryDataEntity, or Room's schema check after the migration fails.
    static String SQL__1_2_create =
            "CREATE TABLE `GloryDataEntity` " +
                    "(`type` INTEGER NOT NULL," +
                    " `updateTime` INTEGER NOT NULL," +
                    " `dataId` TEXT NOT NULL," +
                    "`date` TEXT NOT NULL," +
                    "`time` INTEGER NOT NULL," +
                    " `userId` TEXT NOT NULL," +
                    "`isSync` INTEGER NOT NULL," +
                    " PRIMARY KEY(`dataId`))";

    static final Migration MIGRATION_1_2 = new Migration(1,2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            TJDLog.log("数据库升级1-2 创建了一个荣耀表");
            database.execSQL(SQL__1_2_create);
        }
    };



    // SQLite's ALTER TABLE cannot change column types, so the sport table is renamed aside,
    // recreated with the new definition, and refilled from the renamed copy.
    static String SQL__2_3_alert_SportDataEntity =       "ALTER TABLE `SportDataEntity` RENAME TO `SportDataEntity_BAK`" ;
    static String SQL__2_3_create_SportDataEntity =
            "CREATE TABLE `SportDataEntity` " +
            "(`dataId` TEXT NOT NULL," +
                    "`date` TEXT NOT NULL," +
                    "`time` INTEGER NOT NULL," +
                    " `userId` TEXT NOT NULL," +
                    "`isSync` INTEGER NOT NULL," +
                    " `duration` INTEGER NOT NULL," +
                    " `sportType` INTEGER NOT NULL," +
                    " `step` INTEGER NOT NULL," +
                    " `distance` REAL NOT NULL," +
                    " `calorie` REAL NOT NULL," +
                    " `locationPlatform` INTEGER NOT NULL," +
                    " `pathPoint` TEXT ," +
                    " `paceList` TEXT ," +
                    " `targetType` INTEGER NOT NULL," +
                    " `targetValue` REAL NOT NULL," +
                    " `pathPointForIOS` TEXT ," +
                    " PRIMARY KEY(`dataId`))";
    // Columns are named on both sides so values land in matching columns whatever the physical
    // column order of either table; the nullable path and pace columns carry nulls across
    // unchanged.
    static String SQL__2_3_move_SportDataEntity =
                    "INSERT INTO SportDataEntity(`dataId`, `date`, `time`,`userId`,`isSync`," +
                            "`duration`,`sportType`,`step`,`distance`,`calorie`,`locationPlatform`,`pathPoint`,`paceList`,`targetType`,`targetValue`,`pathPointForIOS`) " +
                            " select `dataId`, `date`, `time`,`userId` ,`isSync`,`duration`,`sportType`,`step`,`distance`,`calorie`,`locationPlatform`,`pathPoint`,`paceList`,`targetType`,`targetValue`,`pathPointForIOS` " +
                            " from SportDataEntity_BAK;";

    // The statements must run in this order: the rename frees the name, the create rebuilds the
    // table, and the insert copies the rows back. The renamed SportDataEntity_BAK table is left in
    // place afterwards.
    static final Migration MIGRATION_2_3 = new Migration(2,3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            TJDLog.log("数据库升级 2 到 3是 修改运动表字段（重命名旧表，修改字段 类型，数据迁移）");
            database.execSQL(SQL__2_3_alert_SportDataEntity);
            database.execSQL(SQL__2_3_create_SportDataEntity);
            database.execSQL(SQL__2_3_move_SportDataEntity);
        }
    };

    // Repeats the 1→2 table creation and the 2→3 rebuild in one step for files still at version 1.
    static final Migration MIGRATION_1_3 = new Migration(1,3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            TJDLog.log("数据库升级 1-3 先执行1-2，再执行2-3");
            database.execSQL(SQL__1_2_create);
            database.execSQL(SQL__2_3_alert_SportDataEntity);
            database.execSQL(SQL__2_3_create_SportDataEntity);
            database.execSQL(SQL__2_3_move_SportDataEntity);
        }
    };

    // Temperature table added at version 5; deviceCode is its only nullable column.
    static String SQL_5_create = "CREATE TABLE `TemDataEntity` " +
            "(`wristTem` REAL NOT NULL," +
            " `foreHeadTem` REAL NOT NULL," +
            " `macAddress` TEXT NOT NULL," +
            " `deviceCode` TEXT," +
            " `dataId` TEXT NOT NULL," +
            "`date` TEXT NOT NULL," +
            "`time` INTEGER NOT NULL," +
            " `userId` TEXT NOT NULL," +
            "`isSync` INTEGER NOT NULL," +
            " PRIMARY KEY(`dataId`))";
    // Runs every step shown from version 1 up to 5 in one migration: the glory table, the sport
    // rebuild, then the temperature table.
    static final Migration MIGRATION_1_5 = new Migration(1,5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            TJDLog.log("数据库升级 1-3 先执行1-2，再执行2-3");
            database.execSQL(SQL__1_2_create);
            database.execSQL(SQL__2_3_alert_SportDataEntity);
            database.execSQL(SQL__2_3_create_SportDataEntity);
            database.execSQL(SQL__2_3_move_SportDataEntity);
            database.execSQL(SQL_5_create);
        }
    };

    static final Migration MIGRATION_2_5 = new Migration(2,5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            TJDLog.log("数据库升级 2-5");
            database.execSQL(SQL__2_3_alert_SportDataEntity);
            database.execSQL(SQL__2_3_create_SportDataEntity);
            database.execSQL(SQL__2_3_move_SportDataEntity);
            database.execSQL(SQL_5_create);
        }
    };

    // Only adds the temperature table; every other table is expected to exist already at version
    // 4.
    static final Migration MIGRATION_4_5 = new Migration(4,5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            TJDLog.log("数据库升级4-5");
            database.execSQL(SQL_5_create);
        }
    };
    static final Migration MIGRATION_3_5 = new Migration(3,5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            TJDLog.log("数据库升级3-5");
            // Removes any SportDataEntity_BAK left from an earlier rebuild, since the rename on
            // the next line fails if that name is already taken.
            database.execSQL("DROP TABLE IF EXISTS `SportDataEntity_BAK`");
            database.execSQL(SQL__2_3_alert_SportDataEntity);
            database.execSQL(SQL__2_3_create_SportDataEntity);
            database.execSQL(SQL__2_3_move_SportDataEntity);
            database.execSQL(SQL_5_create);
        }
    };
}
