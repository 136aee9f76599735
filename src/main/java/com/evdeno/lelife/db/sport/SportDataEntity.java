package com.evdeno.lelife.db.sport;

import com.evdeno.lelife.db.base.BaseDataEntity;

/**
 * 运动记录
 * 运动列表中，要显示的数据有：运动时长、运动距离、卡路里、（目标达成）配速、运动类型图标
 * 运动详情中，要特殊显示运动路径
 */
public class SportDataEntity extends BaseDataEntity {
    //运动类型
    public int sportType;
    
    //目标类型 0-时间目标 1-距离目标 2-卡路里目标 3-无（自由活动） 
    public int targetType;
    //目标值（单位：分、千米、千卡）
    public float targetValue;
    //运动时长（单位：s） 这个要作为 目标类型 无目标（自由活动）对比 记录
    public int duration;
    //运动步数
    public int step = 0;
    
    //公路模式 则 表示的是 实际运动的距离
    //室内运动 则 表示的是 换算出来的运动的距离
    //单位：千米
    public float distance = 0f;
    //运动消耗的热量（千卡）
    public float calorie = 0f;
    //配速 List集合
    public String paceList;
    //运动的路径点（json字符串（点集合））
    public String pathPoint;
    /**
     * Stored as its own string next to pathPoint. Nothing here ties the two together, so each
     * writer has to set it separately.
     */
    public String pathPointForIOS;
    //轨迹的平台  0=高德地图 1=GPS全球定位 ,默认为GPS
    public int locationPlatform = 1;
    
}
