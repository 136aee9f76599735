/*
 * Builds the byte frames sent to the wristband, one static method per command. Most methods choose
 * a WristbandCommandEnum and pass it to WristbandDataPackCode.packSinglePackData, sometimes with a
 * READ or WRITE op type and a content array. Setters first turn a model object into content bytes
 * through that feature's worker or packer singleton. Read requests send an empty content array,
 * and day or mode queries send one parameter byte. The head byte passed to setRequestHead is
 * forwarded to WristbandDataPackCode. The list weather overload returns its packer's frames as
 * they are, and the last two methods build complete five-byte frames themselves.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import java.util.List;

import lib.tjd.tjd_data_lib.ble.wristband.WristbandDataOpsType;
import lib.tjd.tjd_data_lib.data.wristband.clock.WristbandAlarmClock;
import lib.tjd.tjd_data_lib.data.wristband.datetime.WristbandDateTime;
import lib.tjd.tjd_data_lib.data.wristband.day.WristbandDay;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandFuncState;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandStandardInfo;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandUiInfo;
import lib.tjd.tjd_data_lib.data.wristband.dialOrWallpaper.WristbandLayoutPara;
import lib.tjd.tjd_data_lib.data.wristband.drinkWater.WristbandDrinkWater;
import lib.tjd.tjd_data_lib.data.wristband.findPhoneResp.FindPhoneResponse;
import lib.tjd.tjd_data_lib.data.wristband.findPhoneResp.WristbandFindPhoneResponse;
import lib.tjd.tjd_data_lib.data.wristband.hrMonitor.WristbandHrMonitor;
import lib.tjd.tjd_data_lib.data.wristband.lang.WristbandLang;
import lib.tjd.tjd_data_lib.data.wristband.longSit.WristbandLongSit;
import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureType;
import lib.tjd.tjd_data_lib.data.wristband.name.WristbandName;
import lib.tjd.tjd_data_lib.data.wristband.notifyMsg.WristbandMessage;
import lib.tjd.tjd_data_lib.data.wristband.stepTarget.WristbandStepTarget;
import lib.tjd.tjd_data_lib.data.wristband.userinfo.WristbandUserInfo;
import lib.tjd.tjd_data_lib.data.wristband.weather.WristbandWeather;
import lib.tjd.tjd_data_lib.data.wristband.weather.WristbandWeatherV2;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandCommandEnum;
import lib.tjd.tjd_data_lib.utils.wristband.WristbandCRCUtil;

public class WristbandDataPackerUtils {
    private static final WristbandDataPackCode dataPacker = new WristbandDataPackCode();

    /**
     * Forwards the head byte to WristbandDataPackCode, which builds the frames for nearly every
     * method below. It is not used by the list weather overload or by the two five-byte frames at
     * the end, which never go through that class.
     */
    public static void setRequestHead(byte requestHead) {
        WristbandDataPackCode.setRequestHead(requestHead);
    }

    /**
     * Command-only frame: no op type and no content bytes are passed.
     */
    public static byte[] getFindDevice() {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.FIND_DEVICE);
    }

    public static byte[] getBattery() {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.DEVICE_BATTERY);
    }

    public static byte[] getDeviceInfo() {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.DEVICE_BASE_INFO);
    }

    public static byte[] authBindDevice() {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.AUTH_BIND);
    }

    /**
     * Reads use the three-argument overload with an empty content array, so only the command and
     * the READ op type describe the request.
     */
    public static byte[] getDeviceDateTime() {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.DATE_TIME, WristbandDataOpsType.READ, new byte[0]);
    }

    public static byte[] setDeviceDateTime(WristbandDateTime wristbandDateTime) {
        // The worker serializes the model into content bytes, and the same command is then framed
        // with WRITE, mirroring the read request above.
        byte[] content = WristbandDateTimeWorker.getInstance().packWriteData(wristbandDateTime);
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.DATE_TIME, WristbandDataOpsType.WRITE, content);
    }

    public static byte[] getDeviceLongSit() {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.LONG_SIT, WristbandDataOpsType.READ, new byte[0]);
    }

    public static byte[] setDeviceLongSit(WristbandLongSit wristbandLongSit) {
        byte[] content = WristbandLongSitWorker.getInstance().packWriteData(wristbandLongSit);
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.LONG_SIT, WristbandDataOpsType.WRITE, content);
    }

    public static byte[] getDeviceDrinkWater() {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.DRINK_WATER, WristbandDataOpsType.READ, new byte[0]);
    }

    public static byte[] setDeviceDrinkWater(WristbandDrinkWater wristbandDrinkWater) {
        byte[] content = WristbandDrinkWaterWorker.getInstance().packWriteData(wristbandDrinkWater);
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.DRINK_WATER, WristbandDataOpsType.WRITE, content);
    }

    /**
     * The day offset is cast to one byte, so only its low 8 bits are sent. For example, 256
     * becomes 0 and 200 is sent as 0xC8.
     */
    public static byte[] getStepTotal(WristbandDay wristbandDay) {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.TOTAL_STEP_DATA, new byte[]{(byte) wristbandDay.getDayBefore()});
    }

    public static byte[] getStepDetail(WristbandDay wristbandDay) {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.DETAILS_STEP_DATA, new byte[]{(byte) wristbandDay.getDayBefore()});
    }

    public static byte[] getTemDetail(WristbandDay wristbandDay) {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.DETAILS_TEM_DATA, new byte[]{(byte) wristbandDay.getDayBefore()});
    }

    public static byte[] getSleepTotal(WristbandDay wristbandDay) {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.TOTAL_SLEEP_DATA, new byte[]{(byte) wristbandDay.getDayBefore()});
    }

    public static byte[] getSleepDetail(WristbandDay wristbandDay) {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.DETAILS_SLEEP_DATA, new byte[]{(byte) wristbandDay.getDayBefore()});
    }

    /**
     * Maps the measure kind to a code: heart rate 1, blood pressure 2, blood oxygen 4. Any other
     * enum value falls through the switch and sends 0. A null WristbandMeasureType or a null enum
     * from it throws NullPointerException before anything is packed.
     */
    public static byte[] startMeasure(WristbandMeasureType wristbandMeasureType) {
        int code = 0;
        switch (wristbandMeasureType.getWristbandMeasureEnum()) {
            case HeartRate:
                code = 1;
                break;
            case BloodPressure:
                code = 2;
                break;
            case BloodOxygen:
                code = 4;
                break;
        }
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.MEASURE_MODE, new byte[]{(byte) code});
    }

    /**
     * Uses the same kind-to-code mapping as startMeasure, but frames it under SYNC_MEASURE_DATA to
     * ask for stored history instead of a live measurement.
     */
    public static byte[] syncMeasureHistory(WristbandMeasureType wristbandMeasureType) {
        int code = 0;
        switch (wristbandMeasureType.getWristbandMeasureEnum()) {
            case HeartRate:
                code = 1;
                break;
            case BloodPressure:
                code = 2;
                break;
            case BloodOxygen:
                code = 4;
                break;
        }
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.SYNC_MEASURE_DATA, new byte[]{(byte) code});
    }

    public static byte[] getDeviceUnitAndTimeFormat() {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.DEVICE_STANDARD, WristbandDataOpsType.READ, new byte[0]);
    }

    public static byte[] setDeviceUnitAndTimeFormat(WristbandStandardInfo wristbandStandardInfo) {
        byte[] content = WristbandStandardInfoWorker.getInstance().packWriteData(wristbandStandardInfo);
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.DEVICE_STANDARD, WristbandDataOpsType.WRITE, content);
    }

    public static byte[] setDeviceLang(WristbandLang wristbandLang) {
        byte[] content = WristbandLangPacker.getInstance().packWriteData(wristbandLang);
        // Only the language command passes null as the op type, so whatever packSinglePackData
        // does with a null op applies to this frame alone.
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.DEVICE_LANG, null, content);
    }

    public static byte[] getDeviceScreenPara() {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.SCREEN_PARA, WristbandDataOpsType.READ, new byte[0]);
    }

    /**
     * Packs the size as two bytes with the high byte first, then a fixed byte 1. For example, 244
     * gives 0x00 0xF4 0x01 and 512 gives 0x02 0x00 0x01. Only the low 16 bits are kept, so 65536
     * is sent as 0x00 0x00.
     */
    public static byte[] setDialPushSize(int maxTransmissionSize) {
        byte[] content = new byte[]{
                (byte) (maxTransmissionSize >> 8 & 0xFF),
                (byte) (maxTransmissionSize & 0xFF),
                (byte) 1};
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.DIAL_PUSH_SIZE, content);
    }

    /**
     * Same three-byte layout as setDialPushSize: the size high byte first, then the low byte, then
     * 1. Only the command differs.
     */
    public static byte[] setWallpaperPushSize(int maxTransmissionSize) {
        byte[] content = new byte[]{
                (byte) (maxTransmissionSize >> 8 & 0xFF),
                (byte) (maxTransmissionSize & 0xFF),
                (byte) 1};
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.WALLPAPER_PUSH_SIZE, content);
    }

    /**
     * The single-object overload frames the packer's content itself.
     */
    public static byte[] setWeather(WristbandWeather wristbandWeather) {
        byte[] content = WristbandWeatherPacker.getInstance().packWriteData(wristbandWeather);
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.WEATHER_DATA, content);
    }

    /**
     * The V2 list overload returns the packer's list of frames unchanged. This method adds no
     * command framing of its own, so any framing comes from WristbandWeatherPacker.
     */
    public static List<byte[]> setWeather(List<WristbandWeatherV2> wristbandWeatherV2List) {
        return WristbandWeatherPacker.getInstance().packWriteData(wristbandWeatherV2List);
    }

    public static byte[] getMac30() {
        // The content is always the single byte 0x01.
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.MAC_ADDRESS_30, new byte[]{0x01});
    }

    /**
     * Same two-byte size encoding with a trailing 1 as the dial and wallpaper push sizes, sent
     * under the contacts command.
     */
    public static byte[] setContactPushSize(int maxTransmissionSize) {
        byte[] content = new byte[]{
                (byte) (maxTransmissionSize >> 8 & 0xFF),
                (byte) (maxTransmissionSize & 0xFF),
                (byte) 1};
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.CONTACTS_PUSH_SIZE, content);
    }

    /**
     * Layout parameters follow the same pattern as other settings: WRITE with worker-packed
     * content here, and READ with empty content in getLayoutPara.
     */
    public static byte[] setLayoutPara(WristbandLayoutPara wristbandLayoutPara) {
        byte[] content = WristbandLayoutParaWorker.getInstance().packWriteData(wristbandLayoutPara);
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.LAYOUT_PARA, WristbandDataOpsType.WRITE, content);
    }

    public static byte[] getLayoutPara() {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.LAYOUT_PARA, WristbandDataOpsType.READ, new byte[0]);
    }

    public static byte[] getOtherFunction() {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.OTHER_FUNCTION);
    }

    /**
     * The empty array literal here is equivalent to the new byte[0] used by the other reads.
     */
    public static byte[] getDeviceClock() {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.ALARM_CLOCK, WristbandDataOpsType.READ, new byte[]{});
    }

    public static byte[] setDeviceClock(WristbandAlarmClock wristbandAlarmClock) {
        byte[] content = WristbandAlarmClockWorker.getInstance().packWriteData(wristbandAlarmClock);
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.ALARM_CLOCK, WristbandDataOpsType.WRITE, content);
    }

    public static byte[] getDeviceStepTarget() {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.STEP_TARGET, WristbandDataOpsType.READ, new byte[]{});
    }

    public static byte[] setDeviceStepTarget(WristbandStepTarget wristbandStepTarget) {
        byte[] content = WristbandStepTargetWorker.getInstance().packWriteData(wristbandStepTarget);
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.STEP_TARGET, WristbandDataOpsType.WRITE, content);
    }

    /**
     * The option code is sent as one byte, so only its low 8 bits survive, for example 257 is sent
     * as 1.
     */
    public static byte[] cameraOption(int optionsCode) {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.CAMARE_OPTION, new byte[]{(byte) optionsCode});
    }

    public static byte[] getDeviceUserInfo() {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.USER_INFO, WristbandDataOpsType.READ, new byte[0]);
    }

    public static byte[] setDeviceUserInfo(WristbandUserInfo wristbandUserInfo) {
        byte[] content = WristbandUserInfoWorker.getInstance().packWriteData(wristbandUserInfo);
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.USER_INFO, WristbandDataOpsType.WRITE, content);
    }

    public static byte[] getDeviceUI() {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.DEVICE_UI_SETTINGS, WristbandDataOpsType.READ, new byte[0]);
    }

    public static byte[] setDeviceUI(WristbandUiInfo wristbandUiInfo) {
        byte[] content = WristbandDeviceUIWorker.getInstance().packWriteData(wristbandUiInfo);
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.DEVICE_UI_SETTINGS, WristbandDataOpsType.WRITE, content);
    }

    public static byte[] getDeviceFunction() {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.DEVICE_FUNCTION, WristbandDataOpsType.READ, new byte[0]);
    }

    public static byte[] setDeviceFunction(WristbandFuncState wristbandFuncState) {
        byte[] content = WristbandFuncStateWorker.getInstance().packWriteData(wristbandFuncState);
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.DEVICE_FUNCTION, WristbandDataOpsType.WRITE, content);
    }

    /**
     * String.getBytes() with no argument uses the platform default charset, so a non-ASCII name
     * can produce more bytes than characters. A null WristbandName or a null name throws
     * NullPointerException.
     */
    public static byte[] modifyDeviceName(WristbandName wristbandName) {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.MODIFY_DEVICE_NAME, wristbandName.getName().getBytes());
    }

    /**
     * Unlike the settings writers, this packer method only encodes the message count, and the
     * frame carries no op type.
     */
    public static byte[] syncNotifyMsgCount(WristbandMessage wristbandMessage) {
        byte[] content = WristbandNotifyMsgPacker.getInstance().packMsgCount(wristbandMessage);
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.MSG_PUSH_COUNT, content);
    }

    public static byte[] getHrMonitor() {
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.HR_MONITOR, WristbandDataOpsType.READ, new byte[0]);
    }

    public static byte[] setHrMonitor(WristbandHrMonitor wristbandHrMonitor) {
        byte[] content = WristbandHrMonitorWorker.getInstance().packWriteData(wristbandHrMonitor);
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.HR_MONITOR, WristbandDataOpsType.WRITE, content);
    }

    /**
     * Defaults to code 1, which is also used when the response object is null. Only a FIND_END
     * response sends 2.
     */
    public static byte[] responseFindPhone(WristbandFindPhoneResponse wristbandFindPhoneResponse) {
        int code = 1;
        if (wristbandFindPhoneResponse != null && wristbandFindPhoneResponse.getFindPhoneResponse() == FindPhoneResponse.FIND_END) {
            code = 2;
        }
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.FIND_PHONE, new byte[]{(byte) code});
    }

    /**
     * The boolean is sent as one byte: 1 for open, 0 otherwise.
     */
    public static byte[] getSwitchBt30(boolean open) {
        int code = open ? 1 : 0;
        return WristbandDataPackCode.packSinglePackData(WristbandCommandEnum.SWITCH_BT30, new byte[]{(byte) code});
    }

    /**
     * Assembles the whole five-byte frame here instead of calling packSinglePackData. The fixed
     * bytes come first, then the parameter's low 8 bits.
     */
    public static byte[] setAliStatus(int param) {
        byte[] content = new byte[5];
        content[0] = (byte) 0xAB;
        content[1] = (byte) 0x05;
        content[2] = (byte) 0x55;
        content[3] = (byte) param;
        // The CRC8 is computed over all five bytes while the last one is still 0, so the checksum
        // must be written last. Setting any byte after this line would leave a mismatched
        // checksum.
        content[4] = WristbandCRCUtil.getCrc8(content);
        return content;
    }

    /**
     * Same five-byte layout and CRC step as setAliStatus. Only the third byte differs, and the
     * parameter is again cut to its low 8 bits.
     */
    public static byte[] setConnectStatus(int param) {
        byte[] content = new byte[5];
        content[0] = (byte) 0xAB;
        content[1] = (byte) 0x05;
        content[2] = (byte) 0x56;
        content[3] = (byte) param;
        content[4] = WristbandCRCUtil.getCrc8(content);
        return content;
    }
}
