/*
 * Runs the custom dial image flow. A first dialog either previews the current dial image in the
 * crop screen or moves on to picking a new picture. If the device supports AI dials and the dial
 * is not closed, a second dialog offers the picker or the composition screen. Otherwise the picker
 * opens directly. The picker crops to the device's shape and size and posts the chosen path and
 * the original path to selectPhotoBitmapResult. sendSetImageParam is separate: it maps layout
 * indices through WallpaperUtils and hands them to LefunSdk.
 */
package com.evdeno.feature.ai.dial.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.enums.TJDWatchSupportEnum
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.utils.pictureselector.PictureSelectorUtil
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.common.dialog.ImageSelectDialog
import com.evdeno.feature.ai.common.dialog.ReImageSelectDialog
import com.evdeno.feature.ai.dial.ui.CompositionActivity
import com.evdeno.feature.ai.dial.ui.UCropImageActivity
import com.evdeno.feature.ai.dial.utils.WallpaperUtils
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.other.model.WristbandLayoutPara
import java.util.ArrayList

class CustomDialViewModel : BaseViewModel() {

    /**
     * 选择的图片路径（裁剪后路径，原始路径）
     */
    val selectPhotoBitmapResult = MutableLiveData<Pair<String, String>>()


    /**
     * 图片选择
     */
    fun showImageSelect(mContext: Context, mDialPath: String?) {
        val dialog = ImageSelectDialog(mContext, object : ImageSelectDialog.OnImageSelectCallback {
            override fun onCallback(type: Int) {
                // Type 1 previews and type 2 picks a new picture. Any other type does nothing.
                if (type == 1) {
                    //预览
                    if (TextUtils.isEmpty(mDialPath)) {
                        // With no current dial path there is nothing to preview, so a tip toast is
                        // shown and the crop screen is not opened.
                        ToastUtils.showToast(mContext.getString(R.string.custom_select_img_tip))
                        return
                    }

                    // The current path goes to UCropImageActivity under the key
                    // ai_image_local_path.
                    Navigator.start(mContext, UCropImageActivity::class.java,
                        Bundle().apply {
                            putString("ai_image_local_path", mDialPath)
                        }
                    )
                } else if (type == 2) {

                    // Both checks must pass for the composition option to be offered. A device
                    // without AI dial support, or with the dial closed, goes straight to the
                    // picker.
                    if (DeviceDao.isSupport(TJDWatchSupportEnum.AI_DIAL.value) && !DeviceDao.isDialClosed()) {
                        showReImageSelect(mContext)
                    }else{
                        startPhoto(mContext)
                    }
                }
            }
        })
        dialog.show()
    }

    /**
     * 合成表盘/拍照
     */
    fun showReImageSelect(mContext: Context) {
        val dialog = ReImageSelectDialog(mContext, object : ReImageSelectDialog.OnReImageSelectCallback {
            override fun onCallback(type: Int) {

                // Type 3 opens the same picker as the direct path, and type 4 opens the
                // composition screen. Other types are ignored.
                if (type == 3) {
                    //拍照
                    startPhoto(mContext)
                } else if (type == 4) {
                    //合成表盘
                    val bundle = Intent(mContext, CompositionActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("ai_image_select_composition", 4)
                    // FLAG_ACTIVITY_NEW_TASK lets this start work even when mContext is not an
                    // Activity. The extra carries 4, the same value as the selected type.
                    mContext.startActivity(bundle)
                }
            }
        })
        dialog.show()
    }


    // 图片选择
    private fun startPhoto(mContext: Context) {

        // mContext is cast to Activity, so this path needs an Activity context. The crop uses the
        // device's round flag and its width and height.
        PictureSelectorUtil.selectPicSingleWithCrop(
            mContext as Activity,
            DeviceDao.isDeviceCircle(),
            DeviceDao.getDeviceWidth(),
            DeviceDao.getDeviceHeight(),
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {

                    // The picker selects a single image, so only the first entry is read.
                    val media = result[0]
                    LogUtils.i(TAG, "裁剪图片原始地址 ${media.realPath}")
                    // If the picker cropped the image, cutPath is used. Otherwise the untouched
                    // realPath is used.
                    val picPath = if (media.isCut) {
                        media.cutPath
                    } else {
                        media.realPath
                    }

                    LogUtils.i(TAG, "图片地址 ${picPath}")

                    // The first value is the path to use and the second is always realPath. Both
                    // are the same when no crop took place.
                    selectPhotoBitmapResult.postValue(Pair(picPath,media.realPath))

                }

                override fun onCancel() {
                    // Cancelling only shows a toast with the cancel string.
                    // selectPhotoBitmapResult is left unchanged.
                    ToastUtils.showToast(mContext.getString(R.string.cancel))
                }
            })

    }

    //设置
    fun sendSetImageParam(currentTimePosition: Int, currentTimeTop: Int, currentTimeBottom: Int, currentColor: Int) {
        // Each raw index goes through WallpaperUtils before it is stored. The top and bottom
        // content use the same getContent mapping.
        val wristbandLayoutPara = WristbandLayoutPara()
        wristbandLayoutPara.timePosition = WallpaperUtils.getTimePosition(currentTimePosition)
        wristbandLayoutPara.timeTopContent = WallpaperUtils.getContent(currentTimeTop)
        wristbandLayoutPara.timeBottomContent = WallpaperUtils.getContent(currentTimeBottom)
        wristbandLayoutPara.color = WallpaperUtils.getColor(currentColor)
        // The filled layout is handed to LefunSdk. This method posts nothing back to any LiveData.
        LefunSdk.setImageWallParam(wristbandLayoutPara)
    }

}
