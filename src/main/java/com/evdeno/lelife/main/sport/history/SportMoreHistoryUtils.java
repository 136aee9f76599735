/*
 * Builds the day groups for a date range off the main thread. queryMoreData submits a task to a
 * shared pool of five threads. The task asks SportDao for the days in the range that have sport
 * data, then for each of those days loads its totals, its count and every one of its records. The
 * finished list goes to the callback on that pool thread, so callers have to switch to the UI
 * thread themselves, as the activity does.
 */
package com.evdeno.lelife.main.sport.history;

import com.google.gson.Gson;
import com.evdeno.lelife.db.AppDatabase;
import com.evdeno.lelife.db.dao.SportDao;
import com.evdeno.lelife.db.row.RowFloat;
import com.evdeno.lelife.db.sport.SportDataEntity;
import com.evdeno.lelife.db.sport.count.SportChartRow;
import com.evdeno.lelife.db.sport.count.SportCountRow;
import com.evdeno.lelife.main.sport.history.bean.SportHistoryGroup;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import libs.tjd_module_base.log.core.TJDLog;

class SportMoreHistoryUtils {

    /**
     * 数据库线程池
     */
    protected final static ExecutorService databaseExecutor = Executors.newFixedThreadPool(5);

    /**
     * 查询范围内的数据[同一天多组运动会被全部查询出来]
     */
    public static void queryMoreData(final String startDate, final String endDate, OnGroupDataCallback onGroupDataCallback) {
        // Each call is a separate task, so calls made close together can run at the same time on
        // different threads and finish in any order.
        databaseExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SportDao sportDao = AppDatabase.roomDatabase.sportDao();

                SportChartRow[] sportDataEntities = sportDao.querySportsGroupByDay(startDate, endDate);

                TJDLog.log("统计的历史数据（只关心日期） = " + GsonUtils.getGson().toJson(sportDataEntities));

                List<String> dateList = new ArrayList<>();//日期列表

                List<SportHistoryGroup> groupList = new ArrayList<>();

                // A null or empty day list leaves groupList empty, but the callback is still
                // called with it.
                if (sportDataEntities != null && sportDataEntities.length > 0) {
                    //1、得到所有日期
                    for (SportChartRow data : sportDataEntities) {
                        // Only the date of each row is used; the rows come grouped by day, so each
                        // date gives one group.
                        dateList.add(data.date);
                    }

                    //2、创建所有组，并放入里面的数据
                    for (String date : dateList) {
                        // Passing the same date as start and end limits each of the three queries
                        // to that single day.
                        SportCountRow sportCountRow = sportDao.sumSport(date, date);

                        RowFloat rowFloat = sportDao.sumSportCount(date, date);

                        SportHistoryGroup sportHistoryGroup = new SportHistoryGroup();
                        sportHistoryGroup.date = date;
                        // Casting the totals to int drops any fraction, so a calorie total of 12.9
                        // is stored as 12.
                        sportHistoryGroup.calorie = (int) sportCountRow.calorie;
                        sportHistoryGroup.duration = (int) sportCountRow.duration;
                        sportHistoryGroup.count = (int) rowFloat.value;

                        //创建子级
                        List<SportDataEntity> sportDataEntityList = new ArrayList<>();
                        SportDataEntity[] sportList = sportDao.queryAll(date, date);

                        TJDLog.log(date + " 分组数据 = " + new Gson().toJson(sportList));

                        // A null record array leaves an empty list, so sportList is never null for
                        // groups built here.
                        if (sportList != null && sportList.length > 0) {
                            for (SportDataEntity sportDataEntity : sportList) {
                                sportDataEntityList.add(sportDataEntity);
                            }
                        }

                        sportHistoryGroup.sportList = sportDataEntityList;

                        groupList.add(sportHistoryGroup);
                    }
                }

                // With a null callback the queries still run, but their result is discarded.
                if (onGroupDataCallback != null) {
                    onGroupDataCallback.onGetData(groupList);
                }
            }
        });
    }

    public interface OnGroupDataCallback {
        void onGetData(List<SportHistoryGroup> groupList);
    }
}
