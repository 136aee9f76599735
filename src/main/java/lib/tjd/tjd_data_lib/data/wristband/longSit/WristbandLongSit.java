/*
 * Has the same shape as the drink-water reminder data: one int reminder interval for long-sitting
 * reminders, given through the constructor or the setter.
 */
package lib.tjd.tjd_data_lib.data.wristband.longSit;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandLongSit extends WristbandData
{

    /**
     * Defaults to 0 with the no-argument constructor, and no unit or bounds are enforced here.
     */
    private int remindInterval;

    public WristbandLongSit()
    {
    }

    public WristbandLongSit(int remindInterval)
    {
        this.remindInterval = remindInterval;
    }

    public int getRemindInterval()
    {
        return remindInterval;
    }

    public void setRemindInterval(int remindInterval)
    {
        this.remindInterval = remindInterval;
    }


    @Override
    public String toString()
    {
        // Prints under the label BtLongSit and leaves out inherited state.
        return "BtLongSit{" +
                "remindInterval=" + remindInterval +
                '}';
    }
}
