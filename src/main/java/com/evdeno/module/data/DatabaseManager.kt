/*
 * Declares the app's Room database over twelve entity tables and hands out its DAOs through one
 * process-wide instance. getInstance builds the database on first use with the application
 * context, attaches a JsonObjConverter instance, and caches the result, so later calls reuse it.
 * Version 4 is reached from 3 by a generated auto-migration. When Room finds no migration path for
 * a stored version, it drops and recreates the tables, and their data is lost.
 */
package com.evdeno.module.data

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec

import com.evdeno.common.base.BaseApplication
import com.evdeno.module.data.convert.JsonObjConverter
import com.evdeno.module.data.dao.AgentDataDao
import com.evdeno.module.data.dao.ChatDataDao
import com.evdeno.module.data.dao.EBookDataDao
import com.evdeno.module.data.dao.FriendChatDataDao
import com.evdeno.module.data.dao.FriendRankLikeDataDao
import com.evdeno.module.data.dao.FriendRankTopDataDao
import com.evdeno.module.data.dao.CompositionDataDao
import com.evdeno.module.data.dao.EventDataDao
import com.evdeno.module.data.dao.HealthDataDao
import com.evdeno.module.data.dao.HealthTaskDataDao
import com.evdeno.module.data.dao.SportDataDao
import com.evdeno.module.data.dao.TranslateDataDao
import com.evdeno.module.data.entity.AgentEntity
import com.evdeno.module.data.entity.ChatEntity
import com.evdeno.module.data.entity.CompositionEntity
import com.evdeno.module.data.entity.EBookDataEntity
import com.evdeno.module.data.entity.EventEntity
import com.evdeno.module.data.entity.FriendChatEntity
import com.evdeno.module.data.entity.FriendRankLikeEntity
import com.evdeno.module.data.entity.FriendRankingTopEntity
import com.evdeno.module.data.entity.HealthEntity
import com.evdeno.module.data.entity.HealthTaskEntity
import com.evdeno.module.data.entity.SportEntity
import com.evdeno.module.data.entity.TranslateEntity

/**
 * Changing any listed entity requires raising version. Auto-migrations need exported schemas, so
 * exportSchema must stay true for the 3 to 4 step to be generated.
 */
@Database(
    entities = [HealthEntity::class,
        EventEntity::class,
        SportEntity::class,
        HealthTaskEntity::class,
        CompositionEntity::class,
        ChatEntity::class,
        AgentEntity::class,
        EBookDataEntity::class,
        FriendChatEntity::class,
        FriendRankLikeEntity::class,
        FriendRankingTopEntity::class,
        TranslateEntity::class],
    version = 4,
    autoMigrations = [
        AutoMigration(
            from = 3,
            to = 4,
        )],
    exportSchema = true,
)
abstract class DatabaseManager : RoomDatabase() {

    /**
     * Room generates the bodies of these abstract accessors, whether declared as properties or as
     * getter functions.
     */
    abstract val healthDao: HealthDataDao
    abstract val eventDao: EventDataDao
    abstract val sportDao: SportDataDao
    abstract val healthTaskDataDao: HealthTaskDataDao
    abstract val compositionDao: CompositionDataDao
    abstract val chatDao: ChatDataDao
    abstract val friendChatDao: FriendChatDataDao
    abstract fun getAgentDataDao(): AgentDataDao
    abstract fun getEbookDao(): EBookDataDao
    abstract fun getFriendRankLikeDao(): FriendRankLikeDataDao
    abstract fun getFriendRankTopDao(): FriendRankTopDataDao
    abstract fun getTranslateDao(): TranslateDataDao

    companion object {
        /**
         * Name of the on-disk file. Changing it opens a new empty database instead of the existing
         * one.
         */
        private const val DATABASE_NAME = "lefun_health.db"

        /**
         * Volatile so a thread reading INSTANCE outside the lock sees an instance fully published
         * by another thread.
         */
        @Volatile
        private var INSTANCE: DatabaseManager? = null

        fun getInstance(): DatabaseManager {
            // The second null check inside synchronized keeps two threads that both saw null from
            // each building a database.
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: Room.databaseBuilder(
                        BaseApplication.getContext(),
                        DatabaseManager::class.java,
                        DATABASE_NAME
                    ).fallbackToDestructiveMigration()
                    .addTypeConverter(JsonObjConverter())
                    .build()
                INSTANCE = instance
                instance
            }
        }

        class DeleteSecondMigration : AutoMigrationSpec
    }

}
