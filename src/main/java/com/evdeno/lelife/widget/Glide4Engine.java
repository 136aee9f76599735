/*
 * Implements the picker library's ImageEngine on top of Glide. Thumbnails are decoded as square,
 * center-cropped bitmaps. Full images are fitted inside the requested box, and GIFs are loaded as
 * animations.
 */
package com.evdeno.lelife.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Loads the picker's thumbnails and pictures with Glide.
 */
public class Glide4Engine implements ImageEngine {

    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes a single frame, so a GIF thumbnail stays still. override(resize,
        // resize) together with centerCrop fills a square.
        Glide.with(context).asBitmap().load(uri)
                .apply(new RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop())
                .into(imageView);
    }

    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // GIF thumbnails go through the same bitmap path, so they are static too.
        loadThumbnail(context, resize, placeholder, imageView, uri);
    }

    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // fitCenter keeps the aspect ratio inside resizeX by resizeY; for example, a 400 by 200
        // image in a 100 by 100 box comes out 100 by 50.
        Glide.with(context).load(uri)
                .apply(new RequestOptions().override(resizeX, resizeY).fitCenter())
                .into(imageView);
    }

    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // asGif keeps the frames, so the picture animates in the ImageView.
        Glide.with(context).asGif().load(uri)
                .apply(new RequestOptions().override(resizeX, resizeY).fitCenter())
                .into(imageView);
    }

    public boolean supportAnimatedGif() {
        // Tells the picker that animated GIFs can be shown, which loadGifImage provides.
        return true;
    }
}
