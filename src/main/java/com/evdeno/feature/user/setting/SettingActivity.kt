/*
 * Settings menu that sends taps to sub-screens and keeps two pieces of cached state on screen.
 * initData and onResume both run setUnit and accountStatus, which read the cached unit,
 * CommonUtil.isOver() and the stored token, then set the unit label and whether the
 * account-security and ad-setting rows are visible. initListener wires the rows: three open
 * another activity through Navigator, and the clear-data row deletes the external app cache behind
 * a loading dialog.
 */
package com.evdeno.feature.user.setting

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.storage.CacheManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.FileUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.AcitivitySettingLayoutBinding
import com.evdeno.feature.user.viewmodel.AccountRelViewModel
import com.evdeno.lefun.sdk.LefunSdk
import java.io.File

class SettingActivity : BaseActivity<AccountRelViewModel, AcitivitySettingLayoutBinding>() {
    override fun initViews() {
        initListener()
    }

    override fun initData() {
        setUnit()
        accountStatus()
    }

    /**
     * Both checks run again on every return to this screen, so a unit or login change made on a
     * screen opened from here shows without restarting it.
     */
    override fun onResume() {
        super.onResume()
        setUnit()
        accountStatus()
    }

    private fun accountStatus() {
        // The account-security row appears only while a non-empty token is stored; a null or empty
        // token hides it.
        if (!TextUtils.isEmpty(UserDao.getToken())) {
            mBinding.clAccountSecure.visibility = View.VISIBLE
        } else {
            mBinding.clAccountSecure.visibility = View.GONE
        }
    }

    private fun setUnit() {
        // Unit 0, which is also the default when nothing is cached, shows unit_zh; any other
        // value, such as 1, shows unit_en.
        val unit = CacheManager.getInt("TJD_SYS_ZS", 0)
        if (unit == 0) {
            mBinding.tvUnit.setText(getString(R.string.unit_zh))
        } else {
            mBinding.tvUnit.setText(getString(R.string.unit_en))
        }

        // The ad-setting row is hidden when CommonUtil.isOver() is true and shown otherwise.
        if (CommonUtil.isOver()){
            mBinding.clAdSet.visibility = View.GONE
        }else{
            mBinding.clAdSet.visibility = View.VISIBLE
        }
    }

    private fun initListener() {
        mBinding.myTitle.getIvBack().setOnClickListener {
            finish()
        }
        mBinding.clAccountSecure.setOnClickListener {
            Navigator.start(this, AccountSafetyActivity::class.java)
        }
        mBinding.clUnit.setOnClickListener {
            Navigator.start(this, UnitSetActivity::class.java)
        }
        mBinding.clClearDate.setOnClickListener {
            // The cache is deleted once at once and again after 3000 ms, and only then is the
            // dialog dismissed and the success toast shown. The toast appears even if deletion
            // failed, since clearCache catches every exception.
            clearCache()
            LoadingDialog.showLoading(mContext, "...")
            ThreadUtils.runOnUiThreadDelayed({
                clearCache()
                LoadingDialog.dismissLoading()
                ToastUtils.showToast(getString(com.evdeno.componentui.R.string.clear_cache_success))
            }, 3000)
        }
        mBinding.clAdSet.setOnClickListener {
            Navigator.start(this, AdLimitSetActivity::class.java)
        }

    }

    private fun clearCache() {
        try {
            // Any exception from the delete is printed and dropped, so the caller cannot tell
            // whether it worked.
            FileUtils.delete(PathUtils.getExternalAppCachePath())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun deleteDir(dir: File?): Boolean {
        // Deletes depth-first so each directory is empty before its own delete. For a/b/c.txt it
        // removes c.txt, then b, then a, and it returns false at the first child that fails,
        // leaving the rest.
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            val cl = children.size
            for (i in 0 until cl) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir!!.delete()
    }

    /**
     * Returns the live SDK connection state; the not-connected toast appears only when
     * disconnected and showTip is true.
     */
    fun isBtConnected(showTip: Boolean): Boolean {
        val isConnected = LefunSdk.isConnected()
        if (!isConnected && showTip) {
            ToastUtils.showToast(getString(R.string.strId_not_conn))
        }
        return isConnected
    }
}
