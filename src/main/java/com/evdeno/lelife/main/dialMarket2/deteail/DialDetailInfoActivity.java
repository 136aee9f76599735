/*
 * Shows the detail page for one watch face and can download and push that face to the connected
 * device. The page fetches the face's details by id and fills in the image, size, price and
 * collect state. It also lists recommended faces in a grid, with more series below. The pay button
 * runs a chain: a charged face not yet bought opens the order page; otherwise an optional rewarded
 * ad may come first, then the storage permission, then server association (skipped if bought), the
 * bin download and the device push. isPushIng blocks navigation and clicks during that chain, and
 * pushState records whether a disconnect should be reported as a failed install. addListener
 * registers the Bluetooth, observer and push callbacks, and onDestroy removes them.
 */
package com.evdeno.lelife.main.dialMarket2.deteail;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdeno.common.observers.ObjObserver;
import com.evdeno.common.observers.ObjType;
import com.evdeno.common.utils.Preferences;
import com.evdeno.lelife.MyApplication;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.feature.device.func.other.utils.SpHelper;
import com.evdeno.lelife.databinding.ActivityDialDetailInfoBinding;
import com.evdeno.lelife.main.device.DevUtils;
import com.evdeno.lelife.main.dialMarket2.pay.v1_tfit.NewOrderPayActivity;
import com.evdeno.lelife.main.vip.VipSubscribeActivity;
import com.evdeno.lelife.main.vip.model.MemberEntity;
import com.evdeno.lelife.netMoudle.NetCfg;
import com.evdeno.lelife.netMoudle.NetManager;
import com.evdeno.lelife.netMoudle.TJDDownloadHelper;
import com.evdeno.lelife.netMoudle.entity.ad.ADData;
import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;
import com.evdeno.lelife.netMoudle.entity.dial.PackRecommendData;
import com.evdeno.lelife.netMoudle.entity.dial.recommend.RecommendDialEntity;
import com.evdeno.lelife.netMoudle.requestBean.CollectOpsRequestBean;
import com.evdeno.lelife.netMoudle.requestBean.DialDetailRequestBean;
import com.evdeno.lelife.netMoudle.requestBean.MemberInfoRequestBean;
import com.evdeno.lelife.netMoudle.requestBean.RecommendListRequestBean;
import com.evdeno.lelife.netMoudle.requestBean.UserDialRequestBean;
import com.evdeno.lelife.netMoudle.utils.RequestBeanUtils;
import com.evdeno.lelife.push.dial.DialPushHelper;
import com.evdeno.lelife.push.dial.callback.PushCallback;
import com.evdeno.lelife.utils.CountryLanUtils;
import com.evdeno.lelife.utils.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.evdeno.lelife.widget.ComTipDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lib.tjd.tjd_bt_lib.enums.BtConnState;
import lib.tjd.tjd_sdk_lib.callback.BtConnCallback;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_base.permission.core.TJDPermissionInfo;
import libs.tjd_module_base.permission.tjdImpl.permission.ActivityPermissionManager;
import libs.tjd_module_base.permission.tjdImpl.permission.PermissionCallback;
import libs.tjd_module_net.core.ycimpl.data.TJDRespData;
import libs.tjd_module_net.core.ycimpl.data.TJDRespListData;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;

import privinex.sdk.ADHelper;

/**
 * Acts as click listener for the pay and renew buttons, as Bluetooth connection callback and as
 * observer for app-wide events, all registered in addListener.
 */
public class DialDetailInfoActivity extends TitleActivity implements View.OnClickListener, BtConnCallback, ObjObserver.ObjCallback {
    ActivityDialDetailInfoBinding binding;
    /**
     * Starts as the intent extra, which only needs a valid dial id and device id, and is replaced
     * by the full server entity once getDialDetail succeeds.
     */
    DialEntity baseDial;
    boolean isUserVip = false;
    /**
     * Derived in initData from the entity's "1" strings, so any other value, including null,
     * counts as false.
     */
    boolean isChargeDial = false;
    double dialPrice = 0;
    boolean isBought = false;

    @Override
    protected View loadLayoutView() {
        // Every later method reaches views through this binding, so it must be set before init
        // runs.
        binding = ActivityDialDetailInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new extra replaces baseDial before init, so the detail request uses the new dial id;
        // init then recreates both adapters and repeats listener registration.
        baseDial = (DialEntity) intent.getSerializableExtra("baseDial");
        TJDLog.log("onNewIntent 刷新 ->DialDetailInfoActivity");
        init();
    }

    /**
     * Resets the page to its loading look, rebuilds both lists, wires listeners, then starts two
     * independent requests whose replies may arrive in either order.
     */
    private void init() {
        titleBar.setLeftViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPushIng) {
                    showToast(R.string.is_push_tips_dial);
                } else {
                    finish();
                }
            }
        });
        // Stays hidden until updatePriceAndBtnState shows it, so a failed detail request leaves no
        // price or pay button visible.
        binding.llInstallPrice.setVisibility(View.GONE);
        binding.tvRecommendTitle.setVisibility(View.INVISIBLE);
        // 推荐表盘
        recommendDataList.clear();
        // The overridden canClick blocks item taps while a push is running and shows the same hint
        // as the back key.
        recommendDialAdapter = new RecommendDialAdapter(this, recommendDataList) {
            @Override
            protected boolean canClick() {
                if (isPushIng) {
                    showToast(R.string.is_push_tips_dial);
                }
                return !isPushIng;
            }
        };
        // Three columns match the cap of nine recommendations set in responseListener, giving at
        // most three rows.
        binding.rvDialRecommendList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvDialRecommendList.setAdapter(recommendDialAdapter);
        // 表盘系列
        seriesList.clear();
        seriesAdapter = new DialSeriesAdapter(this, seriesList) {
            @Override
            protected boolean canClick() {
                if (isPushIng) {
                    showToast(R.string.is_push_tips_dial);
                }
                return !isPushIng;
            }
        };
        binding.rvDialSeriesList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDialSeriesList.setAdapter(seriesAdapter);
        addListener();
        getDialDetail();
        queryRecommendList();
    }

    /**
     * Builds the request from the stored user id plus the dial and device ids, and only handles
     * success: the returned entity replaces baseDial and the page is redrawn on the UI thread.
     */
    private void getDialDetail() {
        DialDetailRequestBean bean = new DialDetailRequestBean();
        bean.cuserId = SpHelper.getUserId();
        bean.dialId = baseDial.getDialId();
        bean.devId = baseDial.getDevId();
        NetManager.getNetManager().getDialDetail(bean, new TJDResponseListener<TJDRespData<DialEntity>>() {
            @Override
            public void onSuccess(TJDRespData<DialEntity> data) {
                // Replies can arrive after the user leaves, so a finishing activity skips all view
                // updates.
                if (isFinishing()) return;
                TJDLog.log("查询表盘详情==" + GsonUtils.getGson().toJson(data));
                if (isFinishing()) return;
                if (data != null && data.getData() != null) {
                    baseDial = data.getData();
                    runOnUiThread(() -> initData());
                }
            }
        });
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        // Same extra key as onNewIntent; the first creation and a reused instance both go through
        // init.
        baseDial = (DialEntity) getIntent().getSerializableExtra("baseDial");
        TJDLog.log("onCreate 创建 ->DialDetailInfoActivity");
        init();
    }

    // 拉取数据展示到页面
    private void initData() {
        isChargeDial = "1".equals(baseDial.getIsCharge());  // 收费
        dialPrice = baseDial.getDialPrice();
        isBought = "1".equals(baseDial.getIsInstall());
        TJDLog.log("isUserVip(是否是有效期内的会员) = " + isUserVip);
        TJDLog.log("isChargeDial = " + isChargeDial + " , dialPrice = " + dialPrice + " , isBought = " + isBought);
        // 表盘详情
        binding.includeTitleBar.titleBar.setTitle(baseDial.getDialName());
        // 设置表盘图片
        ImageManager.Load(NetCfg.getDomainUrl() + baseDial.getPrepicUrl(), binding.sivDialImage);
        // 文件大小
        String sizeText = String.format(Locale.US, "%dKB", baseDial.getResSize() / 1024);
        binding.tvDialSize.setText(sizeText);
        // 收藏状态
        updateCollectState();
        // 显示价格状态
        updatePriceAndBtnState();
    }

    /**
     * A price is shown only for a charged face with a price above zero, using "$" abroad and "￥"
     * otherwise, e.g. 3.5 gives "$3.50". A charged face priced 0 shows the free label but keeps
     * the free tip hidden, because the tip depends only on isChargeDial.
     */
    private void updatePriceAndBtnState() {
        binding.llInstallPrice.setVisibility(View.VISIBLE);
        if (isChargeDial && baseDial.getDialPrice() > 0) {
            if (CountryLanUtils.isAbroad()) {
                binding.tvPrice.setText(String.format(Locale.US, "$%.2f", baseDial.getDialPrice()));
            } else {
                binding.tvPrice.setText(String.format(Locale.US, "￥%.2f", baseDial.getDialPrice()));
            }
        } else {
            binding.tvPrice.setText(R.string.free);
        }
        if (!isChargeDial) {
            binding.tvFreeTip.setVisibility(View.VISIBLE);
        } else {
            binding.tvFreeTip.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The current collect state is captured in equals when this runs, and the title-bar listener
     * acts on that captured value. Each success flips the entity's flag and calls this method
     * again, so the next tap sees the new state.
     */
    final void updateCollectState() {
        TJDLog.log("baseDial = " + GsonUtils.getGson().toJson(baseDial));
        final boolean equals = "1".equals(baseDial.getIsCollect());
        if (equals) {
            binding.includeTitleBar.titleBar.setRightImage(R.mipmap.ico_collect_yes);
        } else {
            binding.includeTitleBar.titleBar.setRightImage(R.mipmap.ico_collect_no);
        }
        binding.includeTitleBar.titleBar.setRightViewOnClickListener(v -> {
            // A user who must log in first gets no request at all.
            if (isNeedLogin()) return;
            final CollectOpsRequestBean collectOpsRequestBean = RequestBeanUtils.createRecommendCollectOps(baseDial.getDevId(), baseDial.getDialId());
            TJDResponseListener responseListener = new TJDResponseListener() {
                @Override
                public void onSuccess(Object o) {
                    if (isFinishing()) return;
                    if (equals) {
                        baseDial.setIsCollect("0");
                    } else {
                        baseDial.setIsCollect("1");
                    }
                    // 告知收藏页面需刷新列表
                    ObjObserver.getInstance().notifyObj(ObjType.REFRESH_COLLECT);
                    runOnUiThread(() -> updateCollectState());
                }
            };
            // Removing a favourite asks for confirmation first, and only button index 1 sends the
            // request with false; adding sends true at once.
            if (equals) {
                ComTipDialog tipDialog = new ComTipDialog(mContext, getString(R.string.sure_cancel_collect_tips), (i -> {
                    if(i == 1){
                        NetManager.getNetManager().collectOps(collectOpsRequestBean, false, responseListener);
                    }
                }));
                tipDialog.show();
                tipDialog.setBtnCancelTxt(R.string.not_cancel_collect);
            } else {
                NetManager.getNetManager().collectOps(collectOpsRequestBean, true, responseListener);
            }
        });
    }

    private RecommendDialAdapter recommendDialAdapter;
    private DialSeriesAdapter seriesAdapter;
    /**
     * Moves to PUSH_DIAL_DOWN when a download starts and stays there through the push until push
     * success sets PUSH_DIAL_BLE. onConnState resets it to idle.
     */
    private int pushState = PUSH_IDEL;
    private static final int PUSH_IDEL = 0;
    private static final int PUSH_DIAL_DOWN = 1;
    private static final int PUSH_DIAL_BLE = 2;

    /**
     * Uses the shared responseListener field, which splits the reply into the grid and the series
     * list.
     */
    void queryRecommendList() {
        RecommendListRequestBean bean = RequestBeanUtils.createRecommendListRequestBean();
        NetManager.getNetManager().queryRecommendList(bean, responseListener);
    }

    /**
     * Stores the member type and flag through SpHelper. An empty reply sets isUserVip to false,
     * and either way the price row is redrawn on the UI thread.
     */
    void queryMemberInfo() {
        MemberInfoRequestBean bean = new MemberInfoRequestBean();
        bean.id = SpHelper.getUserId();
        NetManager.getNetManager().queryMemberInfo(bean, new TJDResponseListener<TJDRespData<MemberEntity>>() {
            @Override
            public void onSuccess(TJDRespData<MemberEntity> data) {
                if (isFinishing()) return;
                if (data != null && data.getData() != null) {
                    MemberEntity model = data.getData();
                    SpHelper.setMemberType(model.memberType);
                    SpHelper.setMemberFlag(model.memberMark);
                } else {
                    isUserVip = false;
                }
                runOnUiThread(() -> updatePriceAndBtnState());
            }
        });
    }

    private List<RecommendDialEntity> recommendDataList = new ArrayList<>();
    private List<PackRecommendData> seriesList = new ArrayList<>();
    /**
     * Created with the activity on the main thread, so posted work runs there; it carries only the
     * delayed disconnect reset, cleared again in onConnState and onDestroy.
     */
    Handler handler = new Handler();

    /**
     * The first pack fills the grid and every later non-empty pack becomes a series. For example,
     * with four packs and twelve dials in the first, the grid shows nine and the series list holds
     * packs two to four minus any empty ones.
     */
    TJDResponseListener responseListener = new TJDResponseListener<TJDRespListData<PackRecommendData>>() {
        @Override
        public void onSuccess(final TJDRespListData<PackRecommendData> data) {
            if (isFinishing()) return;
            runOnUiThread(() -> {
                // An empty or missing reply returns early and leaves both lists as init cleared
                // them, with the title still invisible.
                if (data == null || data.getData() == null || data.getData().size() <= 0) {
                    return;
                }
                int size = data.getData().size();
                if (size > 0) {
                    binding.tvRecommendTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRecommendTitle.setVisibility(View.INVISIBLE);
                }
                recommendDataList.clear();
                PackRecommendData firstPack = data.getData().get(0);
                List<RecommendDialEntity> dialList = firstPack.dialList;
                int dialSize = dialList.size();
                TJDLog.log("前recommendDataList.size() = " + dialSize);
                // Caps the grid at nine items so the three-column layout shows at most three rows.
                if (dialSize >= 9) {
                    dialSize = 9;
                }
                TJDLog.log("后recommendDataList.size() = " + dialSize);
                recommendDataList.addAll(dialList.subList(0, dialSize));
                seriesList.clear();
                // With a single pack this sublist is empty, so no series are shown.
                List<PackRecommendData> subList = data.getData().subList(1, size);
                for (PackRecommendData packRecommendData : subList) {
                    // 去除表盘系列中的空的系列
                    if (packRecommendData != null && packRecommendData.dialList != null && packRecommendData.dialList.size() > 0) {
                        seriesList.add(packRecommendData);
                        TJDLog.log("packRecommendData = " + GsonUtils.getGson().toJson(packRecommendData));
                    }
                }
                // Both adapters hold these same list objects, so refreshing them after the
                // in-place updates is enough to redraw.
                notifyDataSetChanged(recommendDialAdapter);
                notifyDataSetChanged(seriesAdapter);
            });
        }
    };

    private void addListener() {
        binding.btnPayDial.setOnClickListener(this);
        binding.btnVipContinue.setOnClickListener(this); // 去续费
        // DialPushHelper keeps one callback, so setting it here replaces any earlier one.
        // onDestroy clears it to null.
        DialPushHelper.getInstance().setPushCallback(new PushCallback() {
            @Override
            public void onFailure() {
                // Cleared before the finishing check so the flag also resets when the page is
                // closing.
                isPushIng = false;
                if (isFinishing()) return;
                getActivity().runOnUiThread(() -> {
                    binding.btnPayDial.setVisibility(View.VISIBLE);
                    binding.rlDialPushPro.setVisibility(View.GONE);
                    showToast(R.string.strId_dial_fial);
                });
            }

            @Override
            public void onSuccess() {
                isPushIng = false;
                if (isFinishing()) return;
                // Marks the install as complete, so a later disconnect shows no failure toast.
                pushState = PUSH_DIAL_BLE;
                getActivity().runOnUiThread(() -> {
                    binding.btnPayDial.setVisibility(View.VISIBLE);
                    binding.rlDialPushPro.setVisibility(View.GONE);
                    showToast(R.string.strId_dial_success);
                });
            }

            @Override
            public void onProgress(float progress) {
                getActivity().runOnUiThread(() -> {
                    TJDLog.log("progress = " + progress);
                    // The progress is scaled by 100 and truncated, so 0.457 shows 45 and 0.05
                    // shows "05%" through the %02d pad.
                    int inProgress = (int) (progress * 100);
                    String installStr = String.format(Locale.US, "%s %02d%%", getResources().getString(R.string.dial_install_ing), inProgress);
                    binding.progressBarPush.setProgress(inProgress);  // 进度
                    binding.tvPushPro.setText(installStr); // 进度
                });
            }
        });
        // Both registrations are undone in onDestroy; connection changes drive onConnState and
        // events drive onObserver.
        BtManager.getInstance().registerConnCallback(this);
        ObjObserver.getInstance().registerCallback(this);
    }

    /**
     * Tells the server this user holds the dial, sending its id, price and device id with
     * memberFlag fixed at 0.
     */
    private void associationUserDial() {
        UserDialRequestBean dialRequestBean = new UserDialRequestBean();
        dialRequestBean.dialId = baseDial.getDialId();
        dialRequestBean.dialPrice = baseDial.getDialPrice();
        dialRequestBean.devId = baseDial.getDevId();
        dialRequestBean.memberFlag = 0;
        dialRequestBean.userId = SpHelper.getUserId();
        NetManager.getNetManager().associationUserDial(dialRequestBean, new TJDResponseListener<TJDRespData>() {
            @Override
            public void onSuccess(TJDRespData data) {
                if (isFinishing()) return;
                // The download starts only after the server accepts the association. If it fails,
                // nothing is downloaded and the install ends.
                downDialBin();
            }

            @Override
            public void onError(int code, String msg, String detail) {
                isPushIng = false;
                runOnUiThread(() -> dismissLoadingDialog());
            }

            @Override
            public void onRequestError(String msg) {
                // Network failures reuse the onError path with the code -666.
                onError(-666, msg, null);
            }
        });
    }

    /**
     * A free face shows a rewarded ad when the stored ad-user record has status "1" and affiliate
     * type "2", and otherwise goes straight to install. A charged face opens the order page unless
     * the user is a member or has already bought it; after payment, the PAY_COMPLETE event
     * refreshes the details.
     */
    private void judgePayOrInstall() {
        if (!isChargeDial) {
            // 是否是广告用户
            ADData adUser = Preferences.getObj("TJD_AD_USER", ADData.class);
            if (adUser != null && "1".equals(adUser.getStatus()) && "2".equals(adUser.getAdvertAffiliateType())) {
                TJDLog.log("加载第三方广告");
                loadAd();
            } else {
                showInstallDialog();
            }
        } else {
            if (!isUserVip && !isBought) {
                // 进入订单页面
                Intent intent = new Intent(this, NewOrderPayActivity.class);
                // The order page receives the whole current entity under the "dial" key.
                intent.putExtra("dial", baseDial);
                startActivity(intent);
            } else {
                showInstallDialog();
            }
        }
    }

    /**
     * isGetDialInstallOps starts false and becomes true only on reward or load error. Closing the
     * ad therefore goes on to install only after a reward, so an ad closed early does nothing.
     */
    private void loadAd() {
        isGetDialInstallOps = false;
        showLoadingDialog();
        ADHelper.getInstance().loadADByAward(this, new ADHelper.ADListener() {
            @Override
            public void onError() {
                TJDLog.log("激励广告 onError");
                runOnUiThread(() -> {
                    // A failed ad load is not held against the user, and install proceeds at once.
                    isGetDialInstallOps = true;
                    dismissLoadingDialog();
                    showInstallDialog();
                });
            }

            @Override
            public void onClose() {
                TJDLog.log("激励广告 onClose");
                runOnUiThread(() -> {
                    dismissLoadingDialog();
                    if (isGetDialInstallOps) {
                        showInstallDialog();
                    }
                });
            }

            @Override
            public void onAdSucceed() {
                TJDLog.log("激励广告 onAdSucceed");
                runOnUiThread(() -> {
                    dismissLoadingDialog();
                });
            }

            @Override
            public void onAdReward() {
                TJDLog.log("激励广告 onAdReward");
                runOnUiThread(() -> {
                    dismissLoadingDialog();
                    isGetDialInstallOps = true;
                });
            }
        });
    }

    /**
     * Goes straight to the storage permission request; the install steps run from its result.
     */
    private void showInstallDialog() {
        askPermissionForDial();
    }

    private void askPermissionForDial() {
        TJDPermissionInfo stencilPermissionInfo = createPermissionStencilInfo();
        stencilPermissionInfo.setMessage(getResources().getString(R.string.storage_permision_for_dial));
        // Both storage permissions are asked for together. A refusal reaches onDisagree, which
        // does nothing, so isPushIng stays false and the page stays usable.
        stencilPermissionInfo.setPermissionGroup(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        basePermissionService.setTjdPermissionInfo(stencilPermissionInfo);
        ActivityPermissionManager.requestPermission(basePermissionService, this, new PermissionCallback() {
            @Override
            public void onGetPermissionResult(boolean isGetPermission) {
                if (isGetPermission) {
                    // This flag blocks the back key, the title back button, grid and series
                    // clicks, and the pay button. It is cleared by push success or failure,
                    // association or download failure, or a connection change away from
                    // CONNECTED.
                    isPushIng = true;
                    showLoadingDialog();
                    // A bought face only needs its file. Otherwise the server association must
                    // succeed first, and its success handler then calls downDialBin.
                    if (isBought) {  // 表盘已经安装，直接下载bin文件
                        downDialBin();
                    } else {  // 表盘未安装 ，付费之后进入这里
                        associationUserDial();
                    }
                }
            }

            @Override
            public void onDisagree() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The pay button checks in order: Bluetooth connection, battery, login, then whether a
        // push is already running. Only then does it decide between paying and installing.
        if (id == R.id.btnPayDial) {
            if (isBtConnected(true)) {
                if (!isLowPower()) {
                    if (isNeedLogin()) return;
                    if (isPushIng) {
                        showToast(R.string.is_push_tips_dial);
                        return;
                    }
                    judgePayOrInstall();
                }
            }
        } else if (id == R.id.btnVipContinue) {
            // 去续费
            if (isNeedLogin()) return;
            startActivity(VipSubscribeActivity.class);
        }
    }

    private boolean isPushIng = false;
    /**
     * Set by loadAd's reward or error callbacks and read in onClose to decide whether the install
     * may go ahead.
     */
    boolean isGetDialInstallOps = false;

    /**
     * Swaps the pay button for the progress row, downloads the file from the domain URL plus
     * resUrl into the dial directory as the dial name plus ".bin", then hands the file path to
     * DialPushHelper. From there the push callbacks in addListener report the result.
     */
    private void downDialBin() {
        pushState = PUSH_DIAL_DOWN;
        runOnUiThread(() -> {
            binding.btnPayDial.setVisibility(View.INVISIBLE);
            binding.rlDialPushPro.setVisibility(View.VISIBLE);
            binding.tvPushPro.setText(R.string.dial_download_ing);
        });
        String url = NetCfg.getDomainUrl() + baseDial.getResUrl();
        File downloadFile = new File(FileUtils.getDialDir(MyApplication.getContext()), baseDial.getDialName() + ".bin");
        TJDDownloadHelper.getYcDownloader().downloadDial(url, downloadFile, new TJDDownloadHelper.OnDownloadListener() {
            @Override
            public void onProgress(int intProgress) {
                // Download progress is only logged; the row keeps showing the download text until
                // push progress replaces it.
                TJDLog.log("intProgress = " + intProgress);
            }

            @Override
            public void onFailure(IOException e) {
                TJDLog.log("onFailure = ");
                isPushIng = false;
                e.printStackTrace();
                runOnUiThread(() -> {
                    binding.btnPayDial.setVisibility(View.VISIBLE);
                    binding.rlDialPushPro.setVisibility(View.GONE);
                    dismissLoadingDialog();
                    showToast(R.string.daal_downlaod_Failure);
                });
            }

            @Override
            public void onSuccess(File file) {
                if (isFinishing()) return;
                TJDLog.log("表盘文件下载 onSuccess = " + file.getPath());
                runOnUiThread(() -> {
                    dismissLoadingDialog();
                });
                // The path must be set before startPush, since the push reads the file from it.
                DialPushHelper.getInstance().setFilePath(file.getPath());
                DialPushHelper.getInstance().startPush();
            }
        });
    }

    /**
     * Any state other than CONNECTED ends a running install: it clears the flag at once and posts
     * one reset of the view, delayed 500 ms when DevUtils.isRtk() is true and 50 ms otherwise.
     * Removing earlier callbacks first keeps only the latest reset queued.
     */
    @Override
    public void onConnState(BtConnState state) {
        if (getActivity() == null || binding.btnPayDial == null) {
            return;
        }
        if (state != BtConnState.CONNECTED) {
            isPushIng = false;
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(() -> getActivity().runOnUiThread(() -> {
                cancelPushDialog();
                binding.btnPayDial.setVisibility(View.VISIBLE);
                binding.rlDialPushPro.setVisibility(View.GONE);
                // pushState is still PUSH_DIAL_DOWN from download start until push success, so a
                // disconnect during either the download or the push shows the failure toast.
                if (pushState == PUSH_DIAL_DOWN) {
                    showToast(R.string.strId_dial_fial);
                }
                pushState = PUSH_IDEL;
            }), DevUtils.isRtk() ? 500 : 50);
        } else {
            // A CONNECTED change puts pushState back to idle at once. Other changes leave that to
            // the delayed reset.
            pushState = PUSH_IDEL;
        }
    }

    private void cancelPushDialog() {
    }

    @Override
    public void notSupport() {
    }

    @Override
    public void onObserver(ObjType objType, Object msg) {
        runOnUiThread(() -> {
            if (objType == ObjType.PAY_COMPLETE) {
                // 刷新表盘详情
                getDialDetail();
            } else if (objType == ObjType.LOGIN_SUCCESS) {
                // 刷新表盘详情
                getDialDetail();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ObjObserver.getInstance().unRegisterCallback(this);
        BtManager.getInstance().unRegisterConnCallback(this);
        // Clearing the push callback and pending handler work stops later push or connection
        // events from reaching views of a destroyed page.
        DialPushHelper.getInstance().setPushCallback(null);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a push is running, the back key is consumed and a hint is shown instead of closing
        // the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键
            if (isPushIng) {
                showToast(R.string.is_push_tips_dial);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
