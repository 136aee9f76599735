/*
 * Shows the user's order list as a titled screen holding a view pager whose only page is an
 * OrderTypeFragment created with orderType -1, which asks for orders of every payment status. The
 * layout comes from view binding inflated in loadLayoutView, which must run before initView
 * because initView reads binding.
 */
package com.evdeno.lelife.main.dialMarket2.mine.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivityMyOrderListBinding;

import java.util.ArrayList;

public class MyOrderListActivity extends TitleActivity {

    ActivityMyOrderListBinding binding = null;
    private FragmentPagerAdapter fragmentPagerAdapter;
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    OrderTypeFragment orderAllFragment;


    @Override
    protected View loadLayoutView() {
        // Kept in a field so initView and initViewPager can reach the title bar and the pager.
        binding = ActivityMyOrderListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.includeTitleBar.titleBar.setTitle(R.string.my_order);
        initViewPager();
    }

    private void initViewPager() {
        // Cleared first so a second call does not add the same fragment twice; the existing
        // fragment is reused and is only built when the field is still null.
        fragmentArrayList.clear();
        if(orderAllFragment==null){
            orderAllFragment = new OrderTypeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("orderType",-1);
            orderAllFragment.setArguments(bundle);
        }
        fragmentArrayList.add(orderAllFragment);

        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentArrayList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentArrayList.get(position);
            }
        };
        binding.tjdViewPager.setAdapter(fragmentPagerAdapter);
        binding.tjdViewPager.setOffscreenPageLimit(3);
    }
}
