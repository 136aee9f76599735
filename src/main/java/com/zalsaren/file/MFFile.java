/*
 * Reads and writes whole text files in the app's private internal storage, named by plain file
 * names relative to the context's files directory.
 */
package com.zalsaren.file;

import android.content.Context;

import com.mfads.utils.EALog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 文件操作类
 */
public class MFFile {
    //保存文件
    public void save(Context context, String mfFileName, String data) {
        save(context, mfFileName, data, null);
    }

    /**
     * MODE_PRIVATE replaces any existing content. When a callback is given, it hears of success
     * only after the write finishes, or of failure with the exception message. Without a callback,
     * errors are only printed.
     */
    public void save(Context context, String filename, String fileContents, WriteCallBack back) {
        try (FileOutputStream fos = context.openFileOutput(filename, Context.MODE_PRIVATE)) {
            fos.write(fileContents.getBytes());
            if (back != null) back.writeSuccess();
        } catch (IOException e) {
            e.printStackTrace();
            if (back != null) back.writeFailed(e.getMessage());
        }
    }

    //判断文件是否存在
    public boolean exists(Context context, String filename) {
        File file = new File(context.getFilesDir(), filename);
        return file.exists();
    }

    //删除文件
    public boolean delFile(Context context, String filename) {
        return context.deleteFile(filename);
    }

    //读取文件
    public String read(Context context, String filename) {
        FileInputStream fis = null;
        try {
            // A missing file is not an error: it is logged, and read returns the empty string,
            // which callers treat as no data.
            fis = context.openFileInput(filename);
        } catch (FileNotFoundException e) {
            EALog.devDebug(e.getMessage());
            return "";
        }
        InputStreamReader inputStreamReader = new InputStreamReader(fis, StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(inputStreamReader)) {
            String line = reader.readLine();
            // Line breaks are dropped as lines are joined. An IOException mid-read returns the
            // text read so far.
            while (line != null) {
                stringBuilder.append(line);
                line = reader.readLine();
            }
        } catch (IOException e) {
        }
        return stringBuilder.toString();
    }
}
