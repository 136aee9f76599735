/*
 * Hosts one fragment, picked from an int index that open puts in the launch extras under
 * "openWhich". Index 1 gives the share fragment. Index 2 gives one of four detail fragments,
 * picked by the serializable "displayType" extra. If no fragment matches, the activity finishes.
 * When it is being recreated, it only gets the fragment manager and adds nothing.
 */
package com.evdeno.lelife.main.share.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseActivity;
import com.evdeno.lelife.common.base.BaseFragment;
import com.evdeno.lelife.databinding.ActivityContainerLayoutBinding;
import com.evdeno.lelife.main.share.fragment.detail.BloomPressDetailFragment;
import com.evdeno.lelife.main.share.fragment.detail.HeartRateDetailFragment;
import com.evdeno.lelife.main.share.fragment.detail.SpO2DetailFragment;
import com.evdeno.lelife.main.share.fragment.detail.TemDetailFragment;
import com.evdeno.lelife.main.share.fragment.preview.SharePreBaseFragment;
import com.evdeno.lelife.main.share.model.DisplayType;

public class ContainActivity extends BaseActivity {

    public static final int SHARE_ACTIVITY = 1;
    public static final int DETAIL_DESC_ACTIVITY = 2;
    private FragmentManager mManager;
    private ActivityContainerLayoutBinding binding;

    /**
     * The caller's bundle is changed in place to carry the index. A null bundle is replaced by a
     * new one, so the extras are never empty.
     */
    public static void open(Context context, int openIndex, Bundle bundle) {
        Intent intent = new Intent(context, ContainActivity.class);
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("openWhich", openIndex);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected View loadLayoutView() {
        binding = ActivityContainerLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // After recreation the FragmentManager restores the fragment it had. Adding it again here
        // would put a second copy in the container.
        if (savedInstanceState != null) {
            mManager = getSupportFragmentManager();
            return;
        }
        initData();
    }

    private void initData() {
        mManager = getSupportFragmentManager();
        // 获取  打开那个页面
        Fragment f = getFragmentByIndex(getIntent().getExtras());
        // Null means an unknown index or display type. Finishing avoids showing an empty
        // container.
        if (f == null) {
            finish();
        } else {
            mManager.beginTransaction().add(R.id.container, f).commit();
        }
    }

    private Fragment getFragmentByIndex(Bundle bundle) {
        // The default 0 matches neither constant, so a missing key leads to a null fragment.
        int index = bundle.getInt("openWhich", 0);
        if (index == SHARE_ACTIVITY) {// 分享
            // The factories get the whole Intent and read its extras themselves.
            return SharePreBaseFragment.creatShareFragment(getIntent());
        } else if (index == DETAIL_DESC_ACTIVITY) {// 数据详情页面
            // Example: open(context, 2, bundle) with displayType BLOOD_OXYGEN gives the SpO2
            // fragment. A missing or other display type falls through to null.
            DisplayType type = (DisplayType) bundle.getSerializable("displayType");
            if (type == DisplayType.HEART_RATE) {
                return HeartRateDetailFragment.creatHeartRateDetailFragment(getIntent());
            } else if (type == DisplayType.BLOOD_PRESSURE) {
                return BloomPressDetailFragment.creatBloomPressDetailFragment(getIntent());
            } else if (type == DisplayType.BLOOD_OXYGEN) {
                return SpO2DetailFragment.creatSpO2DetailFragment(getIntent());
            } else if (type == DisplayType.TEM) {
                return TemDetailFragment.creatTemDetailFragment(getIntent());
            }
        }
        return null;
    }
}
