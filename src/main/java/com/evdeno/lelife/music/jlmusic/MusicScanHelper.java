/*
 * Reads local audio tracks from the media store and asks the media scanner to re-index MP3 files.
 * scanMusicData runs a query on a pool thread and turns each row into a MusicBean. It keeps only
 * MP3 files that pass a size check and a name-length check, and hands the list to
 * OnMusicScanCallback on that same pool thread. updateMusic walks external storage for MP3 files
 * and reports through a MediaScannerConnectionClient once all of its scans finish.
 */
package com.evdeno.lelife.music.jlmusic;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;
import com.evdeno.lelife.utils.ThreadPoolUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class MusicScanHelper {

    /**
     * 异步扫描，回调在子线程
     *
     * @param context
     * @param onMusicScan
     */
    public static void scanMusicData(Context context, OnMusicScanCallback onMusicScan) {
        ThreadPoolUtils.execute(() -> {
            List<MusicBean> list = new ArrayList<>();
            ContentResolver resolver = context.getContentResolver();
            // No selection is passed, so every audio row is read. IS_MUSIC is only the sort order,
            // and the checks below do all the filtering.
            Cursor c = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null,
                    MediaStore.Audio.Media.IS_MUSIC);

            if (c != null) {
                while (c.moveToNext()) {

                    String song = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)); // 歌曲名
                    String singer = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)); // 歌曲演唱者
                    String album = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
                    String path = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));// 绝对路径
                    int duration = c.getInt(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)); // 歌曲时长
                    long size = c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));

                    MusicBean bean = new MusicBean();
                    bean.song = song;
                    bean.singer = singer;
                    bean.album = album;
                    bean.path = path;
                    bean.duration = duration;
                    bean.size = size;


                    //1.非MP3格式的, 2.大小不超过10的, 3.文件名字节数不小于100的 就忽略
                    if (!bean.path.toUpperCase(Locale.US).endsWith("MP3")) {
                        continue;
                    }

                    if (bean.size <= 10) {
                        continue;
                    }


                    //判断名称长度 是否大于 最大名称
                    int nameLen = new File(bean.path).getName().getBytes().length;
                    if (nameLen >= 100) {
                        continue;
                    }


                    list.add(bean);
                }
                c.close();
            }
            // If the cursor is null, the callback still runs, with an empty list.
            if (onMusicScan != null) {
                onMusicScan.onScan(list);
            }
        });
    }


    /**
     * 更新多媒体
     * @param context
     * @param connectionClient
     */
    public static void updateMusic(Context context, MediaScannerConnection.MediaScannerConnectionClient connectionClient){
        // Requests a media rescan of every MP3 file under the external storage root path. The
        // client hears onScanCompleted once, after the last file, or at once when there is none.
        List<String> paths = new ArrayList<>();
        // The true flag makes the listing recursive, so MP3 files in every subfolder are included.
        for (File file : FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
                file -> file.isFile() && file.getName().toUpperCase(Locale.US).endsWith("MP3"), true)) {
            paths.add(file.getPath());
        }
        if (paths.isEmpty()) {
            connectionClient.onScanCompleted(null, null);
            return;
        }
        // Scan callbacks may arrive on other threads, so an atomic counter decides which one is
        // last. Only that file's path and URI reach the client.
        AtomicInteger left = new AtomicInteger(paths.size());
        MediaScannerConnection.scanFile(context, paths.toArray(new String[0]), null, (path, uri) -> {
            if (left.decrementAndGet() == 0) {
                connectionClient.onScanCompleted(path, uri);
            }
        });
    }



    /**
     * Receives the filtered tracks on the worker thread, so UI updates must be posted back to the
     * main thread.
     */
    public interface OnMusicScanCallback {
        void onScan(List<MusicBean> list);
    }
}
