/*
 * Shows a pull-to-refresh list of dial series fetched from the network, with a header that goes
 * back or opens dial search. initView wires the header clicks first and then sets up the list.
 * Shortly after start the list triggers a refresh, and both refresh and load-more set pageIndex to
 * 1 and call requestData. The response is added to dataList on the UI thread and the adapter is
 * notified. judgeDataEmpty then closes the refresh state and switches between the list and the
 * empty view. dataList and pageIndex are shared by the request, its callbacks and the empty check.
 */
package com.evdeno.lelife.main.dialMarket2.search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseActivity;
import com.evdeno.feature.device.func.other.utils.SpHelper;
import com.evdeno.lelife.databinding.ActivitySeriesListBinding;
import com.evdeno.lelife.main.dialMarket2.deteail.DialSeriesAdapter;
import com.evdeno.lelife.netMoudle.NetManager;
import com.evdeno.lelife.netMoudle.entity.dial.PackRecommendData;
import com.evdeno.lelife.netMoudle.requestBean.DialRequestBean;
import com.evdeno.lelife.netMoudle.utils.RequestBeanUtils;

import java.util.ArrayList;
import java.util.List;

import libs.tjd_module_net.core.ycimpl.data.TJDRespListData;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;

public class SeriesListActivity extends BaseActivity implements View.OnClickListener {
    ActivitySeriesListBinding binding = null;

    @Override
    protected View loadLayoutView() {
        binding = ActivitySeriesListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addListener();
        initRefreshLoad();
    }

    private void addListener() {
        binding.includeHeaderSeriesSearch.llBack.setOnClickListener(this);
        binding.includeHeaderSeriesSearch.llSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llBack) {
            finish();
        } else if (id == R.id.llSearch) {
            // Opening search is skipped when isNeedLogin() returns true.
            if (isNeedLogin()) {
                return;
            }
            startActivity(SearchDialActivity.class);
        }
    }

    private void requestData() {
        DialRequestBean dialRequestBean = RequestBeanUtils.createDialRequestBean();
        // The page number comes from pageIndex, which the refresh listener sets before each call.
        dialRequestBean.pageNum = pageIndex;
        NetManager.getNetManager().getDialSeriesList(dialRequestBean, new TJDResponseListener<TJDRespListData<PackRecommendData>>() {
            @Override
            public void onSuccess(final TJDRespListData<PackRecommendData> data) {
                // The reply can arrive after the screen has closed; it is dropped then, before any
                // view in binding is touched.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (binding.includeRefreshLoadView.refreshLayout == null) {
                    return;
                }

                // A null body or a null list also returns here, without calling judgeDataEmpty.
                if (data == null) {
                    return;
                }
                if (data.getData() == null) {
                    return;
                }
                // Changes to the list are posted to the UI thread because the adapter reads
                // dataList from there.
                runOnUiThread(() -> {
                    // Page 1 replaces the list instead of adding to it, so a refresh does not
                    // duplicate rows.
                    if (pageIndex == 1) {
                        dataList.clear();
                    }
                    for (PackRecommendData dialEntity : data.getData()) {
                        dataList.add(dialEntity);
                    }
                    notifyDataSetChanged(adapter);
                    // With dataCount 1, any list that is not empty is marked as having no more
                    // data.
                    judgeDataEmpty(1);
                });
            }

            @Override
            public void onError(int code, String msg, String obj) {
                super.onError(code, msg, obj);
                // Errors still close the refresh state, and they show the empty view when nothing
                // was loaded.
                judgeDataEmpty(1);
                // token expired
                if (code == 401) {
                    // A 401 code clears the stored token.
                    SpHelper.setToken("");
                }
            }
        });
    }

    private DialSeriesAdapter adapter = null;

    private void initRefreshLoad() {
        // The anonymous subclass makes rows clickable by returning true from canClick.
        adapter = new DialSeriesAdapter(getActivity(), dataList) {
            @Override
            protected boolean canClick() {
                return true;
            }
        };
        binding.includeRefreshLoadView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.includeRefreshLoadView.recyclerView.setAdapter(adapter);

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

        // Load-more stays off until the first response reaches judgeDataEmpty, which turns it on.
        binding.includeRefreshLoadView.refreshLayout.setEnableLoadMore(false);
        // Starts a refresh after a 50 ms delay; that calls onRefresh and so sends the first
        // request.
        binding.includeRefreshLoadView.refreshLayout.autoRefresh(50);
    }

    private final List<PackRecommendData> dataList = new ArrayList<>();
    private int pageIndex = 1;

    /**
     * 判定是否有数据,并执行对应的操作
     */
    private void judgeDataEmpty(int dataCount) {
        // Runs on both success and error, so the refresh and load-more indicators are always
        // stopped here.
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
        // Example: with 0 rows, 0 < 1 lets the footer follow the content. With 5 rows, 5 < 1 is
        // false, so the footer shows that there is no more data.
        if (dataList.size() < dataCount) {
            binding.includeRefreshLoadView.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        } else {
            binding.includeRefreshLoadView.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


}
