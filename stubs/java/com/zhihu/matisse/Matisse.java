// Stand-in for Matisse: only the members this app calls.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The pick is handed to the system image picker; the result comes back to the caller's
 * onActivityResult.
 */
public class Matisse {
    /**
     * Keeps the activity and optional fragment so forResult launches the picker from whichever
     * receives the result; choose ignores the MIME types and each option is dropped.
     */
    private final Activity mActivity;
    private final Fragment mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> types) {
        return new SelectionCreator();
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        Uri uri = data == null ? null : data.getData();
        if (uri == null) return paths;
        // A file URI gives its path; others are resolved through the media DATA column, leaving
        // the list empty when no row matches.
        if ("file".equals(uri.getScheme())) {
            paths.add(uri.getPath());
            return paths;
        }
        try {
            android.content.Context app = (android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            try (Cursor c = app.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (c != null && c.moveToFirst()) paths.add(c.getString(0));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return paths;
    }

    public class SelectionCreator {
        public SelectionCreator showSingleMediaType(boolean b) { return this; }

        public SelectionCreator capture(boolean b) { return this; }

        public SelectionCreator countable(boolean b) { return this; }

        public SelectionCreator showPreview(boolean b) { return this; }

        public SelectionCreator captureStrategy(CaptureStrategy strategy) { return this; }

        public SelectionCreator maxSelectable(int max) { return this; }

        public SelectionCreator gridExpectedSize(int size) { return this; }

        public SelectionCreator restrictOrientation(int orientation) { return this; }

        public SelectionCreator thumbnailScale(float scale) { return this; }

        public SelectionCreator imageEngine(ImageEngine engine) { return this; }

        public void forResult(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            if (mFragment != null) mFragment.startActivityForResult(intent, requestCode);
            else mActivity.startActivityForResult(intent, requestCode);
        }
    }
}
