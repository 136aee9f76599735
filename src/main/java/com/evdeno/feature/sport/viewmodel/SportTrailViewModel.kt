/*
 * Loads background music choices from the sports resource API into trailMusicList, merges a chosen
 * audio track into a recorded video, and saves a video to the device album. mux publishes through
 * muxerResult, posting the merged file's path on success and the untouched video path when there
 * is no audio or the merge returns false. Merging and saving run on the IO launcher, so callers
 * observe muxerResult rather than waiting for a return value. saveToAlbum only logs its outcome
 * and publishes nothing.
 */
package com.evdeno.feature.sport.viewmodel

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.FileUtils
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.sport.Music
import com.evdeno.common.network.api.entity.sport.SportsRequest
import com.evdeno.common.utils.AppPath
import com.evdeno.module.record.MediaMuxerUtils

import java.io.File

class SportTrailViewModel : BaseViewModel(){

    val trailMusicList: MutableLiveData<List<Music>> = MutableLiveData()
    var resources: MutableList<Music> = mutableListOf()
    val muxerResult = MutableLiveData<String>()

    /**
     * resources is refilled on each non-empty result, so a later call replaces the list posted
     * before.
     */
    fun getTrailMusic(){
        launchOnlyResult(
            { RetrofitManager.getInstance().apiSpots().getSportResourceFile(SportsRequest.SportQueryResourceFile("sports_sharing_background_music")) },
            { data ->
                if (data.isNotEmpty()){
                    resources!!.clear()
                    for (dec in data){
                        // Null text fields become the string "null" through the templates; rank is
                        // passed through unchanged.
                        val music = Music("${dec.resourceName}", "${dec.resourceCode}", "${dec.fileUrl}", "${dec.thumbnailUrl}", dec.rank)
                        resources!!.add(music)
                    }
                    trailMusicList.postValue(resources)
                }
            },
            {
                //空的
            }
        )
    }

    fun mux(videoPath: String, audioPath: String) {
        // With no audio there is nothing to merge, so the original video path is posted at once
        // and no output file is created.
        if (TextUtils.isEmpty(audioPath)) {
            muxerResult.postValue(videoPath)
            return
        }
        launchIO {
            val name = FileUtils.getFileNameNoExtension(videoPath)
            val ext = FileUtils.getFileExtension(videoPath)
            // The name is appended directly to the trail directory, e.g. "/a/run.mp4" gives trail
            // dir + "run_muxer.mp4".
            val outPutPath = StringBuilder(AppPath.getTrailDir())
                .append(name).append("_muxer").append(".").append(ext).toString()
            // Any earlier output with the same name is deleted first, so muxing the same video
            // twice overwrites the previous result.
            FileUtils.createFileByDeleteOldFile(outPutPath)
            val outFile = File(outPutPath)
            // This local Boolean shadows the LiveData field, which is why the post below needs the
            // qualified this@SportTrailViewModel.
            val muxerResult = MediaMuxerUtils.muxAudioVideo(outFile, audioPath, videoPath)
            LogUtils.i(TAG, " ux result: $muxerResult")
            this@SportTrailViewModel.muxerResult.postValue(if (muxerResult) outPutPath else videoPath)
        }
    }

    fun saveToAlbum(context: Context, path: String) {
        launchIO {
            // The fully qualified name selects the app's own FileUtils, not the imported utilcode
            // one.
            val saveResult = com.evdeno.common.utils.FileUtils.saveVideoToAlbum(context, path)
            LogUtils.i(TAG, "saveToAlbum result: $saveResult")
        }
    }
}
