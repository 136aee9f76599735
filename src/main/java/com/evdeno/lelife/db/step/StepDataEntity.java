package com.evdeno.lelife.db.step;

import com.evdeno.lelife.db.base.BaseDataEntity;

/**
 * 运动 步数、距离、卡路里 记录
 */
public class StepDataEntity extends BaseDataEntity {
    //手环的mac地址
    public String macAddress;
    //设备唯一ID
    public String deviceCode;
    //步数
    public int step = 0;
    //距离（单位：米）
    public int distance = 0;
    //卡路里（单位：千卡）
    public int calorie = 0;
    /*一天的分钟数据
     *格式：分钟数,步数/里程/卡路里;分钟数,步数/里程/卡路里; 例如：180,200/250/300;190,300/350/400; 
     */
    public String partData;
}
