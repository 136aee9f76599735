/*
 * Lists dials either as a paged top-hot ranking in a single column or as paged name-search results
 * in a three-column grid, with isRequestTopList choosing the mode. Pull-to-refresh and load-more
 * change the current mode's page index and call requestData, which sends the matching network
 * request. Each successful response is merged by handResponseData into that mode's own list and
 * copied into dataList, the one list both adapters were built on. judgeDataEmpty then toggles the
 * empty view and decides from the server total whether more pages remain. Tapping search goes
 * through verifySearch, which resets the page and lists before requesting.
 */
package com.evdeno.lelife.main.dialMarket2.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseActivity;
import com.evdeno.lelife.databinding.ActivityDialSearchBinding;
import com.evdeno.lelife.netMoudle.NetManager;
import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;
import com.evdeno.lelife.netMoudle.entity.dial.hotCakes.DialRankData;
import com.evdeno.lelife.netMoudle.requestBean.DialRequestBean;
import com.evdeno.lelife.netMoudle.requestBean.DialSearchRequestBean;
import com.evdeno.lelife.netMoudle.utils.RequestBeanUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_net.core.ycimpl.data.TJDRespData;
import libs.tjd_module_net.core.ycimpl.data.TJDRespListData;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;

public class SearchDialActivity extends BaseActivity implements View.OnClickListener {

    ActivityDialSearchBinding binding;

    private SearchTopHotAdapter topHotAdapter;
    private SearchResultDialAdapter searchAdapter;
    /**
     * Pages accumulated per mode; dataList is rebuilt from whichever one is current, so after each
     * response the shared adapter list holds only the current mode's items.
     */
    private List<DialEntity> topHotDataList = new ArrayList<>();
    private List<DialEntity> searchDataList = new ArrayList<>();
    private List<DialEntity> dataList = new ArrayList<>();
    /**
     * True for the ranking and false for search results; the response callbacks check it to drop
     * answers that arrive after the user has switched mode.
     */
    private boolean isRequestTopList = true;
    /**
     * One 1-based page number per mode; page 1 means the next response replaces the list rather
     * than extending it.
     */
    private int topPageIndex = 1;
    private int searchPageIndex = 1;
    private String searchName;

    /**
     * Item count the server reports for the current query, compared with dataList.size() to decide
     * whether load-more stays enabled.
     */
    private int totalDataSize;

    @Override
    protected View loadLayoutView() {
        binding = ActivityDialSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //设置列表样式
        if (isRequestTopList) {
            binding.includeRefreshLoadView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.includeRefreshLoadView.recyclerView.setAdapter(topHotAdapter);
        } else {
            binding.includeRefreshLoadView.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            binding.includeRefreshLoadView.recyclerView.setAdapter(searchAdapter);
        }

        addListener();
        initRefreshLoad();
    }

    private void addListener() {
        binding.llBack.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
    }

    private void initRefreshLoad() {
        // Both adapters wrap the same dataList, so refilling that list and notifying the current
        // adapter is all a response needs to update the screen.
        topHotAdapter = new SearchTopHotAdapter(this, dataList);
        searchAdapter = new SearchResultDialAdapter(this, dataList);
        //设置列表样式
        binding.includeRefreshLoadView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.includeRefreshLoadView.recyclerView.setAdapter(topHotAdapter);
        binding.includeRefreshLoadView.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (isRequestTopList) {
                    topPageIndex++;
                } else {
                    searchPageIndex++;
                }

                TJDLog.log("1topPageIndex = " + topPageIndex);
                TJDLog.log("1searchPageIndex = " + searchPageIndex);

                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isRequestTopList) {
                    topPageIndex = 1;
                } else {
                    searchPageIndex = 1;
                }

                TJDLog.log("2topPageIndex = " + topPageIndex);
                TJDLog.log("2searchPageIndex = " + searchPageIndex);

                requestData();
            }
        });
        // Load-more stays off until a successful response reaches judgeDataEmpty. autoRefresh then
        // fires onRefresh after 50 ms, and because isRequestTopList starts true, that first
        // request is page 1 of the ranking.
        binding.includeRefreshLoadView.refreshLayout.setEnableLoadMore(false);
        binding.includeRefreshLoadView.refreshLayout.autoRefresh(50);
    }

    @Override
    public void onClick(View view) {
        // Taps that ClickUtils.isFastClick() flags are ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }

        int viewId = view.getId();
        switch (viewId) {
            case R.id.llBack: //返回
                finish();
                break;
            case R.id.tvSearch://处理搜索
                verifySearch();
                break;
        }
    }

    /**
     * Shows the loading dialog that the response callbacks dismiss. Empty or whitespace-only text
     * returns to the ranking from page 1 with cleared lists; any other text starts a search for
     * the trimmed string.
     */
    private void verifySearch() {
        showLoadingDialog();
        String searchString = binding.etDialName.getText().toString().trim();
        if (TextUtils.isEmpty(searchString)) {
            topPageIndex = 1;
            isRequestTopList = true;
            dataList.clear();
            topHotDataList.clear();
            binding.tvTopName.setVisibility(View.VISIBLE);
            binding.includeRefreshLoadView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.includeRefreshLoadView.recyclerView.setAdapter(topHotAdapter);
            requestData();
        } else {
            search(searchString);
        }
    }

    private void requestTopHotList() {
        DialRequestBean requestBean = RequestBeanUtils.createDialRequestBean();
        requestBean.pageNum = topPageIndex;

        TJDLog.log("requestBean = " + GsonUtils.getGson().toJson(requestBean));

        NetManager.getNetManager().dialHotTop(requestBean, new TJDResponseListener<TJDRespData<DialRankData>>() {
            @Override
            public void onSuccess(TJDRespData<DialRankData> t) {
                // Callbacks that arrive after the activity has started closing touch no views.
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                runOnUiThread(() -> {
                    // Drops a ranking response that arrives after a search was started, so it
                    // cannot overwrite the search results.
                    if (!isRequestTopList) {
                        return;
                    }
                    dismissLoadingDialog();
                    if (binding.includeRefreshLoadView.refreshLayout != null && t != null && t.getData() != null) {
                        totalDataSize = t.getData().getDialHotTopListTotal();
                        // topPageIndex == 1 marks a refresh, which makes handResponseData clear
                        // the accumulated ranking before appending.
                        handResponseData(topPageIndex == 1, t.getData().getDialHotTopList());
                    } else {
                        binding.includeRefreshLoadView.refreshLayout.finishRefresh();
                        binding.includeRefreshLoadView.refreshLayout.finishLoadMore();
                    }
                });
            }

            @Override
            public void onError(int code, String msg, String obj) {
                super.onError(code, msg, obj);
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                runOnUiThread(() -> {
                    // Undoes the load-more increment so the failed page is asked for again next
                    // time. For example, if page 3 fails while topPageIndex is still 3, it drops
                    // back to 2 and the next load-more requests 3. Page 1 is never decremented,
                    // and an index that has already moved on is left alone.
                    if (requestBean.pageNum > 1 && topPageIndex == requestBean.pageNum) {
                        topPageIndex--;
                    }
                    stopOnError(code);
                });
            }
        });
    }

    private void requestSearchList() {
        DialSearchRequestBean requestBean = RequestBeanUtils.createDialSearchRequestBean();
        requestBean.pageNum = searchPageIndex;
        requestBean.dialName = searchName;
        NetManager.getNetManager().dialNameSearch(requestBean, new TJDResponseListener<TJDRespListData<DialEntity>>() {
            @Override
            public void onSuccess(TJDRespListData<DialEntity> t) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                runOnUiThread(() -> {
                    if (isRequestTopList) {
                        return;
                    }
                    dismissLoadingDialog();
                    if (binding.includeRefreshLoadView.refreshLayout != null && t != null && t.getData() != null) {
                        // For search, the total comes from the list wrapper rather than from the
                        // payload.
                        totalDataSize = t.getTotal();
                        handResponseData(searchPageIndex == 1, t.getData());
                    } else {
                        binding.includeRefreshLoadView.refreshLayout.finishRefresh();
                        binding.includeRefreshLoadView.refreshLayout.finishLoadMore();
                    }
                });
            }

            @Override
            public void onError(int code, String msg, String obj) {
                super.onError(code, msg, obj);
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                runOnUiThread(() -> {
                    // Same rollback as the ranking error path, applied to searchPageIndex.
                    if (requestBean.pageNum > 1 && searchPageIndex == requestBean.pageNum) {
                        searchPageIndex--;
                    }
                    stopOnError(code);
                });
            }
        });
    }

    /**
     * Ends any refresh or load-more animation and turns load-more off after a failure; a 401 code
     * also sends the user to login.
     */
    private void stopOnError(int code) {
        dismissLoadingDialog();
        binding.includeRefreshLoadView.refreshLayout.setEnableLoadMore(false);
        binding.includeRefreshLoadView.refreshLayout.finishRefresh();
        binding.includeRefreshLoadView.refreshLayout.finishLoadMore();
        if (code == 401) {
            startLogin();
        }
    }

    private void requestData() {
        if (isRequestTopList) {
            requestTopHotList();
        } else {
            requestSearchList();
        }
    }

    /**
     * The parameter shadows the field, which is why the shared list is reached through
     * this.dataList. When isRefreshOrLoad is true (page 1), the mode's list is cleared before
     * appending. A null or empty page appends nothing, but the shared list is still rebuilt and
     * the views updated, so a refresh with no results shows the empty view.
     */
    private void handResponseData(boolean isRefreshOrLoad, List<DialEntity> dataList) {
        if (isRefreshOrLoad) {
            if (isRequestTopList) {
                topHotDataList.clear();
            } else {
                searchDataList.clear();
            }
        }
        if (dataList != null && dataList.size() > 0) {
            if (isRequestTopList) {
                topHotDataList.addAll(dataList);
            } else {
                searchDataList.addAll(dataList);
            }
        }
        this.dataList.clear();
        if (isRequestTopList) {
            this.dataList.addAll(topHotDataList);
        } else {
            this.dataList.addAll(searchDataList);
        }
        notifyDataSetChanged();
        judgeDataEmpty(totalDataSize);
    }

    /**
     * Resets search paging and clears both lists before switching the RecyclerView to the search
     * adapter in a three-column grid, so ranking items are not drawn in the grid.
     */
    private void search(String name) {
        this.searchPageIndex = 1;
        this.searchName = name;
        this.isRequestTopList = false;
        this.dataList.clear();
        this.searchDataList.clear();
        binding.tvTopName.setVisibility(View.GONE);
        binding.includeRefreshLoadView.recyclerView.setAdapter(searchAdapter);
        binding.includeRefreshLoadView.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        requestData();
    }

    private void notifyDataSetChanged() {
        if (isRequestTopList) {
            notifyDataSetChanged(topHotAdapter);
        } else {
            notifyDataSetChanged(searchAdapter);
        }
    }

    /**
     * Example: with a total of 45 and pages of 20, a list size of 40 is below 45, so load-more
     * stays on; once the third page brings the size to 45, the layout finishes with no more data.
     * A total of 0 always ends with no more data.
     */
    private void judgeDataEmpty(int total) {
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

        TJDLog.log("dataList.size() = " + dataList.size());
        TJDLog.log("total = " + total);

        if (dataList.size() < total) {
            binding.includeRefreshLoadView.refreshLayout.finishLoadMore();
            binding.includeRefreshLoadView.refreshLayout.setEnableLoadMore(true);
            binding.includeRefreshLoadView.refreshLayout.setNoMoreData(false);
        } else {
            binding.includeRefreshLoadView.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
