package com.evdeno.lelife.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.evdeno.lelife.db.statistics.maxavgmin.SumAvgInt;
import com.evdeno.lelife.db.statistics.maxavgmin.SumStep;
import com.evdeno.lelife.db.step.StepDataEntity;

/**
 * 计步模式Dao 增删查改
 */
@Dao
public interface StepDao extends BaseDao<StepDataEntity> {

    /**
     * 按照id删除数据
     *
     * @param dataId id
     */
    @Override
    @Query("delete from stepCount where data_id = :dataId")
    void deleteDataByDataId(String dataId);

    /**
     * 查询所有
     *
     * @return {@link StepDataEntity[]}
     */
    @Query("select * from stepCount order by measure_time desc")
    StepDataEntity[] queryAll();


    /**
     * 查询指定用户的数据
     *
     * @param userID userID
     * @return {@link StepDataEntity[]}
     */
    @Query("select * from stepCount  where user_id = :userID order by measure_time desc")
    StepDataEntity[] queryAll(String userID);


    /**
     * 按照id获取数据
     *
     * @param dataId id
     * @return {@link StepDataEntity[]}
     */
    @Query("select * from stepCount where data_id = :dataId")
    StepDataEntity[] queryById(String dataId);


    /**
     * 在一段时间内查询或是全部查询
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return {@link StepDataEntity[]}
     */
    @Query("select * from stepCount where measure_time between :startDate and :endDate")
    StepDataEntity[] queryByDate(String startDate, String endDate);


    /**
     * 以月为单位查询一段时间内的数据
     *
     * @param startMonth 开始月份
     * @param endMonth   结束月份
     * @return {@link StepDataEntity[]}
     */
    @Query("select * from stepCount where strftime('%Y-%m',measure_time) between :startMonth and :endMonth order by measure_time desc")
    StepDataEntity[] queryByMonth(String startMonth, String endMonth);


    /**
     * 以天为单位统计一段时间内,指定用户下的步数
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return {@link SumStep[]}
     */
    @Query("select sum(step) as stepNum, " +
            "measure_time as time from stepCount " +
            "where strftime('%Y-%m-%d',`measure_time`) " +
            "between :startDate and :endDate and user_id = :userId " +
            "group by strftime('%Y-%m-%d',measure_time)")
    SumStep[] statisticsTotalGroupByMonth(String startDate, String endDate, String userId);


    /**
     * 计算总步数
     *
     * @return 总步数
     */
    @Query("select  sum(step) as stepNum from stepCount where user_id = :userId ")
    int statisticsSumStep(String userId);


    /**
     * 按指定间隔统计时间
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return 按用户数据分钟段 步数累加
     */
    @Query("select sum(step) as stepNum from stepCount where measure_time between :startDate and :endDate")
    int statisticsNumByDuration(String startDate, String endDate);


    /**
     * 按指定间隔统计时间
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return 按用户数据分钟段 步数累加
     */
    @Query("select sum(step) as sumAvgMax, " +
            "avg(step) as sumAvg, " +
            "max(step) as maxStep from stepCount " +
            "where measure_time between :startDate and :endDate and " +
            "user_id = :userId")
    SumAvgInt statisticsSumAvg(String startDate, String endDate, String userId);


    /**
     * 在一段时间内查询指定用户的数据
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param userId    用户id
     * @return {@link StepDataEntity[]}
     */
    @Query("select * from stepCount where measure_time between :startTime and :endTime and user_id = :userId")
    StepDataEntity[] queryByDuration(String startTime, String endTime, String userId);

}
