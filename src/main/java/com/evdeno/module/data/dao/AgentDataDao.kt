/*
 * Room access to the agent_info table, keyed by uid and create_timestamp. Inserts replace any row
 * with the same primary key. deleteByUserIdAndTimestamp first looks up a matching row, then passes
 * it to deleteAgents, which matches rows by primary key id.
 */
package com.evdeno.module.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evdeno.module.data.entity.AgentEntity

@Dao
interface AgentDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAgent(agent: Array<AgentEntity>)

    @Delete
    suspend fun deleteAgents(vararg agents: AgentEntity)

    /**
     * LIMIT 1 caps the list at zero or one agent, even when several rows share the uid and
     * timestamp.
     */
    @Query("SELECT * FROM agent_info WHERE uid = :uid AND create_timestamp = :createTimestamp LIMIT 1")
    suspend fun findByUserIdAndTimestamp(uid: Int, createTimestamp: Long): List<AgentEntity>

    /**
     * Rows come back newest first.
     */
    @Query("SELECT * FROM agent_info WHERE uid = :uid ORDER BY create_timestamp DESC")
    suspend fun findByUserId(uid: Int): List<AgentEntity>

    /**
     * Deletes the agents matching the user and creation time, returning how many were found.
     */
    suspend fun deleteByUserIdAndTimestamp(uid: Int, createTimestamp: Long): Int {
        // Because of LIMIT 1, one call removes at most one agent. With two rows for uid 5 at
        // timestamp 1000, a call deletes one of them and returns 1.
        val agents = findByUserIdAndTimestamp(uid, createTimestamp)
        // If no row matches, no delete is issued.
        if (agents.isEmpty()) return 0

        val agentArray = agents.toTypedArray()
        deleteAgents(*agentArray)
        return agents.size
    }
}
