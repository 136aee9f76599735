/*
 * Eight platform identifiers for a wristband, of which three carry short doc comments.
 */
package lib.tjd.tjd_data_lib.enums.wristband;

public enum WristbandPlatformEnum
{
    /**
     * Realtek.
     */
    Realtek,
    HanTianxia,
    /**
     * Telink.
     */
    Telink,
    ShengYuanDa,
    FengJiaWei,
    /**
     * 杰理.
     */
    JieLi,
    AngRuiWei,
    FuRuikun,
}
