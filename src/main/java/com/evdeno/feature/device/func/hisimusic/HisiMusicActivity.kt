/*
 * Lists the phone's music files for selection and sends the chosen ones to the connected device
 * one after another. readPhoneMusic scans with MusicScanHelper and fills musicBeanList, which the
 * adapter displays. The adapter reports selection changes back, and these update the count label,
 * the all-select icon and the sync button's look. Pressing sync calls startTransMusic at index 0,
 * and each successful transfer calls it again with the next index until the list runs out. A
 * device-state listener is registered in initData and removed in onDestroy.
 */
package com.evdeno.feature.device.func.hisimusic

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.dialog.InstallProgressDialog
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityHisiMusicBinding
import com.evdeno.feature.device.func.hisimusic.adapter.HisiMusicAdapter
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.jieli.music.jlmusic.MusicBean
import com.evdeno.lefun.sdk.device.jieli.music.jlmusic.MusicScanHelper
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFuncEnums
import com.evdeno.lefun.sdk.other.callback.DevicePushCallBack
import java.util.ArrayList
import java.util.Locale

class HisiMusicActivity : BaseActivity<NoViewModel, ActivityHisiMusicBinding>() {
    private var musicAdapter: HisiMusicAdapter? = null
    /**
     * Backing list handed to the adapter; readPhoneMusic clears and refills this same instance
     * rather than replacing it.
     */
    private val musicBeanList: MutableList<MusicBean> = ArrayList()

    /**
     * Set true just before each file transfer starts and false on success or on either failure;
     * nothing in this class reads it.
     */
    var isInstallIng = false
    var mInstallProgressDialog: InstallProgressDialog? = null
    /**
     * Kept in step from two sides: the adapter's onStateChange sets it, and tapping the all-select
     * row flips it, so the icon always matches the latest of the two.
     */
    private var isAllSelect = false

    private val mDeviceCallback: OnEventListener = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            when (type) {
                // Code 3 makes the sync button clickable again. Any other state code makes it
                // unclickable, closes both the loading and progress dialogs and shows a toast.
                EventType.TYPE_DEVICE_STATE -> if (code == 3) {
                    LogUtils.i(TAG, "音乐界面设备断连")
                    mBinding.layoutMusicList.tvSyncDevice.setClickable(true)
                } else {
                    mBinding.layoutMusicList.tvSyncDevice.setClickable(false)
                    dismissLoading()
                    mInstallProgressDialog?.dismiss()
                    ToastUtils.showToast(getString(R.string.device_ota_force_tip_3))
                }

                else -> {}
            }
        }
    }


    override fun initData() {
        super.initData()
        // Listens only to TYPE_DEVICE_STATE events; the same listener instance is unregistered in
        // onDestroy.
        LefunSdk.registerDeviceListener(mDeviceCallback, EventType.TYPE_DEVICE_STATE)
    }

    override fun onDestroy() {
        super.onDestroy()
        LefunSdk.unRegisterDeviceListener(mDeviceCallback)
    }

    override fun initViews() {
        super.initViews()
        mBinding.titleBar.setCallBack { finish() }
        initMusicListView()
    }

    private fun initNoDataView() {
        val layoutNoMusic = mBinding.layoutNoMusic
        layoutNoMusic.clMail.visibility = View.VISIBLE
        layoutNoMusic.tvScanMusic.setOnClickListener {
            queryScanMusicPermission()
        }
    }

    /**
     * Runs from initViews and again after each permission grant, so every call builds a new
     * adapter, rebinds all click listeners and rescans, which resets the selection to zero.
     */
    private fun initMusicListView() {
        val mView = mBinding.layoutMusicList
        mView.tvSelectNumber.setText(String.format(Locale.getDefault(), getString(R.string.hisi_music_select_number), 0))
        mView.tvSyncDevice.isSelected = false
        musicAdapter = HisiMusicAdapter(musicBeanList, object : HisiMusicAdapter.OnHisiMusicCallback {
            override fun onStateChange(allSelect: Boolean, number: Int) {
                isAllSelect = allSelect
                if (isAllSelect) {
                    mView.ivSelect.setImageResource(R.mipmap.ico_all_select)
                } else {
                    mView.ivSelect.setImageResource(R.mipmap.ico_all_unselect)
                }
                LogUtils.i(TAG, "选中了 $number 首")
                mView.tvSelectNumber.setText(String.format(Locale.getDefault(), getString(R.string.hisi_music_select_number), number))
                // Only changes how the button looks; the click handler separately checks the
                // adapter's selection before sending anything.
                mView.tvSyncDevice.isSelected = number > 0
            }
        })
        mView.rvMusic.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mView.rvMusic.adapter = musicAdapter
        mView.llAllSelect.setOnClickListener {
            isAllSelect = !isAllSelect
            if (isAllSelect) {
                mView.ivSelect.setImageResource(R.mipmap.ico_all_select)
                musicAdapter?.allSelect()
            } else {
                mView.ivSelect.setImageResource(R.mipmap.ico_all_unselect)
                musicAdapter?.unAllSelect()
            }
        }

        mView.tvAddMusic.setOnClickListener {
            queryScanMusicPermission()
        }

        mView.tvSyncDevice.setOnClickListener {
            // Stops before any transfer when no adapter exists or nothing is selected, so
            // startTransMusic never starts with an empty list.
            if (musicAdapter == null || musicAdapter!!.getSelectList().isNullOrEmpty()) {
                ToastUtils.showToast(getString(R.string.hisi_music_push_tips_1))
                return@setOnClickListener
            }

            startTransMusic(musicAdapter!!.getSelectList(), 0)
        }

        mView.tvSelectNoMusic.setOnClickListener {
            queryScanMusicPermission()
        }

        readPhoneMusic()
    }

    /**
     * Clears the list and the adapter first, so stale entries vanish while the scan runs and the
     * loading dialog is shown.
     */
    private fun readPhoneMusic() {
        musicBeanList.clear()
        musicAdapter?.setList(musicBeanList)
        showLoading()

        MusicScanHelper.scanMusicData(mContext) { list ->
            if (!isFinishing && !isDestroyed) {
                ThreadUtils.runOnUiThread(Runnable {
                    LogUtils.i(TAG, "音乐列表 " + GsonUtils.toJson(list))
                    dismissLoading()
                    musicBeanList.clear()
                    musicBeanList.addAll(list)
                    musicAdapter?.setList(musicBeanList)
                    // An empty scan shows the no-music view, whose scan button asks for file
                    // permission again.
                    if (musicBeanList.isEmpty()) {
                        initNoDataView()
                    } else {
                        mBinding.layoutNoMusic.clMail.visibility = View.GONE
                    }
                })
            }
        }
    }

    /**
     * 递归传输音乐
     */
    fun startTransMusic(mTransList: List<MusicBean>, index: Int = 0) {
        // Connection is checked at every step, so a disconnect between files ends the chain with a
        // toast. Example with three songs: index 0 shows "1/3" and, on success, moves to index 1,
        // then 2, then 3; since 3 >= size, the success toast is shown.
        if (!LefunSdk.isConnected()) {
            ToastUtils.showToast(getString(R.string.device_ota_force_tip_3))
            return
        }
        if (index >= mTransList.size) {
            LogUtils.w(TAG, "所有文件传输完成")
            ToastUtils.showToast(getString(R.string.hisi_music_push_success))
            mInstallProgressDialog?.dismiss()
            return
        }

        val musicBean = mTransList.get(index)
        LogUtils.d(TAG, "开始传输 文件地址:${musicBean.path}")

        // Each file starts 200 ms after the call. The activity is checked again when the delay
        // ends, because it may have closed in the meantime.
        ThreadUtils.runOnUiThreadDelayed({
            if (isFinishing || isDestroyed) return@runOnUiThreadDelayed
            // A new dialog is built for every file and replaces the reference; the previous one
            // was dismissed in onSuccess before this step ran.
            mInstallProgressDialog = InstallProgressDialog(mContext)
            mInstallProgressDialog?.setUiType(1)
            mInstallProgressDialog?.setDialogSchedule(index + 1, mTransList.size)
            mInstallProgressDialog?.setCancelable(false)
            mInstallProgressDialog?.show()

            isInstallIng = true
            // The file is sent with the music file type value from HisiFuncEnums; the callbacks
            // below may arrive off the main thread, so each posts its work to the UI thread.
            LefunSdk.startCommonFileTrans(mContext, musicBean.path, HisiFuncEnums.FileDescribeEnum.HISI_TYPE_MUSIC_FILE.value, object : DevicePushCallBack {
                override fun onSuccess() {
                    ThreadUtils.runOnUiThread(Runnable {
                        isInstallIng = false
                        if (!isFinishing) {
                            mInstallProgressDialog?.dismiss()
                        }

                        // The next step runs only after a success, so files are sent strictly one
                        // at a time and in list order.
                        startTransMusic(mTransList, index + 1)
                    })
                }

                override fun onProgress(progress: Float) {
                    super.onProgress(progress)
                    ThreadUtils.runOnUiThread(Runnable {
                        // Progress arrives as a fraction; for example 0.42 becomes 42.
                        mInstallProgressDialog?.setProgress((progress * 100).toInt())
                    })
                }

                // A failure ends the chain: the files after the failed one are not sent, and the
                // user sees a generic failure toast.
                override fun onFailure(msg: String) {
                    super.onFailure(msg)
                    ThreadUtils.runOnUiThread(Runnable {
                        isInstallIng = false
                        if (!isFinishing) {
                            mInstallProgressDialog?.dismiss()
                        }
                        ToastUtils.showToast(getString(R.string.hisi_music_push_failed))
                    })
                }

                override fun onFailure(errid: Int) {
                    super.onFailure(errid)
                    ThreadUtils.runOnUiThread(Runnable {
                        isInstallIng = false
                        if (!isFinishing) {
                            mInstallProgressDialog?.dismiss()
                        }
                        // The numeric error is turned into a user message by
                        // ResponseErrorMsg.getDataStreamMsg.
                        ToastUtils.showToast(ResponseErrorMsg.getDataStreamMsg(errid))
                    })
                }
            })
        }, 200)
    }

    /**
     * Requests the file permissions; when they are granted, the whole list view is rebuilt and
     * rescanned through initMusicListView.
     */
    private fun queryScanMusicPermission() {
        PermissionsManager.queryPermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                initMusicListView()
            }

            override fun onDenied() {
                ToastUtils.showToast(mContext.getString(R.string.no_music_permission_msg))
            }
        }, *PermissionGroup.FILE_PERMISSIONS)
    }

    override fun showLoading() {
        super.showLoading()
        // Shows a bottom loading dialog with a fixed message in addition to the base class's
        // loading state; dismissLoading closes both.
        LoadingBottomDialog.showLoading(mContext, "扫描音乐中", true)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingBottomDialog.dismissLoading()
    }
}
