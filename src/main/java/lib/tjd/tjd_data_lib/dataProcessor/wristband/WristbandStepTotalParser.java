/*
 * Decodes a day's step summary packet: date from offsets 4 to 6, then steps, distance and calorie
 * as four-byte values starting at offsets 7, 11 and 15. It also holds the user configuration that
 * WristbandStepDetailParser reads when it patches hourly step records. Setting a new configuration
 * changes how later detail days are computed.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import lib.tjd.tjd_data_lib.cfg.BtUserCfg;
import lib.tjd.tjd_data_lib.data.wristband.step.WristbandStepTotal;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 功能：计步 综合
 */
class WristbandStepTotalParser implements BaseWristbandParser<WristbandStepTotal> {

    private static WristbandStepTotalParser instance = new WristbandStepTotalParser();

    private WristbandStepTotalParser() {

    }

    public static WristbandStepTotalParser getInstance() {
        return instance;
    }

    // 用户配置，计步详细数据插补时使用
    private BtUserCfg btUserCfg = new BtUserCfg();

    public BtUserCfg getBtUserCfg() {
        return btUserCfg;
    }

    public void setBtUserCfg(BtUserCfg btUserCfg) {
        this.btUserCfg = btUserCfg;
    }

    @Override
    public WristbandStepTotal parserReadData(byte[] data) {


        WristbandStepTotal stepTotal = new WristbandStepTotal();

        // The year is stored exactly as read. The step detail parser, by contrast, adds 2000 to
        // its year byte.
        int year = BtUtil.byte2IntLR(data[4]);
        int month = BtUtil.byte2IntLR(data[5]);
        int day = BtUtil.byte2IntLR(data[6]);

        int totalStep = BtUtil.byte2IntLR(data[7], data[8], data[9], data[10]);
        int totalDistance = BtUtil.byte2IntLR(data[11], data[12], data[13], data[14]);
        int totalCalorie = BtUtil.byte2IntLR(data[15], data[16], data[17], data[18]);

        // 日期
        stepTotal.setYear(year);
        stepTotal.setMonth(month);
        stepTotal.setDay(day);

        stepTotal.setStepTotal(totalStep);
        stepTotal.setDistanceTotal(totalDistance);
        stepTotal.setCalorieTotal(totalCalorie);

        return stepTotal;
    }
}
