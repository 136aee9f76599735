package com.evdeno.lelife.db.sport.count;

/**
 * 获取 运动 指定类型的数据
 */
public class SportCountRow {
    //总距离
    public float distance = 0f;
    //总卡路里
    public float calorie = 0f;
    //总时长
    public float duration = 0f;
}
