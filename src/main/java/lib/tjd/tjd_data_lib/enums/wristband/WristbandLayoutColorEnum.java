/*
 * Nine background colours a layout can take, per the doc comment.
 */
package lib.tjd.tjd_data_lib.enums.wristband;

/**
 * 布局背景色类型。
 */
public enum WristbandLayoutColorEnum
{
    WHITE,
    BLACK,
    YELLOW,
    ORANGE,
    RED,
    PURPLE,
    BLUE,
    LIGHT_BLUE,
    GREEN,
}
