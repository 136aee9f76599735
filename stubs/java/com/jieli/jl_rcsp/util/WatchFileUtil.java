// Stand-in for the JieLi device SDK: only the members this app calls. The JieLi protocol is not available: device operations report failure.
package com.jieli.jl_rcsp.util;

import java.io.File;

public class WatchFileUtil {
    /** The first file in dir whose name ends with suffix (any case), or null. */
    public static String obtainUpdateFilePath(String dir, String suffix) {
        File[] files = dir == null ? null : new File(dir).listFiles();
        if (files == null) return null;
        for (File f : files) {
            if (f.isFile() && f.getName().toLowerCase().endsWith(suffix.toLowerCase())) return f.getPath();
        }
        return null;
    }
}
