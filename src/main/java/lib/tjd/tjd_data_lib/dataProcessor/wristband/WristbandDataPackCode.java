/*
 * Builds one outgoing frame from a head byte, the total length, the command code looked up for an
 * enum, an optional operation type, the payload and a CRC-8 byte at the end. All overloads funnel
 * into packSinglePackDataCode and differ only in which parts are null. The head byte is static
 * state shared by every frame.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import lib.tjd.tjd_data_lib.ble.wristband.WristbandCommandContainer;
import lib.tjd.tjd_data_lib.ble.wristband.WristbandDataOpsType;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandCommandEnum;
import lib.tjd.tjd_data_lib.exception.WristbandCommandNotFoundException;
import lib.tjd.tjd_data_lib.utils.wristband.WristbandCRCUtil;

/**
 * 将要下发的数据打包
 */
class WristbandDataPackCode {

    private static byte requestHead = (byte) 0xab;

    /*只是修改操作头代码,使用前需要确认和手环端一致*/
    public static void setRequestHead(byte head) {
        // Takes effect for every frame built after the call, for all callers, because the field is
        // static.
        requestHead = head;
    }

    public static byte[] packSinglePackData(WristbandCommandEnum requestCmd) {
        // Resolves to the varargs overload with null data, giving a 4-byte frame: head, 4,
        // command, CRC.
        return packSinglePackData(requestCmd, null);
    }

    public static byte[] packSinglePackData(WristbandCommandEnum requestCmd, byte... data) {
        return packSinglePackData(requestCmd, null, data);
    }

    /**
     * When the container has no code for requestCmd, this prints the stack trace and returns null,
     * so callers must check for null.
     */
    public static byte[] packSinglePackData(WristbandCommandEnum requestCmd, WristbandDataOpsType requestType, byte... data) {
        try {
            byte command = (byte) WristbandCommandContainer.getInstance().get(requestCmd);
            return packSinglePackDataCode(command, requestType, data);
        } catch (WristbandCommandNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * With an operation type and 2 payload bytes, totalLen is 7, laid out as head, 7, command,
     * type, data, data, CRC. The CRC is computed over the whole array while its last byte is still
     * 0. The length is cast to byte, so a totalLen above 255 wraps.
     */
    private static byte[] packSinglePackDataCode(byte request, WristbandDataOpsType dataOpsType, byte... data) {
        int totalLen = 0;
        if (dataOpsType != null)
            totalLen = 5;
        else
            totalLen = 4;

        /*添加data的数组长度*/
        if (data != null && data.length > 0)
            totalLen += data.length;

        /*创建对应的数据包*/
        byte[] single = new byte[totalLen];

        /*设置头代码*/
        single[0] = requestHead;
        /*设置数据长度*/
        single[1] = (byte) totalLen;
        /*设置报文编号*/
        single[2] = request;
        if (dataOpsType != null) {
            /*设置操作类型 */
            single[3] = (byte) dataOpsType.getType();

            /*只有操作类型对应一个数据内容*/
            if (data != null && data.length > 0)
                System.arraycopy(data, 0, single, 4, data.length);
        } else {
            /*只有命令对应一个数据内容*/
            if (data != null && data.length > 0)
                System.arraycopy(data, 0, single, 3, data.length);
        }
        /*设置校验值*/
        single[single.length - 1] = WristbandCRCUtil.getCrc8(single);

        return single;
    }

}
