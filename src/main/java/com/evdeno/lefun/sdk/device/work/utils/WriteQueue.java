/*
 * A first-in, first-out queue of outgoing writes. add wraps a command name and its bytes in a
 * WriteModel and puts it at the tail, get peeks at the head without removing it, and next drops
 * the head and returns the one after it. Commands listed in OLD_ORDER_LIST get their own service
 * and write characteristic UUIDs in place of the empty defaults.
 */
package com.evdeno.lefun.sdk.device.work.utils;

import com.blankj.utilcode.util.ArrayUtils;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;

/**
 * 发送队列
 */
public class WriteQueue {
    private final Queue<WriteModel> queue = new ArrayDeque<>();
    //旧版本
    private static final String[] OLD_ORDER_LIST = new String[]{"查找手环", "同步时间"};

    public void add(String order, byte[] datas, boolean isSplit) {
        this.add(order, datas, isSplit, 0);
    }

    public void add(String order, byte[] datas, boolean isSplit, int splitNum) {
        WriteModel writeModel = new WriteModel(order, datas, isSplit);
        // A splitNum of zero or less leaves the model's default of 0.
        if (splitNum > 0) {
            writeModel.setSplitNum(splitNum);
        }
        //是否是旧版指令
        if (ArrayUtils.contains(OLD_ORDER_LIST, order)) {
            writeModel.customServiceUUId = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
            writeModel.customWireUUId = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
        }
        this.queue.add(writeModel);
    }

    /**
     * 拿取当前第一个待发送的消息
     */
    public WriteModel get() {
        return queue.peek();
    }

    /**
     * 拿取下一个待发送的消息
     */
    public synchronized WriteModel next() {
        // On an empty queue nothing is removed, and peek then returns null.
        if (!queue.isEmpty()) {
            queue.remove();
        }
        return get();
    }

    public int size() {
        return queue.size();
    }

    public static class WriteModel {
        public final String order;
        public final byte[] datas;
        private int splitNum = 0;
        public final boolean isSplit;
        public String customServiceUUId = "";
        public String customWireUUId = "";

        WriteModel(String order, byte[] datas, boolean isSplit) {
            this.order = order;
            this.datas = datas;
            this.isSplit = isSplit;
        }

        /**
         * Two models are equal when their bytes match, whatever their command names or split
         * settings; hashCode is built from the same bytes.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            WriteModel that = (WriteModel) o;
            return Arrays.equals(datas, that.datas);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(datas);
        }

        public void setSplitNum(int splitNum) {
            this.splitNum = splitNum;
        }

        public int getSplitNum() {
            return splitNum;
        }
    }
}
