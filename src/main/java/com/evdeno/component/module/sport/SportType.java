package com.evdeno.component.module.sport;

/**
 * app内部运动类型
 */

public interface SportType {

    /**
     * 户外跑步
     */
    int SPORT_TYPE_OUTDOORSRUN =1 ;

    /**
     * 骑行
     */
    int SPORT_TYPE_CYCLING =4 ;

    /**
     * 室内跑步
     */
    int SPORT_TYPE_INDOORSRUN =2 ;

    /**
     * 计步
     */
    int SPORT_TYPE_STEP = 3;

    /**
     * 登山
     */
    int SPORT_TYPE_CLIMBING = 5;

}
