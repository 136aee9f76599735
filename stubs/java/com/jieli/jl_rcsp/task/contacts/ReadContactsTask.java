// Stand-in for the JieLi device SDK: only the members this app calls. The JieLi protocol is not available: device operations report failure.
package com.jieli.jl_rcsp.task.contacts;

import android.content.Context;

import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.jl_rcsp.task.RcspTask;

import java.util.ArrayList;
import java.util.List;

public class ReadContactsTask extends RcspTask {
    private final List<DeviceContacts> mContacts = new ArrayList<>();

    public ReadContactsTask(WatchOpImpl watch, Context context) {
    }

    public List<DeviceContacts> getContacts() {
        return mContacts;
    }
}
