/*
 * Holds eight independent boolean display flags for the wristband, each with a plain getter and
 * setter and no other logic. Every flag starts false, so a new instance reports nothing enabled
 * until setters are called. The toString method lists all eight flags.
 */
package lib.tjd.tjd_data_lib.data.wristband.device;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandUiInfo extends WristbandData {

    /**
     * All eight fields are explicitly set to false, which is also Java's default. There is no
     * constructor that takes values, so callers must use the setters.
     */
    private boolean isShowStep = false;
    private boolean isShowStepDis = false;
    private boolean isShowKal = false;
    private boolean isShowHeart = false;
    /**
     * The field and its accessors keep the spelling Bloodress. Renaming the field would also
     * change the public names isShowBloodress and setShowBloodress.
     */
    private boolean isShowBloodress = false;
    private boolean isShowFindPhone = false;
    private boolean isShowDeviceMac = false;
    private boolean isShowShutDown = false;

    public boolean isShowStep() {
        return isShowStep;
    }

    public void setShowStep(boolean showStep) {
        isShowStep = showStep;
    }

    public boolean isShowStepDis() {
        return isShowStepDis;
    }

    public void setShowStepDis(boolean showStepDis) {
        isShowStepDis = showStepDis;
    }

    public boolean isShowKal() {
        return isShowKal;
    }

    public void setShowKal(boolean showKal) {
        isShowKal = showKal;
    }

    public boolean isShowHeart() {
        return isShowHeart;
    }

    public void setShowHeart(boolean showHeart) {
        isShowHeart = showHeart;
    }

    public boolean isShowBloodress() {
        return isShowBloodress;
    }

    public void setShowBloodress(boolean showBloodress) {
        isShowBloodress = showBloodress;
    }

    public boolean isShowFindPhone() {
        return isShowFindPhone;
    }

    public void setShowFindPhone(boolean showFindPhone) {
        isShowFindPhone = showFindPhone;
    }

    public boolean isShowDeviceMac() {
        return isShowDeviceMac;
    }

    public void setShowDeviceMac(boolean showDeviceMac) {
        isShowDeviceMac = showDeviceMac;
    }

    public boolean isShowShutDown() {
        return isShowShutDown;
    }

    public void setShowShutDown(boolean showShutDown) {
        isShowShutDown = showShutDown;
    }

    @Override
    public String toString() {
        // The string is built only from this class's flags and does not append super.toString(),
        // so nothing inherited from WristbandData appears in it.
        return "WristbandUiInfo{" +
                "isShowStep=" + isShowStep +
                ", isShowStepDis=" + isShowStepDis +
                ", isShowKal=" + isShowKal +
                ", isShowHeart=" + isShowHeart +
                ", isShowBloodress=" + isShowBloodress +
                ", isShowFindPhone=" + isShowFindPhone +
                ", isShowDeviceMac=" + isShowDeviceMac +
                ", isShowShutDown=" + isShowShutDown +
                '}';
    }
}
