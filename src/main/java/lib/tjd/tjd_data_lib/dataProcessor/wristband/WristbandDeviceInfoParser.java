/*
 * Decodes the device-information reply into a WristbandInfo. It reads capability flags from bytes
 * 3–6, a four-byte model field, the hardware and software versions and a four-byte vendor field,
 * then picks the hardware platform from the model's hex prefix. The single instance is created
 * eagerly and holds no per-call state, so each call builds a fresh result.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandPlatformEnum;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * Description: 手环硬件信息解析类
 */

class WristbandDeviceInfoParser implements BaseWristbandParser<WristbandInfo> {
    /**
     * Hex-string prefixes of the model field that identify() compares against to choose a platform
     * enum.
     */
    private static final String PREFIX_FENG_JIA_WEI_A = "50";
    private static final String PREFIX_FENG_JIA_WEI_B = "54";
    private static final String PREFIX_ANG_RUI_WEI = "4F";
    private static final String PREFIX_JIELI_A = "4131";
    private static final String PREFIX_JIELI_B = "4132";
    private static final String PREFIX_REALTEK = "4D";
    private static final String PREFIX_TELINK = "46";

    private static WristbandDeviceInfoParser instance = new WristbandDeviceInfoParser();


    private WristbandDeviceInfoParser() {
    }

    public static WristbandDeviceInfoParser getInstance() {
        return instance;
    }

    @Override
    public WristbandInfo parserReadData(byte[] byteReadBuffer) {

        WristbandInfo wristbandInfo = new WristbandInfo();
        // In bytes 3 and 4 a set bit means supported. For example, byte 3 = 0x06 sets step and
        // heart-rate support and clears every other flag from that byte.
        int suport1 = BtUtil.byte2IntLR(byteReadBuffer[3]);
        wristbandInfo.setSupportPowerOff((suport1 & 0x01) == 1);
        wristbandInfo.setSupportStep((suport1 & 0x02) == 2);
        wristbandInfo.setSupportHeart((suport1 & 0x04) == 4);
        wristbandInfo.setSupportBloodPressure((suport1 & 0x08) == 8);
        wristbandInfo.setSupportHandLigth((suport1 & 0x10) == 16);
        wristbandInfo.setSupportLongSitRemind((suport1 & 0x20) == 32);
        wristbandInfo.setSupportDrinkWaterRemind((suport1 & 0x40) == 64);
        wristbandInfo.setSupportShakePhoto((suport1 & 0x80) == 128);
        int suport2 = BtUtil.byte2IntLR(byteReadBuffer[4]);
        wristbandInfo.setSupportAntiLost((suport2 & 0x01) == 1);
        wristbandInfo.setSupportFindPhone((suport2 & 0x02) == 2);
        wristbandInfo.setSupportIosPushSwitch((suport2 & 0x04) == 4);
        wristbandInfo.setSupportFlaseECG((suport2 & 0x08) == 8);
        wristbandInfo.setSupportTrueECG((suport2 & 0x10) == 16);
        wristbandInfo.setSupportCommandBond((suport2 & 0x20) == 32);
        // Clock support is inverted relative to its neighbours: it is true when bit 6 of byte 4 is
        // clear.
        wristbandInfo.setSupportClock((suport2 & 0x40) != 64);
        wristbandInfo.setSupportDialPush((suport2 & 0x80) == 128);
        int suport3 = BtUtil.byte2IntLR(byteReadBuffer[5]);
        wristbandInfo.setSupportAliPay((suport3 & 0x01) == 1);

        // 判断传输协议，0 支持，1 不支持
        int support4 = BtUtil.byte2IntLR(byteReadBuffer[6]);
        wristbandInfo.setSupportBloodOxygen((support4 & 0x01) == 0);
        wristbandInfo.setSupportWeather((support4 & 0x02) == 0);
        wristbandInfo.setSupportAncsNew((support4 & 0x04) == 0);
        wristbandInfo.setSupportWallPaper((support4 & 0x08) == 0);
        wristbandInfo.setSupport_P70_AppImageSpot((support4 & 0x10) == 0);
        wristbandInfo.setSupportContacts((support4 & 0x20) == 0);
        wristbandInfo.setSupport_F43V_AppImageSpot((support4 & 0x40) == 0);
        wristbandInfo.setSupportDeviceOpenAppCameraFlag((support4 & 0x80) == 0);

        // 设备型号及其代表的参数
        String deviceModelStr = BtUtil.byte2HexStr(new byte[]{byteReadBuffer[7],byteReadBuffer[8],byteReadBuffer[9],byteReadBuffer[10]});
        wristbandInfo.setDeviceInternalModelHex(deviceModelStr);
        wristbandInfo.setDeviceInternalModel(new String(BtUtil.hexStr2Byte(deviceModelStr)));
        int deviceModel = BtUtil.byte2IntLR(byteReadBuffer[10]);
        wristbandInfo.setDeviceInternalModel_Gsensor_Type(deviceModel & 0x03);
        wristbandInfo.setDeviceInternalModel_Screen_Type((deviceModel >> 2) & 0x07);
        wristbandInfo.setDeviceInternalModel_Heart_Type((deviceModel >> 5) & 0x03);

        // Each version is two bytes joined as major.minor, so 1 and 5 read as "1.5". The vendor
        // field at bytes 15–18 sets the minimum frame length at 19.
        String hardwareVer = BtUtil.byte2IntLR(byteReadBuffer[11])+"." + BtUtil.byte2IntLR(byteReadBuffer[12]);
        wristbandInfo.setHardwareVersion(hardwareVer);

        String softwareVer = BtUtil.byte2IntLR(byteReadBuffer[13])+"." + BtUtil.byte2IntLR(byteReadBuffer[14]);
        wristbandInfo.setSoftwareVersion(softwareVer);

        String verdorStr = BtUtil.byte2HexStr(new byte[]{byteReadBuffer[15],byteReadBuffer[16],byteReadBuffer[17],byteReadBuffer[18]});

        wristbandInfo.setVendorNumberHex(verdorStr);
        wristbandInfo.setVendorNumber(new String(BtUtil.hexStr2Byte(verdorStr)));

        identify(wristbandInfo);

        return wristbandInfo;
    }

    private void identify(WristbandInfo wristbandInfo) {
        // Prefixes are tested in this order against the model hex string. A model matching none of
        // them leaves the platform enum unset.
        String deviceModel = wristbandInfo.getDeviceInternalModelHex();
        if(deviceModel.startsWith(PREFIX_REALTEK)){
            wristbandInfo.setWristbandPlatformEnum(WristbandPlatformEnum.Realtek);
        }else if(deviceModel.startsWith(PREFIX_JIELI_A) || deviceModel.startsWith(PREFIX_JIELI_B)){
            wristbandInfo.setWristbandPlatformEnum(WristbandPlatformEnum.JieLi);
        }else if(deviceModel.startsWith(PREFIX_FENG_JIA_WEI_A) || deviceModel.startsWith(PREFIX_FENG_JIA_WEI_B)){
            wristbandInfo.setWristbandPlatformEnum(WristbandPlatformEnum.FengJiaWei);
        }else if(deviceModel.startsWith(PREFIX_TELINK)){
            wristbandInfo.setWristbandPlatformEnum(WristbandPlatformEnum.Telink);
        }else if(deviceModel.startsWith(PREFIX_ANG_RUI_WEI)){
            wristbandInfo.setWristbandPlatformEnum(WristbandPlatformEnum.AngRuiWei);
        }
    }


}
