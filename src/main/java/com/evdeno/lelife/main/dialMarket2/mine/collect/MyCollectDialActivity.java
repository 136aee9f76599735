/*
 * Shows the user's collected dials in a paged three-column grid. Loading starts by itself:
 * initRefreshLoad turns load-more off and calls autoRefresh, whose onRefresh fetches page 1. Every
 * response is merged into dataList on the UI thread. judgeDataEmpty then turns load-more on and
 * updates the empty view and the end-of-list footer. A REFRESH_COLLECT event from ObjObserver
 * reloads from page 1, and the callback is registered in initView and removed in onDestroy.
 */
package com.evdeno.lelife.main.dialMarket2.mine.collect;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.evdeno.common.observers.ObjObserver;
import com.evdeno.common.observers.ObjType;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivityDialMyCollectBinding;
import com.evdeno.lelife.netMoudle.NetManager;
import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;
import com.evdeno.lelife.netMoudle.requestBean.DialRequestBean;
import com.evdeno.lelife.netMoudle.utils.RequestBeanUtils;

import java.util.ArrayList;
import java.util.List;

import libs.tjd_module_net.core.ycimpl.data.TJDRespListData;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;
import libs.tjd_module_net.log.TJDNetLog;

public class MyCollectDialActivity extends TitleActivity {
    ActivityDialMyCollectBinding binding;

    /**
     * Filled by MyCollectDialActivity_ViewBinding; the logic below reaches the same views through
     * binding instead.
     */
    @BindView(R.id.recyclerView)
    RecyclerView rv_more_dial_recyclerView;
    @BindView(R.id.tv_empty_tip)
    TextView tv_empty_tip;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list shared with the adapter: page 1 replaces it, later pages append, and every
     * change is followed by notifyDataSetChanged.
     */
    private List<DialEntity> dataList = new ArrayList<>();
    private int pageIndex = 1;
    private MyCollectDialAdapter adapter;

    @Override
    protected View loadLayoutView() {
        binding = ActivityDialMyCollectBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        // The title is set before initRefreshLoad, whose autoRefresh starts the first request.
        binding.includeTitleBar.titleBar.setTitle(R.string.my_collect);

        initRefreshLoad();
        ObjObserver.getInstance().registerCallback(callback);
    }

    private void initRefreshLoad(){
        adapter = new MyCollectDialAdapter(this,dataList);
        binding.includeRefreshLoadView.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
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

        // Load-more stays off until judgeDataEmpty runs after the first response, so an empty
        // screen cannot trigger a page-2 request.
        refreshLayout.setEnableLoadMore(false);
        // Starts the refresh animation after a 50ms delay, which calls onRefresh and so loads page
        // 1 with no user gesture.
        refreshLayout.autoRefresh(50);
    }

    /**
     * Reacts only to REFRESH_COLLECT and runs on the UI thread because it changes pageIndex, which
     * the UI-thread callbacks also read. The event can come from another screen after its
     * collection has changed.
     */
    ObjObserver.ObjCallback callback = (type,obj)->{
        runOnUiThread(()->{
            if (type == ObjType.REFRESH_COLLECT) {
                pageIndex = 1;
                requestData();
            }
        });
    };

    private void requestData() {
        DialRequestBean requestBean = RequestBeanUtils.createDialRequestBean();
        // Captures the page for this call, so a response that arrives after pageIndex has moved
        // still clears or steps back based on the page it asked for.
        final int requestedPage = pageIndex;
        requestBean.pageNum = requestedPage;
        NetManager.getNetManager().getCollectList(requestBean, new TJDResponseListener<TJDRespListData<DialEntity>>() {
            @Override
            public void onSuccess(TJDRespListData<DialEntity> data) {
                TJDNetLog.log("收藏表盘列表 = " + new Gson().toJson(data));
                if (!isFinishing() && binding.getRoot() != null){
                    getActivity().runOnUiThread(()->{
                        // A response with no data leaves total at 0, which makes judgeDataEmpty
                        // mark the list as complete.
                        int total = 0;
                        if (data != null && data.getData() != null) {
                            total = data.getTotal();
                            List<DialEntity> resultList = data.getData();

                            // Only a first-page response clears the old list, so a late page-2
                            // result appends instead of wiping a newer refresh.
                            if (requestedPage==1) {
                                dataList.clear();
                            }

                            dataList.addAll(resultList);
                        }

                        notifyDataSetChanged(adapter);
                        judgeDataEmpty(total);
                    });
                }

            }

            @Override
            public void onError(int code, String msg, String detail) {
                super.onError(code, msg, detail);
                if (!isFinishing() && binding.getRoot() != null){
                    getActivity().runOnUiThread(()->{
                        // A failed load-more steps the page back, so the next one asks for the
                        // same page again.
                        if (requestedPage > 1 && pageIndex == requestedPage) {
                            pageIndex--;
                        }
                        // Only the spinners are stopped here; the list, the empty view and the
                        // load-more state stay as they were.
                        binding.includeRefreshLoadView.refreshLayout.finishRefresh();
                        binding.includeRefreshLoadView.refreshLayout.finishLoadMore();
                    });
                }
            }
        });
    }

    /**
     * Shared by every successful load. For example, 9 items loaded of a total of 20 leaves
     * load-more open, while 20 of 20 shows the no-more-data footer.
     */
    private void judgeDataEmpty(int total) {
        binding.includeRefreshLoadView.refreshLayout.setEnableLoadMore(true);
        binding.includeRefreshLoadView.refreshLayout.finishRefresh();
        binding.includeRefreshLoadView.refreshLayout.finishLoadMore();

        // With no items, the grid is hidden and the empty placeholder is shown instead.
        if (dataList.size() < 1) {
            binding.includeRefreshLoadView.recyclerView.setVisibility(View.GONE);
            binding.includeRefreshLoadView.includeEmpty.getRoot().setVisibility(View.VISIBLE);

        }else {
            binding.includeRefreshLoadView.recyclerView.setVisibility(View.VISIBLE);
            binding.includeRefreshLoadView.includeEmpty.getRoot().setVisibility(View.GONE);
        }

        if (dataList.size() < total) {
            binding.includeRefreshLoadView.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        }else {
            binding.includeRefreshLoadView.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches registerCallback in initView so the observer stops calling into a destroyed
        // activity.
        ObjObserver.getInstance().unRegisterCallback(callback);
    }
}
