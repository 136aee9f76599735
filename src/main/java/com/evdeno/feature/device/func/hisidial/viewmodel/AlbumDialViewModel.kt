/*
 * Lets the user either crop the current dial image or pick one album photo, then hands the chosen
 * image to observers. showImageSelect opens a dialog: choice 1 opens UCropImageActivity with the
 * dial path, and choice 2 calls startPhoto. startPhoto runs the picture selector and posts its
 * result to selectPhotoBitmapResult.
 */
package com.evdeno.feature.device.func.hisidial.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.dialog.ImageSelectDialog
import com.evdeno.componentui.utils.pictureselector.PictureSelectorUtil
import com.evdeno.feature.device.R
import com.evdeno.feature.device.func.album.UCropImageActivity
import com.evdeno.feature.device.func.album.viewmodel.AlbumViewModel

class AlbumDialViewModel : AlbumViewModel() {

    /**
     * First is the image to use, second is always the picker's real path; postValue lets the
     * picker callback publish from any thread.
     */
    val selectPhotoBitmapResult: MutableLiveData<Pair<String, String>> = MutableLiveData()


    fun showImageSelect(mContext: Context, mDialPath: String?) {
        ImageSelectDialog(mContext, object : ImageSelectDialog.OnImageSelectCallback {
            override fun onCallback(type: Int) {
                when (type) {
                    // Crop the current dial image
                    1 -> {
                        // A null or empty dial path leaves nothing to crop, so only a toast is
                        // shown and no screen opens.
                        if (TextUtils.isEmpty(mDialPath)) {
                            val tip = mContext.getString(R.string.custom_select_img_tip)
                            ToastUtils.showToast(tip)
                            return
                        }
                        Bundle().apply {
                            putString("ai_image_local_path", mDialPath)
                            Navigator.start(mContext, UCropImageActivity::class.java, this)
                        }
                    }

                    // Pick a photo from the album
                    2 -> {
                        startPhoto(mContext)
                    }
                }
            }

        }).show()
    }

    fun startPhoto(mContext: Context) {
        // The context must be an Activity or this cast throws; the device's circle flag, width and
        // height are passed to the picker.
        PictureSelectorUtil.selectPicSingleWithCrop((mContext as Activity), DeviceDao.isDeviceCircle(), DeviceDao.getDeviceWidth(), DeviceDao.getDeviceHeight(),
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Selection is single, so only the first entry is read.
                        val media = result[0]
                        LogUtils.i(TAG, "裁剪图片原始地址 ${media.realPath}")
                        // For example, a cut image posts (cutPath, realPath), while an uncut one
                        // posts (realPath, realPath).
                        var imagePath = if (media.isCut) {
                            media.cutPath
                        } else {
                            media.realPath
                        }
                        LogUtils.i(TAG, "图片地址 $imagePath")
                        selectPhotoBitmapResult.postValue(Pair(imagePath, media.realPath))
                    }

                    // Cancelling posts nothing, so observers keep their previous value.
                    override fun onCancel() {
                        ToastUtils.showToast(mContext.getString(R.string.cancel))
                    }
                })
    }
}
