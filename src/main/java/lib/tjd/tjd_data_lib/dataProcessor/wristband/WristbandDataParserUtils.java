/*
 * Turns raw frames received from the wristband into WristbandData result objects, with one static
 * method per command, each reading fields at fixed byte positions. Most settings commands share
 * one shape. Byte 3 is mapped to a WristbandDataOpsType. A READ reply is handed to that command's
 * shared worker or parser. A WRITE acknowledgement becomes a WristbandSetResult carrying a status
 * byte. Any other type yields null. The remaining methods turn one or two bytes into a
 * measurement, control, push-permission or acknowledgement result. The only state lives inside the
 * shared parser instances; clearData resets the temperature parser's map, and bytesToHexStr
 * renders frames for logging.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import android.util.Log;

import lib.tjd.tjd_data_lib.ble.wristband.WristbandDataOpsType;
import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.data.wristband.WristbandSetResult;
import lib.tjd.tjd_data_lib.data.wristband.battery.WristbandBattery;
import lib.tjd.tjd_data_lib.data.wristband.connectstatus.WristConnectStatus;
import lib.tjd.tjd_data_lib.data.wristband.contacts.WristbandContactsPushSizeResult;
import lib.tjd.tjd_data_lib.data.wristband.controlCommand.WristbandControl;
import lib.tjd.tjd_data_lib.data.wristband.datetime.WristbandDateTime;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_data_lib.data.wristband.dialOrWallpaper.WristbandDialPushSizeResult;
import lib.tjd.tjd_data_lib.data.wristband.dialOrWallpaper.WristbandWallpaperPushSizeResult;
import lib.tjd.tjd_data_lib.data.wristband.findPhoneResp.StopFindPhoneWristbandData;
import lib.tjd.tjd_data_lib.data.wristband.mac30.WristbandMac30;
import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureHistory;
import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureResult;
import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureStartResult;
import lib.tjd.tjd_data_lib.data.wristband.screenPara.WristbandScreenPara;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandCommandEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandControlEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandMeasureEnum;
import lib.tjd.tjd_data_lib.utils.wristband.WristbandStepPatchUtils;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 手环解析类
 *
 */
public class WristbandDataParserUtils {

    /**
     * Hands the whole frame to WristbandDeviceInfoParser, which reads capability bits from bytes
     * 3–6 and the model, version and vendor fields from bytes 7–18, so the frame must hold at
     * least 19 bytes.
     */
    public static WristbandData codeDeviceInfo(byte[] readBytes) {
        WristbandInfo wristbandInfo = null;
        wristbandInfo = WristbandDeviceInfoParser.getInstance().parserReadData(readBytes);
        return wristbandInfo;
    }

    /**
     * Byte 3 selects read or write. A READ reply is parsed by WristbandStandardInfoWorker, and a
     * WRITE acknowledgement becomes a DEVICE_STANDARD set result whose status is byte 4. Any other
     * or unmapped type leaves data null, so callers must handle a null return.
     */
    public static WristbandData codeDeviceStandard(byte[] readBytes) {
        WristbandData data = null;
        WristbandDataOpsType dataType = WristbandDataOpsType.mapping(BtUtil.byte2IntLR(readBytes[3]));

        if (dataType == WristbandDataOpsType.READ) {
            WristbandData wristbandStandardInfo = WristbandStandardInfoWorker.getInstance().parserReadData(readBytes);
            data = wristbandStandardInfo;
        } else if (dataType == WristbandDataOpsType.WRITE) {
            WristbandSetResult setResult = new WristbandSetResult(WristbandCommandEnum.DEVICE_STANDARD, BtUtil.byte2IntLR(readBytes[4]));
            data = setResult;
        }
        return data;
    }

    /**
     * The battery frame carries a single value in byte 3 with no read/write byte. The command enum
     * is set explicitly so the result can be routed as DEVICE_BATTERY.
     */
    public static WristbandData codeDeviceBattery(byte[] readBytes) {
        int battery = BtUtil.byte2IntLR(readBytes[3]);
        WristbandBattery wristbandBattery = new WristbandBattery(battery);
        wristbandBattery.setWristbandCommandEnum(WristbandCommandEnum.DEVICE_BATTERY);
        return wristbandBattery;
    }

    /**
     * Same read/write split as codeDeviceStandard. WristbandDateTimeWorker decodes a READ reply
     * from bytes 4–9, a WRITE acknowledgement becomes a DATE_TIME set result with status byte 4,
     * and anything else returns null.
     */
    public static WristbandData codeDeviceDateTime(byte[] readBytes) {
        WristbandData datetime = null;
        WristbandDataOpsType dataType = WristbandDataOpsType.mapping(BtUtil.byte2IntLR(readBytes[3]));

        if (dataType == WristbandDataOpsType.READ) {
            WristbandDateTime wristbandDateTime = WristbandDateTimeWorker.getInstance().parserReadData(readBytes);
            datetime = wristbandDateTime;
        } else if (dataType == WristbandDataOpsType.WRITE) {
            WristbandSetResult setResult = new WristbandSetResult(WristbandCommandEnum.DATE_TIME, BtUtil.byte2IntLR(readBytes[4]));
            datetime = setResult;
        }
        return datetime;
    }

    /**
     * Same read/write split, with LONG_SIT as the command of the write acknowledgement and byte 4
     * as its status.
     */
    public static WristbandData codeDeviceLongSit(byte[] readBytes) {
        WristbandData data = null;
        WristbandDataOpsType dataType = WristbandDataOpsType.mapping(BtUtil.byte2IntLR(readBytes[3]));

        if (dataType == WristbandDataOpsType.READ) {
            WristbandData longSit = WristbandLongSitWorker.getInstance().parserReadData(readBytes);
            data = longSit;
        } else if (dataType == WristbandDataOpsType.WRITE) {
            WristbandSetResult setResult = new WristbandSetResult(WristbandCommandEnum.LONG_SIT, BtUtil.byte2IntLR(readBytes[4]));
            data = setResult;
        }
        return data;
    }

    /**
     * Same read/write split, with DRINK_WATER as the command of the write acknowledgement and byte
     * 4 as its status.
     */
    public static WristbandData codeDeviceDrinkWater(byte[] readBytes) {
        WristbandData data = null;
        WristbandDataOpsType dataType = WristbandDataOpsType.mapping(BtUtil.byte2IntLR(readBytes[3]));

        if (dataType == WristbandDataOpsType.READ) {
            WristbandData drinkWater = WristbandDrinkWaterWorker.getInstance().parserReadData(readBytes);
            data = drinkWater;
        } else if (dataType == WristbandDataOpsType.WRITE) {
            WristbandSetResult setResult = new WristbandSetResult(WristbandCommandEnum.DRINK_WATER,BtUtil.byte2IntLR(readBytes[4]));
            data = setResult;
        }
        return data;
    }

    /**
     * Reply to a start-measurement request. Byte 3 names the measurement (1 heart rate, 2 blood
     * pressure, 4 blood oxygen), and byte 4 is the device's result code, stored unchanged. The
     * frame is logged in hex before decoding.
     */
    public static WristbandData codeMeasureMode(byte[] readBytes) {
        Log.i("WristbandDataParserUtils", "处理设备测量模式 codeMeasureMode - data :" + bytesToHexStr(readBytes));
        WristbandMeasureStartResult measureStartResult = new WristbandMeasureStartResult();

        int start = BtUtil.byte2IntLR(readBytes[3]);
        int result = BtUtil.byte2IntLR(readBytes[4]);

        // A code other than 1, 2 or 4 matches no case, so the measure type is never set here,
        // while the result code is still stored.
        switch(start){
            case 1:
                //心率
                measureStartResult.setMeasureType(WristbandMeasureEnum.HeartRate);
                break;
            case 2:
                //血压
                measureStartResult.setMeasureType(WristbandMeasureEnum.BloodPressure);
                break;
            case 4:
                //血氧
                measureStartResult.setMeasureType(WristbandMeasureEnum.BloodOxygen);
                break;
        }

        measureStartResult.setMeasureResult(result);
        return measureStartResult;
    }

    /**
     * Decodes a finished measurement, using the same type codes in byte 3 as codeMeasureMode.
     * Heart rate and blood oxygen read one value from byte 4. Blood pressure reads the high value
     * from byte 4 and the low value from byte 5, so that case needs at least six bytes. An unknown
     * code returns an object with neither a value nor a type set.
     */
    public static WristbandData codeMeasureResult(byte[] readBytes) {
        WristbandMeasureResult measureResult = new WristbandMeasureResult();

        int start = BtUtil.byte2IntLR(readBytes[3]);

        switch (start){
            case 1:
                //心率
                measureResult.setHeartRate(BtUtil.byte2IntLR(readBytes[4]));
                measureResult.setMeasureType(WristbandMeasureEnum.HeartRate);
                break;
            case 2:
                //血压
                int bloodPressure_h = BtUtil.byte2IntLR(readBytes[4]);
                int bloodPressure_l = BtUtil.byte2IntLR(readBytes[5]);
                measureResult.setBloodPressureH(bloodPressure_h);
                measureResult.setBloodPressureL(bloodPressure_l);
                measureResult.setMeasureType(WristbandMeasureEnum.BloodPressure);
                break;
            case 4:
                //血氧
                int bloodOxygen = BtUtil.byte2IntLR(readBytes[4]);
                measureResult.setBloodOxygen(bloodOxygen);
                measureResult.setMeasureType(WristbandMeasureEnum.BloodOxygen);
                break;
        }
        return measureResult;
    }

    /**
     * Returns the parser's history object as it is, and returns null whenever the parser produces
     * none.
     */
    public static WristbandData codeMeasureHistory(byte[] readBytes) {
        WristbandMeasureHistory measureHistory = WristbandMeasureHistoryParser.getInstance().parserReadData(readBytes);
        if(measureHistory != null){
            return measureHistory;
        }
        return null;
    }

    public static WristbandData codeDeviceTotalStep(byte[] readBytes) {
        // Parses the total-step frame, then passes the result together with the same parser's
        // getBtUserCfg() to patchTotalStep. Java evaluates arguments left to right, so the parse
        // always runs before the config is fetched.
        return WristbandStepPatchUtils.patchTotalStep(WristbandStepTotalParser.getInstance().parserReadData(readBytes),
                WristbandStepTotalParser.getInstance().getBtUserCfg());
    }

    /**
     * 查询步数详情
     * @param readBytes
     * @return
     */
    public static WristbandData codeDeviceDetailStep(byte[] readBytes) {
        WristbandData stepDetail = WristbandStepDetailParser.getInstance().parserReadData(readBytes);
        return stepDetail;
    }

    /**
     * 测量体温
     * @param readBytes
     * @return
     */
    public static WristbandData codeDeviceMeasureTem(byte[] readBytes) {
        // Temperature measurement and temperature detail both go to the WristbandTempParser
        // instance, and clearData empties that instance's map.
        WristbandData measureTem = WristbandTempParser.getInstance().parserMeasureTem(readBytes);
        return measureTem;
    }

    /**
     * 查询设备温度详情
     * @param readBytes
     * @return
     */
    public static WristbandData codeDeviceDetailTem(byte[] readBytes) {
        // Uses the same WristbandTempParser instance as codeDeviceMeasureTem, through its general
        // read method.
        WristbandData temDetail = WristbandTempParser.getInstance().parserReadData(readBytes);
        return temDetail;
    }

    public static WristbandData codeDeviceTotalSleep(byte[] readBytes) {
        WristbandData sleepTotal = WristbandSleepTotalParser.getInstance().parserReadData(readBytes);
        return sleepTotal;
    }

    /**
     * 查询设备睡眠详情
     * @param readBytes
     * @return
     */
    public static WristbandData codeDeviceDetailSleep(byte[] readBytes){
        WristbandData sleepDetail = WristbandSleepDetailParser.getInstance().parserReadData(readBytes);
        return sleepDetail;
    }

    /**
     * Acknowledgement of a find-device request. Unlike the settings commands, there is no
     * read/write byte, and the status sits in byte 3.
     */
    public static WristbandData codeFindDevice(byte[] byteReadBuffer) {
        WristbandSetResult setResult = new WristbandSetResult(WristbandCommandEnum.FIND_DEVICE, BtUtil.byte2IntLR(byteReadBuffer[3]));
        return setResult;
    }

    /**
     * Language acknowledgements use the same layout as codeFindDevice, with the status in byte 3.
     */
    public static WristbandData codeLang(byte[] byteReadBuffer) {
        WristbandSetResult setResult = new WristbandSetResult(WristbandCommandEnum.DEVICE_LANG, BtUtil.byte2IntLR(byteReadBuffer[3]));
        return setResult;
    }

    /**
     * 手环发控制命令给手机：音乐暂停与播放，上一首，下一首，音量调高，音量调小
     * @param byteReadBuffer
     * @return
     */
    public static WristbandData codeMusicCtr(byte[] byteReadBuffer) {
        // The 0xFF mask turns the signed byte into 0–255 before it is matched against codes 1–5.
        // Any other value leaves controlEnum null and the method returns null, so unknown control
        // codes are dropped.
        int intData = byteReadBuffer[3] & 0xFF;
        WristbandControlEnum controlEnum = null;

        switch(intData){
            case 1:
                //音乐播放，暂停
                controlEnum = WristbandControlEnum.CtrMusicStartPause;
                break;
            case 2:
                //下一首
                controlEnum = WristbandControlEnum.CtrMusicNext;
                break;
            case 3:
                //上一首
                controlEnum = WristbandControlEnum.CtrMusicPrevious;
                break;
            case 4:
                //音量调高
                controlEnum = WristbandControlEnum.VOLUME_UP;
                break;
            case 5:
                //音量调低
                controlEnum = WristbandControlEnum.VOLUME_DOWN;
                break;
        }

        WristbandControl control = null;
        if(controlEnum != null){
            control = new WristbandControl(controlEnum);
            return control;
        }
        return null;
    }

    public static WristbandScreenPara codeScreenPara(byte[] byteReadBuffer) {
        return WristbandScreenParaParser.getInstance().parserReadData(byteReadBuffer);
    }

    public static WristbandDialPushSizeResult codeDialPushSize(byte[] byteReadBuffer) {
        // Only a value of exactly 1 in byte 3 enables dial push. Zero and every other value
        // produce a result with push disabled.
        int intData = BtUtil.byte2IntLR(byteReadBuffer[3]);
        WristbandDialPushSizeResult dialPushSizeResult = new WristbandDialPushSizeResult();
        if(intData == 1){
            dialPushSizeResult.setEnablePush(true);
        }else{
            dialPushSizeResult.setEnablePush(false);
        }
        return dialPushSizeResult;
    }

    public static WristbandWallpaperPushSizeResult codeWallpaperPushSize(byte[] byteReadBuffer) {
        // Same rule as for dial push: only 1 in byte 3 enables wallpaper push.
        int intData = BtUtil.byte2IntLR(byteReadBuffer[3]);
        WristbandWallpaperPushSizeResult wallpaperPushSizeResult = new WristbandWallpaperPushSizeResult();
        if(intData == 1){
            wallpaperPushSizeResult.setEnablePush(true);
        }else{
            wallpaperPushSizeResult.setEnablePush(false);
        }
        return wallpaperPushSizeResult;
    }

    public static WristbandMac30 codeMac30(byte[] byteReadBuffer) {
        WristbandMac30 wristbandMac30 = WristbandMac30Parser.getInstance().parserReadData(byteReadBuffer);
        return wristbandMac30;
    }

    public static WristbandContactsPushSizeResult codeContactsPushSize(byte[] byteReadBuffer) {
        // Same rule again: contacts push is enabled only when byte 3 equals 1.
        int intData = BtUtil.byte2IntLR(byteReadBuffer[3]);
        WristbandContactsPushSizeResult contactPushSizeResult = new WristbandContactsPushSizeResult();
        if(intData == 1){
            contactPushSizeResult.setEnablePush(true);
        }else{
            contactPushSizeResult.setEnablePush(false);
        }
        return contactPushSizeResult;
    }

    /**
     * Same read/write split, with LAYOUT_PARA as the command of the write acknowledgement and byte
     * 4 as its status.
     */
    public static WristbandData codeLayoutPara(byte[] readBytes) {
        WristbandData data = null;
        WristbandDataOpsType dataType = WristbandDataOpsType.mapping(BtUtil.byte2IntLR(readBytes[3]));

        if (dataType == WristbandDataOpsType.READ) {
            WristbandData layoutPara = WristbandLayoutParaWorker.getInstance().parserReadData(readBytes);
            data = layoutPara;
        } else if (dataType == WristbandDataOpsType.WRITE) {
            WristbandSetResult setResult = new WristbandSetResult(WristbandCommandEnum.LAYOUT_PARA, BtUtil.byte2IntLR(readBytes[4]));
            data = setResult;
        }
        return data;
    }

    /**
     * Alarm clock follows the read/write split, but its write acknowledgement takes the status
     * from byte 5, not byte 4. This case cannot reuse the byte-4 form of the other settings
     * unchanged.
     */
    public static WristbandData codeDeviceAlarmClock(byte[] readBytes) {
        WristbandData data = null;
        WristbandDataOpsType dataType = WristbandDataOpsType.mapping(BtUtil.byte2IntLR(readBytes[3]));

        if (dataType == WristbandDataOpsType.READ) {
            WristbandData alarmClockDto = WristbandAlarmClockWorker.getInstance().parserReadData(readBytes);
            data = alarmClockDto;
        } else if (dataType == WristbandDataOpsType.WRITE) {
            WristbandSetResult setResult = new WristbandSetResult(WristbandCommandEnum.ALARM_CLOCK, BtUtil.byte2IntLR(readBytes[5]));
            data = setResult;
        }
        return data;
    }

    /**
     * 处理手机查询步数的目标步数
     * @param readBytes
     * @return
     */
    public static WristbandData codeDeviceStepTarget(byte[] readBytes) {
        // Same read/write split, with STEP_TARGET as the write command and byte 4 as its status.
        WristbandData data = null;
        WristbandDataOpsType dataType = WristbandDataOpsType.mapping(BtUtil.byte2IntLR(readBytes[3]));

        if (dataType == WristbandDataOpsType.READ) {
            WristbandData stepTarget = WristbandStepTargetWorker.getInstance().parserReadData(readBytes);
            data = stepTarget;
        } else if (dataType == WristbandDataOpsType.WRITE) {
            WristbandSetResult setResult = new WristbandSetResult(WristbandCommandEnum.STEP_TARGET, BtUtil.byte2IntLR(readBytes[4]));
            data = setResult;
        }
        return data;
    }

    /**
     * 处理手机查询个人信息
     * @param readBytes
     * @return
     */
    public static WristbandData codeDeviceUserInfo(byte[] readBytes) {
        // Same read/write split, with USER_INFO as the write command and byte 4 as its status.
        WristbandData data = null;
        WristbandDataOpsType dataType = WristbandDataOpsType.mapping(BtUtil.byte2IntLR(readBytes[3]));

        if (dataType == WristbandDataOpsType.READ) {
            WristbandData userInfo = WristbandUserInfoWorker.getInstance().parserReadData(readBytes);
            data = userInfo;
        } else if (dataType == WristbandDataOpsType.WRITE) {
            WristbandSetResult setResult = new WristbandSetResult(WristbandCommandEnum.USER_INFO, BtUtil.byte2IntLR(readBytes[4]));
            data = setResult;
        }
        return data;
    }

    /**
     * 处理设置UI界面设置
     * @param readBytes
     * @return
     */
    public static WristbandData codeDeviceUI(byte[] readBytes) {
        // Same read/write split, with DEVICE_UI_SETTINGS as the write command and byte 4 as its
        // status.
        WristbandData data = null;
        WristbandDataOpsType dataType = WristbandDataOpsType.mapping(BtUtil.byte2IntLR(readBytes[3]));

        if (dataType == WristbandDataOpsType.READ) {
            WristbandData deviceUIDto = WristbandDeviceUIWorker.getInstance().parserReadData(readBytes);
            data = deviceUIDto;
        } else if (dataType == WristbandDataOpsType.WRITE) {
            WristbandSetResult setResult = new WristbandSetResult(WristbandCommandEnum.DEVICE_UI_SETTINGS, BtUtil.byte2IntLR(readBytes[4]));
            data = setResult;
        }
        return data;
    }


    /**
     * 功能设置
     * @param readBytes
     * @return
     */
    public static WristbandData codeDeviceFuncState(byte[] readBytes) {
        // Same read/write split, with DEVICE_FUNCTION as the write command and byte 4 as its
        // status.
        WristbandData data = null;
        WristbandDataOpsType dataType = WristbandDataOpsType.mapping(BtUtil.byte2IntLR(readBytes[3]));

        if (dataType == WristbandDataOpsType.READ) {
            WristbandData deviceFuncState = WristbandFuncStateWorker.getInstance().parserReadData(readBytes);
            data = deviceFuncState;
        } else if (dataType == WristbandDataOpsType.WRITE) {
            WristbandSetResult setResult = new WristbandSetResult(WristbandCommandEnum.DEVICE_FUNCTION, BtUtil.byte2IntLR(readBytes[4]));
            data = setResult;
        }
        return data;
    }

    /**
     * Overload for any command whose acknowledgement keeps its status in byte 3. The caller
     * supplies the command enum stored in the result.
     */
    public static WristbandData codeFindDevice(WristbandCommandEnum normalSetting,byte[] byteReadBuffer) {
        WristbandSetResult setResult = new WristbandSetResult(normalSetting, BtUtil.byte2IntLR(byteReadBuffer[3]));
        return setResult;
    }

    /**
     * Byte 2 is the sub-command. 0x0D carries a camera state in byte 3 (0 fail, 1 success, 2 open,
     * 3 close). 0x0E is a take-photo request whose byte 3 is not read. Any other sub-command or
     * state returns null.
     */
    public static WristbandData codeCameraOption(byte[] byteReadBuffer) {
        WristbandControl control = null;
        WristbandControlEnum controlEnum = null;
        byte subCmd = byteReadBuffer[2];
        switch(subCmd){
            case (byte) 0x0D:
                // Switching on the signed byte works here because the case values 0–3 are the same
                // whether the byte is read as signed or unsigned.
                switch(byteReadBuffer[3]){
                    case 0:
                        //失败
                        controlEnum = WristbandControlEnum.CameraOption_Fail;
                        break;
                    case 1:
                        //成功
                        controlEnum = WristbandControlEnum.CameraOption_Success;
                        break;
                    case 2:
                        //打开相机
                        controlEnum = WristbandControlEnum.Open_Phone_Camera;
                        break;
                    case 3:
                        //关闭相机
                        controlEnum = WristbandControlEnum.Finish_Phone_Camera;
                        break;
                }
                break;
            case (byte) 0x0E:
                //拍照
                controlEnum = WristbandControlEnum.Device_TakePhoto;
                break;
        }

        if(controlEnum != null){
            control = new WristbandControl(controlEnum);
            return control;
        }
        return null;
    }

    /**
     * Only a WRITE type in byte 3 yields a WEATHER_DATA set result, with status byte 4. A READ or
     * unknown type returns null.
     */
    public static WristbandData codeWeather(byte[] byteReadBuffer) {
        WristbandData setResult = null;
        WristbandDataOpsType dataType = WristbandDataOpsType.mapping(BtUtil.byte2IntLR(byteReadBuffer[3]));
        if(dataType == WristbandDataOpsType.WRITE){
            setResult = new WristbandSetResult(WristbandCommandEnum.WEATHER_DATA, BtUtil.byte2IntLR(byteReadBuffer[4]));
            return setResult;
        }
        return null;
    }


    /**
     * The bind acknowledgement keeps its status one byte earlier than the others, at byte 2.
     */
    public static WristbandData codeAuthBind(byte[] byteReadBuffer) {
        WristbandSetResult setResult = new WristbandSetResult(WristbandCommandEnum.AUTH_BIND, BtUtil.byte2IntLR(byteReadBuffer[2]));
        return setResult;
    }


    /**
     * 处理手环主动请求步数睡眠测量与同步的命令
     * @param byteReadBuffer
     * @return
     */
    public static WristbandData codeOtherFunction(byte[] byteReadBuffer) {
        // Device-initiated requests are all decoded by WristbandOtherFunctionParser; this method
        // adds nothing to its result.
        WristbandData data = WristbandOtherFunctionParser.getInstance().parserReadData(byteReadBuffer);
        return data;
    }

    public static WristbandData codeHrMonitor(byte[] byteReadBuffer) {
        return WristbandHrMonitorWorker.getInstance().parserReadData(byteReadBuffer);
    }


    /**
     * The status is taken from byte 3, with no read/write byte to check.
     */
    public static WristbandData codeSwitchBt30(byte[] byteReadBuffer) {
        WristbandData setResult = new WristbandSetResult(WristbandCommandEnum.SWITCH_BT30, BtUtil.byte2IntLR(byteReadBuffer[3]));
        return setResult;
    }


    /**
     * 手环主动发手机连接状态
     * @param byteReadBuffer
     * @return
     */
    public static WristbandData codeConnectStatus(byte[] byteReadBuffer) {
        // Builds a WristConnectStatus rather than a set result, though it takes the same
        // command-plus-byte-3 form.
        WristbandData setResult = new WristConnectStatus(WristbandCommandEnum.CONNECT_STATUS, BtUtil.byte2IntLR(byteReadBuffer[3]));
        return setResult;
    }

    public static void clearData() {
        // Empties the map of the WristbandTempParser instance that both temperature methods here
        // obtain through getInstance.
        WristbandTempParser.getInstance().clearMap();
    }


    public static WristbandData codeStopFindPhone(byte[] byteReadBuffer) {
        // The frame contents are not read; receiving this command is the whole signal, so a new
        // marker object is returned on each call.
        return new StopFindPhoneWristbandData();
    }


    /**
     * 传过来原始数据，用来打印的
     * @param byteReadBuffer
     * @return
     */
    public static String bytesToHexStr(byte[] byteReadBuffer) {
        // Writes each byte as two lowercase hex digits preceded by a space, padding single digits
        // with 0. For example, {0x0A, (byte)0xFF} gives " 0a ff" with a leading space. Null or
        // empty input returns null, not an empty string.
        StringBuilder tmp = new StringBuilder("");
        if (byteReadBuffer != null && byteReadBuffer.length > 0) {
            String sTemp;
            for (int n = 0; n < byteReadBuffer.length; n++) {
                // Masking with 0xFF stops a negative byte from sign-extending, which would
                // otherwise print as eight digits such as ffffffff.
                sTemp = Integer.toHexString(0xFF & byteReadBuffer[n]);
                if (sTemp.length() < 2){
                    tmp.append( " 0" +sTemp);
                }else {
                    tmp.append( " " +sTemp);
                }
            }
        } else {
            return null;
        }
        return tmp.toString();
    }


}
