/*
 * Splits a QR code's text into packets for the wristband. packQrCodeContent encodes the content
 * with the platform default charset and cuts it into 14-byte chunks. Each chunk gets a 6-byte
 * header holding the type code from getType, the packet count and the packet number. Every packet
 * but the last is 20 bytes; the last is sized to the bytes left over, and no checksum is added.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.qrCode.WristbandQrCode;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandQrCodeEnum;
import lib.tjd.tjd_utils_lib.log.BtLogManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 蓝牙手环二维码打包
 */
public class WristbandQrCodePacker implements BaseWristbandPacker<WristbandQrCode> {
    private static WristbandQrCodePacker instance;

    static {
        instance = new WristbandQrCodePacker();
    }

    private WristbandQrCodePacker() {
    }

    public static WristbandQrCodePacker getInstance() {
        return instance;
    }

    @Override
    public byte[] packWriteData(WristbandQrCode wristbandQrCode) {
        // Returns null; QR codes are packed only as a list by packQrCodeContent.
        return null;
    }

    /**
     * This is the payload per packet: 20 bytes minus the 6 header bytes.
     */
    private static final int packLength = 14;

    /**
     * 为设备推送二维码
     *
     * @return 结果
     */
    public List<byte[]> packQrCodeContent(WristbandQrCode wristbandQrCode) {
        // A null QR object, a null type or empty content returns null rather than an empty list.
        if (wristbandQrCode != null && wristbandQrCode.getWristbandQrCodeEnum() != null && !TextUtils.isEmpty(wristbandQrCode.getContent())) {
            byte[] bytes = wristbandQrCode.getContent().getBytes();
            BtLogManager.log("二维码数据是:" + BtUtil.byte2HexStr(bytes));
            BtLogManager.log("qrCodeText = " + wristbandQrCode.getContent().length() + ",bytes = " + bytes.length);
            List<byte[]> byteList = new ArrayList<>();
            int length = bytes.length;

            // The count rounds up: 30 bytes give 3 packets, and 28 give 2.
            int packCount = length / packLength;
            if (length % packLength != 0) {
                packCount += 1;
            }

            int type = getType(wristbandQrCode.getWristbandQrCodeEnum());
            // An unmapped type is only logged; packing goes on and byte 3 is written as 0xFF.
            if (type == -1) {
                BtLogManager.log("二维码类型未选择！！！");
            }
            // Writes every packet except the last, each with a full 14-byte chunk; the last one is
            // built below so that its length can shrink.
            for (int i = 0; i < packCount - 1; i++) {
                byte[] bytesFull = new byte[20];
                bytesFull[0] = (byte) 0xAB;
                bytesFull[1] = 20;
                bytesFull[2] = 0x50;
                bytesFull[3] = (byte) type;

                bytesFull[4] = (byte) packCount;
                bytesFull[5] = (byte) (i + 1);
                System.arraycopy(bytes, i * packLength, bytesFull, 6, packLength);
                byteList.add(bytesFull);
            }


            //如果是最后一个包
            int last = (packCount - 1) * packLength;
            // last is the offset of the final chunk, so length - last is 1 to 14, and this branch
            // runs for any non-empty content. Example: 30 bytes give last 28 and an 8-byte packet;
            // 28 bytes give last 14 and a 20-byte packet.
            if (length - last > 0) {
                int len = length - last;
                byte[] bytesLast = new byte[len + 6];
                bytesLast[0] = (byte) 0xAB;
                bytesLast[1] = (byte) (len + 6);
                bytesLast[2] = 0x50;
                bytesLast[3] = (byte) type;

                // The final packet's number equals the count, which marks it as the tail.
                bytesLast[5] = bytesLast[4] = (byte) packCount;

                System.arraycopy(bytes, last, bytesLast, 6, length - last);

                byteList.add(bytesLast);
            }
            return byteList;
        }
        return null;
    }

    /**
     * Maps each QR type to a code from 0 to 12; null or any constant not listed gives -1.
     */
    private int getType(WristbandQrCodeEnum wristbandQrCodeEnum) {
        if (wristbandQrCodeEnum == null) {
            return -1;
        }

        switch (wristbandQrCodeEnum) {
            case ALIPAY_BUSINESS_CARD:
                return 3;
            case ALIPAY_RECEIVING_CODE:
                return 2;
            case WECHAT_BUSINESS_CARD:
                return 1;
            case WECHAT_RECEIVING_CODE:
                return 0;
            case FACEBOOK_CARD:
                return 4;
            case INSTAGRAM_CARD:
                return 5;
            case LINE_CARD:
                return 6;
            case TIKTOK_CARD:
                return 7;
            case TWITTER_CARD:
                return 8;
            case WHATSAPP_CARD:
                return 9;
            case PAYPAL_CARD:
                return 10;
            case QQ_RECEIVING_CODE:
                return 11;
            case QQ_BUSINESS_CARD:
                return 12;
        }

        return -1;
    }
}
