/*
 * Lets the user build a photo-album watch dial from cropped images and installs it on a connected
 * Hisi-platform device. Picked images arrive from the view model or a new intent in setAdapter and
 * go into mAlbumDialList, whose index 0 holds the TYPE_ADD placeholder added in initViews. The
 * install button only sends an attribute packet. The device's TYPE_DEVICE_HISI_DIAL_RESULT event
 * then starts a chain: bitmapToBin resizes each crop into a bin, compressBin names the preview and
 * merges multiple bins, and startTransBin pushes the files one after another. isInstallIng is
 * shared across that chain to keep a second install from starting while one runs.
 */
package com.evdeno.feature.device.func.hisidial

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.FileUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.dialog.InstallProgressDialog
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.view.GradientDrawableView
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityAlbumDialBinding
import com.evdeno.feature.device.func.hisidial.adapter.AlbumDialAdapter
import com.evdeno.feature.device.func.hisidial.model.AlbumDialData
import com.evdeno.feature.device.func.hisidial.model.TransCustomData
import com.evdeno.feature.device.func.hisidial.viewmodel.AlbumDialViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiDialInfoData
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFuncEnums
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils
import com.evdeno.lefun.sdk.device.work.utils.ImageCompressUtil
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.callback.DevicePushCallBack
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class AlbumDialActivity : BaseActivity<AlbumDialViewModel, ActivityAlbumDialBinding>() {

    private var mMac: String? = null

    private var mAdapter: AlbumDialAdapter? = null

    /**
     * Custom-dial capabilities cached for the device; only its switchMode is read, to decide which
     * switch-mode rows displaySwitchMode shows.
     */
    private var mAttributeModel: HisiDialInfoData.HisiCustomDialAttributeModel? = null

    /**
     * Dial images in display order; index 0 is the placeholder, so the real image count is size -
     * 1, e.g. size 3 means two images and a moreImage install.
     */
    private val mAlbumDialList = mutableListOf<AlbumDialData>()
    /**
     * Position in mAlbumDialList shown in customView; loadDialImage sets it only when a real image
     * exists, and setAdapter replaces the item here when isAdd is false.
     */
    private var mCurrentIndex = 0
    /**
     * Tells setAdapter whether the next picked image is appended or replaces the current one; it
     * is set each time the picker or editor is opened.
     */
    private var isAdd: Boolean = true
    /**
     * Conversion coroutine started by bitmapToBin, cancelled in onDestroy so it stops with the
     * activity.
     */
    private var mBinJob: Job? = null

    /**
     * Stays -1 until a switch-mode row is tapped; with -1 no branch of the install listener's when
     * matches, so every switchMode flag keeps its default.
     */
    private var mCustomSwitchModel = -1

    /**
     * Set once the device accepts the parameters and kept while files transfer; install clicks and
     * repeated device results are ignored while it is true.
     */
    var isInstallIng: Boolean = false
    /**
     * A new dialog is created for every file in startTransBin; only the latest one is held here.
     */
    var mInstallProgressDialog: InstallProgressDialog? = null

    /**
     * Registers for device state and dial-result events before any install can send parameters,
     * and prepares the compressor that bitmapToBin and compressBin rely on.
     */
    override fun initData() {
        super.initData()
        LefunSdk.registerDeviceListener(
            mDeviceCallback,
            EventType.TYPE_DEVICE_STATE,
            EventType.TYPE_DEVICE_HISI_DIAL_RESULT
        )
        mMac = LefunSdk.getConnectingMac()
        mAttributeModel = DeviceInfoDao.getHisiCustomDialInfo()
        ImageCompressUtil.initPicZip()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same listener object registered in initData.
        LefunSdk.unRegisterDeviceListener(mDeviceCallback)
        mBinJob?.cancel()
    }

    override fun initViews() {
        super.initViews()
        mBinding.tvInstall.background = GradientDrawableView().createAIBtnDrawable(mContext)
        initListener()
        // Adds the placeholder before the adapter is created, so the first list the adapter
        // receives already has its add item.
        mAlbumDialList.add(AlbumDialData("", "", AlbumDialData.TYPE_ADD))
        initCustomItemBg()
        // Has no effect while the list holds only the placeholder; it is kept for when images
        // already exist.
        loadDialImage(0)
        displaySwitchMode(mAttributeModel?.switchMode)
    }

    override fun addObserve() {
        super.addObserve()
        // The pair is passed to setAdapter unchanged, in the same order the intent path uses.
        mViewModel.selectPhotoBitmapResult.observe(this) {
            setAdapter(it.first, it.second)
        }
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Results that come back as a new intent, under these two extra keys, take the same route
        // as view-model picks.
        setAdapter(intent?.getStringExtra("AI_IMAGE_CACHE_DIAL_PATH"), intent?.getStringExtra("ai_image_local_path"))
    }


    /**
     * Second half of the install handshake: the device's answer to sendHisiCustomDialInstallParams
     * decides whether conversion and transfer start.
     */
    private val mDeviceCallback: OnEventListener = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            when (type) {
                EventType.TYPE_DEVICE_HISI_DIAL_RESULT -> {   //自定义表盘参数发送
                    if (code == HisiFuncEnums.CustomDialEnum.HISI_CUSTOM_PARAMS.value) {
                        // A result of 1 or 2 counts as accepted; any other value only shows a
                        // failure toast and leaves isInstallIng unchanged.
                        if (data as Int == 1 || data == 2) {
                            // Drops repeated acceptances while an install is already running.
                            if (isInstallIng) return
                            isInstallIng = true
                            // Passes a copy without the placeholder at index 0, so pathList[0] in
                            // bitmapToBin is the first real image. This keeps the placeholder out
                            // of the conversion while it stays in mAlbumDialList.
                            bitmapToBin(mAlbumDialList.subList(1, mAlbumDialList.size).toMutableList())
                        } else {
                            ToastUtils.showToast("下发参数失败 请重试")
                        }
                    }
                }

                else -> {}
            }

        }
    }

    private fun initListener() {
        mBinding.titleBar.setCallBack {
            finish()
        }
        mBinding.ivCustomBefore.setOnClickListener {
            // Stops at index 1, the first real image, so the previous button never moves onto the
            // placeholder at index 0.
            if (mCurrentIndex == 1) {
                return@setOnClickListener
            }
            ToastUtils.showToast("上一张")
            mCurrentIndex--
            loadDialImage(mCurrentIndex)
        }
        mBinding.ivCustomNext.setOnClickListener {
            // Stops at the last image so the index never passes the list end.
            if (mCurrentIndex == mAlbumDialList.size - 1) {
                return@setOnClickListener
            }
            ToastUtils.showToast("下一张")
            mCurrentIndex++
            loadDialImage(mCurrentIndex)

        }
        mBinding.tvInstall.setOnClickListener {
            // A size of 1 or less means only the placeholder is present, so there is nothing to
            // install.
            if (mAlbumDialList.size <= 1 || isInstallIng) {
                return@setOnClickListener
            }
            ToastUtils.showToast("安装")
            val parameter = HisiDialInfoData.HisiCustomDialAttributeModel()
            // Size 2 is one real image and selects oneImage mode; size 4, for example, sends
            // moreImage with sendImageNumber 3.
            if (mAlbumDialList.size == 2) {
                parameter.dialMode.oneImage = true
                parameter.sendImageNumber = 1
            } else {
                LogUtils.d(TAG, "实际图片数量 ${mAlbumDialList.size - 1}")
                parameter.dialMode.moreImage = true
                parameter.sendImageNumber = mAlbumDialList.size - 1
            }

            // Only the mode picked through displaySwitchMode is flagged; the other two flags keep
            // their defaults.
            when (mCustomSwitchModel) {
                HisiFuncEnums.CustomDialSwitchModeEnum.CLICK.value -> {
                    parameter.switchMode.singleClick = true
                }

                HisiFuncEnums.CustomDialSwitchModeEnum.WRIST.value -> {
                    parameter.switchMode.wrist = true
                }

                HisiFuncEnums.CustomDialSwitchModeEnum.AUTO.value -> {
                    parameter.switchMode.auto = true
                }
            }
            // Only sends the parameters; conversion starts when the device replies through
            // mDeviceCallback.
            LefunSdk.sendHisiCustomDialInstallParams(parameter)
        }
        // With images present, tapping the preview edits the current one; with only the
        // placeholder, it opens the photo picker to add the first image.
        mBinding.customView.setOnClickListener {
            if (mAlbumDialList.size > 1) {
                mViewModel.showImageSelect(mContext, mAlbumDialList[mCurrentIndex].originPath)
                isAdd = false
            } else {
                isAdd = true
                mViewModel.startPhoto(mContext)
            }
        }
    }


    private fun initCustomItemBg() {
        val mAlbumDialView = mBinding.layoutAlbumDial
        // Edit and add callbacks from list items set isAdd in the same way as the preview tap
        // does.
        mAdapter = AlbumDialAdapter(mContext, object : AlbumDialAdapter.OnAlbumDialCallback {
            override fun operate(item: AlbumDialData) {  // 编辑图片
                mViewModel.showImageSelect(mContext, item.originPath)
                isAdd = false
                // Moves the preview and mCurrentIndex to the edited item, so setAdapter replaces
                // that item when the edit comes back.
                loadDialImage(mAlbumDialList.indexOf(item))
            }

            override fun add() {    // 添加图片
                mViewModel.startPhoto(mContext)
                isAdd = true
            }
        })
        mAlbumDialView.rvAlbumDial.layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.HORIZONTAL, false
        )
        mAlbumDialView.rvAlbumDial.adapter = mAdapter
        // The adapter receives the same list instance; setAdapter calls setList again after every
        // change.
        mAdapter?.setList(mAlbumDialList)
    }

    /**
     * Shows the crop at currentIndex and its file size. It does nothing while only the placeholder
     * exists or the crop path is null or empty.
     */
    private fun loadDialImage(currentIndex: Int) {
        var path = ""
        if (mAlbumDialList.size > 1) {
            mCurrentIndex = currentIndex
            path = mAlbumDialList[currentIndex].cropPath ?: ""
            ImageUtil.load(mContext, mBinding.customView, path)
            mAdapter?.setSelect(mCurrentIndex)
        }
        if (!TextUtils.isEmpty(path)) {
            try {
                val bytes: ByteArray = FileUtils.fileToByte(path)
                val file = CommonUtil.createFile(bytes) // 生成文件
                // Formats with Locale.US so the decimal separator is always a dot, e.g. a
                // 153600-byte file shows as 150.00KB.
                val czWithFormat = String.format(
                    Locale.US, "%.2fKB",
                    (file.length() / 1024.0f) // 文件大小 KB
                )
                mBinding.tvFileSize.text = czWithFormat
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stores a picked or edited image, then selects it in the preview and the strip.
     */
    private fun setAdapter(first: String?, second: String?) {
        val customPart = AlbumDialData(first, second, AlbumDialData.TYPE_IMAGE)
        // Appends when adding; otherwise it overwrites the item at mCurrentIndex that was set when
        // editing began.
        if (isAdd) {
            mAlbumDialList.add(customPart)
        } else {
            mAlbumDialList[mCurrentIndex] = customPart
        }
        mAdapter?.setList(mAlbumDialList)
        loadDialImage(mAlbumDialList.indexOf(customPart))
    }

    /**
     * Builds the ordered transfer list from the preview bin and the per-image bins, then starts
     * startTransBin at index 0.
     */
    private fun compressBin(preViewBin: String?, mTransList: MutableList<String>) {
        // The preview bin is renamed to wfc_preview.hbm, and the list below refers to it by that
        // name under AppPath.getDevicePhotoPath().
        val newFile = com.blankj.utilcode.util.FileUtils.rename(preViewBin, "wfc_preview.hbm")
        LogUtils.d(TAG, "改名 $newFile")
        val previewPath: String = AppPath.getDevicePhotoPath() + "wfc_preview.hbm"
        val list = mutableListOf<TransCustomData>() //本地文件列表
        // A single image is sent as is, as a ONE_FILE type after the preview, with no merge step;
        // the preview always goes first because startTransBin sends in list order.
        if (mTransList.size == 1) {
            list.add(
                TransCustomData(
                    previewPath,
                    HisiFuncEnums.FileDescribeEnum.HISI_TYPE_CUSTOM_DIAL_PREVIEW_FILE.value
                )
            )
            list.add(
                TransCustomData(
                    mTransList[0],
                    HisiFuncEnums.FileDescribeEnum.HISI_TYPE_CUSTOM_DIAL_ONE_FILE.value
                )
            )
            startTransBin(list, 0)
        } else {
            LogUtils.d(TAG, "数据内容:" + GsonUtils.toJson(mTransList))
            val bgBinPath: String = AppPath.getDevicePhotoPath() + "wfc_bg.bin"
            // Merging runs on a single background thread, and onSuccess continues on the main
            // thread with the merged wfc_bg.bin.
            ThreadUtils.executeBySingle( //放在子线程执行
                object : ThreadUtils.SimpleTask<Boolean>() {
                    override fun doInBackground(): Boolean {
                        // 调用算法库中的合并图片的方法，生成的 Bin 文件将用于设备显示多张图片
                        val data = ImageCompressUtil.getHisiMultipleImageCompressToBin(mTransList)
                        // 将生成的 Bin 文件保存到指定路径
                        return FileIOUtils.writeFileFromBytesByStream(bgBinPath, data)
                    }

                    override fun onSuccess(result: Boolean) {
                        // 在主线程回调，执行后续操作
                        LoadingBottomDialog.dismissLoading()
                        // On a write failure isInstallIng is cleared, so the user can tap install
                        // again.
                        if (result) {
                            LogUtils.d(TAG, "写入成功")

                            list.add(
                                TransCustomData(
                                    previewPath,
                                    HisiFuncEnums.FileDescribeEnum.HISI_TYPE_CUSTOM_DIAL_PREVIEW_FILE.value
                                )
                            )
                            list.add(
                                TransCustomData(
                                    bgBinPath,
                                    HisiFuncEnums.FileDescribeEnum.HISI_TYPE_CUSTOM_DIAL_MORE_FILE.value
                                )
                            )
                            startTransBin(list, 0)
                        } else {
                            LogUtils.d(TAG, "写入失败")
                            isInstallIng = false
                            ToastUtils.showToast("图片转换失败")
                        }
                    }
                })
        }
    }

    /**
     * 可以动态下发文件，需要调用该接口。
     * @param mTransList:传入需要传输的文件列表。
     * @param index: 控制传输文件的列表，每传输完一个文件，index自动加1。
     */
    fun startTransBin(mTransList: MutableList<TransCustomData>, index: Int) {
        // Recurses by index: each successful file calls this again with index + 1. Once index
        // passes the end, it reports success and deletes the whole device photo directory, which
        // holds the converted preview and bin files.
        if (index >= mTransList.size) {
            // 所有文件传输完成
            LogUtils.w(TAG, "所有文件传输完成")
            ToastUtils.showToast("表盘安装成功")

            mInstallProgressDialog?.dismiss()
            com.blankj.utilcode.util.FileUtils.delete(AppPath.getDevicePhotoPath()) // 删除转换的文件

            return
        }
        // 1. 获取当前要传输的文件数据
        val transData = mTransList.get(index)
        LogUtils.d(TAG, "开始传输 文件地址:" + transData.installPath + " 传输类型:" + transData.fileType)


        // Each file waits 1000 ms on the UI thread before its dialog and transfer start, and is
        // skipped entirely if the activity is finishing or destroyed.
        ThreadUtils.runOnUiThreadDelayed({
            if (isFinishing || isDestroyed) return@runOnUiThreadDelayed
            mInstallProgressDialog = InstallProgressDialog(mContext)
            mInstallProgressDialog?.setUiType(1)
            // Shows position out of total, e.g. the second of two files shows 2/2.
            mInstallProgressDialog?.setDialogSchedule(index + 1, mTransList.size)
            mInstallProgressDialog?.setCancelable(false)
            mInstallProgressDialog?.show()
            isInstallIng = true
            //3. 启动单个文件传输
            LefunSdk.startCommonFileTrans(mContext, transData.installPath, transData.fileType,
                object : DevicePushCallBack {
                    // Only the super call runs here; the String overload below is the one that
                    // clears isInstallIng and closes the dialog.
                    override fun onFailure(errorCode: Int) {
                        super.onFailure(errorCode)
                    }

                    override fun onSuccess() {  //单个文件完成后
                        ThreadUtils.runOnUiThread {
                            // Stays true while files remain, e.g. after index 0 of 2 it is true,
                            // and after index 1 of 2 it becomes false.
                            isInstallIng = index + 1 < mTransList.size
                            if (!isFinishing) {
                                mInstallProgressDialog?.dismiss()
                            }
                            //4. 文件传输成功，启动下一个文件的传输
                            startTransBin(mTransList, index + 1)
                        }
                    }

                    override fun onProgress(progress: Float) {
                        super.onProgress(progress)
                        ThreadUtils.runOnUiThread {
                            // Progress is scaled by 100 and truncated, so 0.425 shows 42.
                            mInstallProgressDialog?.setProgress((progress * 100).toInt())
                        }
                    }

                    override fun onFailure(msg: String) {  //单个文件传输失败
                        super.onFailure(msg)
                        ThreadUtils.runOnUiThread {
                            isInstallIng = false
                            if (!isFinishing) {
                                mInstallProgressDialog?.dismiss()
                            }
                            ToastUtils.showToast("表盘安装失败")
                        }


                    }
                })
        }, 1000)
    }


    /**
     * Turns the view model's callback into a suspend call: code 200 resumes with the bin path, and
     * any other code resumes with null.
     */
    private suspend fun resizeImageToBinSuspend(
        filePath: String,
        targetWidth: Int,
        targetHeight: Int
    ): String? {
        return suspendCancellableCoroutine { continuation ->
            mViewModel.resizeImageToBin(
                filePath,
                targetWidth,
                targetHeight,
                object : BaseCallback<String>() {
                    override fun callback(code: Int, t: String?) {
                        if (code == 200) {
                            LogUtils.d(TAG, "保存的Bin文件 $t")
                            continuation.resume(t)
                        } else {
                            continuation.resume(null)
                        }
                    }
                })
        }
    }

    /**
     * Converts the real images into bins. The first image's crop is also turned into a preview at
     * half the device size; for a 466x466 screen that is 233x233. Each image is then converted at
     * full size. Items whose crop path is null or whose conversion fails are skipped, so
     * mTransList can be shorter than pathList.
     */
    private fun bitmapToBin(pathList: MutableList<AlbumDialData>) {
        // Runs on the main dispatcher and suspends during each conversion, so the loading dialog
        // and toasts can be shown directly.
        mBinJob = CoroutineScope(Dispatchers.Main).launch {
            LoadingBottomDialog.showLoading(mContext, "转换图片中，请稍后", false)
            val preViewBin =
                pathList[0].cropPath?.let {
                    resizeImageToBinSuspend(
                        it,
                        DeviceDao.getDeviceWidth() / 2,
                        DeviceDao.getDeviceHeight() / 2
                    )
                }

            val mTransList = mutableListOf<String>()
            for (item in pathList) {
                // The platform is checked per item; on a non-Hisi device the first item aborts the
                // job, clears isInstallIng and never reaches compressBin.
                if (DevicePlatformUtils.isHisi()) {
                    val binPath = item.cropPath?.let {
                        resizeImageToBinSuspend(
                            it,
                            DeviceDao.getDeviceWidth(),
                            DeviceDao.getDeviceHeight()
                        )
                    }
                    binPath?.let { mTransList.add(it) }
                } else {
                    dismissLoading()
                    isInstallIng = false
                    ToastUtils.showToast("设备平台不支持")
                    return@launch
                }
            }
            dismissLoading()
            // Whether compressBin takes the single-file or the merge branch depends on how many
            // bins survived, not on how many images were picked.
            compressBin(
                preViewBin, //预览图
                mTransList
            )
        }
    }

    /**
     * 显示切换模式
     *
     * @param attributeSwitchModel 大表盘切换模式参数
     */
    private fun displaySwitchMode(attributeSwitchModel: HisiDialInfoData.HisiCustomDialMoreImageSwitchModel?) {
        // A null model leaves the switch-mode section as the layout defines it, and no listeners
        // are attached.
        if (attributeSwitchModel == null)
            return
        val mAlbumDialView = mBinding.layoutAlbumDial
        mAlbumDialView.llSwitchMode.visibility = View.VISIBLE
        // Only the modes the device reports are shown, so a user can pick only a mode the device
        // accepts.
        mAlbumDialView.llCustomTypeAuto.visibility =
            if (attributeSwitchModel.auto) View.VISIBLE else View.GONE
        mAlbumDialView.llCustomTypeClick.visibility =
            if (attributeSwitchModel.singleClick) View.VISIBLE else View.GONE
        mAlbumDialView.llCustomTypeWrist.visibility =
            if (attributeSwitchModel.wrist) View.VISIBLE else View.GONE
        // Each of the three listeners selects its own row and icon, clears the other two,
        // highlights its label, and records its mode for the install listener.
        mAlbumDialView.llCustomTypeAuto.setOnClickListener {
            mAlbumDialView.llCustomTypeAuto.isSelected = true
            mAlbumDialView.ivCustomTypeAuto.isSelected = true
            mAlbumDialView.llCustomTypeClick.isSelected = false
            mAlbumDialView.ivCustomTypeClick.isSelected = false
            mAlbumDialView.llCustomTypeWrist.isSelected = false
            mAlbumDialView.ivCustomTypeWrist.isSelected = false
            mAlbumDialView.tvCustomTypeAuto.setTextColor(
                mContext.getColor(R.color.color_theme_green)
            )
            mAlbumDialView.tvCustomTypeClick.setTextColor(
                mContext.getColor(R.color.color_dddee2)
            )
            mAlbumDialView.tvCustomTypeWrist.setTextColor(
                mContext.getColor(R.color.color_dddee2)
            )
            mCustomSwitchModel = HisiFuncEnums.CustomDialSwitchModeEnum.AUTO.value
        }
        mAlbumDialView.llCustomTypeClick.setOnClickListener {
            mAlbumDialView.llCustomTypeAuto.isSelected = false
            mAlbumDialView.ivCustomTypeAuto.isSelected = false
            mAlbumDialView.llCustomTypeClick.isSelected = true
            mAlbumDialView.ivCustomTypeClick.isSelected = true
            mAlbumDialView.llCustomTypeWrist.isSelected = false
            mAlbumDialView.ivCustomTypeWrist.isSelected = false
            mAlbumDialView.tvCustomTypeAuto.setTextColor(
                mContext.getColor(R.color.color_dddee2)
            )
            mAlbumDialView.tvCustomTypeClick.setTextColor(
                mContext.getColor(R.color.color_theme_green)
            )
            mAlbumDialView.tvCustomTypeWrist.setTextColor(
                mContext.getColor(R.color.color_dddee2)
            )
            mCustomSwitchModel = HisiFuncEnums.CustomDialSwitchModeEnum.CLICK.value
        }
        mAlbumDialView.llCustomTypeWrist.setOnClickListener {
            mAlbumDialView.llCustomTypeAuto.isSelected = false
            mAlbumDialView.ivCustomTypeAuto.isSelected = false
            mAlbumDialView.llCustomTypeClick.isSelected = false
            mAlbumDialView.ivCustomTypeClick.isSelected = false
            mAlbumDialView.llCustomTypeWrist.isSelected = true
            mAlbumDialView.ivCustomTypeWrist.isSelected = true
            mAlbumDialView.tvCustomTypeAuto.setTextColor(
                mContext.getColor(R.color.color_dddee2)
            )
            mAlbumDialView.tvCustomTypeClick.setTextColor(
                mContext.getColor(R.color.color_dddee2)
            )
            mAlbumDialView.tvCustomTypeWrist.setTextColor(
                mContext.getColor(R.color.color_theme_green)
            )
            mCustomSwitchModel = HisiFuncEnums.CustomDialSwitchModeEnum.WRIST.value
        }
    }
    /**
     * Also closes the LoadingBottomDialog opened in bitmapToBin, which the base dismissal does not
     * handle here.
     */
    override fun dismissLoading() {
        super.dismissLoading()
        LoadingBottomDialog.dismissLoading()
    }

}
