/*
 * Shows a pull-to-refresh list of recommended watch-face groups together with an ad banner, and
 * lets the user install or collect a dial from that list. initView wires the banner, the list
 * adapter and the refresh listeners, then calls autoRefresh; the refresh listener resets pageIndex
 * and calls requestData, whose results are filtered and merged into dataList on the UI thread
 * before the adapter is notified. Installing starts in the adapter's listener and passes a
 * Bluetooth check into installCode. installCode either places a free order first or asks for
 * storage permission and then calls DownDialBin. Network, push and ad callbacks each check that
 * the activity and views still exist and then switch to the UI thread through runOnUiThread, while
 * observer events in onObserverCode trigger reloads or cancel the push dialog.
 */
package com.evdeno.lelife.main.device.dialMarkket.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.evdeno.common.observers.ObjObserver;
import com.evdeno.common.observers.ObjType;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseFragment;
import com.evdeno.feature.device.func.other.utils.SpHelper;
import com.evdeno.lelife.dialog.DialWallpaperPushDialog;
import com.evdeno.lelife.main.device.dialMarkket.CommonUtils;
import com.evdeno.lelife.main.device.dialMarkket.DialShapeUtils;
import com.evdeno.lelife.main.device.dialMarkket.ad.ADBannerAdapter;
import com.evdeno.lelife.main.device.dialMarkket.ad.ADCommonUtils;
import com.evdeno.lelife.main.device.dialMarkket.adapter.RecommendDialAdapter;
import com.evdeno.lelife.netMoudle.NetCfg;
import com.evdeno.lelife.netMoudle.NetManager;
import com.evdeno.lelife.netMoudle.entity.ad.AppAdventRes;
import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;
import com.evdeno.lelife.netMoudle.entity.dial.homePageData.V2.DialHomePageData;
import com.evdeno.lelife.netMoudle.requestBean.DialRequestBean;
import com.evdeno.lelife.netMoudle.utils.RequestBeanUtils;
import com.evdeno.lelife.push.dial.callback.PushCallback;
import com.evdeno.lelife.utils.AntiShake;
import com.blankj.utilcode.util.GsonUtils;
import com.xuexiang.xui.utils.DensityUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_base.permission.core.TJDPermissionInfo;
import libs.tjd_module_base.permission.tjdImpl.permission.FragmentPermissionManager;
import libs.tjd_module_base.permission.tjdImpl.permission.PermissionCallback;
import libs.tjd_module_net.core.ycimpl.data.TJDRespData;
import libs.tjd_module_net.core.ycimpl.data.TJDRespListData;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;
import libs.tjd_module_net.utils.NetworkUtils;

/**
 * 新的表盘推荐，接口更新为 V2 版本
 */
public class NewRecommendFragment extends BaseFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_dial_recyclerView)
    RecyclerView rv_dial_recyclerView;
    @BindView(R.id.ad_viewGroup)
    ViewGroup ad_viewGroup;
    @BindView(R.id.view_empty)
    View view_empty;
    @BindView(R.id.tv_empty_tip)
    TextView tv_empty_tip;

    /** 广告 Banner */
    @BindView(R.id.banner_ad)
    BannerViewPager banner_ad;
    /**
     * Created in initView and attached to banner_ad; loadADContent_1 notifies it after refilling
     * appAdventResArrayList.
     */
    private ADBannerAdapter adBannerAdapter;
    /**
     * Built over dataList in initView; its listener is where install, upgrade notice and collect
     * actions from list items arrive.
     */
    private RecommendDialAdapter recommendDialAdapter;
    /**
     * Recommended groups currently shown. The same instance is handed to RecommendDialAdapter, and
     * requestData and noNetState clear and append it in place before notifying, rather than
     * reassigning it. Only groups whose getDialListTotal() is above zero are added.
     */
    private List<DialHomePageData> dataList = new ArrayList<>();

    /** 广告的数据 */
    private List<AppAdventRes> appAdventResArrayList = new ArrayList<>();

    /**
     * Bound to the main looper, so everything posted here runs on the UI thread. The 401 retry in
     * requestData and removeIOCallback both call removeCallbacksAndMessages(null), which drops
     * every pending message and runnable at once, including each other's.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only messages with what 100 are acted on; their obj is read as the path string
            // handed to startDialPush after the loading indicator is removed.
            if (msg.what == 100) {
                dismissLoading();
                String path = (String) msg.obj;
                TJDLog.log("开始推送表盘");
                startDialPush(path);
            }
        }
    };
    /** 分页查询 */
    private int pageIndex = 1;
    /** 整个推荐列表的长度 */
    private int totalDataSize = 3;

    /** 表盘推送的回调 */
    PushCallback pushCallback = new PushCallback() {
        // Push result callbacks. Success and failure first clear the handler queue through
        // removeIOCallback, even when the fragment is detached. On the UI thread they then toast
        // the outcome and cancel the push dialog if one exists. Every method returns early when
        // the activity or the list view is gone, so no UI is touched after teardown.
        @Override
        public void onFailure() {
            removeIOCallback();
            if (getActivity() == null || rv_dial_recyclerView == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NewRecommendFragment.this.showToast(getResources().getString(R.string.dial_push_failure_with_tip));
                    if (dialWallpaperPushDialog != null) {
                        dialWallpaperPushDialog.cancel();
                    }
                }
            });
        }

        @Override
        public void onSuccess() {
            removeIOCallback();
            if (getActivity() == null || rv_dial_recyclerView == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NewRecommendFragment.this.showToast(getResources().getString(R.string.strId_dial_success));
                    if (dialWallpaperPushDialog != null) {
                        dialWallpaperPushDialog.cancel();
                    }
                }
            });
        }

        // Progress also dismisses the loading indicator, so the first update replaces the spinner
        // with the dialog's own progress; the value is ignored unless the dialog is currently
        // showing.
        @Override
        public void onProgress(float progress) {
            if (getActivity() == null || rv_dial_recyclerView == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                    if (dialWallpaperPushDialog != null && dialWallpaperPushDialog.isShowing()) {
                        dialWallpaperPushDialog.setProgress(progress);
                    }
                }
            });
        }

        @Override
        public void onJLRestoreWatchSystem() {
            if (getActivity() == null || rv_dial_recyclerView == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onStart() {
        }
    };
    /**
     * Used only behind null checks; onDestroyView cancels it and sets it to null.
     */
    private DialWallpaperPushDialog dialWallpaperPushDialog;


    @Override
    protected int loadLayout() {
        return R.layout.new_fragment_dial_recommend;
    }

    /**
     * Setup runs in a fixed order: banner, then the list adapter and its listener, then the
     * refresh listeners, and only after those autoRefresh. The refresh listener must already be
     * registered, or the automatic refresh would start with nothing to load data.
     */
    @Override
    protected void initView() {
        smartRefreshLayout.setDragRate(0.9f);
        // Load-more starts disabled, and codeDataState, noNetState and the no-network observer
        // branch each disable it again.
        smartRefreshLayout.setEnableLoadMore(false);

        //-----------------------------广告---------------------------------------------------------------------------------
        adBannerAdapter = new ADBannerAdapter() {
            @Override
            protected void onItemClick(int position) {

            }
        };

        banner_ad.setAdapter(adBannerAdapter);
        banner_ad.setIndicatorVisibility(View.VISIBLE);
        banner_ad.setAutoPlay(true);
        // The reveal width lets neighbouring pages show 10 dp on each side while the page margin
        // stays 0. The banner is created here with the still-empty ad list and re-created in
        // loadADContent_1 once ads arrive.
        int mRevealMargin = DensityUtils.dp2px(10);
        banner_ad.setPageMargin(DensityUtils.dp2px(0));
        banner_ad.setScrollDuration(800)
                .setRevealWidth(mRevealMargin, mRevealMargin)
                .setPageStyle(8);
        banner_ad.create(appAdventResArrayList);
        //-----------------------------------------------------------------------------------------------------
        // 表盘的列表
        recommendDialAdapter = new RecommendDialAdapter(getContext(), dataList);
        // Each action first checks getActivity(). Apart from onBeforeInstallCheck's return value
        // and onCollectOps, each one does its work inside runOnUiThread.
        recommendDialAdapter.setOnDialOpsListener(new CommonUtils.OnDialOpsListener<DialEntity>() {
            // The caller gets the result of isBtConnected(false) computed on the current thread,
            // while isBtConnected(true) is also queued on the UI thread. With no activity it
            // returns false and queues nothing.
            @Override
            public boolean onBeforeInstallCheck() {
                if (getActivity() == null) {
                    return false;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NewRecommendFragment.this.isBtConnected(true);
                    }
                });
                return isBtConnected(false);
            }

            // The Bluetooth check is repeated on the UI thread right before installCode, so an
            // install accepted earlier still stops if the connection dropped in between.
            @Override
            public void onInstall(DialEntity itemData, int pos) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NewRecommendFragment.this.isBtConnected(true)) {
                            return;
                        }
                        installCode(itemData);
                    }
                });
            }

            @Override
            public void onPay(DialEntity itemData, int pos) {

            }

            // Re-binds the whole list and shows the upgrade-required toast instead of installing.
            @Override
            public void onPublish2() {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NewRecommendFragment.this.notifyDataSetChanged(recommendDialAdapter);
                        NewRecommendFragment.this.showToast(R.string.not_install_for_upg);//升级
                    }
                });
            }

            // isFavorite carries the requested new state: false routes to tipsCancelCollect and
            // true to addCollect, and both receive the item and its adapter position.
            @Override
            public void onCollectOps(DialEntity itemData, boolean isFavorite, int pos) {
                if (getActivity() == null) {
                    return;
                }
                if (!isFavorite) {
                    tipsCancelCollect(itemData, pos);
                } else {
                    addCollect(itemData, pos);
                }
            }
        });
        rv_dial_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_dial_recyclerView.setAdapter(recommendDialAdapter);
        // Shape and width-to-height scale are read from DialShapeUtils here and passed to the
        // adapter.
        recommendDialAdapter.setCircleShape(DialShapeUtils.isCircle());
        recommendDialAdapter.refreshWidthHeightScale(DialShapeUtils.getDialWhScale());

        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1. Load-more increments pageIndex before
                // requesting, and a failed load-more steps it back.
                pageIndex = 1;
                requestData(true, false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Worked example: after page 1 this sets pageIndex to 2 and requests page 2
                // without clearing dataList. If that request fails, pageIndex goes back to 1.
                pageIndex++;
                requestData(false, false);
            }
        });

        // The spinner shown here is dismissed in every requestData callback path, including the
        // null-data one.
        showLoading();
        smartRefreshLayout.autoRefresh();

        TJDLog.log(" ADGO 加载banner广告");
        // The ad config loads independently of the list. With isShowAD true, the affiliate type
        // string picks the loader, compared without case: "0", "1" or "2". Any other type leaves
        // ad_viewGroup as it was. With isShowAD false, or on error, the whole ad area is hidden.
        ADCommonUtils.getInstance().loadBannerADCfg(new ADCommonUtils.ADDataListener() {
            @Override
            public void onGetADData(boolean isShowAD, String advertAffiliateType, Object adProviderData) {
                if (getActivity() == null || ad_viewGroup == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isShowAD) {
                            if ("0".equalsIgnoreCase(advertAffiliateType)) {
                                loadADContent_0(adProviderData);
                            } else if ("1".equalsIgnoreCase(advertAffiliateType)) {
                                loadADContent_1(adProviderData);
                            } else if ("2".equalsIgnoreCase(advertAffiliateType)) {
                                loadADContent_2();
                            }
                        } else {
                            ad_viewGroup.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void onError() {
                if (getActivity() == null || ad_viewGroup == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ad_viewGroup.setVisibility(View.GONE);
                    }
                });
            }
        });
        // 检查网络状态
        if (!NetworkUtils.isAvailable(getContext())) {
            noNetState();
        }
    }


    /**
     * 广告商类型加载广告
     */
    void loadADContent_2() {
        TJDLog.log("开始加载广告商的Banner广告");
    }

    void loadADContent_0(Object adS) {
    }

    /**
     * 使用后台下发的广告数据加载 Banner
     */
    void loadADContent_1(Object adS) {
        // 加载广告的数据
        appAdventResArrayList.clear();
        // adS is cast unchecked to a list of AppAdventRes. The shared list is cleared before the
        // check, so a null or empty result leaves it empty without re-creating the banner. A
        // non-empty one is copied in, passed to banner_ad.create again, and the adapter is
        // notified.
        List<AppAdventRes> list = (List<AppAdventRes>) adS;
        TJDLog.log("加载Banner appAdventRes = " + GsonUtils.getGson().toJson(list));
        if (list != null && list.size() > 0) {
            appAdventResArrayList.addAll(list);
            banner_ad.create(appAdventResArrayList);
            notifyDataSetChanged(adBannerAdapter);
        }
    }


    /**
     * Error path for addCollect: it only removes the loading indicator, on the UI thread, while
     * the fragment still has an activity.
     */
    private void handOrderApiError(int code, String msg, String detail) {
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
    }


    private void startDialPush(String path) {
    }

    private void tipsCancelCollect(DialEntity dialEntity, int position) {
    }


    //------------------------------------------下面是表盘的内容推荐---------------------------------

    /**
     * 重新获取表盘的列表
     */
    @OnClick({2131363640, 2131361980, 2131361979, 2131361977, 2131361978})
    void click(View view) {
        // When AntiShake.check reports true for this view id, the click is dropped before any
        // work.
        if (AntiShake.check(view.getId())) {
            return;
        }
        // Only the empty-view retry button triggers work here: a refresh that clears dataList and
        // shows loading. pageIndex is not reset, so the request uses whatever page number is
        // current.
        if (view.getId() == R.id.tv_empty_tryagin) {
            TJDLog.log("重新请求");
            requestData(true, true);
        }
    }


    /**
     * 获取表盘的推荐数据
     * 下面是数据，没有表盘的时候如何显示处理
     */
    private void requestData(boolean isRefresh, boolean isShowLoading) {
        HashMap<String, Object> paramsu = NetCfg.getMap();
        // The bean carries the device type, vendor code and series code logged below, plus the
        // page number and hide-loading flag set further down.
        DialRequestBean dialRequestBean = RequestBeanUtils.createDialRequestBean();
        TJDLog.log("mEquType = " + dialRequestBean.getDevTypeValue() + ", mVendorCode = "
                + dialRequestBean.getVendorCode() + ",devSCode = " + dialRequestBean.getDevSeriesCode());
        paramsu.put("pageNum", pageIndex);
        paramsu.put("pageSize", 15);
        if (!isShowLoading) {
            paramsu.put("hideLoading", true);
        }
        // pageNum is fixed in the bean at call time. The error handler compares it with the live
        // pageIndex to tell whether a later refresh or load-more has moved the page since.
        dialRequestBean.pageNum = pageIndex;
        // isShowLoading false sets hideLoading, which is how refresh, load-more, collect and
        // observer reloads all run; only the retry button passes true.
        dialRequestBean.setHideLoading(!isShowLoading);
        NetManager.getNetManager().getDialListV_2(dialRequestBean,
                new TJDResponseListener<TJDRespListData<DialHomePageData>>() {
                    @Override
                    public void onSuccess(TJDRespListData<DialHomePageData> data) {
                        // The fragment may have lost its activity or views while the request was
                        // in flight; in that case the response is dropped and nothing changes.
                        if (getActivity() == null || rv_dial_recyclerView == null) {
                            return;
                        }
                        // A null body or null list ends both the refresh and load-more indicators
                        // but leaves dataList and pageIndex untouched.
                        if (data == null || data.getData() == null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoading();
                                    smartRefreshLayout.finishRefresh();
                                    smartRefreshLayout.finishLoadMore();
                                }
                            });
                            return;
                        }
                        TJDLog.log("刷新数据=====" + data);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                // A refresh replaces the list and a load-more appends to it.
                                if (isRefresh) {
                                    dataList.clear();
                                }
                                for (DialHomePageData dialHomePageData : data.getData()) {
                                    // Groups with no dials are skipped. For example, a page of
                                    // four groups with totals 5, 0, 2 and 0 adds two entries.
                                    if (dialHomePageData.getDialListTotal() > 0) {
                                        dataList.add(dialHomePageData);
                                    }
                                }
                                notifyDataSetChanged(recommendDialAdapter);

                                // Runs after the adapter is notified and shows the empty view with
                                // the no-data tip when nothing survived the filter.
                                codeDataState();
                                smartRefreshLayout.finishRefresh();
                                // totalDataSize is 3, so the list counts as complete once it holds
                                // three or more groups. With two kept groups, load-more is
                                // finished with a 500 ms delay; with three, it is marked as having
                                // no more data.
                                boolean needLoadMore = dataList.size() < totalDataSize;
                                if (needLoadMore) {
                                    smartRefreshLayout.finishLoadMore(500);
                                } else {
                                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg, String detail) {
                        super.onError(code, msg, detail);
                        if (getActivity() == null || rv_dial_recyclerView == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A failed load-more steps the page back, so the next one asks
                                // for the same page again.
                                if (dialRequestBean.pageNum > 1 && pageIndex == dialRequestBean.pageNum) {
                                    pageIndex--;
                                }
                                dismissLoading();
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                // On 401 the stored token is cleared and page 1 is requested again
                                // after 1200 ms. That request passes isRefresh true, so dataList
                                // is cleared first.
                                if (code == 401) {
                                    // 登录无效
                                    SpHelper.setToken("");
                                    // Removing everything queued first keeps repeated 401
                                    // responses from stacking several delayed reloads. It also
                                    // drops any pending push message.
                                    handler.removeCallbacksAndMessages(null);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            pageIndex = 1;
                                            requestData(true, false);
                                        }
                                    }, 1200);
                                }
                            }
                        });
                    }
                });

    }

    /**
     * 执行表盘的安装过程
     */
    private void installCode(DialEntity dialEntity) {
        // An isInstall value other than "1" sends the dial through payFree, which places a free
        // order and continues to the download itself. A value of "1" skips the order and goes
        // straight to the Bluetooth check and storage permission.
        if (!"1".equals(dialEntity.getIsInstall())) {
            payFree(dialEntity);
        } else {
            if (!NewRecommendFragment.this.isBtConnected(true)) {
                return;
            }
            // The prompt explains storage use for dials and requests write and read external
            // storage as one group. DownDialBin runs only on a granted result; a refusal ends the
            // flow without a message.
            TJDPermissionInfo tjdPermissionInfo = createPermissionStencilInfo();
            tjdPermissionInfo.setMessage(getResources()
                    .getString(R.string.storage_permision_for_dial));
            tjdPermissionInfo.setPermissionGroup("android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE");
            basePermissionService.setTjdPermissionInfo(tjdPermissionInfo);
            FragmentPermissionManager.requestPermission(basePermissionService
                    , NewRecommendFragment.this, new PermissionCallback() {
                        @Override
                        public void onGetPermissionResult(boolean b) {
                            if (!b) {
                                return;
                            }
                            DownDialBin(dialEntity);
                        }

                        @Override
                        public void onDisagree() {

                        }
                    });
        }
    }

    void DownDialBin(DialEntity dialEntity) {

        // The resource path from the entity is joined to the configured domain without adding a
        // separator.
        final String downloadUrl = NetCfg.getDomainUrl() + dialEntity.getResUrl();


        TJDLog.log("下载连接 = " + downloadUrl);
        // The name is the text after the last slash: for domain + "/dial/a.bin" it is "a.bin".
        // With no slash, lastIndexOf gives -1, so the start index is 0 and the whole URL is kept.
        String tupPath = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
        getTupPath();


    }


    /**
     * 取消收藏表盘
     */
    private void cancelCollect(DialEntity dialEntity, int position) {
        // Success reloads through requestData(true, false), whose callbacks dismiss the loading
        // shown here. The reload keeps the current pageIndex.
        HashMap<String, Object> params = NetCfg.getMap();
        params.put("devId", dialEntity.getDevId());
        params.put("dialId", dialEntity.getDialId());
        showLoading();
        NetManager.getNetManager().cancelDialCollect(params, new TJDResponseListener() {

            @Override
            public void onSuccess(Object data) {
                if (NewRecommendFragment.this.getActivity() == null) {
                    return;
                }
                NewRecommendFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestData(true, false);
                    }
                });
            }
        });
    }

    /**
     * 收藏表盘列表
     */
    private void addCollect(DialEntity dialEntity, int position) {
        // Sends the same devId and dialId on the common parameter map as cancelCollect. Success
        // reloads the list with isRefresh true, and failure goes through handOrderApiError, which
        // only hides the loading.
        showLoading();
        HashMap<String, Object> params = NetCfg.getMap();
        params.put("devId", dialEntity.getDevId());
        params.put("dialId", dialEntity.getDialId());
        NetManager.getNetManager().addDialCollect(params, new TJDResponseListener() {

            @Override
            public void onSuccess(Object data) {
                if (NewRecommendFragment.this.getActivity() == null) {
                    return;
                }
                NewRecommendFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestData(true, false);
                    }
                });
            }

            @Override
            public void onError(int code, String msg, String detail) {
                super.onError(code, msg, detail);
                handOrderApiError(code, msg, detail);
            }
        });

    }

    @Override
    public void onDestroyView() {
        // The dialog is cancelled and dropped with the view, so push and observer callbacks that
        // arrive later find it null and skip it.
        super.onDestroyView();
        if (dialWallpaperPushDialog != null) {
            dialWallpaperPushDialog.cancel();
            dialWallpaperPushDialog = null;
        }
    }

    /**
     * Clears every pending message and runnable on the shared handler, which cancels a queued push
     * start and the delayed 401 reload alike, then queues an empty runnable for 500 ms.
     */
    void removeIOCallback() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 500);
        }
    }

    /**
     * Called only after a successful load. An empty list shows the empty view with the no-data
     * text, and load-more is switched off in either case.
     */
    private void codeDataState() {
        if (dataList.size() < 1) {
            view_empty.setVisibility(View.VISIBLE);
            tv_empty_tip.setText(R.string.nodata);
        } else {
            view_empty.setVisibility(View.GONE);
        }
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Sets the no-network state: both indicators end, load-more is off, and the list is cleared
     * and re-bound. The empty view then shows the network tip. pageIndex is not changed here.
     */
    private void noNetState() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.setEnableLoadMore(false);
        view_empty.setVisibility(View.VISIBLE);
        dataList.clear();
        notifyDataSetChanged(recommendDialAdapter);
        tv_empty_tip.setText(R.string.net_bugeili);
    }


    /**
     * Login success, payment completion, order creation, order cancellation and an explicit page
     * refresh reload the list with isRefresh true on the calling thread; the request moves its own
     * results onto the UI thread. A Bluetooth disconnect cancels the push dialog and clears the
     * handler queue. Losing the network only ends the indicators and disables load-more, leaving
     * the current list visible.
     */
    @Override
    protected void onObserverCode(ObjType objType, Object data) {
        super.onObserverCode(objType, data);
        TJDLog.log("objType = " + objType);
        if (getActivity() == null || rv_dial_recyclerView == null) {
            return;
        }

        if (objType == ObjType.LOGIN_SUCCESS
                || objType == ObjType.PAY_COMPLETE
                || objType == ObjType.CREATE_ORDER
                || objType == ObjType.REFRESH_PAGE_RECOMMEND
                || objType == ObjType.CANCEL_ORDER) {
            requestData(true, false);
        } else if (objType == ObjType.BLE_DISCONNECT) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dialWallpaperPushDialog != null) {
                        dialWallpaperPushDialog.cancel();
                    }
                    removeIOCallback();
                }
            });
        } else if (objType == ObjType.NOT_NET_CONN) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            });
        }
    }

    /**
     * 处理表盘的免费下单，成功后申请权限并下载bin
     */
    private void payFree(DialEntity dialEntity) {
        // A fresh HashMap, not the common map from NetCfg.getMap(), carries the dial name, dial
        // id, device id, the dial price as payAmount and payType "0".
        HashMap<String, Object> params = new HashMap<>();
        params.put("dialOrderName", dialEntity.getDialName());
        params.put("dialId", dialEntity.getDialId());
        params.put("payAmount", dialEntity.getDialPrice());
        params.put("payType", "0");
        params.put("devId", dialEntity.getDevId());

        NetManager.getNetManager().addDialOrderFree(params, new TJDResponseListener<TJDRespData>() {

            @Override
            public void onSuccess(TJDRespData data) {
                TJDLog.log("表盘支付成功   " + GsonUtils.getGson().toJson(data));
                // PAY_COMPLETE is broadcast before the attachment check, so registered observers
                // hear of the order even if this fragment's view is gone.
                ObjObserver.getInstance().notifyObj(ObjType.PAY_COMPLETE);

                if (getActivity() == null || rv_dial_recyclerView == null) {
                    return;
                }
                // After a successful order, the flow repeats installCode's installed branch:
                // Bluetooth check, storage permission, then DownDialBin.
                if (!NewRecommendFragment.this.isBtConnected(true)) {
                    return;
                }
                TJDPermissionInfo tjdPermissionInfo = createPermissionStencilInfo();
                tjdPermissionInfo.setMessage(getResources()
                        .getString(R.string.storage_permision_for_dial));
                tjdPermissionInfo.setPermissionGroup("android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE");
                basePermissionService.setTjdPermissionInfo(tjdPermissionInfo);
                FragmentPermissionManager.requestPermission(basePermissionService
                        , NewRecommendFragment.this, new PermissionCallback() {
                            @Override
                            public void onGetPermissionResult(boolean b) {
                                if (!b) {
                                    return;
                                }
                                DownDialBin(dialEntity);
                            }

                            @Override
                            public void onDisagree() {

                            }
                        });
            }

            @Override
            public void onError(int code, String msg, String detail) {
                super.onError(code, msg, detail);
                if (getActivity() == null || rv_dial_recyclerView == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A 401 does nothing further here. A 500 runs the same Bluetooth,
                        // permission and download steps as success, but without the PAY_COMPLETE
                        // broadcast. Any other code only reaches super.onError.
                        switch (code) {
                            case 401:
                                break;
                            case 500:

                                if (NewRecommendFragment.this.isBtConnected(true)) {
                                    TJDPermissionInfo tjdPermissionInfo = createPermissionStencilInfo();
                                    tjdPermissionInfo.setMessage(getResources()
                                            .getString(R.string.storage_permision_for_dial));
                                    tjdPermissionInfo.setPermissionGroup("android.permission.WRITE_EXTERNAL_STORAGE",
                                            "android.permission.READ_EXTERNAL_STORAGE");
                                    basePermissionService.setTjdPermissionInfo(tjdPermissionInfo);
                                    FragmentPermissionManager.requestPermission(basePermissionService
                                            , NewRecommendFragment.this, new PermissionCallback() {
                                                @Override
                                                public void onGetPermissionResult(boolean b) {
                                                    if (b) {

                                                        DownDialBin(dialEntity);
                                                    }
                                                }

                                                @Override
                                                public void onDisagree() {

                                                }
                                            });
                                }
                        }
                    }
                });
            }
        });
    }

    public String getTupPath() {
        return null;
    }
}
