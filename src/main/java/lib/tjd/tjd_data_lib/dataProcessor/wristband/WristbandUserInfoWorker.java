/*
 * Decodes the wristband's user-info reply and packs user info to send. Both directions keep the
 * height and weight in WristbandStepTotalParser's BtUserCfg in step with whatever is read or
 * written. When no config exists, each direction creates one with 60 and 170 defaults and then
 * overwrites height and weight at once.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import lib.tjd.tjd_data_lib.cfg.BtUserCfg;
import lib.tjd.tjd_data_lib.data.wristband.userinfo.WristbandExpandFunInfo;
import lib.tjd.tjd_data_lib.data.wristband.userinfo.WristbandUserInfo;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandGenderEnum;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

class WristbandUserInfoWorker implements BaseWristbandParser<WristbandUserInfo>, BaseWristbandPacker<WristbandUserInfo> {

    private static WristbandUserInfoWorker instance = new WristbandUserInfoWorker();

    private WristbandUserInfoWorker() {
    }

    public static WristbandUserInfoWorker getInstance() {
        return instance;
    }

    @Override
    public WristbandUserInfo parserReadData(byte[] value) {
        // Payload bytes 4 to 7 hold gender, height, weight and age; gender 1 means male and any
        // other value means female.
        int gender = BtUtil.byte2IntLR(value[4]);
        int height = BtUtil.byte2IntLR(value[5]);
        int weight = BtUtil.byte2IntLR(value[6]);
        int age = BtUtil.byte2IntLR(value[7]);
        BtUserCfg btUserCfg = WristbandStepTotalParser.getInstance().getBtUserCfg();
        if (btUserCfg == null) {
            btUserCfg = new BtUserCfg();
            btUserCfg.setWeight(60);
            btUserCfg.setHeight(170);
        }
        btUserCfg.setHeight(height);
        btUserCfg.setWeight(weight);
        WristbandStepTotalParser.getInstance().setBtUserCfg(btUserCfg);
        WristbandGenderEnum genderEnum = gender == 1 ? WristbandGenderEnum.MALE : WristbandGenderEnum.FEMALE;
        WristbandUserInfo wristbandUserInfo = new WristbandUserInfo(genderEnum, height, weight, age);
        // Byte 8 is a feature bitmask: bit 0 sets supportBt30, bit 1 supportTemp and bit 2
        // supportDial8762, e.g. 0x05 sets only the first and third.
        int functionConfig = BtUtil.byte2IntLR(value[8]);
        WristbandExpandFunInfo expandFunInfo = new WristbandExpandFunInfo();
        expandFunInfo.setSupportBt30((functionConfig & 0x01) == 0x01);
        expandFunInfo.setSupportTemp((functionConfig & 0x02) == 0x02);
        expandFunInfo.setSupportDial8762((functionConfig & 0x04) == 0x04);
        wristbandUserInfo.setWristbandExpandFunInfo(expandFunInfo);
        return wristbandUserInfo;
    }

    @Override
    public byte[] packWriteData(WristbandUserInfo obj) {
        BtUserCfg btUserCfg = WristbandStepTotalParser.getInstance().getBtUserCfg();
        if (btUserCfg == null) {
            btUserCfg = new BtUserCfg();
            btUserCfg.setWeight(60);
            btUserCfg.setHeight(170);
        }
        btUserCfg.setHeight(obj.getHeight());
        btUserCfg.setWeight(obj.getWeight());
        WristbandStepTotalParser.getInstance().setBtUserCfg(btUserCfg);
        // Four payload bytes in the order they are parsed, each cast to a byte, so values above
        // 255 wrap, e.g. a height of 300 is sent as 44.
        return new byte[]{(byte) (obj.getWristbandGenderEnum() == WristbandGenderEnum.MALE ? 0x01 : 0x00), (byte) obj.getHeight(), (byte) obj.getWeight(), (byte) obj.getAge()};
    }
}
