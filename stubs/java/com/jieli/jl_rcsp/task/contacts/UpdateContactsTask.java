// Stand-in for the JieLi device SDK: only the members this app calls. The JieLi protocol is not available: device operations report failure.
package com.jieli.jl_rcsp.task.contacts;

import android.content.Context;

import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.jl_rcsp.task.RcspTask;

import java.util.List;

public class UpdateContactsTask extends RcspTask {
    public UpdateContactsTask(WatchOpImpl watch, Context context, List<DeviceContacts> contacts) {
    }
}
