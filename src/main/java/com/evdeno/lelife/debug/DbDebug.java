/*
 * Fills the local database with generated health readings and logs stored temperature readings
 * back out, for manual testing. Five inserters each walk back 30 days from now and save one
 * randomly valued record per day through the matching service singleton. The temperature inserter
 * instead saves ten fixed readings on one set day as a single batch. Every record's dataId joins
 * date, userId, MAC and deviceCode with underscores. Step and sleep dates carry only the day, so
 * running them twice on the same day produces the same dataIds again.
 */
package com.evdeno.lelife.debug;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.common.utils.LogUtil;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.bloodOxygen.BloodOxygenDataEntity;
import com.evdeno.lelife.db.bloodOxygen.BoServiceImpl;
import com.evdeno.lelife.db.bloodPressure.BloodPressureDataEntity;
import com.evdeno.lelife.db.bloodPressure.BpServiceImpl;
import com.evdeno.lelife.db.heartRate.HeartRateDataEntity;
import com.evdeno.lelife.db.heartRate.HrServiceImpl;
import com.evdeno.lelife.db.sleep.SleepDataEntity;
import com.evdeno.lelife.db.sleep.SleepServiceImpl;
import com.evdeno.lelife.db.step.StepDataEntity;
import com.evdeno.lelife.db.step.StepServiceImpl;
import com.evdeno.lelife.db.tem.TemDataEntity;
import com.evdeno.lelife.db.tem.TemServiceImpl;
import com.blankj.utilcode.util.GsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import lib.tjd.tjd_data_lib.data.wristband.sleep.WristbandSleepPartData;
import lib.tjd.tjd_data_lib.data.wristband.step.WristbandStepPartData;

public class DbDebug {
    /**
     * format gives full timestamps for heart rate, oxygen, pressure and temperature, format2 gives
     * day-only dates for step and sleep, and format3 gives HH:mm clock times for sleep start and
     * wake.
     */
    private static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    private static SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private static SimpleDateFormat format3 = new SimpleDateFormat("HH:mm", Locale.US);

    public static void debugHr_insert() {
        Random random = new Random();
        for (int j = 0; j < 30; j++) {
            // A fresh Calendar per day is moved back j days but keeps the current clock time, so
            // j=0 is now and j=29 is 29 days earlier at the same time.
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(new Date());
            currentCalendar.add(Calendar.DAY_OF_YEAR, -j);
            // Runs exactly once per day; a higher bound would reuse the unchanged calendar and
            // create records with the same second-level date and therefore the same dataId.
            for (int i = 0; i < 1; i++) {
                HeartRateDataEntity heartRateDataEntity = new HeartRateDataEntity();
                heartRateDataEntity.date = format.format(currentCalendar.getTimeInMillis());
                // Epoch seconds; for example 1700000000123 ms becomes 1700000000.
                heartRateDataEntity.time = currentCalendar.getTimeInMillis() / 1000;
                // nextInt(60) yields 0..59, so heart rate falls in 60..119.
                heartRateDataEntity.value = random.nextInt(60) + 60;
                heartRateDataEntity.userId = "0";
                // Hard-coded here, whereas the temperature inserter takes the MAC from
                // BleDeviceUtil.
                heartRateDataEntity.macAddress = "4C:6F:9C:13:32";
                heartRateDataEntity.deviceCode = "";
                // Built after all its parts are set; with deviceCode empty the id ends in an
                // underscore, as in date_0_MAC_.
                heartRateDataEntity.dataId = heartRateDataEntity.date + "_" + heartRateDataEntity.userId + "_" + heartRateDataEntity.macAddress + "_" + heartRateDataEntity.deviceCode;
                HrServiceImpl.getInstance().saveData(heartRateDataEntity);
            }
        }
    }

    public static void debugBo_insert() {
        Random random = new Random();
        for (int j = 0; j < 30; j++) {
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(new Date());
            currentCalendar.add(Calendar.DAY_OF_YEAR, -j);
            for (int i = 0; i < 1; i++) {
                BloodOxygenDataEntity bloodOxygenDataEntity = new BloodOxygenDataEntity();
                bloodOxygenDataEntity.date = format.format(currentCalendar.getTimeInMillis());
                bloodOxygenDataEntity.time = currentCalendar.getTimeInMillis() / 1000;
                // Oxygen values fall in 70..99.
                bloodOxygenDataEntity.value = random.nextInt(30) + 70;
                bloodOxygenDataEntity.userId = "0";
                bloodOxygenDataEntity.macAddress = "4C:6F:9C:13:32";
                bloodOxygenDataEntity.deviceCode = "";
                bloodOxygenDataEntity.dataId = bloodOxygenDataEntity.date + "_" + bloodOxygenDataEntity.userId + "_" + bloodOxygenDataEntity.macAddress + "_" + bloodOxygenDataEntity.deviceCode;
                BoServiceImpl.getInstance().saveData(bloodOxygenDataEntity);
            }
        }
    }

    public static void debugBp_insert() {
        Random random = new Random();
        for (int j = 0; j < 30; j++) {
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(new Date());
            currentCalendar.add(Calendar.DAY_OF_YEAR, -j);
            for (int i = 0; i < 1; i++) {
                BloodPressureDataEntity bloodPressureDataEntity = new BloodPressureDataEntity();
                bloodPressureDataEntity.date = format.format(currentCalendar.getTimeInMillis());
                bloodPressureDataEntity.time = currentCalendar.getTimeInMillis() / 1000;
                // Lower value in 60..99.
                bloodPressureDataEntity.valueL = random.nextInt(40) + 60;//舒张压
                // Upper value in 100..159.
                bloodPressureDataEntity.valueH = random.nextInt(60) + 100;//收缩压
                bloodPressureDataEntity.userId = "0";
                bloodPressureDataEntity.macAddress = "4C:6F:9C:13:32";
                bloodPressureDataEntity.deviceCode = "";
                bloodPressureDataEntity.dataId = bloodPressureDataEntity.date + "_" + bloodPressureDataEntity.userId + "_" + bloodPressureDataEntity.macAddress + "_" + bloodPressureDataEntity.deviceCode;
                BpServiceImpl.getInstance().saveData(bloodPressureDataEntity);
            }
        }
    }

    public static void debugStep_insert() {
        Random random = new Random();
        for (int j = 0; j < 30; j++) {
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(new Date());
            currentCalendar.add(Calendar.DAY_OF_YEAR, -j);
            for (int i = 0; i < 1; i++) {
                StepDataEntity stepDataEntity = new StepDataEntity();
                // Day-only date, so the dataId is unique per day rather than per second.
                stepDataEntity.date = format2.format(currentCalendar.getTimeInMillis());
                stepDataEntity.time = currentCalendar.getTimeInMillis() / 1000;
                // Steps are 10000..14000 in whole thousands; calorie below is 10000..29000 and
                // distance 0..9000.
                stepDataEntity.step = (random.nextInt(5) + 10) * 1000;
                stepDataEntity.calorie = (random.nextInt(20) + 10) * 1000;
                stepDataEntity.distance = (random.nextInt(10)) * 1000;

                stepDataEntity.userId = "0";
                stepDataEntity.macAddress = "4C:6F:9C:13:32";
                stepDataEntity.deviceCode = "";
                stepDataEntity.dataId = stepDataEntity.date + "_" + stepDataEntity.userId + "_" + stepDataEntity.macAddress + "_" + stepDataEntity.deviceCode;


                List<WristbandStepPartData> stepPartDataList = new ArrayList<WristbandStepPartData>();
                WristbandStepPartData data1 = new WristbandStepPartData();
                data1.setYear(currentCalendar.get(Calendar.YEAR));
                // Calendar.MONTH is zero-based, so January is stored as 0 in the part data.
                data1.setMonth(currentCalendar.get(Calendar.MONTH));
                data1.setDay(currentCalendar.get(Calendar.DAY_OF_MONTH));
                data1.setHour(currentCalendar.get(Calendar.HOUR_OF_DAY));
                data1.setMinute(currentCalendar.get(Calendar.MINUTE));
                // Part values are fixed and do not depend on the random totals set above.
                data1.setStep(2000);
                data1.setCalorie(100000);
                data1.setDistance(3000);

                WristbandStepPartData data2 = new WristbandStepPartData();
                data2.setYear(currentCalendar.get(Calendar.YEAR));
                data2.setMonth(currentCalendar.get(Calendar.MONTH));
                data2.setDay(currentCalendar.get(Calendar.DAY_OF_MONTH));
                data2.setHour(currentCalendar.get(Calendar.HOUR_OF_DAY) - 1);
                data2.setMinute(currentCalendar.get(Calendar.MINUTE));
                data2.setStep(3000);
                data2.setCalorie(105000);
                data2.setDistance(4000);

                WristbandStepPartData data3 = new WristbandStepPartData();
                data3.setYear(currentCalendar.get(Calendar.YEAR));
                data3.setMonth(currentCalendar.get(Calendar.MONTH));
                data3.setDay(currentCalendar.get(Calendar.DAY_OF_MONTH));
                data3.setHour(currentCalendar.get(Calendar.HOUR_OF_DAY) - 2);
                data3.setMinute(currentCalendar.get(Calendar.MINUTE));
                data3.setStep(5000);
                data3.setCalorie(120000);
                data3.setDistance(5000);

                stepPartDataList.add(data1);
                stepPartDataList.add(data2);
                stepPartDataList.add(data3);

                // The three parts are stored in partData as one JSON array string, using the
                // shared Gson from GsonUtils.
                stepDataEntity.partData = GsonUtils.getGson().toJson(stepPartDataList);

                StepServiceImpl.getInstance().saveData(stepDataEntity);
            }
        }
    }

    public static void debugSleep_insert() {
        Random random = new Random();
        for (int j = 0; j < 30; j++) {
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(new Date());
            currentCalendar.add(Calendar.DAY_OF_YEAR, -j);
            for (int i = 0; i < 1; i++) {
                SleepDataEntity entity = new SleepDataEntity();
                entity.date = format2.format(currentCalendar.getTimeInMillis());
                entity.time = currentCalendar.getTimeInMillis() / 1000;
                // Total falls in 420..539 minutes.
                entity.sumSleep = random.nextInt(120) + 420;//总睡眠
                // Deep sleep falls in 240..299 minutes.
                entity.sumDeep = random.nextInt(60) + 240;//深睡时间
                // Light sleep falls in 120..179 minutes.
                entity.sumLight = random.nextInt(60) + 120;//浅睡时间
                // Awake time falls in 0..29 minutes.
                entity.sumAwake = random.nextInt(30);//醒来时间
                entity.sleepTime = format3.format(currentCalendar.getTimeInMillis());//开始睡眠
                // Wake time is the start plus sumSleep minutes; the L suffix makes the product
                // long, so 480 minutes adds 28,800,000 ms, and because of HH:mm the result can
                // pass midnight.
                entity.awakeTime = format3.format(currentCalendar.getTimeInMillis() + entity.sumSleep * 60 * 1000L);//醒来
                entity.userId = "0";
                entity.macAddress = "4C:6F:9C:13:32";
                entity.deviceCode = "";
                entity.dataId = entity.date + "_" + entity.userId + "_" + entity.macAddress + "_" + entity.deviceCode;

                List<WristbandSleepPartData> sleepPartDateList = new ArrayList<WristbandSleepPartData>();
                WristbandSleepPartData data1 = new WristbandSleepPartData();
                data1.setYear(currentCalendar.get(Calendar.YEAR));
                data1.setMonth(currentCalendar.get(Calendar.MONTH));
                data1.setDay(currentCalendar.get(Calendar.DAY_OF_MONTH));
                data1.setHour(currentCalendar.get(Calendar.HOUR_OF_DAY));
                data1.setMinute(currentCalendar.get(Calendar.MINUTE));
                data1.setState(3);
                data1.setDuration(240);

                WristbandSleepPartData data2 = new WristbandSleepPartData();
                data2.setYear(currentCalendar.get(Calendar.YEAR));
                data2.setMonth(currentCalendar.get(Calendar.MONTH));
                data2.setDay(currentCalendar.get(Calendar.DAY_OF_MONTH));
                data2.setHour(currentCalendar.get(Calendar.HOUR_OF_DAY) - 1);
                data2.setMinute(currentCalendar.get(Calendar.MINUTE));
                data2.setState(2);
                data2.setDuration(180);

                WristbandSleepPartData data3 = new WristbandSleepPartData();
                data3.setYear(currentCalendar.get(Calendar.YEAR));
                data3.setMonth(currentCalendar.get(Calendar.MONTH));
                data3.setDay(currentCalendar.get(Calendar.DAY_OF_MONTH));
                data3.setHour(currentCalendar.get(Calendar.HOUR_OF_DAY) - 2);
                data3.setMinute(currentCalendar.get(Calendar.MINUTE));
                data3.setState(1);
                data3.setDuration(30);

                // Added in the order data2, data1, data3, data2, data3, so two objects appear
                // twice and the serialized list has five entries.
                sleepPartDateList.add(data2);
                sleepPartDateList.add(data1);
                sleepPartDateList.add(data3);
                sleepPartDateList.add(data2);
                sleepPartDateList.add(data3);


                entity.partData = GsonUtils.getGson().toJson(sleepPartDateList);

                SleepServiceImpl.getInstance().saveData(entity);
            }
        }
    }


    /**
     * 体温插入单天
     */
    public static void debugTempDay_insert() {
        // Read once before the loop, so all ten rows share the MAC current at call time, the same
        // source TemServiceImpl queries filter on.
        String mac = BleDeviceUtil.getInstance().getMac();
        Random random = new Random();
        List<TemDataEntity> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            TemDataEntity entity = new TemDataEntity();

            Calendar currentCalendar = Calendar.getInstance();
            // The month argument is zero-based, hence 4 - 1, and i serves as hour, minute and
            // second, so row 3 sits at 03:03:03; set leaves the current milliseconds, which the
            // division by 1000 then drops.
            currentCalendar.set(2023, 4 - 1, 17, i, i, i);
            entity.date = format.format(currentCalendar.getTime());
            entity.time = currentCalendar.getTimeInMillis() / 1000;
            entity.userId = "0";
            entity.macAddress = mac;
            entity.deviceCode = "";
            // Each row's date differs by the second, so the ten dataIds are distinct.
            entity.dataId = entity.date + "_" + entity.userId + "_" + entity.macAddress + "_" + entity.deviceCode;
            entity.wristTem = 37.02f;
            entity.foreHeadTem = 36.66f;
            list.add(entity);
        }
        // One batch save whose inserts run in list order on the service executor.
        TemServiceImpl.getInstance().saveData(list);
    }

    /**
     * Returns an empty string at once; the readings are logged later, when the listener runs.
     */
    public static String debugTempDay_query() {
        TemServiceImpl.getInstance().queryAll(new BaseDataListener<TemDataEntity>() {
            @Override
            public void onDataResult(TemDataEntity... temDataEntities) {
                // A null or empty result logs nothing.
                if (temDataEntities == null || temDataEntities.length == 0)
                    return;
                for (int i = 0; i < temDataEntities.length; i++) {
                    LogUtil.i("zcqq 查询体温i=" + i + "-" + temDataEntities[i].toString());
                }
            }
        });
        return "";
    }

    public static void debug_HR() {

    }

}
