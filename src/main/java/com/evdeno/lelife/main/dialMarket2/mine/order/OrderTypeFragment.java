/*
 * Shows one list of orders filtered by the orderType argument, loading them page by page from
 * NetManager into dataList, which the OrderAdapter renders. Pull-to-refresh resets pageIndex to 1
 * and replaces the list, while load-more increments it and appends. Cancel and delete go through a
 * confirmation dialog; a shared responseListener then removes the row and broadcasts CANCEL_ORDER
 * or DELETE_ORDER through ObjObserver, and objCallback reloads from page 1 on those events and on
 * PAY_COMPLETE. Network callbacks move to the UI thread before touching dataList or views.
 */
package com.evdeno.lelife.main.dialMarket2.mine.order;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.evdeno.common.log.LogUtils;
import com.evdeno.common.observers.ObjObserver;
import com.evdeno.common.observers.ObjType;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseFragment;
import com.evdeno.lelife.databinding.FragmentOrderTypeBinding;
import com.evdeno.lelife.main.dialMarket2.pay.v1_tfit.NewOrderPayActivity;
import com.evdeno.lelife.main.vip.VipPayActivity;
import com.evdeno.lelife.netMoudle.NetManager;
import com.evdeno.lelife.netMoudle.entity.order.OrderEntity;
import com.evdeno.lelife.netMoudle.requestBean.OrderReqBean;
import com.blankj.utilcode.util.GsonUtils;
import com.evdeno.lelife.widget.ComTipDialog;

import java.util.ArrayList;
import java.util.List;

import libs.tjd_module_net.core.ycimpl.data.TJDRespData;
import libs.tjd_module_net.core.ycimpl.data.TJDRespListData;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;
import libs.tjd_module_net.log.TJDNetLog;

public class OrderTypeFragment extends BaseFragment {

    FragmentOrderTypeBinding binding = null;
    private OrderAdapter adapter;
    /**
     * Row to drop once a cancel or delete succeeds; -1 means none is pending.
     */
    private int deleteItemIndex = -1;
    /**
     * TYPE_DELETE or TYPE_CANCEL of the last confirmed dialog, read by responseListener to choose
     * which event to broadcast.
     */
    private int currentType =-1;
    private static final int TYPE_DELETE =1;
    private static final int TYPE_CANCEL =2;
    private List<OrderEntity> dataList = new ArrayList<>();
    private int pageIndex = 1;
    private int orderType = -1;//-1全部，其他值按支付状态筛选

    /**
     * Any of these three events makes this fragment reload from page 1, including the events it
     * raised itself after a cancel or delete.
     */
    ObjObserver.ObjCallback objCallback = (type,obj)->{
        if(type== ObjType.CANCEL_ORDER||type==ObjType.DELETE_ORDER||type==ObjType.PAY_COMPLETE){
            pageIndex =1;
            requestData();
        }
    };

    @Override
    protected int loadLayout() {
        return 0;
    }

    @Override
    protected View loadLayoutView() {
        binding = FragmentOrderTypeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Requires arguments holding an int under "orderType"; if getArguments() returned null
        // this line would throw.
        orderType = getArguments().getInt("orderType");
        addListener();
        initRefreshLoad();
    }

    private void addListener(){
        ObjObserver.getInstance().registerCallback(objCallback);
    }

    private void requestData(){
        OrderReqBean orderReqBean = new OrderReqBean();
        // -1 sends an empty payStatus so that all orders come back; any other value is sent as its
        // decimal string, so 0 becomes "0".
        if(orderType==-1){
            orderReqBean.payStatus="";
        }else{
            orderReqBean.payStatus=""+orderType;
        }
        orderReqBean.pageNum=pageIndex;
        NetManager.getNetManager().getOrderList(orderReqBean, new TJDResponseListener<TJDRespListData<OrderEntity>>() {
            @Override
            public void onSuccess(TJDRespListData<OrderEntity> data) {
                TJDNetLog.log("本地表盘列表 = " + GsonUtils.getGson().toJson(data));
                // The response may arrive after the screen is gone, so nothing is touched once the
                // activity is null or finishing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (binding.getRoot() == null) {
                    return;
                }
                getActivity().runOnUiThread(()->{
                    int totalPage = 0;
                    // A null response or a null item list leaves dataList as it was and passes 0
                    // as the total. Only page 1 clears the list; later pages append to it.
                    if(data!=null&&data.getData()!=null) {
                        totalPage = data.getTotal();
                        List<OrderEntity> mineDialInfoEntityList = data.getData();
                        if (pageIndex == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(mineDialInfoEntityList);
                    }
                    notifyDataSetChanged(adapter);
                    judgeDataEmpty(totalPage);
                });
            }

            @Override
            public void onError(int statusCode, String errorCode, String msg) {
                LogUtils.i("OrderTypeFragment",statusCode+errorCode+msg);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    // A failed load-more undoes its increment so the next attempt asks for the
                    // same page: a failed request for page 3 puts pageIndex back to 2. The
                    // equality check skips the rollback if a refresh has already reset pageIndex
                    // in the meantime.
                    if (orderReqBean.pageNum > 1 && pageIndex == orderReqBean.pageNum) {
                        pageIndex--;
                    }
                    judgeDataEmpty(0);
                });
            }
        });
    }

    private void initRefreshLoad() {
        adapter = new OrderAdapter(getActivity(), dataList) {
            @Override
            protected void onDeleteOrder(String dialCode, int position) {
                TJDNetLog.log("删除订单 = " + dialCode);
                showSureDialog(TYPE_DELETE,dialCode,position);
            }

            @Override
            protected void onCancelOrder(String dialCode, int position) {
                TJDNetLog.log("取消订单 = " + dialCode);
                showSureDialog(TYPE_CANCEL,dialCode,position);

            }

            @Override
            protected void onPayOrder(OrderEntity orderEntity,int index) {
                TJDNetLog.log("继续支付订单 = " + GsonUtils.getGson().toJson(orderEntity));
                // orderType 1 reopens the dial payment screen with the whole entity as the "dial"
                // extra, and orderType 2 opens the membership payment with only the order code;
                // other types do nothing.
                if(orderEntity.orderType==1){
                    //表盘支付
                    Intent intent = new Intent(getActivity(), NewOrderPayActivity.class);
                    intent.putExtra("dial",orderEntity);
                    startActivity(intent);
                }else if(orderEntity.orderType==2){
                    //会员支付
                    VipPayActivity.start(getActivity(),orderEntity.dialOrderCode);
                }
            }
        };

        binding.includeRefreshLoadView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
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
        //我的页面，获取列表数据
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh(50);
    }


    /**
     * Called after every load or change to end the refresh and load-more animations and to swap
     * between the list and the empty view. The argument is compared with the count of loaded
     * items: with 25 and 20 loaded, more can be loaded; with 25 and 25 loaded, the footer switches
     * to no more data.
     */
    private void judgeDataEmpty(int totalPage) {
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
        if (dataList.size() < totalPage) {
            binding.includeRefreshLoadView.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        } else {
            binding.includeRefreshLoadView.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    protected void showSureDialog(int type,String orderCode,int index){
        currentType = type;
        // An unknown type leaves the prompt empty; currentType is set before the dialog shows and
        // keeps its value even if the user declines.
        String sureText ="";
        if(type==TYPE_DELETE){
            sureText = getResources().getString(R.string.sure_delete_order);
        }else if(type==TYPE_CANCEL){
            sureText = getResources().getString(R.string.sure_cancel_order);
        }

        ComTipDialog comTipDialog = new ComTipDialog(getActivity(), sureText, code -> {
            // Only code 1 from ComTipDialog runs the request; deleteItemIndex is set right after
            // the request is issued so the success handler knows which row to remove.
            if(code==1){
                if(type==TYPE_DELETE){
                    deleteOrder(orderCode);
                }else if(type==TYPE_CANCEL){
                    cancelOrder(orderCode);
                }
                deleteItemIndex = index;
            }
        });
        comTipDialog.show();
    }

    /**
     * Shared by cancelOrder and deleteOrder, so it relies on currentType and deleteItemIndex from
     * the last confirmed dialog. On success it removes that row, resets the index, then passes 1
     * so that the footer shows no more data while any row remains, and broadcasts the event that
     * makes objCallback reload page 1.
     */
    private TJDResponseListener<TJDRespData> responseListener =new TJDResponseListener<TJDRespData>() {
        @Override
        public void onSuccess(TJDRespData data) {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(() -> {
                if (deleteItemIndex != -1) {
                    dataList.remove(deleteItemIndex);
                    notifyDataSetChanged(adapter);
                    deleteItemIndex = -1;
                }
                judgeDataEmpty(1);
                if(currentType==TYPE_DELETE){
                    ObjObserver.getInstance().notifyObj(ObjType.DELETE_ORDER);
                }else if(currentType==TYPE_CANCEL){
                    ObjObserver.getInstance().notifyObj(ObjType.CANCEL_ORDER);
                }
            });
        }
    };

    private void cancelOrder(String dialCode){
        NetManager.getNetManager().cancelDialOrder(dialCode, responseListener);
    }

    private void deleteOrder(String dialCode){
        NetManager.getNetManager().deleteDialOrder(dialCode,responseListener);
    }

    /**
     * The callback is unregistered both here and in onDestroyView, so broadcasts stop reaching
     * this fragment as soon as its view is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ObjObserver.getInstance().unRegisterCallback(objCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ObjObserver.getInstance().unRegisterCallback(objCallback);
    }
}
