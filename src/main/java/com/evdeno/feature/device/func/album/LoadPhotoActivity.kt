/*
 * Shows the images passed in through the intent in a four-column grid, lets the user remove some,
 * then converts each remaining image to a device-sized file and pushes the files to the connected
 * device one at a time. A menu tap starts a main-thread coroutine. It turns each image into a bin
 * file on the Hisi platform or a par file on the Zk4 platform, using the view model's callback
 * methods wrapped as suspend functions. The resulting paths go to startTransBitmap, which calls
 * itself after each success or failure and closes the screen once the list is used up. isCanClick
 * marks a running transfer and blocks leaving the screen, while a device-state listener closes the
 * screen when the device drops.
 */
package com.evdeno.feature.device.func.album

import android.annotation.SuppressLint
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.luck.picture.lib.entity.LocalMedia
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.InstallProgressDialog
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityLoadPhotoBinding
import com.evdeno.feature.device.func.album.adapter.SelectPhotoAdapter
import com.evdeno.feature.device.func.album.model.PhotoModel
import com.evdeno.feature.device.func.album.viewmodel.AlbumViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.transfer.DevicePushErrorEnum
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFuncEnums
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils
import com.evdeno.lefun.sdk.device.work.utils.ImageCompressUtil
import com.evdeno.lefun.sdk.other.callback.DevicePushCallBack

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * @Description:选中图片设置页面
 */
class LoadPhotoActivity : BaseActivity<AlbumViewModel, ActivityLoadPhotoBinding>() {
    private lateinit var mAdapter: SelectPhotoAdapter
    /**
     * Media handed over under the "ResList" intent extra; null when the extra is absent.
     */
    private var mPhotoList: ArrayList<LocalMedia>?= null
    /**
     * Photos shown in the grid; the adapter is given this same list again after every deletion.
     */
    private var mLocalList:MutableList<PhotoModel>  = mutableListOf()
    /**
     * Photos whose conversion produced a path, kept in the same order as the path list passed to
     * startTransBitmap, so mSentItems[index] is the photo behind list[index]. It is never cleared.
     */
    private val mSentItems: MutableList<PhotoModel> = mutableListOf()
    private var isClose = true
    override fun initData() {
        super.initData()
        mPhotoList = intent.getParcelableArrayListExtra<LocalMedia>("ResList")
        // Run only on the Hisi platform, the one whose images the menu handler converts to bin
        // files.
        if (DevicePlatformUtils.isHisi())ImageCompressUtil.initPicZip()
    }

    override fun onBackPressed() {
        // isCanClick is true from the first queued file until the chain ends or a push fails, and
        // during that time back is swallowed and only logged. During conversion it is still false,
        // so back works then.
        if (isCanClick) LogUtils.i(TAG, "图片未传送完")
        else super.onBackPressed()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        super.initViews()
        // Registered here and removed in onDestroy; only device-state events are requested.
        LefunSdk.registerDeviceListener(mDeviceCallback, EventType.TYPE_DEVICE_STATE)
        mBinding.titleBar.setCallBack(object : MyTitleBar.OnTopBarCallBack{
            override fun onClickBack() {
                if (isCanClick){
                    LogUtils.i(TAG, "图片未传送完")
                    return
                }
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                if (!LefunSdk.isConnected()) {
                    ToastUtils.showToast(getString(R.string.device_toast_device_no_connect))
                    return
                }
                // Nothing to convert when every photo was deleted or none loaded.
                if (mLocalList.isEmpty()){
                    ToastUtils.showToast(getString(R.string.not_push_content))
                    return
                }
                // isClose is only ever set to false here, so the menu starts conversion at most
                // once per activity unless the platform is unsupported. A second tap during
                // conversion is ignored.
                if (isCanClick)return
                if (!isClose)return
                isClose = false
                // Runs on the main thread; the suspend wrappers below release it while each
                // conversion waits for its callback, and images are converted one after another in
                // list order.
                CoroutineScope(Dispatchers.Main).launch {
                    LoadingBottomDialog.showLoading(mContext, getString(R.string.convert_image_tips), false)
                    val mutableList = mutableListOf<String>()
                    mLocalList.forEach { item ->
                        val filePath = when{
                            DevicePlatformUtils.isHisi()->{
                                // Both formats use the width and height stored in DeviceDao, so
                                // each output is sized to the recorded device screen.
                                resizeImageToBinSuspend(item.path, DeviceDao.getDeviceWidth(), DeviceDao.getDeviceHeight())
                            }
                            DevicePlatformUtils.isZk4()->{
                                resizeImageToParSuspend(item.path, DeviceDao.getDeviceWidth(), DeviceDao.getDeviceHeight())
                            }
                            else->{
                                // Neither platform matches, so this branch is taken on the first
                                // photo before anything is added; isClose is reset so the menu can
                                // be tried again.
                                ToastUtils.showToast(getString(R.string.device_not_suppoted))
                                dismissLoading()
                                isClose = true
                                return@launch
                            }
                        }
                        // A null path from a failed conversion drops that photo. Adding path and
                        // photo together keeps both lists index-aligned. If all three of three
                        // images fail, an empty list is passed on and startTransBitmap goes
                        // straight to its completion branch.
                        filePath?.let {
                            mutableList.add(it)
                            mSentItems.add(item)
                        }
                    }
                    dismissLoading()
                    startTransBitmap(mutableList)
                }
            }
        })
        //显示加载的图片
        mAdapter = SelectPhotoAdapter(mContext,onCallback)
        mBinding.rvView.layoutManager = GridLayoutManager(mContext,4,RecyclerView.VERTICAL,false)
        mBinding.rvView.adapter = mAdapter
        loadList()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadList(){
        // Without media there is nothing to show; mLocalList stays empty, which later makes the
        // menu report no content.
        if (mPhotoList.isNullOrEmpty()){
            ToastUtils.showToast(getString(R.string.load_error))
            return
        }
        mLocalList.clear()
        mPhotoList!!.forEach { item ->
            val path = if (item.isCompressed){
                item.compressPath
            }else{
                item.cutPath
            }
            if (!TextUtils.isEmpty(path)){
                mLocalList.add(PhotoModel(path))
            }
        }
        mAdapter.setList(mLocalList)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun modifyList(item: PhotoModel){
        // Called from the adapter's delete callback. A photo removed while a transfer runs is
        // still sent, since its path is already in the transfer list; the position check in
        // onSuccess then skips updating it.
        mLocalList.remove(item)
        mAdapter.setList(mLocalList)
    }

    private val mDeviceCallback = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            when(type){
                EventType.TYPE_DEVICE_STATE->{
                    // 0 表示设备已断开
                    if (code == 0){
                        LogUtils.i(TAG, "LoadPhotoActivity 蓝牙断开连接")
                        // The listener's thread is not assumed to be the UI thread, so dialog work
                        // is posted there. The progress dialog is dismissed only while the
                        // activity is alive and the dialog is showing, and the screen closes one
                        // second later.
                        ThreadUtils.runOnUiThread {
                            dismissLoading()
                            if (mInstallProgressDialog != null && !isFinishing && mInstallProgressDialog!!.isShowing && window != null) {
                                mInstallProgressDialog?.dismiss()
                                mInstallProgressDialog = null
                            }
                            ThreadUtils.runOnUiThreadDelayed({
                                finish()
                            }, 1000)
                        }
                    }
                }
                else->{}
            }
        }
    }

    /**
     * Wraps the view model's callback conversion as a suspend call that resumes with the bin file
     * path on code 200 and with null on any other code. The caller can then skip that image
     * instead of failing the whole batch.
     */
    suspend fun resizeImageToBinSuspend(filePath: String, targetWidth: Int, targetHeight: Int): String? =
        suspendCancellableCoroutine { continuation ->// 使用 resume 返回结果
            mViewModel.resizeImageToBin(filePath, targetWidth, targetHeight, object : BaseCallback<String>() {
                override fun callback(code: Int, t: String?) {
                    if (code == 200) {
                        LogUtils.d(TAG, "保存的Bin文件 $t")
                        continuation.resume(t) // 恢复协程并返回结果
                    } else {
                        continuation.resume(null) // 返回 null 表示失败
                    }
                }
            })
        }

    /**
     * Same pattern as resizeImageToBinSuspend, for the par format used on Zk4.
     */
    suspend fun resizeImageToParSuspend(filePath: String, targetWidth: Int, targetHeight: Int): String? =
        suspendCancellableCoroutine { continuation ->// 使用 resume 返回结果
            mViewModel.resizeImageToPar(filePath, targetWidth, targetHeight, object : BaseCallback<String>() {
                override fun callback(code: Int, t: String?) {
                    if (code == 200) {
                        LogUtils.d(TAG, "保存的Par文件 $t")
                        continuation.resume(t) // 恢复协程并返回结果
                    } else {
                        continuation.resume(null) // 返回 null 表示失败
                    }
                }
            })
        }

    /**
     * Sends list[index] and recurses with index+1 from the push callbacks, so only one transfer
     * runs at a time. Callers start at the default index of zero.
     */
    fun startTransBitmap(list: List<String>, index: Int = 0) {
        // Reached after the last file whether it succeeded or failed, since onFailure also
        // advances, so the completion toast does not mean all files arrived. The device photo
        // folder is deleted and the screen closes 100 ms later.
        if (index >= list.size){
            isCanClick = false
            LogUtils.w(TAG, "startTransBitmap 所有文件传输完成")
            ToastUtils.showToast(getString(R.string.complete_file_trans_tips))
            if (mInstallProgressDialog != null && !isFinishing && mInstallProgressDialog!!.isShowing && window != null) {
                mInstallProgressDialog?.dismiss()
                mInstallProgressDialog = null
            }
            FileUtils.delete(AppPath.getDevicePhotoPath())
            ThreadUtils.runOnUiThreadDelayed({
                finish()
            },100)
            return
        }
        // Set synchronously, before the 100 ms delay, so back is blocked from the moment a file is
        // queued.
        isCanClick = true
        val url = list[index]
        LogUtils.d(TAG, "开始传输文件 $url")
        ThreadUtils.runOnUiThreadDelayed({
            /// 图片传输进度弹窗
            mInstallProgressDialog = InstallProgressDialog(mContext)
            mInstallProgressDialog?.setUiType(3)
            // Shown as a one-based count: for the second of three files the dialog gets 2 and 3.
            mInstallProgressDialog?.setDialogSchedule(index+1,list.size)
            mInstallProgressDialog?.setCancelable(false)
            if (window != null) mInstallProgressDialog?.show()
            isInstallIng = true
            // The same bitmap file type is sent for both bin and par outputs.
            LefunSdk.startCommonFileTrans(mContext, url, HisiFuncEnums.FileDescribeEnum.HISI_TYPE_BITMAP_FILE.value, object :DevicePushCallBack {
                override fun onSuccess() {
                    ThreadUtils.runOnUiThread {
                        isInstallIng = false
                        if (mInstallProgressDialog != null && !isFinishing && mInstallProgressDialog!!.isShowing && window != null) {
                            mInstallProgressDialog?.dismiss()
                            mInstallProgressDialog = null
                        }
                        // Index alignment with mSentItems maps the sent file back to its photo.
                        // For a photo deleted during the transfer, indexOf gives -1 and the grid
                        // is not touched.
                        val item = mSentItems[index]
                        item.isOK = true
                        val position = mLocalList.indexOf(item)
                        if (position >= 0) mAdapter.setData(position,item)
                        startTransBitmap(list,index+1)
                    }
                }

                override fun onProgress(progress: Float) {
                    super.onProgress(progress)
                    ThreadUtils.runOnUiThread {
                        // The reported value is scaled by 100 and truncated: 0.456 becomes 45.
                        mInstallProgressDialog?.setProgress((progress * 100).toInt())
                    }
                }

                override fun onFailure(errId: Int) {
                    super.onFailure(errId)
                    ThreadUtils.runOnUiThread {
                        //发送提示语给用户
                        ToastUtils.showToast(ResponseErrorMsg.getDataStreamMsg(errId))
                        LogUtils.i(TAG, "LoadPhotoActivity 推送图片失败")
                        isInstallIng = false
                        isCanClick = false
                        // On a disconnect error the chain stops here: no later file is sent and
                        // the progress dialog is left for the device-state listener to close.
                        // Other errors dismiss the dialog and move on to the next file.
                        if (errId == DevicePushErrorEnum.DEVICE_DISCONNECT.value)return@runOnUiThread
                        if (mInstallProgressDialog != null && !isFinishing && mInstallProgressDialog!!.isShowing && window != null) {
                            mInstallProgressDialog?.dismiss()
                            mInstallProgressDialog = null
                        }
                        startTransBitmap(list,index+1)
                    }
                }
            })
        },100)
    }

    /// 图片传输界面
    private var mInstallProgressDialog: InstallProgressDialog? = null
    /// 图片是否正在传输
    private var isCanClick = false
    /// 是否正在推送文件
    private var isInstallIng = false

    /**
     * Keeps mLocalList in step with deletions made in the grid.
     */
    private val onCallback = (object : SelectPhotoAdapter.OnSelectPhotoCallback{
        override fun onDelete(item: PhotoModel) {
            modifyList(item)
        }
    })


    /**
     * Besides the base behaviour, closes the bottom loading dialog on the UI thread, so both the
     * disconnect listener and the menu coroutine can call it.
     */
    override fun dismissLoading() {
        super.dismissLoading()
        ThreadUtils.runOnUiThread {
            LoadingBottomDialog.dismissLoading()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews so disconnect events stop reaching a destroyed
        // screen.
        LefunSdk.unRegisterDeviceListener(mDeviceCallback)
    }
}
