/*
 * Singleton that turns a WristbandLang into the one-byte language code sent to the band. The
 * constructor fills a fixed enum-to-code table, from 0 for LANG_EN to 33 for LANG_SK.
 * packWriteData looks the language up there and falls back to code 0 when the input is null or its
 * enum has no entry.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import java.util.HashMap;

import lib.tjd.tjd_data_lib.data.wristband.lang.WristbandLang;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandLangEnum;

class WristbandLangPacker implements BaseWristbandPacker<WristbandLang>
{
    private static WristbandLangPacker wristbandLangPacker = new WristbandLangPacker();

    /**
     * Each code is distinct and at most 33, so the byte cast in packWriteData never wraps. A new
     * WristbandLangEnum constant needs its own entry here, or it will be sent as 0.
     */
    private HashMap<WristbandLangEnum, Integer> langByteHashMap;

    /**
     * The table is built once, when the static instance is created.
     */
    private WristbandLangPacker()
    {
        langByteHashMap = new HashMap<>();
        langByteHashMap.put(WristbandLangEnum.LANG_EN, 0);
        langByteHashMap.put(WristbandLangEnum.LANG_CN, 1);
        langByteHashMap.put(WristbandLangEnum.LANG_ES, 2);
        langByteHashMap.put(WristbandLangEnum.LANG_FR, 3);
        langByteHashMap.put(WristbandLangEnum.LANG_DE, 4);
        langByteHashMap.put(WristbandLangEnum.LANG_TH, 5);
        langByteHashMap.put(WristbandLangEnum.LANG_AR, 6);
        langByteHashMap.put(WristbandLangEnum.LANG_RU, 7);
        langByteHashMap.put(WristbandLangEnum.LANG_KO, 8);
        langByteHashMap.put(WristbandLangEnum.LANG_RO, 9);
        langByteHashMap.put(WristbandLangEnum.LANG_PT, 10);
        langByteHashMap.put(WristbandLangEnum.LANG_IT, 11);
        langByteHashMap.put(WristbandLangEnum.LANG_PL, 12);
        langByteHashMap.put(WristbandLangEnum.LANG_JA, 13);
        langByteHashMap.put(WristbandLangEnum.LANG_HR, 14);
        langByteHashMap.put(WristbandLangEnum.LANG_EL, 15);
        langByteHashMap.put(WristbandLangEnum.LANG_UK, 16);
        langByteHashMap.put(WristbandLangEnum.LANG_BG, 17);
        langByteHashMap.put(WristbandLangEnum.LANG_HY, 18);
        langByteHashMap.put(WristbandLangEnum.LANG_IW, 19);
        langByteHashMap.put(WristbandLangEnum.LANG_MS, 20);
        langByteHashMap.put(WristbandLangEnum.LANG_TR, 21);
        langByteHashMap.put(WristbandLangEnum.LANG_IN, 22);
        langByteHashMap.put(WristbandLangEnum.LANG_NL, 23);
        langByteHashMap.put(WristbandLangEnum.LANG_HI, 24);
        langByteHashMap.put(WristbandLangEnum.LANG_BN, 25);
        langByteHashMap.put(WristbandLangEnum.LANG_VI, 26);
        langByteHashMap.put(WristbandLangEnum.LANG_FA, 27);
        langByteHashMap.put(WristbandLangEnum.LANG_CN_HK_TW, 28);
        langByteHashMap.put(WristbandLangEnum.LANG_FI, 29);
        langByteHashMap.put(WristbandLangEnum.LANG_CS, 30);
        langByteHashMap.put(WristbandLangEnum.LANG_HU, 31);
        langByteHashMap.put(WristbandLangEnum.LANG_NO, 32);
        langByteHashMap.put(WristbandLangEnum.LANG_SK, 33);
    }

    public static WristbandLangPacker getInstance() { return wristbandLangPacker; }

    @Override
    public byte[] packWriteData(WristbandLang wristbandLang)
    {
        // containsKey guards the get below, so the unboxing never meets a null value. A null enum
        // from getWristbandLangEnum is not a key and also takes the fallback.
        if (wristbandLang != null && langByteHashMap != null && langByteHashMap.containsKey(wristbandLang.getWristbandLangEnum()))
        {
            return new byte[] {(byte) langByteHashMap.get(wristbandLang.getWristbandLangEnum()).intValue()};
        }
        else
        {
            // The fallback 0 is the same code as LANG_EN, so the band receives English for null or
            // unmapped input, and the caller cannot tell the two apart from the result.
            return new byte[] {0};
        }
    }
}
