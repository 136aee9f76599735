/*
 * Contract through which the sport manager pushes timer ticks, updated sport data with the latest
 * pace, and the whole route as a list of segments.
 */
package com.evdeno.lelife.main.sport.core.callback;

import com.evdeno.lelife.main.sport.core.LocationLatLng;
import com.evdeno.lelife.main.sport.core.SportBean;

import java.util.List;

public interface SportDataCallback {
    /**
     * 计时回调
     * @param timeCount
     * @param duration 00:00:00
     */
    void onTimeChange(int timeCount,String duration);
    void onSportDataUpdate(SportBean sportBean,int pace);
    void onLocation(List<List<LocationLatLng>> localLatLngList);
}
