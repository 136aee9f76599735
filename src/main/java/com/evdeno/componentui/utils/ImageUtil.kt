package com.evdeno.componentui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Image loading through Glide. A source is a URL or path string, a file, a Uri, a resource id
 * or a bitmap.
 */
object ImageUtil {

    @JvmStatic
    fun load(context: Context, source: Any?, imageView: ImageView) {
        Glide.with(context).load(source).into(imageView)
    }

    @JvmStatic
    fun load(context: Context, imageView: ImageView, source: Any?) {
        load(context, source, imageView)
    }

    /**
     * Loads without caches, for files rewritten under the same path.
     */
    @JvmStatic
    fun loadNewBitmap(context: Context, source: Any?, imageView: ImageView) {
        Glide.with(context).load(source)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
    }

    @JvmStatic
    fun loadImageWithCircleCrop(imageView: ImageView, source: Any?) {
        Glide.with(imageView).load(source).circleCrop().into(imageView)
    }

    @JvmStatic
    fun loadHead(imageView: ImageView, source: Any?) {
        loadImageWithCircleCrop(imageView, source)
    }

    @JvmStatic
    fun loadAvatar(source: Any?, imageView: ImageView) {
        loadImageWithCircleCrop(imageView, source)
    }

    @JvmStatic
    @JvmOverloads
    fun loadImageWithRoundedCorners(imageView: ImageView, source: Any?, radiusDp: Int = 8) {
        Glide.with(imageView).load(source)
            .transform(CenterCrop(), RoundedCorners(UIHelper.dp2px(radiusDp).coerceAtLeast(1)))
            .into(imageView)
    }

    /**
     * Loads a bitmap no larger than size px on either side; callback gets null on failure.
     */
    @JvmStatic
    fun loadBitmap(source: Any?, size: Float, callback: (Bitmap?) -> Unit) {
        Glide.with(Utils.getApp()).asBitmap().load(source)
            .into(object : CustomTarget<Bitmap>(size.toInt(), size.toInt()) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
