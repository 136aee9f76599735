// Stand-in for GsonFactory: only the members this app calls.
package com.hjq.gson.factory;

import com.google.gson.Gson;

public class GsonFactory {
    private static volatile Gson sGson;

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) sGson = new Gson();
            }
        }
        return sGson;
    }
}
