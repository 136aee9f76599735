/*
 * Sends a notification message to the wristband as a list of pre-packed byte packets. The pushMsg
 * overloads differ only in what they hand to WristbandNotifyMsgPacker. pushMsgCode stores the
 * packets; for every type except an incoming call it first sends the message count command and
 * sends no packet itself. For a call it sends the first packet at once. Each next() call then
 * sends one packet, and when the index reaches the packet count it clears the list and isPushing.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_data_lib.data.wristband.notifyMsg.WristbandMessage;
import lib.tjd.tjd_data_lib.data.wristband.notifyMsg.WristbandMessageType;
import lib.tjd.tjd_data_lib.dataProcessor.wristband.WristbandNotifyMsgPacker;
import lib.tjd.tjd_sdk_lib.manager.command.CommandSendResult;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager;
import lib.tjd.tjd_utils_lib.log.BtLogManager;

/**
 * 通知消息帮助类
 */
public class WristbandMsgPushHelper {
    private static WristbandMsgPushHelper instance = new WristbandMsgPushHelper();
    private int totalPackLen = 0;
    private int currentTransportPackIndex = 0;
    private boolean isPushing = false;
    private List<byte[]> msgList = new ArrayList<>();

    private WristbandMsgPushHelper() {

    }

    public static WristbandMsgPushHelper getInstance() {
        return instance;
    }


    public boolean isPushing() {
        return isPushing;
    }


    public void setPushing(boolean pushing) {
        isPushing = pushing;
    }

    /**
     * 推送通知消息
     *
     * @param wristbandMessage 消息内容
     */
    public void pushMsg(WristbandMessage wristbandMessage) {
        List<byte[]> list = WristbandNotifyMsgPacker.getInstance().packMsgContent(wristbandMessage);
        pushMsgCode(wristbandMessage, list);
    }

    /**
     * 推送通知消息
     *
     * @param wristbandMessage 消息
     * @param info             WristbandInfo
     */
    public void pushMsg(WristbandMessage wristbandMessage, WristbandInfo info) {
        List<byte[]> list = WristbandNotifyMsgPacker.getInstance().packMsgContent(wristbandMessage, info);
        pushMsgCode(wristbandMessage, list);
    }

    /**
     * 推送通知消息
     *
     * @param wristbandMessage 消息
     * @param wristbandNum     交给打包器的整数参数
     */
    public void pushMsg(WristbandMessage wristbandMessage, int wristbandNum) {
        List<byte[]> list = WristbandNotifyMsgPacker.getInstance().packMsgContent(wristbandMessage, wristbandNum);
        pushMsgCode(wristbandMessage, list);
    }

    private void pushMsgCode(WristbandMessage wristbandMessage, List<byte[]> list) {


        // A new message that arrives while one is being pushed is dropped, not queued.
        if (isPushing()) {
            BtLogManager.log("当前正在推送消息，不打断");
            return;
        }

        msgList.clear();
        msgList.addAll(list);
        totalPackLen = msgList.size();
        currentTransportPackIndex = 0;
        // If the count command is not sent successfully, the packets stay stored but isPushing
        // stays false, so the next message replaces them.
        if (wristbandMessage.getWristbandMessageType() != WristbandMessageType.MsgTypeCall) {
            CommandSendResult b = WristbandCommandManager.syncNotifyMsgCount(wristbandMessage);
            BtLogManager.log("通知消息条数的是:" + b);
            if (b == CommandSendResult.SUCCESSFUL) {
                setPushing(true);
            }
        } else {
            setPushing(true);
            // Only the call path sends a packet here; other types wait for next() to be called
            // from outside.
            next();
        }
    }

    public void next() {
        // An empty packet list also clears isPushing, so a message that packs to nothing does not
        // block later ones.
        if (msgList == null || msgList.size() < 1) {
            BtLogManager.log("没有调用开始");
            setPushing(false);
            return;
        }
        int index = currentTransportPackIndex;
        BtLogManager.log("开始下一包消息内容:" + index);
        if (index >= totalPackLen) {
            BtLogManager.log("消息推送完成:");
            setPushing(false);
            msgList.clear();
            currentTransportPackIndex = 0;
            totalPackLen = 0;
            return;
        }
        byte[] bytes = msgList.get(index);

        BtManager.getInstance().getBaseConnService().sendByByte(bytes);
        // The index advances after each send; it is the call after the last packet that finishes
        // the push and resets the state.
        currentTransportPackIndex = currentTransportPackIndex + 1;

    }
}
