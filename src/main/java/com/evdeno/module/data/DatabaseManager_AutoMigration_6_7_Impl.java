package com.evdeno.module.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema 6 to 7: tab_sport gains the `seconds` column (NOT NULL, so existing rows get the ''
 * default that onValidateSchema expects) and `status` (the rows stored so far are finished
 * sessions, 3); tab_health_task's user column is `uid`. The tables of the agent, e-book, friend and translate
 * stores are created when missing, so an upgraded file has every table a new one has.
 */
final class DatabaseManager_AutoMigration_6_7_Impl extends Migration {
  public DatabaseManager_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `tab_sport` ADD COLUMN `seconds` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `tab_sport` ADD COLUMN `status` INTEGER NOT NULL DEFAULT 3");
    // tab_health_task is rebuilt (copied into a new table, the old one dropped, the new one renamed),
    // because SQLite before 3.25 cannot rename a column.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_tab_health_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isOpen` INTEGER NOT NULL, `target` INTEGER NOT NULL, `value` INTEGER NOT NULL, `beginRemind` INTEGER NOT NULL, `endRemind` INTEGER NOT NULL, `expand` TEXT NOT NULL)");
    db.execSQL("INSERT INTO `_new_tab_health_task` (`id`,`uid`,`timestamp`,`type`,`isSelected`,`isOpen`,`target`,`value`,`beginRemind`,`endRemind`,`expand`) SELECT `id`,`userId`,`timestamp`,`type`,`isSelected`,`isOpen`,`target`,`value`,`beginRemind`,`endRemind`,`expand` FROM `tab_health_task`");
    db.execSQL("DROP TABLE `tab_health_task`");
    db.execSQL("ALTER TABLE `_new_tab_health_task` RENAME TO `tab_health_task`");
    db.execSQL("CREATE TABLE IF NOT EXISTS `composition_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `composition_path` TEXT, `describe` TEXT, `paint_style` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `chat_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `time` INTEGER NOT NULL, `ui_time` INTEGER NOT NULL, `problem` TEXT NOT NULL, `answer` TEXT NOT NULL, `is_todo` INTEGER NOT NULL, `is_collection` INTEGER NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `tab_ai_agent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `agent_avatar` TEXT NOT NULL, `agent_name` TEXT NOT NULL, `set_dec` TEXT NOT NULL, `open_remark` TEXT NOT NULL, `create_timestamp` INTEGER NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `tab_ebook_data` (`ebookId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `ebookPath` TEXT, `ebookName` TEXT, `ebookSize` INTEGER NOT NULL, `syncMac` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `tab_friend_rank_top` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `step` INTEGER NOT NULL, `top_user_name` TEXT, `create_timestamp` INTEGER NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `friend_chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `friend_userid` INTEGER NOT NULL, `friend_user_avatar` TEXT NOT NULL, `friend_user_remark` TEXT NOT NULL, `sender_user_id` INTEGER NOT NULL, `message_type_code` TEXT NOT NULL, `interactive_messages_url` TEXT NOT NULL, `message_send_type` INTEGER NOT NULL, `create_timestamp` INTEGER NOT NULL, `message_type` INTEGER NOT NULL, `clover_status` INTEGER NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `friend_rank_like` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `members` TEXT NOT NULL, `last_like_timestamp` INTEGER NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `tab_ai_translate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `time` INTEGER NOT NULL, `problem` TEXT NOT NULL, `answer` TEXT NOT NULL, `isCollection` INTEGER NOT NULL, `problemLanguage` TEXT NOT NULL, `answerLanguage` TEXT NOT NULL)");
  }
}
