/*
 * Seeds the glory table with one record per achievement type when the table is empty. Work is
 * enqueued through JobIntentService under job id 40961; onHandleWork queries all records, and only
 * an empty result triggers init. init builds eleven entities, types 1 to 11, each stamped with the
 * current time, user id "0" and updateTime 0, and passes them to GloryServiceImpl.init. updateTime
 * 0 is the unset state that GloryUpdateService checks before awarding a type.
 */
package com.evdeno.lelife.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.glory.GloryDataEntity;
import com.evdeno.lelife.db.glory.GloryServiceImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 初始化荣耀时刻数据
 */
public class GloryInitService extends JobIntentService {

    private static final int jobId = 40961;
    public GloryInitService() {

    }

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, GloryInitService.class, jobId, work);
    }


    @Override
    protected void onHandleWork(@NonNull Intent intent) {

        GloryServiceImpl.getInstance().queryAll(new BaseDataListener<GloryDataEntity>() {
            @Override
            public void onDataResult(GloryDataEntity... entitys) {
                if(entitys.length < 1){
                    init();
                }
            }
        });
    }

    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    private void init(){
        List<GloryDataEntity> list = new ArrayList<>();
        BleDeviceUtil.getInstance().getMac();
        // Loop runs for i = 1 to 11, giving dataId values such as "3_0" for type 3.
        for (int i = 1; i < 12; i++) {
            GloryDataEntity entity = new GloryDataEntity();
            Calendar instance = Calendar.getInstance();
            entity.date = format.format(instance.getTime());
            // Stored in seconds, while date holds the same instant as text.
            entity.time = instance.getTimeInMillis() / 1000;
            entity.userId = "0";
            entity.dataId = i + "_" +  entity.userId;
            entity.type = i;
            entity.updateTime = 0;
            list.add(entity);
        }
        GloryServiceImpl.getInstance().init(list);
    }
}
