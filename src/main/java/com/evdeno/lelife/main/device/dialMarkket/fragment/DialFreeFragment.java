/*
 * Shows a three-column grid of watch dials fetched from the server and installs a chosen one on
 * the connected watch. A tap first checks the Bluetooth connection (skipped when DevUtils.isRtk()
 * is true), then requests storage permission and opens a PushInfoDialog. Confirming that dialog
 * downloads the dial's .bin file, and a successful download hands the file path to DialPushHelper
 * to push to the watch. Push progress and results come back through the PushCallback set in
 * addListener, and link changes through this fragment's BtConnCallback registration. Both update
 * the shared pushInfoDialog and pushState on the UI thread.
 */
package com.evdeno.lelife.main.device.dialMarkket.fragment;

import android.Manifest;
import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.MyApplication;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseFragment;
import com.evdeno.lelife.dialog.PushInfoDialog;
import com.evdeno.lelife.main.device.DevUtils;
import com.evdeno.lelife.main.device.dialMarkket.adapter.DialAdapter;
import com.evdeno.lelife.netMoudle.NetCfg;
import com.evdeno.lelife.netMoudle.NetManager;
import com.evdeno.lelife.netMoudle.TJDDownloadHelper;
import com.evdeno.lelife.netMoudle.dial.DialBean;
import com.evdeno.lelife.netMoudle.requestBean.DialRequestBean;
import com.evdeno.lelife.netMoudle.utils.RequestBeanUtils;
import com.evdeno.lelife.push.dial.DialPushHelper;
import com.evdeno.lelife.push.dial.callback.PushCallback;
import com.evdeno.lelife.utils.FileUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_bt_lib.enums.BtConnState;
import lib.tjd.tjd_data_lib.data.wristband.screenPara.WristbandScreenPara;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandScreenShapeEnum;
import lib.tjd.tjd_sdk_lib.callback.BtConnCallback;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_base.permission.core.TJDPermissionInfo;
import libs.tjd_module_base.permission.tjdImpl.permission.FragmentPermissionManager;
import libs.tjd_module_base.permission.tjdImpl.permission.PermissionCallback;
import libs.tjd_module_net.core.ycimpl.data.TJDRespListData;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;

/**
 * Registered with BtManager in addListener and unregistered in both onDestroyView and onDestroy;
 * onConnState reacts to link drops during a push.
 */
public class DialFreeFragment extends BaseFragment implements BtConnCallback{

    @BindView(R.id.rv_dial_recyclerView)
    RecyclerView rv_dial_recyclerView;

    /**
     * Watch screen size in pixels. The 240x240 default stays in use, giving ratio 1, when no
     * screen parameters with a positive width are known.
     */
    private int dialWidth = 240;
    private int dialHeight = 240;
    /**
     * Backing list shared with dialAdapter; loadNetDial replaces its contents and then notifies
     * the adapter.
     */
    private List<DialBean> dataList = new ArrayList<>();
    private DialAdapter dialAdapter = null;
    /**
     * Current install dialog. Every path that ends a push cancels it, and cancelPushDialog also
     * drops the reference.
     */
    private PushInfoDialog pushInfoDialog = null;

    /**
     * Bound to the looper of the thread that creates the fragment. It only delays disconnect
     * handling and is cleared on destroy, so no pending job outlives the fragment.
     */
    Handler handler = new Handler();

    @Override
    protected int loadLayout() {
        return R.layout.new_fragment_dial;
    }

    @Override
    protected void initView() {
        rv_dial_recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Reset before the listeners are attached, so a recreated view starts idle.
        pushState = 0;
        addListener();
        dialAdapter = new DialAdapter(getContext(), dataList) {
            @Override
            protected void onItemClick(DialBean t, int postion) {
                TJDLog.log("");
                // Non-RTK devices must be connected before anything else happens; RTK devices go
                // straight to the permission request.
                if (!DevUtils.isRtk()) {
                    if (!isBtConnected(true)) {
                        return;
                    }
                }

                TJDPermissionInfo data = createPermissionStencilInfo();
                data.setMessage(getResources().getString(R.string.storage_permision_for_dial));
                data.setPermissionGroup(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                );
                basePermissionService.setTjdPermissionInfo(data);
                // Installation continues only when the permission is granted; refusal or
                // disagreement does nothing.
                FragmentPermissionManager.requestPermission(basePermissionService, DialFreeFragment.this, new PermissionCallback() {
                    @Override
                    public void onGetPermissionResult(boolean isGreanted) {
                        if (isGreanted) {
                            sureInstall(t);
                        }
                    }

                    @Override
                    public void onDisagree() {

                    }
                });
            }
        };
        rv_dial_recyclerView.setAdapter(dialAdapter);
        boolean isCircle = false;
        WristbandScreenPara bleScreenPara = BleDeviceUtil.getInstance().getBleScreenPara();
        // Screen parameters are used only when present with a positive width, and a circular shape
        // is passed on for the adapter's previews.
        if (bleScreenPara != null && bleScreenPara.getScreenWidth() > 0){
            dialWidth = bleScreenPara.getScreenWidth();
            dialHeight = bleScreenPara.getScreenHeight();
            if (bleScreenPara.getWristbandScreenShapeEnum() == WristbandScreenShapeEnum.Circle){
                isCircle = true;
            }
        }

        // Float division gives the preview's width-to-height ratio; for example, a 240x280 screen
        // gives 240/280 ≈ 0.857.
        float dialRatio = dialWidth / (dialHeight * 1f);
        if (dialRatio < 0) {
            dialRatio = 1f;
        }


        dialAdapter.refreshWidthHeightScale(dialRatio);
        dialAdapter.setCircleShape(isCircle);
        notifyDataSetChanged(dialAdapter);
        loadNetDial();

    }

    @Override
    public void onDestroy() {
        // Drops pending delayed disconnect jobs, closes the dialog and unregisters the link
        // callback, which onDestroyView also does.
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        cancelPushDialog();
        BtManager.getInstance().unRegisterConnCallback(this);
        pushState = 0;
    }

    /**
     * Requests the dial list. onSuccess may arrive off the UI thread, so the list update is posted
     * to it, and it is skipped if the activity is gone or finishing.
     */
    private void loadNetDial() {
        DialRequestBean dialRequestBean = RequestBeanUtils.createDialRequestBean();
        NetManager.getNetManager().requestDial(dialRequestBean, new TJDResponseListener<TJDRespListData<DialBean>>() {
            @Override
            public void onSuccess(TJDRespListData<DialBean> data) {

                TJDLog.log("表盘数据 = "+ GsonUtils.getGson().toJson(data));
                if (getActivity() != null && !getActivity().isFinishing()){
                    getActivity().runOnUiThread(()->{
                        dismissLoading();
                        // Clearing first makes each response replace the list rather than append
                        // to it; a null or empty response leaves the grid empty.
                        dataList.clear();
                        if (data != null && data.getData() != null && data.getData().size() > 0){
                            dataList.addAll(data.getData());
                        }
                        notifyDataSetChanged(dialAdapter);
                    });
                }
            }
        });
    }

    private void addListener() {

        // Push events arrive through DialPushHelper. Each handler checks for a live activity
        // before it touches the dialog on the UI thread.
        DialPushHelper.getInstance().setPushCallback(new PushCallback() {
            @Override
            public void onFailure() {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(()->{
                    if (pushInfoDialog != null){
                        pushInfoDialog.cancel();
                    }

                    showToast(R.string.strId_dial_fial);
                });
            }

            @Override
            public void onSuccess() {
                // Set before the activity check, so the pushed state is kept even when the screen
                // is gone.
                pushState = 2;
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(()->{
                    if (pushInfoDialog != null){
                        pushInfoDialog.cancel();
                    }
                    showToast(R.string.strId_dial_success);
                });
            }

            @Override
            public void onProgress(float progress) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(()->{
                    if (pushInfoDialog != null){
                        pushInfoDialog.updateProgress(progress);
                    }
                });
            }

        });

        BtManager.getInstance().registerConnCallback(this);
    }

    /**
     * Replaces any open dialog with a new one whose confirm action starts the download.
     */
    private void sureInstall(DialBean dialBean) {
        if (pushInfoDialog != null) {
            pushInfoDialog.cancel();
        }
        pushInfoDialog = new PushInfoDialog(getActivity(), () -> {
            downDialBin(dialBean);
        });
        String previewImageUrl = NetCfg.getDomainUrl() + dialBean.getPrepicUrl();
        // Goes through Float and truncates toward zero; for example, 123.7 becomes 123.
        int totalSize = Float.valueOf(dialBean.getResSize()).intValue();
        pushInfoDialog.showPushDialOrWallPaper(previewImageUrl, totalSize);

    }

    // 0: idle, 1: downloading/pushing, 2: pushed
    private int pushState = 0;
    /**
     * Marks the push as in progress and downloads the dial to the dial directory as dialName plus
     * ".bin". On success it starts the device push with that file; a download failure closes the
     * dialog and shows the failure toast.
     */
    private void downDialBin(DialBean dialBean) {
        pushState = 1;
        TJDLog.log("dialBean = "+ GsonUtils.getGson().toJson(dialBean));
        String url = NetCfg.getDomainUrl() + dialBean.getResUrl();
        File file = new File(FileUtils.getDialDir(MyApplication.getContext()), dialBean.getDialName() + ".bin");
        TJDDownloadHelper.getYcDownloader().downloadDial(url, file, new TJDDownloadHelper.OnDownloadListener() {
            @Override
            public void onProgress(int intProgress) {
                TJDLog.log("intProgress = "+ intProgress);
            }

            @Override
            public void onFailure(IOException e) {
                e.printStackTrace();
                TJDLog.log("onFailure = ");
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(()->{
                    if (pushInfoDialog != null){
                        pushInfoDialog.cancel();
                    }
                    showToast(R.string.strId_dial_fial);
                });


            }

            @Override
            public void onSuccess(File file) {
                TJDLog.log("表盘文件下载 onSuccess = " + file.getPath());
                DialPushHelper.getInstance().setFilePath(file.getPath());
                DialPushHelper.getInstance().startPush();
            }
        });


    }

    @Override
    public void notSupport() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BtManager.getInstance().unRegisterConnCallback(this);
        pushState = 0;
    }

    /**
     * A non-connected state cancels any earlier pending job and schedules a new one after 500 ms
     * on RTK devices or 50 ms otherwise. That job closes the dialog, shows a failure toast only if
     * a download or push was under way (pushState 1), and resets to idle. A connected state just
     * resets to idle.
     */
    @Override
    public void onConnState(BtConnState btConnState) {
        // Ignores events once the activity or the bound view is gone.
        if (getActivity() == null || rv_dial_recyclerView == null){
            return;
        }

        if (btConnState != BtConnState.CONNECTED){
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(()->{
                getActivity().runOnUiThread(()->{
                    cancelPushDialog();
                    if (pushState == 1){
                        showToast(R.string.strId_dial_fial);
                    }

                    pushState = 0;
                });

            }, DevUtils.isRtk() ? 500 : 50);

        } else {
            pushState = 0;
        }
    }

    /**
     * Cancels and forgets the dialog, so later callbacks see null and skip it.
     */
    private void cancelPushDialog() {
        if (pushInfoDialog != null){
            pushInfoDialog.cancel();
            pushInfoDialog = null;
        }

    }
}
