/*
 * Builds the dial request beans sent to the server, each filled in from the currently connected
 * band. Every factory creates a bean and passes it through setDialParam, and most of them log the
 * result as JSON. The collect-ops variant also sets the device and dial IDs.
 */
package com.evdeno.lelife.netMoudle.utils;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.netMoudle.requestBean.CollectOpsRequestBean;
import com.evdeno.lelife.netMoudle.requestBean.DialRequestBean;
import com.evdeno.lelife.netMoudle.requestBean.DialSearchRequestBean;
import com.evdeno.lelife.netMoudle.requestBean.RecommendListRequestBean;
import com.evdeno.lelife.utils.BleDataUtils;
import com.blankj.utilcode.util.GsonUtils;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;

import libs.tjd_module_base.log.core.TJDLog;

public class RequestBeanUtils {

    /**
     * The generic bound lets every DialRequestBean subclass share this filler. If BleDeviceUtil
     * has no band info cached, the internal model hex, vendor number hex, hardware version and
     * software version keep their defaults, but the series code is still set from
     * BleDataUtils.getWatchDimen.
     */
    private static <T extends DialRequestBean> void setDialParam(T bean) {
        WristbandInfo info = BleDeviceUtil.getInstance().getBleBaseInfo();
        if (info != null) {
            bean.setDevTypeValue(info.getDeviceInternalModelHex());
            bean.setVendorCode(info.getVendorNumberHex());
            bean.setHver(info.getHardwareVersion());
            bean.setSver(info.getSoftwareVersion());
        }
        bean.setDevSeriesCode(BleDataUtils.getWatchDimen());
    }

    public static DialRequestBean createDialRequestBean() {
        DialRequestBean b = new DialRequestBean();
        setDialParam(b);
        TJDLog.log(GsonUtils.getGson().toJson(b));
        return b;
    }

    public static DialSearchRequestBean createDialSearchRequestBean() {
        DialSearchRequestBean b = new DialSearchRequestBean();
        setDialParam(b);
        return b;
    }

    public static RecommendListRequestBean createRecommendListRequestBean() {
        RecommendListRequestBean b = new RecommendListRequestBean();
        setDialParam(b);
        TJDLog.log(GsonUtils.getGson().toJson(b));
        return b;
    }

    /**
     * The two IDs are assigned after the shared fill, so setDialParam cannot overwrite them, and
     * they appear in the logged JSON.
     */
    public static CollectOpsRequestBean createRecommendCollectOps(int devId, int dialId) {
        CollectOpsRequestBean b = new CollectOpsRequestBean();
        setDialParam(b);
        b.devId = devId;
        b.dialId = dialId;
        TJDLog.log(GsonUtils.getGson().toJson(b));
        return b;
    }


}
