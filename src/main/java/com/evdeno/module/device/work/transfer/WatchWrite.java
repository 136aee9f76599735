/*
 * Receives the outcome of writing one queued order and keeps the write queue moving. Each result
 * is logged and published as a device-write event that carries the order name, with code 0 for
 * success and -1 for failure. The connect handler is then asked to run the next write.
 */
package com.evdeno.module.device.work.transfer;

import com.evdeno.component.module.device.EventType;
import com.evdeno.lefun.sdk.device.lib.callback.BleWriteCallback;
import com.evdeno.lefun.sdk.device.lib.exception.BleException;
import com.evdeno.module.device.work.DeviceConnectMgr;
import com.evdeno.module.device.work.DeviceEventMgr;
import com.evdeno.module.device.work.utils.OrderPrint;
import com.evdeno.module.device.work.utils.WriteQueue;

public class WatchWrite extends BleWriteCallback {
    private final DeviceConnectMgr mConnectHandler;
private final WriteQueue.WriteModel mWriteModel;
    public WatchWrite(DeviceConnectMgr connectHandler, WriteQueue.WriteModel writeModel) {
        this.mConnectHandler = connectHandler;
        this.mWriteModel =writeModel;
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {
        OrderPrint.printSendResultSuccess(this.mWriteModel, current, total);
        // Split writes report each packet, and only the last one (current equal to total, e.g. 3
        // of 3) counts as done. Earlier packets neither publish an event nor advance the queue.
        if (current < total) {//未完成
            return;
        }
        DeviceEventMgr.send(EventType.TYPE_DEVICE_WRITE, 0, mWriteModel.order);

        //发送成功，进行下一条指令
        mConnectHandler.loopExecWrite();
    }

    @Override
    public void onWriteFailure(BleException e) {
        OrderPrint.printSendResultFail(this.mWriteModel, e);
        // A failure still advances the queue, so one failed order does not hold up the orders
        // behind it.
        DeviceEventMgr.send(EventType.TYPE_DEVICE_WRITE, -1, mWriteModel.order);
        //发送失败，进行下一条指令
        mConnectHandler.loopExecWrite();
    }


}
