/*
 * Upgrades the Room database from schema 11 to 12. It creates tab_ai_agent if it is absent, then
 * rebuilds tab_sport by copying every row into a new table, dropping the old one and renaming the
 * copy. Last, it hands the database to the DeleteSecondMigration spec's post-migrate hook. The
 * rebuild is how SQLite takes a new column definition, here one where seconds defaults to an empty
 * string.
 */
package com.evdeno.module.data;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
class DatabaseManager_AutoMigration_11_12_Impl extends Migration {
  // Spec whose onPostMigrate runs only after the table rebuild has finished.
  private final AutoMigrationSpec callback = new DatabaseManager.Companion.DeleteSecondMigration();

  public DatabaseManager_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `tab_ai_agent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `agent_avatar` TEXT NOT NULL, `agent_name` TEXT NOT NULL, `set_dec` TEXT NOT NULL, `open_remark` TEXT NOT NULL, `create_timestamp` INTEGER NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_tab_sport` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `mac` TEXT NOT NULL, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `step` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `kcal` REAL NOT NULL, `altitudes` TEXT NOT NULL, `paces` TEXT NOT NULL, `heartRates` TEXT NOT NULL, `locations` TEXT NOT NULL, `stepFrequencs` TEXT NOT NULL, `seconds` TEXT NOT NULL DEFAULT '', `courseRecord` TEXT NOT NULL, `expand` TEXT NOT NULL, `syncState` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
    // Both column lists name the same nineteen columns in the same order, so a change to one must
    // be mirrored in the other.
    db.execSQL("INSERT INTO `_new_tab_sport` (`id`,`uid`,`mac`,`time`,`type`,`distance`,`step`,`duration`,`kcal`,`altitudes`,`paces`,`heartRates`,`locations`,`stepFrequencs`,`seconds`,`courseRecord`,`expand`,`syncState`,`updateTime`) SELECT `id`,`uid`,`mac`,`time`,`type`,`distance`,`step`,`duration`,`kcal`,`altitudes`,`paces`,`heartRates`,`locations`,`stepFrequencs`,`seconds`,`courseRecord`,`expand`,`syncState`,`updateTime` FROM `tab_sport`");
    db.execSQL("DROP TABLE `tab_sport`");
    // The drop must come first so the tab_sport name is free for the rebuilt table.
    db.execSQL("ALTER TABLE `_new_tab_sport` RENAME TO `tab_sport`");
    callback.onPostMigrate(db);
  }
}
