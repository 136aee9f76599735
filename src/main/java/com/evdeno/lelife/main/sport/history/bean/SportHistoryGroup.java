/*
 * Serializable holder for one date's group of sport records, with fields for count, calorie and
 * duration and a flag for whether the group is expanded.
 */
package com.evdeno.lelife.main.sport.history.bean;

import com.evdeno.lelife.db.sport.SportDataEntity;

import java.io.Serializable;
import java.util.List;

public class SportHistoryGroup implements Serializable {
    public String date;
    public int count;
    public int calorie;
    public int duration;
    public boolean isExpanded;

    public List<SportDataEntity> sportList;

}
