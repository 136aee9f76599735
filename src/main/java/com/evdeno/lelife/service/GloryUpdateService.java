/*
 * Awards glory achievements after step or sport data for a day arrives. The intent carries
 * TJD_GLORY_TAG (0 selects steps, 1 selects sport), a date string parsed with
 * FormatUtils.getyyyy_MM_DD, and that day's step count or distance. Each analyser loads all glory
 * records and, for each type whose updateTime is still 0 and whose threshold is met, sets
 * updateTime to the date's milliseconds, saves the record and writes the type to the
 * TJD_GLORY_LAST_TYPE preference. Types 1 to 6 use steps and 7 to 11 use distance; some checks use
 * the intent's value directly while others wait on statistics queries, so the preference ends as
 * whichever write ran last.
 */
package com.evdeno.lelife.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.evdeno.common.utils.Preferences;
import com.evdeno.lelife.common.utils.DateUtil;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.glory.GloryDataEntity;
import com.evdeno.lelife.db.glory.GloryServiceImpl;
import com.evdeno.lelife.db.sport.SportServiceImpl;
import com.evdeno.lelife.db.step.StepServiceImpl;
import com.evdeno.lelife.utils.FormatUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * 更新荣耀时刻数据
 */
public class GloryUpdateService extends JobIntentService {

    private static final int jobId = 40962;
    public GloryUpdateService() {

    }

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, GloryUpdateService.class, jobId, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        TJDLog.log("GloryUpdateService onHandleWork");

        // A missing tag defaults to 0, which selects the step analysis.
        int type = intent.getIntExtra("TJD_GLORY_TAG", 0);
        String dateStr = intent.getStringExtra("TJD_GLORY_TAG_DATE");
        // A missing or empty date does nothing; an unparseable one throws ParseException, which is
        // caught and printed, and a tag other than 0 or 1 is ignored.
        if(!TextUtils.isEmpty(dateStr)){
            try {
                java.util.Date date = FormatUtils.getyyyy_MM_DD().parse(dateStr);
                if(date != null && type == 0){
                    toAnalyseStep(date, intent.getIntExtra("TJD_GLORY_TAG_STEP", 0));
                } else if(date != null && type == 1){
                    toAnalyseSport(date, intent.getIntExtra("TJD_GLORY_TAG_DISTANCE", 0));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks step types 1 to 6; types 1 to 3 first require todayStep of at least 10000, while
     * types 4 to 6 ignore todayStep and rely only on their query result.
     */
    private void toAnalyseStep(Date date, int todayStep){
        GloryServiceImpl.getInstance().queryAll(new BaseDataListener<GloryDataEntity>() {
            @Override
            public void onDataResult(GloryDataEntity... entitys) {
                SimpleDateFormat format = FormatUtils.getyyyy_MM_DD();
                for(GloryDataEntity entity: entitys){
                    if(entity.type == 1){
                        if(entity.updateTime == 0){
                            if(todayStep >=  10000){
                                Preferences.putInt("TJD_GLORY_LAST_TYPE", 1);
                                // A non-zero updateTime marks the type as earned; it is never
                                // cleared here, so each type is awarded at most once.
                                entity.updateTime = date.getTime();
                                GloryServiceImpl.getInstance().update(entity);
                            }
                        }
                    } else if(entity.type == 2){
                        if(entity.updateTime == 0){
                            if(todayStep >= 10000){
                                // Type 2 also needs the week-range statistic for the date to equal
                                // 7; the check is equality, so any other result, larger or
                                // smaller, does not count.
                                DateUtil.DateBean weekRange = DateUtil.getWeekRange(date);
                                StepServiceImpl.getInstance().statisticsNumByDuration(format.format(weekRange.startDate), format.format(weekRange.endDate), new BaseDataListener<Integer>() {

                                    @Override
                                    public void onDataResult(Integer... integers) {
                                        if(integers.length > 0 && integers[0] == 7){
                                            entity.updateTime = date.getTime();
                                            GloryServiceImpl.getInstance().update(entity);

                                            Preferences.putInt("TJD_GLORY_LAST_TYPE", 2);
                                        }
                                    }
                                });
                            }
                        }
                    } else if(entity.type == 3){
                        if(entity.updateTime == 0){
                            if(todayStep >= 10000){
                                // Same as type 2 but over the month range of the date, requiring a
                                // result of exactly 30.
                                DateUtil.DateBean monthRange = DateUtil.getMonthRange(date);
                                StepServiceImpl.getInstance().statisticsNumByDuration(format.format(monthRange.startDate), format.format(monthRange.endDate), new BaseDataListener<Integer>() {

                                    @Override
                                    public void onDataResult(Integer... integers) {
                                        if(integers.length > 0 && integers[0] == 30){
                                            entity.updateTime = date.getTime();
                                            GloryServiceImpl.getInstance().update(entity);

                                            Preferences.putInt("TJD_GLORY_LAST_TYPE", 3);
                                        }
                                    }
                                });
                            }
                        }
                    }

                    // Plain if rather than else-if, but type holds one value, so at most one
                    // branch runs per record.
                    if(entity.type == 4){
                        if(entity.updateTime == 0){
                            StepServiceImpl.getInstance().statisticsSumStep(format.format(date), new BaseDataListener<Integer>() {

                                @Override
                                public void onDataResult(Integer... integers) {
                                    // For example, a result of 250000 earns type 4 here but falls
                                    // short of type 5's 300000.
                                    if(integers.length > 0 && integers[0] >= 100000){
                                        Preferences.putInt("TJD_GLORY_LAST_TYPE", 4);
                                        entity.updateTime = date.getTime();
                                        GloryServiceImpl.getInstance().update(entity);
                                    }
                                }
                            });
                        }
                    }
                    // Same sum query as type 4 with a threshold of 300000.
                    if(entity.type == 5){
                        if(entity.updateTime == 0){
                            StepServiceImpl.getInstance().statisticsSumStep(format.format(date), new BaseDataListener<Integer>() {

                                @Override
                                public void onDataResult(Integer... integers) {
                                    if(integers.length > 0 && integers[0] >= 300000){
                                        Preferences.putInt("TJD_GLORY_LAST_TYPE", 5);
                                        entity.updateTime = date.getTime();
                                        GloryServiceImpl.getInstance().update(entity);
                                    }
                                }
                            });
                        }
                    }
                    // Same sum query with a threshold of 1000000.
                    if(entity.type == 6){
                        if(entity.updateTime == 0){
                            StepServiceImpl.getInstance().statisticsSumStep(format.format(date), new BaseDataListener<Integer>() {

                                @Override
                                public void onDataResult(Integer... integers) {
                                    if(integers.length > 0 && integers[0] >= 1000000){
                                        Preferences.putInt("TJD_GLORY_LAST_TYPE", 6);
                                        entity.updateTime = date.getTime();
                                        GloryServiceImpl.getInstance().update(entity);
                                    }
                                }
                            });
                        }
                    }

                }

            }
        });


    }

    /**
     * Checks distance types: 7 and 8 compare todayDistance against 5000 and 10000, while 9 to 11
     * compare a distance sum queried for the date against 100000, 300000 and 500000.
     */
    private void toAnalyseSport(Date date, int todayDistance){
        GloryServiceImpl.getInstance().queryAll(new BaseDataListener<GloryDataEntity>() {
            @Override
            public void onDataResult(GloryDataEntity... entitys) {
                SimpleDateFormat format = FormatUtils.getyyyy_MM_DD();
                for(GloryDataEntity entity: entitys){

                    if(entity.type == 7){
                        if(entity.updateTime == 0){
                            // For example, todayDistance 7000 earns type 7 but not 8; 12000 earns
                            // both in one pass, and the preference keeps whichever of the two
                            // records is visited later.
                            if(todayDistance >= 5000){
                                Preferences.putInt("TJD_GLORY_LAST_TYPE", 7);
                                entity.updateTime = date.getTime();
                                GloryServiceImpl.getInstance().update(entity);
                            }
                        }
                    }

                    if(entity.type == 8){
                        if(entity.updateTime == 0){
                            if(todayDistance >= 10000){
                                // Here updateTime is set before the preference write, the reverse
                                // of type 7; both happen before the record is saved.
                                entity.updateTime = date.getTime();
                                Preferences.putInt("TJD_GLORY_LAST_TYPE", 8);
                                GloryServiceImpl.getInstance().update(entity);
                            }
                        }
                    }

                    if(entity.type == 9){
                        if(entity.updateTime == 0){
                            // Types 9 to 11 each issue their own query for the same date rather
                            // than sharing one result.
                            SportServiceImpl.getInstance().statisticsSumDistance(format.format(date), new BaseDataListener<Integer>() {

                                @Override
                                public void onDataResult(Integer... integers) {
                                    if(integers.length > 0 && integers[0] >= 100000){
                                        Preferences.putInt("TJD_GLORY_LAST_TYPE", 9);
                                        entity.updateTime = date.getTime();
                                        GloryServiceImpl.getInstance().update(entity);
                                    }
                                }
                            });
                        }
                    }
                    if(entity.type == 10){
                        if(entity.updateTime == 0){
                            SportServiceImpl.getInstance().statisticsSumDistance(format.format(date), new BaseDataListener<Integer>() {

                                @Override
                                public void onDataResult(Integer... integers) {
                                    if(integers.length > 0 && integers[0] >= 300000){
                                        Preferences.putInt("TJD_GLORY_LAST_TYPE", 10);
                                        entity.updateTime = date.getTime();
                                        GloryServiceImpl.getInstance().update(entity);
                                    }
                                }
                            });
                        }
                    }
                    if(entity.type == 11){
                        if(entity.updateTime == 0){
                            SportServiceImpl.getInstance().statisticsSumDistance(format.format(date), new BaseDataListener<Integer>() {

                                @Override
                                public void onDataResult(Integer... integers) {
                                    // For example, a sum of 400000 meets the thresholds of types 9
                                    // and 10 but not this one.
                                    if(integers.length > 0 && integers[0] >= 500000){
                                        Preferences.putInt("TJD_GLORY_LAST_TYPE", 11);
                                        entity.updateTime = date.getTime();
                                        GloryServiceImpl.getInstance().update(entity);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }
}
