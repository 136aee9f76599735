/*
 * Models the update-check reply: a status string, a result holding a URL list, and error fields.
 * getUrl returns the first entry's URLValue only when status is "OK" and the list has at least one
 * entry; otherwise it returns null.
 */
package com.evdeno.lelife.netMoudle.update;

import com.blankj.utilcode.util.GsonUtils;

import libs.tjd_module_base.log.core.TJDLog;

public class AppUpdatePack {

    public String status;
    public AppUpdateResult result;
    public String error_code;
    public String error_message;


    public String getUrl() {
        //如果 没更新 有更新 状态  OK  有URLList 就是有更新
        if("OK".equals(status)){
            if(result != null){
                if(result.URLList != null){
                    if(result.URLList.size()>0){
                        // Any further entries are ignored, and the entry is logged as JSON before
                        // its value is returned.
                        AppUpdateBean b = result.URLList.get(0);
                        TJDLog.log("有监测更新信息"+ GsonUtils.getGson().toJson(b));
                        return b.URLValue;
                    }
                }
            }
        }

        return null;
    }
}
