/*
 * Wraps a Jieli TransferTask that sends one local file to the storage device described by an
 * SDCardBean. createTask builds the task with that device's handle, the source path and the
 * caller's TaskListener, which receives the task's events. An instance made with new has no task:
 * start() would fail on it, and cancel() does nothing.
 */
package com.evdeno.lelife.music.jlmusic;

import com.jieli.component.utils.ReflectHelper;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.jl_rcsp.task.TaskListener;
import com.jieli.jl_rcsp.task.TransferTask;

public class MusicTransferImpl {
    private SDCardBean sdCardBean;
    private String sizeString;
    private TransferTask transferTask;
    private long currentTime = 0L;

    public static MusicTransferImpl createTask(WatchOpImpl watch, SDCardBean useDevice, String sourceFilePath, TaskListener listener) {
        TransferTask.Param param = new TransferTask.Param();
        param.devHandler = useDevice.getDevHandler();

        TransferTask task = new TransferTask(watch, "", param);

        // Sets the task's maxRenameCount field to 999 by name, through reflection.
        ReflectHelper.setFieldValueByName(task, "maxRenameCount", 999);

        task.setListener(listener);
        task.setPath(sourceFilePath);

        MusicTransferImpl transferImpl = new MusicTransferImpl();
        transferImpl.transferTask = task;
        return transferImpl;
    }

    public void start() {
        transferTask.start();
    }

    public void cancel() {
        if (transferTask != null) {
            transferTask.cancel((byte) 0);
        }
    }
}
