/*
 * Shared base for the app's fragments. A callback forwards ObjObserver events to onObserverCode,
 * but only while the host activity exists and is not finishing; the callback is registered in
 * onResume and removed in onDestroy. Single-image picking works as in BaseActivity: chooseImg
 * stores code, crop and size, selectImg asks for permissions, and the picker returns in
 * onActivityResult. An optional crop follows, and compression ends in onImageSelect. Login checks
 * go through the host BaseActivity.
 */
package com.evdeno.lelife.common.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evdeno.common.observers.ObjObserver;
import com.evdeno.common.observers.ObjType;
import com.evdeno.common.storage.CacheManager;
import com.evdeno.lelife.R;
import com.evdeno.lelife.utils.UserUtils;
import com.evdeno.lelife.widget.Glide4Engine;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

import lib.tjd.tjd_sdk_lib.manager.core.BtManager;

import libs.tjd_module_base.fragment.TjdBaseFragment;
import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_base.permission.core.TJDPermissionInfo;
import libs.tjd_module_base.permission.tjdImpl.permission.FragmentPermissionManager;
import libs.tjd_module_base.permission.tjdImpl.permission.PermissionCallback;
import libs.tjd_module_base.permission.utils.ResUtils;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public abstract class BaseFragment extends TjdBaseFragment {


    /**
     * Drops events once the fragment has no activity or the activity is finishing, so
     * onObserverCode never runs without a host.
     */
    ObjObserver.ObjCallback objCallback = new ObjObserver.ObjCallback() {

        @Override
        public void onObserver(ObjType type, Object data) {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            } else {
                onObserverCode(type, data);
            }
        }
    };

    /**
     * Empty by default. Subclasses override it to react to ObjObserver events.
     */
    protected void onObserverCode(ObjType type, Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Removal happens only in onDestroy, so events keep arriving between onPause and
        // onDestroy.
        ObjObserver.getInstance().registerCallback(objCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ObjObserver.getInstance().unRegisterCallback(objCallback);
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int msgId) {
        // Resolves the id to text and reuses the String version.
        showToast(getResources().getString(msgId));
    }

    /**
     * Both loading hooks are empty here. Subclasses override them to show their own loading UI.
     */
    public void showLoading() {
    }

    public void dismissLoading() {
    }

    public boolean isBtConnected(boolean isShowToast) {
        boolean isConnected = BtManager.getInstance().isBtConnected();
        if (!isConnected && isShowToast) {
            showToast(R.string.strId_not_conn);
        }
        return isConnected;
    }

    /**
     * Same check as BaseActivity.isCN: true when the cached value is 0 or absent.
     */
    public boolean isCN() {
        return CacheManager.INSTANCE.getInt("TJD_SYS_ZS", 0) == 0;
    }

    protected TJDPermissionInfo createPermissionStencilInfo() {
        TJDPermissionInfo info = new TJDPermissionInfo();
        info.setTitle(ResUtils.getString(getContext(), R.string.permision_title_friendly));
        info.setAgreeText(ResUtils.getString(getContext(), R.string.permission_agree));
        info.setDisAgreeText(ResUtils.getString(getContext(), R.string.permission_disAgree));
        return info;
    }

    /**
     * Rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0,
     * which becomes 28.
     */
    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //------------------------------------图片选择-------------------------------------------

    private static final int REQUEST_CODE_CHOOSE_IMG = 1011;
    /**
     * Matched in onActivityResult. These differ from BaseActivity's 1001 and 1002.
     */
    private static final int REQUEST_CODE_CROP = 1012;
    /**
     * Read when the picker result arrives. width and height give both the crop ratio and the
     * maximum output size.
     */
    private boolean crop;
    private int width, height;

    /**
     * 选择图片
     */
    protected void chooseImg(int code) {
        // A plain pick never crops.
        this.code = code;
        this.crop = false;
        selectImg();
    }

    /**
     * 选择图片
     *
     * @param crop 是否裁剪
     */
    protected void chooseImg(int code, boolean crop, int width, int height) {
        this.code = code;
        this.crop = crop;
        this.width = width;
        this.height = height;
        // With crop true, the chosen image goes to the cropper before compression.
        selectImg();
    }

    /**
     * Last step, called with the compressed file's path and the code given to chooseImg. The
     * default only logs the path.
     */
    protected void onImageSelect(int code, String path) {
        TJDLog.log(path);
    }

    /**
     * Set by chooseImg and read when compression finishes.
     */
    private int code;

    /**
     * The picker opens only when camera and storage access are granted.
     */
    private void selectImg() {
        TJDPermissionInfo info = createPermissionStencilInfo();
        info.setPermissionGroup(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        info.setMessage(getResources().getString(R.string.camera_permission));
        basePermissionService.setTjdPermissionInfo(info);
        FragmentPermissionManager.requestPermission(basePermissionService, this, new PermissionCallback() {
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

    private void openMatisse() {
        // Images only, and at most one, so onActivityResult reads just the first path.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .capture(true)
                .countable(false)
                .captureStrategy(
                        new CaptureStrategy(true, "com.evdeno.lelife.provider"))
                .maxSelectable(1)
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(REQUEST_CODE_CHOOSE_IMG);
    }

    /**
     * Writes to a new timestamped tjdimg_<millis>.jpg under tjd_lefun/image in the app's external
     * files folder. JPEG quality 100 leaves size reduction to the compress step.
     */
    private void toUCrop(Uri sourceUri, int width, int height) {
        File file;
        file = new File(getContext().getExternalFilesDir(null).getAbsolutePath() + "/tjd_lefun/image/");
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
        UCrop.of(sourceUri, Uri.fromFile(img))
                .withAspectRatio(width, height)
                .withMaxResultSize(width, height)
                .withOptions(options)
                .start(getActivity(), REQUEST_CODE_CROP);
    }

    /**
     * Files under 100 KB stay uncompressed, and empty paths and .gif files are filtered out. Only
     * a successful run reaches onImageSelect.
     */
    private void toCompress(Uri uri) {
        Luban.with(getActivity())
                .load(uri)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // Logs the compressed size in bytes.
                        TJDLog.log(compressFile.length() + "");
                        onImageSelect(code, compressFile.getAbsolutePath());
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                    }
                }).launch();
    }

    /**
     * Creates the Pictures/Luban folder if it is missing, then returns its path as the compress
     * target.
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
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_IMG) {
                List<String> paths = Matisse.obtainPathResult(data);
                // Only the first path is used. An empty list does nothing.
                if (paths.size() > 0) {
                    Uri uri = Uri.fromFile(new File(paths.get(0)));
                    if (crop) {
                        toUCrop(uri, width, height);
                    } else {
                        toCompress(uri);
                    }
                }
            } else if (requestCode == REQUEST_CODE_CROP) {
                // The cropped output goes on to compression.
                Uri uri = UCrop.getOutput(data);
                toCompress(uri);
            }
        } else if (requestCode == REQUEST_CODE_CROP && resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            TJDLog.log(cropError.getMessage());
        }
    }

    /**
     * requestCode is not used. The host must be a BaseActivity or the cast throws
     * ClassCastException; with no host activity nothing happens.
     */
    protected void preLogin(int requestCode) {
        BaseActivity act = (BaseActivity) getActivity();
        if (act != null) {
            act.startLogin();
        }

    }

    /**
     * 是否需要登陆
     */
    protected boolean isNeedLogin() {
        // Returns true after starting login through the host when the user is not logged in. false
        // means the caller may go on.
        if (!UserUtils.isLogin()) {
            preLogin(0);
            return true;
        } else {
            return false;
        }
    }

    protected void notifyDataSetChanged(RecyclerView.Adapter adapter) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
