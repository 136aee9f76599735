/*
 * Singleton that turns wristband UI-info frames into WristbandUiInfo objects and back.
 * parserReadData logs the incoming frame as uppercase hex through bytesToHexString and returns a
 * newly constructed WristbandUiInfo. packWriteData returns a four-byte array of zeros whatever it
 * is given.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import android.util.Log;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandUiInfo;

class WristbandDeviceUIWorker implements BaseWristbandParser<WristbandUiInfo>, BaseWristbandPacker<WristbandUiInfo>
{
    private static WristbandDeviceUIWorker INSTANCE = new WristbandDeviceUIWorker();

    private WristbandDeviceUIWorker() {
    }

    public static WristbandDeviceUIWorker getInstance() {
        return INSTANCE;
    }

    @Override
    public WristbandUiInfo parserReadData(byte[] rawData) {

        WristbandUiInfo wristbandDeviceUIInfoData = new WristbandUiInfo();
        Log.e("bandlog","WristbandUserInfoWorker---parserReadData返回的数据为："+bytesToHexString(rawData));

        return wristbandDeviceUIInfoData;
    }

    @Override
    public byte[] packWriteData(WristbandUiInfo wristbandDeviceUIInfoData) {

        byte[] writDatas=new byte[4];

        return writDatas;
    }

    //构造一个8位字节数据
    public static byte SetByte8G(byte[] flag) {
        // flag[0] becomes the lowest bit because the loop starts at index 7 and shifts left, so
        // {1,0,1,0,0,0,0,0} gives 0x05. flag needs at least eight entries, and only the value 1
        // sets a bit.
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
     * Masking with 0xFF keeps negative bytes to two digits, and single digits are zero-padded, so
     * {0x0A, (byte)0xFF} becomes "0AFF". A null array gives null.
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
