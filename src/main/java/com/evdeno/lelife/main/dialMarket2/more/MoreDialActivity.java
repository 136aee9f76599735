/*
 * Shows a paged list of dials for one market section. A pull-to-refresh resets pageIndex to 1 and
 * load-more advances it; either one calls requestData, whose response appends each section's dials
 * to dataList on the UI thread. judgeDataEmpty then stops the spinners, switches between list and
 * empty view, and stops paging once dataList reaches the summed server total. A failed request
 * rolls pageIndex back so the next load-more asks for the same page again.
 */
package com.evdeno.lelife.main.dialMarket2.more;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.evdeno.lelife.common.base.BaseActivity;
import com.evdeno.lelife.databinding.ActivityDialMoreBinding;
import com.evdeno.lelife.main.device.dialMarkket.adapter.MoreDialAdapter;
import com.evdeno.lelife.netMoudle.NetManager;
import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;
import com.evdeno.lelife.netMoudle.entity.dial.homePageData.V2.DialHomePageData;
import com.evdeno.lelife.netMoudle.requestBean.DialRequestBean;
import com.evdeno.lelife.netMoudle.utils.RequestBeanUtils;

import java.util.ArrayList;
import java.util.List;

import libs.tjd_module_net.core.ycimpl.data.TJDRespListData;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;

/**
 * Paged list of the dials of one market section, opened with "dialDisplayCode" (a display
 * category) or "dialSeriesId" (a series); "dialDisplayName" names the section.
 */
public class MoreDialActivity extends BaseActivity {
    private ActivityDialMoreBinding binding;
    private final List<DialEntity> dataList = new ArrayList<>();
    private MoreDialAdapter adapter;
    /**
     * 1-based page number; while a request is in flight it already holds the page being fetched.
     */
    private int pageIndex = 1;
    private String dialDisplayCode;
    private String dialDisplayName;
    private int dialSeriesId;

    @Override
    protected View loadLayoutView() {
        binding = ActivityDialMoreBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        dialDisplayCode = getIntent().getStringExtra("dialDisplayCode");
        dialDisplayName = getIntent().getStringExtra("dialDisplayName");
        // 0 when the extra is absent.
        dialSeriesId = getIntent().getIntExtra("dialSeriesId", 0);
        if (dialDisplayName != null) {
            setTitle(dialDisplayName);
        }
        adapter = new MoreDialAdapter(this, dataList);
        binding.includeRefreshLoadView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.includeRefreshLoadView.recyclerView.setAdapter(adapter);
        RefreshLayout refreshLayout = binding.includeRefreshLoadView.refreshLayout;
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestData();
            }
        });
        // Load-more stays off until the first response arrives, when judgeDataEmpty turns it on.
        refreshLayout.setEnableLoadMore(false);
        // Starts the first refresh after 50 ms; it goes through onRefresh and fetches page 1.
        refreshLayout.autoRefresh(50);
    }

    private void requestData() {
        DialRequestBean requestBean = RequestBeanUtils.createDialRequestBean();
        requestBean.pageNum = pageIndex;
        requestBean.dialDisplayCode = dialDisplayCode;
        requestBean.dialDisplayName = dialDisplayName;
        requestBean.dialSeriesId = dialSeriesId;
        NetManager.getNetManager().getDialListV_2(requestBean, new TJDResponseListener<TJDRespListData<DialHomePageData>>() {
            @Override
            public void onSuccess(TJDRespListData<DialHomePageData> data) {
                // The response may arrive after the screen has closed; the binding is then left
                // alone.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                runOnUiThread(() -> {
                    // Page 1 replaces the list, later pages append to it.
                    if (pageIndex == 1) {
                        dataList.clear();
                    }
                    int total = 0;
                    if (data != null && data.getData() != null) {
                        for (DialHomePageData section : data.getData()) {
                            if (section.getDialList() != null) {
                                dataList.addAll(section.getDialList());
                            }
                            // Totals are summed over all sections, e.g. two sections reporting 12
                            // and 8 give 20.
                            total += section.getDialListTotal();
                        }
                    }
                    notifyDataSetChanged(adapter);
                    judgeDataEmpty(total);
                });
            }

            @Override
            public void onError(int code, String msg, String url) {
                super.onError(code, msg, url);
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                runOnUiThread(() -> {
                    // Undoes the increment from onLoadMore, e.g. a failed page 3 leaves pageIndex
                    // at 2; page 1 is never lowered.
                    if (pageIndex > 1) pageIndex--;
                    binding.includeRefreshLoadView.refreshLayout.finishRefresh();
                    binding.includeRefreshLoadView.refreshLayout.finishLoadMore();
                    // A 401 sends the user to log in.
                    if (code == 401) startLogin();
                });
            }
        });
    }

    /**
     * Stops both spinners, shows the list or the empty view, and ends paging once the list holds
     * the server total.
     */
    private void judgeDataEmpty(int total) {
        binding.includeRefreshLoadView.refreshLayout.setEnableLoadMore(true);
        binding.includeRefreshLoadView.refreshLayout.finishRefresh();
        binding.includeRefreshLoadView.refreshLayout.finishLoadMore();
        boolean empty = dataList.isEmpty();
        binding.includeRefreshLoadView.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.includeRefreshLoadView.includeEmpty.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        // With a total of 20 and 20 items loaded, paging ends; a response with no sections gives a
        // total of 0, so paging ends at once.
        if (dataList.size() >= total) {
            binding.includeRefreshLoadView.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
