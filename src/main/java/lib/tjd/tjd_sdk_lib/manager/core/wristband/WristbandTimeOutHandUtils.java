/*
 * Arms a one-shot timeout on a Handler for each command written to a wristband, and cancels it
 * when a reply with the same command byte (bytes[2]) comes back. Either way,
 * bleConnManager.isMutualRunning ends up cleared. recordWriteTrace stores sendCommand and
 * sendBytes and posts the timer. recordReceiveTrace matches replies against sendCommand and
 * re-arms a 2000 ms timer between the packs of a multi-pack reply. If a timer fires, delayedCode
 * clears the flag and passes the last written bytes to the connection manager's
 * IntelMutualCallback. Writes made during a wallpaper, dial, contacts or message push are not
 * tracked.
 */
package lib.tjd.tjd_sdk_lib.manager.core.wristband;

import android.os.Handler;

import lib.tjd.tjd_data_lib.ble.wristband.WristbandCommandContainer;
import lib.tjd.tjd_data_lib.uuid.BtServiceCharacteristicUUID;
import lib.tjd.tjd_sdk_lib.cfg.BtConfig;
import lib.tjd.tjd_sdk_lib.enums.DeviceType;
import lib.tjd.tjd_sdk_lib.manager.BtSDK;
import lib.tjd.tjd_sdk_lib.manager.core.BleConnManagerImpl;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandContactsPushHelper;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandDialPushHelper;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandMsgPushHelper;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandWallpaperPushHelper;
import lib.tjd.tjd_utils_lib.log.BtLogManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 手环 - 专用于处理数据 超时问题 工具
 */

public class WristbandTimeOutHandUtils {

    private static WristbandTimeOutHandUtils timeOutHandUtils = null;

    /**
     * The instance is built once with the first bleConnManager passed in; later calls return it
     * and ignore their argument.
     */
    public static WristbandTimeOutHandUtils getInstance(BleConnManagerImpl bleConnManager) {
        synchronized (WristbandTimeOutHandUtils.class) {
            if (timeOutHandUtils == null) {
                synchronized (WristbandTimeOutHandUtils.class) {
                    timeOutHandUtils = new WristbandTimeOutHandUtils(bleConnManager);
                }
            }
        }
        return timeOutHandUtils;
    }

    private BleConnManagerImpl bleConnManager;
    /**
     * Created without a Looper argument, so callbacks run on the Looper of the thread that first
     * calls getInstance; this one handler serves every timer, which is why each
     * removeCallbacksAndMessages(null) cancels whatever timeout is pending.
     */
    private Handler handler = new Handler();
    /**
     * Command byte of the last tracked write; -1 until one is recorded, and it is not reset after
     * a match, so a later reply with the same byte also passes the check in recordReceiveTrace.
     */
    private int sendCommand = -1;
    private byte[] sendBytes = null;

    private WristbandTimeOutHandUtils(BleConnManagerImpl bleConnManager) {
        this.bleConnManager = bleConnManager;
    }

    /**
     * 记录 -写数据
     *
     * @param uuid
     * @param bytes
     */
    public void recordWriteTrace(BtServiceCharacteristicUUID uuid, byte[] bytes) {
        BtLogManager.logBle("准备记录写数据痕迹 " + BtUtil.byte2HexStr(bytes));
        // Only wristband connections are tracked; each skipped case clears isMutualRunning at once
        // because no timer will clear it later, and bytes must hold at least three bytes since
        // bytes[2] is read as the command.
        if (bleConnManager.getDeviceType() == DeviceType.WRISTBAND) {
            //实时讯息判断
            if (WristbandWallpaperPushHelper.getInstance().isPushing()) {
                BtLogManager.log("正在推送壁纸，不记录写");
                bleConnManager.isMutualRunning = false;
                return;
            } else if (WristbandDialPushHelper.getInstance().isPushing()) {
                BtLogManager.log("正在推送表盘，不记录写");
                bleConnManager.isMutualRunning = false;
                return;
            } else if (WristbandContactsPushHelper.getInstance().isPushing()) {
                BtLogManager.log("正在推送联系人，不记录写");
                bleConnManager.isMutualRunning = false;
                return;
            } else if (WristbandMsgPushHelper.getInstance().isPushing()
                    || BtUtil.byte2IntLR(bytes[2]) == 0x16
                    || BtUtil.byte2IntLR(bytes[2]) == 0x17) {
                BtLogManager.log("消息推送，不记录写");
                bleConnManager.isMutualRunning = false;
                return;
            }

            sendBytes = bytes;

            int commandInt = BtUtil.byte2IntLR(bytes[2]);//获取发送数据 对应的 指令是哪一个
            // Command 10 is never timed: the flag is cleared and the method returns before
            // sendCommand changes, so a timer still pending from an earlier write stays armed.
            if (commandInt == 10) {
                bleConnManager.isMutualRunning = false;
                return;
            }
            this.sendCommand = commandInt;
            handler.removeCallbacksAndMessages(null);//清空上次记录

            // Default 3000 ms, replaced by the configured single-pack timeout when a BtConfig
            // exists; 0x28 and 0x2b then override both, e.g. 0x2b waits 12000 ms even if the
            // config gives 5000.
            long timeoutLength = 3000;
            BtConfig btConfig = BtSDK.getInstance().getBtConfig();
            if (btConfig != null) {
                timeoutLength = btConfig.getSinglePackTimeout();
            }
            //以下指令超时时间需要定制
            if (commandInt == 0x28) {
                timeoutLength = 6000;
            } else if (commandInt == 0x2b) {
                timeoutLength = 12000;
            }

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    delayedCode();
                }
            }, timeoutLength);
        }
    }

    /**
     * 更新数据 - 基本上是写完就会接收了
     *
     * @param uuid
     * @param bytes
     */
    public void recordReceiveTrace(BtServiceCharacteristicUUID uuid, byte[] bytes) {
        BtLogManager.logBle("开始记录接收数据痕迹：" + BtUtil.byte2HexStr(bytes));
        if (bleConnManager.getDeviceType() == DeviceType.WRISTBAND) {

            int commandIntLR = BtUtil.byte2IntLR(bytes[2]);
            BtLogManager.logBle("接收到的指令是 commandEnum = " + WristbandCommandContainer.getInstance().get(commandIntLR));

            if (sendCommand == commandIntLR) {//匹配上了
                //以下指令是多包数据
                if (commandIntLR == 0x11 || commandIntLR == 0x13 || commandIntLR == 0x15) {
                    // Commands 0x11 and 0x13 carry pack position and total in single bytes 4 and
                    // 5, while 0x15 uses two-byte fields at 4–5 and 6–7, so the reply must be long
                    // enough for those reads.
                    int pos = BtUtil.byte2IntLR(bytes[4]);
                    int total = BtUtil.byte2IntLR(bytes[5]);
                    if (commandIntLR == 0x15) {
                        pos = BtUtil.byte2IntLR(bytes[4], bytes[5]);
                        total = BtUtil.byte2IntLR(bytes[6], bytes[7]);
                    }
                    handler.removeCallbacksAndMessages(null);
                    // Equal position and total marks the last pack: pos 5 of total 5 ends the
                    // exchange, while pos 3 of 5 re-arms a 2000 ms wait for the next pack.
                    if (pos == total) {
                        bleConnManager.isMutualRunning = false;
                        BtLogManager.log("最后一包数据接收完成--->移除超时处理");
                    } else {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                delayedCode();
                            }
                        }, 2000);//延迟2000
                    }
                } else {
                    handler.removeCallbacksAndMessages(null);
                    bleConnManager.isMutualRunning = false;
                    BtLogManager.log("移除超时处理");
                }
            }
        }
    }

    /**
     * Cancels any pending timeout and clears the running flag without calling onTimeOut.
     */
    public void forceHandPackLoss() {
        BtLogManager.log("强制处理 丢包数据场景的超时！！！");
        bleConnManager.isMutualRunning = false;
        handler.removeCallbacksAndMessages(null);
    }

    //执行剩余代码
    private void delayedCode() {
        // Reached only when no matching reply cancelled the timer in time.
        BtLogManager.log("超时指令command = " + sendCommand);
        bleConnManager.isMutualRunning = false;

        IntelMutualCallback intelMutualCallback = bleConnManager.getIntelMutualCallback();
        if (intelMutualCallback != null) {
            intelMutualCallback.onTimeOut(DeviceType.WRISTBAND, sendBytes);
        }
    }

}
