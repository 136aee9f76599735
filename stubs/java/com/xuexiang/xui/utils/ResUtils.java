// Stand-in for XUI: only the members this app calls; resources of the running application.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

public class ResUtils {
    static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Resources getResources() {
        return app().getResources();
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(app(), resId);
    }
}
