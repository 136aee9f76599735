/*
 * Queues byte payloads split into 20-byte packets and writes them to the Bluetooth connection one
 * packet at a time. addTask posts to the main looper, queues the task only while connected, and
 * starts the loop when it is idle. next() then sends the current task's next packet, reports
 * progress to the task's callback and reschedules itself after that packet's delay. When a task
 * has no packets left, the next queued task is polled, and an empty queue stops the loop. addTask
 * and next() touch the queue, the current task and the run flag only on the main thread.
 */
package com.evdeno.lelife.utils.senddata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Queue;

import lib.tjd.tjd_sdk_lib.manager.core.BtManager;

import libs.tjd_module_base.log.core.TJDLog;

public class SendDataManager {


    /**
     * Checked before a task is queued and again before each packet is written.
     */
    protected final BtManager btManager = BtManager.getInstance();
    /**
     * 发送队列中的事件
     */
    private final Queue<SendDataTask> sendTaskBuffer = new ArrayDeque<>();
    /**
     * 当前发送任务
     */
    private SendDataTask currentTask;

    /**
     * The only message the handler acts on; each one triggers one next() call.
     */
    private static final int WHAT_NEXT_TASK = 0;
    /**
     * True while a send loop is active, so addTask does not start a second one.
     */
    private boolean isRunFlag;
    private static SendDataManager instance;

    private SendDataManager(){}

    /** 每包发送数据的长度*/
    private static final int perPackageLength = 20;
    /** 把异步消息放到 UI 线程执行 */
    private final Handler mainHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

                case WHAT_NEXT_TASK:
                    next();
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    /**
     * Lazily creates the single instance, re-checking inside the class lock so two threads racing
     * here create only one.
     */
    public static SendDataManager getInstance(){
        if(instance==null){
            synchronized (SendDataManager.class){
                if(instance==null)instance=new SendDataManager();
            }
        }
        return instance;
    }

    /**
     * 发送任务
     */
    public void addTask(final SendDataTask task) {

        // Runs on the main thread so the queue and the flag are never changed alongside next().
        mainHandler.post(() -> {
            if (task != null) {
                // A task added while disconnected is never queued; its callback gets sendFailure
                // at once.
                if(btManager.isBtConnected()) {
                    sendTaskBuffer.add(task);
                }else{
                    ISendProgressCallback callback = task.getCallback();
                    if(callback!=null)callback.sendFailure();
                }
            }

            // A running loop picks up the new task through its own delayed message, so no extra
            // trigger is sent.
            if(isRunFlag)return;
            // Removing pending triggers first keeps at most one WHAT_NEXT_TASK message queued.
            mainHandler.removeMessages(WHAT_NEXT_TASK);
            mainHandler.sendEmptyMessage(WHAT_NEXT_TASK);
        });

    }

    /**
     * Sends one packet per call, resuming the current task until it is finished and only then
     * polling the queue.
     */
    private void next() {

        SendDataTask task = null;

        //如果当前已有任务 并且没有完成
        if(currentTask!=null&&!currentTask.isFinishTask()){
            task = currentTask;
        }else{
            task = pollTask();
        }

        // An empty queue ends the loop and clears the run flag.
        if (task == null) {
            TJDLog.log("zcq task=null 下发任务结束");
            isRunFlag=false;
            return;
        }

        SendDataBean sendData = task.getCurrentSendDataBean();

        // A task with no packets left is dropped here instead of being sent.
        if (sendData == null) {
            currentTask = null;
            isRunFlag=false;
            TJDLog.log("zcq sendData=null 下发任务结束");
            return;
        }

        currentTask = task;
        isRunFlag=true;

        if(btManager.isBtConnected()) {

            // Writes the raw packet bytes; progress is reported after the write.
            BtManager.getInstance().getBaseConnService().sendByByte(sendData.getData());

            ISendProgressCallback callback = task.getCallback();
            if(callback!=null){
                callback.progress(sendData,task);
                // getProgress runs before msgSent, so it counts the packet just written: for the
                // last of 3 packets it returns {3,3} and sendSuccess fires.
                int[] ints = task.getProgress();
                if(ints[1]!=0&&ints[0]==ints[1]){
                    callback.sendSuccess();
                }
            }

            // Advances the task's cursor, so the next call sends the following packet or moves on
            // to the next task.
            task.msgSent(sendData);

            mainHandler.removeMessages(WHAT_NEXT_TASK);
            // The packet's own delay, 250 ms for tasks from createSendDataTask, spaces out the
            // writes.
            mainHandler.sendEmptyMessageDelayed(WHAT_NEXT_TASK, sendData.getDelaySendNextTime());
        }else{
            ISendProgressCallback callback = task.getCallback();
            if(callback!=null)callback.sendFailure();
            // No further next() is scheduled, so sending stops and the unsent packet stays with
            // the current task.
            mainHandler.removeMessages(WHAT_NEXT_TASK);
        }



    }

    private SendDataTask pollTask() {
        SendDataTask task = null;
        if (sendTaskBuffer.size() > 0) {
            task = sendTaskBuffer.poll();
        }
        return task;
    }

    /**
     * Drops all pending handler work, including posted addTask runnables, and forgets queued and
     * current tasks without calling their callbacks.
     */
    public void reset(){
        mainHandler.removeMessages(WHAT_NEXT_TASK);
        mainHandler.removeCallbacksAndMessages(null);
        sendTaskBuffer.clear();
        currentTask = null;
        isRunFlag=false;
    }

    /**
     * 创建要发送的数据
     * @param bytes
     * @param callback
     * @return
     */
    public static SendDataTask createSendDataTask(byte[] bytes, ISendProgressCallback callback){
        // Null or empty input yields no task; addTask ignores a null task but still starts the
        // loop.
        if(bytes==null||bytes.length==0)return null;
        SendDataTask acsc = new SendDataTask();
        acsc.setCallback(callback);
        // Ceiling division: 45 bytes gives 45/20 = 2 with remainder 5, so 3 packets.
        int count = bytes.length/perPackageLength;
        if(bytes.length%perPackageLength!=0){
            count++;
        }
        for(int i=0;i<count;i++){
            SendDataBean sendData = new SendDataBean();
            int start = i*perPackageLength;
            byte[] data;
            // Full 20-byte packets until the tail; for 45 bytes, i = 2 gives 60 > 45, so the last
            // packet is 45 - 40 = 5 bytes.
            if((i+1)*perPackageLength<=bytes.length){
                data = new byte[perPackageLength];
            }else{
                data = new byte[bytes.length-start];
            }
            System.arraycopy(bytes,start,data,0,data.length);
            sendData.setData(data);
            sendData.setDelaySendNextTime(250L);
            acsc.addSendData(sendData);
        }
        return acsc;
    }

}
