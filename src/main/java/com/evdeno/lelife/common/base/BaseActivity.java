/*
 * Shared base for the app's activities. Each instance registers with the BleObservable singleton
 * in onCreate and unregisters in onDestroy, so update() receives Bluetooth messages while the
 * activity lives. Sync messages drive one loading dialog that is built on first use,
 * camera-control messages open the capture screen, find-phone messages run a timed alarm, and
 * connection errors and unlisted types reach the onUpdate hook. Image picking is a chain:
 * chooseImg stores code, count, crop and size in fields, selectImg asks for permissions, and the
 * picker returns in onActivityResult. An optional crop step follows, and compression ends in
 * onImageSelect with the stored code.
 */
package com.evdeno.lelife.common.base;

import androidx.recyclerview.widget.RecyclerView;
import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.evdeno.common.storage.CacheManager;
import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.common.utils.Preferences;
import com.evdeno.lelife.R;
import com.evdeno.lelife.ble.BleObservable;
import com.evdeno.lelife.ble.IMessage;
import com.evdeno.lelife.common.utils.MediaPlayerHelper;
import com.evdeno.lelife.main.device.CaptureActivity;
import com.evdeno.lelife.main.device.DevUtils;
import com.evdeno.lelife.utils.UserUtils;
import com.evdeno.lelife.widget.BottomTipDialog;
import com.evdeno.lelife.widget.FindDialog;
import com.evdeno.lelife.widget.Glide4Engine;
import com.evdeno.lelife.main.device.music.dialog.LoadingDialog;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import lib.tjd.tjd_bt_lib.device.BleDevice;
import lib.tjd.tjd_data_lib.data.wristband.findPhoneResp.FindPhoneResponse;
import lib.tjd.tjd_data_lib.data.wristband.findPhoneResp.WristbandFindPhoneResponse;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager;

import libs.tjd_module_base.activity.TjdBaseActivity;
import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_base.permission.core.TJDPermissionInfo;
import libs.tjd_module_base.permission.tjdImpl.permission.ActivityPermissionManager;
import libs.tjd_module_base.permission.tjdImpl.permission.PermissionCallback;
import libs.tjd_module_base.permission.utils.ResUtils;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * see {@link libs.tjd_module_base.activity.TjdBaseActivity }
 */
public abstract class BaseActivity extends TjdBaseActivity implements Observer {
    /**
     * Created on the first show and then reused. Its text is set only at creation, so a later
     * showLoadingDialog(int) with another id still shows the first text.
     */
    private LoadingDialog loadingDialog;
    /**
     * Assigned before super.onCreate, so code the parent's onCreate runs can already use it. The
     * dialog and find helpers check it for null.
     */
    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
        // Paired with deleteObserver in onDestroy. Without that removal the singleton would keep a
        // reference to the destroyed activity and keep calling update on it.
        BleObservable.getInstance().addObserver(this);
    }

    /**
     * Compares the top activity of the first running task with cls by fully qualified class name.
     * For example, passing getClass() gives true only when this screen is the one on top.
     */
    public boolean isActivityTop(Class cls) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName name = manager.getRunningTasks(1).get(0).topActivity;
        return name.getClassName().equals(cls.getName());
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only BleObservable notifications are handled. arg is cast to IMessage and branched on
        // its type.
        if (o instanceof BleObservable) {
            IMessage msg = (IMessage) arg;
            switch (msg.type) {
                // Closes any sync dialog and also passes the message to onUpdate so subclasses can
                // react to the error.
                case CONNEXCEPTION://连接异常
                    dismissLoadingDialog();
                    TJDLog.log("zcqq BaseActivity 连接异常");
                    onUpdate(o, arg);
                    break;
                case SYNC_START://开始同步
                    TJDLog.log("开始同步");
                    // Only the activity on top shows the sync dialog, so other live activities
                    // that receive the same message do not each open one.
                    if (isActivityTop(getClass())) {
                        showLoadingDialog(R.string.is_sync_data);
                    }
                    break;
                case SYNC_PROGRESS://同步进度
                    // Progress arrives as a float percentage and only updates a dialog that is
                    // already showing. For example, 42.5 gives "<sync text> : 42.50%", and
                    // Locale.US keeps the decimal separator a dot.
                    float p = (float) msg.obj;
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.setTips(getString(R.string.is_sync_data) + " : " + String.format(Locale.US, "%.2f", p) + "%");
                    }
                    break;
                case SYNC_SUCCESS://同步成功
                    TJDLog.log("同步成功");
                    dismissLoadingDialog();
                    break;
                case SYNC_FAILD://同步失败
                    TJDLog.log("同步失败");
                    dismissLoadingDialog();
                    break;
                case CTRL_CAMERA_START://控制相机
                    // Without a permission service no request can be made. This return leaves
                    // update() entirely, not just the switch.
                    if (basePermissionService == null) {
                        return;
                    }
                    TJDPermissionInfo info = createPermissionStencilInfo();
                    info.setMessage(getResources().getString(R.string.camera_permission));
                    info.setPermissionGroup(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    basePermissionService.setTjdPermissionInfo(info);
                    // On grant the capture screen opens. Refusal does nothing.
                    ActivityPermissionManager.requestPermission(basePermissionService, this, new PermissionCallback() {
                        @Override
                        public void onGetPermissionResult(boolean b) {
                            if (b) {
                                CaptureActivity.start(mContext);
                            }
                        }

                        @Override
                        public void onDisagree() {

                        }
                    });
                    break;
                case CTRL_FIND_PHONE://控制查找手机
                    startFind();
                    break;
                case STOP_FIND_PHONE://停止查找手机
                    stopFind();
                    break;
                // Message types not listed above reach subclasses through onUpdate.
                default:
                    onUpdate(o, arg);
            }
        }
    }

    /**
     * Created once per activity and reused for later alarms.
     */
    private FindDialog mFindDialog;
    // The one live activity that runs the current find alarm; the others ignore the command.
    private static BaseActivity sFindOwner;
    /**
     * Runs the delayed alarm start and the automatic stop. stopFind clears every pending post on
     * it.
     */
    private final Handler mHandler = new Handler();
    private MediaPlayerHelper mPlayerHelper;

    /**
     * Ignored while the alarm is already playing or another activity runs it, so a repeated find
     * command does not restart it and only one dialog shows.
     * Otherwise it replies FIND_END to the band and shows the dialog. The sound starts 1 s later
     * and stops 10 s after that, 11 s after the call.
     */
    private void startFind() {
        mPlayerHelper = MediaPlayerHelper.getInstance();
        if (mPlayerHelper.isPlaying() || sFindOwner != null) {
            return;
        }
        sFindOwner = this;
        // The band gets its reply at once, before the dialog appears or the sound starts.
        WristbandCommandManager.responseFindPhone(new WristbandFindPhoneResponse(FindPhoneResponse.FIND_END));
        showFindDialog();
        mHandler.postDelayed(() -> {
            mPlayerHelper.start();
            mHandler.postDelayed(this::stopFind, 10 * 1000);
        }, 1000);
    }

    /**
     * Reached from the 10 s timer, from dialog result 1, from a STOP_FIND_PHONE message or from
     * onDestroy. Pending posts are removed first, so a stop that comes before the delayed start
     * prevents the sound: a stop 0.5 s after startFind means it never plays.
     */
    private void stopFind() {
        mHandler.removeCallbacksAndMessages(null);
        MediaPlayerHelper.getInstance().stop();
        if (mFindDialog != null) {
            mFindDialog.dismiss();
        }
        // Only the owner clears the static slot. A stop handled by another activity silences the
        // player but does not release the slot.
        if (sFindOwner == this) {
            sFindOwner = null;
        }
    }

    /**
     * The dialog callback stops the alarm only for result 1. Any other result leaves the alarm
     * running until the 10 s timer stops it.
     */
    private void showFindDialog() {
        if (mFindDialog == null && mContext != null) {
            mFindDialog = new FindDialog(mContext, mContext.getString(R.string.find_alarm), result -> {
                if (result == 1) {
                    stopFind();
                }
            });
        }
        if (mFindDialog != null) {
            mFindDialog.show();
        }
    }

    /**
     * Empty by default. Receives connection errors and message types that update() does not handle
     * itself.
     */
    protected void onUpdate(Observable o, Object arg) {
    }

    /**
     * When no dialog exists yet, it is created with empty text.
     */
    protected void showLoadingDialog() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(mContext, "");
        }
        loadingDialog.show();
    }

    /**
     * Ignored while mContext is null. The string id is used only when the dialog is first created.
     */
    public void showLoadingDialog(int str) {
        if (mContext == null) {
            return;
        }
        TJDLog.log(mContext.getClass().toString() + "--> showLoadingDialog");
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(mContext, getString(str));
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Stops receiving messages first. It then stops an alarm this activity owns, so the static
     * owner is cleared and a later activity can run one, and closes the loading dialog before the
     * window goes away.
     */
    @Override
    protected void onDestroy() {
        BleObservable.getInstance().deleteObserver(this);
        if (sFindOwner == this) {
            stopFind();
        }
        dismissLoadingDialog();
        super.onDestroy();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int msgId) {
        Toast.makeText(this, msgId, Toast.LENGTH_SHORT).show();
    }


    /**
     * Returns 0 unless a subclass overrides it.
     */
    @Override
    protected int loadLayoutId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * Builds a template for permission prompts with the shared title and agree/disagree texts.
     * Callers add the message and the permission group.
     */
    protected TJDPermissionInfo createPermissionStencilInfo() {
        TJDPermissionInfo info = new TJDPermissionInfo();
        info.setTitle(ResUtils.getString(this, R.string.permision_title_friendly));
        info.setAgreeText(ResUtils.getString(this, R.string.permission_agree));
        info.setDisAgreeText(ResUtils.getString(this, R.string.permission_disAgree));
        return info;
    }

    /**
     * Reads the connection state from BtManager. When isShowToast is true, a disconnected state
     * also shows the not-connected toast.
     */
    public boolean isBtConnected(boolean isShowToast) {
        boolean isConnected = BtManager.getInstance().isBtConnected();
        if (!isConnected && isShowToast) {
            showToast(R.string.strId_not_conn);
        }
        return isConnected;
    }

    public void showBottomTip(int strId) {
        showBottomTip(getResources().getString(strId));
    }

    public void showBottomTip(String strId) {
        new BottomTipDialog(mContext, strId).show();
    }

    /**
     * True when the cached int under TJD_SYS_ZS is 0, which is also the value used when nothing is
     * stored.
     */
    public boolean isCN() {
        return CacheManager.INSTANCE.getInt("TJD_SYS_ZS", 0) == 0;
    }

    //------------------------------------图片选择-------------------------------------------

    private static final int REQUEST_CODE_CHOOSE_IMG = 1001;
    /**
     * Matched in onActivityResult. These differ from BaseFragment's 1011 and 1012.
     */
    private static final int REQUEST_CODE_CROP = 1002;
    protected static final int REQUEST_CODE_SEL_DATE = 1003;

    /**
     * Maximum number of images the picker allows. The crop overload of chooseImg leaves it at
     * whatever an earlier call set.
     */
    private int count = 1;
    /**
     * Read when picker results arrive. width and height serve both as the crop aspect ratio and as
     * the maximum output size.
     */
    private boolean crop;
    private int width, height;


    /**
     * 选择图片
     */
    protected void chooseImg(int code) {
        // count is reset to one image. A plain pick never crops.
        this.code = code;
        this.count = 1;
        this.crop = false;
        selectImg();
    }

    /**
     * 选择图片
     */
    protected void chooseImg(int code, int count) {
        // The picker allows up to count images. Each returned image is then compressed and
        // reported separately.
        this.code = code;
        this.count = count;
        this.crop = false;
        selectImg();
    }

    /**
     * 选择图片
     *
     * @param crop 是否裁剪
     */
    protected void chooseImg(int code, boolean crop, int width, int height) {
        // With crop true, every chosen image goes to the cropper before compression.
        this.code = code;
        this.crop = crop;
        this.width = width;
        this.height = height;
        selectImg();
    }

    /**
     * Last step of the chain, called once per compressed image with the code given to chooseImg.
     * The default only logs the path.
     */
    protected void onImageSelect(int code, String path) {
        TJDLog.log(path);
    }

    /**
     * Set by chooseImg and read when compression finishes. A new chooseImg call before an earlier
     * result arrives changes the code that the earlier result reports.
     */
    private int code;

    /**
     * Asks for camera and storage access. The picker opens only when access is granted.
     */
    private void selectImg() {
        TJDPermissionInfo info = createPermissionStencilInfo();
        info.setPermissionGroup(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        info.setMessage(getResources().getString(R.string.camera_permission));
        basePermissionService.setTjdPermissionInfo(info);
        ActivityPermissionManager.requestPermission(basePermissionService, this, new PermissionCallback() {
            @Override
            public void onGetPermissionResult(boolean b) {
                if (b) {
                    openMatisse();
                }
            }

            @Override
            public void onDisagree() {

            }
        });
    }

    /**
     * The picker's camera stores photos through the "com.evdeno.lelife.provider" FileProvider
     * authority, which has to match the provider the app declares.
     */
    private void openMatisse() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.evdeno.lelife.provider"))
                .countable(false)
                .showPreview(false)
                .maxSelectable(count)
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(REQUEST_CODE_CHOOSE_IMG);
    }

    /**
     * Writes the crop to a new file named with the current time in milliseconds,
     * tjd_lefun/image/tjdimg_<millis>.jpg under the app's external files folder. JPEG quality 100
     * leaves size reduction to the compress step that follows.
     */
    private void toUCrop(Uri sourceUri, int width, int height) {
        File file;
        file = new File(getExternalFilesDir(null).getAbsolutePath() + "/tjd_lefun/image/");
        if (!file.exists()) {
            file.mkdirs();
        }
        File img = new File(file.getAbsolutePath() + File.separator + "tjdimg_" + System.currentTimeMillis() + ".jpg");

        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropGrid(false);
        // Both the ratio and the size limit come from width and height. For example, 300 and 300
        // give a square crop no larger than 300 px per side.
        UCrop.of(sourceUri, Uri.fromFile(img))
                .withAspectRatio(width, height)
                .withMaxResultSize(width, height)
                .withOptions(options)
                .start(this.getActivity(), REQUEST_CODE_CROP);
    }

    /**
     * Luban leaves files under 100 KB uncompressed, and the filter skips empty paths and .gif
     * files. Output goes to the folder from getPath. Only onSuccess calls onImageSelect, so a
     * failed compression reports nothing.
     */
    private void toCompress(Uri uri) {
        Luban.with(this)
                .load(uri)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        onImageSelect(code, compressFile.getAbsolutePath());
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                    }
                }).launch();
    }

    /**
     * Creates the Pictures/Luban folder under the app's external files folder if it is missing,
     * then returns its path.
     */
    private String getPath() {
        String path = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "Luban";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results continue the chain. A crop error is only logged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_IMG) {
                // Each selected path is handled on its own, so several images lead to several crop
                // or compress runs.
                List<String> result = Matisse.obtainPathResult(data);
                //已选中文件的路径
                for (String s : result) {
                    Uri uri = Uri.fromFile(new File(s));
                    if (crop) {
                        toUCrop(uri, width, height);
                    } else {
                        toCompress(uri);
                    }
                }
            } else if (requestCode == REQUEST_CODE_CROP) {
                // The cropped output goes on to compression, which ends in onImageSelect.
                Uri uri = UCrop.getOutput(data);
                toCompress(uri);
            }
        } else if (resultCode == UCrop.RESULT_ERROR && requestCode == REQUEST_CODE_CROP) {
            final Throwable cropError = UCrop.getError(data);
            TJDLog.log(cropError.getMessage());
        }
    }

    /**
     * 重新连接蓝牙
     */
    protected void connectDevice() {
        // Connects to the stored device's MAC only when a device is saved and Bluetooth is not
        // connected. Otherwise it does nothing.
        BleDevice bleDevice = BleDeviceUtil.getInstance().getBleDevice();
        if (bleDevice != null && !BtManager.getInstance().isBtConnected()) {
            BtManager.getInstance().connectDevice(bleDevice.getMac());
        }
    }

    /**
     * 是否需要登陆
     */
    protected boolean isNeedLogin() {
        // When the user is not logged in, it starts the login flow and returns true so the caller
        // can stop. false means the caller may go on.
        if (!UserUtils.isLogin()) {
            UserUtils.jumpLogin(mContext);
            return true;
        } else {
            return false;
        }
    }

    protected void notifyDataSetChanged(RecyclerView.Adapter adapter) {
        // A null adapter is ignored, as in BaseFragment.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies the same null check to list adapters.
     */
    protected void notifyDataSetChanged(android.widget.BaseAdapter adapter) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * BaseFragment.preLogin reaches the login flow through this method on its host.
     */
    public void startLogin() {
        UserUtils.jumpLogin(mContext);
    }

    /**
     * True only when DevUtils.isJL_DEVICE() is true and the stored battery value is below 15; in
     * that case a toast is shown. For example, 14 returns true and 15 returns false. A missing
     * value reads as 0, and other devices always get false.
     */
    public boolean isLowPower() {
        int battery = Preferences.getInt("TJD_BLE_BATTERY", 0);
        if (DevUtils.isJL_DEVICE() && battery < 15) {
            showToast(R.string.low_powwer);
            return true;
        } else {
            return false;
        }
    }
}
