/*
 * Hosts a dial market screen with a title bar, a radio group and a pager of fragments.
 * `initViewPager` fills the fragment list, the pager adapter serves pages straight from that list,
 * and the radio buttons pick a page by its index. Leaving through the title bar's back arrow or
 * the hardware back key calls `reConnBle` first.
 */
package com.evdeno.lelife.main.device.dialMarkket;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.main.device.dialMarkket.fragment.DialFreeFragment;
import com.evdeno.lelife.main.device.dialMarkket.fragment.NewMineFragment;
import com.evdeno.lelife.main.device.dialMarkket.fragment.NewRecommendFragment;
import com.evdeno.lelife.main.device.dialMarkket.fragment.WallpaperCenterFragment;
import com.evdeno.lelife.widget.TjdViewPager;

import java.util.ArrayList;

public class NewDialMarketActivity extends TitleActivity {
    @BindView(R.id.dial_market_gp)
    RadioGroup dial_market_gp;

    @BindView(R.id.dial_market_viewPage)
    TjdViewPager dial_market_viewPage;

    @BindView(R.id.dial_market_gb_customize)
    RadioButton dial_market_gb_customize;
    private NewRecommendFragment recommendFragment;
    private DialFreeFragment dialFreeFragment;
    private NewMineFragment mineFragment;
    private WallpaperCenterFragment wallpaperCenterFragment;
    private FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Read live by the adapter's `getCount`/`getItem`; its order defines the page indices the
     * radio group selects.
     */
    private ArrayList<Fragment> fragmentArrayList=new ArrayList<>();

    @Override
    protected int loadLayoutId() {
        return R.layout.new_activity_dial_market;
    }

    private Handler handler=new Handler();

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar.setTitle(R.string.dial_market);
        titleBar.setLeftViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before `finish` so the same step happens on the title arrow as on the
                // hardware back key.
                reConnBle();
                finish();
            }
        });
        // Must run before `setAdapter`, because the adapter reports its size from
        // `fragmentArrayList` and would otherwise start with zero pages.
        initViewPager();
        // A `FragmentPagerAdapter` calls `getItem` only for pages the fragment manager does not
        // already hold, so returning the same list instances is how each page keeps its fragment.
        fragmentPagerAdapter=new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentArrayList.size();
            }

            @Override
            public Fragment getItem(int position) {

                return fragmentArrayList.get(position);
            }
        };
        dial_market_viewPage.setAdapter(fragmentPagerAdapter);
        dial_market_viewPage.setOffscreenPageLimit(3);
        dial_market_gp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // "Customize" maps to page 1 (`wallpaperCenterFragment`) and "recommend" to page 0
                // (`dialFreeFragment`). Any other checked id leaves the page unchanged.
                switch (checkedId){
                    case R.id.dial_market_gb_customize:
                        dial_market_viewPage.setCurrentItem(1);
                    break;
                    case R.id.dial_market_gb_recommend:
                        dial_market_viewPage.setCurrentItem(0);
                        break;
                }
            }
        });
    }

    private void initViewPager() {
        // Clearing first means a repeat call does not append duplicate pages. The null checks keep
        // the existing fragment objects rather than building new ones.
        fragmentArrayList.clear();
        if (recommendFragment == null) {
            recommendFragment=new NewRecommendFragment();
        }
        if (dialFreeFragment == null) {
            dialFreeFragment = new DialFreeFragment();
        }
        if (mineFragment == null) {
            mineFragment = new NewMineFragment();
        }
        if (wallpaperCenterFragment==null){
            wallpaperCenterFragment=new WallpaperCenterFragment();
        }

        // Only these two are added: page 0 is `dialFreeFragment` and page 1 is
        // `wallpaperCenterFragment`.
        fragmentArrayList.add(dialFreeFragment);
        fragmentArrayList.add(wallpaperCenterFragment);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key gets the extra call; the event always goes on to the superclass, which
        // still handles the back press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            reConnBle();
        }
        return super.onKeyDown(keyCode,event);
    }

    private void reConnBle() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }
}
