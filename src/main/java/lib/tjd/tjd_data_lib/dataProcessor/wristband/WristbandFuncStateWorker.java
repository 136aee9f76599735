/*
 * Singleton that maps six on/off function switches between a bit field and WristbandFuncState. The
 * parser logs the frame, combines bytes 4 and 5 into one int with BtUtil.byte2IntLR and tests bits
 * 0 to 5. The packer builds a two-byte payload whose first byte is zero and whose second byte
 * carries the same six bits, packed by SetByte8G with bits 6 and 7 left clear.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import android.util.Log;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandFuncState;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

class WristbandFuncStateWorker implements BaseWristbandParser<WristbandFuncState>, BaseWristbandPacker<WristbandFuncState>
{
    private static WristbandFuncStateWorker INSTANCE = new WristbandFuncStateWorker();

    private WristbandFuncStateWorker() {
    }

    public static WristbandFuncStateWorker getInstance() {
        return INSTANCE;
    }

    @Override
    public WristbandFuncState parserReadData(byte[] rawData) {
        Log.e("bandlog","WristbandFuncState---parserReadData返回的数据为："+bytesToHexString(rawData));
        // The frame needs at least six bytes; any bits above bit 5 of the combined value are
        // ignored by the tests below.
        int flag = BtUtil.byte2IntLR(rawData[4], rawData[5]);
        Log.e("bandlog","WristbandFuncState---parserReadData开关状态值为："+flag);
        WristbandFuncState wristbandFuncState = new WristbandFuncState();
        boolean isSelectliangpin = ((flag >> 0) & 1) == 1;
        wristbandFuncState.setSelectliangpin(isSelectliangpin);

        boolean isSelectsed = ((flag >> 1) & 1) == 1;
        wristbandFuncState.setSelectsed(isSelectsed);

        //喝水开关状态
        boolean isSelectDrink = ((flag >> 2) & 1) == 1;
        wristbandFuncState.setSelectDrink(isSelectDrink);

        boolean isSelectCamera = ((flag >> 3) & 1) == 1;
        wristbandFuncState.setSelectCamera(isSelectCamera);

        boolean isSelectJisuan = ((flag >> 4) & 1) == 1;
        // Bit 4 goes to setSelectGuaduan, and the packer reads it back through isSelectGuaduan
        // into the same bit position.
        wristbandFuncState.setSelectGuaduan(isSelectJisuan);

        boolean isSelectAntilost = ((flag >> 5) & 1) == 1;
        wristbandFuncState.setSelectAntilost(isSelectAntilost);

        return wristbandFuncState;
    }

    @Override
    public byte[] packWriteData(WristbandFuncState wristbandFuncState) {

        byte[] writDatas=new byte[2];

        byte isSelectliangpin=(byte)(wristbandFuncState.isSelectliangpin()?1:0);
        byte isSelectsed=(byte)(wristbandFuncState.isSelectsed()?1:0);
        byte isSelectDrink=(byte)(wristbandFuncState.isSelectDrink()?1:0);
        byte isSelectCamera=(byte)(wristbandFuncState.isSelectCamera()?1:0);
        byte isSelectJisuan=(byte)(wristbandFuncState.isSelectGuaduan()?1:0);
        byte isSelectAntilost=(byte)(wristbandFuncState.isSelectAntilost()?1:0);


        byte[] flag1 = new byte[]{0, 0, 0, 0, 0, 0, 0,0};
        // flag1 is all zeros, so the first payload byte is always 0x00.
        writDatas[0]=SetByte8G(flag1);

        byte[] flag2 = new byte[8];
        // Index i of flag2 becomes bit i of the second byte, matching the bit numbers the parser
        // tests; for example, drink and camera on with the rest off gives 0b00001100, i.e. 0x0C.
        flag2[0] = isSelectliangpin;
        flag2[1] = isSelectsed;
        flag2[2] = isSelectDrink;
        flag2[3] = isSelectCamera;
        flag2[4] = isSelectJisuan;
        flag2[5] = isSelectAntilost;
        flag2[6] = 0;
        flag2[7] = 0;

        writDatas[1]=SetByte8G(flag2);

        return writDatas;
    }

    //构造一个8位字节数据
    public static byte SetByte8G(byte[] flag) {
        // Same packing as the helper in WristbandDeviceUIWorker: flag[0] lands in the lowest bit,
        // only the value 1 sets a bit, and flag must have at least eight entries.
        byte b = 0;
        for (int i = 7; i >= 0; i--) {
            if (flag[i] == 1) {
                b = (byte)((b << 1) | 0x01);
            } else {
                b = (byte)(b << 1);
            }
        }
        return b;
    }
    /**
     * Feeds the log line in parserReadData; each byte becomes two zero-padded uppercase hex
     * digits, and a null array gives null.
     */
    public static final String bytesToHexString(byte[] bArray) {
        if (bArray == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(bArray.length);
        String sTemp;
        for (int i = 0; i < bArray.length; i++) {
            sTemp = Integer.toHexString(0xFF & bArray[i]);
            if (sTemp.length() < 2)
                sb.append(0);
            sb.append(sTemp.toUpperCase());
        }
        return sb.toString();
    }
}
