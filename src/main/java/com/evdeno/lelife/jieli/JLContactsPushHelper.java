/*
 * Pushes a contact list to the watch in two steps. A ReadContactsTask first reads the device's
 * current contacts, which are only logged, and when it finishes an UpdateContactsTask writes the
 * converted list. Both tasks use the shared JieLiBleHelper as transport. Read errors and cancels
 * go to the caller's listener, and after that the update task reports through the same listener.
 */
package com.evdeno.lelife.jieli;

import android.content.Context;

import com.jieli.jl_rcsp.task.SimpleTaskListener;
import com.jieli.jl_rcsp.task.TaskListener;
import com.jieli.jl_rcsp.task.contacts.DeviceContacts;
import com.jieli.jl_rcsp.task.contacts.ReadContactsTask;
import com.jieli.jl_rcsp.task.contacts.UpdateContactsTask;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_sdk_lib.manager.pushOrSync.contacts.ContactBean;

import libs.tjd_module_base.log.core.TJDLog;

public class JLContactsPushHelper {

    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static JLContactsPushHelper helper = new JLContactsPushHelper();

    private JLContactsPushHelper() {

    }

    public static JLContactsPushHelper getInstance() {
        return helper;
    }


    /**
     * 启动推送联系人列表
     *
     * @param context
     */
    public void startPush(Context context, List<ContactBean> contactBeans, SimpleTaskListener simpleTaskListener) {

        // Each contact gets its list index as id, cast to short, so ids run 0, 1, 2 in list order.
        // A null list throws here, before any task starts.
        List<DeviceContacts> newList = new ArrayList<>();
        for (int i = 0, j = contactBeans.size(); i < j; i++) {
            ContactBean oldContactBean = contactBeans.get(i);
            newList.add(new DeviceContacts((short) i, oldContactBean.getName(), oldContactBean.getNumber()));
        }
        JieLiBleHelper mJieLiBleHelper = JieLiBleHelper.getInstance();
        ReadContactsTask readContactsTask = new ReadContactsTask(mJieLiBleHelper, context);
        readContactsTask.setListener(new TaskListener() {
            @Override
            public void onBegin() {
                TJDLog.log("onBegin");
            }

            @Override
            public void onProgress(int progress) {
                TJDLog.log("onProgress = " + progress);
            }

            @Override
            public void onFinish() {
                // The read result is only logged; the update sends newList whatever the device
                // currently holds.
                List<DeviceContacts> contacts = readContactsTask.getContacts();
                TJDLog.log("读取到onFinish = " + GsonUtils.getGson().toJson(contacts));
                UpdateContactsTask updateContactsTask = new UpdateContactsTask(JieLiBleHelper.getInstance(), context, newList);
                updateContactsTask.setListener(simpleTaskListener);
                updateContactsTask.start();
            }

            @Override
            public void onError(int i, String s) {
                TJDLog.log("onError = " + s);
                // Null-checked here, but the update task receives the listener exactly as given.
                if (simpleTaskListener != null) {
                    simpleTaskListener.onError(i, s);
                }
            }

            @Override
            public void onCancel(int i) {
                TJDLog.log("onCancel = " + i);
                if (simpleTaskListener != null) {
                    simpleTaskListener.onCancel(i);
                }
            }
        });
        readContactsTask.start();

    }

}
