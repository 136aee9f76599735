/*
 * Shows the membership subscription screen: a horizontal strip of four fixed rights, a two-column
 * grid of purchasable levels, and a card or "not subscribed" panel for the user's current
 * membership. initData builds both lists and requests the level list once. onResume requests the
 * user's member record every time, so the card and button reflect the latest state. The grid's
 * selected level is kept in curr, shared with RecycleSubscribeAdapter through the same dataList
 * instance, and handed to VipPayActivity when the subscribe button is pressed.
 */
package com.evdeno.lelife.main.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseActivity;
import com.evdeno.feature.device.func.other.utils.SpHelper;
import com.evdeno.lelife.databinding.ActivityVipSubscribeBinding;
import com.evdeno.lelife.main.vip.adapter.RecycleSubscribeAdapter;
import com.evdeno.lelife.main.vip.adapter.RecycleVipRightsAdapter;
import com.evdeno.lelife.main.vip.model.MemberEntity;
import com.evdeno.lelife.main.vip.model.Memberlevel;
import com.evdeno.lelife.main.vip.model.VipRightsItem;
import com.evdeno.lelife.netMoudle.NetManager;
import com.blankj.utilcode.util.GsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_net.core.ycimpl.data.TJDRespData;
import libs.tjd_module_net.core.ycimpl.data.TJDRespListData;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;

/**
 * 逻辑：
 * 1、初始化的时候，获取“memberlevelList”，并更新dataList，并设置curr默认第一项
 * <p>
 * 2、onResume的时候，获取会员记录，根据memberType更新UI：
 * 为空显示未开通；1、2、3显示会员卡及有效期；4隐藏有效期、列表和开通按钮
 * <p>
 * 3、开通：点击按钮去开通
 */
public class VipSubscribeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View binding made in loadLayoutView; every view access in this class goes through it, so it
     * must exist before initView runs.
     */
    private ActivityVipSubscribeBinding binding;

    private RecycleVipRightsAdapter rightsAdapter;
    /**
     * Fixed, locally built list of four rights with ids 1 to 4; it is never changed after
     * initData.
     */
    private List<VipRightsItem> rightsItemList;

    private RecycleSubscribeAdapter adapter;
    /**
     * The same list instance is given to the adapter, so items added here in memberlevelList are
     * what the grid shows.
     */
    private List<Memberlevel> dataList;
    /**
     * Level passed to the pay screen; set to the first loaded level, then replaced on each grid
     * click, and null until a non-empty level list arrives.
     */
    private Memberlevel curr;

    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected View loadLayoutView() {
        binding = ActivityVipSubscribeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        // initData must run before addListener, because addListener registers on the adapter that
        // initData creates.
        initData();

        addListener();
    }

    private void initData() {

        rightsItemList = new ArrayList<>();
        rightsItemList.add(new VipRightsItem(1, getString(R.string.strid_vip_rights_1), R.mipmap.icon_vip_rights1));
        rightsItemList.add(new VipRightsItem(2, getString(R.string.strid_vip_rights_2), R.mipmap.icon_vip_rights2));
        rightsItemList.add(new VipRightsItem(3, getString(R.string.strid_vip_rights_3), R.mipmap.icon_vip_rights3));
        rightsItemList.add(new VipRightsItem(4, getString(R.string.strid_vip_rights_4), R.mipmap.icon_vip_rights4));

        rightsAdapter = new RecycleVipRightsAdapter(this, rightsItemList);
        // Horizontal list so the four rights sit in one scrollable row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerRights.setLayoutManager(linearLayoutManager);
        binding.recyclerRights.setAdapter(rightsAdapter);

        // After both lists are wired up, the level list is requested from the server (the call
        // below), filling dataList asynchronously.
        dataList = new ArrayList<>();
        adapter = new RecycleSubscribeAdapter(this, dataList);
        // Two-column grid for the membership levels.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.rvSubscribe.setLayoutManager(gridLayoutManager);
        binding.rvSubscribe.setAdapter(adapter);

        //获取会员级别列表
        memberlevelList();
    }

    /**
     * Re-requests the member record on every resume, not only on creation, so the card updates
     * when the user comes back to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //获取会员记录
        findMemberByUserId();
    }

    private void addListener() {
        binding.ivBack.setOnClickListener(this);
        binding.btnSubscribe.setOnClickListener(this);

        // The adapter has already moved its highlight before this runs; here only the activity's
        // own copy of the selection is updated.
        adapter.setOnItemClickListener(new RecycleSubscribeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes dataList, which is the same list the adapter binds, so it
                // resolves to the clicked level.
                curr = dataList.get(position);
            }
        });
    }

    private void findMemberByUserId() {
        HashMap<String, Object> params = new HashMap<>();
        // The only request parameter is the stored user id under the key "id".
        params.put("id", SpHelper.getUserId());
        NetManager.getNetManager().findMemberByUserId(params, new TJDResponseListener<TJDRespData<MemberEntity>>() {
            @Override
            public void onSuccess(TJDRespData<MemberEntity> data) {
                // View changes are posted to the main thread whatever thread delivers the
                // callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MemberEntity memberEntity = data.getData();
                        TJDLog.log("会员信息：" + GsonUtils.getGson().toJson(memberEntity));

                        /*加载界面*/
                        if (TextUtils.isEmpty(memberEntity.memberType)) {
                            binding.llWkt.setVisibility(View.VISIBLE);
                            binding.rlCard.setVisibility(View.GONE);
                            binding.rvSubscribe.setVisibility(View.VISIBLE);
                            binding.btnSubscribe.setVisibility(View.VISIBLE);
                            binding.btnSubscribe.setText(R.string.strid_to_subscribe);

                        } else {
                            // Types 1 and 2 share the same card background and differ only in the
                            // card-type text; types 1 to 3 all show the end date, the grid and a
                            // "renew" button. A non-empty type other than 1 to 4 matches no branch
                            // and leaves the views as they were.
                            if ("1".equals(memberEntity.memberType)) {
                                binding.llWkt.setVisibility(View.GONE);
                                binding.rlCard.setVisibility(View.VISIBLE);
                                binding.rlCard.setBackgroundResource(R.mipmap.bg_vip_yk);
                                binding.tvCardType.setText(R.string.strid_vipcard_type_1);
                                binding.tvValid.setText(memberEntity.endDate + "");
                                binding.tvValid.setVisibility(View.VISIBLE);
                                binding.rvSubscribe.setVisibility(View.VISIBLE);
                                binding.btnSubscribe.setVisibility(View.VISIBLE);
                                binding.btnSubscribe.setText(R.string.strid_to_renew);

                            } else if ("2".equals(memberEntity.memberType)) {
                                binding.llWkt.setVisibility(View.GONE);
                                binding.rlCard.setVisibility(View.VISIBLE);
                                binding.rlCard.setBackgroundResource(R.mipmap.bg_vip_yk);
                                binding.tvCardType.setText(R.string.strid_vipcard_type_2);
                                binding.tvValid.setText(memberEntity.endDate + "");
                                binding.tvValid.setVisibility(View.VISIBLE);
                                binding.rvSubscribe.setVisibility(View.VISIBLE);
                                binding.btnSubscribe.setVisibility(View.VISIBLE);
                                binding.btnSubscribe.setText(R.string.strid_to_renew);

                            } else if ("3".equals(memberEntity.memberType)) {
                                binding.llWkt.setVisibility(View.GONE);
                                binding.rlCard.setVisibility(View.VISIBLE);
                                // Type 3 uses its own card background.
                                binding.rlCard.setBackgroundResource(R.mipmap.bg_vip_nk);
                                binding.tvCardType.setText(R.string.strid_vipcard_type_3);
                                binding.tvValid.setText(memberEntity.endDate + "");
                                binding.tvValid.setVisibility(View.VISIBLE);
                                binding.rvSubscribe.setVisibility(View.VISIBLE);
                                binding.btnSubscribe.setVisibility(View.VISIBLE);
                                binding.btnSubscribe.setText(R.string.strid_to_renew);

                            } else if ("4".equals(memberEntity.memberType)) {
                                // Type 4 shows only the card: no validity date, no level grid and
                                // no button, so nothing can be bought from this screen.
                                binding.llWkt.setVisibility(View.GONE);
                                binding.rlCard.setVisibility(View.VISIBLE);
                                binding.rlCard.setBackgroundResource(R.mipmap.bg_vip_zsk);
                                binding.tvCardType.setText(R.string.strid_vipcard_type_4);
                                binding.tvValid.setVisibility(View.GONE);
                                binding.rvSubscribe.setVisibility(View.GONE);
                                binding.btnSubscribe.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });
    }

    private void memberlevelList() {
        HashMap<String, Object> params = new HashMap<>();
        // The level list is requested with an empty parameter map.
        NetManager.getNetManager().memberlevelList(params, new TJDResponseListener<TJDRespListData<Memberlevel>>() {
            @Override
            public void onSuccess(TJDRespListData<Memberlevel> data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Items are appended, not replaced; this works because only initData calls
                        // this method, once per activity instance.
                        dataList.addAll(data.getData());

                        // setCurr calls notifyDataSetChanged, which also makes the newly added
                        // items appear; with an empty response there is nothing to redraw and curr
                        // stays null.
                        if (dataList.size() > 0) {
                            curr = dataList.get(0);//默认是第一项
                            adapter.setCurr(curr);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow and the subscribe button are registered with this listener.
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnSubscribe:
                toPayActivity();
                break;
        }
    }

    private void toPayActivity() {
        // Passes whichever level is currently selected in the grid.
        VipPayActivity.start(this, curr);
    }

    /**
     * Opens this screen from any Context.
     */
    public static void start(Context context) {
        Intent vpIntent = new Intent(context, VipSubscribeActivity.class);
        context.startActivity(vpIntent);
    }

}
