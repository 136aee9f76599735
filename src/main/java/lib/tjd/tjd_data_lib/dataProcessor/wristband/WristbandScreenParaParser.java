/*
 * Decodes the wristband's screen-parameters reply into a WristbandScreenPara. Byte 3 chooses the
 * shape. The three two-byte fields after it give the width, the height and the widest push the
 * device accepts, and BtUtil.byte2IntLR combines each pair.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import java.util.HashMap;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.screenPara.WristbandScreenPara;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandScreenShapeEnum;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 蓝牙手环屏幕参数解析
 */
class WristbandScreenParaParser implements BaseWristbandParser<WristbandScreenPara> {
    private static WristbandScreenParaParser instance;

    static {
        instance = new WristbandScreenParaParser();
    }

    private WristbandScreenParaParser() {
    }

    public static WristbandScreenParaParser getInstance() {
        return instance;
    }

    private HashMap<String, List<byte[]>> bufferMap = new HashMap<>();

    @Override
    public WristbandScreenPara parserReadData(byte[] bytes) {
        WristbandScreenPara wristbandScreenPara = new WristbandScreenPara();

        // Only 0x02 means circle; any other value, including 0, falls back to square.
        int type = BtUtil.byte2IntLR(bytes[3]);
        //屏幕形状
        if (type == 0x02) {
            wristbandScreenPara.setWristbandScreenShapeEnum(WristbandScreenShapeEnum.Circle);
        } else {
            wristbandScreenPara.setWristbandScreenShapeEnum(WristbandScreenShapeEnum.Square);
        }
        //屏幕宽度
        wristbandScreenPara.setScreenWidth((BtUtil.byte2IntLR(bytes[4], bytes[5])));
        //屏幕高度
        wristbandScreenPara.setScreenHeight((BtUtil.byte2IntLR(bytes[6], bytes[7])));
        //单次最大推送宽度
        wristbandScreenPara.setMaxPushLength((BtUtil.byte2IntLR(bytes[8], bytes[9])));

        // A new object is built on each call, so nothing carries over between replies.
        return wristbandScreenPara;
    }
}
