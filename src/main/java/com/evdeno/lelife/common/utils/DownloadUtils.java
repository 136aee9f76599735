/*
 * Queues one file download with the system DownloadManager and returns the id that enqueue
 * assigns, which identifies the task for later queries or cancellation.
 */
package com.evdeno.lelife.common.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

public class DownloadUtils {

    public static long download(Context context, String url, String fileName, String title, String desc) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);

        // Either Wi-Fi or mobile data may carry the download.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(true);//漫游网络是否可以下载

        //设置通知栏是否可见
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // 将文件下载到外部公共存储的 /soondoon/file/ 目录中
        request.setDestinationInExternalPublicDir("/soondoon/file/", fileName);

        // Title and description are the text the system download notification shows.
        request.setTitle(title);
        request.setDescription(desc);

        // 获取DownloadManager
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        //将下载请求加入下载队列，加入下载队列后会给该任务返回一个long型的id，
        //通过该id可以取消任务，重启任务等等
        return downloadManager.enqueue(request);
    }

}
