/*
 * Singleton that converts the long-sit reminder interval between a raw frame and WristbandLongSit,
 * reading it from the byte at index 4 and writing it back as one byte.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import lib.tjd.tjd_data_lib.data.wristband.longSit.WristbandLongSit;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

class WristbandLongSitWorker implements BaseWristbandParser<WristbandLongSit>, BaseWristbandPacker<WristbandLongSit> {
    private static WristbandLongSitWorker INSTANCE = new WristbandLongSitWorker();

    private WristbandLongSitWorker() {
    }

    public static WristbandLongSitWorker getInstance() {
        return INSTANCE;
    }

    @Override
    public WristbandLongSit parserReadData(byte[] dodoWearComData)
    {
        // The frame needs at least five bytes; the layout is the same as in the drink-water
        // worker.
        int interval = BtUtil.byte2IntLR(dodoWearComData[4]);
        return new WristbandLongSit(interval);
    }

    @Override
    public byte[] packWriteData(WristbandLongSit wristbandLongSit)
    {
        byte[] writDatas = new byte[1];
        int interval = wristbandLongSit.getRemindInterval();
        // Only the low eight bits survive the cast, so 256 would be sent as 0.
        writDatas[0]=(byte)interval;
        return writDatas;
    }
}
