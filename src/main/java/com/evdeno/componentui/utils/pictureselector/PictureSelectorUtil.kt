/*
 * Every entry point starts from gallery, which opens PictureSelector for one mime type with the
 * Glide image engine. It then sets the selection mode and hands the listener to forResult, which
 * receives the picked LocalMedia list. Only selectPicMultiple attaches the Luban compress engine;
 * the other entries return the picked files as they are.
 */
package com.evdeno.componentui.utils.pictureselector

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * Opens the picture selector for photos or videos and hands the picked media to the listener.
 * The "WithCrop" variants ask for one photo to be used as a cropped image; without a crop engine
 * (the crop library is not available here) the original photo is returned (isCut false).
 */
object PictureSelectorUtil {

    /**
     * Adapts PictureSelector's image loading to Glide; each call starts or controls Glide requests
     * bound to the given context.
     */
    private val glideEngine = object : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            // override limits the decoded size to maxWidth x maxHeight, so large photos are not
            // loaded at full resolution for a preview.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        // Pauses and later resumes every Glide request tied to this context, letting the selector
        // hold image loading back and restart it.
        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }

    /** Every picked photo, whatever its size, compressed into the app's cache (compressPath, isCompressed): the album's push screen reads that. */
    private val compressEngine = CompressFileEngine { context, source, call ->
        Luban.with(context).load(source).ignoreBy(0).setCompressListener(object : OnNewCompressListener {
            override fun onStart() {}
            // Hands the selector the absolute path of the compressed file for this source.
            override fun onSuccess(source: String, compressFile: File) = call.onCallback(source, compressFile.absolutePath)
            // On error the callback still fires for that source, with null in place of a path.
            override fun onError(source: String, e: Throwable) = call.onCallback(source, null)
        }).launch()
    }

    /**
     * Shared start of every picker: the SelectMimeType value chooses photos or videos, and Glide
     * is always the image engine.
     */
    private fun gallery(context: Context?, mimeType: Int): PictureSelectionModel =
        PictureSelector.create(context).openGallery(mimeType).setImageEngine(glideEngine)

    @JvmStatic
    fun selectPicSingle(context: Context?, selected: List<LocalMedia>?, listener: OnResultCallbackListener<LocalMedia>) {
        // A non-null selected list is passed in as preselected items when the gallery opens; null
        // leaves nothing preselected.
        gallery(context, SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .apply { if (selected != null) setSelectedData(selected) }
            .forResult(listener)
    }

    @JvmStatic
    fun selectPicSingleWithCrop(context: Context?, isCircle: Boolean, listener: OnResultCallbackListener<LocalMedia>) {
        gallery(context, SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(listener)
    }

    /**
     * A photo for a watch face of width x height (round when isCircle).
     */
    @JvmStatic
    fun selectPicSingleWithCrop(
        context: Context?, isCircle: Boolean, width: Int, height: Int,
        listener: OnResultCallbackListener<LocalMedia>
    ) {
        selectPicSingleWithCrop(context, isCircle, listener)
    }

    @JvmStatic
    fun selectPicMultiple(
        context: Context?, maxCount: Int, selected: List<LocalMedia>?,
        listener: OnResultCallbackListener<LocalMedia>
    ) {
        // maxCount caps how many images can be ticked, and every picked photo goes through
        // compressEngine before the result is delivered.
        gallery(context, SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxCount)
            .setCompressEngine(compressEngine)
            .apply { if (selected != null) setSelectedData(selected) }
            .forResult(listener)
    }

    @JvmStatic
    fun selectVideoMultiple(context: Context?, listener: OnResultCallbackListener<LocalMedia>) {
        gallery(context, SelectMimeType.ofVideo())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(listener)
    }
}
