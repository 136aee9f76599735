package com.evdeno.lelife.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.evdeno.lelife.db.row.RowFloat;
import com.evdeno.lelife.db.sport.SportDataEntity;
import com.evdeno.lelife.db.sport.count.SportChartRow;
import com.evdeno.lelife.db.sport.count.SportCountRow;

/**
 * 运动模式 Dao 增改查
 */

@Dao
public interface SportDao extends BaseDao<SportDataEntity> {

    /**
     * 按照id删除数据
     *
     * @param dataId id
     */
    @Override
    @Query("delete from sport where data_id = :dataId")
    void deleteDataByDataId(String dataId);

    /**
     * 查询所有
     *
     * @return {@link SportDataEntity[]}
     */
    @Query("select * from sport order by start_time desc")
    SportDataEntity[] queryAll();

    /**
     * 查询一段时间内的数据
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return {@link SportDataEntity[]}
     */
    @Query("select * from sport where strftime('%Y-%m-%d',start_time) " +
            "between :startDate and :endDate order by start_time desc")
    SportDataEntity[] queryAll(String startDate, String endDate);


    /**
     * 查询最后一条数据
     */
    @Query("select * from sport order by start_time desc limit 1")
    SportDataEntity queryLast();


    /**
     * 按数量从后面获取数据
     *
     * @param count 数量
     * @return {@link SportDataEntity[]}
     */
    @Query("select * from sport where sport_type = :sportType and " +
            "strftime('%Y-%m-%d', start_time) between :startDate and :endDate " +
            "order by start_time desc limit :count")
    SportDataEntity[] queryLast(int sportType, String startDate, String endDate, int count);


    /**
     * 按数量从后面获取数据
     *
     * @param count 数量
     * @return {@link SportDataEntity[]}
     */
    @Query("select * from sport where " +
            "strftime('%Y-%m-%d', start_time) between :startDate and :endDate " +
            "order by start_time desc limit :count")
    SportDataEntity[] queryLast(String startDate, String endDate, int count);

    /**
     * 以年月分组总时长数据查询
     * <p>
     * group 后面的结果是一个集合 需要查询count(zone) 和 sum(zone) 这种可以查询全部 不会取以最前一条
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return {@link SportChartRow} 数组
     */
    @Query("select " +
            "strftime('%Y-%m',`start_time` ) as `time`," +
            " sum(type) as value" +
            " from sport where strftime('%Y-%m-%d',start_time) between :startDate and :endDate" +
            " group by strftime('%Y-%m',start_time)")
    SportChartRow[] querySportsGroupByYearMonth(String startDate, String endDate);

    /**
     * Same monthly totals as the overload above, but only rows whose sport_type equals sportType
     * are summed. startDate and endDate are compared as text against strftime('%Y-%m-%d',
     * start_time), so they must be zero-padded yyyy-MM-dd strings. Zero padding keeps text order
     * equal to date order, and between includes both end days. Each result row holds one month's
     * sum of the type column. Months with no matching records get no row, so a caller drawing a
     * chart has to fill those gaps itself. If no record matches, the array is empty. SQLite's sum
     * yields null, not zero, for a group where every type value is null.
     */
    @Query("select " +
            "strftime('%Y-%m',`start_time` ) as `time`," +
            " sum(type) as value" +
            " from sport where sport_type = :sportType and strftime('%Y-%m-%d',start_time) between :startDate and :endDate" +
            " group by strftime('%Y-%m',start_time)")
    SportChartRow[] querySportsGroupByYearMonth(int sportType, String startDate, String endDate);


    /**
     * 以天分组总时长数据查询
     * <p>
     * group 后面的结果是一个集合 需要查询count(zone) 和 sum(zone) 这种可以查询全部 不会取以最前一条
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return {@link SportChartRow} 数组
     */
    @Query("select " +
            "strftime('%Y-%m-%d',`start_time` ) as `time`," +
            " sum(type) as value" +
            " from sport where strftime('%Y-%m-%d',start_time) between :startDate and :endDate" +
            " group by strftime('%Y-%m-%d',start_time)")
    SportChartRow[] querySportsGroupByDay(String startDate, String endDate);

    /**
     * Per-day version of the sport-type query above. Only rows whose sport_type equals sportType
     * are kept. The bounds must be zero-padded yyyy-MM-dd text because they are compared as
     * strings against the formatted start_time. Between is inclusive, so passing the same day for
     * both bounds returns at most one row. The result holds one row per day that has data,
     * labelled with that day and carrying the sum of type. Days without records are left out
     * rather than returned as zero, so the array can be shorter than the number of days in the
     * range. It is empty when nothing matches.
     */
    @Query("select " +
            "strftime('%Y-%m-%d',`start_time` ) as `time`," +
            " sum(type) as value" +
            " from sport where sport_type = :sportType and strftime('%Y-%m-%d',start_time) between :startDate and :endDate" +
            " group by strftime('%Y-%m-%d',start_time)")
    SportChartRow[] querySportsGroupByDay(int sportType, String startDate, String endDate);

    /**
     * 统计某一时间的距离总和
     *
     * @param startDate 年-月
     * @return 距离总和
     */
    @Query("select sum(distance) as distanceTotal from sport where strftime('%Y-%m',`start_time`)" +
            " = :startDate and sport_type = :sportType")
    int statisticsSumDistance(String startDate, int sportType);


    /**
     * 统计总数
     *
     * @param sportType 运动类型
     * @return {@link SportCountRow}
     */
    @Query("select count(*) as count, sum(calorie) as calorie, sum(distance) as distance , " +
            "sum(`type`) as duration" +
            " from sport where sport_type = :sportType")
    SportCountRow sumSport(int sportType);

    /**
     * 统计总数
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return {@link SportCountRow}
     */
    @Query("select count(*) as count, sum(calorie) as calorie, sum(distance) as distance , " +
            "sum(`type`) as duration from sport where strftime('%Y-%m-%d',start_time) " +
            "between :startDate and :endDate")
    SportCountRow sumSport(String startDate, String endDate);

    /**
     * 统计总数
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return {@link SportCountRow}
     */
    @Query("select count(*) as count, sum(calorie) as calorie, sum(distance) as distance , " +
            "sum(`type`) as duration from sport where sport_type = :sportType and " +
            "strftime('%Y-%m-%d',start_time)  between :startDate and :endDate")
    SportCountRow sumSport(int sportType, String startDate, String endDate);


    /**
     * 统计一段时间之内的某一种运动的总量
     *
     * @param startDate  开始时间  c 距离  st  时长
     * @param endDate    结束时间  s 步数   a  大卡
     * @param sportType
     * @return {@link RowFloat}
     */
    @Query("select sum(type) as value from sport where strftime('%Y-%m-%d',`start_time`) " +
            "between :startDate and :endDate and sport_type = :sportType")
    RowFloat sumSportCount(int sportType, String startDate, String endDate);


    /**
     * 统计一段时间之内的总量
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return {@link RowFloat}
     */
    @Query("SELECT sum(type) as value FROM sport WHERE strftime('%Y-%m-%d',`start_time`) " +
            "between :startDate and :endDate")
    RowFloat sumSportCount(String startDate, String endDate);

    /**
     * 统计一段时间之内的总量
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return {@link RowFloat[]}
     */
    @Query("SELECT sum(type) as value FROM sport WHERE sport_type = :sportType " +
            "GROUP BY strftime('%Y-%m-%d', start_time) having strftime('%Y-%m-%d',`start_time`) " +
            "between :startDate and :endDate")
    RowFloat[] sumSportDayCount(int sportType, String startDate, String endDate);



    /**
     * 统计一段时间之内的总量
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return {@link RowFloat[]}
     */
    @Query("SELECT sum(type) as value FROM sport GROUP BY strftime('%Y-%m-%d', start_time) having " +
            "strftime('%Y-%m-%d',`start_time`) between :startDate and :endDate")
    RowFloat[] sumSportDayCount(String startDate, String endDate);

}
