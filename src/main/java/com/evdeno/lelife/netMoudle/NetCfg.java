package com.evdeno.lelife.netMoudle;

import com.evdeno.common.network.Host;
import com.evdeno.common.network.UrlConstants;
import com.evdeno.common.utils.CommonUtil;

import java.util.HashMap;

/**
 * Server settings of the old network module. The host is the one the current network layer uses.
 */
public class NetCfg {

    /**
     * 下载App的H5页面
     */
    public static final String DOWNLOAD_H5_URL = UrlConstants.DOWNLOAD_H5_URL;

    /**
     * 表盘预览图的地址前缀
     */
    public static String dialPreImageUrl = getDomainUrl();

    public static String getDomainUrl() {
        return Host.getServiceUrl();
    }

    public static String getAppId() {
        return CommonUtil.isOver() ? "YOUR_OVERSEAS_APP_ID" : "YOUR_APP_ID";
    }

    public static String getAppKey() {
        return CommonUtil.isOver() ? "YOUR_OVERSEAS_APP_KEY" : "YOUR_APP_KEY";
    }

    /**
     * A new parameter map holding the app id and key, for the caller to add its own parameters.
     */
    public static HashMap<String, Object> getMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appId", getAppId());
        map.put("appKey", getAppKey());
        return map;
    }
}
