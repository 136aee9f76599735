/*
 * Shows the user's e-books in a three-column grid and lets them import a .txt file picked from
 * system storage, delete a book, open usage instructions, or push a book file to the connected
 * device. The view model does the actual work, and its LiveData results come back through the
 * observers in addObserve, which show a toast and usually reload the list. Adapter callbacks send
 * each user action to the right step. The sync path sets the install flag and the progress dialog.
 * A transfer result or a device-state event clears them, and the listener for those events lives
 * from initData until onDestroy.
 */
package com.evdeno.feature.device.func.ebook

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.data.EbookInfoData
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.InstallProgressDialog
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityEBookBinding
import com.evdeno.feature.device.func.ebook.adapter.EBookAdapter
import com.evdeno.feature.device.func.ebook.model.FileInfoModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFuncEnums
import com.evdeno.lefun.sdk.other.callback.DevicePushCallBack

class EBookActivity : BaseActivity<EBookViewModel, ActivityEBookBinding>() {
    private lateinit var mAdapter: EBookAdapter
    var isInstallIng: Boolean = false
    /**
     * A new dialog is created for each sync, so this field always holds the dialog from the latest
     * transfer.
     */
    var mInstallProgressDialog: InstallProgressDialog? = null
    override fun initData() {
        super.initData()
        // Only device-state events reach mDeviceCallback. The matching unregister call is in
        // onDestroy.
        LefunSdk.registerDeviceListener(
            mDeviceCallback,
            EventType.TYPE_DEVICE_STATE
        )
    }

    override fun initViews() {
        super.initViews()
        initListener()
        mAdapter = EBookAdapter(mContext, onCallback)
        // Three columns, scrolling vertically.
        mBinding.rvView.layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        mBinding.rvView.adapter = mAdapter
        // The request only starts the load. The rows arrive later through the allEbookListResult
        // observer.
        getEbookAllList()
    }

    private fun initListener() {
        mBinding.titleBar.setCallBack {
            finish()
        }
    }

    override fun addObserve() {
        super.addObserve()
        // Import outcome codes: 1 means the import succeeded and the list is reloaded, while -1
        // and 2 each show their own tip. Any other value is ignored.
        mViewModel.importEbookDataResult.observe(this) {
            when (it) {
                1 -> {
                    ToastUtils.showToast(getString(R.string.func_e_book_import_tips3))
                    getEbookAllList()
                }
                -1 -> {
                    ToastUtils.showToast(getString(R.string.func_e_book_import_tips2))
                }
                2 -> {
                    ToastUtils.showToast(getString(R.string.func_e_book_import_tips4))
                }
            }
        }
        mViewModel.deleteEBookResult.observe(this) {
            if (it) {
                ToastUtils.showToast(getString(R.string.dialog_delete_success))
                // A refresh is needed because the adapter list is only replaced by
                // allEbookListResult.
                getEbookAllList()
            } else {
                ToastUtils.showToast(getString(R.string.network_request_1000))
            }
        }

        mViewModel.updateSyncStatusResult.observe(this) {
            if (it) {
                getEbookAllList()
            }
        }

        mViewModel.allEbookListResult.observe(this) {
            mAdapter.setList(it)
            // The bottom tip is shown only when no item has itemType 1. For example, a list whose
            // items all have itemType 0 shows the tip.
            val have = it.any { item -> item.itemType == 1 }
            if (have) {
                mBinding.tvBottomTips.visibility = View.GONE
            } else {
                mBinding.tvBottomTips.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LefunSdk.unRegisterDeviceListener(mDeviceCallback)
    }

    /**
     * 设备断开时结束传输进度显示
     */
    private val mDeviceCallback = object : OnEventListener {
        override fun onEvent(type: EventType, errorCode: Int, data: Any?) {
            when (type) {
                // Error code 0 is the case shown to the user as a disconnect. It stops the
                // transfer UI. Other codes are ignored.
                EventType.TYPE_DEVICE_STATE -> when (errorCode) {
                    0 -> {
                        ToastUtils.showToast(getString(R.string.device_disconnect))
                        isInstallIng = false
                        // The dismiss is skipped while the activity is finishing.
                        if (!isFinishing) {
                            mInstallProgressDialog?.dismiss()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    // _________________________________系统目录选择__________________________________
    private fun startToSystemDir() {
        // The picker opens only after file permissions are granted. If they are denied, nothing
        // happens.
        val mPermissionCallback = object : PermissionsManager.Callback {
            override fun onGranted() {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // Any MIME type can be picked here. The .txt check happens afterwards in
                // analysisSystemDirResult.
                intent.type = "*/*"
                localUpdatePackageLauncher.launch(intent)
            }

            override fun onDenied() {

            }
        }
        PermissionsManager.queryPermission(
            mPermissionCallback, *PermissionGroup.FILE_PERMISSIONS
        )

    }

    /**
     * This is a property initializer, so the launcher is registered while the activity is
     * constructed. Registration must happen before the activity is started.
     */
    private val localUpdatePackageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // If the result has no Uri, tip1 is shown instead of trying an import.
                it.data?.data?.let { uri ->
                    val txtFileInfo = mViewModel.getFileInfoFromUri(mContext, uri)
                    analysisSystemDirResult(txtFileInfo)
                } ?: let {
                    ToastUtils.showToast(getString(R.string.func_e_book_import_tips1))
                }

            }
        }

    private fun analysisSystemDirResult(txtFileInfo: FileInfoModel?) {
        txtFileInfo?.let {
            // The extension check is case-sensitive, so "Novel.TXT" is rejected with tip5.
            if (txtFileInfo.name.endsWith(".txt")) {
                LogUtils.i(TAG, "选中的文件 " + GsonUtils.toJson(txtFileInfo))
                // A null or empty resolved path skips the import without any message.
                if (!TextUtils.isEmpty(txtFileInfo.path)) {
                    mViewModel.importEbookData(
                        txtFileInfo.path!!,
                        txtFileInfo.name,
                        txtFileInfo.size
                    )
                }
            } else {
                ToastUtils.showToast(getString(R.string.func_e_book_import_tips5))
            }
        }
    }
    // _________________________________系统目录选择__________________________________

    private fun getEbookAllList() {
        mViewModel.getAllEBookLists()
    }

    private val onCallback = object : EBookAdapter.OnEbookCallback {
        override fun deleteBook(item: EbookInfoData) {
            // The delete is done by ebookId, and the result comes back through deleteEBookResult.
            mViewModel.deleteEbookData(item.ebookId)
        }

        override fun sync(item: EbookInfoData) {
            startSyncEbookToDevice(item)
        }

        override fun add() {
            startToSystemDir()
        }

        override fun illustrate() {
            ServiceManager.getH5Service().open(
                mContext, H5Config.Builder()
                    .isLoadInterface(true)
                    .setQuestionType("instructions_for_using_the_ebook")
                    .build()
            )
        }
    }

    private fun startSyncEbookToDevice(item: EbookInfoData) {
        mInstallProgressDialog = InstallProgressDialog(mContext)
        // The transfer starts 1000 ms after the dialog object is created. The check stops the
        // dialog from being shown, and the transfer from starting, on an activity that has gone
        // away in the meantime.
        ThreadUtils.runOnUiThreadDelayed({
            if (isFinishing || isDestroyed) return@runOnUiThreadDelayed
            mInstallProgressDialog?.setUiType(2)
            // The dialog cannot be cancelled by the user, so it closes only on success, an
            // error-code failure or a device disconnect.
            mInstallProgressDialog?.setCancelable(false)
            mInstallProgressDialog?.show()
            isInstallIng = true
            LefunSdk.startCommonFileTrans(
                mContext, item.ebookPath, HisiFuncEnums.FileDescribeEnum.HISI_TYPE_EBOOK_FILE.value,
                object : DevicePushCallBack {
                    override fun onFailure(error: String?) {
                        super.onFailure(error)
                    }

                    override fun onSuccess() {
                        // The transfer callbacks post to the UI thread before they touch the flag,
                        // toasts or the dialog.
                        ThreadUtils.runOnUiThread {
                            isInstallIng = false
                            ToastUtils.showToast(getString(R.string.push_success_tip))
                            //改变同步状态
                            mViewModel.updateEBookSyncStatus(item, LefunSdk.getConnectingMac())
                            if (!isFinishing) {
                                mInstallProgressDialog?.dismiss()
                            }
                        }
                    }

                    override fun onProgress(progress: Float) {
                        super.onProgress(progress)
                        ThreadUtils.runOnUiThread {
                            // The progress fraction becomes a whole percent by truncation: 0.456
                            // becomes 45.
                            mInstallProgressDialog?.setProgress((progress * 100).toInt())
                        }
                    }

                    override fun onFailure(errorCode: Int) {
                        super.onFailure(errorCode)
                        ThreadUtils.runOnUiThread {
                            isInstallIng = false
                            // The numeric error code is turned into a user-facing message before
                            // the dialog is closed.
                            ToastUtils.showToast(ResponseErrorMsg.getDataStreamMsg(errorCode))
                            if (!isFinishing) {
                                mInstallProgressDialog?.dismiss()
                            }
                        }
                    }
                }
            )
        }, 1000L)
    }
}
