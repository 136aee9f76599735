/*
 * Holds the sbp and dbp values with a label, plus chart point coordinates that the constructor
 * leaves at zero.
 */
package com.evdeno.lelife.main.home.charts;

public class HealthBpData {
    public String label;
    public int sbp;
    public int dbp;
    public float pointX;
    public float pointDbpY;
    public float pointSbpY;
    public HealthBpData(int sbp,int dbp,String label) {
        this.sbp = sbp;
        this.dbp = dbp;
        this.label = label;
    }

}
