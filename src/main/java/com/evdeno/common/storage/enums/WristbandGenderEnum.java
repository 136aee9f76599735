package com.evdeno.common.storage.enums;

/**
 * 性别
 *
 */
public enum WristbandGenderEnum {
    /**
     * Reordering changes ordinal(): MALE is 0 and FEMALE is 1.
     */
    MALE,//男
    FEMALE//女
}
