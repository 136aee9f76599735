package com.evdeno.lelife.netMoudle.entity.dial;

/*
    本地表盘数据
 */
public class LocalDialEntity extends DialEntity {

}
