/*
 * Reports per-packet send progress, then success or failure, for tasks run by SendDataManager.
 */
package com.evdeno.lelife.utils.senddata;

public interface ISendProgressCallback {


    /**
     * 发送进度
     * @param sendDataBean
     * @param sendDataTask
     */
    void progress(SendDataBean sendDataBean,SendDataTask sendDataTask);

    void sendSuccess();

    void sendFailure();
}
