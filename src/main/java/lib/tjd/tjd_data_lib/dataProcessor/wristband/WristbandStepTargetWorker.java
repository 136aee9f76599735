/*
 * Converts a step target between its four-byte form and a WristbandStepTarget. Reading takes
 * offsets 4 to 7 of the packet. Writing produces four bytes with the most significant byte first.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import lib.tjd.tjd_data_lib.data.wristband.stepTarget.WristbandStepTarget;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 功能：计步目标
 */

class WristbandStepTargetWorker implements BaseWristbandParser<WristbandStepTarget>,
        BaseWristbandPacker<WristbandStepTarget> {

    private static WristbandStepTargetWorker instance = new WristbandStepTargetWorker();

    private WristbandStepTargetWorker() {

    }

    public static WristbandStepTargetWorker getInstance() {
        return instance;
    }


    @Override
    public WristbandStepTarget parserReadData(byte[] data) {
        int target = BtUtil.byte2IntLR(data[4], data[5], data[6], data[7]);
        WristbandStepTarget mStepTarget = new WristbandStepTarget(target);
        return mStepTarget;
    }

    @Override
    public byte[] packWriteData(WristbandStepTarget mStepTarget) {
        byte[] bytes = new byte[4];

        int target = mStepTarget.getStepTarget();
        // The bytes run from most to least significant. For example, a target of 10000 (0x2710)
        // becomes 00 00 27 10.
        bytes[0] = (byte) ((target >> 24) & 0xFF);
        bytes[1] = (byte) ((target >> 16) & 0xFF);
        bytes[2] = (byte) ((target >> 8) & 0xFF);
        bytes[3] = (byte) ((target >> 0) & 0xFF);

        return bytes;
    }
}
