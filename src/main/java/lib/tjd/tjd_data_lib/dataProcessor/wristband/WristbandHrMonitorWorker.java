/*
 * Singleton that converts heart-rate monitoring settings between a raw frame and
 * WristbandHrMonitor. The parser reads six consecutive bytes from index 4: enable flag, start
 * hour, start minute, end hour, end minute and interval. The packer writes the same six fields in
 * the same order starting at index 0.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import lib.tjd.tjd_data_lib.data.wristband.hrMonitor.WristbandHrMonitor;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

class WristbandHrMonitorWorker implements BaseWristbandParser<WristbandHrMonitor>, BaseWristbandPacker<WristbandHrMonitor>
{
    private static WristbandHrMonitorWorker INSTANCE = new WristbandHrMonitorWorker();

    private WristbandHrMonitorWorker() {
    }

    public static WristbandHrMonitorWorker getInstance() {
        return INSTANCE;
    }


    @Override
    public WristbandHrMonitor parserReadData(byte[] rawData)
    {
        WristbandHrMonitor wristbandHrMonitor=new WristbandHrMonitor();
        // Only a value of exactly 1 counts as enabled; any other byte, such as 2, reads as
        // disabled. The frame must hold at least ten bytes.
        boolean isEnable=BtUtil.byte2IntLR(rawData[4])==1;
        wristbandHrMonitor.setEnable(isEnable);
        int startHour=BtUtil.byte2IntLR(rawData[5]);
        wristbandHrMonitor.setStartHour(startHour);
        int startMinute=BtUtil.byte2IntLR(rawData[6]);
        wristbandHrMonitor.setStartMinute(startMinute);

        int endHour=BtUtil.byte2IntLR(rawData[7]);
        wristbandHrMonitor.setEndHour(endHour);
        int endMinute=BtUtil.byte2IntLR(rawData[8]);
        wristbandHrMonitor.setEndMinute(endMinute);

        int interval=BtUtil.byte2IntLR(rawData[9]);
        wristbandHrMonitor.setInterval(interval);

        return wristbandHrMonitor;
    }

    @Override
    public byte[] packWriteData(WristbandHrMonitor wristbandHrMonitor)
    {
        byte[] writeDatas = new byte[6];
        writeDatas[0] = (byte) (wristbandHrMonitor.isEnable()?1:0);
        // Each int is cast to a byte, keeping only its low eight bits, so values above 255 wrap;
        // for example, 256 becomes 0.
        writeDatas[1] =(byte) wristbandHrMonitor.getStartHour();
        writeDatas[2] = (byte)wristbandHrMonitor.getStartMinute();
        writeDatas[3] = (byte)wristbandHrMonitor.getEndHour();
        writeDatas[4] = (byte)wristbandHrMonitor.getEndMinute();
        writeDatas[5] = (byte)wristbandHrMonitor.getInterval();

        return writeDatas;
    }
}
