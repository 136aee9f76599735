/*
 * Builds the packets that push a phone notification to the wristband. packMsgCount gives the short
 * notice of one message, and packMsgContent splits the message text into packets that end with a
 * CRC8 byte. getMsgType maps each message type to a code. Codes 1 to 4 are sent as one bit in byte
 * 3, and higher codes as 0x10 plus a sub-code byte, which changes both the header size and the
 * text carried per packet. The text is cut at a byte limit given in 20-byte units without
 * splitting a UTF-8 character, and createTempPack lays down the header shared by every packet.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_data_lib.data.wristband.notifyMsg.WristbandMessage;
import lib.tjd.tjd_data_lib.data.wristband.notifyMsg.WristbandMessageType;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandPlatformEnum;
import lib.tjd.tjd_data_lib.utils.wristband.WristbandCRCUtil;
import lib.tjd.tjd_utils_lib.log.BtLogManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 蓝牙手环消息推送打包
 */
public class WristbandNotifyMsgPacker implements BaseWristbandPacker<WristbandMessage> {
    private static WristbandNotifyMsgPacker instance;

    static {
        instance = new WristbandNotifyMsgPacker();
    }

    private WristbandNotifyMsgPacker() {
    }

    public static WristbandNotifyMsgPacker getInstance() {
        return instance;
    }

    /**
     * 打包单独的消息个数
     *
     * @param message 消息实例
     * @return 打包结果
     */
    public byte[] packMsgCount(WristbandMessage message) {
        int msgCode = getMsgType(message.getWristbandMessageType());
        byte[] bytes;
        // Codes 1 to 4 become a bitmask: 1 gives 0x01, 2 gives 0x02, 3 gives 0x04 and 4 gives
        // 0x08. Higher codes use 0x10 and put the code minus 4 in byte 2, so code 12 gives {0x10,
        // 1, 8}. Byte 1 is always 1.
        if (msgCode <= 4) {
            bytes = new byte[2];
            bytes[0] = (byte) (int) Math.pow(2.0, msgCode - 1);
        } else {
            bytes = new byte[3];
            bytes[0] = (byte) 0x10;
            bytes[2] = (byte) (msgCode - 4);
        }
        bytes[1] = 1;
        return bytes;
    }

    /**
     * 打包消息内容
     *
     * @param message 消息实例
     * @return 打包结果
     */
    public List<byte[]> packMsgContent(WristbandMessage message) {
        return packMsgContentCode(message, 4);
    }

    /**
     * 打包消息内容
     *
     * @param message       消息实例
     * @param maxPackLength 最大包长度，单位是20字节
     * @return 消息内容
     */
    public List<byte[]> packMsgContent(WristbandMessage message, int maxPackLength) {
        return packMsgContentCode(message, maxPackLength);
    }

    /**
     * 打包消息内容
     *
     * @param message          消息
     * @param wristbandInfo 对方蓝牙设备
     * @return 结果
     */
    public List<byte[]> packMsgContent(WristbandMessage message, WristbandInfo wristbandInfo) {
        // The default limit is 4 units, or 80 bytes, and a null wristbandInfo keeps it.
        int maxPacketLength = 4;

        if (wristbandInfo != null) {
            WristbandPlatformEnum wristbandPlatformEnum = wristbandInfo.getWristbandPlatformEnum();
            // Only this platform value raises the limit, to 8 units or 160 bytes.
            if (WristbandPlatformEnum.JieLi == wristbandPlatformEnum) {
                BtLogManager.log("杰理设备，推送8包");
                maxPacketLength = 8;
            }
        }

        return packMsgContentCode(message, maxPacketLength);
    }

    /**
     * 打包消息内容
     *
     * @param message       消息实例
     * @param maxPackLength 最大包长度，单位是20字节
     * @return 消息内容
     */
    private List<byte[]> packMsgContentCode(WristbandMessage message, int maxPackLength) {
        List<byte[]> byteList = new ArrayList<>();
        String content = message.getMessageContent();

        try {
            // UTF-8 is a charset every Java platform must support, so the catch below is not
            // expected to run; a null content throws NullPointerException here and is not caught.
            byte[] datas = content.getBytes("utf-8");
            int length = datas.length;
            BtLogManager.log("推送消息的总字节长度 = " + length);
            // When the text is over the limit, the cut steps back over UTF-8 continuation bytes
            // (10xxxxxx). datas[length] is always in range, because length is then below
            // datas.length. Example: limit 80 and a 3-byte character at bytes 79 to 81. datas[80]
            // is a continuation byte, so length drops to 79, where the lead byte stops the loop,
            // and bytes 0 to 78 are kept.
            if (length > maxPackLength * 20) {
                length = maxPackLength * 20;
                while (length > 0 && (datas[length] & 0xC0) == 0x80) {
                    length--;
                }
            }

            byte[] bytes = new byte[length];
            System.arraycopy(datas, 0, bytes, 0, length);
            BtLogManager.log("最大能推送消息的总字节长度:" + length);

            int msgCode = getMsgType(message.getWristbandMessageType());
            int head;
            int packLen;
            int headLen;
            byte[] body;
            // For codes 1 to 4, bytes 0 to 3 come from createTempPack, byte 4 is the packet count,
            // byte 5 the packet number from 1, the text starts at byte 6, and the last byte is the
            // CRC. That is 7 overhead bytes, leaving 13 text bytes per 20-byte packet. Example: 30
            // text bytes give 3 packets of 20, 20 and 11 bytes.
            if (msgCode <= 4) {
                head = 7;
                packLen = 20 - head;
                headLen = length / packLen;
                if (length % packLen != 0) {
                    headLen++;
                }
                BtLogManager.log("packCount = " + headLen + ",maxPackLength = " + maxPackLength);

                BtLogManager.log("packCount = " + headLen + ",maxPackLength = " + maxPackLength);
                for (int i = 0; i < headLen; i++) {
                    int index = i * packLen;
                    int len = length - index;
                    BtLogManager.log("第" + i + "次后剩余length：" + len);

                    // Only the final packet is shorter, carrying the bytes that remain.
                    if (len >= packLen) {
                        len = packLen;
                    }

                    body = createTempPack(msgCode, len + head);
                    body[4] = (byte) headLen;
                    body[5] = (byte) (i + 1);
                    System.arraycopy(bytes, index, body, 6, len);

                    // getCrc8 is given the whole packet, whose last byte still holds the filler
                    // value from createTempPack.
                    body[body.length - 1] = WristbandCRCUtil.getCrc8(body);
                    byteList.add(body);
                }
            } else {
                // Codes above 4 add a sub-code byte (the code minus 4) at byte 6, so the text
                // starts at byte 7 and each packet carries 12 text bytes. Example: 30 text bytes
                // give 3 packets of 20, 20 and 14 bytes.
                head = 8;
                packLen = 20 - head;
                headLen = length / packLen;
                if (length % packLen != 0) {
                    headLen++;
                }
                BtLogManager.log("packCount = " + headLen + ",maxPackLength = " + maxPackLength);

                for (int j = 0; j < headLen; j++) {
                    int index = j * packLen;
                    int len = length - index;
                    BtLogManager.log("第" + j + "次后剩余length：" + len);

                    if (len >= packLen) {
                        len = packLen;
                    }
                    body = createTempPack(msgCode, len + head);
                    body[4] = (byte) headLen;
                    body[5] = (byte) (j + 1);
                    body[6] = (byte) (msgCode - 4);
                    System.arraycopy(bytes, index, body, 7, len);
                    body[body.length - 1] = WristbandCRCUtil.getCrc8(body);
                    byteList.add(body);
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Empty text gives zero packets and an empty list.
        int totalLength = 0;
        for (byte[] bytes : byteList) {
            totalLength += bytes.length;
            BtLogManager.log("bytes = " + BtUtil.debug(bytes));
        }
        BtLogManager.log("totalLength = " + totalLength);
        return byteList;
    }

    /**
     * Fills every byte with 46 before setting bytes 0 to 3, so any byte not written later keeps
     * that value. Byte 1 holds the whole packet length, including the CRC byte.
     */
    private static byte[] createTempPack(int msgCode, int length) {
        byte[] bytes = new byte[length];
        //空
        for (int k = 0; k < length; k++) {
            bytes[k] = 46;
        }
        //包头
        bytes[0] = (byte) 0xAB;
        //长度
        bytes[1] = (byte) length;
        //类型
        bytes[2] = 0x17;
        //内容
        if (msgCode <= 4) {
            bytes[3] = (byte) (int) Math.pow(2.0, msgCode - 1);
        } else {
            bytes[3] = (byte) 16;
        }
        return bytes;
    }

    /**
     * 获取消息类型
     *
     * @param messageType 消息类型
     * @return 消息类型码
     */
    public static int getMsgType(WristbandMessageType messageType) {

        // Returns -1 for any type not listed here, and a null type throws NullPointerException
        // from the switch.
        switch (messageType) {
            case MsgTypeInstagram:
                return 12;
            case MsgTypeKakaoTalk:
                return 10;
            case MsgTypeFacebook:
                return 5;
            case MsgTypeFacebookMessenger:
                return 11;
            case MsgTypeLinkin:
                return 7;
            case MsgTypeCall:
                return 1;
            case MsgTypeLine:
                return 9;
            case MsgTypeOutlook:
                return 18;
            case MsgTypeQQ:
                return 3;
            case MsgTypeSMS:
                return 2;
            case MsgTypeSinaWeibo:
                return 19;
            case MsgTypeSnapchat:
                return 16;
            case MsgTypeTelegram:
                return 15;
            case MsgTypeTwitter:
                return 6;
            case MsgTypeVK:
                return 20;
            case MsgTypeViber:
                return 14;
            case MsgTypeWechat:
                return 4;
            case MsgTypeWhatsApp:
                return 8;
            case MsgTypeWhatsAppBusiness:
                return 13;
            case MsgTypeZalo:
                return 17;
        }
        return -1;
    }

    /**
     * Returns null; messages are packed through packMsgCount and packMsgContent instead.
     */
    @Override
    public byte[] packWriteData(WristbandMessage wristbandMessage) {
        return null;
    }
}
