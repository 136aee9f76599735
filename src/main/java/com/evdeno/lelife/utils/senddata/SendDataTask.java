/*
 * Holds a task's ordered packets and a cursor, sentIndex, that SendDataManager advances after each
 * send; the task counts as finished once the cursor reaches the packet count.
 */
package com.evdeno.lelife.utils.senddata;

import java.util.ArrayList;
import java.util.List;

public class SendDataTask {

    private final List<SendDataBean> allMsgs = new ArrayList<>();

    private ISendProgressCallback callback;

    private PlatForm platForm;

    public void addSendData(SendDataBean data){
        allMsgs.add(data);
    }

    private int sentIndex;

    public void setCallback(ISendProgressCallback callback) {
        this.callback = callback;
    }

    public ISendProgressCallback getCallback(){
        return callback;
    }


    public PlatForm getPlatForm() {
        return platForm;
    }

    public void setPlatForm(PlatForm platForm) {
        this.platForm = platForm;
    }

    public void msgSent(SendDataBean msg) {
        sentIndex++;
    }

    public boolean isFinishTask() {
        return sentIndex >= allMsgs.size();
    }

    public SendDataBean getCurrentSendDataBean() {
        // Returns null for an empty task or a cursor past the end, which makes the manager end the
        // task.
        if (sentIndex < 0 || allMsgs.size() <= 0 || sentIndex >= allMsgs.size()) return null;
        return allMsgs.get(sentIndex);
    }

    public int[] getProgress(){
        // Reports the packet at the cursor as 1-based against the total, so {3,3} while the third
        // of three is current; an empty task gives {0,0}.
        int[] ints = {sentIndex+1,allMsgs.size()};
        if(ints[1]==0)ints[0] = 0;
        return ints;
    }
}
