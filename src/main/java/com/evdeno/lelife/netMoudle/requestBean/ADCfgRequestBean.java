/*
 * Adds only the space id, set by its constructor, to BaseRequestBean's defaults.
 */
package com.evdeno.lelife.netMoudle.requestBean;

/**
 * 广告配置请求
 */
public class ADCfgRequestBean extends BaseRequestBean {
    public ADCfgRequestBean(String appDevertSpaceId){
        this.appDevertSpaceId = appDevertSpaceId;
    }
    public String appDevertSpaceId;
}
