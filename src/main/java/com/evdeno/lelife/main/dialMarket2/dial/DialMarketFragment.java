/*
 * Dial market screen with two lists on a view binding: a horizontal category row, filled by a
 * getDialCategory request sent during setup, and a vertical list of dial series, reloaded by
 * requestData whenever the refresh layout refreshes or loads more. Both network callbacks check
 * that the hosting activity is still alive, then post their list and visibility changes to the UI
 * thread. Four fixed tiles and the category items open MoreDialActivity with a display code,
 * HotListActivity after a login check, or SeriesListActivity. A banner ad loads only when the
 * cached ad configuration enables it.
 */
package com.evdeno.lelife.main.dialMarket2.dial;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.evdeno.common.log.LogUtils;
import com.evdeno.common.utils.Preferences;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseFragment;
import com.evdeno.feature.device.func.other.utils.SpHelper;
import com.evdeno.lelife.databinding.FragmentDialMarketBinding;
import com.evdeno.lelife.main.dialMarket2.hot.HotListActivity;
import com.evdeno.lelife.main.dialMarket2.more.MoreDialActivity;
import com.evdeno.lelife.main.dialMarket2.search.SeriesListActivity;
import com.evdeno.lelife.netMoudle.NetManager;
import com.evdeno.lelife.netMoudle.entity.ad.ADData;
import com.evdeno.lelife.netMoudle.entity.dial.homePageData.V2.DialHomePageData;
import com.evdeno.lelife.netMoudle.requestBean.DialRequestBean;
import com.evdeno.lelife.netMoudle.utils.RequestBeanUtils;

import java.util.ArrayList;
import java.util.List;

import libs.tjd_module_net.core.ycimpl.data.TJDRespListData;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;

import privinex.sdk.ADHelper;

public class DialMarketFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "DialMarketFragment";
    FragmentDialMarketBinding binding;

    private DialTypesAdapter recommendDialAdapter;

    /**
     * Sent as pageNum; both refresh handlers reset it to 1 before each request.
     */
    private int pageIndex = 1;

    /**
     * Backing list shared with recommendDialAdapter, cleared and refilled on the UI thread after
     * each successful series response.
     */
    private List<DialHomePageData> dataList = new ArrayList<>();

    //大类
    private BigTypeAdapter bigTypeAdapter = null;
    /**
     * Backing list shared with bigTypeAdapter and replaced by each category response.
     */
    private List<BigTypeBean> bigTypeBeanList = new ArrayList<>();

    @Override
    protected View loadLayoutView() {
        binding = FragmentDialMarketBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    protected int loadLayout() {
        return 0;
    }

    @Override
    protected void initView() {
        // initRefreshLoad creates both adapters, schedules the first series refresh and sends the
        // category request.
        initRefreshLoad();
        addListener();

        loadAdCfg();
    }

    private void loadAdCfg() {
        // Ad settings come from the cached ADData under this key; with no cached value, no ad
        // loads.
        ADData adData = Preferences.getObj("TJD_AD_DIAL_LIST", ADData.class);
        if (adData != null) {
            String status = adData.getStatus();
            if ("1".equals(status)) {
                String advertAffiliateType = adData.getAdvertAffiliateType();
                // Only status "1" together with affiliate type "2" (third party) loads the banner;
                // any other pair leaves the ad area untouched.
                if ("2".equals(advertAffiliateType)) { //第三方广告
                    LogUtils.w(TAG, "加载第三方广告");
                    //加载广告
                    loadAd();
                }
            }
        }
    }

    private void loadAd() {

        // The banner goes into adViewGroup, and the close and error callbacks are empty, so a
        // failed load changes nothing else on screen.
        ADHelper.getInstance().loadADByBanner(getActivity(), binding.adViewGroup, new ADHelper.ADListener() {
            @Override
            public void onClose() {

            }

            @Override
            public void onError() {

            }
        });
    }

    private void addListener() {
        binding.bigTypeNew.setOnClickListener(this);
        binding.bigTypeHot.setOnClickListener(this);
        binding.bigTypeCatory.setOnClickListener(this);
        binding.bigTypeFree.setOnClickListener(this);
    }

    /**
     * @des  表盘市场
     */
    private void initRefreshLoad() {
        recommendDialAdapter = new DialTypesAdapter(getActivity(), dataList);

        binding.includeRefreshLoadView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.includeRefreshLoadView.recyclerView.setAdapter(recommendDialAdapter);
        // Both callbacks reset pageIndex to 1 and call requestData, so either gesture requests the
        // first page.
        binding.includeRefreshLoadView.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                pageIndex = 1;

                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                pageIndex = 1;

                requestData();
            }
        });

        // Load more stays off until a successful series response reaches judgeDataEmpty, which
        // turns it on.
        binding.includeRefreshLoadView.refreshLayout.setEnableLoadMore(false);
        // Starts a refresh after a 50 ms delay, which runs onRefresh and sends the first series
        // request.
        binding.includeRefreshLoadView.refreshLayout.autoRefresh(50);

        //大类
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvBigType.setLayoutManager(linearLayoutManager);

        bigTypeAdapter = new BigTypeAdapter(getActivity(), bigTypeBeanList) {
            @Override
            protected void itemClick(int i, BigTypeBean data) {

                // A category item with no display name does nothing.
                if (TextUtils.isEmpty(data.dialDisplayName)) {
                    return;
                }

                // Routing uses substring matches in this order, so a name containing both
                // "ranking_list" and "series_list" opens the hot list, and a name with neither
                // opens MoreDialActivity with the item's code and name. The hot list does not open
                // while isNeedLogin returns true.
                if (data.dialDisplayName.contains("ranking_list")) {
                    if (isNeedLogin())  //需要登陆
                    {
                        return;
                    }

                    startActivity(HotListActivity.class);

                } else if (data.dialDisplayName.contains("series_list")) {

                    startActivity(SeriesListActivity.class);

                } else {

                    Intent intent = new Intent(mContext, MoreDialActivity.class);
                    intent.putExtra("dialDisplayCode", data.dialDisplayCode);
                    intent.putExtra("dialDisplayName", data.dialDisplayName);
                    startActivity(intent);
                }
            }
        };

        binding.rvBigType.setAdapter(bigTypeAdapter);

        DialRequestBean requestBean = RequestBeanUtils.createDialRequestBean();

        NetManager.getNetManager().getDialCategory(requestBean, new TJDResponseListener<TJDRespListData<BigTypeBean>>() {
            @Override
            public void onSuccess(TJDRespListData<BigTypeBean> data) {
                LogUtils.w(TAG, "网络分类数据 = " + new Gson().toJson(data));

                // The list is cleared before the data check, so a null or empty response empties
                // the row.
                bigTypeBeanList.clear();

                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    bigTypeBeanList.addAll(data.getData());
                }

                // Stops here if the fragment has no activity or the activity is finishing, because
                // the UI update below needs a live activity.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged(bigTypeAdapter);

                        // The category row and viewTemp are shown only when at least one category
                        // arrived.
                        if (bigTypeBeanList.size() > 0) {
                            binding.llBigTypeLayout.setVisibility(View.VISIBLE);
                            binding.viewTemp.setVisibility(View.VISIBLE);
                        } else {
                            binding.llBigTypeLayout.setVisibility(View.GONE);
                            binding.viewTemp.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    private void requestData() {
        DialRequestBean requestBean = RequestBeanUtils.createDialRequestBean();
        requestBean.pageNum = pageIndex;

        NetManager.getNetManager().getDialListV_2(requestBean, new TJDResponseListener<TJDRespListData<DialHomePageData>>() {
            @Override
            public void onSuccess(TJDRespListData<DialHomePageData> data) {
                LogUtils.w(TAG, "表盘首页数据 = " + new Gson().toJson(data));

                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                getActivity().runOnUiThread(() -> {
                    // Clearing and refilling dataList on the UI thread keeps it in step with what
                    // recommendDialAdapter draws.
                    dataList.clear();

                    int sizeSeries = 0;
                    List<DialHomePageData> pageList = (data == null || data.getData() == null)
                            ? new ArrayList<DialHomePageData>() : data.getData();
                    for (DialHomePageData pData : pageList) {

                        //过滤空数据
                        int nTotal = pData.getDialListTotal();
                        // A series is kept only if its reported total is positive and its dial
                        // list is non-empty, the same case the row adapter would skip. For
                        // example, series with totals 5, 0 and 3, where the last one's list is
                        // empty, keep only the first, and sizeSeries ends at 1.
                        if (nTotal > 0) {
                            if (pData.getDialList() != null && pData.getDialList().size() > 0) {
                                dataList.add(pData);
                                sizeSeries++;//系列数 过滤之后
                            }
                        }
                    }

                    notifyDataSetChanged(recommendDialAdapter);

                    judgeDataEmpty(sizeSeries);
                });
            }

            @Override
            public void onError(int code, String msg, String data) {
                super.onError(code, msg, data);

                // A 401 code, an expired token, sets the saved token to an empty string.
                if (code == 401)  //Token 过期 需要重新登陆
                {
                    SpHelper.setToken("");
                }

                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                // On failure only the refresh and load-more indicators are stopped; the list keeps
                // its previous content.
                getActivity().runOnUiThread(() -> {
                    binding.includeRefreshLoadView.refreshLayout.finishRefresh();
                    binding.includeRefreshLoadView.refreshLayout.finishLoadMore();
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bigTypeNew:
                Intent intent = new Intent(mContext, MoreDialActivity.class);
                // The New and Free tiles open MoreDialActivity with fixed display codes and
                // localized titles instead of values from the server.
                intent.putExtra("dialDisplayCode", "fixshow_new");
                intent.putExtra("dialDisplayName", getResources().getString(R.string.dial_new));
                startActivity(intent);
                break;
            case R.id.bigTypeHot:
                // The Hot tile is gated like the ranking category: nothing opens while isNeedLogin
                // returns true.
                if (isNeedLogin())  //需要登陆
                {
                    return;
                }

                startActivity(HotListActivity.class);
                break;
            case R.id.bigTypeCatory:
                startActivity(SeriesListActivity.class);
                break;
            case R.id.bigTypeFree:
                Intent intentFree = new Intent(mContext, MoreDialActivity.class);
                intentFree.putExtra("dialDisplayCode", "fixshow_free");
                intentFree.putExtra("dialDisplayName", getResources().getString(R.string.dial_free));
                startActivity(intentFree);
                break;
        }
    }

    private void judgeDataEmpty(int sizeSeries) {
        // Runs after each successful series response. It turns load more on, stops both
        // indicators, and shows either the list or the empty view depending on whether any series
        // passed filtering.
        binding.includeRefreshLoadView.refreshLayout.setEnableLoadMore(true);
        binding.includeRefreshLoadView.refreshLayout.finishRefresh();
        binding.includeRefreshLoadView.refreshLayout.finishLoadMore();

        if (dataList.size() < 1) {
            binding.includeRefreshLoadView.recyclerView.setVisibility(View.GONE);
            binding.includeRefreshLoadView.includeEmpty.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.includeRefreshLoadView.recyclerView.setVisibility(View.VISIBLE);
            binding.includeRefreshLoadView.includeEmpty.getRoot().setVisibility(View.GONE);
        }

        // sizeSeries is the filtered series count from requestData; this comparison chooses
        // between letting the footer follow the content and finishing load more in the
        // no-more-data state.
        if (dataList.size() < sizeSeries) {
            binding.includeRefreshLoadView.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        } else {
            binding.includeRefreshLoadView.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


}
