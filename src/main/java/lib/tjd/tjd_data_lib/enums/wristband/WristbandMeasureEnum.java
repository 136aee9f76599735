/*
 * Heart rate, blood pressure, blood oxygen and temperature measurements, plus a finish-activity
 * marker.
 */
package lib.tjd.tjd_data_lib.enums.wristband;

public enum WristbandMeasureEnum
{
    HeartRate,
    BloodPressure,
    BloodOxygen,
    Temperature,
    FINISH_ACTIVITY,
}
