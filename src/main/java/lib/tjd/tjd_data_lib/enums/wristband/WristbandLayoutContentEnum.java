/*
 * The content choices for a layout: none, date, sleep, HR or step.
 */
package lib.tjd.tjd_data_lib.enums.wristband;

public enum WristbandLayoutContentEnum
{
    NONE,
    DATE,
    SLEEP,
    HR,
    STEP,
}
