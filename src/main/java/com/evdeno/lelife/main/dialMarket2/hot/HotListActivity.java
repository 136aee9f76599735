/*
 * Shows the hot dial ranking: an auto-playing banner of the rank list above a refreshable vertical
 * list of hot top dials, both filled from one dialHotTop request. Pull-to-refresh sends page 1 and
 * load-more sends the next page. Each successful response clears and refills both lists, so the
 * screen holds one page's data at a time. The lists are shared by reference with their adapters,
 * so each change is followed by a notify or a new adapter. A 401 error opens the login flow.
 */
package com.evdeno.lelife.main.dialMarket2.hot;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseActivity;
import com.evdeno.lelife.databinding.ActivityDialHotListBinding;
import com.evdeno.lelife.netMoudle.NetManager;
import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;
import com.evdeno.lelife.netMoudle.entity.dial.hotCakes.DialRankData;
import com.evdeno.lelife.netMoudle.requestBean.DialRequestBean;
import com.evdeno.lelife.netMoudle.utils.RequestBeanUtils;

import java.util.ArrayList;
import java.util.List;

import libs.tjd_module_net.core.ycimpl.data.TJDRespData;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;

public class HotListActivity extends BaseActivity {
    ActivityDialHotListBinding binding;
    private TopHotAdapter topHotAdapter;
    /**
     * Read by topHotAdapter and only ever cleared and refilled in place, never swapped for a new
     * list.
     */
    private List<DialEntity> topHotDataList = new ArrayList<>();

    private List<DialEntity> bannerDialList = new ArrayList<>();
    private BannerAdapter bannerAdapter;
    /**
     * The page number sent with each request counts from 1. Refresh resets it to 1 and load-more
     * adds one first, so a refresh followed by two load-mores sends 1, 2, 3.
     */
    private int pageIndex = 1;

    @Override
    protected View loadLayoutView() {
        binding = ActivityDialHotListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initBanner();
        initRefreshLoad();
    }


    private void initBanner() {
        // The banner advances by itself with no indicator; it starts over the empty shared list
        // until data arrives.
        binding.blHorizontal.setAutoPlaying(true);
        binding.blHorizontal.setAutoPlayDuration(1500);
        binding.blHorizontal.setShowIndicator(false);
        bannerAdapter = new BannerAdapter(this, bannerDialList);
        binding.blHorizontal.setAdapter(bannerAdapter);
    }

    private void requestData() {
        DialRequestBean requestBean = RequestBeanUtils.createDialRequestBean();
        requestBean.pageNum = pageIndex;
        NetManager.getNetManager().dialHotTop(requestBean, new TJDResponseListener<TJDRespData<DialRankData>>() {
            @Override
            public void onSuccess(TJDRespData<DialRankData> data) {
                // A response that comes after finish is dropped. With no body, both indicators are
                // stopped and the list is left as it is.
                if (isFinishing() || isDestroyed())
                    return;
                if (data == null || data.getData() == null) {
                    runOnUiThread(() -> {
                        binding.includeRefreshLoadView.refreshLayout.finishRefresh();
                        binding.includeRefreshLoadView.refreshLayout.finishLoadMore();
                    });
                    return;
                }

                // The list changes and view updates are posted to the UI thread, because the lists
                // back live adapters.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        topHotDataList.clear();
                        bannerDialList.clear();
                        DialRankData dialRankData = data.getData();
                        if (dialRankData.getDialRankList() != null && dialRankData.getDialRankList().size() > 0) {
                            bannerDialList.addAll(dialRankData.getDialRankList());
                            // A new banner adapter is set over the refilled list only when the
                            // rank list has entries.
                            bannerAdapter = new BannerAdapter(HotListActivity.this, bannerDialList);
                            binding.blHorizontal.setAdapter(bannerAdapter);

                        }
                        if (dialRankData.getDialHotTopList() != null && dialRankData.getDialHotTopList().size() > 0) {
                            topHotDataList.addAll(data.getData().getDialHotTopList());
                        }
                        // With a page size of 1, any non-empty result marks the list as having no
                        // more data.
                        judgeDataEmpty(1);
                        notifyDataSetChanged(topHotAdapter);
                    }
                });

            }

            @Override
            public void onError(int code, String msg, String url) {
                super.onError(code, msg, url);
                if (isFinishing() || isDestroyed())
                    return;

                runOnUiThread(() -> {
                    // On error, load-more is turned off until a later success and both indicators
                    // stop, so neither spinner is left running.
                    binding.includeRefreshLoadView.refreshLayout.setEnableLoadMore(false);
                    binding.includeRefreshLoadView.refreshLayout.finishRefresh();
                    binding.includeRefreshLoadView.refreshLayout.finishLoadMore();
                    // code 401 登录已失效
                    if (code == 401) startLogin();
                });


            }
        });

    }

    private void initRefreshLoad() {
        topHotAdapter = new TopHotAdapter(getActivity(), topHotDataList);
        binding.includeRefreshLoadView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.includeRefreshLoadView.recyclerView.setAdapter(topHotAdapter);
        binding.includeRefreshLoadView.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex += 1;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestData();
            }
        });
        // Load-more starts disabled; judgeDataEmpty turns it on after the first successful
        // response.
        binding.includeRefreshLoadView.refreshLayout.setEnableLoadMore(false);
        // autoRefresh fires onRefresh after a short delay, which sends the first request for page
        // 1.
        binding.includeRefreshLoadView.refreshLayout.autoRefresh(50);
    }

    /**
     * Ends a load cycle: it enables load-more, stops both indicators, and swaps the list for the
     * empty view when there are no items. It then sets the footer state by comparing the item
     * count with pageSize. With pageSize 1, zero items lets the footer follow, and one or more
     * items call finishLoadMoreWithNoMoreData.
     */
    private void judgeDataEmpty(int pageSize) {
        binding.includeRefreshLoadView.refreshLayout.setEnableLoadMore(true);
        binding.includeRefreshLoadView.refreshLayout.finishRefresh();
        binding.includeRefreshLoadView.refreshLayout.finishLoadMore();
        // 判空显示
        if (topHotDataList.size() < 1) {
            binding.includeRefreshLoadView.recyclerView.setVisibility(View.GONE);
            binding.includeRefreshLoadView.includeEmpty.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.includeRefreshLoadView.recyclerView.setVisibility(View.VISIBLE);
            binding.includeRefreshLoadView.includeEmpty.getRoot().setVisibility(View.GONE);
        }
        if (topHotDataList.size() < pageSize) {

            binding.includeRefreshLoadView.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);

        }else{
            binding.includeRefreshLoadView.refreshLayout.finishLoadMoreWithNoMoreData();
        }


    }
}
