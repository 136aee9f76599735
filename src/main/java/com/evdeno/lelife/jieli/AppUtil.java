package com.evdeno.lelife.jieli;

import java.io.File;

/**
 * Small helpers of the JieLi screens.
 */
public class AppUtil {

    /**
     * The file name of a path, e.g. "/a/b/watch.res" gives "watch.res".
     */
    public static String getFileNameByPath(String path) {
        if (path == null) {
            return null;
        }
        return new File(path).getName();
    }
}
