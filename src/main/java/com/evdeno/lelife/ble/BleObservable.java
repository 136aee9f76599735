/*
 * Bridges the wristband SDK's connection and data callbacks to the rest of the app. One
 * process-wide instance registers itself with BtManager and turns each incoming WristbandData into
 * cached preferences, database rows or device state. It then announces each event as an IMessage
 * to java.util.Observable observers, and some events also go to ObjObserver. When a connection is
 * made it waits 500 ms on the main thread and queues a batch of read and write tasks through
 * WristbandDataSyncHelper, passing itself as the sync callback. The answers come back through
 * onGetData, and onSuccess or onFailure ends the run. The hadConnect flag and the cached
 * wristbandUserInfo are the state shared by connection changes, parsed data and sync completion.
 * release unregisters everything and clears the instance, so the next getInstance builds a new one
 * that registers again.
 */
package com.evdeno.lelife.ble;

import android.os.Handler;
import android.os.Looper;

import com.evdeno.common.log.LogUtils;
import com.evdeno.common.network.api.entity.user.UserInfo;
import com.evdeno.common.observers.ObjObserver;
import com.evdeno.common.observers.ObjType;
import com.evdeno.common.storage.CacheManager;
import com.evdeno.common.storage.UserDao;
import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.common.utils.ClsUtils;
import com.evdeno.common.utils.Preferences;
import com.evdeno.lelife.MyApplication;
import com.evdeno.lelife.common.utils.LocaleUtil;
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
import com.evdeno.lelife.iot.AliIOTManager;
import com.evdeno.lelife.jieli.BluetoothHelper;
import com.evdeno.lelife.jieli.JieLiBleHelper;
import com.evdeno.lelife.main.device.DevUtils;
import com.evdeno.lelife.main.device.model.AlarmClockModel;
import com.evdeno.lelife.utils.FormatUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.evdeno.lelife.utils.NumUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Observable;

import lib.tjd.tjd_bt_lib.device.BleDevice;
import lib.tjd.tjd_bt_lib.enums.BtConnState;
import lib.tjd.tjd_data_lib.ble.wristband.WristbandDataOpsType;
import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.data.wristband.WristbandSetResult;
import lib.tjd.tjd_data_lib.data.wristband.battery.WristbandBattery;
import lib.tjd.tjd_data_lib.data.wristband.clock.WristbandAlarmClock;
import lib.tjd.tjd_data_lib.data.wristband.connectstatus.WristConnectStatus;
import lib.tjd.tjd_data_lib.data.wristband.controlCommand.WristbandControl;
import lib.tjd.tjd_data_lib.data.wristband.datetime.WristbandDateTime;
import lib.tjd.tjd_data_lib.data.wristband.day.WristbandDay;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandFuncState;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandStandardInfo;
import lib.tjd.tjd_data_lib.data.wristband.drinkWater.WristbandDrinkWater;
import lib.tjd.tjd_data_lib.data.wristband.findPhoneResp.FindPhoneResponse;
import lib.tjd.tjd_data_lib.data.wristband.findPhoneResp.StopFindPhoneWristbandData;
import lib.tjd.tjd_data_lib.data.wristband.findPhoneResp.WristbandFindPhoneResponse;
import lib.tjd.tjd_data_lib.data.wristband.lang.WristbandLang;
import lib.tjd.tjd_data_lib.data.wristband.longSit.WristbandLongSit;
import lib.tjd.tjd_data_lib.data.wristband.mac30.WristbandMac30;
import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureHistory;
import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureHistoryPart;
import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureResult;
import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureStartResult;
import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureType;
import lib.tjd.tjd_data_lib.data.wristband.otherFunction.WristbandOtherFunction;
import lib.tjd.tjd_data_lib.data.wristband.screenPara.WristbandScreenPara;
import lib.tjd.tjd_data_lib.data.wristband.sleep.WristbandSleepDetail;
import lib.tjd.tjd_data_lib.data.wristband.sleep.WristbandSleepPartData;
import lib.tjd.tjd_data_lib.data.wristband.sleep.WristbandSleepTotal;
import lib.tjd.tjd_data_lib.data.wristband.step.WristbandStepDetail;
import lib.tjd.tjd_data_lib.data.wristband.step.WristbandStepTotal;
import lib.tjd.tjd_data_lib.data.wristband.stepTarget.WristbandStepTarget;
import lib.tjd.tjd_data_lib.data.wristband.temp.WristbandDayTemp;
import lib.tjd.tjd_data_lib.data.wristband.temp.WristbandTemp;
import lib.tjd.tjd_data_lib.data.wristband.timeout.WristbandTimeout;
import lib.tjd.tjd_data_lib.data.wristband.userinfo.WristbandUserInfo;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandCommandEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandGenderEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandLangEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandMeasureEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandPlatformEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandTimeEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandUnitEnum;
import lib.tjd.tjd_sdk_lib.callback.BtConnCallback;
import lib.tjd.tjd_sdk_lib.callback.WristbandDataCallback;
import lib.tjd.tjd_sdk_lib.callback.WristbandDataSyncCallback;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandDataSyncHelper;
import lib.tjd.tjd_sdk_lib.task.wristband.WristbandTaskInfo;

import libs.tjd_module_base.util.ctrl.MediaControlUtils;

/**
 * Acts as the SDK's connection callback, its data callback and its sync callback all at once.
 * Observers get plain IMessage objects whose type tells them what happened, and some messages
 * carry the raw SDK data as a payload.
 */
public class BleObservable extends Observable implements BtConnCallback, WristbandDataCallback, WristbandDataSyncCallback {
    private final static String TAG = "BleObservable";

    /**
     * Volatile so that the double-checked lock in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile BleObservable instance;

    /**
     * SimpleDateFormat is not thread-safe, so each thread that formats measurement timestamps gets
     * its own instance, created lazily in getFormat.
     */
    private final ThreadLocal<SimpleDateFormat> format1 = new ThreadLocal<>();

    /**
     * Bound to the main looper, so the delayed post-connect sync and its CONNECTED message always
     * run on the UI thread, whatever thread reported the connection.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Private so that construction, and with it callback registration, only happens through
     * getInstance; registering twice would deliver every event twice.
     */
    private BleObservable() {

        BtManager.getInstance().registerConnCallback(this);
        BtManager.getInstance().registerWristbandCallback(this);
    }

    /**
     * Double-checked locking: the unsynchronized first test keeps the common path lock-free, and
     * the second test inside the lock stops two threads that both saw null from each building an
     * instance.
     */
    public static BleObservable getInstance() {
        if (instance == null) {
            synchronized (BleObservable.class) {
                if (instance == null) {
                    instance = new BleObservable();
                }
            }
        }
        return instance;
    }

    /**
     * Returns this thread's "yyyy-MM-dd HH:mm:ss" formatter. Its output becomes both entity.date
     * and the first part of dataId for measurements, so changing the pattern changes how records
     * are keyed. Locale.US keeps the digits Western whatever the phone's language.
     */
    private SimpleDateFormat getFormat() {
        SimpleDateFormat format = format1.get();
        if (format == null) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            format1.set(format);
        }
        return format;
    }

    /**
     * Holds one more than the number of the most recently received alarm. If alarms 0, 1 and 2
     * arrive in that order it ends at 3. It is only ever overwritten, never reset here, so after a
     * later read it reflects the last alarm seen, not the largest.
     */
    public int clockCount = 0;

    /**
     * Every state first posts REFRESH_CONN_STATE to ObjObserver, before the Observable messages
     * below. CONNECTING clears hadConnect, so the next successful sync goes through the JieLi
     * initialisation path in onSuccess again.
     */
    @Override
    public void onConnState(BtConnState state) {
        LogUtils.i(TAG, "连接状态:" + state);
        ObjObserver.getInstance().notifyObj(ObjType.REFRESH_CONN_STATE);
        if (state == BtConnState.CONNECTING) {
            LogUtils.i(TAG, TAG, "蓝牙连接中...");
            hadConnect = false;
            notifyObservers(new IMessage(IMessageType.CONNECTING));
        } else if (state == BtConnState.CONNECTED) {
            LogUtils.i(TAG, TAG, "蓝牙连接成功");
            //连接成功后，去同步一次数据
            handler.postDelayed(() -> {
                syncData();
                notifyObservers(new IMessage(IMessageType.CONNECTED));
            }, 500);
        } else {
            // Any state other than CONNECTING or CONNECTED is treated as a disconnect. reset drops
            // the cached user info and unbinds the IoT device, and hadConnect is cleared so the
            // next sync starts fresh.
            LogUtils.i(TAG,TAG, "蓝牙已断开");
            reset();
            hadConnect = false;
            notifyObservers(new IMessage(IMessageType.CONNEXCEPTION));
        }
    }

    /**
     * Passed straight on to observers as NOTSUPPORT, with no payload.
     */
    @Override
    public void notSupport() {
        notifyObservers(new IMessage(IMessageType.NOTSUPPORT));
    }

    /**
     * Command timeouts are ignored: no observer is told and no state changes.
     */
    @Override
    public void onTimeOut(WristbandTimeout cmd) {

    }

    /**
     * Dispatches on the runtime type through one instanceof chain, and only the first matching
     * branch runs. A null input returns at once; any type not listed is logged as JSON and
     * otherwise dropped. Calls to notifyObservers reach observers synchronously on whichever
     * thread the SDK uses to deliver the data.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onGetData(WristbandData wristbandData) {
        if (wristbandData == null) {
            return;
        }
        LogUtils.i(TAG, "DEBUG onGetData = " + GsonUtils.getGson().toJson(wristbandData));
        // The connection status sent back depends on whether base info was already stored earlier
        // in this process: stored info gives 1 and none gives 0. The check must come before
        // setBleBaseInfo below overwrites that value; otherwise every connection would report 1.
        if (wristbandData instanceof WristbandInfo) {
            //首次连接发送0x00，重连发送0x01

            if(BleDeviceUtil.getInstance().getBleBaseInfo() != null){
                LogUtils.i(TAG, "重连状态 发0x01");
                WristbandCommandManager.setConnectStatus(1);
            }else {
                LogUtils.i(TAG, "首连状态 发0x00");
                WristbandCommandManager.setConnectStatus(0);
            }

            WristbandInfo info = (WristbandInfo) wristbandData;
            BleDeviceUtil.getInstance().setBleBaseInfo(info);
            notifyObservers(new IMessage(IMessageType.BASE_INFO));
            // IoT and the BLE link through BluetoothHelper are only started when the device
            // supports the payment feature and the IoT server is not already connected. This keeps
            // a repeated base-info report from starting them twice. The MAC comes from the device
            // BleDeviceUtil has stored.
            if (info.isSupportAliPay()) {
                if (!AliIOTManager.getInstance().isIOTServerConnect()) {
                    LogUtils.i(TAG, "IOT 支付宝支付功能");
                    AliIOTManager.getInstance().initIot();
                    BleDevice device = BleDeviceUtil.getInstance().getBleDevice();
                    BluetoothHelper.getInstance().connectDeviceByBLE(device.getMac());
                }
            }
            LogUtils.i(TAG, "设备基本信息：" + GsonUtils.getGson().toJson(info));
        } else if (wristbandData instanceof WristbandUserInfo) {
            // Kept in a field so isSupportTem can read the expanded function info later. reset
            // clears it on disconnect.
            wristbandUserInfo = ((WristbandUserInfo) wristbandData);
            LogUtils.i(TAG, "设备用户信息：" + GsonUtils.getGson().toJson(wristbandUserInfo));
            saveUserInfo2Sp(wristbandUserInfo);
        } else if (wristbandData instanceof WristbandOtherFunction) {
            WristbandOtherFunction data = (WristbandOtherFunction) wristbandData;
            BleDeviceUtil.getInstance().setBleOtherFunction(data);
            notifyObservers(new IMessage(IMessageType.OTHER_FUNCTION));
            LogUtils.i(TAG, "其他功能：" + GsonUtils.getGson().toJson(data));
        } else if (wristbandData instanceof WristbandBattery) {
            // The level is cached under TJD_BLE_BATTERY for screens that read it later, and the
            // same object goes out as the payload of BATTERY_INFO.
            WristbandBattery battery = (WristbandBattery) wristbandData;
            LogUtils.i(TAG, "设备电量:" + battery.getBattery());
            Preferences.putInt("TJD_BLE_BATTERY", battery.getBattery());
            notifyObservers(new IMessage(IMessageType.BATTERY_INFO, battery));
        } else if (wristbandData instanceof WristbandMac30) {
            // Relies on base info already being stored, because its platform decides whether to
            // pair; syncData queues DEVICE_BASE_INFO first.
            WristbandMac30 mac30 = (WristbandMac30) wristbandData;
            LogUtils.i(TAG, "3.0MAC地址:" + mac30.getMacAddress());
            //判断是否为杰理平台
            if (BleDeviceUtil.getInstance().getBleBaseInfo().getWristbandPlatformEnum() == WristbandPlatformEnum.JieLi) {
                LogUtils.i(TAG, "杰理设备,连接3.0音频===>>>");
                // Pairing only happens when other-function data is already cached and its disable
                // flag for Bluetooth 3.0 is off. With no cached data the pairing is skipped, but
                // the MAC is still saved below.
                WristbandOtherFunction ouf = BleDeviceUtil.getInstance().getBleOtherFunction();
                //未禁用3.0蓝牙时进行配对
                if (ouf != null) {
                    if (!ouf.isDisableBt3_0()) {
                        ClsUtils.pair(mac30.getMacAddress(), "0000");
                    }
                }
            }
            // Saved for every platform, not only for JieLi devices.
            BleDeviceUtil.getInstance().save30Mac(mac30.getMacAddress());
        } else if (wristbandData instanceof WristbandAlarmClock) {
            LogUtils.i(TAG, "读取闹钟 = " + GsonUtils.getGson().toJson(wristbandData));

            // Converts the SDK alarm into the app's model and stores it under a key made from its
            // number, so alarm 2 goes to TJD_ALARM_CLOCK_2. No observer is notified here; screens
            // read the stored models instead.
            WristbandAlarmClock wristbandAlarmClock = (WristbandAlarmClock) wristbandData;
            AlarmClockModel alarmClockModel = new AlarmClockModel();
            alarmClockModel.alarmId = wristbandAlarmClock.getClockNumber();
            alarmClockModel.values = wristbandAlarmClock.getWeeks();
            alarmClockModel.hour = wristbandAlarmClock.getClockHour();
            alarmClockModel.minute = wristbandAlarmClock.getClockMinute();
            alarmClockModel.interval = wristbandAlarmClock.getInterval();

            // An interval of 0 is stored as 10, so the model never keeps a zero interval.
            if (alarmClockModel.interval == 0) {
                alarmClockModel.interval = 10;
            }

            alarmClockModel.switchFlag = wristbandAlarmClock.isClockEnable();
            alarmClockModel.isOnlyOne = wristbandAlarmClock.isOnlyOne();
            Preferences.putObj("TJD_ALARM_CLOCK_" + alarmClockModel.alarmId, alarmClockModel);
            clockCount = wristbandAlarmClock.getClockNumber() + 1;
        } else if (wristbandData instanceof WristbandSetResult) {

            // A result of 1 counts as success and any other value as failure. Commands without a
            // case here are ignored without logging.
            WristbandSetResult setResult = (WristbandSetResult) wristbandData;
            int retSult = setResult.getResult();
            switch (setResult.getWristbandCommandEnum()) {

                // This case has no break, so a unit or time-format result also runs the USER_INFO
                // logging below. Only the unit message reaches observers for that path.
                case DEVICE_STANDARD://闹钟制式/公英制
                    if (retSult == 1) {
                        LogUtils.i(TAG, "闹钟制式/公英制成功");
                        notifyObservers(new IMessage(IMessageType.SET_UNIT_SUCCESS));
                    } else {
                        LogUtils.i(TAG, "闹钟制式/公英制失败");
                        notifyObservers(new IMessage(IMessageType.SET_UNIT_FAILURE));
                    }
                    //继续执行下方用户信息分支
                case USER_INFO://用户信息设置结果
                    if (retSult == 1) {
                        LogUtils.i(TAG, "设置用户信息成功");
                    } else {
                        LogUtils.i(TAG, "设置用户信息失败");
                    }
                    break;
                case ALARM_CLOCK:
                    if (retSult == 1) {
                        LogUtils.i(TAG, "闹钟设置成功");
                        notifyObservers(new IMessage(IMessageType.SET_ALARM_CLOCK_SUCCESS));
                    } else {
                        LogUtils.i(TAG, "闹钟设置失败");
                        notifyObservers(new IMessage(IMessageType.SET_ALARM_CLOCK_FAILD));
                    }
                    break;
                case STEP_TARGET:
                    if (retSult == 1) {
                        LogUtils.i(TAG, "计步目标设置成功");
                        notifyObservers(new IMessage(IMessageType.SET_STEP_TARGET_SUCCESS));
                    } else {
                        LogUtils.i(TAG, "计步目标设置失败");
                        notifyObservers(new IMessage(IMessageType.SET_STEP_TARGET_FAILD));
                    }
                    break;
                case DEVICE_FUNCTION:
                    if (retSult == 1) {
                        LogUtils.i(TAG, "功能开关设置成功");
                        notifyObservers(new IMessage(IMessageType.SET_DEVICE_FUNCTION_SUCCESS));
                    } else {
                        LogUtils.i(TAG, "功能开关设置失败");
                        notifyObservers(new IMessage(IMessageType.SET_DEVICE_FUNCTION_FAILD));
                    }
                    break;
                case LONG_SIT:
                    if (retSult == 1) {
                        LogUtils.i(TAG, "久坐提醒设置成功");
                        notifyObservers(new IMessage(IMessageType.FUNC_LONG_SIT_RES_SUCESS));
                    } else {
                        LogUtils.i(TAG, "久坐提醒设置失败");
                        notifyObservers(new IMessage(IMessageType.FUNC_LONG_SIT_RES_FAILD));
                    }
                    break;
                case DRINK_WATER:
                    if (retSult == 1) {
                        LogUtils.i(TAG, "提醒喝水间隔时间设置成功");
                        notifyObservers(new IMessage(IMessageType.FUNC_DRINK_WATER_RES_SUCESS));
                    } else {
                        LogUtils.i(TAG, "提醒喝水间隔时间设置失败");
                        notifyObservers(new IMessage(IMessageType.FUNC_DRINK_WATER_RES_FAILD));
                    }
                    break;
                case WEATHER_DATA:
                    if (retSult == 1) {
                        LogUtils.i(TAG, "天气推送成功");
                        notifyObservers(new IMessage(IMessageType.PUSH_WEATHER_RES_SUCESS));
                    } else {
                        LogUtils.i(TAG, "天气推送失败");
                        notifyObservers(new IMessage(IMessageType.PUSH_WEATHER_RES_FAILD));
                    }
                    break;
            }
        } else if (wristbandData instanceof WristbandStepTarget) {//返回设备端的计步目标
            WristbandStepTarget stepTarget = (WristbandStepTarget) wristbandData;
            LogUtils.i(TAG, "目标步数:" + stepTarget.getStepTarget());
            Preferences.putInt("TJD_TARGET_STEP", stepTarget.getStepTarget());

            notifyObservers(new IMessage(IMessageType.TARGET_STEP));
        } else if (wristbandData instanceof WristbandDateTime) {//返回设备端的当前时间
            // Only logged; the phone clock is not compared with the device clock or changed here.
            WristbandDateTime dateTime = (WristbandDateTime) wristbandData;
            LogUtils.i(TAG, "设备时间:" + dateTime.toString());
        } else if (wristbandData instanceof WristbandLongSit) {//返回提醒间隔时间
            // Only the reminder interval is cached, under TJD_FUNC_LONG_SIT; the other fields of
            // the long-sit data are logged but not stored.
            WristbandLongSit longSit = (WristbandLongSit) wristbandData;
            LogUtils.i(TAG, "久坐提醒:" + longSit.toString());
            Preferences.putInt("TJD_FUNC_LONG_SIT", longSit.getRemindInterval());
        } else if (wristbandData instanceof WristbandDrinkWater) {
            // As with long-sit, only the interval is cached, under TJD_FUNC_DRINK_WATER, and no
            // observer is notified.
            WristbandDrinkWater drinkWater = (WristbandDrinkWater) wristbandData;
            LogUtils.i(TAG, "喝水提醒:" + drinkWater.toString());
            Preferences.putInt("TJD_FUNC_DRINK_WATER", drinkWater.getRemindInterval());
        } else if (wristbandData instanceof WristbandStepTotal) {
            // Days with zero or negative totals are skipped entirely, so no row is saved and no
            // START_ANALYSE_GLOTY_STEP goes out for them.
            WristbandStepTotal stepTotal = (WristbandStepTotal) wristbandData;
            LogUtils.i(TAG, "总计步数据:" + stepTotal.toString());

            if (stepTotal.getStepTotal() > 0) {
                SimpleDateFormat sdf = FormatUtils.getyyyy_MM_DD();
                String mac = BleDeviceUtil.getInstance().getMac();

                Calendar calendar = Calendar.getInstance();
                // The device year is an offset, so year n becomes 2000 + n, and its 1-based month
                // becomes Calendar's 0-based month (month 3 becomes 2). With only three fields
                // set, Calendar keeps the current time of day, so entity.time is that day at the
                // moment of parsing, in seconds.
                calendar.set(stepTotal.getYear() + 2000, stepTotal.getMonth() - 1, stepTotal.getDay());

                StepDataEntity entity = new StepDataEntity();
                long timeLong = calendar.getTimeInMillis();
                entity.date = sdf.format(timeLong);
                entity.time = timeLong / 1000;
                entity.userId = "0";
                entity.macAddress = mac;
                entity.deviceCode = "";
                // The key is date_userId_mac_deviceCode. With userId "0" and an empty device code,
                // every row for one day and one watch gets the same key, and the detailed-step
                // branch below builds the same key for that day.
                entity.dataId = entity.date + "_" + entity.userId + "_" + entity.macAddress + "_" + entity.deviceCode;

                entity.step = stepTotal.getStepTotal();
                entity.calorie = stepTotal.getCalorieTotal();
                entity.distance = stepTotal.getDistanceTotal();
                entity.partData = "";
                StepServiceImpl.getInstance().saveData(entity);

                // REFRESH_STEP only goes to ObjObserver when the record is for today; this is
                // checked by comparing the device's formatted date string with today's date
                // formatted the same way.
                if ((stepTotal.getFormatDate()).equals(sdf.format(new Date()))) {
                    ObjObserver.getInstance().notifyObj(ObjType.REFRESH_STEP, stepTotal);
                }

                //开启环状图绘制
                notifyObservers(new IMessage(IMessageType.START_ANALYSE_GLOTY_STEP, entity));
            }
        } else if (wristbandData instanceof WristbandStepDetail) {
            WristbandStepDetail stepDetail = (WristbandStepDetail) wristbandData;
            // Only valid records with a positive step sum are stored. Unlike the total branch, the
            // year is passed to Calendar unchanged, with no 2000 offset.
            LogUtils.i(TAG, "分段计步数据:" + stepDetail.toString());

            if (stepDetail.isValidData() && stepDetail.getStepSum() > 0) {

                SimpleDateFormat sdf = FormatUtils.getyyyy_MM_DD();
                String mac = BleDeviceUtil.getInstance().getMac();

                Calendar calendar = Calendar.getInstance();
                calendar.set(stepDetail.getYear(), stepDetail.getMonth() - 1, stepDetail.getDay());

                StepDataEntity entity = new StepDataEntity();
                entity.date = sdf.format(calendar.getTimeInMillis());
                entity.time = calendar.getTimeInMillis() / 1000;
                entity.userId = "0";
                entity.macAddress = mac;
                entity.deviceCode = "";

                entity.dataId = entity.date + "_" + entity.userId + "_" + entity.macAddress + "_" + entity.deviceCode;

                entity.step = stepDetail.getStepSum();
                entity.calorie = stepDetail.getCalorieSum();
                entity.distance = stepDetail.getDistanceSum();
                // The per-minute details are stored as a JSON string in partData, which the total
                // branch leaves empty.
                entity.partData = GsonUtils.getGson().toJson(stepDetail.getMinuteDetails());

                StepServiceImpl.getInstance().saveData(entity);
            }
        } else if (wristbandData instanceof WristbandSleepTotal) {
            WristbandSleepTotal sleepTotal = (WristbandSleepTotal) wristbandData;
            // Only logged; stored sleep totals are rebuilt from the detailed data instead.
            LogUtils.i(TAG, "总睡眠数据:" + sleepTotal.toString());
            //总睡眠数据不做处理
        } else if (wristbandData instanceof WristbandSleepDetail) {
            WristbandSleepDetail sleepData = (WristbandSleepDetail) wristbandData;
            // Only valid records are handled, and a record is only saved when the summed sleep is
            // positive. The inner braces only limit the scope of the entity.
            LogUtils.i(TAG, "分段睡眠数据:" + sleepData.toString());


            if (sleepData.isValidData()) {
                SleepDataEntity entity;

                SimpleDateFormat sdf = FormatUtils.getyyyy_MM_DD();
                SimpleDateFormat sdf2 = FormatUtils.getHH_mm();
                String mac = BleDeviceUtil.getInstance().getMac();

                Calendar calendar = Calendar.getInstance();
                calendar.set(sleepData.getYear(), sleepData.getMonth() - 1, sleepData.getDay());

                {
                    entity = new SleepDataEntity();
                    entity.date = sdf.format(calendar.getTimeInMillis());
                    entity.time = calendar.getTimeInMillis() / 1000;
                    entity.userId = "0";
                    entity.macAddress = mac;
                    entity.deviceCode = "";

                    entity.dataId = entity.date + "_" + entity.userId + "_" + entity.macAddress + "_" + entity.deviceCode;
                    entity.sumDeep = sleepData.getSumDeep();
                    entity.sumLight = sleepData.getSumLight();
                    entity.sumAwake = sleepData.getSumAwake();
                    // Total sleep is deep plus light plus awake minutes. For example 300 + 150 +
                    // 30 gives 480.
                    entity.sumSleep = entity.sumDeep + entity.sumLight + entity.sumAwake;

                    // With at least one segment, the first segment's start gives sleepTime and the
                    // wake time is that start plus sumSleep minutes. A first segment starting at
                    // 23:10 with a sum of 480 gives awake 07:10. With no segments, both times show
                    // "--:--".
                    if (sleepData.getBtSleepPartDataList().size() > 0) {
                        entity.partData = GsonUtils.getGson().toJson(sleepData.getBtSleepPartDataList());

                        WristbandSleepPartData sleepParData = sleepData.getBtSleepPartDataList().get(0);

                        calendar.set(sleepParData.getYear(), sleepParData.getMonth(), sleepParData.getDay(), sleepParData.getHour(), sleepParData.getMinute(), 0);

                        entity.sleepTime = sdf2.format(calendar.getTimeInMillis());
                        entity.awakeTime = sdf2.format(calendar.getTimeInMillis() + entity.sumSleep * 60 * 1000L);
                    } else {
                        entity.partData = "";
                        entity.sleepTime = "--:--";
                        entity.awakeTime = "--:--";
                    }

                    if (entity.sumSleep > 0) {
                        // getBeforeToday is passed along with the entity so the sleep service can
                        // tell which day the record belongs to.
                        SleepServiceImpl.getInstance().saveData2(sleepData.getBeforeToday(), entity);
                    }
                }
            }
        } else if (wristbandData instanceof WristbandMeasureStartResult) {
            WristbandMeasureStartResult startResult = (WristbandMeasureStartResult) wristbandData;
            LogUtils.i(TAG, "启动测量:" + startResult.toString());

            // 1 sends START_MEASURE_SUCCESS and 2 sends START_MEASURE_FAILD. Any other value sends
            // nothing, so observers waiting on a start may get no answer.
            int result = startResult.getMeasureResult();
            if (result == 1) {//成功
                notifyObservers(new IMessage(IMessageType.START_MEASURE_SUCCESS));
            } else if (result == 2) {//失败
                notifyObservers(new IMessage(IMessageType.START_MEASURE_FAILD));
            }
        } else if (wristbandData instanceof WristbandMeasureResult) {

            WristbandMeasureResult measureResult = (WristbandMeasureResult) wristbandData;
            LogUtils.i(TAG, "测量结果:" + measureResult.toString());
            // Every result goes to observers before any check, including zero readings that are
            // not saved below.
            notifyObservers(new IMessage(IMessageType.MEASURE_RESULT, wristbandData));

            // Live results are stamped with the phone's current time, not a device time, and that
            // time forms both date and dataId.
            Date date = new Date();
            String mac = BleDeviceUtil.getInstance().getMac();

            if (measureResult.getMeasureType() == WristbandMeasureEnum.HeartRate) {//心率

                // Only positive rates are saved, and each save also posts REFRESH_HR with the
                // entity.
                if (measureResult.getHeartRate() > 0) {
                    HeartRateDataEntity entity = new HeartRateDataEntity();
                    entity.date = getFormat().format(date);
                    entity.time = date.getTime() / 1000;
                    entity.userId = "0";
                    entity.macAddress = mac;
                    entity.deviceCode = "";
                    entity.dataId = entity.date + "_" + entity.userId + "_" + entity.macAddress + "_" + entity.deviceCode;
                    entity.value = measureResult.getHeartRate();
                    HrServiceImpl.getInstance().saveData(entity);

                    ObjObserver.getInstance().notifyObj(ObjType.REFRESH_HR, entity);
                }
            } else if (measureResult.getMeasureType() == WristbandMeasureEnum.BloodPressure) {//血压

                // Both systolic and diastolic values must be positive before the reading is saved
                // and REFRESH_BP is posted.
                if (measureResult.getBloodPressureL() > 0 && measureResult.getBloodPressureH() > 0) {
                    BloodPressureDataEntity entity = new BloodPressureDataEntity();
                    entity.date = getFormat().format(date);
                    entity.time = date.getTime() / 1000;
                    entity.userId = "0";
                    entity.macAddress = mac;
                    entity.deviceCode = "";
                    entity.dataId = entity.date + "_" + entity.userId + "_" + entity.macAddress + "_" + entity.deviceCode;
                    entity.valueH = measureResult.getBloodPressureH();
                    entity.valueL = measureResult.getBloodPressureL();
                    BpServiceImpl.getInstance().saveData(entity);

                    ObjObserver.getInstance().notifyObj(ObjType.REFRESH_BP, entity);
                }
            } else if (measureResult.getMeasureType() == WristbandMeasureEnum.BloodOxygen) {//血氧

                // A positive oxygen value is saved and then REFRESH_BO is posted. Measure types
                // not covered here are only sent to observers.
                if (measureResult.getBloodOxygen() > 0) {
                    BloodOxygenDataEntity entity = new BloodOxygenDataEntity();
                    entity.date = getFormat().format(date);
                    entity.time = date.getTime() / 1000;
                    entity.userId = "0";
                    entity.macAddress = mac;
                    entity.deviceCode = "";
                    entity.dataId = entity.date + "_" + entity.userId + "_" + entity.macAddress + "_" + entity.deviceCode;
                    entity.value = measureResult.getBloodOxygen();
                    BoServiceImpl.getInstance().saveData(entity);

                    ObjObserver.getInstance().notifyObj(ObjType.REFRESH_BO, entity);
                }
            }
        } else if (wristbandData instanceof WristbandMeasureHistory) {
            WristbandMeasureHistory history = (WristbandMeasureHistory) wristbandData;
            LogUtils.i(TAG, "测量历史:" + GsonUtils.getGson().toJson(history));

            String mac = BleDeviceUtil.getInstance().getMac();
            // Each history part carries its own device timestamp, with year offset by 2000, month
            // shifted to 0-based, and seconds included. Each type's list is saved in one call,
            // even when no part passed its filter. Other measure types are ignored.
            List<WristbandMeasureHistoryPart> historyParts = history.getMeasureHistoryParts();

            if (history.getMeasureType() == WristbandMeasureEnum.HeartRate) {//心率

                List<HeartRateDataEntity> dataList = new ArrayList<>();

                for (WristbandMeasureHistoryPart part : historyParts) {

                    if (part.getHeartRate() > 0) {
                        HeartRateDataEntity entity = new HeartRateDataEntity();
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(part.getYear() + 2000, part.getMonth() - 1, part.getDay(), part.getHour(), part.getMinute(), part.getSecond());
                        entity.date = getFormat().format(calendar.getTime());
                        entity.time = calendar.getTimeInMillis() / 1000;
                        entity.userId = "0";
                        entity.macAddress = mac;
                        entity.deviceCode = "";
                        entity.dataId = entity.date + "_" + entity.userId + "_" + entity.macAddress + "_" + entity.deviceCode;
                        entity.value = part.getHeartRate();
                        dataList.add(entity);
                    }
                }
                HrServiceImpl.getInstance().saveData(dataList);

            } else if (history.getMeasureType() == WristbandMeasureEnum.BloodPressure) {

                List<BloodPressureDataEntity> dataList = new ArrayList<>();

                for (WristbandMeasureHistoryPart part : historyParts) {

                    // Unlike a live reading, one positive value of the pair is enough to keep a
                    // history part, so a stored entry can have one side at zero.
                    if (part.getBloodPressureL() > 0 || part.getBloodPressureH() > 0) {
                        BloodPressureDataEntity entity = new BloodPressureDataEntity();
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(part.getYear() + 2000, part.getMonth() - 1, part.getDay(), part.getHour(), part.getMinute(), part.getSecond());
                        entity.date = getFormat().format(calendar.getTime());
                        entity.time = calendar.getTimeInMillis() / 1000;
                        entity.userId = "0";
                        entity.macAddress = mac;
                        entity.deviceCode = "";
                        entity.dataId = entity.date + "_" + entity.userId + "_" + entity.macAddress + "_" + entity.deviceCode;
                        entity.valueH = part.getBloodPressureH();
                        entity.valueL = part.getBloodPressureL();
                        dataList.add(entity);
                    }
                }
                BpServiceImpl.getInstance().saveData(dataList);
            } else if (history.getMeasureType() == WristbandMeasureEnum.BloodOxygen) {

                List<BloodOxygenDataEntity> dataList = new ArrayList<>();

                for (WristbandMeasureHistoryPart part : historyParts) {

                    if (part.getBloodOxygen() > 0) {
                        BloodOxygenDataEntity entity = new BloodOxygenDataEntity();
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(part.getYear() + 2000, part.getMonth() - 1, part.getDay(), part.getHour(), part.getMinute(), part.getSecond());
                        entity.date = getFormat().format(calendar.getTime());
                        entity.time = calendar.getTimeInMillis() / 1000;
                        entity.userId = "0";
                        entity.macAddress = mac;
                        entity.deviceCode = "";
                        entity.dataId = entity.date + "_" + entity.userId + "_" + entity.macAddress + "_" + entity.deviceCode;
                        entity.value = part.getBloodOxygen();
                        dataList.add(entity);
                    }
                }
                BoServiceImpl.getInstance().saveData(dataList);
            }
        } else if (wristbandData instanceof WristbandTemp) {
            WristbandTemp temp = (WristbandTemp) wristbandData;
            LogUtils.i(TAG, "体温测量结果:" + temp.toString());
            // Every reading goes to observers first. Only a positive wrist temperature is saved
            // and posted to ObjObserver, and the forehead value is stored as it comes, without a
            // check.
            notifyObservers(new IMessage(IMessageType.MEASURE_TEM_RESULT, wristbandData));
            Date date = new Date();
            String mac = BleDeviceUtil.getInstance().getMac();

            if (temp.getWristTem() > 0) {
                TemDataEntity entity = new TemDataEntity();
                entity.date = getFormat().format(date);
                entity.time = date.getTime() / 1000;
                entity.userId = "0";
                entity.macAddress = mac;
                entity.deviceCode = "";
                entity.dataId = entity.date + "_" + entity.userId + "_" + entity.macAddress + "_" + entity.deviceCode;
                entity.wristTem = temp.getWristTem();
                entity.foreHeadTem = temp.getForeHeadTem();
                LogUtils.i(TAG, "体温测量保存");
                TemServiceImpl.getInstance().saveData(entity);

                ObjObserver.getInstance().notifyObj(ObjType.REFRESH_TEM, entity);
            }
        } else if (wristbandData instanceof WristbandDayTemp) {
            WristbandDayTemp dayTemp = (WristbandDayTemp) wristbandData;
            LogUtils.i(TAG, "体温同步某天的历史数据:" + GsonUtils.getGson().toJson(dayTemp));
            String mac = BleDeviceUtil.getInstance().getMac();
            // Entries with no positive wrist temperature are dropped. The year goes to Calendar
            // without the 2000 offset, and the month is shifted to 0-based; the list is saved even
            // when empty.
            List<WristbandTemp> list = dayTemp.getDayDetails();
            List<TemDataEntity> dataList = new ArrayList<>();
            for (WristbandTemp item : list) {
                if (item.getWristTem() > 0) {
                    TemDataEntity entity = new TemDataEntity();
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(item.getYear(), item.getMonth() - 1, item.getDay(), item.getHour(), item.getMinute(), item.getSecond());
                    entity.date = getFormat().format(calendar.getTime());
                    entity.time = calendar.getTimeInMillis() / 1000;
                    entity.userId = "0";
                    entity.macAddress = mac;
                    entity.deviceCode = "";
                    entity.dataId = entity.date + "_" + entity.userId + "_" + entity.macAddress + "_" + entity.deviceCode;
                    entity.wristTem = item.getWristTem();
                    entity.foreHeadTem = item.getForeHeadTem();
                    dataList.add(entity);
                }
            }
            TemServiceImpl.getInstance().saveData(dataList);
        } else if (wristbandData instanceof WristbandStandardInfo) {
            WristbandStandardInfo info = (WristbandStandardInfo) wristbandData;
            LogUtils.i(TAG, "设置制式:" + GsonUtils.getGson().toJson(info));

            // These values are stored through CacheManager, not Preferences: 0 for metric and 1
            // for any other unit, then 0 for 24-hour and 1 for any other time format.
            if (info.getUnitFormat() == WristbandUnitEnum.Metric) {//公制
                CacheManager.INSTANCE.saveInt("TJD_SYS_ZS", 0);
            } else {
                CacheManager.INSTANCE.saveInt("TJD_SYS_ZS", 1);
            }

            if (info.getTimeFormat() == WristbandTimeEnum.TIME_24) {//24小时
                CacheManager.INSTANCE.saveInt("TJD_SYS_TIMER", 0);
            } else {
                CacheManager.INSTANCE.saveInt("TJD_SYS_TIMER", 1);
            }
        } else if (wristbandData instanceof WristbandScreenPara) {

            WristbandScreenPara screenPara = (WristbandScreenPara) wristbandData;
            // The screen parameters are cached in BleDeviceUtil for later use and also forwarded
            // as the payload of SCREEN_DATA.
            BleDeviceUtil.getInstance().setBleScreenPara(screenPara);
            notifyObservers(new IMessage(IMessageType.SCREEN_DATA, wristbandData));
            LogUtils.i(TAG, "屏幕数据:" + GsonUtils.getGson().toJson(screenPara));
        } else if (wristbandData instanceof WristbandFuncState) {
            WristbandFuncState funcState = (WristbandFuncState) wristbandData;
            // The function switch states are not cached here; observers only get them through the
            // FUNC_STATUS payload.
            notifyObservers(new IMessage(IMessageType.FUNC_STATUS, wristbandData));
            LogUtils.i(TAG, "得到设备功能开关状态:" + funcState.toString());
        } else if (wristbandData instanceof StopFindPhoneWristbandData) {
            LogUtils.i(TAG, "收到停止查找手机的指令");
            notifyObservers(new IMessage(IMessageType.STOP_FIND_PHONE));
        } else if (wristbandData instanceof WristbandControl) {

            WristbandControl data = (WristbandControl) wristbandData;

            // Music and volume commands act on the phone directly without telling observers, while
            // camera commands are only passed on to observers. Control values not listed are
            // ignored.
            switch (data.getWristbandControlEnum()) {
                case FindPhone:
                    LogUtils.i(TAG, "设备查找手机");
                    // The device is answered with SUCCESS before observers hear of the request, so
                    // the reply does not wait for any UI.
                    WristbandFindPhoneResponse dialData = new WristbandFindPhoneResponse(FindPhoneResponse.SUCCESS);
                    WristbandCommandManager.responseFindPhone(dialData);
                    notifyObservers(new IMessage(IMessageType.CTRL_FIND_PHONE));
                    break;
                case CtrMusicStartPause:// 开始/暂停
                    LogUtils.i(TAG, "开始/暂停");
                    MediaControlUtils.startPause();
                    break;
                case CtrMusicPrevious:// 上一首
                    LogUtils.i(TAG, "上一首");
                    MediaControlUtils.previous();
                    break;
                case CtrMusicNext:// 下一首
                    LogUtils.i(TAG, "下一首");
                    MediaControlUtils.nextSong();
                    break;
                case VOLUME_UP:// 音量加
                    LogUtils.i(TAG, "音量加+");
                    MediaControlUtils.adjustStreamVolume(true);
                    break;
                case VOLUME_DOWN:// 音量减
                    LogUtils.i(TAG, "音量减-");
                    MediaControlUtils.adjustStreamVolume(false);
                    break;
                case Open_Phone_Camera:
                    LogUtils.i(TAG, "设备发送启动拍照命令");
                    notifyObservers(new IMessage(IMessageType.CTRL_CAMERA_START));
                    break;
                case Device_TakePhoto:
                    LogUtils.i(TAG, "设备发送拍照命令");
                    notifyObservers(new IMessage(IMessageType.CTRL_CAMERA_TAKEPHOTO));
                    break;
                case CameraOption_Success:
                    LogUtils.i(TAG, "相机操作命令响应成功");
                    notifyObservers(new IMessage(IMessageType.CTRL_CAMERA_RES_SUCESS));
                    break;
                case CameraOption_Fail:
                    LogUtils.i(TAG, "相机操作命令响应失败");
                    notifyObservers(new IMessage(IMessageType.CTRL_CAMERA_RES_FAILD));
                    break;
                case Finish_Phone_Camera:
                    LogUtils.i(TAG, "设备发送退出App相机指令");
                    notifyObservers(new IMessage(IMessageType.CTRL_CAMERA_FINISH));
                    break;
            }
        } else if (wristbandData instanceof WristConnectStatus) {
            // Only logged; the status sent while handling WristbandInfo is not checked against
            // this answer.
            WristConnectStatus wcs = (WristConnectStatus) wristbandData;
            LogUtils.i(TAG, "首连重连状态 connectStatus = " + wcs.getConnectStatus());
        }
    }

    /**
     * Copies the device's profile into the stored user: MALE maps to "0" and every other gender to
     * "1". It assumes UserDao has a user to edit.
     */
    private void saveUserInfo2Sp(WristbandUserInfo userInfo) {
        if (userInfo == null) return;
        UserInfo user = UserDao.INSTANCE.getUser();
        int sex = userInfo.getWristbandGenderEnum() == WristbandGenderEnum.MALE ? 0 : 1;
        user.setSex(String.valueOf(sex));
        user.setHeight(userInfo.getHeight());
        user.setWeight(userInfo.getWeight());
        UserDao.INSTANCE.editUser(user);

        // The device only reports an age, so the stored birthday is recalculated from that age,
        // starting from the previous birthday, or from the default when none is stored.
        String oldBirthday = Preferences.getString("TJD_USR_BIRTHDAY", "2000-01-01");
        String newBirthday = NumUtils.calculateBirthdayByAge(userInfo.getAge(), oldBirthday);
        Preferences.putString("TJD_USR_BIRTHDAY", newBirthday);
    }

    /**
     * All messages in this class pass through here, so none is dropped by Observable's changed
     * check. Observers are called in turn on the caller's thread before this returns.
     */
    @Override
    public void notifyObservers(Object data) {
        setChanged();//需要先设置一下被观察者类改变的状态，只有改变了才会通知
        super.notifyObservers(data);
    }

    /**
     * Unregisters both SDK callbacks and removes all observers. Clearing the instance means the
     * next getInstance builds a new object, which registers again in its constructor.
     */
    public void release() {
        LogUtils.i(TAG, "Observable release");
        BtManager.getInstance().unRegisterConnCallback(this);
        BtManager.getInstance().unRegisterWristbandCallback(this);
        deleteObservers();
        instance = null;
    }

    /**
     * Builds the full post-connect task list, with base info queued first. It also writes the
     * phone time and the app's language to the device. Results come back one by one through
     * onGetData, and completion through onSuccess or onFailure, because this object is passed as
     * the sync callback.
     */
    public void syncData() {
        List<WristbandTaskInfo> list = new ArrayList<>();
        list.add(new WristbandTaskInfo(WristbandCommandEnum.DEVICE_BASE_INFO));

        //读取制式
        list.add(new WristbandTaskInfo(WristbandCommandEnum.DEVICE_STANDARD, WristbandDataOpsType.READ));


        //获取电池信息
        list.add(new WristbandTaskInfo(WristbandCommandEnum.DEVICE_BATTERY));

        //时间同步
        list.add(new WristbandTaskInfo(WristbandCommandEnum.DATE_TIME, WristbandDataOpsType.WRITE));

        //读取用户
        list.add(new WristbandTaskInfo(WristbandCommandEnum.USER_INFO, WristbandDataOpsType.READ));

        //读取功能开关
        list.add(new WristbandTaskInfo(WristbandCommandEnum.DEVICE_FUNCTION, WristbandDataOpsType.READ));

        //计步日历同步
        list.add(new WristbandTaskInfo(WristbandCommandEnum.TOTAL_STEP_DATA, new WristbandDay(0)));

        //分段计步数据
        list.add(new WristbandTaskInfo(WristbandCommandEnum.DETAILS_STEP_DATA, new WristbandDay(0)));

        list.add(new WristbandTaskInfo(WristbandCommandEnum.SYNC_MEASURE_DATA, new WristbandMeasureType(WristbandMeasureEnum.HeartRate)));
        list.add(new WristbandTaskInfo(WristbandCommandEnum.SYNC_MEASURE_DATA, new WristbandMeasureType(WristbandMeasureEnum.BloodPressure)));
        list.add(new WristbandTaskInfo(WristbandCommandEnum.SYNC_MEASURE_DATA, new WristbandMeasureType(WristbandMeasureEnum.BloodOxygen)));

        list.add(new WristbandTaskInfo(WristbandCommandEnum.DRINK_WATER, WristbandDataOpsType.READ));
        list.add(new WristbandTaskInfo(WristbandCommandEnum.LONG_SIT, WristbandDataOpsType.READ));
        //设置语言
        WristbandLangEnum wristbandLangEnum = LocaleUtil.getLangEnum(MyApplication.getContext());
        list.add(new WristbandTaskInfo(WristbandCommandEnum.DEVICE_LANG, new WristbandLang(wristbandLangEnum)));

        list.add(new WristbandTaskInfo(WristbandCommandEnum.SCREEN_PARA));
        list.add(new WristbandTaskInfo(WristbandCommandEnum.ALARM_CLOCK, WristbandDataOpsType.READ));
        list.add(new WristbandTaskInfo(WristbandCommandEnum.MAC_ADDRESS_30));
        list.add(new WristbandTaskInfo(WristbandCommandEnum.STEP_TARGET, WristbandDataOpsType.READ));
        //读取其他功能
        list.add(new WristbandTaskInfo(WristbandCommandEnum.OTHER_FUNCTION));

        // SYNC_START goes out before the helper starts, so observers can show progress before the
        // first result arrives.
        notifyObservers(new IMessage(IMessageType.SYNC_START));
        WristbandDataSyncHelper.getInstance().with(list).startSync(this);
    }

    /**
     * Queues a single battery read. Completion still goes through onSuccess, so observers also
     * receive the usual sync-end messages afterwards.
     */
    public void synBattery() {
        List<WristbandTaskInfo> list = new ArrayList<>();
        //获取电池信息
        list.add(new WristbandTaskInfo(WristbandCommandEnum.DEVICE_BATTERY));
        WristbandDataSyncHelper.getInstance().with(list).startSync(this);
    }


    /**
     * Writes the profile to the device. The outcome comes back as a USER_INFO set result in
     * onGetData, which only logs it.
     */
    public void synUserInfo(WristbandGenderEnum sex, int height, int weight, int age) {
        List<WristbandTaskInfo> list = new ArrayList<>();
        WristbandUserInfo wristbandUserInfo = new WristbandUserInfo(sex, height, weight, age);
        list.add(new WristbandTaskInfo(WristbandCommandEnum.USER_INFO, WristbandDataOpsType.WRITE, wristbandUserInfo));

        WristbandDataSyncHelper.getInstance().with(list).startSync(this);
    }

    /**
     * Only logs which command the helper is processing; no observer is notified.
     */
    @Override
    public void onCurrentTask(WristbandTaskInfo taskInfo) {
        LogUtils.i(TAG, "当前同步任务：" + taskInfo.getWristbandCommandEnum());
    }

    /**
     * The progress is scaled only for the log line, so 0.5 is logged as 50.0%.
     */
    @Override
    public void onProgress(float progress) {
        LogUtils.i(TAG, "同步数据：" + progress * 100 + "%");
    }

    /**
     * Announces the end of a sync: SYNC_SUCCESS, then SYNC_WEATHER to Observable observers, then
     * SYNC_DATA_FINISH to ObjObserver.
     */
    private void notifySyncEnd() {
        LogUtils.i(TAG, "通知同步完成");
        notifyObservers(new IMessage(IMessageType.SYNC_SUCCESS));
        notifyObservers(new IMessage(IMessageType.SYNC_WEATHER));
        ObjObserver.getInstance().notifyObj(ObjType.SYNC_DATA_FINISH);
    }

    /**
     * Cleared on every connection attempt and on disconnect, and set true only once the JieLi
     * initialisation reports back. While it is true, later syncs in the same connection end at
     * once without starting JieLi again.
     */
    private boolean hadConnect = false;

    /**
     * The JieLi helper is only started on a JieLi platform whose other-function data shows no
     * support for the TJD dial push; everything else ends the sync at once. Any exception here,
     * including missing cached other-function data, is caught and the sync end is still announced.
     */
    @Override
    public void onSuccess() {
        LogUtils.i(TAG, "同步数据：完成");
        if (hadConnect) {
            notifySyncEnd();
            return;
        }
        try {
            //杰理平台且不支持TJD表盘推送时，初始化杰理
            boolean isInitJl = false;
            if (DevUtils.getDevicePlatform() == WristbandPlatformEnum.JieLi) {
                if (!BleDeviceUtil.getInstance().getBleOtherFunction().isSupportJLTJDDialPush()) {
                    isInitJl = true;
                }
            }

            if (isInitJl) {
                LogUtils.i(TAG, "全杰理");
                // The sync end is delayed until the JieLi initialisation calls back. Its argument
                // is not looked at, so hadConnect becomes true whatever it reports.
                JieLiBleHelper.getInstance().initJL(b -> {
                    hadConnect = true;
                    notifySyncEnd();
                });
            } else {
                notifySyncEnd();
            }
        } catch (Exception e) {
            e.printStackTrace();
            notifySyncEnd();
        }
    }

    /**
     * Only observers are told, with SYNC_FAILD; ObjObserver gets no finish message and no JieLi
     * initialisation runs.
     */
    @Override
    public void onFailure() {
        LogUtils.i(TAG, "同步数据：失败");
        notifyObservers(new IMessage(IMessageType.SYNC_FAILD));
    }

    /**
     * Called on disconnect, so isSupportTem returns false until a new user-info report arrives.
     */
    private void reset() {
        wristbandUserInfo = null;
        //解除IOT设备
        AliIOTManager.getInstance().unBindIot();
    }

    /**
     * The last profile reported by the device, set in onGetData. It is null before the first
     * report and after a disconnect.
     */
    private WristbandUserInfo wristbandUserInfo;

    /**
     * Returns false when there is no profile or no expanded function info; otherwise it returns
     * the device's temperature-support flag.
     */
    private boolean isSupportTem() {
        if (wristbandUserInfo == null) return false;
        if (wristbandUserInfo.getWristbandExpandFunInfo() == null) return false;
        return wristbandUserInfo.getWristbandExpandFunInfo().isSupportTemp();
    }
}
