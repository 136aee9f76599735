package lib.tjd.tjd_data_lib.enums.wristband;

/**
 * 公制 - 英制 单位
 */
public enum WristbandUnitEnum
{
    /**
     * Metric is ordinal 0 and Imperial is ordinal 1.
     */
    Metric,
    Imperial,
}
