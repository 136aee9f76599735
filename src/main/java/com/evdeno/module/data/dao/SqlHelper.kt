/*
 * Builds SQLite statements at runtime for tab_health and tab_sport, adding WHERE clauses only for
 * the filters a config sets. Numbers are written straight into the SQL text. The device mac goes
 * in as a ? placeholder, and its value is appended to args in the same step, so placeholders and
 * arguments stay in order. Full-row queries match the row-returning @RawQuery methods, while the
 * day and month queries return one date string column.
 */
package com.evdeno.module.data.dao

import android.text.TextUtils

import androidx.sqlite.db.SimpleSQLiteQuery

import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.SportConfig

object SqlHelper {

    /**
     * 直接query()查询各个参数
     */
    fun createQuerySql(uid: Int, config: HealthConfig): SimpleSQLiteQuery {
        // Starts with the uid clause so that every later clause can begin with AND.
        val sb = StringBuffer("SELECT * FROM tab_health WHERE");
        val args = mutableListOf<Any?>()

        sb.append(" uid = ${uid}")
        //1.类型
        sb.append(" AND type = ${config.type}")

        // A negative start or end turns the time filter off; otherwise BETWEEN keeps both ends.
        // For example, uid 5, type 2, range 0 to 100, no mac, descending and limit 0 give SELECT *
        // FROM tab_health WHERE uid = 5 AND type = 2 AND time between 0 AND 100 ORDER BY time
        // DESC.
        if (config.startTime >= 0 && config.endTime >= 0) {
            //2.时间
            sb.append(" AND time between ${config.startTime} AND ${config.endTime}")
        }

        if (!TextUtils.isEmpty(config.mac)) {
            sb.append(" AND mac = ?")
            args.add(config.mac)
        }

        sb.append(" ORDER BY time ${if (config.isDesc) "DESC" else "ASC"}")

        // A zero or negative limit returns every match.
        if (config.limit > 0) {
            sb.append(" LIMIT ${config.limit}")
        }

        return SimpleSQLiteQuery(sb.toString(), args.toTypedArray())
    }

    /**
     * Lists the local calendar days that have samples in the month containing time. Time is read
     * as seconds: SQLite decodes it with unixepoch, and it is scaled by 1000 before formatting the
     * yyyy-MM filter value.
     */
    fun createQueryDay(uid: Int, type: Int, time: Long, mac: String?): SimpleSQLiteQuery {
        val sb = StringBuffer(
            "SELECT strftime('%Y-%m-%d', date(time, 'unixepoch', 'localtime')) AS rq FROM tab_health WHERE"
        )
        val args = mutableListOf<Any?>()
        sb.append(" uid = ${uid}")
        sb.append(" AND type = ${type}")
        if (!TextUtils.isEmpty(mac)) {
            sb.append(" AND mac = ?")
            args.add(mac)
        }
        sb.append(" AND strftime('%Y-%m', date(time, 'unixepoch', 'localtime')) = '${
            DateUtil.toString(
                time * 1000,
                "yyyy-MM"
            )
        }'")
        // Grouping by the day string removes duplicates, so each day appears once however many
        // samples it has.
        sb.append(" GROUP BY rq")
        return SimpleSQLiteQuery(sb.toString(), args.toTypedArray())
    }

    /**
     * Same as createQueryDay one level up: returns the distinct yyyy-MM months within the year of
     * time.
     */
    fun createQueryMonth(uid: Int, type: Int, time: Long, mac: String?): SimpleSQLiteQuery {
        val sb = StringBuffer(
            "SELECT strftime('%Y-%m', date(time, 'unixepoch', 'localtime')) AS rq FROM tab_health WHERE"
        )
        val args = mutableListOf<Any?>()
        sb.append(" uid = ${uid}")
        sb.append(" AND type = ${type}")
        if (!TextUtils.isEmpty(mac)) {
            sb.append(" AND mac = ?")
            args.add(mac)
        }
        sb.append(" AND strftime('%Y', date(time, 'unixepoch', 'localtime')) = '${
            DateUtil.toString(
                time * 1000,
                "yyyy"
            )
        }'")
        sb.append(" GROUP BY rq")
        return SimpleSQLiteQuery(sb.toString(), args.toTypedArray())
    }




    /**
     * 直接query()查询各个参数
     */
    fun createQuerySql(uid: Int, config: SportConfig): SimpleSQLiteQuery {
        val sb = StringBuffer("SELECT * FROM tab_sport WHERE");
        val args = mutableListOf<Any?>()
        sb.append(" uid = ${uid}")
        //1.类型
        val hasTypeParams = config.typeList.isNotEmpty()
        if (hasTypeParams) {
            config.typeList.forEachIndexed { index, value ->
                if (index == 0)
                    sb.append(" AND (type = '${value}'")
                else
                    sb.append(" or type = '${value}'")
            }
            sb.append(")")
        }

        if (config.startTime >= 0 && config.endTime >= 0) {
            //2.时间
            sb.append(" AND time between ${config.startTime} AND ${config.endTime}")
        }

        if (!TextUtils.isEmpty(config.mac)) {
            sb.append(" AND mac = ?")
            args.add(config.mac)
        }

        // Sync states are grouped the same way; an empty list applies no filter, so any sync state
        // including NULL passes.
        if (config.synStateList.isNotEmpty()) {
            config.synStateList.forEachIndexed { index, value ->
                if (index == 0) {
                    sb.append(" AND (syncState = '${value}'")
                } else {
                    sb.append(" or syncState = '${value}'")
                }
            }
            sb.append(")")
        }

        // When isDesc is false, results are sorted oldest first.
        sb.append(" ORDER BY time ${if (config.isDesc) "DESC" else "ASC"}")

        if (config.limit > 0) {
            sb.append(" LIMIT ${config.limit}")
        }

        return SimpleSQLiteQuery(sb.toString(), args.toTypedArray())
    }


}
