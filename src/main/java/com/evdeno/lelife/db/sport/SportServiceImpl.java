/*
 * Runs every sport-record read on the base class's databaseWriteExecutor and hands the result to a
 * BaseDataListener as an array, so callers never block and receive data on the executor's thread.
 * All methods share one SportDao held in baseDao, set once when the eager singleton is built.
 * Plain queries pass the DAO's array straight through, and single-row results are wrapped in a
 * one-element array. The sumSport date-range variants combine three DAO reads into one
 * SportCountPackBean, converting kilometres to metres and counting day rows. A null listener still
 * runs the query but drops its result.
 */
package com.evdeno.lelife.db.sport;

import com.evdeno.lelife.db.AppDatabase;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.base.BaseDbService;
import com.evdeno.lelife.db.dao.SportDao;
import com.evdeno.lelife.db.row.RowFloat;
import com.evdeno.lelife.db.sport.count.SportChartRow;
import com.evdeno.lelife.db.sport.count.SportCountPackBean;
import com.evdeno.lelife.db.sport.count.SportCountRow;

public class SportServiceImpl extends BaseDbService<SportDataEntity> {
    
    /**
     * Built when the class is first loaded, so AppDatabase.roomDatabase must already be set by
     * then; otherwise the constructor's sportDao() call fails and the class cannot initialize.
     */
    private static SportServiceImpl service = new SportServiceImpl();
    
    private SportServiceImpl() {
        super();
        // baseDao is declared in BaseDbService, so each method casts it back to SportDao to reach
        // the sport-specific queries.
        baseDao = AppDatabase.roomDatabase.sportDao();
    }
    
    public static SportServiceImpl getInstance() {
        return service;
    }
    
    @Override
    public void queryAll(BaseDataListener<SportDataEntity> dataListener) {
        // The DAO call happens inside the executor task, so the listener fires later on that
        // thread; a caller that updates UI from the result must switch threads itself.
        databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SportDao sportDao = (SportDao) baseDao;
                SportDataEntity[] arr = sportDao.queryAll();
                if (dataListener != null) dataListener.onDataResult(arr);
            }
        });
    }
    
    /**
     * 查询传入时间段的数据
     *
     * @param startDate
     * @param endDate
     * @param dataListener
     */
    public void queryAll(final String startDate, final String endDate, BaseDataListener<SportDataEntity> dataListener) {
        databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SportDao sportDao = (SportDao) baseDao;
                SportDataEntity[] arr = sportDao.queryAll(startDate, endDate);
                if (dataListener != null) dataListener.onDataResult(arr);
            }
        });
    }
    
    /**
     * 查询 最后一条记录
     *
     * @param dataListener list返回值的长度只有1
     */
    public void queryLast(BaseDataListener<SportDataEntity> dataListener) {
        databaseWriteExecutor.execute(() -> {
            SportDao sportDao = (SportDao) baseDao;
            SportDataEntity data = sportDao.queryLast();
            // Always hands back an array of length 1; if the DAO returns null the only element is
            // null, so readers must check the element rather than the length.
            if (dataListener != null) dataListener.onDataResult(new SportDataEntity[]{data});
        });
    }
    
    /**
     * 查询传入时间段、运动类型的数据（按时间降序排列），且最多返回limit条数据
     *
     * @param sportType
     * @param startDate
     * @param endDate
     * @param limit
     * @param dataListener
     */
    public void queryLast(final int sportType, final String startDate, final String endDate, final int limit, BaseDataListener<SportDataEntity> dataListener) {
        databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SportDao sportDao = (SportDao) baseDao;
                SportDataEntity[] arr = sportDao.queryLast(sportType, startDate, endDate, limit);
                if (dataListener != null) dataListener.onDataResult(arr);
            }
        });
    }
    
    /**
     * 查询传入时间段、最多返回limit条数据(按时间降序排列)
     *
     * @param startDate
     * @param endDate
     * @param limit     数量
     * @param dataListener
     */
    public void queryLast(final String startDate, final String endDate, final int limit, BaseDataListener<SportDataEntity> dataListener) {
        databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SportDao sportDao = (SportDao) baseDao;
                SportDataEntity[] arr = sportDao.queryLast(startDate, endDate, limit);
                if (dataListener != null) dataListener.onDataResult(arr);
            }
        });
    }
    
    /**
     * 查询特定运动类型的总距离、总卡路里
     * @param sportType
     * @param dataListener
     */
    public void sumSport(final int sportType, BaseDataListener<SportCountRow> dataListener) {
        databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SportDao sportDao = (SportDao) baseDao;
                SportCountRow data = sportDao.sumSport(sportType);
                // The single aggregate row is wrapped in a one-element array to fit the listener's
                // array-based callback.
                if (dataListener != null) dataListener.onDataResult(new SportCountRow[]{data});
            }
        });
    }
    
    /**
     * 查询特定 类型的总距离、总时长、总卡路里、总步数、有效天数 的 封装实体类
     * @param sportType 运动类型
     * @param startDate
     * @param endDate
     * @param dataListener
     */
    public void sumSport(final int sportType, final String startDate, final String endDate, BaseDataListener<SportCountPackBean> dataListener) {
        databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SportDao sportDao = (SportDao) baseDao;
                SportCountPackBean data = new SportCountPackBean();
                // Sums for one type and date range; distance comes back in kilometres, the unit
                // SportDataEntity.distance is stored in, which is why it is multiplied by 1000
                // below.
                SportCountRow sportRow = sportDao.sumSport(sportType, startDate, endDate);
                //总距离
                data.totalDistance = sportRow.distance * 1000;  //要用千米进行换算单位m
                //总卡路里
                data.totalCalorie = sportRow.calorie;  
                //总时长
                data.totalDuration = sportRow.duration;  
                // The step total comes from its own query rather than from sportRow, so steps and
                // the distance, calorie and duration sums are read in separate calls.
                RowFloat rowFloat = sportDao.sumSportCount(sportType, startDate, endDate);
                // dayCont is simply the number of rows this query returns; the rows' values are
                // never read, so the query's grouping alone decides what counts as a day.
                RowFloat[] rows = sportDao.sumSportDayCount(sportType, startDate, endDate);
                //总步数
                data.totalCount = (int) rowFloat.value;
                //有效天数
                data.dayCont = rows.length;
                // Example: records of 2.5 km and 3.1 km sum to 5.6, stored as 5600 m; a step sum
                // of 8000.7 becomes 8000 after the int cast, which drops the fraction.
                if (dataListener != null) dataListener.onDataResult(new SportCountPackBean[]{data});
            }
        });
    }
    
    /**
     * 查询传入时间段、所有运动类型的 总距离、总时长、总卡路里、总步数、有效天数 的 封装实体类
     * @param startDate
     * @param endDate
     * @param dataListener
     */
    public void sumSport(final String startDate, final String endDate, BaseDataListener<SportCountPackBean> dataListener) {
                databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SportDao sportDao = (SportDao) baseDao;
                // Same aggregation as the typed overload but over all sport types; when changing
                // units or fields, change both overloads together so the two packs stay
                // comparable.
                SportCountRow sportRow = sportDao.sumSport(startDate, endDate);
                SportCountPackBean data = new SportCountPackBean();
                //总距离
                data.totalDistance = sportRow.distance * 1000;  //要用千米进行换算单位m
                //总卡路里
                data.totalCalorie = sportRow.calorie;
                //总时长
                data.totalDuration = sportRow.duration;

                // As above, the step total and the day rows are fetched separately from the
                // distance, calorie and duration sums.
                RowFloat rowFloat = sportDao.sumSportCount(startDate, endDate);
                RowFloat[] rows = sportDao.sumSportDayCount(startDate, endDate);
                //总步数
                data.totalCount = (int) rowFloat.value;
                //有效天数
                data.dayCont = rows.length;

                // The listener always receives exactly one pack, even when the range has no
                // records.
                if (dataListener != null) dataListener.onDataResult(new SportCountPackBean[]{data});
            }
        });
    }
    
    /**
     * 查询传入时间段的数据，按日分组返回
     * @param startDate
     * @param endDate
     * @param dataListener
     */
    public void queryChartDataGroupByDay(final String startDate, final String endDate, BaseDataListener<SportChartRow> dataListener) {
        databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SportDao sportDao = (SportDao) baseDao;
                // Each chart row holds only a date label and a duration, so callers wanting
                // distance or calories must use the sumSport methods instead.
                SportChartRow[] arr = sportDao.querySportsGroupByDay(startDate, endDate);
                if (dataListener != null) dataListener.onDataResult(arr);
            }
        });
    }
    
    /**
     * 查询传入时间段的数据，按日分组返回
     *
     * @param sportType 运动类型
     * @param startDate
     * @param endDate
     * @param dataListener
     */
    public void queryChartDataGroupByDay(final int sportType, final String startDate, final String endDate, BaseDataListener<SportChartRow> dataListener) {
        databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SportDao sportDao = (SportDao) baseDao;
                // Same as the untyped overload, with the extra sportType filter passed to the DAO.
                SportChartRow[] arr = sportDao.querySportsGroupByDay(sportType, startDate, endDate);
                if (dataListener != null) dataListener.onDataResult(arr);
            }
        });
    }
    
    /**
     * 查询传入时间段的数据，并将时间按月分组
     * @param startDate
     * @param endDate
     * @param dataListener
     */
    public void queryChartDataGroupByYearMonth(final String startDate, final String endDate, BaseDataListener<SportChartRow> dataListener) {
        databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SportDao sportDao = (SportDao) baseDao;
                // Rows come back with a month-level date label instead of a day, in the same
                // SportChartRow shape, so chart code can reuse one renderer.
                SportChartRow[] arr = sportDao.querySportsGroupByYearMonth(startDate, endDate);
                if (dataListener != null) dataListener.onDataResult(arr);
            }
        });
    }
    
    /**
     * 查询传入时间段的数据，并将时间按月分组，以及运动类型
     *
     * @param sportType
     * @param startDate
     * @param endDate
     * @param dataListener
     */
    public void queryChartDataGroupByYearMonth(final int sportType, final String startDate, final String endDate, BaseDataListener<SportChartRow> dataListener) {
        databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SportDao sportDao = (SportDao) baseDao;
                // Month grouping restricted to one sport type; arguments are forwarded to the DAO
                // unchanged.
                SportChartRow[] arr = sportDao.querySportsGroupByYearMonth(sportType, startDate, endDate);
                if (dataListener != null) dataListener.onDataResult(arr);
            }
        });
    }
    
    /**
     * 查询运动总距离
     * @param endDate
     * @param dataListener
     */
    public void statisticsSumDistance(final String endDate, BaseDataListener<Integer> dataListener) {
        databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The DAO is called with endDate and a fixed second argument of 1; the int result
                // is boxed into a one-element Integer array for the listener.
                int statice = ((SportDao)baseDao).statisticsSumDistance(endDate, 1);
                if (dataListener != null) dataListener.onDataResult(new Integer[]{statice});
            }
        });
    }
    
}
