/*
 * Hosts the app's main screen: four tab fragments in a ViewPager2 tied to a bottom navigation bar,
 * a press-back-twice-to-exit rule, and a top menu that starts QR scanning or device adding. Both
 * menu actions pass the same chain of gates before acting: login, BLE support, a runtime
 * permission check with an explanatory dialog that then requests the permission, and radio or
 * location checks. Scan results come back through an activity-result launcher registered at
 * construction and are handed to QRHandler. exitTime carries the last back-press time between key
 * events.
 */
package com.evdeno.lelife.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.AppUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.temp.QRHandler
import com.evdeno.component.tools.RequestPermissionHelper
import com.evdeno.componentui.adapter.BnvVp2Mediator
import com.evdeno.componentui.adapter.ViewPager2Adapter
import com.evdeno.componentui.dialog.CommonBottomPermissionsTipDialog
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.componentui.dialog.HomeTopDialog
import com.evdeno.componentui.dialog.TopTipDialog
import com.evdeno.feature.user.dialog.EnvSetBottomDialogFragment
import com.evdeno.lefun.sdk.device.work.utils.BleUtils
import com.evdeno.lelife.R
import com.evdeno.lelife.databinding.ActivityMainUiBinding
import com.evdeno.lelife.utils.UserUtils
import com.evdeno.lelife.view.device.DeviceHomeFragment
import com.evdeno.lelife.view.home.HomePageFragment
import com.evdeno.lelife.view.mine.MineHomeFragment
import com.evdeno.lelife.view.sport.TabSportFragment

open class MainUIActivity : BaseActivity<NoViewModel,ActivityMainUiBinding>() {
    /**
     * The four tab fragments are built with the activity and added to the adapter in this order,
     * which fixes their page indexes 0 to 3.
     */
    var homeFragment: HomePageFragment = HomePageFragment()
    var sportFragment: TabSportFragment = TabSportFragment()
    var deviceFragment: DeviceHomeFragment = DeviceHomeFragment()
    var mineFragment: MineHomeFragment = MineHomeFragment()

    /**
     * Milliseconds of the previous back press; starting at 0 makes the first press always show the
     * toast, since any current time minus 0 exceeds 2000.
     */
    private var exitTime: Long = 0
    /**
     * Passes the stored user's id to HiDataManager; when UserDao holds no user, nothing is set.
     */
    override fun initData() {
        super.initData()
        UserDao.getUser()?.let {
            HiDataManager.setUid(it.userId)
        }
    }


     override fun initViews() {
        super.initViews()
        // Page order follows the addFragment chain: home, sport, device, mine.
        val fragmentAdapter: ViewPager2Adapter = ViewPager2Adapter(this)
        fragmentAdapter.addFragment(homeFragment).addFragment(sportFragment)
            .addFragment(deviceFragment).addFragment(mineFragment)
        BnvVp2Mediator(mBinding.bottomNavigationView,mBinding.viewPage){ bnv, vp2 ->
            bnv.itemIconTintList = null
            vp2.also {
                // With four pages, a limit of 4 keeps every tab's fragment alive off screen rather
                // than recreating it.
                it.offscreenPageLimit = 4
                // Swiping is off, so pages change only through the bottom bar.
                it.isUserInputEnabled = false
                it.adapter = fragmentAdapter
            }
        }.attach()
    }

    /**
     * Never calls super and returns false for every key. For back, presses at 10000 and 11500 ms
     * differ by 1500, which is not over 2000, so finish() runs; at 10000 and 12500 the gap is
     * 2500, so the toast shows again.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //判断如果是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val nowTime = System.currentTimeMillis()
            //两次按键间隔大于2秒, 提示再按一次退出
            if (nowTime - exitTime > 2 * 1000) {
                ToastUtils.showToast(getString(R.string.click_againt_exit))
            } else {
                //关闭当前页面
                finish()
            }
            // Stored on every back press, so the two-second window is always measured from the
            // latest press.
            exitTime = nowTime
            return false
        }
        return false
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as AndroidX
     * requires. Every result, whatever its code, goes to QRHandler.
     */
    private val mQrLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        QRHandler.analysis(mContext,it)
    }

    /**
     * Builds the entries in list order, and the callback maps positions to that order: 0 scans, 1
     * adds a device. Reordering the list means reordering the when branches too.
     */
    fun showMenuDialog() {
        val menuBeanList = arrayListOf<HomeTopDialog.MenuBean>()
        menuBeanList.add(
            HomeTopDialog.MenuBean(
                getString(R.string.scan_code),
                R.drawable.ic_scan
            )
        )
        menuBeanList.add(
            HomeTopDialog.MenuBean(
                getString(R.string.add_device),
                R.drawable.ic_device_add_black
            )
        )
        val callback: HomeTopDialog.OnHomeTopDialogCallBack =
            HomeTopDialog.OnHomeTopDialogCallBack { position ->
                when (position) {
                    0 -> {
                        scanQr()
                    }
                    1 -> {
                        addDevice()
                    }
                    2->{
                        val envSetBottomDialogFragment= EnvSetBottomDialogFragment(mContext)
                        envSetBottomDialogFragment.show()
                    }
                }
            }
        HomeTopDialog(
            mContext,
            menuBeanList,
            callback
        ).showMenuDialog()
    }
    /**
     * Gates run in order: login, BLE support, camera permission. Any failure stops before the
     * capture screen opens.
     */
    private fun scanQr() {
        if (!UserUtils.isLogin()) {
            UserUtils.jumpLogin(mContext)
            return
        }
        if (!BleUtils.isSupportBle(mContext)) {
            val tip = getString(R.string.message_tip14)
            ToastUtils.showToast(tip)
            return
        }
        // A missing camera permission is not requested here; the explanatory dialog asks first.
        val requestPermissionArray = PermissionGroup.CAMERA_ONlY_PERMISSIONS
        val hasPermission = PermissionsManager.checkPermission(*requestPermissionArray)
        if (!hasPermission) {
            showPermissionTip()
            return
        }
        toCaptureActivity()
    }

    /**
     * Also reached from onGranted. When Bluetooth is off, it tries to turn it on and returns
     * either way, so the user must tap scan again. The toast shows only when openBle reports
     * failure.
     */
    fun toCaptureActivity() {
        val isEnable = BleUtils.isBlueEnable()
        if (!isEnable) {
            val bleOpened = BleUtils.openBle(mContext)
            if (!bleOpened) {
                val tip =   mContext.getString(R.string.device_not_open_tip)
                ToastUtils.showToast(tip)
            }
            return
        }
        // The capture screen gets the add_device string under the key "title".
        val bd = Bundle()
        bd.putString(
            "title",
            getString(R.string.add_device)
        )
        val intent = Intent(mContext, MyCaptureActivity::class.java)
        intent.putExtras(bd)
        mQrLauncher.launch(intent)
    }

    /**
     * The permission request starts only when the user confirms the tip dialog. On grant it goes
     * straight to capture, since login and BLE support were already checked. On denial it shows
     * the settings dialog.
     */
    private fun showPermissionTip() {
        val dialog =
            TopTipDialog(mContext, getString(R.string.permission_camera_tip))
        dialog.setCallBack {
            val callback: PermissionsManager.Callback =
                object : PermissionsManager.Callback {
                    override fun onGranted() {
                        toCaptureActivity()
                    }

                    override fun onDenied() {
                        showDeniedPermissionTip(
                            getString(R.string.permission_access_request),
                            getString(R.string.permission_camera_tip)
                        )
                    }
                }
            // MultipleBuild with a single group yields the same camera permissions that scanQr
            // checked.
            val requestPermissionArray = PermissionGroup.MultipleBuild()
                .append(PermissionGroup.CAMERA_ONlY_PERMISSIONS)
                .build()
            PermissionsManager.queryPermission(
                callback,
                *requestPermissionArray
            )
        }
        dialog.showMenuDialog()
    }

    /**
     * 权限提示
     */
    fun showDeniedPermissionTip(title: String, content: String) {
        // Labels for the dialog's two buttons. The dialog callback opens this app's system
        // settings page, so a denied permission can be granted there by hand.
        val titles = arrayOf(
            getString(R.string.cancel),
            getString(R.string.sport_permission_go_to)
        )
        val dialog =
            CommonBottomPermissionsTipDialog(
               mContext,
                title,
                content, titles
            )
        dialog.setCallBack {
            AppUtils.launchAppDetailsSettings()
        }
        dialog.show()
    }
    /**
     * Same gate chain as scanQr, with the BLE permission group and the location tip dialog in
     * place of camera.
     */
    fun addDevice() {
        if (!UserUtils.isLogin()) {
            UserUtils.jumpLogin(mContext)
            return
        }
        if (!BleUtils.isSupportBle(mContext)) {
            ToastUtils.showToast(StringUtils().getString(R.string.message_tip14))
            return
        }
        val requestPermissionArray = PermissionGroup.BLE_PERMISSIONS
        val hasPermission =
            PermissionsManager.checkPermission(*requestPermissionArray)
        if (!hasPermission) {
            showLocalPermissionTip()
            return
        }
        toDeviceConnect()
    }

    /**
     * GPS is checked before Bluetooth, so when both are off only the GPS dialog appears first. The
     * connect page opens by route string only when both are on.
     */
    fun toDeviceConnect() {
        val isOpenGps = CommonUtil.isOpenGPS(mContext)
        if (!isOpenGps) {
            showOpenGpsDialog()
            return
        }
        val isEnable = BleUtils.isBlueEnable()
        if (!isEnable) {
            val bleOpened = BleUtils.openBle(mContext)
            if (!bleOpened) {
                val tip =   mContext.getString(R.string.device_not_open_tip)
                ToastUtils.showToast(tip)
            }
            return
        }
        Navigator.start(mContext, "/devicePage/connect")
    }

    /**
     * Only a callback value of exactly true counts as granted; false or null leads to the settings
     * dialog.
     */
    private fun showLocalPermissionTip() {
        val dialog =
            TopTipDialog(mContext, getString(R.string.permission_local_tip))
        dialog.setCallBack {
            RequestPermissionHelper.requestBluetoothPermission(object : BaseCallback<Boolean?>() {
                override fun callback(code: Int, t: Boolean?) {
                    if (t == true) {
                        toDeviceConnect()
                    } else {
                        showPermissionTip(
                            getString(R.string.permission_access_request),
                            getString(R.string.permission_ble_tip)
                        )
                    }
                }
            })
        }
        dialog.showMenuDialog()
    }
    /**
     * Differs from showDeniedPermissionTip only in taking nullable strings; the no-argument
     * private showPermissionTip is a different method.
     */
    fun showPermissionTip(title: String?, content: String?) {
        val titles = arrayOf(
            getString(R.string.cancel),
            getString(R.string.sport_permission_go_to)
        )
        //权限申请 引导到系统弹窗
        val dialog = CommonBottomPermissionsTipDialog(
            mContext, title,
            content, titles
        )
        dialog.setCallBack {
            AppUtils.launchAppDetailsSettings()
        }
        dialog.show()
    }
    /**
     * Opens the system location settings without waiting for a result, so the user must start
     * adding a device again after returning.
     */
    private fun showOpenGpsDialog() {
        val menuString = arrayOf(
            getString(R.string.cancel),
            getString(R.string.message_tip33)
        )
        val callback = CommonBottomTipDialog(
            mContext,
            getString(R.string.message_tip32),
            getString(R.string.message_tip34),
            menuString
        )
        callback.setCallBack {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        callback.show()
    }
}
