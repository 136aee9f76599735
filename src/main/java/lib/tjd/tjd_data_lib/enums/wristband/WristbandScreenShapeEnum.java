/*
 * Only two screen shapes are modelled: square and circle.
 */
package lib.tjd.tjd_data_lib.enums.wristband;

/**
 * 屏幕形状
 */
public enum WristbandScreenShapeEnum
{
    Square,
    Circle,
}
