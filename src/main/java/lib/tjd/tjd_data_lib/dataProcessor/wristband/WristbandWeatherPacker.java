/*
 * Encodes weather for the wristband in two forms: a bare four-byte payload from a
 * WristbandWeather, and one 13-byte framed packet per WristbandWeatherV2 in a list. Each framed
 * packet carries its list index and a CRC. The two mappingWeatherType overloads translate each
 * enum into the device's weather code, with a separate code table for each enum type.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.weather.WristbandWeather;
import lib.tjd.tjd_data_lib.data.wristband.weather.WristbandWeatherV2;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandWeatherEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandWeatherV2Enum;
import lib.tjd.tjd_data_lib.utils.wristband.WristbandCRCUtil;

class WristbandWeatherPacker implements BaseWristbandPacker<WristbandWeather> {
    private static WristbandWeatherPacker instance = new WristbandWeatherPacker();

    private WristbandWeatherPacker() {
    }

    public static WristbandWeatherPacker getInstance() {
        return instance;
    }

    @Override
    public byte[] packWriteData(WristbandWeather obj) {
        // Temperatures are cast to a single byte, so negative values travel as two's complement,
        // e.g. -5 becomes 0xFB.
        return new byte[]{
                (byte) mappingWeatherType(obj.getWristbandWeatherEnum()),
                (byte) obj.getTemp(),
                (byte) obj.getMaxTemp(),
                (byte) obj.getMinTemp()
        };
    }

    static final int mappingWeatherType(WristbandWeatherEnum wwe) {
        switch (wwe) {
            case PartlyCloudy: //  = 多云
                return 0x01;
            case Rain: //  = 雨天
                return 0x02;
            case Snow: //  = 雪天
                return 0x03;
            case CloudyDay: //  = 阴天
                return 0x04;
            // Any constant not listed maps to 0x00.
            default:
                return 0x00;
        }
    }

    public List<byte[]> packWriteData(List<WristbandWeatherV2> weathers) {
        List<byte[]> datas = new ArrayList<>();
        int currentWeather=0;
        // An empty list gives an empty result; the index in byte 7 counts from 0 and wraps after
        // 255 through the byte cast.
        for(WristbandWeatherV2 wristbandWeatherV2:weathers) {
            byte[] weather = new byte[13];
            weather[0] = (byte) 0xAB;
            weather[1] = (byte) 0x0D;
            weather[2] = (byte) 0x2A;
            weather[3] = (byte) mappingWeatherType(wristbandWeatherV2.getWristbandWeatherEnum());
            weather[4] = (byte) wristbandWeatherV2.getTemp();
            weather[5] = (byte) wristbandWeatherV2.getMaxTemp();
            weather[6] = (byte) wristbandWeatherV2.getMinTemp();
            // 表示当前天气的索引，分包发送的逻辑处理
            weather[7] = (byte) (currentWeather);
            // 气压
            weather[8] = (byte) ((0xFF00 & wristbandWeatherV2.getAirPressure()) >> 8);
            // Pressure and altitude are split high byte first, keeping only the low 16 bits, e.g.
            // 1013 becomes 0x03 then 0xF5.
            weather[9] = (byte) (0x00FF & wristbandWeatherV2.getAirPressure());
            // 海拔
            weather[10] = (byte) ((0xFF00 & wristbandWeatherV2.getAltitude()) >> 8);
            weather[11] = (byte) (0x00FF & wristbandWeatherV2.getAltitude());
            // CRC校验码
            weather[12] = WristbandCRCUtil.getCrc8(weather);
            // Byte 12's CRC is taken over the frame while that byte is still zero, so any field
            // changed after it would leave the checksum stale.
            datas.add(weather);
            currentWeather++;
        }
        return datas;
    }

    static final int mappingWeatherType(WristbandWeatherV2Enum wwve) {
        switch (wwve) {
            case PartlyCloudy: //  = 多云
                return 0x02;
            case CloudyDay: //  = 阴天
                return 0x03;
            case LightRain: //  = 小雨
                return 0x04;
            case ModerateRain: //  = 中雨
                return 0x05;
            case HeavyRain: //  = 大雨
                return 0x06;
            case Shower: //  = 阵雨
                return 0x07;
            case Thunderstorm: //  = 雷雨
                return 0x08;
            case Snow: //  = 下雪
                return 0x09;
            case Smog: //  = 雾霾
                return 0x0a;
            case Dust: //  = 沙尘暴
                return 0x0b;
            case Tornado: //  = 龙卷风
                return 0x0c;
            // Any constant not listed in this table maps to 0x01.
            default:
                return 0x01;
        }
    }
}
