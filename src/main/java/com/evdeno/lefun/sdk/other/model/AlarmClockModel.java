package com.evdeno.lefun.sdk.other.model;

import java.io.Serializable;

/**
 * One watch alarm as the app edits it; values holds Monday to Sunday.
 */
public class AlarmClockModel implements Serializable {

    public int alarmId;
    public boolean switchFlag;
    public int hour;
    public int minute;
    public int interval = 10;
    public boolean isOnlyOne;
    public boolean[] values = new boolean[7];

}
