/*
 * Only two layout positions exist here: top or bottom.
 */
package lib.tjd.tjd_data_lib.enums.wristband;

public enum WristbandLayoutPositionEnum
{
    TOP,
    BOTTOM,
}
