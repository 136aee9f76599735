package com.evdeno.lelife.main.device.model;

/**
 * 消息提醒开关
 */
public class MsgNotifyModel {
    public String name;
    public String tag;//Preferences 里保存开关的 key
    public int type;//消息类型
    public int value;//0 关 1 开

    public MsgNotifyModel(String name, String tag, int type) {
        this.name = name;
        this.tag = tag;
        this.type = type;
    }
}
