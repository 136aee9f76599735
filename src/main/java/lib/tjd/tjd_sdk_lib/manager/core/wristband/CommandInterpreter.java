/*
 * Dispatches one wristband task to the matching WristbandCommandManager call. It reads the task's
 * command enum, logs the task description, then switches on the command. For commands that can be
 * both read and written, the task's ops type chooses between a get call and a set call, and each
 * set call first casts the task payload to that command's data type. Commands without a case, and
 * ops types other than READ or WRITE on paired commands, send nothing and report no error. The
 * class holds no state of its own.
 */
package lib.tjd.tjd_sdk_lib.manager.core.wristband;

import android.text.TextUtils;

import lib.tjd.tjd_data_lib.ble.wristband.WristbandDataOpsType;
import lib.tjd.tjd_data_lib.data.wristband.clock.WristbandAlarmClock;
import lib.tjd.tjd_data_lib.data.wristband.datetime.WristbandDateTime;
import lib.tjd.tjd_data_lib.data.wristband.day.WristbandDay;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandFuncState;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandStandardInfo;
import lib.tjd.tjd_data_lib.data.wristband.drinkWater.WristbandDrinkWater;
import lib.tjd.tjd_data_lib.data.wristband.lang.WristbandLang;
import lib.tjd.tjd_data_lib.data.wristband.longSit.WristbandLongSit;
import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureType;
import lib.tjd.tjd_data_lib.data.wristband.stepTarget.WristbandStepTarget;
import lib.tjd.tjd_data_lib.data.wristband.userinfo.WristbandUserInfo;
import lib.tjd.tjd_data_lib.data.wristband.weather.WristbandWeather;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandCommandEnum;
import lib.tjd.tjd_sdk_lib.task.wristband.WristbandTaskInfo;
import lib.tjd.tjd_utils_lib.log.BtLogManager;

public class CommandInterpreter {

    /**
     * 解析任务 传入的任务数据找到对应的命令方法
     *
     * @param btTaskInfo
     */
    public static void explainTranslation(WristbandTaskInfo btTaskInfo) {
        // A null task is dropped before anything is logged or dispatched.
        if (btTaskInfo == null)
            return;

        // Must be non-null: switching on a null enum below throws NullPointerException instead of
        // reaching any case.
        WristbandCommandEnum wristbandCommandEnum = btTaskInfo.getWristbandCommandEnum();
        String taskInfo = btTaskInfo.getTaskInfo();
        // A null or empty description is logged as the literal text null, so every dispatched task
        // still leaves a log line.
        if (TextUtils.isEmpty(taskInfo)) {
            BtLogManager.log("任务描述信息：null");
        } else {
            BtLogManager.log("任务描述信息：" + taskInfo);
        }

        // Enum constants with no case here produce no command and no error.
        switch (wristbandCommandEnum) {
            case USER_INFO://个人信息
                // Pattern shared by the paired cases: READ issues the get call, WRITE casts the
                // payload and issues the set call, and any other ops type sends nothing.
                if (btTaskInfo.getOpsType() == WristbandDataOpsType.READ) {
                    WristbandCommandManager.getDeviceUserInfo();
                } else if (btTaskInfo.getOpsType() == WristbandDataOpsType.WRITE) {
                    // The payload must be a WristbandUserInfo; any other type throws
                    // ClassCastException here, before any command is sent.
                    WristbandUserInfo userInfo = (WristbandUserInfo) btTaskInfo.getWristbandData();
                    WristbandCommandManager.setDeviceUserInfo(userInfo);
                }
                break;
            case DEVICE_BASE_INFO://手表基础信息
                // Read-only commands such as this one ignore both the ops type and the payload.
                WristbandCommandManager.getDeviceInfo();
                break;
            case DEVICE_BATTERY://电量命令
                WristbandCommandManager.getBattery();
                break;
            case ALARM_CLOCK:
                if (btTaskInfo.getOpsType() == WristbandDataOpsType.READ) {
                    WristbandCommandManager.getDeviceClock();
                } else if (btTaskInfo.getOpsType() == WristbandDataOpsType.WRITE) {
                    WristbandAlarmClock bleAlarmClockSDKInfo = (WristbandAlarmClock) btTaskInfo.getWristbandData();
                    WristbandCommandManager.setDeviceClock(bleAlarmClockSDKInfo);
                }
                break;
            case SCREEN_PARA:
                WristbandCommandManager.getDeviceScreenPara();
                break;
            case DEVICE_STANDARD:
                if (btTaskInfo.getOpsType() == WristbandDataOpsType.READ) {
                    WristbandCommandManager.getDeviceUnitAndTimeFormat();
                } else if (btTaskInfo.getOpsType() == WristbandDataOpsType.WRITE) {
                    WristbandStandardInfo bleStandardSDKInfo = (WristbandStandardInfo) btTaskInfo.getWristbandData();
                    WristbandCommandManager.setDeviceUnitAndTimeFormat(bleStandardSDKInfo);
                }
                break;
            case DEVICE_LANG:
                // Language has no read branch, so it is always sent as a set call whatever the ops
                // type; the payload must be a WristbandLang.
                WristbandLang bleLanguageSDKInfo = (WristbandLang) btTaskInfo.getWristbandData();
                WristbandCommandManager.setDeviceLang(bleLanguageSDKInfo);
                break;
            case DEVICE_FUNCTION:
                if (btTaskInfo.getOpsType() == WristbandDataOpsType.READ) {
                    WristbandCommandManager.getDeviceFunction();
                } else if (btTaskInfo.getOpsType() == WristbandDataOpsType.WRITE) {
                    WristbandFuncState  bleFunctionSDKInfo = (WristbandFuncState) btTaskInfo.getWristbandData();
                    WristbandCommandManager.setDeviceFunction(bleFunctionSDKInfo);
                }
                break;
            case OTHER_FUNCTION:
                WristbandCommandManager.getOtherFunction();
                break;
            case LONG_SIT:
                if (btTaskInfo.getOpsType() == WristbandDataOpsType.READ) {
                    WristbandCommandManager.getDeviceLongSit();
                } else if (btTaskInfo.getOpsType() == WristbandDataOpsType.WRITE) {
                    WristbandLongSit bleLongSitSDKInfo = (WristbandLongSit) btTaskInfo.getWristbandData();
                    WristbandCommandManager.setDeviceLongSit(bleLongSitSDKInfo);
                }
                break;
            case STEP_TARGET:
                if (btTaskInfo.getOpsType() == WristbandDataOpsType.READ) {
                    WristbandCommandManager.getStepTarget();
                } else if (btTaskInfo.getOpsType() == WristbandDataOpsType.WRITE) {
                    WristbandStepTarget bleGoalSDKInfo = (WristbandStepTarget) btTaskInfo.getWristbandData();
                    WristbandCommandManager.setStepTarget(bleGoalSDKInfo);
                }

                break;

            case DRINK_WATER:
                if (btTaskInfo.getOpsType() == WristbandDataOpsType.READ) {
                    WristbandCommandManager.getDeviceDrinkWater();
                } else if (btTaskInfo.getOpsType() == WristbandDataOpsType.WRITE) {
                    WristbandDrinkWater bleDrinkWaterSDKInfo = (WristbandDrinkWater)btTaskInfo.getWristbandData();
                    WristbandCommandManager.setDeviceDrinkWater(bleDrinkWaterSDKInfo);
                }
                break;
            case DATE_TIME:
                if (btTaskInfo.getOpsType() == WristbandDataOpsType.READ) {
                    WristbandCommandManager.getDeviceDateTime();
                } else if (btTaskInfo.getOpsType() == WristbandDataOpsType.WRITE) {
                    // Writing the date and time ignores any payload already on the task and uses
                    // the current date and time instead; storing that value back on the task makes
                    // the task carry exactly what was sent.
                    WristbandDateTime dateTime = WristbandDateTime.getCurrentDateTime();
                    btTaskInfo.setWristbandData(dateTime);
                    WristbandCommandManager.setDeviceDateTime(dateTime);
                }

                break;
            case WEATHER_DATA:
                // Weather, like language, is always a set call regardless of ops type, and the
                // payload must be a WristbandWeather.
                WristbandWeather bleWeatherSDKInfo = (WristbandWeather) btTaskInfo.getWristbandData();
                WristbandCommandManager.setWeather(bleWeatherSDKInfo);
                break;
            case LAYOUT_PARA:
                WristbandCommandManager.getLayoutPara();
                break;
            case MAC_ADDRESS_30:
                WristbandCommandManager.getMac30();
                break;
            case TOTAL_STEP_DATA:
                // The history queries from here on pass the task's WristbandDay payload straight
                // to their get calls and ignore the ops type; a payload of another type throws
                // ClassCastException.
                WristbandDay bleStepSDKInfo = (WristbandDay) btTaskInfo.getWristbandData();
                WristbandCommandManager.getDeviceStepTotal(bleStepSDKInfo);
                break;
            case DETAILS_STEP_DATA://获取多天的计步详细
                WristbandDay bleStepDetailSDKInfo = (WristbandDay) btTaskInfo.getWristbandData();
                WristbandCommandManager.getDeviceStepDetail(bleStepDetailSDKInfo);
                break;
            case TOTAL_SLEEP_DATA://获取多天大小睡眠
                WristbandDay bleSleepTotalSDKInfo = (WristbandDay) btTaskInfo.getWristbandData();
                WristbandCommandManager.getDeviceSleepTotal(bleSleepTotalSDKInfo);
                break;
            case DETAILS_SLEEP_DATA://获取多天大小睡眠
                WristbandDay bleSleepDetailSDKInfo = (WristbandDay) btTaskInfo.getWristbandData();
                WristbandCommandManager.getDeviceSleepDetail(bleSleepDetailSDKInfo);
                break;
            case DETAILS_TEM_DATA:
                WristbandDay bleTmpDetailSDKInfo = (WristbandDay) btTaskInfo.getWristbandData();
                WristbandCommandManager.getDeviceTemDetail(bleTmpDetailSDKInfo);
                break;

            case SYNC_MEASURE_DATA:
                // Measurement history sync takes a WristbandMeasureType payload rather than a
                // WristbandDay.
                WristbandMeasureType bleSyncSDKInfo = (WristbandMeasureType) btTaskInfo.getWristbandData();
                WristbandCommandManager.syncMeasureHistory(bleSyncSDKInfo);
                break;

        }
    }

}
