/*
 * Singleton that converts the drink-water reminder interval between a raw frame and
 * WristbandDrinkWater: the parser takes it from the byte at index 4, and the packer writes it as a
 * single byte.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import lib.tjd.tjd_data_lib.data.wristband.drinkWater.WristbandDrinkWater;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

class WristbandDrinkWaterWorker implements BaseWristbandParser<WristbandDrinkWater>, BaseWristbandPacker<WristbandDrinkWater>
{
    private static WristbandDrinkWaterWorker INSTANCE = new WristbandDrinkWaterWorker();

    private WristbandDrinkWaterWorker() {
    }

    public static WristbandDrinkWaterWorker getInstance() {
        return INSTANCE;
    }

    @Override
    public WristbandDrinkWater parserReadData(byte[] rawData) {

        // The frame must hold at least five bytes, or this throws ArrayIndexOutOfBoundsException.
        int interval = BtUtil.byte2IntLR(rawData[4]);
        return new WristbandDrinkWater(interval);
    }

    @Override
    public byte[] packWriteData(WristbandDrinkWater wristbandDrinkWater) {
        byte[] writDatas=new byte[1];
        int interval=wristbandDrinkWater.getRemindInterval();
        // The cast keeps only the low eight bits, so an interval of 300 is sent as 44.
        writDatas[0]=(byte)interval;
        return writDatas;
    }
}
