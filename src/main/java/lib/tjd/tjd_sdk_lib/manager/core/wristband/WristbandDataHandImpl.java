/*
 * Turns one received wristband packet into a typed WristbandData. It reads the command code from
 * byte 2, looks up the matching WristbandCommandEnum in WristbandCommandContainer and dispatches
 * to a parser from the statically imported WristbandDataParserUtils. The result is tagged with
 * that enum before it is returned, so callers can tell which command produced it. An unregistered
 * code, an enum without a case, or a parser that returns null all lead to a null result.
 */
package lib.tjd.tjd_sdk_lib.manager.core.wristband;

import static lib.tjd.tjd_data_lib.dataProcessor.wristband.WristbandDataParserUtils.*;

import lib.tjd.tjd_data_lib.ble.wristband.WristbandCommandContainer;
import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.data.wristband.controlCommand.WristbandControl;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandCommandEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandControlEnum;
import lib.tjd.tjd_data_lib.uuid.BtServiceCharacteristicUUID;
import lib.tjd.tjd_utils_lib.log.BtLogManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * @des 手环-数据处理
 */
public class WristbandDataHandImpl extends BaseDataHandService<WristbandData> {


    /**
     * The service/characteristic UUID is ignored, so packets from every characteristic are parsed
     * by the same code lookup.
     */
    @Override
    public WristbandData onHandReceiveData(BtServiceCharacteristicUUID btServiceCharacteristicUUID, byte[] value) {
        return onHandReceiveData(value);
    }

    /**
     * The value must hold at least three bytes, because byte 2 is read as the command code; a
     * shorter array throws ArrayIndexOutOfBoundsException.
     */
    public WristbandData onHandReceiveData(byte[] value) {
        WristbandData data = null;
        BtLogManager.logBle("onHandReceiveData:" + BtUtil.byte2HexStr(value));

        // The byte at index 2 is converted by byte2IntLR into the key used to look up the
        // registered command.
        int codeIndex = BtUtil.byte2IntLR(value[2]);
        WristbandCommandEnum commandEnum = WristbandCommandContainer.getInstance().get(codeIndex); //找到命令枚举
        BtLogManager.logBle("解析的指令枚举:" + commandEnum);
        // A code with no registered enum returns null straight away, before any logging of data or
        // tagging.
        if(commandEnum == null){
            return null;
        }
        switch (commandEnum) {
            // Any enum without its own case leaves data null, so the method returns null for it.
            default:
                break;
            case DEVICE_BASE_INFO: //设备基本信息
                data = codeDeviceInfo(value);
                break;
            case DEVICE_STANDARD: //设备公制英制信息
                data = codeDeviceStandard(value);
                break;
            case DEVICE_BATTERY: //手环电量
                data = codeDeviceBattery(value);
                break;
            case DATE_TIME: //日期时间
                data = codeDeviceDateTime(value);
                break;
            case LONG_SIT: //久坐
                data = codeDeviceLongSit(value);
                break;
            case DRINK_WATER: //喝水
                data = codeDeviceDrinkWater(value);
                break;
            case MEASURE_MODE: //测量模式
                data = codeMeasureMode(value);
                break;
            case MEASURE_RESULT: //测量结果
                data = codeMeasureResult(value);
                break;
            case SYNC_MEASURE_DATA: //同步测量历史数据
                data = codeMeasureHistory(value);
                break;
            case TOTAL_STEP_DATA: //步数信息
                data = codeDeviceTotalStep(value);
                break;
            case DETAILS_STEP_DATA: //详细步数信息
                data = codeDeviceDetailStep(value);
                break;
            case DETAILS_TEM_DATA: //温度详细信息-历史
                data = codeDeviceDetailTem(value);
                break;
            case MEASURE_TEM_DATA: //测量温度信息-实时
                data = codeDeviceMeasureTem(value);
                break;
            case TOTAL_SLEEP_DATA: //总睡眠数据
                data = codeDeviceTotalSleep(value);
                break;
            case DETAILS_SLEEP_DATA: //详细睡眠数据
                data = codeDeviceDetailSleep(value);
                break;
            case FIND_DEVICE: //查找设备
                data = codeFindDevice(value);
                break;
            case DEVICE_LANG: //设备语言设置
                data = codeLang(value);
                break;
            case FIND_PHONE: //查找手机命令
                // The find-phone request is built directly from the enum, and no payload bytes
                // beyond the code are read.
                data = new WristbandControl(WristbandControlEnum.FindPhone);
                break;
            case MUSIC_CONTROL: //音乐控制
                data = codeMusicCtr(value);
                break;
            case SCREEN_PARA: //屏幕参数
                data = codeScreenPara(value);
                break;
            case DIAL_PUSH_SIZE: //表盘传输大小
                data = codeDialPushSize(value);
                break;
            case WALLPAPER_PUSH_SIZE: //壁纸传输大小
                data = codeWallpaperPushSize(value);
                break;
            case MAC_ADDRESS_30: //mac地址30
                data = codeMac30(value);
                break;
            case CONTACTS_PUSH_SIZE: //联系人传输大小
                data = codeContactsPushSize(value);
                break;
            case LAYOUT_PARA: //布局参数
                data = codeLayoutPara(value);
                break;
            case ALARM_CLOCK: //手环闹钟
                data = codeDeviceAlarmClock(value);
                break;
            case USER_INFO: //用户信息
                data = codeDeviceUserInfo(value);
                break;
            case DEVICE_UI_SETTINGS: //手环UI设置
                data = codeDeviceUI(value);
                break;
            case DEVICE_FUNCTION: //设备功能状态
                data = codeDeviceFuncState(value);
                break;
            case STEP_TARGET: //目标步数设置
                data = codeDeviceStepTarget(value);
                break;
            case CAMARE_OPTION:
                data = codeCameraOption(value);
                break;
            // Both camera codes go through the same parser. The enum attached below is what still
            // tells the two results apart.
            case DEVICE_TAKEPHOTO:
                data = codeCameraOption(value);
                break;
            case WEATHER_DATA: //天气
                data = codeWeather(value);
                break;
            case AUTH_BIND: //授权绑定
                data = codeAuthBind(value);
                break;
            case OTHER_FUNCTION: //其它功能
                data = codeOtherFunction(value);
                break;
            case HR_MONITOR: //心率
                data = codeHrMonitor(value);
                break;
            case SWITCH_BT30: //蓝牙3.0开关
                data = codeSwitchBt30(value);
                break;
            case STOP_FIND_PHONE:
                data = codeStopFindPhone(value);//停止查找手机
                break;
            case CONNECT_STATUS:
                data = codeConnectStatus(value);//连接状态
                break;
        }
        // Only a non-null result is tagged, so a parser that returns null passes through as null
        // without error.
        if(data != null) data.setWristbandCommandEnum(commandEnum); //进行挂载

        return data;
    }

}
