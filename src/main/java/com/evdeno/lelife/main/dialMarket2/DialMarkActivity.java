/*
 * Hosts three pages in a ViewPager driven by a tab bar: the dial market, the user's own dials and
 * the wallpaper center. A header offers back and search. initView sets up the cursor images first,
 * then the pager, then the tabs and listeners; addListener ties the tabs to the pager and selects
 * pageIndex, so the pager and its adapter must already exist. pageIndex is the shared current
 * page: tab clicks and page swipes both write it and call updateCursor, which leaves exactly one
 * cursor image visible.
 */
package com.evdeno.lelife.main.dialMarket2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseActivity;
import com.evdeno.lelife.databinding.ActivityDialmarketV2Binding;
import com.evdeno.lelife.databinding.IncludeDialMarketBarBinding;
import com.evdeno.lelife.main.device.dialMarkket.fragment.WallpaperCenterFragment;
import com.evdeno.lelife.main.dialMarket2.dial.DialMarketFragment;
import com.evdeno.lelife.main.dialMarket2.mine.DialMineFragment;
import com.evdeno.lelife.main.dialMarket2.search.SearchDialActivity;
import com.xuexiang.xui.widget.tabbar.TabSegment;

import java.util.ArrayList;

public class DialMarkActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "DialMarkActivity";

    /**
     * Current page from 0 to 2; it also indexes ivCursors, so it must stay below that array's
     * length.
     */
    private int pageIndex = 0;
    private String[] dial_nav_type = null;
    /**
     * One indicator per page, in page order.
     */
    private ImageView[] ivCursors = new ImageView[3];
    ActivityDialmarketV2Binding binding;
    IncludeDialMarketBarBinding navBarBinding;
    private FragmentPagerAdapter fragmentPagerAdapter;
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();

    DialMarketFragment dialMarketFragment;
    DialMineFragment dialMineFragment;
    WallpaperCenterFragment wallpaperCenterFragment;

    @Override
    protected boolean isDarkMode() {
       return false;
    }

    @Override
    protected View loadLayoutView() {
        binding = ActivityDialmarketV2Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
       super.initView(savedInstanceState);
       QMUIStatusBarHelper.setStatusBarLightMode(this);
       binding.includeHeaderSeriesSearch.tvBarName.setText(R.string.dial_markket);
       dial_nav_type = getResources().getStringArray(R.array.dial_nav_type);
       navBarBinding = binding.dialNavBar;
       binding.tvpDial.setScanScroll(true);

       ivCursors[0] = findViewById(R.id.ivCursor1);
       ivCursors[1] = findViewById(R.id.ivCursor2);
       ivCursors[2] = findViewById(R.id.ivCursor3);
       // Runs before any listener is attached, so the first page's cursor shows at start.
       updateCursor();
       initViewPager();
       addListener();

    }

    private void addListener() {
       // Tabs follow the order of the dial_nav_type array, and that order pairs with the page and
       // cursor order.
       for (String s : dial_nav_type) {
           binding.tabSegment.addTab(new TabSegment.Tab(s));
       }
       binding.tabSegment.setOnTabClickListener(index -> {
           pageIndex=index;
           updateCursor();
       });
       // With false, the tabs added above are kept rather than rebuilt from adapter titles.
       binding.tabSegment.setupWithViewPager(binding.tvpDial, false);
       binding.tabSegment.setMode(TabSegment.MODE_FIXED);
       binding.tabSegment.selectTab(pageIndex);

       binding.includeHeaderSeriesSearch.llSearch.setOnClickListener(this);
       binding.includeHeaderSeriesSearch.llBack.setOnClickListener(this);

       binding. tvpDial.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
               // Swipes update pageIndex as well, so the cursor follows both taps and swipes.
               pageIndex=position;
                updateCursor();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }




    private void updateCursor() {
       for (ImageView ivCursor : ivCursors) {
           ivCursor.setVisibility(View.INVISIBLE);
       }
       ivCursors[pageIndex].setVisibility(View.VISIBLE);

    }

    //初始化Viewpager
    private void initViewPager() {
       // Clearing the list first and reusing existing fragments means a repeated call does not
       // duplicate pages.
       fragmentArrayList.clear();
       if (dialMarketFragment == null) {
           dialMarketFragment = new DialMarketFragment();
       }
       if (dialMineFragment == null) {
           dialMineFragment = new DialMineFragment();
       }
       if (wallpaperCenterFragment == null) {
           wallpaperCenterFragment = new WallpaperCenterFragment();
       }
       fragmentArrayList.add(dialMarketFragment);
       fragmentArrayList.add(dialMineFragment);
       fragmentArrayList.add(wallpaperCenterFragment);



        // Pages come straight from the list: position 0 is the market, 1 the user's dials and 2
        // the wallpapers. This order must match the tab and cursor order.
        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentArrayList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentArrayList.size();
            }
        };
       binding. tvpDial. setAdapter(fragmentPagerAdapter);
       // A limit of 3 covers all three pages, so none of them is destroyed when switching.
       binding. tvpDial.setOffscreenPageLimit(3);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches by view id. Search opens only when isNeedLogin() returns false; otherwise
        // nothing is done here.
        if (id == R.id.llBack) {
            finish();
        } else if (id == R.id.llSearch) {
            if (!isNeedLogin()) {
                startActivity(SearchDialActivity.class);
            }
        }
    }
}
