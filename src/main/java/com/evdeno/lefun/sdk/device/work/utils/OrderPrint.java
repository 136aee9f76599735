/*
 * Static helpers log under one tag. Send lines and success lines are skipped for orders in
 * FILTER_LIST. Failures and received data are always logged.
 */
package com.evdeno.lefun.sdk.device.work.utils;

import com.evdeno.lefun.sdk.other.LefunPrint;
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils;
import com.evdeno.lefun.sdk.device.lib.exception.BleException;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志打印
 */
public class OrderPrint {
    private static final String TAG = "Ble_Order";
    /**
     * Orders whose send and success lines are silenced.
     */
    private static final List<String> FILTER_LIST = new ArrayList<>();

    private OrderPrint() {
    }

    //发送
    public static void printSendOrder(WriteQueue.WriteModel model) {
        if (FILTER_LIST.contains(model.order)) {
            return;
        }
        LefunPrint.i(TAG, "writeBytes " + model.order + " >>>>>> " + ByteUtils.bytesToHexStr(model.datas));
    }

    public static void printSendResultSuccess(WriteQueue.WriteModel model, int current, int total) {
        if (FILTER_LIST.contains(model.order)) {
            return;
        }
        // current and total are shown only for a split write that really has more than one packet.
        if (model.isSplit && total > 1) {
            LefunPrint.i(TAG, "writeBytes " + model.order + " success  current = " + current + "    total = " + total);
        } else {
            LefunPrint.i(TAG, "writeBytes " + model.order + " success");
        }
    }

    public static void printSendResultFail(WriteQueue.WriteModel model, BleException bleException) {
        // No filter check here, so failures of silenced orders still appear.
        LefunPrint.i(TAG, "writeBytes " + model.order + " fail = " + bleException.getCode() + "   exception = " + bleException.getDescription());
    }

    //接收

    /**
     * 打印接收到的原始数据
     */
    public static void printReceive(byte[] data) {
        // Logs each received chunk as raw hex, before any reassembly.
        LefunPrint.i(TAG, "receive bytes <<<<<< " + ByteUtils.bytesToHexStr(data));
    }

}
