/*
 * Debug screen for trying a shimmer effect, a slide-to-unlock widget, a dial install dialog and
 * firmware updates. On creation it starts the shimmer and logs slide state changes. It also wires
 * four buttons, each pointing the OTA routine at a fixed file under the app's OTA directory, and
 * shows the dial dialog straight away. downloadBin fetches a firmware file from the server and,
 * once it is saved, passes it to the same OTA routine. OTA progress, success and failure are only
 * logged.
 */
package com.evdeno.lelife.debug;

import android.os.Bundle;
import android.view.View;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evdeno.lelife.MyApplication;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseActivity;
import com.evdeno.lelife.dialog.DialInstallDialog;
import com.evdeno.lelife.netMoudle.NetCfg;
import com.evdeno.lelife.netMoudle.TJDDownloadHelper;
import com.evdeno.lelife.netMoudle.entity.ota.FirmwareEntity;
import com.evdeno.lelife.ota.OTAHelper;
import com.evdeno.lelife.ota.callback.OTACallback;
import com.evdeno.lelife.utils.FileUtils;
import com.evdeno.lelife.widget.SlideUnLockView;

import java.io.File;
import java.io.IOException;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * 只是 debug View
 */
public class ViewDebugActivity extends BaseActivity {

    @Override
    protected int loadLayoutId() {
        return R.layout.activity_debug;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ShimmerFrameLayout shimmerFrameLayout =
                (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
        Shimmer shimmer = new Shimmer.AlphaHighlightBuilder()// The attributes for a ShimmerDrawable is set by this builder
                .setDuration(1200) // how long the shimmering animation takes to do one full sweep
                .build();
        shimmerFrameLayout.setShimmer(shimmer);
        shimmerFrameLayout.startShimmer();
        SlideUnLockView slideUnLockView = findViewById(R.id.slideUnLockView);
        slideUnLockView.setSlideClockCallback(new SlideUnLockView.SlideClockCallback() {
            @Override
            public void onLockState(boolean isUnLock) {
                // Only logs the state; no other action follows an unlock.
                TJDLog.log("isUnLock = " + isUnLock);
            }
        });

        findViewById(R.id.btn_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button looks up the OTA directory at click time and joins a fixed file name
                // to it.
                File dir = FileUtils.getOTADir(MyApplication.getContext());

                File file = new File(dir, "Rtk1.15.bin");
                String path = file.getPath();
                ota(path);
            }
        });
        findViewById(R.id.btn_jl_104_ufw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File dir = FileUtils.getOTADir(MyApplication.getContext());

                // File(File, String) still resolves a child that starts with a slash under dir, so
                // this becomes dir/v1.04/ufw/update.ufw.
                File file = new File(dir, "/v1.04/ufw/update.ufw");
                String path = file.getPath();
                ota(path);
            }
        });

        findViewById(R.id.btn_jl_104_zip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File dir = FileUtils.getOTADir(MyApplication.getContext());

                File file = new File(dir, "/v1.04/zip/upgrade.zip");
                String path = file.getPath();
                ota(path);
            }
        });

        findViewById(R.id.btn_jl_105_ufw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File dir = FileUtils.getOTADir(MyApplication.getContext());

                File file = new File(dir, "/v1.05/ufw/update.ufw");
                String path = file.getPath();
                ota(path);
            }
        });


        // Shown as soon as the views are set up; its onStart callback does nothing.
        DialInstallDialog dialog = new DialInstallDialog(this, new DialInstallDialog.Callback() {
            @Override
            public void onStart() {

            }
        });
        dialog.show();
    }

    void downloadBin(FirmwareEntity firmwareEntity) {
        // A null entity means there is no newer firmware, so nothing is downloaded.
        if (firmwareEntity == null) {
            TJDLog.log("没有对象固件，当前固件已经是最新的了");
            return;
        }

        // Joins the configured domain and the entity's path with one slash, so a path that already
        // starts with a slash gives a double slash.
        String url = NetCfg.getDomainUrl() + "/" + firmwareEntity.upPath;
        // Saved under the same OTA directory the test buttons read from, using the file name the
        // server gives.
        File file = new File(FileUtils.getOTADir(MyApplication.getContext()), firmwareEntity.upFileName);
        TJDDownloadHelper.getYcDownloader().downloadFirmware(url, file, new TJDDownloadHelper.OnDownloadListener() {
            @Override
            public void onProgress(int i) {
                TJDLog.log("固件下载 onProgress = " + i);
            }

            @Override
            public void onFailure(IOException e) {
                TJDLog.log("固件下载 onFailure = ");
                // Failure is only logged; no retry happens and no OTA starts.
                e.printStackTrace();
            }

            @Override
            public void onSuccess(File file) {
                TJDLog.log("固件下载 onSuccess = " + file.getPath());
                // Uses the downloaded file passed to the listener, which shadows the outer local
                // of the same name.
                ota(file.getPath());
            }
        });
    }


    /**
     * Sets context, file path and callback on the shared OTAHelper instance, then calls start;
     * each call sets them again on that same instance.
     */
    private void ota(String path) {
        OTAHelper.getInstance().setContext(MyApplication.getContext());
        OTAHelper.getInstance().setFilePath(path);
        OTAHelper.getInstance().setOtaCallback(new OTACallback() {


            @Override
            public void onProgress(float progress) {
                TJDLog.log("progress = " + progress);

            }

            @Override
            public void onSuccess() {

                TJDLog.log("onSuccess");
            }

            @Override
            public void onFailure() {

                TJDLog.log("onFailure");
            }

            @Override
            public void onResProgress(int current, int total, float progress) {

            }
        });

        OTAHelper.getInstance().start();
    }
}
