/*
 * Loads images into an ImageView as bitmaps through Glide with one shared option set: memory cache
 * on, and only the decoded result kept in the disk cache.
 */
package com.evdeno.lelife.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evdeno.lelife.R;

public class ImageManager {

    private static int IMAGE_DEFAULT = R.mipmap.image_header_def;
    private static RequestOptions options;

    static {
        options = new RequestOptions().skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    public static void Load(String url, ImageView imageView) {
        Glide.with(imageView).asBitmap().apply(options).load(url).into(imageView);
    }

    public static void Load2(String url, ImageView imageView, int placeId) {
        // The same resource id is shown while loading and when the load fails.
        Glide.with(imageView).asBitmap().apply(options).placeholder(placeId).error(placeId).load(url).into(imageView);
    }

    /**
     * Overload for local drawable or mipmap resource ids.
     */
    public static void Load(int resId, ImageView imageView) {
        Glide.with(imageView).asBitmap().apply(options).load(resId).into(imageView);
    }
}
