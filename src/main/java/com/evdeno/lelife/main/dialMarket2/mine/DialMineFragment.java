/*
 * Shows the signed-in user's own dials as a paged, three-column grid, with buttons for the VIP
 * subscription page, the collected-dials page and login. initView wires the clicks and the
 * refresh/load-more listener, and loads page 1 right away if the user is already logged in.
 * Otherwise it shows the login panel and waits for a LOGIN_SUCCESS event from ObjObserver. Each
 * network result is posted to the UI thread, merged into dataList, and passed through
 * judgeDataEmpty, which settles the spinners, the empty view and the no-more-data footer. The
 * observer registration made in addListener is removed in onDestroy.
 */
package com.evdeno.lelife.main.dialMarket2.mine;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.evdeno.common.observers.ObjObserver;
import com.evdeno.common.observers.ObjType;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseFragment;
import com.evdeno.lelife.databinding.FragmentDialMineBinding;
import com.evdeno.lelife.main.dialMarket2.mine.collect.MyCollectDialActivity;
import com.evdeno.lelife.main.vip.VipSubscribeActivity;
import com.evdeno.lelife.netMoudle.NetManager;
import com.evdeno.lelife.netMoudle.entity.dial.LocalDialEntity;
import com.evdeno.lelife.netMoudle.requestBean.DialRequestBean;
import com.evdeno.lelife.netMoudle.utils.RequestBeanUtils;
import com.evdeno.lelife.utils.AntiShake;
import com.blankj.utilcode.util.GsonUtils;
import com.evdeno.lelife.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import libs.tjd_module_net.core.ycimpl.data.TJDRespListData;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;
import libs.tjd_module_net.log.TJDNetLog;

public class DialMineFragment extends BaseFragment implements View.OnClickListener, ObjObserver.ObjCallback {
    FragmentDialMineBinding binding;

    /**
     * 1-based page number sent with the next request; load-more raises it, refresh resets it to 1,
     * and a failed load-more lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Backing list shared with the adapter, which reads it directly, so every change here must be
     * followed by notifyDataSetChanged.
     */
    private List<LocalDialEntity> dataList = new ArrayList<>();
    private MineDialAdapter adapter = null;
    /**
     * Server-side item count from the last successful response, kept so onError can still decide
     * whether more pages exist.
     */
    private int total = 0;

    @Override
    protected int loadLayout() {
        // Returns 0 because the view comes from loadLayoutView through view binding instead of a
        // layout id.
        return 0;
    }

    @Override
    protected View loadLayoutView() {
        binding = FragmentDialMineBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        addListener();
    }

    /**
     * Must run after loadLayoutView has set binding, since every line here dereferences it.
     */
    private void addListener() {
        binding.btnVipContinue.setOnClickListener(this);
        binding.rlItemMyCollect.setOnClickListener(this);
        binding.includeLogin.btnLogin.setOnClickListener(this);
        initRefreshLoad();

        // Only a logged-in user triggers the first fetch; a logged-out user sees the login panel
        // until onObserver gets LOGIN_SUCCESS.
        if (UserUtils.isLogin()) {
            requestData();
            binding.includeLogin.getRoot().setVisibility(View.GONE);
        }else {
            binding.includeLogin.getRoot().setVisibility(View.VISIBLE);
        }

        ObjObserver.getInstance().registerCallback(this);
    }

    @Override
    public void onClick(View v) {
        // Drops clicks that AntiShake reports as repeated within its window, so a double tap
        // cannot open the same page twice.
        if (AntiShake.check(this)){
            return;
        }
        int viewId = v.getId();

        if (viewId == R.id.btnVipContinue) {
            if (!isNeedLogin()) {
                startActivity(VipSubscribeActivity.class);
            }

        }else if (viewId == R.id.rlItemMyCollect) {
            if (!isNeedLogin()) {
                startActivity(MyCollectDialActivity.class);
            }
            
        }else if (viewId == R.id.btnLogin) {
            preLogin(0);
        }
    }

    private void initRefreshLoad(){
        adapter = new MineDialAdapter(getActivity(),dataList);
        binding.includeRefreshLoadView.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.includeRefreshLoadView.recyclerView.setAdapter(adapter);
        // Both callbacks stop their own spinner at once for a logged-out user so it does not hang;
        // a request only goes out when isNeedLogin returns false.
        binding.includeRefreshLoadView.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!UserUtils.isLogin()) {
                    refreshLayout.finishLoadMore();
                }

                if (!isNeedLogin()) {
                    // The page is advanced before the request, so requestData sends the new page
                    // number; onError undoes this if that page fails.
                    pageIndex++;
                    requestData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!UserUtils.isLogin()) {
                    refreshLayout.finishRefresh();
                }

                if (!isNeedLogin()) {
                    pageIndex = 1;
                    requestData();
                }
            }
        });
    }

    private void requestData() {
        DialRequestBean requestBean = RequestBeanUtils.createDialRequestBean();
        // The page is copied into the bean here, which lets onError compare the page actually sent
        // with the current pageIndex.
        requestBean.pageNum = pageIndex;
        NetManager.getNetManager().getLocalDialList(requestBean, new TJDResponseListener<TJDRespListData<LocalDialEntity>>() {
            @Override
            public void onSuccess(TJDRespListData<LocalDialEntity> data) {
                TJDNetLog.log("本地表盘列表 = " + GsonUtils.getGson().toJson(data));
                // Skips the update if the host activity is gone or finishing, because the UI calls
                // below would touch a dead view tree.
                if (getActivity() != null && !getActivity().isFinishing() && binding.getRoot() != null){
                    getActivity().runOnUiThread(()->{
                        // Starts at 0 so that a response with no data makes judgeDataEmpty see
                        // dataList.size() >= total and mark loading as finished.
                        total = 0;

                        if (data != null && data.getData() != null) {
                            total = data.getTotal();
                            List<LocalDialEntity> resultList = data.getData();

                            // Page 1 replaces the list and later pages append to it. For example,
                            // a refresh after three loaded pages drops them and keeps only the
                            // fresh first page.
                            if (pageIndex==1) {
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
            public void onError(int code, String msg, String tag) {
                super.onError(code, msg, tag);
                if (getActivity() != null && !getActivity().isFinishing() && binding.getRoot() != null){
                    getActivity().runOnUiThread(()->{
                        // Steps back only if this was a load-more (page above 1) and no newer
                        // refresh or load-more has moved pageIndex since. For example, a failed
                        // page 3 leaves pageIndex at 2, so the next load-more asks for 3 again.
                        if (requestBean.pageNum > 1 && pageIndex == requestBean.pageNum) {
                            pageIndex--;
                        }
                        notifyDataSetChanged(adapter);
                        // Reuses the total from the last success, so the footer state stays as it
                        // was before the failed call.
                        judgeDataEmpty(total);
                    });
                }
            }
        });
    }

    /**
     * Load-more is switched on here rather than at setup, so the footer only becomes active after
     * the first response has been handled.
     */
    private void judgeDataEmpty(int total) {
        binding.includeRefreshLoadView.refreshLayout.setEnableLoadMore(true);
        binding.includeRefreshLoadView.refreshLayout.finishRefresh();
        binding.includeRefreshLoadView.refreshLayout.finishLoadMore();

        // An empty list swaps the grid for the empty placeholder.
        if (dataList.size() < 1) {
            binding.includeRefreshLoadView.recyclerView.setVisibility(View.GONE);
            binding.includeRefreshLoadView.includeEmpty.getRoot().setVisibility(View.VISIBLE);

        }else {
            binding.includeRefreshLoadView.recyclerView.setVisibility(View.VISIBLE);
            binding.includeRefreshLoadView.includeEmpty.getRoot().setVisibility(View.GONE);
        }

        // Compares loaded items with the server total. For example, 12 of 30 keeps load-more open,
        // while 30 of 30 (or any count with total 0) shows the no-more-data footer.
        if (dataList.size() < total) {
            binding.includeRefreshLoadView.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        }else {
            binding.includeRefreshLoadView.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onObserver(ObjType objType, Object object) {
        // The event can arrive while the fragment's activity is finishing; nothing is done then.
        if (getActivity() != null && !getActivity().isFinishing()){
            if (objType == ObjType.LOGIN_SUCCESS) {
                // The request is started off the UI thread; its own callbacks post back to the UI
                // thread, while hiding the login panel is posted separately.
                requestData();
                getActivity().runOnUiThread(()->{
                    binding.includeLogin.getRoot().setVisibility(View.GONE);
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registerCallback in addListener so ObjObserver holds no reference to a
        // destroyed fragment.
        ObjObserver.getInstance().unRegisterCallback(this);
    }
}
