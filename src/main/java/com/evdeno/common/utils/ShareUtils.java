/*
 * Opens Android share sheets for a text with a link, an image, or any file. shareTextUrl,
 * shareImage and shareFile forward to the matching shareSystem method, and the last two first
 * check their path. Each shareSystem method builds the send intent and starts it through the
 * context it is given.
 */
package com.evdeno.common.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class ShareUtils {

    /**
     * Private so the class is used only through its static methods.
     */
    private ShareUtils() {

    }

    public static void shareTextUrl(Context context, String content, String url) {
        shareSystemTextUrl(context, content, url);
    }

    /**
     * Returns false without sharing when the path does not name an existing file. True means only
     * that the share intent was started.
     */
    public static boolean shareImage(Context context, String sdPath) {

        String fileName = sdPath;
        if (!com.blankj.utilcode.util.FileUtils.isFileExists(fileName)) {
            return false;
        }
        shareSystemImage(context, fileName);
        return true;
    }

    public static void shareFile(Context context, String sdPath) {
        if (TextUtils.isEmpty(sdPath)) {
            return;
        }
        shareSystemFile(context, sdPath);
    }

    /**
     * Asks MediaMetadataRetriever for the MIME type. When it cannot open the file,
     * "application/octet-stream" is used instead, and the finally block releases the retriever in
     * both cases.
     */
    private static String getMineType(String sdPath) {
        MediaMetadataRetriever retriever = null;
        try {

            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(sdPath);
            String type = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);

            return type;
        } catch (Exception e) {
            return "application/octet-stream";
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }

    }

    public static void shareSystemFile(Context context, String sdPath) {

        String type = getMineType(sdPath);

        // The grant flag below lets the receiving app read this Uri.
        Uri uri = UriUtils.file2Uri(new File(sdPath));
        Intent share_intent = new Intent(Intent.ACTION_SEND);
        share_intent.setType(type);
        share_intent.putExtra(Intent.EXTRA_STREAM, uri);
        // setDataAndType sets data and type together, because calling setType alone clears the
        // data.
        share_intent.setDataAndType(uri, type);
        share_intent.addCategory(Intent.CATEGORY_DEFAULT);
        // FLAG_ACTIVITY_NEW_TASK allows a non-Activity context, such as the application, to start
        // the chooser.
        share_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);


        context.startActivity(Intent.createChooser(share_intent, "分享"));

    }

    public static void shareSystemImage(Context context, String sdPath) {
        Intent share_intent = IntentUtils.getShareImageIntent(sdPath);
        context.startActivity(share_intent);
    }

    public static void shareSystemTextUrl(Context context, String content, String url) {
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        // The URL goes in the message body and the content text becomes the subject.
        share_intent.putExtra(Intent.EXTRA_TEXT, url);
        share_intent.putExtra(Intent.EXTRA_SUBJECT, content);
        share_intent.setType("text/plain");
        // No NEW_TASK flag is added here, so the context must be an Activity.
        context.startActivity(Intent.createChooser(share_intent, "share text"));
    }

}
