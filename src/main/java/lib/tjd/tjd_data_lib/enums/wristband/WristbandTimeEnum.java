/*
 * The two time format choices, TIME_12 and TIME_24, with nothing in between.
 */
package lib.tjd.tjd_data_lib.enums.wristband;

public enum WristbandTimeEnum
{
    TIME_12,
    TIME_24,
}
