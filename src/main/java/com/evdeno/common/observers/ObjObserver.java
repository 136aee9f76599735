package com.evdeno.common.observers;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide event bus: registered callbacks receive each notified event, on the notifying thread.
 */
public class ObjObserver {

    private static final ObjObserver INSTANCE = new ObjObserver();

    private final List<ObjCallback> callbacks = new ArrayList<>();

    public static ObjObserver getInstance() {
        return INSTANCE;
    }

    public interface ObjCallback {
        void onObserver(ObjType type, Object obj);
    }

    /**
     * A callback already registered is not added twice.
     */
    public synchronized void registerCallback(ObjCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized void unRegisterCallback(ObjCallback callback) {
        callbacks.remove(callback);
    }

    public void notifyObj(ObjType type) {
        notifyObj(type, null);
    }

    public void notifyObj(ObjType type, Object obj) {
        List<ObjCallback> copy;
        synchronized (this) {
            copy = new ArrayList<>(callbacks);
        }
        for (ObjCallback callback : copy) {
            callback.onObserver(type, obj);
        }
    }
}
