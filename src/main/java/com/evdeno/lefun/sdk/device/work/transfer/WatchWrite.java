/*
 * Write callback created per queued command. It logs each chunk's result and, once the whole
 * command is written or the write fails, reports the outcome to DeviceEventMgr. It then asks the
 * connect manager to run the next queued write.
 */
package com.evdeno.lefun.sdk.device.work.transfer;

import com.evdeno.lefun.sdk.device.lib.callback.BleWriteCallback;
import com.evdeno.lefun.sdk.device.lib.exception.BleException;
import com.evdeno.lefun.sdk.device.work.DeviceConnectMgr;
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr;
import com.evdeno.lefun.sdk.device.work.EventType;
import com.evdeno.lefun.sdk.device.work.utils.OrderPrint;
import com.evdeno.lefun.sdk.device.work.utils.WriteQueue;

public class WatchWrite extends BleWriteCallback {
    private final DeviceConnectMgr mConnectHandler;

    private final WriteQueue.WriteModel mWriteModel;

    public WatchWrite(DeviceConnectMgr connectHandler, WriteQueue.WriteModel model) {
        mConnectHandler = connectHandler;
        mWriteModel = model;
    }


    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {

        OrderPrint.printSendResultSuccess(mWriteModel, current, total);
        // 分包写入的情况下，判断一下是否全部写入完成，然后才进行下一条命令的写入
        if (current < total) return;
        //上报给业务层
        DeviceEventMgr.send(EventType.TYPE_DEVICE_WRITE, 0, mWriteModel.order);
        //循环调用写入队列
        mConnectHandler.loopExecWrite();
    }

    @Override
    public void onWriteFailure(BleException exception) {
        OrderPrint.printSendResultFail(mWriteModel, exception);
        //上报给业务层
        DeviceEventMgr.send(EventType.TYPE_DEVICE_WRITE, -1, mWriteModel.order);
        //循环调用写入队列
        mConnectHandler.loopExecWrite();
    }

}
