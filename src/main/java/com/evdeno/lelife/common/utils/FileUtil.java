/*
 * Two file helpers: one reads an asset into a single string, the other copies an InputStream to a
 * path and returns the written File, or null on failure.
 */
package com.evdeno.lelife.common.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class FileUtil {

    /**
     * 将assets中的文件内容获取到然后返回,读取失败时返回空字符串
     */
    public static String getFromAssets(Context activity, String fileName) {
        String line = "";
        String result = "";
        try {
            InputStreamReader inputReader =
                    new InputStreamReader(activity.getResources().getAssets().open(fileName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            try {
                while ((line = bufReader.readLine()) != null) {
                    // readLine strips line terminators and nothing is put back, so an asset
                    // holding "a", a newline and "b" returns "ab".
                    result += line;
                }
            } finally {
                bufReader.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return result;
    }

    public static File saveFileFromInput(String filePath, InputStream input) {

        File file = null;
        OutputStream output = null;

        try {
            file = new File(filePath);
            output = new FileOutputStream(file);
            int count;
            byte[] buffer = new byte[4 * 1024];
            // Copies in 4 KB chunks until read returns -1; input is never closed here, so the
            // caller keeps ownership of it.
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
                output.flush();
            }

        } catch (IOException e) {
            e.printStackTrace();
            // On a read or write error after the file was opened, the partial file is deleted and
            // null is returned.
            if (output != null) {
                file.delete();
            }
            file = null;
        } finally {

            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return file;
    }
}
