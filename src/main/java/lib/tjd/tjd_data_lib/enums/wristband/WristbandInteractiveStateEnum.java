/*
 * An idle state plus one state per kind of push: dial, wallpaper, contacts and message.
 */
package lib.tjd.tjd_data_lib.enums.wristband;

public enum WristbandInteractiveStateEnum
{
    IDLE,

    PUSH_DIAL,
    PUSH_WALLPAPER,
    PUSH_CONTACTS,
    PUSH_MESSAGE,
}
