/*
 * Formats a total count of seconds as a pace text of minutes and seconds, and adds a zero-padded
 * hours part only when the total is more than one hour.
 */
package com.evdeno.lelife.main.sport.history.bean;

import java.util.Locale;

/**
 * 配速计算
 */
public class PaceBean {
    private int timeTotal;


    public PaceBean(int timeTotal) {
        this.timeTotal = timeTotal;
    }

    public int getTimeTotal() {
        return timeTotal;
    }

    public void setTimeTotal(int timeTotal) {
        this.timeTotal = timeTotal;
    }

    public String getPaceText(){
        // The test is strictly greater, so 3600 prints as 60'00". For 3725, h=1,
        // m=(3725-3600)/60=2 and s=5, which gives 01h2'05".
        if (timeTotal > 3600) {
            int h = timeTotal / 60 / 60;
            int m = (timeTotal - h * 60 * 60 )/ 60;
            int s = timeTotal % 60;

            return String.format(Locale.US, "%02dh%d'%02d\"", h, m, s);
        } else {
            int m = timeTotal / 60;
            int s = timeTotal % 60;
            return String.format(Locale.US, "%d'%02d\"", m, s);
        }
    }
}
