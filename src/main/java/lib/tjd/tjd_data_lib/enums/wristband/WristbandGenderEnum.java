/*
 * A two-value gender choice: male or female, nothing else.
 */
package lib.tjd.tjd_data_lib.enums.wristband;

public enum WristbandGenderEnum
{
    MALE,
    FEMALE,
}
