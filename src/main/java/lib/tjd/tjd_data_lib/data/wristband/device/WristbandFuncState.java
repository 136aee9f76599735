/*
 * Mutable set of six feature-selection switches for the wristband. All of them start false, so the
 * no-argument constructor gives a state with every switch off. The six-argument constructor fills
 * every switch at once in field order, and each getter and setter pair then reads or replaces one
 * flag on its own. toString lists all six flags but omits the inherited command enum.
 */
package lib.tjd.tjd_data_lib.data.wristband.device;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandFuncState extends WristbandData {

    /**
     * Each flag defaults to false, so a switch that is never set reads as off.
     */
    private boolean isSelectliangpin = false;
    private boolean isSelectsed = false;
    private boolean isSelectDrink = false;
    private boolean isSelectCamera = false;
    private boolean isSelectGuaduan = false;
    private boolean isSelectAntilost = false;

    public WristbandFuncState() {
    }

    /**
     * All six parameters are booleans in the same order as the fields, so the compiler cannot
     * catch two swapped arguments. For example, passing (false, true, ...) turns on isSelectsed,
     * not isSelectliangpin.
     */
    public WristbandFuncState(boolean isSelectliangpin, boolean isSelectsed, boolean isSelectDrink, boolean isSelectCamera, boolean isSelectGuaduan, boolean isSelectAntilost) {
        this.isSelectliangpin = isSelectliangpin;
        this.isSelectsed = isSelectsed;
        this.isSelectDrink = isSelectDrink;
        this.isSelectCamera = isSelectCamera;
        this.isSelectGuaduan = isSelectGuaduan;
        this.isSelectAntilost = isSelectAntilost;
    }

    public boolean isSelectliangpin() {
        return isSelectliangpin;
    }

    public void setSelectliangpin(boolean selectliangpin) {
        isSelectliangpin = selectliangpin;
    }

    public boolean isSelectsed() {
        return isSelectsed;
    }

    public void setSelectsed(boolean selectsed) {
        isSelectsed = selectsed;
    }

    public boolean isSelectDrink() {
        return isSelectDrink;
    }

    public void setSelectDrink(boolean selectDrink) {
        isSelectDrink = selectDrink;
    }

    public boolean isSelectCamera() {
        return isSelectCamera;
    }

    public void setSelectCamera(boolean selectCamera) {
        isSelectCamera = selectCamera;
    }

    public boolean isSelectGuaduan() {
        return isSelectGuaduan;
    }

    public void setSelectGuaduan(boolean selectGuaduan) {
        isSelectGuaduan = selectGuaduan;
    }

    public boolean isSelectAntilost() {
        return isSelectAntilost;
    }

    public void setSelectAntilost(boolean selectAntilost) {
        isSelectAntilost = selectAntilost;
    }

    /**
     * Output follows declaration order, and the inherited command enum is not printed.
     */
    @Override
    public String toString() {
        return "WristbandFuncState{" +
                "isSelectliangpin=" + isSelectliangpin +
                ", isSelectsed=" + isSelectsed +
                ", isSelectDrink=" + isSelectDrink +
                ", isSelectCamera=" + isSelectCamera +
                ", isSelectGuaduan=" + isSelectGuaduan +
                ", isSelectAntilost=" + isSelectAntilost +
                '}';
    }
}
