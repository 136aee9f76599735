/*
 * Exposes the wristband commands as static calls that each build a byte packet with
 * WristbandDataPackerUtils and pass it to a private intelSend or intelSendNoResponse helper. The
 * helpers check BtManager's wristband interactive state and the packet, tell any registered debug
 * callback, write through the base connection service and return a CommandSendResult. The
 * service/characteristic variants and both no-response paths also return NOT_CONNECTED when
 * Bluetooth is not connected. A list of packets is sent one at a time on a Handler, 100 ms apart,
 * with isPush and pushIndex tracking that one push.
 */
package lib.tjd.tjd_sdk_lib.manager.core.wristband;

import android.os.Handler;

import java.util.List;
import java.util.UUID;

import lib.tjd.tjd_data_lib.data.wristband.clock.WristbandAlarmClock;
import lib.tjd.tjd_data_lib.data.wristband.datetime.WristbandDateTime;
import lib.tjd.tjd_data_lib.data.wristband.day.WristbandDay;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandFuncState;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandStandardInfo;
import lib.tjd.tjd_data_lib.data.wristband.dialOrWallpaper.WristbandLayoutPara;
import lib.tjd.tjd_data_lib.data.wristband.drinkWater.WristbandDrinkWater;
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
import lib.tjd.tjd_data_lib.dataProcessor.wristband.WristbandDataPackerUtils;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandInteractiveStateEnum;
import lib.tjd.tjd_sdk_lib.manager.command.CommandSendResult;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;
import lib.tjd.tjd_utils_lib.debug.BtDataDebugHelper;
import lib.tjd.tjd_utils_lib.debug.BtDebugCallback;
import lib.tjd.tjd_utils_lib.log.BtLogManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * @des 手环命令管理类
 */
public final class WristbandCommandManager {
    /**
     * True from the moment a multi-packet push is accepted until its last packet has been handled.
     * While it is set, any further list push is refused with PLS_WAIT.
     */
    static boolean isPush;
    /**
     * Index of the next packet in the running push. It is read and advanced by the Handler
     * runnable, and set back to 0 both when a push starts and when it ends.
     */
    static int pushIndex;

    /**
     * 直接发送某个具体的指令-自定义
     */
    public static CommandSendResult sendOtherCommand(byte[] value) {
        // Sends the caller's bytes unchanged on the default write path, with the same idle and
        // null checks as the packed commands.
        return intelSend(value);
    }

    /**
     * Writes to the service and characteristic the caller names rather than the default one, and
     * returns NOT_CONNECTED first if the link is down.
     */
    public static CommandSendResult sendOtherCommand(UUID service, UUID Characteristic, byte[] value) {
        return intelSend(service, Characteristic, value);
    }

    public static CommandSendResult sendOtherCommand(UUID service, UUID Characteristic, String value) {
        // getBytes() with no argument encodes the string in the platform default charset, so the
        // bytes on the wire depend on that charset.
        return intelSend(service, Characteristic, value.getBytes());
    }

    public static CommandSendResult sendOtherCommandNoResponse(byte[] value) {
        // Same checks as the default path plus a connection check, but the write asks for no
        // response.
        return intelSendNoResponse(value);
    }

    public static CommandSendResult sendOtherCommandNoResponse(UUID service, UUID Characteristic, byte[] value) {
        return intelSendNoResponse(service, Characteristic, value);
    }

    public static CommandSendResult sendOtherCommandNoResponse(UUID service, UUID Characteristic, String value) {
        return intelSendNoResponse(service, Characteristic, value.getBytes());
    }

    /**
     * 设备寻找-查找手环
     */
    public static CommandSendResult findDevice() {
        return intelSend(WristbandDataPackerUtils.getFindDevice());
    }

    /**
     * 获取手环电量
     */
    public static CommandSendResult getBattery() {
        return intelSend(WristbandDataPackerUtils.getBattery());
    }

    /**
     * 获取手环基本信息
     */
    public static CommandSendResult getDeviceInfo() {
        return intelSend(WristbandDataPackerUtils.getDeviceInfo());
    }

    /**
     * 授权手环管理-手环绑定
     */
    public static CommandSendResult authBindDevice() {
        return intelSend(WristbandDataPackerUtils.authBindDevice());
    }

    /**
     * 获取手环日期时间信息
     */
    public static CommandSendResult getDeviceDateTime() {
        return intelSend(WristbandDataPackerUtils.getDeviceDateTime());
    }

    /**
     * 设置手环日期时间信息
     */
    public static CommandSendResult setDeviceDateTime(WristbandDateTime build) {
        return intelSend(WristbandDataPackerUtils.setDeviceDateTime(build));
    }

    /**
     * 获取手环久坐信息
     */
    public static CommandSendResult getDeviceLongSit() {
        return intelSend(WristbandDataPackerUtils.getDeviceLongSit());
    }

    /**
     * 设置手环久坐信息
     */
    public static CommandSendResult setDeviceLongSit(WristbandLongSit build) {
        return intelSend(WristbandDataPackerUtils.setDeviceLongSit(build));
    }

    /**
     * 获取手环喝水信息
     */
    public static CommandSendResult getDeviceDrinkWater() {
        return intelSend(WristbandDataPackerUtils.getDeviceDrinkWater());
    }

    /**
     * 设置手环喝水信息
     */
    public static CommandSendResult setDeviceDrinkWater(WristbandDrinkWater build) {
        return intelSend(WristbandDataPackerUtils.setDeviceDrinkWater(build));
    }

    /**
     * 获取步数汇总信息
     */
    public static CommandSendResult getDeviceStepTotal(WristbandDay day) {
        // The packer builds the request for the given day. The device's reply comes back through
        // WristbandDataHandImpl and is matched by its command code.
        return intelSend(WristbandDataPackerUtils.getStepTotal(day));
    }

    public static CommandSendResult getDeviceStepDetail(WristbandDay day) {
        return intelSend(WristbandDataPackerUtils.getStepDetail(day));
    }

    public static CommandSendResult getDeviceTemDetail(WristbandDay day) {
        return intelSend(WristbandDataPackerUtils.getTemDetail(day));
    }

    public static CommandSendResult getDeviceSleepTotal(WristbandDay day) {
        return intelSend(WristbandDataPackerUtils.getSleepTotal(day));
    }

    public static CommandSendResult getDeviceSleepDetail(WristbandDay day) {
        return intelSend(WristbandDataPackerUtils.getSleepDetail(day));
    }

    /**
     * 开始测量
     */
    public static CommandSendResult startMeasure(WristbandMeasureType type) {
        return intelSend(WristbandDataPackerUtils.startMeasure(type));
    }

    /**
     * 同步测量历史记录
     */
    public static CommandSendResult syncMeasureHistory(WristbandMeasureType type) {
        return intelSend(WristbandDataPackerUtils.syncMeasureHistory(type));
    }

    /**
     * 同步来自手机消息内容
     */
    public static CommandSendResult syncNotifyMsgCount(WristbandMessage msg) {
        return intelSend(WristbandDataPackerUtils.syncNotifyMsgCount(msg));
    }

    /**
     * 获取设备公制英制信息
     */
    public static CommandSendResult getDeviceUnitAndTimeFormat() {
        return intelSend(WristbandDataPackerUtils.getDeviceUnitAndTimeFormat());
    }

    /**
     * 设置设备公制英制信息
     */
    public static CommandSendResult setDeviceUnitAndTimeFormat(WristbandStandardInfo unit) {
        return intelSend(WristbandDataPackerUtils.setDeviceUnitAndTimeFormat(unit));
    }

    /**
     * 手环语言设置
     */
    public static CommandSendResult setDeviceLang(WristbandLang lang) {
        return intelSend(WristbandDataPackerUtils.setDeviceLang(lang));
    }

    /**
     * 读手环屏幕参数
     */
    public static CommandSendResult getDeviceScreenPara() {
        return intelSend(WristbandDataPackerUtils.getDeviceScreenPara());
    }

    /**
     * 设置表盘推送大小
     */
    public static CommandSendResult setDialPushSize(int size) {
        return intelSend(WristbandDataPackerUtils.setDialPushSize(size));
    }

    /**
     * 设置壁纸推送大小
     */
    public static CommandSendResult setWallpaperPushSize(int size) {
        return intelSend(WristbandDataPackerUtils.setWallpaperPushSize(size));
    }

    /**
     * 向设备中推送天气数据
     */
    public static CommandSendResult setWeather(WristbandWeather weather) {
        return intelSend(WristbandDataPackerUtils.setWeather(weather));
    }

    /**
     * 向设备中推送多天天气数据
     */
    public static CommandSendResult setWeather(List<WristbandWeatherV2> result) {
        // Takes a list of day-by-day weather entries and passes the packer's single result to the
        // matching intelSend overload.
        return intelSend(WristbandDataPackerUtils.setWeather(result));
    }

    /**
     * 获取MAC地址
     */
    public static CommandSendResult getMac30() {
        return intelSend(WristbandDataPackerUtils.getMac30());
    }

    /**
     * 设置蓝牙通话电话簿大小
     */
    public static CommandSendResult setContactPushSize(int size) {
        return intelSend(WristbandDataPackerUtils.setContactPushSize(size));
    }

    /**
     * 手环设置布局参数
     * @param para 手环布局参数-设置
     */
    public static CommandSendResult setLayoutPara(WristbandLayoutPara para) {
        return intelSend(WristbandDataPackerUtils.setLayoutPara(para));
    }

    /**
     * 手环设置布局参数-获取
     */
    public static CommandSendResult getLayoutPara() {
        return intelSend(WristbandDataPackerUtils.getLayoutPara());
    }

    /**
     * 其它手环功能获取
     */
    public static CommandSendResult getOtherFunction() {
        return intelSend(WristbandDataPackerUtils.getOtherFunction());
    }

    /**
     * 获取闹钟列表
     */
    public static CommandSendResult getDeviceClock() {
        return intelSend(WristbandDataPackerUtils.getDeviceClock());
    }

    /**
     * 设置手环闹钟
     */
    public static CommandSendResult setDeviceClock(WristbandAlarmClock build) {
        return intelSend(WristbandDataPackerUtils.setDeviceClock(build));
    }

    /**
     * 获取-手环运动目标
     */
    public static CommandSendResult getStepTarget() {
        return intelSend(WristbandDataPackerUtils.getDeviceStepTarget());
    }

    /**
     * 设置-手环运动目标
     */
    public static CommandSendResult setStepTarget(WristbandStepTarget target) {
        return intelSend(WristbandDataPackerUtils.setDeviceStepTarget(target));
    }

    /**
     * 拍照控制
     */
    public static CommandSendResult cameraOption(int state) {
        return intelSend(WristbandDataPackerUtils.cameraOption(state));
    }

    /**
     * 获取用户信息
     */
    public static CommandSendResult getDeviceUserInfo() {
        return intelSend(WristbandDataPackerUtils.getDeviceUserInfo());
    }

    /**
     * 设置用户信息
     */
    public static CommandSendResult setDeviceUserInfo(WristbandUserInfo info) {
        return intelSend(WristbandDataPackerUtils.setDeviceUserInfo(info));
    }

    /**
     * 设备UI和设置
     */
    public static CommandSendResult getDeviceUI() {
        return intelSend(WristbandDataPackerUtils.getDeviceUI());
    }

    /**
     * 设备功能信息-获取
     */
    public static CommandSendResult getDeviceFunction() {
        return intelSend(WristbandDataPackerUtils.getDeviceFunction());
    }

    /**
     * 设备功能信息-设置
     * @param state 设置手环上外设信息
     */
    public static CommandSendResult setDeviceFunction(WristbandFuncState state) {
        return intelSend(WristbandDataPackerUtils.setDeviceFunction(state));
    }

    /**
     * 修改手环名字
     */
    public static CommandSendResult modifyDeviceName(WristbandName nameInfo) {
        return intelSend(WristbandDataPackerUtils.modifyDeviceName(nameInfo));
    }

    /**
     * 读取设备的检测心率功能
     */
    public static CommandSendResult getHrMonitor() {
        return intelSend(WristbandDataPackerUtils.getHrMonitor());
    }

    /**
     * 设置手环的检测心率功能
     */
    public static CommandSendResult setHrMonitor(WristbandHrMonitor hrMonitor) {
        return intelSend(WristbandDataPackerUtils.setHrMonitor(hrMonitor));
    }

    /**
     * 回复查找手机的结果
     */
    public static CommandSendResult responseFindPhone(WristbandFindPhoneResponse response) {
        return intelSend(WristbandDataPackerUtils.responseFindPhone(response));
    }

    /**
     * 手环控制发送指令核心方法
     */
    private static CommandSendResult intelSend(byte[] value) {
        // Shared send path for every packed command. It gets its result by checking, in order, the
        // interactive state and then the packet, and it writes only when both pass.
        BtManager manager = BtManager.getInstance();

        //日志打印看看是什么数据
        BtLogManager.logBle("准备发送数据1:" + BtUtil.byte2HexStr(value));

        // The state is checked before the null test, so a null packet sent while the wristband is
        // busy returns PLS_WAIT rather than NOT_FOUND.
        WristbandInteractiveStateEnum stateEnum = manager.getWristbandInteractiveStateEnum(); //获取当前交互状态
        BtLogManager.log("当前交互状态:" + stateEnum);
        if (stateEnum != WristbandInteractiveStateEnum.IDLE) { //交互状态只有是空闲的时候才可以发送指令
            BtLogManager.log("正在交互，请等待");
            return CommandSendResult.PLS_WAIT;
        }

        // A null packet from the packer gives NOT_FOUND and nothing is written or reported to the
        // debug callback.
        if (value == null) return CommandSendResult.NOT_FOUND;

        // The debug callback sees exactly the bytes about to be written, and only once every check
        // has passed.
        BtDebugCallback callback = BtDataDebugHelper.getInstance().getBtDebugCallback();
        if(callback != null) callback.onSend(value);

        //交互状态正常
        manager.getBaseConnService().sendByByte(value);
        // SUCCESSFUL means the bytes were handed to the connection service, not that the wristband
        // has answered.
        return CommandSendResult.SUCCESSFUL;
    }

    private static CommandSendResult intelSendNoResponse(byte[] value) {
        BtManager manager = BtManager.getInstance();
        //日志打印看看是什么数据
        BtLogManager.logBle("准备发送数据2:" + BtUtil.byte2HexStr(value));

        // The connection is checked first, so a disconnected device gives NOT_CONNECTED even if
        // the interactive state is also busy.
        boolean isBtConnected = manager.isBtConnected(); //是否蓝牙处于已经连接状态
        if (!isBtConnected) {
            BtLogManager.log("未连接");
            return CommandSendResult.NOT_CONNECTED;
        }

        WristbandInteractiveStateEnum stateEnum = manager.getWristbandInteractiveStateEnum(); //获取当前交互状态
        BtLogManager.log("当前交互状态:" + stateEnum);

        if (stateEnum != WristbandInteractiveStateEnum.IDLE) { //交互状态只有是空闲的时候才可以发送指令
            BtLogManager.log("正在交互，请等待");
            return CommandSendResult.PLS_WAIT;
        }

        if (value == null) return CommandSendResult.NOT_FOUND;

        BtDebugCallback callback = BtDataDebugHelper.getInstance().getBtDebugCallback();
        if(callback != null) callback.onSend(value);

        //交互状态正常
        manager.getBaseConnService().sendByByteNoResponse(value);
        // As with the default path, SUCCESSFUL only reports that the no-response write was handed
        // on.
        return CommandSendResult.SUCCESSFUL;
    }

    /**
     * 发送多包数据的方法，每包间隔100ms
     */
    private static CommandSendResult intelSend(List<byte[]> data) {
        // Sends each packet 100 ms apart through intelSend(byte[]), so every packet passes the
        // same busy and null checks. A packet refused as busy is retried after the same gap; a null
        // packet is skipped. Example: three packets go out at about 100, 200 and 300 ms after the call.
        BtManager.getInstance();
        // Logs every packet up front, before the push is accepted or refused.
        for (byte[] array : data) {
            BtLogManager.log("即将要发送的多包数据:" + BtUtil.byte2HexStr(array));
        }
        // Returns PLS_WAIT when a push is already running and SUCCESSFUL once a new one is
        // scheduled. Callers get no per-packet outcome.
        if (isPush) return CommandSendResult.PLS_WAIT;
        // The flag is set before anything is scheduled, so a second list push made in the meantime
        // is turned away.
        isPush = true;
        pushIndex = 0;
        // A Handler made without a Looper argument binds to the calling thread's Looper. The
        // calling thread must therefore have one, and every packet is sent from that thread.
        Handler handler = new Handler();
        // The packet count is captured once, and each delayed run compares pushIndex against it.
        final int size = data.size();
        // The first packet goes out one gap after the call, not at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A packet refused as busy is sent again after the same gap; otherwise the index advances.
                if (intelSend(data.get(pushIndex)) == CommandSendResult.PLS_WAIT) { //调用自己-剩下的内容交给原来的管理代码来处理
                    // Reposts this same runnable, so the same index is tried again on the next
                    // tick.
                    handler.postDelayed(this, 100);
                    return;
                }
                // Any result other than PLS_WAIT, including NOT_FOUND, counts as handled and moves
                // the push to the next packet.
                pushIndex++;
                // After the last packet the flag is cleared, any pending posts on this handler are
                // dropped and the index is reset, so the next push starts from a clean state.
                if (pushIndex >= size) {
                    isPush = false;
                    handler.removeCallbacksAndMessages(null);
                    pushIndex = 0;
                    return;
                }
                // Schedules the next packet 100 ms after this one. For example, with four packets
                // and no retries, the sends fall at about 100, 200, 300 and 400 ms.
                handler.postDelayed(this, 100);
            }
        }, 100);
        // Returned as soon as the push is scheduled, before any packet has been written.
        return CommandSendResult.SUCCESSFUL;
    }

    /**
     * Goes to the named service and characteristic. Unlike the default path, it does not notify
     * the debug callback before writing.
     */
    private static CommandSendResult intelSend(UUID service, UUID Characteristic, byte[] value) {
        BtManager manager = BtManager.getInstance();
        //日志打印看看是什么数据
        BtLogManager.logBle("即将要发送的数据:" + BtUtil.byte2HexStr(value));

        boolean isBtConnected = manager.isBtConnected(); //是否蓝牙处于已经连接状态
        if (!isBtConnected) {
            BtLogManager.log("未连接");
            return CommandSendResult.NOT_CONNECTED;
        }

        WristbandInteractiveStateEnum stateEnum = manager.getWristbandInteractiveStateEnum(); //获取当前交互状态
        BtLogManager.log("当前交互状态:" + stateEnum);

        if (stateEnum != WristbandInteractiveStateEnum.IDLE) { //交互状态只有是空闲的时候才可以发送指令
            BtLogManager.log("正在交互，请等待");
            return CommandSendResult.PLS_WAIT;
        }

        // A null value still gives NOT_FOUND, but only after the connection and idle checks have
        // passed.
        if (value == null) return CommandSendResult.NOT_FOUND;

        //交互状态正常
        BtManager.getInstance().getBaseConnService().sendByByte(service, Characteristic, value);
        return CommandSendResult.SUCCESSFUL;
    }

    /**
     * The no-response form of the service/characteristic write. It makes the same checks in the
     * same order and also skips the debug callback.
     */
    private static CommandSendResult intelSendNoResponse(UUID service, UUID Characteristic, byte[] value) {
        BtManager manager = BtManager.getInstance();
        //日志打印看看是什么数据
        BtLogManager.logBle("即将要发送的数据:" + BtUtil.byte2HexStr(value));

        boolean isBtConnected = manager.isBtConnected(); //是否蓝牙处于已经连接状态
        if (!isBtConnected) {
            BtLogManager.log("未连接");
            return CommandSendResult.NOT_CONNECTED;
        }

        WristbandInteractiveStateEnum stateEnum = manager.getWristbandInteractiveStateEnum(); //获取当前交互状态
        BtLogManager.log("当前交互状态:" + stateEnum);

        if (stateEnum != WristbandInteractiveStateEnum.IDLE) { //交互状态只有是空闲的时候才可以发送指令
            BtLogManager.log("正在交互，请等待");
            return CommandSendResult.PLS_WAIT;
        }

        if (value == null) return CommandSendResult.NOT_FOUND;

        //交互状态正常
        BtManager.getInstance().getBaseConnService().sendByByteNoResponse(service, Characteristic, value);
        return CommandSendResult.SUCCESSFUL;
    }

    /**
     * 发送蓝牙3.0开关
     */
    public static CommandSendResult switchBt30(boolean open) {
        // The open flag is packed into the command by the packer. The result reports only whether
        // the packet was written.
        return intelSend(WristbandDataPackerUtils.getSwitchBt30(open));
    }

    /**
     * 设置阿里状态
     */
    public static CommandSendResult setAliStatus(int type) {
        return intelSend(WristbandDataPackerUtils.setAliStatus(type));
    }

    /**
     * 发送连接状态
     */
    public static void setConnectStatus(int type){
        // The CommandSendResult is dropped, so a caller cannot tell a busy or null refusal apart
        // from a successful send.
        intelSend(WristbandDataPackerUtils.setConnectStatus(type));
    }
}
